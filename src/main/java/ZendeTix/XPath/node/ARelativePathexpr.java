/*
 * Represents a relative location path as a first PStep child followed by an ordered list of
 * PNextStep entries. The list is a TypedLinkedList built with NextStep_Cast, whose cast method
 * moves each entry under this node. The XPNextStep constructor unwinds a nested chain into the
 * list, and the List constructor copies entries one by one. The setters, removeChild and
 * replaceChild keep the steps' parent links consistent, and toString prints the first step before
 * the rest.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class ARelativePathexpr extends PPathexpr
{
    private PStep _step_;
    private final LinkedList _nextStep_ = new TypedLinkedList(new NextStep_Cast());

    public ARelativePathexpr()
    {
    }

    /**
     * The first step is set before the list is filled. Each X1PNextStep link gives one step and
     * the rest of the chain, and addFirst restores source order; the innermost link must be an
     * X2PNextStep.
     */
    public ARelativePathexpr(
        PStep _step_,
        XPNextStep _nextStep_)
    {
        setStep(_step_);
        if(_nextStep_ != null)
        {
            while(_nextStep_ instanceof X1PNextStep)
            {
                this._nextStep_.addFirst(((X1PNextStep) _nextStep_).getPNextStep());
                _nextStep_ = ((X1PNextStep) _nextStep_).getXPNextStep();
            }
            this._nextStep_.addFirst(((X2PNextStep) _nextStep_).getPNextStep());
        }
    }

    /**
     * Copies the steps through an array; a null list throws NullPointerException.
     */
    public ARelativePathexpr(
        PStep _step_,
        List _nextStep_)
    {
        setStep(_step_);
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
        ((Analysis) sw).caseARelativePathexpr(this);
    }

    public Object clone()
    {
        return new ARelativePathexpr(
            (PStep) cloneNode(_step_),
            cloneList(_nextStep_));
    }

    /**
     * The live list, not a copy.
     */
    public LinkedList getNextStep()
    {
        return _nextStep_;
    }

    public PStep getStep()
    {
        return _step_;
    }

    /**
     * The first step is checked by identity; otherwise the list's remove decides, and a child that
     * is found nowhere is ignored.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(_step_ == child)
        {
            _step_ = null;
            return;
        }

        if(_nextStep_.remove(child))
        {
            return;
        }

    }

    /**
     * The list search is by identity; null newChild deletes the entry instead of storing null, and
     * in both branches the old step's parent is cleared.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_step_ == oldChild)
        {
            setStep((PStep) newChild);
            return;
        }

        for(ListIterator i = _nextStep_.listIterator(); i.hasNext();)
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

    /**
     * Replaces the steps; the old ones are released.
     */
    public void setNextStep(List list)
    {
        {
            // Old steps are released before clearing, and the snapshot comes first so the node's
            // own list can be passed back in safely.
            Object temp[] = list.toArray();
            for(Object old : this._nextStep_)
            {
                ((Node) old).parent(null);
            }
            this._nextStep_.clear();
            for(int i = 0; i < temp.length; i++)
            {
                this._nextStep_.add(temp[i]);
            }
        }
    }

    /**
     * Releases the current first step, then detaches the new one from its earlier parent before
     * claiming it.
     */
    public void setStep(PStep node)
    {
        if(_step_ != null)
        {
            _step_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _step_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_step_)
            + toString(_nextStep_);
    }

    private class NextStep_Cast implements Cast
    {

        /**
         * Moves the step under this node: it is detached from any other parent, and the parent
         * link is reset only when it does not already point here.
         */
        public Object cast(Object o)
        {
            PNextStep node = (PNextStep) o;

            if((node.parent() != null) &&
                (node.parent() != ARelativePathexpr.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != ARelativePathexpr.this))
            {
                node.parent(ARelativePathexpr.this);
            }

            return node;
        }

    }
}
