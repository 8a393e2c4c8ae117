/*
 * Syntax-tree node pairing a PMulexpr operand with a TMinusTok in an add-expression list. Each
 * slot has a setter that detaches the old child and re-parents the new one. removeChild and
 * replaceChild search the two slots by identity. toString emits the operand before the minus
 * token.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ASubtractionAddexprlist extends PAddexprlist
{
    private PMulexpr _mulexpr_;
    private TMinusTok _minusTok_;

    public ASubtractionAddexprlist()
    {
        // Constructor
    }

    /**
     * Each argument goes through its setter, so both children are taken from any earlier parent
     * and get this node as their parent. Null arguments leave their slot empty.
     */
    public ASubtractionAddexprlist(
        @SuppressWarnings("hiding") PMulexpr _mulexpr_,
        @SuppressWarnings("hiding") TMinusTok _minusTok_)
    {
        // Constructor
        setMulexpr(_mulexpr_);

        setMinusTok(_minusTok_);

    }

    @Override
    public Object clone()
    {
        // Both children are copied through cloneNode in the same order as the constructor
        // parameters: mulexpr, then minus token.
        return new ASubtractionAddexprlist(
            (PMulexpr) cloneNode(this._mulexpr_),
            (TMinusTok) cloneNode(this._minusTok_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASubtractionAddexprlist(this);
    }

    public PMulexpr getMulexpr()
    {
        return this._mulexpr_;
    }

    public void setMulexpr(PMulexpr node)
    {
        if(this._mulexpr_ != null)
        {
            this._mulexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._mulexpr_ = node;
    }

    public TMinusTok getMinusTok()
    {
        return this._minusTok_;
    }

    public void setMinusTok(TMinusTok node)
    {
        if(this._minusTok_ != null)
        {
            this._minusTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._minusTok_ = node;
    }

    @Override
    public String toString()
    {
        // The operand's text comes before the minus token's, which matches the field order.
        return ""
            + toString(this._mulexpr_)
            + toString(this._minusTok_);
    }

    /**
     * Fields are checked in declaration order by identity. The first match is cleared and the
     * method returns, and a child matching neither slot leaves the node as it is.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._mulexpr_ == child)
        {
            this._mulexpr_ = null;
            return;
        }

        if(this._minusTok_ == child)
        {
            this._minusTok_ = null;
            return;
        }

    }

    /**
     * newChild is cast to the matched slot's type, so a token offered for the mulexpr slot throws
     * ClassCastException. A null newChild clears the matched slot through its setter.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._mulexpr_ == oldChild)
        {
            setMulexpr((PMulexpr) newChild);
            return;
        }

        if(this._minusTok_ == oldChild)
        {
            setMinusTok((TMinusTok) newChild);
            return;
        }

    }
}
