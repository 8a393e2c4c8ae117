/*
 * Tree node pairing an additive expression with a greater-than token, as one entry of a relational
 * expression list, and keeping each child's parent link matched to its slot. Setters detach a
 * child from any earlier parent before adopting it, removeChild and replaceChild are the hooks
 * used during such moves, and apply hands the node to an Analysis visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AGreaterRelationalexprlist
    extends PRelationalexprlist
{
    private PAddexpr _addexpr_;
    private TGreaterTok _greaterTok_;

    public AGreaterRelationalexprlist()
    {
    }

    public AGreaterRelationalexprlist(
        PAddexpr _addexpr_,
        TGreaterTok _greaterTok_)
    {
        this.setAddexpr(_addexpr_);
        this.setGreaterTok(_greaterTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAGreaterRelationalexprlist(this);
    }

    /**
     * The constructor's setters adopt both cloned children into the new node.
     */
    public Object clone()
    {
        return new AGreaterRelationalexprlist(
            (PAddexpr) cloneNode(this._addexpr_),
            (TGreaterTok) cloneNode(this._greaterTok_));
    }

    public PAddexpr getAddexpr()
    {
        return this._addexpr_;
    }

    public TGreaterTok getGreaterTok()
    {
        return this._greaterTok_;
    }

    /**
     * Clears the slot holding this exact object and leaves the child's parent reset to the caller.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._addexpr_ == child)
        {
            this._addexpr_ = null;
            return;
        }

        if (this._greaterTok_ == child)
        {
            this._greaterTok_ = null;
            return;
        }
    }

    /**
     * Routes through the setters. A null newChild empties the matching slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._addexpr_ == oldChild)
        {
            setAddexpr((PAddexpr) newChild);
            return;
        }

        if (this._greaterTok_ == oldChild)
        {
            setGreaterTok((TGreaterTok) newChild);
            return;
        }
    }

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

    /**
     * Null empties the slot. Otherwise the token is taken from its former parent and adopted
     * before being stored.
     */
    public void setGreaterTok(TGreaterTok node)
    {
        if (this._greaterTok_ != null)
        {
            this._greaterTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._greaterTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._addexpr_)
            + toString(this._greaterTok_);
    }
}
