/*
 * Represents an expression as an ordered list of or-expression entries plus a trailing
 * and-expression, and owns those children through parent links. Entries arrive either as a linked
 * chain from the parser or as a plain List. Both constructors fill the same typed list, and its
 * cast hook adopts each entry. Setters, replaceChild and removeChild keep each child attached to
 * one parent, and clone rebuilds the subtree through the List constructor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AExpr extends PExpr
{
    private final LinkedList _orexprlist_ = new TypedLinkedList(new Orexprlist_Cast());
    private PAndexpr _andexpr_;

    public AExpr()
    {
    }

    public AExpr(
        XPOrexprlist _xpOrexprlist_, 
        PAndexpr _andexpr_)
    {
        {
            // Unwinds the chain: each X1 link holds one entry plus the rest, and the final X2 link
            // holds the innermost entry. With addFirst, X1(c, X1(b, X2(a))) yields [a, b, c]. A
            // null chain leaves the list empty.
            if (_xpOrexprlist_ != null)
            {
                XPOrexprlist list = _xpOrexprlist_;
                while (list instanceof X1POrexprlist)
                {
                    _orexprlist_.addFirst(((X1POrexprlist) list).getPOrexprlist());
                list = ((X1POrexprlist) list).getXPOrexprlist();
                }

                _orexprlist_.addFirst(((X2POrexprlist) list).getPOrexprlist());
            }
        }

        setAndexpr(_andexpr_);

    }

    public AExpr(
        List _orexprlist_, 
        PAndexpr _andexpr_)
    {
        {
            // Adds from an array snapshot, so the loop stays stable even when adopting an entry
            // detaches it from the list that was passed in.
            Object temp[] = _orexprlist_.toArray();
            for(int i = 0; i < temp.length; i++)
            {
                this._orexprlist_.add(temp[i]);
            }
        }

        setAndexpr(_andexpr_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAExpr(this);
    }

    public Object clone()
    {
        return new AExpr(
            cloneList(_orexprlist_), 
            (PAndexpr) cloneNode(_andexpr_));
    }

    public PAndexpr getAndexpr()
    {
        return _andexpr_;
    }

    public LinkedList getOrexprlist()
    {
        return _orexprlist_;
    }

    void removeChild(Node child)
    {
        if(_orexprlist_.remove(child))
        {
            return;
        }

        if(_andexpr_ == child)
        {
            _andexpr_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        {
            ListIterator i = _orexprlist_.listIterator();
            while(i.hasNext())
            {
                // Matches by identity. A non-null replacement takes the old entry's position, null
                // deletes the entry, and in both cases the old entry is released.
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

        }

        if(_andexpr_ == oldChild)
        {
            setAndexpr((PAndexpr) newChild);
            return;
        }

    }

    public void setAndexpr(PAndexpr node)
    {
        if(_andexpr_ != null)
        {
            _andexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _andexpr_ = node;
    }

    /**
     * Replaces the entries; the old ones are released.
     */
    public void setOrexprlist(List list)
    {
        // The snapshot is taken before clearing, so passing this node's own list back keeps its
        // entries: they are released and cleared, then re-added and adopted again.
        Object temp[] = list.toArray();
        for(Object old : _orexprlist_)
        {
            ((Node) old).parent(null);
        }
        _orexprlist_.clear();
        for(int i = 0; i < temp.length; i++)
        {
            _orexprlist_.add(temp[i]);
        }
    }

    public String toString()
    {
        return ""
            + toString(_orexprlist_)
            + toString(_andexpr_);
    }

    private class Orexprlist_Cast implements Cast
    {
        public Object cast(Object o)
        {
            POrexprlist node = (POrexprlist) o;

            // Detaches the entry from any other parent first. An entry already owned by this node
            // is left alone, so re-adding it never calls removeChild on itself.
            if((node.parent() != null) &&
                (node.parent() != AExpr.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AExpr.this))
            {
                node.parent(AExpr.this);
            }

            return node;
        }
    }
}
