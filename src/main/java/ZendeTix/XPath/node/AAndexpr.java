/*
 * Tree node for an and-expression: a list of PAndexprlist items followed by one PEqexpr. The
 * constructors fill the list, either by unrolling a nested X1/X2 chain or by copying a List, and
 * then set the PEqexpr through setEqexpr. The list's Andexprlist_Cast, the setters, removeChild
 * and replaceChild keep every child's parent pointing here. toString prints the items, then the
 * PEqexpr.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AAndexpr extends PAndexpr
{
    /**
     * Typed list handed Andexprlist_Cast, which moves each item under this node.
     */
    private final LinkedList _andexprlist_ = new TypedLinkedList(new Andexprlist_Cast());
    private PEqexpr _eqexpr_;

    public AAndexpr()
    {
    }

    public AAndexpr(
        XPAndexprlist _xPAndexprlist_,
        PEqexpr _eqexpr_)
    {
        {
			XPAndexprlist temp = _xPAndexprlist_;
			if(temp != null)
			{
				// Each X1 link gives one item and the rest of the chain; adding at the front
				// yields innermost first, so X1(c, X1(b, X2(a))) becomes [a, b, c].
				while(temp instanceof X1PAndexprlist)
				{
					_andexprlist_.addFirst(((X1PAndexprlist) temp).getPAndexprlist());
					temp = ((X1PAndexprlist) temp).getXPAndexprlist();
				}
				// The innermost link has to be an X2PAndexprlist, or this cast throws
				// ClassCastException.
				_andexprlist_.addFirst(((X2PAndexprlist) temp).getPAndexprlist());
			}
        }

        // Through the setter, so the PEqexpr is taken from a former parent and adopts this node.
        setEqexpr(_eqexpr_);

    }

    public AAndexpr(
        List _andexprlist_,
        PEqexpr _eqexpr_)
    {
        {
            Object temp[] = _andexprlist_.toArray();
            for(int i = 0; i < temp.length; i++)
            {
                this._andexprlist_.add(temp[i]);
            }
        }

        setEqexpr(_eqexpr_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAndexpr(this);
    }

    public Object clone()
    {
        // The copy is built through the List constructor, so its cloned children are attached to
        // the new node.
        return new AAndexpr(
            cloneList(_andexprlist_),
            (PEqexpr) cloneNode(_eqexpr_));
    }

    public LinkedList getAndexprlist()
    {
        return _andexprlist_;
    }

    public PEqexpr getEqexpr()
    {
        return _eqexpr_;
    }

    void removeChild(Node child)
    {
        // The list is searched before the PEqexpr field; a child found in neither is ignored, and
        // no parent link is cleared.
        if(_andexprlist_.remove(child))
        {
            return;
        }

        if(_eqexpr_ == child)
        {
            _eqexpr_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        ListIterator i;

        for(i = _andexprlist_.listIterator(); i.hasNext();)
        {
            // Identity comparison; a null newChild removes the list entry, otherwise it is swapped
            // in, and the old child's parent is cleared either way.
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

        if(_eqexpr_ == oldChild)
        {
            setEqexpr((PEqexpr) newChild);
            return;
        }
    }

    public void setAndexprlist(List list)
    {
        // The array is taken before clearing, so passing this node's own list does not empty it.
        Object temp[] = list.toArray();
        for(Object old : _andexprlist_)
        {
            ((Node) old).parent(null);
        }
        _andexprlist_.clear();
        for(int i = 0; i < temp.length; i++)
        {
            _andexprlist_.add(temp[i]);
        }
    }

    public void setEqexpr(PEqexpr node)
    {
        // The old PEqexpr is released, then the new one is detached from its previous parent
        // before being adopted.
        if(_eqexpr_ != null)
        {
            _eqexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _eqexpr_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_andexprlist_)
            + toString(_eqexpr_);
    }


    private class Andexprlist_Cast implements Cast
    {
        Andexprlist_Cast()
        {
        }

        public Object cast(Object o)
        {
            PAndexprlist node = (PAndexprlist) o;

            // Removal is skipped when the node is already a child here; otherwise adding it again
            // would remove it from this list.
            if((node.parent() != null) &&
                (node.parent() != AAndexpr.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AAndexpr.this))
            {
                node.parent(AAndexpr.this);
            }

            return node;
        }
    }
}
