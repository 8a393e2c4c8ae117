/*
 * An axis-name node holding one parent token; the setter manages the token's back link so tree
 * edits stay consistent, and apply dispatches the node to a visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AParentAxisname extends PAxisname
{
    private TParentTok _parentTok_;

    public AParentAxisname()
    {
        // Constructor
    }

    /**
     * Goes through the setter so a token taken from another node is detached from it first.
     */
    public AParentAxisname(
        @SuppressWarnings("hiding") TParentTok _parentTok_)
    {
        // Constructor
        setParentTok(_parentTok_);

    }

    @Override
    public Object clone()
    {
        return new AParentAxisname(
            (TParentTok) cloneNode(this._parentTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAParentAxisname(this);
    }

    public TParentTok getParentTok()
    {
        return this._parentTok_;
    }

    public void setParentTok(TParentTok node)
    {
        if(this._parentTok_ != null)
        {
            // The outgoing token's parent is cleared so a replaced token no longer names this
            // node.
            this._parentTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._parentTok_ = node;
    }

    public String toString()
    {
        return String.valueOf(toString(this._parentTok_));
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._parentTok_ == child)
        {
            // Matching is by identity only, and the removed token's parent link is not reset here.
            this._parentTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._parentTok_ == oldChild)
        {
            setParentTok((TParentTok) newChild);
            return;
        }
    }
}
