/*
 * Multiplicative-expression syntax-tree node made of an ordered list of multiplicative-list
 * elements plus a trailing unary-expression child. The list is a TypedLinkedList built with
 * Mulexprlist_Cast, whose cast method reparents each element it receives to this node, while the
 * single child goes through setUnaryexpr. One constructor flattens a nested X1/X2 chain into the
 * list, another copies a plain List, and clone uses the latter. removeChild, replaceChild and
 * setMulexprlist keep the list elements and their parent links in step.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AMulexpr extends PMulexpr
{
    /**
     * Final, so the list object is never swapped; setMulexprlist refills it in place.
     */
    private final LinkedList _mulexprlist_ = new TypedLinkedList(new Mulexprlist_Cast());
    private PUnaryexpr _unaryexpr_;

    public AMulexpr()
    {
        // Constructor
    }

    public AMulexpr(
        @SuppressWarnings("hiding") XPMulexprlist _mulexprlist_,
        @SuppressWarnings("hiding") PUnaryexpr _unaryexpr_)
    {
        // Constructor
        if(_mulexprlist_ != null)
        {
            // Walk the nested list from the outermost item inwards, prepending each element
            while(_mulexprlist_ instanceof X1PMulexprlist)
            {
                // Example: the chain X1(c) → X1(b) → X2(a) runs addFirst c, then b, then a,
                // leaving [a, b, c].
                this._mulexprlist_.addFirst(((X1PMulexprlist) _mulexprlist_).getPMulexprlist());
                _mulexprlist_ = ((X1PMulexprlist) _mulexprlist_).getXPMulexprlist();
            }
            // The chain must end in an X2PMulexprlist, otherwise this cast throws
            // ClassCastException.
            this._mulexprlist_.addFirst(((X2PMulexprlist) _mulexprlist_).getPMulexprlist());
        }

        setUnaryexpr(_unaryexpr_);

    }

    public AMulexpr(
        @SuppressWarnings("hiding") List _mulexprlist_,
        @SuppressWarnings("hiding") PUnaryexpr _unaryexpr_)
    {
        // Constructor
        Object[] objects = _mulexprlist_.toArray();
        for(int i = 0; i < objects.length; i++)
        {
            this._mulexprlist_.add(objects[i]);
        }

        setUnaryexpr(_unaryexpr_);

    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAMulexpr(this);
    }

    @Override
    public Object clone()
    {
        // cloneList's result is fed to the List constructor together with the cloned unary child.
        return new AMulexpr(
            cloneList(this._mulexprlist_),
            (PUnaryexpr) cloneNode(this._unaryexpr_));
    }

    /**
     * Returns the live list, so edits made through it change this node's children directly.
     */
    public LinkedList getMulexprlist()
    {
        return this._mulexprlist_;
    }

    public PUnaryexpr getUnaryexpr()
    {
        return this._unaryexpr_;
    }

    @Override
    void removeChild(Node child)
    {
        // Remove child
        if(this._mulexprlist_.remove(child))
        {
            return;
        }

        if(this._unaryexpr_ == child)
        {
            this._unaryexpr_ = null;
            return;
        }

    }

    @Override
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        for(ListIterator i = this._mulexprlist_.listIterator(); i.hasNext();)
        {
            // Matches by identity; the first matching element is replaced in place and keeps its
            // position.
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                // A null newChild removes the entry instead of storing null.
                i.remove();
                oldChild.parent(null);
                return;
            }
        }

        if(this._unaryexpr_ == oldChild)
        {
            setUnaryexpr((PUnaryexpr) newChild);
            return;
        }

    }

    /**
     * Replaces the items; the old ones are released.
     */
    public void setMulexprlist(List list)
    {
        // The snapshot is taken before clearing, so passing getMulexprlist() itself re-adds the
        // same elements: two items become an array of two, lose their parent, the list is emptied,
        // and both are added back.
        Object[] objects = list.toArray();
        for(Object old : this._mulexprlist_)
        {
            ((Node) old).parent(null);
        }
        this._mulexprlist_.clear();
        for(int i = 0; i < objects.length; i++)
        {
            this._mulexprlist_.add(objects[i]);
        }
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

    @Override
    public String toString()
    {
        return ""
            + toString(this._mulexprlist_)
            + toString(this._unaryexpr_);
    }

    /**
     * Adopts each element handed to cast into this AMulexpr.
     */
    private class Mulexprlist_Cast implements Cast
    {

        Mulexprlist_Cast()
        {
        }

        @Override
        public Object cast(Object o)
        {
            // Anything that is not a PMulexprlist throws ClassCastException here.
            PMulexprlist node = (PMulexprlist) o;
            if(node.parent() != null && node.parent() != AMulexpr.this)
            {
                node.parent().removeChild(node);
            }

            // Checked again because removeChild can leave the old parent link in place; an element
            // this node already owns passes both tests unchanged.
            if(node.parent() == null || node.parent() != AMulexpr.this)
            {
                node.parent(AMulexpr.this);
            }

            return node;
        }

    }

}
