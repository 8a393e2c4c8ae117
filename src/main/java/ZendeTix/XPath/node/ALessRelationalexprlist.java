/*
 * Syntax-tree element holding an additive-expression child followed by a less-than token, with
 * two-way parent links to both. Every store of a child goes through setAddexpr or setLessTok,
 * which the constructor, clone and replaceChild all reuse, so moving a node here detaches it from
 * its former parent. apply hands the node to an Analysis visitor, and toString joins the
 * children's text.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ALessRelationalexprlist extends PRelationalexprlist
{
    private PAddexpr _addexpr_;
    private TLessTok _lessTok_;

    /**
     * Leaves both children null until the setters are called.
     */
    public ALessRelationalexprlist()
    {
        // Constructor
    }

    public ALessRelationalexprlist(
        PAddexpr _addexpr_,
        TLessTok _lessTok_)
    {
        // Constructor
        setAddexpr(_addexpr_);

        setLessTok(_lessTok_);

    }

    /**
     * Dispatch needs an Analysis; any other Switch fails the cast.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALessRelationalexprlist(this);
    }

    public Object clone()
    {
        // Children pass through cloneNode and are then adopted by the new node via the
        // constructor's setters.
        return new ALessRelationalexprlist(
            (PAddexpr) cloneNode(this._addexpr_),
            (TLessTok) cloneNode(this._lessTok_));
    }

    public PAddexpr getAddexpr()
    {
        return this._addexpr_;
    }

    public TLessTok getLessTok()
    {
        return this._lessTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._addexpr_ == child)
        {
            // Clears the field without touching the child's parent link; setAddexpr relies on this
            // when it takes a node from its former parent.
            this._addexpr_ = null;
            return;
        }

        if(this._lessTok_ == child)
        {
            this._lessTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._addexpr_ == oldChild)
        {
            // Reuses the setter, so the old child is released and the new one reparented; an
            // oldChild that matches nothing changes nothing.
            setAddexpr((PAddexpr) newChild);
            return;
        }

        if(this._lessTok_ == oldChild)
        {
            setLessTok((TLessTok) newChild);
            return;
        }

    }

    public void setAddexpr(PAddexpr node)
    {
        if(this._addexpr_ != null)
        {
            this._addexpr_.parent(null);
        }

        if(node != null)
        {
            // Example: a node held by another parent P is first removed from P, then given this
            // node as its parent.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._addexpr_ = node;
    }

    public void setLessTok(TLessTok node)
    {
        if(this._lessTok_ != null)
        {
            this._lessTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._lessTok_ = node;
    }

    public String toString()
    {
        // Output is the addexpr text followed by the token text.
        return ""
            + toString(this._addexpr_)
            + toString(this._lessTok_);
    }

}
