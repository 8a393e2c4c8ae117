/*
 * Represents the current-node step written as a single dot token; the node owns that token, keeps
 * its parent link through setDotTok, and exposes it to an Analysis visitor via apply.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ACurrentStep extends PStep
{
    private TDotTok _dotTok_;

    public ACurrentStep()
    {
        // Constructor
    }

    public ACurrentStep(
        TDotTok _dotTok_)
    {
        // Constructor
        setDotTok(_dotTok_);

    }

    public Object clone()
    {
        return new ACurrentStep(
            (TDotTok) cloneNode(_dotTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACurrentStep(this);
    }

    public TDotTok getDotTok()
    {
        return _dotTok_;
    }

    /**
     * Removes the new token from its old parent before claiming it, so moving a token between
     * nodes leaves no stale reference in the old one.
     */
    public void setDotTok(TDotTok node)
    {
        if(_dotTok_ != null)
        {
            _dotTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _dotTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_dotTok_);
    }

    void removeChild(Node child)
    {
        if(_dotTok_ == child)
        {
            _dotTok_ = null;
            return;
        }

    }

    /**
     * Only a matching token is swapped.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_dotTok_ == oldChild)
        {
            setDotTok((TDotTok) newChild);
            return;
        }

    }

}
