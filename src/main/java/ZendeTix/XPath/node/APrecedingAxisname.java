/*
 * An axis-name node that owns a single preceding token; the setter keeps ownership consistent, and
 * the constructor, clone and replaceChild all reuse it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class APrecedingAxisname extends PAxisname
{
    private TPrecedingTok _precedingTok_;

    public APrecedingAxisname()
    {
        // Constructor
    }

    public APrecedingAxisname(
        @SuppressWarnings("hiding") TPrecedingTok _precedingTok_)
    {
        // Constructor
        setPrecedingTok(_precedingTok_);

    }

    @Override
    public Object clone()
    {
        // The cloned token is attached to the new node by its constructor, not to this one.
        return new APrecedingAxisname(
            (TPrecedingTok) cloneNode(this._precedingTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPrecedingAxisname(this);
    }

    public TPrecedingTok getPrecedingTok()
    {
        return this._precedingTok_;
    }

    public void setPrecedingTok(TPrecedingTok node)
    {
        if(this._precedingTok_ != null)
        {
            this._precedingTok_.parent(null);
        }

        if(node != null)
        {
            // When the token belongs to another node, that node's removeChild drops its reference
            // before this node claims the token.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._precedingTok_ = node;
    }

    public String toString()
    {
        return String.valueOf(toString(this._precedingTok_));
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._precedingTok_ == child)
        {
            this._precedingTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._precedingTok_ == oldChild)
        {
            // The cast throws ClassCastException for a newChild of another token type; a null
            // newChild simply clears the slot through the setter.
            setPrecedingTok((TPrecedingTok) newChild);
            return;
        }
    }
}
