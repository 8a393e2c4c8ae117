/*
 * A function-name node holding a single not token; its setter keeps the token's parent link in
 * step with the field, and visitors reach the node through apply.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANotFunctionname extends PFunctionname
{
    private TNotTok _notTok_;

    public ANotFunctionname()
    {
        // Constructor
    }

    public ANotFunctionname(
        @SuppressWarnings("hiding") TNotTok _notTok_)
    {
        // Constructor
        setNotTok(_notTok_);

    }

    @Override
    public Object clone()
    {
        return new ANotFunctionname(
            (TNotTok) cloneNode(this._notTok_));
    }

    /**
     * This is double dispatch: the switch must be an Analysis, otherwise the cast throws
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANotFunctionname(this);
    }

    public TNotTok getNotTok()
    {
        return this._notTok_;
    }

    public void setNotTok(TNotTok node)
    {
        if(this._notTok_ != null)
        {
            this._notTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._notTok_ = node;
    }
    
    public String toString()
    {
        return String.valueOf(toString(this._notTok_));
    }

    /**
     * Matching is by identity; an unknown child is ignored, and the removed token's own parent
     * link is not touched here.
     */
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._notTok_ == child)
        {
            this._notTok_ = null;
            return;
        }
    }

    /**
     * Goes through the setter, so the old token is released and the new one re-parented; a null
     * newChild leaves the slot empty.
     */
    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._notTok_ == oldChild)
        {
            setNotTok((TNotTok) newChild);
            return;
        }
    }
}
