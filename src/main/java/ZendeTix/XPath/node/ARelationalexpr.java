/*
 * Represents a relational expression as an ordered list of PRelationalexprlist entries followed by
 * one PAddexpr child. The list is a TypedLinkedList built with Relationalexprlist_Cast, whose cast
 * method takes an entry away from any other parent and makes this node its parent. There are two
 * ways to build the list: one constructor walks a nested X1/X2 chain, the other copies a plain
 * List. removeChild, replaceChild and setRelationalexprlist keep parent links in step for both the
 * list and the add expression.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ARelationalexpr extends PRelationalexpr
{
    /**
     * Final, so the same list object stays in place for the node's whole life;
     * setRelationalexprlist empties and refills it instead of swapping it.
     */
    private final LinkedList _relationalexprlist_ = new TypedLinkedList(new Relationalexprlist_Cast());
    private PAddexpr _addexpr_;

    public ARelationalexpr()
    {
    }

    /**
     * Unwinds the chain from the outside in: each X1 link gives one entry and the rest of the
     * chain, and the innermost link must be an X2. addFirst restores source order; for X1(c, X1(b,
     * X2(a))) the adds give c, then b,c, then a,b,c.
     */
    public ARelationalexpr(
        XPRelationalexprlist _relationalexprlist_,
        PAddexpr _addexpr_)
    {
        if(_relationalexprlist_ != null)
        {
            while(_relationalexprlist_ instanceof X1PRelationalexprlist)
            {
                this._relationalexprlist_.addFirst(((X1PRelationalexprlist) _relationalexprlist_).getPRelationalexprlist());
                _relationalexprlist_ = ((X1PRelationalexprlist) _relationalexprlist_).getXPRelationalexprlist();
            }
            this._relationalexprlist_.addFirst(((X2PRelationalexprlist) _relationalexprlist_).getPRelationalexprlist());
        }
        setAddexpr(_addexpr_);
    }

    /**
     * Copies the entries into an array before adding them, so later changes to the caller's list
     * do not affect this one; a null list throws NullPointerException.
     */
    public ARelationalexpr(
        List _relationalexprlist_,
        PAddexpr _addexpr_)
    {
        {
            Object temp[] = _relationalexprlist_.toArray();
            for(int i = 0; i < temp.length; i++)
            {
                this._relationalexprlist_.add(temp[i]);
            }
        }
        setAddexpr(_addexpr_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseARelationalexpr(this);
    }

    public Object clone()
    {
        return new ARelationalexpr(
            cloneList(_relationalexprlist_),
            (PAddexpr) cloneNode(_addexpr_));
    }

    public PAddexpr getAddexpr()
    {
        return _addexpr_;
    }

    /**
     * Returns the live list itself, so changes made through it change this node.
     */
    public LinkedList getRelationalexprlist()
    {
        return _relationalexprlist_;
    }

    /**
     * The list is checked first, by LinkedList.remove; if nothing there matches, the add
     * expression is compared by identity.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(_relationalexprlist_.remove(child))
        {
            return;
        }

        if(_addexpr_ == child)
        {
            _addexpr_ = null;
            return;
        }

    }

    /**
     * Scans the list by identity; a non-null newChild takes the old entry's place, while null
     * deletes the entry, and either way the old child is released. The add expression is tried
     * only when no entry matches.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        for(ListIterator i = _relationalexprlist_.listIterator(); i.hasNext();)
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

        if(_addexpr_ == oldChild)
        {
            setAddexpr((PAddexpr) newChild);
            return;
        }

    }

    public void setAddexpr(PAddexpr node)
    {
        if(_addexpr_ != null)
        {
            _addexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _addexpr_ = node;
    }

    /**
     * Replaces the entries; the old ones are released.
     */
    public void setRelationalexprlist(List list)
    {
        {
            // The snapshot is taken before clearing, so passing this node's own list back in
            // re-adds the same entries instead of losing them.
            Object temp[] = list.toArray();
            for(Object old : this._relationalexprlist_)
            {
                ((Node) old).parent(null);
            }
            this._relationalexprlist_.clear();
            for(int i = 0; i < temp.length; i++)
            {
                this._relationalexprlist_.add(temp[i]);
            }
        }
    }

    public String toString()
    {
        return ""
            + toString(_relationalexprlist_)
            + toString(_addexpr_);
    }

    /**
     * The cast throws ClassCastException for anything that is not a PRelationalexprlist.
     */
    private class Relationalexprlist_Cast implements Cast
    {

        public Object cast(Object o)
        {
            PRelationalexprlist node = (PRelationalexprlist) o;

            // An entry already under this node is not removed from it, so re-adding it keeps the
            // entry in place.
            if((node.parent() != null) &&
                (node.parent() != ARelationalexpr.this))
            {
                node.parent().removeChild(node);
            }

            // Taken together the two tests mean only parent != this, so the parent is set when it
            // is null or belongs to another node.
            if((node.parent() == null) ||
                (node.parent() != ARelationalexpr.this))
            {
                node.parent(ARelationalexpr.this);
            }

            return node;
        }

    }
}
