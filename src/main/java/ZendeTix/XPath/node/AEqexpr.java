/*
 * Represents an equality expression as a list of leading equality-list items followed by one
 * relational expression, all owned as children of this node. Items enter the list either from a
 * linked X1/X2 chain or from an ordinary List, and the list is built with an Eqexprlist_Cast whose
 * cast method reparents each item to this node. The relational expression uses the same
 * detach-and-adopt setter as the single-child nodes. removeChild and replaceChild search the list
 * before that field.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AEqexpr extends PEqexpr
{
    private final LinkedList _eqexprlist_ = new TypedLinkedList(new Eqexprlist_Cast());
    private PRelationalexpr _relationalexpr_;

    public AEqexpr()
    {
        // Constructor
    }

    public AEqexpr(
        XPEqexprlist _eqexprlist_,
        PRelationalexpr _relationalexpr_)
    {
        // Constructor
        if(_eqexprlist_ != null)
        {
            // Walk the X1 chain back to the terminating X2 element, prepending each item.
            while(_eqexprlist_ instanceof X1PEqexprlist)
            {
                // Each item is added at the front, so the innermost X2 item ends up first: for
                // X1(c, X1(b, X2(a))) the list grows [c], then [b, c], then [a, b, c].
                this._eqexprlist_.addFirst(((X1PEqexprlist) _eqexprlist_).getPEqexprlist());
                _eqexprlist_ = ((X1PEqexprlist) _eqexprlist_).getXPEqexprlist();
            }
            // The chain must end in an X2 element; a null chain leaves the list empty.
            this._eqexprlist_.addFirst(((X2PEqexprlist) _eqexprlist_).getPEqexprlist());
        }

        setRelationalexpr(_relationalexpr_);

    }

    public AEqexpr(
        List _eqexprlist_,
        PRelationalexpr _relationalexpr_)
    {
        // Constructor
        Object temp[] = _eqexprlist_.toArray();
        // Items are appended in the source list's order; a null list throws a NullPointerException
        // at toArray.
        for(int i = 0; i < temp.length; i++)
        {
            this._eqexprlist_.add(temp[i]);
        }

        setRelationalexpr(_relationalexpr_);

    }

    public Object clone()
    {
        return new AEqexpr(
            cloneList(_eqexprlist_),
            (PRelationalexpr) cloneNode(_relationalexpr_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAEqexpr(this);
    }

    /**
     * Returns the live list, so edits made through it change this node directly.
     */
    public LinkedList getEqexprlist()
    {
        return _eqexprlist_;
    }

    /**
     * Replaces the items; the old ones are released.
     */
    public void setEqexprlist(List list)
    {
        // The snapshot taken before clearing matters when the caller passes this node's own list:
        // without it, clear would empty the source before the copy.
        Object temp[] = list.toArray();
        for(Object old : _eqexprlist_)
        {
            ((Node) old).parent(null);
        }
        _eqexprlist_.clear();
        for(int i = 0; i < temp.length; i++)
        {
            _eqexprlist_.add(temp[i]);
        }
    }

    public PRelationalexpr getRelationalexpr()
    {
        return _relationalexpr_;
    }

    public void setRelationalexpr(PRelationalexpr node)
    {
        if(_relationalexpr_ != null)
        {
            _relationalexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _relationalexpr_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_eqexprlist_)
            + toString(_relationalexpr_);
    }

    void removeChild(Node child)
    {
        // remove matches through equals and returns true only when an item was removed, which
        // stops the search before the relational field.
        if(_eqexprlist_.remove(child))
        {
            return;
        }

        if(_relationalexpr_ == child)
        {
            _relationalexpr_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        for(ListIterator i = _eqexprlist_.listIterator(); i.hasNext();)
        {
            if(i.next() == oldChild)
            {
                // A non-null replacement takes the old item's position; a null one deletes the
                // entry, and either way the old item's parent link is cleared.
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

        if(_relationalexpr_ == oldChild)
        {
            setRelationalexpr((PRelationalexpr) newChild);
            return;
        }

    }

    /**
     * Adapter handed to the typed list: cast fails with a ClassCastException for anything that is
     * not a PEqexprlist, detaches the item from any other parent, and makes this node its parent.
     */
    private class Eqexprlist_Cast implements Cast
    {
        public Object cast(Object o)
        {
            PEqexprlist node = (PEqexprlist) o;

            if((node.parent() != null) &&
                (node.parent() != AEqexpr.this))
            {
                node.parent().removeChild(node);
            }

            // Because removeChild leaves the parent link set, this second check still runs after a
            // move and relinks the item here; an item already owned here is left alone.
            if((node.parent() == null) ||
                (node.parent() != AEqexpr.this))
            {
                node.parent(AEqexpr.this);
            }

            return node;
        }
    }
}
