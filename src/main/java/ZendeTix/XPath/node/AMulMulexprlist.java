/*
 * Multiplicative-list syntax-tree element joining a unary-expression child with a star token, and
 * owning the parent links of both. The constructor, clone and replaceChild never write the fields
 * directly but call setUnaryexpr and setStarTok, which first detach an incoming node from any
 * other parent. apply forwards to an Analysis visitor, and toString concatenates the unary
 * expression and the token.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AMulMulexprlist extends PMulexprlist
{
    private PUnaryexpr _unaryexpr_;
    private TStarTok _starTok_;

    public AMulMulexprlist()
    {
        // Constructor
    }

    public AMulMulexprlist(
        PUnaryexpr _unaryexpr_,
        TStarTok _starTok_)
    {
        // Constructor
        setUnaryexpr(_unaryexpr_);

        setStarTok(_starTok_);

    }

    /**
     * A Switch that is not an Analysis throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAMulMulexprlist(this);
    }

    public Object clone()
    {
        // The constructor's setters give both cloned children this new node as their parent.
        return new AMulMulexprlist(
            (PUnaryexpr) cloneNode(this._unaryexpr_),
            (TStarTok) cloneNode(this._starTok_));
    }

    public TStarTok getStarTok()
    {
        return this._starTok_;
    }

    public PUnaryexpr getUnaryexpr()
    {
        return this._unaryexpr_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._unaryexpr_ == child)
        {
            // Only the reference goes; the calling setter fixes the child's parent link.
            this._unaryexpr_ = null;
            return;
        }

        if(this._starTok_ == child)
        {
            this._starTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._unaryexpr_ == oldChild)
        {
            setUnaryexpr((PUnaryexpr) newChild);
            return;
        }

        if(this._starTok_ == oldChild)
        {
            // Delegates to the setter; a newChild that is not a TStarTok fails the cast, and an
            // unmatched oldChild is ignored.
            setStarTok((TStarTok) newChild);
            return;
        }

    }

    public void setStarTok(TStarTok node)
    {
        if(this._starTok_ != null)
        {
            this._starTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._starTok_ = node;
    }

    public void setUnaryexpr(PUnaryexpr node)
    {
        if(this._unaryexpr_ != null)
        {
            this._unaryexpr_.parent(null);
        }

        if(node != null)
        {
            // Example: a PUnaryexpr taken from another node Q is removed from Q before this node
            // becomes its parent.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._unaryexpr_ = node;
    }

    public String toString()
    {
        // Unary expression text comes first, then the token text.
        return ""
            + toString(this._unaryexpr_)
            + toString(this._starTok_);
    }

}
