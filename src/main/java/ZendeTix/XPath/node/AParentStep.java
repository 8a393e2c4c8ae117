/*
 * A step node made of a single double-dot token; its setter keeps the token's parent link matched
 * to the field, and apply hands the node to an Analysis visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AParentStep extends PStep
{
    private TDoubledotTok _doubledotTok_;

    public AParentStep()
    {
        // Constructor
    }

    public AParentStep(
        @SuppressWarnings("hiding") TDoubledotTok _doubledotTok_)
    {
        // Constructor
        setDoubledotTok(_doubledotTok_);

    }

    @Override
    public Object clone()
    {
        // The clone is built around the result of cloneNode, which its constructor attaches to the
        // new step.
        return new AParentStep(
            (TDoubledotTok) cloneNode(this._doubledotTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAParentStep(this);
    }

    public TDoubledotTok getDoubledotTok()
    {
        return this._doubledotTok_;
    }

    public void setDoubledotTok(TDoubledotTok node)
    {
        if(this._doubledotTok_ != null)
        {
            this._doubledotTok_.parent(null);
        }

        if(node != null)
        {
            // Detaching from the previous parent first keeps the token from being a child of two
            // nodes at once.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._doubledotTok_ = node;
    }

    public String toString()
    {
        return String.valueOf(toString(this._doubledotTok_));
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._doubledotTok_ == child)
        {
            this._doubledotTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._doubledotTok_ == oldChild)
        {
            // Delegating to the setter releases the old token and claims the new one in one step;
            // a null newChild empties the slot.
            setDoubledotTok((TDoubledotTok) newChild);
            return;
        }
    }
}
