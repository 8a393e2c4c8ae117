/*
 * A filter-expression node for a parenthesized expression: left paren token, inner expression and
 * right paren token. Each of the three children has a setter that releases the old occupant,
 * detaches the new one from any other parent and claims it, and the constructor, clone and
 * replaceChild all route through those setters. toString rebuilds the text in source order, and
 * removeChild and replaceChild test the slots from left to right by identity.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AParethesisExprFilterexpr extends PFilterexpr
{
    private TLeftParenTok _leftParenTok_;

    private PExpr _expr_;

    private TRightParenTok _rightParenTok_;

    public AParethesisExprFilterexpr()
    {
        // Constructor
    }

    public AParethesisExprFilterexpr(
        @SuppressWarnings("hiding") TLeftParenTok _leftParenTok_,
        @SuppressWarnings("hiding") PExpr _expr_,
        @SuppressWarnings("hiding") TRightParenTok _rightParenTok_)
    {
        // Constructor
        setLeftParenTok(_leftParenTok_);

        // Each setter touches only its own slot, so any of the three arguments may be null while
        // the others are still attached.
        setExpr(_expr_);

        setRightParenTok(_rightParenTok_);

    }

    @Override
    public Object clone()
    {
        // All three children go through cloneNode, and the results are attached to the copy by the
        // constructor's setters.
        return new AParethesisExprFilterexpr(
            (TLeftParenTok) cloneNode(this._leftParenTok_),
            (PExpr) cloneNode(this._expr_),
            (TRightParenTok) cloneNode(this._rightParenTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAParethesisExprFilterexpr(this);
    }

    public TLeftParenTok getLeftParenTok()
    {
        return this._leftParenTok_;
    }

    public void setLeftParenTok(TLeftParenTok node)
    {
        if(this._leftParenTok_ != null)
        {
            this._leftParenTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._leftParenTok_ = node;
    }

    public PExpr getExpr()
    {
        return this._expr_;
    }

    public void setExpr(PExpr node)
    {
        if(this._expr_ != null)
        {
            this._expr_.parent(null);
        }

        if(node != null)
        {
            // An expression still attached to another node is removed there before this node
            // claims it.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._expr_ = node;
    }

    public TRightParenTok getRightParenTok()
    {
        return this._rightParenTok_;
    }

    public void setRightParenTok(TRightParenTok node)
    {
        if(this._rightParenTok_ != null)
        {
            this._rightParenTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rightParenTok_ = node;
    }

    public String toString()
    {
        // Emits left paren, expression and right paren in that order, matching the source layout.
        return toString(this._leftParenTok_) + toString(this._expr_) + toString(this._rightParenTok_);
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._leftParenTok_ == child)
        {
            this._leftParenTok_ = null;
            return;
        }

        if(this._expr_ == child)
        {
            this._expr_ = null;
            return;
        }

        // Reached only when the child is neither of the first two; a node matching no slot is
        // ignored without error.
        if(this._rightParenTok_ == child)
        {
            this._rightParenTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._leftParenTok_ == oldChild)
        {
            setLeftParenTok((TLeftParenTok) newChild);
            return;
        }

        if(this._expr_ == oldChild)
        {
            // A newChild that is not a PExpr fails the cast with ClassCastException before the
            // setter runs.
            setExpr((PExpr) newChild);
            return;
        }

        if(this._rightParenTok_ == oldChild)
        {
            setRightParenTok((TRightParenTok) newChild);
            return;
        }
    }
}
