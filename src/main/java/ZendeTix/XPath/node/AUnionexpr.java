/*
 * Syntax-tree node for a union expression: a list of PUnionexprlist elements followed by a
 * PPathexpr. The list is built with Unionexprlist_Cast, which makes this node the parent of an
 * element. A second constructor unwinds a nested XPUnionexprlist chain into the list. The
 * path-expression setter, removeChild and replaceChild keep each child's parent pointer consistent
 * with where it is stored.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("nls")
public final class AUnionexpr extends PUnionexpr
{
    /**
     * Final and returned as-is by getUnionexprlist, so external changes act directly on this
     * node's children.
     */
    private final LinkedList _unionexprlist_ = new TypedLinkedList(new Unionexprlist_Cast());
    private PPathexpr _pathexpr_;

    public AUnionexpr()
    {
        // Constructor
    }

    public AUnionexpr(
        XPUnionexprlist unionexprlist,
        @SuppressWarnings("hiding") PPathexpr _pathexpr_)
    {
        // Constructor
        // Unwind the parser's nested list chain, innermost element last
        if(unionexprlist != null)
        {
            // Trace: for X1(p, X1(q, X2(r))) the loop adds p, then q, each at the front, and the
            // final X2 adds r, giving [r, q, p].
            while(unionexprlist instanceof X1PUnionexprlist)
            {
                this._unionexprlist_.addFirst(((X1PUnionexprlist) unionexprlist).getPUnionexprlist());
                unionexprlist = ((X1PUnionexprlist) unionexprlist).getXPUnionexprlist();
            }
            // Whatever ends the loop must be an X2PUnionexprlist, or this cast throws
            // ClassCastException.
            this._unionexprlist_.addFirst(((X2PUnionexprlist) unionexprlist).getPUnionexprlist());
        }

        setPathexpr(_pathexpr_);

    }

    public AUnionexpr(
        @SuppressWarnings("hiding") List _unionexprlist_,
        @SuppressWarnings("hiding") PPathexpr _pathexpr_)
    {
        // Constructor
        setUnionexprlist(_unionexprlist_);

        setPathexpr(_pathexpr_);

    }

    @Override
    public Object clone()
    {
        // cloneList copies the element list and cloneNode the path expression; the list
        // constructor then re-parents both.
        return new AUnionexpr(
            cloneList(this._unionexprlist_),
            (PPathexpr) cloneNode(this._pathexpr_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAUnionexpr(this);
    }

    public LinkedList getUnionexprlist()
    {
        return this._unionexprlist_;
    }

    /**
     * New elements replace the existing ones, which are released. The toArray snapshot keeps the
     * loop stable if taking an element removes it from its source list.
     */
    public void setUnionexprlist(List list)
    {
        // Because of the snapshot, a call with this node's own list clears and rebuilds the list
        // with the same elements instead of ending up empty.
        Object[] os = list.toArray();
        for(Object old : this._unionexprlist_)
        {
            ((Node) old).parent(null);
        }
        this._unionexprlist_.clear();
        for(int i = 0; i < os.length; i++)
        {
            this._unionexprlist_.add(os[i]);
        }
    }

    public PPathexpr getPathexpr()
    {
        return this._pathexpr_;
    }

    public void setPathexpr(PPathexpr node)
    {
        if(this._pathexpr_ != null)
        {
            this._pathexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._pathexpr_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._unionexprlist_)
            + toString(this._pathexpr_);
    }

    /**
     * Removal from the list uses equals and removes the first match. Only if nothing was removed
     * is the path-expression slot compared by identity.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._unionexprlist_.remove(child))
        {
            return;
        }

        if(this._pathexpr_ == child)
        {
            this._pathexpr_ = null;
            return;
        }

    }

    /**
     * The list is scanned by identity. A null newChild deletes the matched element, otherwise it
     * takes that position, and the replaced element's parent is set to null either way.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        for(ListIterator i = this._unionexprlist_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                if(newChild != null)
                {
                    i.set(newChild);
                    oldChild.parent(null);
                    return;
                }

                i.remove();
                oldChild.parent(null);
                return;
            }
        }

        // Falls back to the path-expression slot; the setter releases the old expression and
        // attaches newChild.
        if(this._pathexpr_ == oldChild)
        {
            setPathexpr((PPathexpr) newChild);
            return;
        }

    }

    /**
     * Casts an element to PUnionexprlist, throwing ClassCastException otherwise, and attaches it
     * to this node.
     */
    private class Unionexprlist_Cast implements Cast
    {
        Unionexprlist_Cast()
        {
            // Constructor
        }

        @Override
        public Object cast(Object o)
        {
            PUnionexprlist node = (PUnionexprlist) o;

            // An element still held by another parent is taken from that parent via removeChild.
            // One already owned here stays put, which avoids deleting it from this list.
            if((node.parent() != null) &&
                (node.parent() != AUnionexpr.this))
            {
                node.parent().removeChild(node);
            }

            // After the block above, the parent is either null or this node, so it is assigned
            // only when it is not already this node.
            if((node.parent() == null) ||
                (node.parent() != AUnionexpr.this))
            {
                node.parent(AUnionexpr.this);
            }

            return node;
        }
    }
}
