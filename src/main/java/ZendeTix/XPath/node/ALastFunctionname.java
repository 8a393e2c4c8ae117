/*
 * Tree node naming a function by one TLastTok held in a single slot. The setter keeps the token's
 * parent link consistent by detaching it from any earlier parent before adopting it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ALastFunctionname extends PFunctionname
{
    private TLastTok _lastTok_;

    public ALastFunctionname()
    {
    }

    public ALastFunctionname(TLastTok _lastTok_)
    {
        this.setLastTok(_lastTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALastFunctionname(this);
    }

    public Object clone()
    {
        return new ALastFunctionname(
            (TLastTok) cloneNode(this._lastTok_));
    }

    public TLastTok getLastTok()
    {
        return this._lastTok_;
    }

    /**
     * Clears the slot only when it holds this exact token and leaves the token's parent link to
     * the caller, as the setters expect.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._lastTok_ == child)
        {
            this._lastTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._lastTok_ == oldChild)
        {
            setLastTok((TLastTok) newChild);
            return;
        }
    }

    /**
     * Releases the old token first. Null empties the slot.
     */
    public void setLastTok(TLastTok node)
    {
        if (this._lastTok_ != null)
        {
            this._lastTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._lastTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._lastTok_);
    }
}
