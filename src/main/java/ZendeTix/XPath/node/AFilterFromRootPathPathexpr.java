/*
 * Represents a path built from a filter expression, a list of predicates and a list of further
 * steps, and owns all of them through parent links. Each list is a typed list with its own cast
 * hook, which detaches an added node from its former parent and points it at this node.
 * Construction either unwinds the parser's linked chains or copies plain Lists, and clone uses the
 * List form with copied children. removeChild and replaceChild search the filter expression first,
 * then the predicates, then the steps.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AFilterFromRootPathPathexpr extends PPathexpr
{
    private PFilterexpr _filterexpr_;
    private final LinkedList _predicate_ = new TypedLinkedList(new Predicate_Cast());
    private final LinkedList _nextStep_ = new TypedLinkedList(new NextStep_Cast());

    public AFilterFromRootPathPathexpr()
    {
    }

    /**
     * The filter expression is set first, then each chain is unwound into its list. A null chain
     * leaves that list empty.
     */
    public AFilterFromRootPathPathexpr(
        PFilterexpr _filterexpr_, 
        XPPredicate _xpPredicate_, 
        XPNextStep _xpNextStep_)
    {
        setFilterexpr(_filterexpr_);

        {
            if (_xpPredicate_ != null)
            {
                XPPredicate list = _xpPredicate_;
                // Each X1 link contributes one predicate and points to the rest, and the closing
                // X2 link holds the innermost one. Because of addFirst, X1(p3, X1(p2, X2(p1)))
                // becomes [p1, p2, p3].
                while (list instanceof X1PPredicate)
                {
                    _predicate_.addFirst(((X1PPredicate) list).getPPredicate());
                list = ((X1PPredicate) list).getXPPredicate();
                }

                // The chain must end in an X2 link; anything else fails on this line.
                _predicate_.addFirst(((X2PPredicate) list).getPPredicate());
            }
        }

        {
            if (_xpNextStep_ != null)
            {
                XPNextStep list = _xpNextStep_;
                while (list instanceof X1PNextStep)
                {
                    _nextStep_.addFirst(((X1PNextStep) list).getPNextStep());
                list = ((X1PNextStep) list).getXPNextStep();
                }

                _nextStep_.addFirst(((X2PNextStep) list).getPNextStep());
            }
        }

    }

    public AFilterFromRootPathPathexpr(
        PFilterexpr _filterexpr_, 
        List _predicate_, 
        List _nextStep_)
    {
        setFilterexpr(_filterexpr_);

        {
            // Each list is copied from an array snapshot, so entries that get detached from the
            // source list while being added do not disturb the loop.
            Object temp[] = _predicate_.toArray();
            for(int i = 0; i < temp.length; i++)
            {
                this._predicate_.add(temp[i]);
            }
        }

        {
            Object temp[] = _nextStep_.toArray();
            for(int i = 0; i < temp.length; i++)
            {
                this._nextStep_.add(temp[i]);
            }
        }

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFilterFromRootPathPathexpr(this);
    }

    public Object clone()
    {
        return new AFilterFromRootPathPathexpr(
            (PFilterexpr) cloneNode(_filterexpr_), 
            cloneList(_predicate_), 
            cloneList(_nextStep_));
    }

    public PFilterexpr getFilterexpr()
    {
        return _filterexpr_;
    }

    public LinkedList getNextStep()
    {
        return _nextStep_;
    }

    public LinkedList getPredicate()
    {
        return _predicate_;
    }

    void removeChild(Node child)
    {
        if(_filterexpr_ == child)
        {
            _filterexpr_ = null;
            return;
        }

        // List removal drops the first entry equal to the child and reports whether one was found.
        // A node in neither list falls through with no effect.
        if(_predicate_.remove(child))
        {
            return;
        }

        if(_nextStep_.remove(child))
        {
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_filterexpr_ == oldChild)
        {
            setFilterexpr((PFilterexpr) newChild);
            return;
        }

        {
            // Identity scan: a non-null replacement keeps the predicate's position, null removes
            // it, and the old predicate is released either way before returning.
            ListIterator i = _predicate_.listIterator();
            while(i.hasNext())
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

        }

        {
            // Reached only when the old child was neither the filter expression nor a predicate;
            // steps are handled the same way.
            ListIterator i = _nextStep_.listIterator();
            while(i.hasNext())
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

        }

    }

    public void setFilterexpr(PFilterexpr node)
    {
        if(_filterexpr_ != null)
        {
            _filterexpr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _filterexpr_ = node;
    }

    /**
     * Replaces the steps; the old ones are released.
     */
    public void setNextStep(List list)
    {
        // Snapshot first, because passing getNextStep() itself would otherwise be emptied by clear
        // before it is read back.
        Object temp[] = list.toArray();
        for(Object old : _nextStep_)
        {
            ((Node) old).parent(null);
        }
        _nextStep_.clear();
        for(int i = 0; i < temp.length; i++)
        {
            _nextStep_.add(temp[i]);
        }
    }

    /**
     * Replaces the predicates; the old ones are released.
     */
    public void setPredicate(List list)
    {
        // Same order as setNextStep. A null list fails at toArray before any existing predicate is
        // released.
        Object temp[] = list.toArray();
        for(Object old : _predicate_)
        {
            ((Node) old).parent(null);
        }
        _predicate_.clear();
        for(int i = 0; i < temp.length; i++)
        {
            _predicate_.add(temp[i]);
        }
    }

    public String toString()
    {
        return ""
            + toString(_filterexpr_)
            + toString(_predicate_)
            + toString(_nextStep_);
    }

    private class Predicate_Cast implements Cast
    {
        public Object cast(Object o)
        {
            PPredicate node = (PPredicate) o;

            // A predicate owned by another node is removed from it first. One already owned here
            // is left untouched, so no self-removal happens.
            if((node.parent() != null) &&
                (node.parent() != AFilterFromRootPathPathexpr.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AFilterFromRootPathPathexpr.this))
            {
                node.parent(AFilterFromRootPathPathexpr.this);
            }

            return node;
        }
    }

    private class NextStep_Cast implements Cast
    {
        /**
         * Same adoption rule as for predicates, applied to steps.
         */
        public Object cast(Object o)
        {
            PNextStep node = (PNextStep) o;

            if((node.parent() != null) &&
                (node.parent() != AFilterFromRootPathPathexpr.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AFilterFromRootPathPathexpr.this))
            {
                node.parent(AFilterFromRootPathPathexpr.this);
            }

            return node;
        }
    }
}
