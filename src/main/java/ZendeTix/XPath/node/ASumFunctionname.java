/*
 * Syntax-tree node for a function-name alternative that carries a single TSumTok. The setter,
 * removeChild and replaceChild keep the token's parent link consistent with the field. apply
 * routes the node to the Analysis case method.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ASumFunctionname extends PFunctionname
{
    private TSumTok _sumTok_;

    public ASumFunctionname()
    {
        // Constructor
    }

    public ASumFunctionname(
        @SuppressWarnings("hiding") TSumTok _sumTok_)
    {
        // Constructor
        setSumTok(_sumTok_);

    }

    @Override
    public Object clone()
    {
        return new ASumFunctionname(
            (TSumTok) cloneNode(this._sumTok_));
    }

    /**
     * Dispatch fails with ClassCastException unless sw is an Analysis.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASumFunctionname(this);
    }

    public TSumTok getSumTok()
    {
        return this._sumTok_;
    }

    /**
     * Example: moving a token from node A to node B calls A.removeChild, which nulls A's field,
     * then points the token's parent at B. The token ends up in exactly one of the two nodes.
     */
    public void setSumTok(TSumTok node)
    {
        if(this._sumTok_ != null)
        {
            this._sumTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._sumTok_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._sumTok_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._sumTok_ == child)
        {
            this._sumTok_ = null;
            return;
        }

    }

    /**
     * A matching oldChild is swapped through setSumTok, which releases it and attaches newChild.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._sumTok_ == oldChild)
        {
            setSumTok((TSumTok) newChild);
            return;
        }

    }
}
