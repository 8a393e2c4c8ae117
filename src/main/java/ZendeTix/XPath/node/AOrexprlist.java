/*
 * One link of an or-expression list: an and-expression paired with the or token after it. Both
 * children are attached by setters that release the previous occupant and pull the new node from
 * any earlier parent. clone rebuilds the pair from cloned children, and removeChild and
 * replaceChild match by identity, checking the expression before the token.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AOrexprlist extends POrexprlist
{
    private PAndexpr _andexpr_;

    private TOrTok _orTok_;

    public AOrexprlist()
    {
        // Constructor
    }

    public AOrexprlist(
        @SuppressWarnings("hiding") PAndexpr _andexpr_,
        @SuppressWarnings("hiding") TOrTok _orTok_)
    {
        // Constructor
        setAndexpr(_andexpr_);

        // Children are set in field order; since each setter touches only its own slot, the order
        // does not change the result.
        setOrTok(_orTok_);

    }

    @Override
    public Object clone()
    {
        return new AOrexprlist(
            (PAndexpr) cloneNode(this._andexpr_),
            (TOrTok) cloneNode(this._orTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAOrexprlist(this);
    }

    public PAndexpr getAndexpr()
    {
        return this._andexpr_;
    }

    public void setAndexpr(PAndexpr node)
    {
        // Clear the back link of the and-expression being replaced before the field is
        // overwritten, or it would still name this node as its parent.
        if(this._andexpr_ != null)
        {
            this._andexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._andexpr_ = node;
    }

    public TOrTok getOrTok()
    {
        return this._orTok_;
    }

    public void setOrTok(TOrTok node)
    {
        if(this._orTok_ != null)
        {
            this._orTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._orTok_ = node;
    }

    public String toString()
    {
        return toString(this._andexpr_) + toString(this._orTok_);
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._andexpr_ == child)
        {
            this._andexpr_ = null;
            return;
        }

        if(this._orTok_ == child)
        {
            this._orTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._andexpr_ == oldChild)
        {
            setAndexpr((PAndexpr) newChild);
            return;
        }

        if(this._orTok_ == oldChild)
        {
            // A newChild of another token type fails the cast with ClassCastException before
            // either link changes.
            setOrTok((TOrTok) newChild);
            return;
        }
    }
}
