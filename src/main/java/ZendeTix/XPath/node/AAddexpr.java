/*
 * Tree node for an additive expression: a list of PAddexprlist items followed by one PMulexpr.
 * Either constructor fills the list, from a nested X1/X2 chain or from a plain List, and then sets
 * the PMulexpr through setMulexpr. The setters, removeChild, replaceChild and the list's
 * Addexprlist_Cast keep each child's parent pointing at this node. toString prints the list items
 * first and the PMulexpr last.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AAddexpr extends PAddexpr
{
    /**
     * Typed list given Addexprlist_Cast, which reparents each item to this node.
     */
    private final LinkedList _addexprlist_ = new TypedLinkedList(new Addexprlist_Cast());
    private PMulexpr _mulexpr_;

    public AAddexpr()
    {
    }

    public AAddexpr(
        XPAddexprlist _xPAddexprlist_,
        PMulexpr _mulexpr_)
    {
        {
			XPAddexprlist temp = _xPAddexprlist_;
			if(temp != null)
			{
				// Adding at the front while walking inward puts the innermost item first: X1(c,
				// X1(b, X2(a))) gives [a, b, c]. The chain must end in an X2PAddexprlist or the
				// cast below throws.
				while(temp instanceof X1PAddexprlist)
				{
					_addexprlist_.addFirst(((X1PAddexprlist) temp).getPAddexprlist());
					temp = ((X1PAddexprlist) temp).getXPAddexprlist();
				}
				_addexprlist_.addFirst(((X2PAddexprlist) temp).getPAddexprlist());
			}
        }

        // The setter is used, not a field write, so the PMulexpr leaves any previous parent and
        // points here.
        setMulexpr(_mulexpr_);

    }

    public AAddexpr(
        List _addexprlist_,
        PMulexpr _mulexpr_)
    {
        {
            Object temp[] = _addexprlist_.toArray();
            for(int i = 0; i < temp.length; i++)
            {
                this._addexprlist_.add(temp[i]);
            }
        }

        setMulexpr(_mulexpr_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAddexpr(this);
    }

    public Object clone()
    {
        // The copy goes through the List constructor, so the cloned items and the cloned PMulexpr
        // get the new node as their parent.
        return new AAddexpr(
            cloneList(_addexprlist_),
            (PMulexpr) cloneNode(_mulexpr_));
    }

    public LinkedList getAddexprlist()
    {
        return _addexprlist_;
    }

    public PMulexpr getMulexpr()
    {
        return _mulexpr_;
    }

    void removeChild(Node child)
    {
        // The list is tried first, and the PMulexpr field is compared only if the child was not in
        // it. Neither path clears the child's parent.
        if(_addexprlist_.remove(child))
        {
            return;
        }

        if(_mulexpr_ == child)
        {
            _mulexpr_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        ListIterator i;

        for(i = _addexprlist_.listIterator(); i.hasNext();)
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

        // Goes through setMulexpr, which releases the old child and adopts the new one; a null
        // newChild just empties the slot.
        if(_mulexpr_ == oldChild)
        {
            setMulexpr((PMulexpr) newChild);
            return;
        }
    }

    public void setAddexprlist(List list)
    {
        // Snapshot before the clear, so setAddexprlist(getAddexprlist()) keeps its items.
        Object temp[] = list.toArray();
        for(Object old : _addexprlist_)
        {
            ((Node) old).parent(null);
        }
        _addexprlist_.clear();
        for(int i = 0; i < temp.length; i++)
        {
            _addexprlist_.add(temp[i]);
        }
    }

    public void setMulexpr(PMulexpr node)
    {
        // The current child is released first, then the new node is removed from its old parent,
        // so it is not left listed under two parents.
        if(_mulexpr_ != null)
        {
            _mulexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _mulexpr_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_addexprlist_)
            + toString(_mulexpr_);
    }


    private class Addexprlist_Cast implements Cast
    {
        Addexprlist_Cast()
        {
        }

        public Object cast(Object o)
        {
            PAddexprlist node = (PAddexprlist) o;

            // No removal when the node already belongs here; otherwise re-adding would drop it
            // from this very list.
            if((node.parent() != null) &&
                (node.parent() != AAddexpr.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AAddexpr.this))
            {
                node.parent(AAddexpr.this);
            }

            return node;
        }
    }
}
