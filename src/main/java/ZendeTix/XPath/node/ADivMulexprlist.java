/*
 * Holds one item of a multiplicative expression list: an operand followed by the division token
 * after it, both children of this node. Each setter detaches the old child and pulls the new one
 * out of any earlier parent, so an operand or token belongs to one node at a time. toString joins
 * the operand text and then the token text, matching the field order the constructor and clone
 * use.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ADivMulexprlist extends PMulexprlist
{
    private PUnaryexpr _unaryexpr_;
    private TDivTok _divTok_;

    public ADivMulexprlist()
    {
        // Constructor
    }

    public ADivMulexprlist(
        PUnaryexpr _unaryexpr_,
        TDivTok _divTok_)
    {
        // Constructor
        setUnaryexpr(_unaryexpr_);

        setDivTok(_divTok_);

    }

    public Object clone()
    {
        return new ADivMulexprlist(
            (PUnaryexpr) cloneNode(_unaryexpr_),
            (TDivTok) cloneNode(_divTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADivMulexprlist(this);
    }

    public PUnaryexpr getUnaryexpr()
    {
        return _unaryexpr_;
    }

    /**
     * Releases the current operand, removes the new one from its prior parent, then claims it;
     * null empties the slot.
     */
    public void setUnaryexpr(PUnaryexpr node)
    {
        if(_unaryexpr_ != null)
        {
            _unaryexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _unaryexpr_ = node;
    }

    public TDivTok getDivTok()
    {
        return _divTok_;
    }

    public void setDivTok(TDivTok node)
    {
        if(_divTok_ != null)
        {
            _divTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _divTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_unaryexpr_)
            + toString(_divTok_);
    }

    void removeChild(Node child)
    {
        if(_unaryexpr_ == child)
        {
            _unaryexpr_ = null;
            return;
        }

        if(_divTok_ == child)
        {
            _divTok_ = null;
            return;
        }

    }

    /**
     * The operand slot is checked before the token slot; the first match is set through its
     * setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_unaryexpr_ == oldChild)
        {
            setUnaryexpr((PUnaryexpr) newChild);
            return;
        }

        if(_divTok_ == oldChild)
        {
            setDivTok((TDivTok) newChild);
            return;
        }

    }

}
