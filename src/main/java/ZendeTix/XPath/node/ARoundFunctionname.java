/*
 * Names the round function in a call, holding the round token as its one child. apply sends it to
 * caseARoundFunctionname, so a visitor can tell it apart from the other PFunctionname nodes.
 * setRoundTok keeps the token's parent link in step, and replaceChild and clone go through it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ARoundFunctionname extends PFunctionname
{
    private TRoundTok _roundTok_;

    public ARoundFunctionname()
    {
    }

    public ARoundFunctionname(
        TRoundTok _roundTok_)
    {
        setRoundTok(_roundTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseARoundFunctionname(this);
    }

    /**
     * The copied token goes through the constructor, so the clone becomes its parent.
     */
    public Object clone()
    {
        return new ARoundFunctionname(
            (TRoundTok) cloneNode(_roundTok_));
    }

    public TRoundTok getRoundTok()
    {
        return _roundTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(_roundTok_ == child)
        {
            _roundTok_ = null;
            return;
        }

    }

    /**
     * A null newChild clears the slot through setRoundTok; an unknown oldChild is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_roundTok_ == oldChild)
        {
            setRoundTok((TRoundTok) newChild);
            return;
        }

    }

    public void setRoundTok(TRoundTok node)
    {
        if(_roundTok_ != null)
        {
            _roundTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _roundTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_roundTok_);
    }

}
