/*
 * One item of an and-list: a PEqexpr and the TAndTok after it, printed in that order by toString.
 * Both are set through setters that keep parent links consistent, and apply passes the node to
 * Analysis.caseAAndexprlist.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AAndexprlist extends PAndexprlist
{
    private PEqexpr _eqexpr_;
    private TAndTok _andTok_;

    public AAndexprlist()
    {
    }

    public AAndexprlist(
        PEqexpr _eqexpr_,
        TAndTok _andTok_)
    {
        // Setters, not field writes, so each argument leaves any former parent; a null argument
        // leaves the slot empty.
        setEqexpr(_eqexpr_);

        setAndTok(_andTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAndexprlist(this);
    }

    public Object clone()
    {
        return new AAndexprlist(
            (PEqexpr) cloneNode(_eqexpr_),
            (TAndTok) cloneNode(_andTok_));
    }

    public TAndTok getAndTok()
    {
        return _andTok_;
    }

    public PEqexpr getEqexpr()
    {
        return _eqexpr_;
    }

    void removeChild(Node child)
    {
        // Only the matching field is nulled; the child keeps its parent link.
        if(_eqexpr_ == child)
        {
            _eqexpr_ = null;
            return;
        }

        if(_andTok_ == child)
        {
            _andTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Identity match; a null newChild clears the slot via the setter, and a wrong-typed child
        // fails the cast.
        if(_eqexpr_ == oldChild)
        {
            setEqexpr((PEqexpr) newChild);
            return;
        }

        if(_andTok_ == oldChild)
        {
            setAndTok((TAndTok) newChild);
            return;
        }
    }

    public void setAndTok(TAndTok node)
    {
        // Release the old token, then move the new one from its previous parent before attaching
        // it here.
        if(_andTok_ != null)
        {
            _andTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _andTok_ = node;
    }

    public void setEqexpr(PEqexpr node)
    {
        if(_eqexpr_ != null)
        {
            _eqexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _eqexpr_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_eqexpr_)
            + toString(_andTok_);
    }

}
