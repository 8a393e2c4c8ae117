/*
 * A parameter-list node: a linked list of expression-list entries followed by one final
 * expression. The list is built with an Exprlist_Cast that re-parents entries to this node, while
 * the single expression uses the usual detach-and-claim setter. One constructor fills the list
 * from a chain of X1/X2 nodes and the other from a plain List, and clone uses the List form with
 * cloned entries.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AParameterlist extends PParameterlist
{
    private final LinkedList _exprlist_ = new TypedLinkedList(new Exprlist_Cast());

    private PExpr _expr_;

    public AParameterlist()
    {
        // Constructor
    }

    public AParameterlist(
        @SuppressWarnings("hiding") XPExprlist _exprlist_,
        @SuppressWarnings("hiding") PExpr _expr_)
    {
        // Constructor
        {
            // Walks the chain from its outer link inward: each X1PExprlist gives one entry and the
            // next link, and the closing X2PExprlist gives the last. Because every entry is added
            // at the front, X1(c) -> X1(b) -> X2(a) yields [a, b, c].
            XPExprlist e = _exprlist_;
            if(e != null)
            {
                while(e instanceof X1PExprlist)
                {
                    this._exprlist_.addFirst( ((X1PExprlist) e).getPExprlist());
                    e = ((X1PExprlist) e).getXPExprlist();
                }
                // If the loop ends on something other than an X2PExprlist, this cast throws
                // ClassCastException; a null chain leaves the list empty.
                this._exprlist_.addFirst( ((X2PExprlist) e).getPExprlist());
            }
        }

        setExpr(_expr_);

    }

    public AParameterlist(
        @SuppressWarnings("hiding") List _exprlist_,
        @SuppressWarnings("hiding") PExpr _expr_)
    {
        // Constructor
        setExprlist(_exprlist_);

        setExpr(_expr_);

    }

    @Override
    public Object clone()
    {
        return new AParameterlist(
            cloneList(this._exprlist_),
            (PExpr) cloneNode(this._expr_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAParameterlist(this);
    }

    public LinkedList getExprlist()
    {
        return this._exprlist_;
    }

    public void setExprlist(List list)
    {
        // The entries replace those present, which are released; the source list is read once
        // through a snapshot.
        Object[] elements = list.toArray();
        // The snapshot matters when list is this node's own list, as returned by getExprlist,
        // because clearing first would also empty the source; a null list throws at toArray before
        // anything changes.
        for(Object old : this._exprlist_)
        {
            ((Node) old).parent(null);
        }
        this._exprlist_.clear();
        for(int i = 0; i < elements.length; i++)
        {
            this._exprlist_.add(elements[i]);
        }
    }

    public PExpr getExpr()
    {
        return this._expr_;
    }

    public void setExpr(PExpr node)
    {
        if(this._expr_ != null)
        {
            this._expr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._expr_ = node;
    }
    
    public String toString()
    {
        return toString(this._exprlist_) + toString(this._expr_);
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._exprlist_.remove(child))
        {
            return;
        }

        if(this._expr_ == child)
        {
            this._expr_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        {
            ListIterator i = this._exprlist_.listIterator();
            while(i.hasNext())
            {
                // Entries are compared by identity and only the first match is handled; the
                // expression field is checked only when no entry matches.
                if(i.next() == oldChild)
                {
                    // A non-null replacement keeps the old entry's position; a null one removes
                    // the entry and shortens the list.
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

        if(this._expr_ == oldChild)
        {
            setExpr((PExpr) newChild);
            return;
        }
    }

    private class Exprlist_Cast implements Cast
    {
        Exprlist_Cast()
        {
        }

        public Object cast(Object o)
        {
            PExprlist node = (PExprlist) o;

            // An entry owned by another node is first taken out of it; an entry already owned here
            // passes through unchanged.
            if((node.parent() != null) &&
                    (node.parent() != AParameterlist.this))
            {
                node.parent().removeChild(node);
            }

            // The test reduces to parent != this, so it sets the back link both for new entries
            // and for ones just taken from another parent.
            if((node.parent() == null) ||
                    (node.parent() != AParameterlist.this))
            {
                node.parent(AParameterlist.this);
            }

            return node;
        }
    }
}
