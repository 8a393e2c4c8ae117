/*
 * Models one step of a path expression as a tree node with an axis specifier, a node test and an
 * ordered predicate list, and keeps each child's parent link matched to the slot holding it.
 * Setters and the predicate list's cast move a node out of its previous parent before adopting it.
 * removeChild and replaceChild are the hooks other nodes call during such moves, and the
 * constructors, clone and setPredicate all pass children through these paths.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AFullStep extends PStep
{
    private PAxisspecifier _axisspecifier_;
    private PNodetest _nodetest_;
    /**
     * Predicate_Cast is given to the list so that entering predicates can be adopted by this step;
     * see cast below.
     */
    private final LinkedList _predicate_ = new TypedLinkedList(
                                                      new Predicate_Cast());

    public AFullStep()
    {
    }

    public AFullStep(
        PAxisspecifier _axisspecifier_,
        PNodetest _nodetest_,
        XPPredicate _xpPredicate_)
    {
        this.setAxisspecifier(_axisspecifier_);
        this.setNodetest(_nodetest_);
        if (_xpPredicate_ != null)
        {
            // Unrolls a right-nested chain in which each X1PPredicate holds one predicate plus the
            // rest of the chain and an X2PPredicate holds the last one. addFirst reverses the walk
            // order, so X1(p3, X1(p2, X2(p1))) gives [p3], then [p2, p3], then [p1, p2, p3]. A
            // chain ending in any other type fails at the cast below.
            while (_xpPredicate_ instanceof X1PPredicate)
            {
                _predicate_.addFirst(((X1PPredicate) _xpPredicate_).getPPredicate()
                                    );
                _xpPredicate_ = ((X1PPredicate) _xpPredicate_).getXPPredicate();
            }
            _predicate_.addFirst(((X2PPredicate) _xpPredicate_).getPPredicate());
        }
    }

    public AFullStep(
        PAxisspecifier _axisspecifier_,
        PNodetest _nodetest_,
        final List _predicate_)
    {
        this.setAxisspecifier(_axisspecifier_);
        this.setNodetest(_nodetest_);
        // Copies from an array snapshot, for the same reason given on setPredicate.
        Object[] temp = _predicate_.toArray();
        for (int i = 0; i < temp.length; i++)
        {
            this._predicate_.add(temp[i]);
        }
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFullStep(this);
    }

    public Object clone()
    {
        return new AFullStep(
            (PAxisspecifier) cloneNode(this._axisspecifier_),
            (PNodetest) cloneNode(this._nodetest_),
            cloneList(this._predicate_));
    }

    public PAxisspecifier getAxisspecifier()
    {
        return this._axisspecifier_;
    }

    public PNodetest getNodetest()
    {
        return this._nodetest_;
    }

    public LinkedList getPredicate()
    {
        return this._predicate_;
    }

    /**
     * Clears only the slot holding this exact object and leaves the child's own parent link for
     * the caller to reset. A child found nowhere is ignored.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._axisspecifier_ == child)
        {
            this._axisspecifier_ = null;
            return;
        }

        if (this._nodetest_ == child)
        {
            this._nodetest_ = null;
            return;
        }

        if (this._predicate_.remove(child))
        {
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._axisspecifier_ == oldChild)
        {
            setAxisspecifier((PAxisspecifier) newChild);
            return;
        }

        if (this._nodetest_ == oldChild)
        {
            setNodetest((PNodetest) newChild);
            return;
        }

        // Predicates are matched by identity. A null newChild removes the entry instead of storing
        // null, and in both cases the old predicate is detached.
        ListIterator i = this._predicate_.listIterator();
        while (i.hasNext())
        {
            if (i.next() == oldChild)
            {
                if (newChild != null)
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

    /**
     * Releases the current axis specifier, takes the new node from any previous parent, then
     * adopts it, and null just empties the slot. Passing the node already held also works: its
     * parent is cleared first, so no removeChild runs, and it is re-adopted.
     */
    public void setAxisspecifier(PAxisspecifier node)
    {
        if (this._axisspecifier_ != null)
        {
            this._axisspecifier_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._axisspecifier_ = node;
    }

    public void setNodetest(PNodetest node)
    {
        if (this._nodetest_ != null)
        {
            this._nodetest_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._nodetest_ = node;
    }

    /**
     * Replaces the current predicates, releasing the old ones. The snapshot guards against the
     * source list shrinking as elements leave their old parent.
     */
    public void setPredicate(final List list)
    {
        // Taking the snapshot before the clear also keeps setPredicate(getPredicate()) from
        // emptying itself.
        Object[] temp = list.toArray();
        for(Object old : this._predicate_)
        {
            ((Node) old).parent(null);
        }
        this._predicate_.clear();
        for (int i = 0; i < temp.length; i++)
        {
            this._predicate_.add(temp[i]);
        }
    }

    public String toString()
    {
        return ""
            + toString(this._axisspecifier_)
            + toString(this._nodetest_)
            + toString(this._predicate_);
    }

    private class Predicate_Cast
        implements Cast
    {

        public Object cast(Object o)
        {
            PPredicate node = (PPredicate) o;

            // Only a different parent is asked to give the node up, so re-adding a predicate this
            // step already owns leaves it in place.
            if ((node.parent() != null) &&
                (node.parent() != AFullStep.this))
            {
                node.parent().removeChild(node);
            }

            // Still needed after the removal above, because removeChild in these nodes leaves the
            // node's parent link pointing at the old parent.
            if ((node.parent() == null) ||
                (node.parent() != AFullStep.this))
            {
                node.parent(AFullStep.this);
            }

            return node;
        }

    }
}
