/*
 * Multiplicative-list syntax-tree element pairing a unary-expression child with a mod token, with
 * both children's parent links kept here. The two setters are the only code that attaches
 * children; the constructor, clone and replaceChild delegate to them, so adopting a node removes
 * it from its old parent first. An Analysis visitor receives it through apply, and toString prints
 * the unary expression, then the token.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AModMulexprlist extends PMulexprlist
{
    private PUnaryexpr _unaryexpr_;
    private TModTok _modTok_;

    public AModMulexprlist()
    {
        // Constructor
    }

    public AModMulexprlist(
        PUnaryexpr _unaryexpr_,
        TModTok _modTok_)
    {
        // Constructor
        setUnaryexpr(_unaryexpr_);

        setModTok(_modTok_);

    }

    /**
     * Requires an Analysis; any other Switch throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAModMulexprlist(this);
    }

    public Object clone()
    {
        // The cloned children are reparented to the copy by the constructor's setters.
        return new AModMulexprlist(
            (PUnaryexpr) cloneNode(this._unaryexpr_),
            (TModTok) cloneNode(this._modTok_));
    }

    public TModTok getModTok()
    {
        return this._modTok_;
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
            // The field is cleared, but the child's parent link is left for the caller to reset.
            this._unaryexpr_ = null;
            return;
        }

        if(this._modTok_ == child)
        {
            this._modTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._unaryexpr_ == oldChild)
        {
            // Goes through the setter, so the outgoing child is released; newChild must be a
            // PUnaryexpr or the cast fails.
            setUnaryexpr((PUnaryexpr) newChild);
            return;
        }

        if(this._modTok_ == oldChild)
        {
            setModTok((TModTok) newChild);
            return;
        }

    }

    public void setModTok(TModTok node)
    {
        // Released first, so the replaced token no longer names this node as its parent.
        if(this._modTok_ != null)
        {
            this._modTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._modTok_ = node;
    }

    public void setUnaryexpr(PUnaryexpr node)
    {
        if(this._unaryexpr_ != null)
        {
            this._unaryexpr_.parent(null);
        }

        if(node != null)
        {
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
        // The "" start makes + build a String from the two child texts.
        return ""
            + toString(this._unaryexpr_)
            + toString(this._modTok_);
    }

}
