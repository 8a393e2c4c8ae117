/*
 * Tree node pairing an additive expression with a greater-or-equal token, as one entry of a
 * relational expression list. Both children are held in slots whose parent links the setters
 * maintain, moving a child out of any earlier parent before adopting it. clone rebuilds the pair
 * through the constructor so the copies are adopted by the new node.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AGreaterEqualRelationalexprlist
    extends PRelationalexprlist
{
    private PAddexpr _addexpr_;
    private TGreaterEqualTok _greaterEqualTok_;

    public AGreaterEqualRelationalexprlist()
    {
    }

    public AGreaterEqualRelationalexprlist(
        PAddexpr _addexpr_,
        TGreaterEqualTok _greaterEqualTok_)
    {
        this.setAddexpr(_addexpr_);
        this.setGreaterEqualTok(_greaterEqualTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAGreaterEqualRelationalexprlist(this);
    }

    public Object clone()
    {
        return new AGreaterEqualRelationalexprlist(
            (PAddexpr) cloneNode(this._addexpr_),
            (TGreaterEqualTok) cloneNode(this._greaterEqualTok_));
    }

    public PAddexpr getAddexpr()
    {
        return this._addexpr_;
    }

    public TGreaterEqualTok getGreaterEqualTok()
    {
        return this._greaterEqualTok_;
    }

    /**
     * Checks each slot in turn by identity. At most one slot is cleared, and the child's parent
     * link is left untouched.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._addexpr_ == child)
        {
            this._addexpr_ = null;
            return;
        }

        if (this._greaterEqualTok_ == child)
        {
            this._greaterEqualTok_ = null;
            return;
        }
    }

    /**
     * Uses the setters so the replacement is adopted. A child found in neither slot is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._addexpr_ == oldChild)
        {
            setAddexpr((PAddexpr) newChild);
            return;
        }

        if (this._greaterEqualTok_ == oldChild)
        {
            setGreaterEqualTok((TGreaterEqualTok) newChild);
            return;
        }
    }

    /**
     * Releasing the old child before checking the new one's parent means that setting the current
     * child again just re-adopts it.
     */
    public void setAddexpr(PAddexpr node)
    {
        if (this._addexpr_ != null)
        {
            this._addexpr_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._addexpr_ = node;
    }

    public void setGreaterEqualTok(TGreaterEqualTok node)
    {
        if (this._greaterEqualTok_ != null)
        {
            this._greaterEqualTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._greaterEqualTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._addexpr_)
            + toString(this._greaterEqualTok_);
    }
}
