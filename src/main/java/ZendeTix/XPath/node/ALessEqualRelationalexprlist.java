/*
 * Represents one syntax-tree element that pairs an additive-expression child with a less-or-equal
 * token, and keeps each child's parent link pointing at this node. The setters are the only code
 * that stores children: the constructor, replaceChild and clone all go through them, so a child
 * already attached elsewhere is first removed from its old parent. Visitors reach the node through
 * apply, and toString prints the children in field order.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ALessEqualRelationalexprlist extends PRelationalexprlist
{
    private PAddexpr _addexpr_;
    private TLessEqualTok _lessEqualTok_;

    public ALessEqualRelationalexprlist()
    {
        // Constructor
    }

    public ALessEqualRelationalexprlist(
        PAddexpr _addexpr_,
        TLessEqualTok _lessEqualTok_)
    {
        // Constructor
        setAddexpr(_addexpr_);

        setLessEqualTok(_lessEqualTok_);

    }

    /**
     * Casts the switch to Analysis, so passing any other Switch throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALessEqualRelationalexprlist(this);
    }

    public Object clone()
    {
        // The constructor's setters make this new node the parent of each cloned child.
        return new ALessEqualRelationalexprlist(
            (PAddexpr) cloneNode(this._addexpr_),
            (TLessEqualTok) cloneNode(this._lessEqualTok_));
    }

    public PAddexpr getAddexpr()
    {
        return this._addexpr_;
    }

    public TLessEqualTok getLessEqualTok()
    {
        return this._lessEqualTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._addexpr_ == child)
        {
            // Only the reference is cleared here; the setters call this just before they give the
            // child its new parent.
            this._addexpr_ = null;
            return;
        }

        if(this._lessEqualTok_ == child)
        {
            this._lessEqualTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._addexpr_ == oldChild)
        {
            // A newChild of the wrong type throws ClassCastException; an oldChild that matches
            // neither field is ignored.
            setAddexpr((PAddexpr) newChild);
            return;
        }

        if(this._lessEqualTok_ == oldChild)
        {
            setLessEqualTok((TLessEqualTok) newChild);
            return;
        }

    }

    public void setAddexpr(PAddexpr node)
    {
        // Releases the previous child first, so it no longer points back here; passing null simply
        // empties the field.
        if(this._addexpr_ != null)
        {
            this._addexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._addexpr_ = node;
    }

    public void setLessEqualTok(TLessEqualTok node)
    {
        if(this._lessEqualTok_ != null)
        {
            this._lessEqualTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._lessEqualTok_ = node;
    }

    public String toString()
    {
        // The leading "" makes + build a String from the two child texts.
        return ""
            + toString(this._addexpr_)
            + toString(this._lessEqualTok_);
    }

}
