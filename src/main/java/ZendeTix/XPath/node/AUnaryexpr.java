/*
 * Syntax-tree node for a unary expression: a list of zero or more TMinusTok tokens followed by one
 * PUnionexpr. The tokens are held in a typed linked list built with MinusTok_Cast, which
 * re-parents a token to this node. The setters, removeChild and replaceChild keep every child's
 * parent link in step with the list and field. A second constructor flattens a nested XTMinusTok
 * chain into that list.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("nls")
public final class AUnaryexpr extends PUnaryexpr
{
    /**
     * Final and returned directly by getMinusTok, so callers edit this live list rather than a
     * copy.
     */
    private final LinkedList _minusTok_ = new TypedLinkedList(new MinusTok_Cast());
    private PUnionexpr _unionexpr_;

    public AUnaryexpr()
    {
        // Constructor
    }

    public AUnaryexpr(
        XTMinusTok tok,
        @SuppressWarnings("hiding") PUnionexpr _unionexpr_)
    {
        // Constructor
        // Unwind the parser's nested token chain, innermost element last
        if(tok != null)
        {
            // Trace: a chain X1(a, X1(b, X2(c))) gives addFirst(a), then addFirst(b), then
            // addFirst(c), leaving [c, b, a].
            while(tok instanceof X1TMinusTok)
            {
                this._minusTok_.addFirst(((X1TMinusTok) tok).getTMinusTok());
                tok = ((X1TMinusTok) tok).getXTMinusTok();
            }
            // The loop ends on the first non-X1 element, which must be an X2TMinusTok or this cast
            // throws ClassCastException.
            this._minusTok_.addFirst(((X2TMinusTok) tok).getTMinusTok());
        }

        setUnionexpr(_unionexpr_);

    }

    /**
     * The list goes through setMinusTok, so each element is handed to this node's list after the
     * snapshot.
     */
    public AUnaryexpr(
        @SuppressWarnings("hiding") List _minusTok_,
        @SuppressWarnings("hiding") PUnionexpr _unionexpr_)
    {
        // Constructor
        setMinusTok(_minusTok_);

        setUnionexpr(_unionexpr_);

    }

    @Override
    public Object clone()
    {
        // The token list is copied with cloneList and the union expression with cloneNode, and the
        // constructor attaches both to the copy.
        return new AUnaryexpr(
            cloneList(this._minusTok_),
            (PUnionexpr) cloneNode(this._unionexpr_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAUnaryexpr(this);
    }

    public LinkedList getMinusTok()
    {
        return this._minusTok_;
    }

    /**
     * This replaces the tokens, releasing the old ones. toArray takes a snapshot first, because
     * re-parenting an element can remove it from the list it came from.
     */
    public void setMinusTok(List list)
    {
        // Passing this node's own list also works: the snapshot is taken before the clear, so the
        // same tokens are re-added after their parents are nulled.
        Object[] os = list.toArray();
        for(Object old : this._minusTok_)
        {
            ((Node) old).parent(null);
        }
        this._minusTok_.clear();
        for(int i = 0; i < os.length; i++)
        {
            this._minusTok_.add(os[i]);
        }
    }

    public PUnionexpr getUnionexpr()
    {
        return this._unionexpr_;
    }

    public void setUnionexpr(PUnionexpr node)
    {
        if(this._unionexpr_ != null)
        {
            this._unionexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._unionexpr_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._minusTok_)
            + toString(this._unionexpr_);
    }

    /**
     * LinkedList.remove drops the first element equal to child and reports whether it found one.
     * The union expression is checked only if no token matched.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._minusTok_.remove(child))
        {
            return;
        }

        if(this._unionexpr_ == child)
        {
            this._unionexpr_ = null;
            return;
        }

    }

    /**
     * Tokens are matched by identity. A non-null newChild takes the old token's position, and a
     * null newChild deletes that entry; in both cases the old token's parent is cleared.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        for(ListIterator i = this._minusTok_.listIterator(); i.hasNext();)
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

        // If oldChild is not in the token list, the union-expression slot is tried through its
        // setter.
        if(this._unionexpr_ == oldChild)
        {
            setUnionexpr((PUnionexpr) newChild);
            return;
        }

    }

    /**
     * Casts an element to TMinusTok, throwing ClassCastException for other types, and makes this
     * node its parent.
     */
    private class MinusTok_Cast implements Cast
    {
        MinusTok_Cast()
        {
            // Constructor
        }

        @Override
        public Object cast(Object o)
        {
            TMinusTok node = (TMinusTok) o;

            // A token owned by another node is detached from it first. A token already owned by
            // this node is not removed, so it is not dropped from this list.
            if((node.parent() != null) &&
                (node.parent() != AUnaryexpr.this))
            {
                node.parent().removeChild(node);
            }

            // After the detach, the parent is either null or this node, so the parent is set only
            // when it is not already this node.
            if((node.parent() == null) ||
                (node.parent() != AUnaryexpr.this))
            {
                node.parent(AUnaryexpr.this);
            }

            return node;
        }
    }
}
