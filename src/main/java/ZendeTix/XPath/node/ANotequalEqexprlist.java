/*
 * One entry of a not-equal expression list: a relational expression followed by its not-equal
 * token. Both children are owned through setters that detach a node from any previous parent
 * before claiming it, and removeChild and replaceChild let other nodes' setters pull either child
 * out by identity, checking the expression before the token.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANotequalEqexprlist extends PEqexprlist
{
    private PRelationalexpr _relationalexpr_;

    private TNotEqualTok _notEqualTok_;

    public ANotequalEqexprlist()
    {
        // Constructor
    }

    public ANotequalEqexprlist(
        @SuppressWarnings("hiding") PRelationalexpr _relationalexpr_,
        @SuppressWarnings("hiding") TNotEqualTok _notEqualTok_)
    {
        // Constructor
        setRelationalexpr(_relationalexpr_);

        // Each setter touches only its own slot, so either argument may be null without affecting
        // the other.
        setNotEqualTok(_notEqualTok_);

    }

    @Override
    public Object clone()
    {
        return new ANotequalEqexprlist(
            (PRelationalexpr) cloneNode(this._relationalexpr_),
            (TNotEqualTok) cloneNode(this._notEqualTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANotequalEqexprlist(this);
    }

    public PRelationalexpr getRelationalexpr()
    {
        return this._relationalexpr_;
    }

    /**
     * Re-setting the current child works: its parent link is cleared first, so the removeChild
     * branch is skipped and the link is restored below.
     */
    public void setRelationalexpr(PRelationalexpr node)
    {
        if(this._relationalexpr_ != null)
        {
            this._relationalexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._relationalexpr_ = node;
    }

    public TNotEqualTok getNotEqualTok()
    {
        return this._notEqualTok_;
    }

    public void setNotEqualTok(TNotEqualTok node)
    {
        if(this._notEqualTok_ != null)
        {
            this._notEqualTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._notEqualTok_ = node;
    }
    
    public String toString()
    {
        // Expression text comes first, then the token text, matching the order of the fields.
        return toString(this._relationalexpr_) + toString(this._notEqualTok_);
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._relationalexpr_ == child)
        {
            this._relationalexpr_ = null;
            return;
        }

        // Reached only when the child is not the relational expression; a node that matches
        // neither field is ignored.
        if(this._notEqualTok_ == child)
        {
            this._notEqualTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._relationalexpr_ == oldChild)
        {
            // The cast throws ClassCastException if newChild is not a relational expression,
            // before any link changes.
            setRelationalexpr((PRelationalexpr) newChild);
            return;
        }

        if(this._notEqualTok_ == oldChild)
        {
            setNotEqualTok((TNotEqualTok) newChild);
            return;
        }
    }
}
