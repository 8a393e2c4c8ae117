/*
 * One item of an additive list: a PMulexpr and the TPlusTok after it, printed in that order by
 * toString. Both children are set through setters that keep parent links consistent, and apply
 * passes the node to Analysis.caseAAdditionAddexprlist.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AAdditionAddexprlist extends PAddexprlist
{
    private PMulexpr _mulexpr_;
    private TPlusTok _plusTok_;

    public AAdditionAddexprlist()
    {
    }

    public AAdditionAddexprlist(
        PMulexpr _mulexpr_,
        TPlusTok _plusTok_)
    {
        // Setters rather than field writes, so each argument is taken from a former parent and
        // points at this node; a null argument leaves that slot empty.
        setMulexpr(_mulexpr_);

        setPlusTok(_plusTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAdditionAddexprlist(this);
    }

    public Object clone()
    {
        return new AAdditionAddexprlist(
            (PMulexpr) cloneNode(_mulexpr_),
            (TPlusTok) cloneNode(_plusTok_));
    }

    public PMulexpr getMulexpr()
    {
        return _mulexpr_;
    }

    public TPlusTok getPlusTok()
    {
        return _plusTok_;
    }

    void removeChild(Node child)
    {
        // Only the matching field is nulled; the removed child's parent link is not touched here.
        if(_mulexpr_ == child)
        {
            _mulexpr_ = null;
            return;
        }

        if(_plusTok_ == child)
        {
            _plusTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Identity match; a null newChild empties the slot through the setter, and a newChild of
        // the wrong type fails the cast.
        if(_mulexpr_ == oldChild)
        {
            setMulexpr((PMulexpr) newChild);
            return;
        }

        if(_plusTok_ == oldChild)
        {
            setPlusTok((TPlusTok) newChild);
            return;
        }
    }

    public void setMulexpr(PMulexpr node)
    {
        // The old child loses its parent before the new one is attached.
        if(_mulexpr_ != null)
        {
            _mulexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _mulexpr_ = node;
    }

    public void setPlusTok(TPlusTok node)
    {
        if(_plusTok_ != null)
        {
            _plusTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _plusTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_mulexpr_)
            + toString(_plusTok_);
    }

}
