/*
 * Function-name node wrapping one TBooleanTok. The setter keeps the token's parent link pointing
 * here, and apply passes the node to Analysis.caseABooleanFunctionname.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ABooleanFunctionname extends PFunctionname
{
    private TBooleanTok _booleanTok_;

    public ABooleanFunctionname()
    {
    }

    public ABooleanFunctionname(
        TBooleanTok _booleanTok_)
    {
        setBooleanTok(_booleanTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseABooleanFunctionname(this);
    }

    public Object clone()
    {
        // Made through the constructor, so the cloned token passes through the setter and gets the
        // new node as parent.
        return new ABooleanFunctionname(
            (TBooleanTok) cloneNode(_booleanTok_));
    }

    public TBooleanTok getBooleanTok()
    {
        return _booleanTok_;
    }

    void removeChild(Node child)
    {
        // Nulls the field only; the removed child keeps its parent link.
        if(_booleanTok_ == child)
        {
            _booleanTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // A null newChild clears the token via the setter; a non-TBooleanTok fails the cast.
        if(_booleanTok_ == oldChild)
        {
            setBooleanTok((TBooleanTok) newChild);
            return;
        }
    }

    public void setBooleanTok(TBooleanTok node)
    {
        // The old token is released, and the new one is removed from its former parent before
        // adoption.
        if(_booleanTok_ != null)
        {
            _booleanTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _booleanTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_booleanTok_);
    }
}
