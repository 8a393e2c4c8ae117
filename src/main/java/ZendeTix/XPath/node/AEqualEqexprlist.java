/*
 * Holds one tree node made of a relational expression followed by an equality token, and keeps
 * parent links consistent as children are set, replaced, removed or copied. Each setter detaches
 * the old child and moves the new one out of any previous parent, so a node sits in only one place
 * in the tree. apply hands the node to an Analysis visitor, and toString joins the children's text
 * in source order.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AEqualEqexprlist extends PEqexprlist
{
    private PRelationalexpr _relationalexpr_;
    private TEqualTok _equalTok_;

    public AEqualEqexprlist()
    {
    }

    public AEqualEqexprlist(
        PRelationalexpr _relationalexpr_, 
        TEqualTok _equalTok_)
    {
        setRelationalexpr(_relationalexpr_);

        setEqualTok(_equalTok_);

    }

    /**
     * Double dispatch: the Switch is cast to Analysis, so a Switch that is not an Analysis fails
     * here with a ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEqualEqexprlist(this);
    }

    public Object clone()
    {
        return new AEqualEqexprlist(
            (PRelationalexpr) cloneNode(_relationalexpr_), 
            (TEqualTok) cloneNode(_equalTok_));
    }

    public TEqualTok getEqualTok()
    {
        return _equalTok_;
    }

    public PRelationalexpr getRelationalexpr()
    {
        return _relationalexpr_;
    }

    /**
     * Compares by identity and only nulls the field. The child's parent link is left as is, and
     * the setters that call this overwrite it right after.
     */
    void removeChild(Node child)
    {
        if(_relationalexpr_ == child)
        {
            _relationalexpr_ = null;
            return;
        }

        if(_equalTok_ == child)
        {
            _equalTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_relationalexpr_ == oldChild)
        {
            setRelationalexpr((PRelationalexpr) newChild);
            return;
        }

        if(_equalTok_ == oldChild)
        {
            setEqualTok((TEqualTok) newChild);
            return;
        }

    }

    public void setEqualTok(TEqualTok node)
    {
        if(_equalTok_ != null)
        {
            _equalTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _equalTok_ = node;
    }

    public void setRelationalexpr(PRelationalexpr node)
    {
        if(_relationalexpr_ != null)
        {
            _relationalexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _relationalexpr_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_relationalexpr_)
            + toString(_equalTok_);
    }

}
