/*
 * Wraps a single false-keyword token as a function-name node. This gives the visitor a distinct
 * case for it, and the setter, removal and replacement methods manage the token's parent link.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFalseFunctionname extends PFunctionname
{
    private TFalseTok _falseTok_;

    public AFalseFunctionname()
    {
    }

    public AFalseFunctionname(
        TFalseTok _falseTok_)
    {
        setFalseTok(_falseTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFalseFunctionname(this);
    }

    public Object clone()
    {
        return new AFalseFunctionname(
            (TFalseTok) cloneNode(_falseTok_));
    }

    public TFalseTok getFalseTok()
    {
        return _falseTok_;
    }

    void removeChild(Node child)
    {
        if(_falseTok_ == child)
        {
            _falseTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_falseTok_ == oldChild)
        {
            setFalseTok((TFalseTok) newChild);
            return;
        }

    }

    public void setFalseTok(TFalseTok node)
    {
        // Releasing the old token before adopting the new one matters when the same token is set
        // again: its parent becomes null, so it is not removed from this node, and then it is
        // adopted back.
        if(_falseTok_ != null)
        {
            _falseTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _falseTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_falseTok_);
    }

}
