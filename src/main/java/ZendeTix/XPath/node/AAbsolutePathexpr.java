/*
 * Tree node for an absolute path expression, holding an ordered list of PNextStep children. The
 * first constructor flattens a nested X1PNextStep/X2PNextStep chain into that list, and the second
 * copies a plain List. The list's cast hook, removeChild, replaceChild and setNextStep keep parent
 * links pointing here. apply passes the node to Analysis.caseAAbsolutePathexpr.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public final class AAbsolutePathexpr extends PPathexpr
{
    /**
     * Built with NextStep_Cast, which takes a node away from any other parent and makes this node
     * its parent.
     */
    private final LinkedList _nextStep_ = new TypedLinkedList(new NextStep_Cast());

    public AAbsolutePathexpr()
    {
    }

    public AAbsolutePathexpr(
        XPNextStep _xPNextStep_)
    {
        {
			XPNextStep temp = _xPNextStep_;
			if(temp != null)
			{
				// Adding at the front while descending puts the innermost step first: X1(c, X1(b,
				// X2(a))) yields [a, b, c].
				while(temp instanceof X1PNextStep)
				{
					_nextStep_.addFirst(((X1PNextStep) temp).getPNextStep());
					temp = ((X1PNextStep) temp).getXPNextStep();
				}
				// The chain must end in an X2PNextStep; any other type fails this cast with
				// ClassCastException.
				_nextStep_.addFirst(((X2PNextStep) temp).getPNextStep());
			}
        }

    }

    public AAbsolutePathexpr(
        List _nextStep_)
    {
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
        ((Analysis) sw).caseAAbsolutePathexpr(this);
    }

    public Object clone()
    {
        return new AAbsolutePathexpr(
            cloneList(_nextStep_));
    }

    public LinkedList getNextStep()
    {
        return _nextStep_;
    }

    void removeChild(Node child)
    {
        // Only the step list is searched, and a node not in it is ignored; the removed node's
        // parent link is left unchanged.
        if(_nextStep_.remove(child))
        {
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        ListIterator i;

        for(i = _nextStep_.listIterator(); i.hasNext();)
        {
            // Matched by identity, not equals; a null newChild deletes the entry rather than
            // replacing it, and either way the old step loses its parent.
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
        // The array is taken before the clear, so passing getNextStep() itself refills the list
        // instead of emptying it.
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

    public String toString()
    {
        return ""
            + toString(_nextStep_);
    }


    private class NextStep_Cast implements Cast
    {
        NextStep_Cast()
        {
        }

        public Object cast(Object o)
        {
            PNextStep node = (PNextStep) o;

            // Skips removal when the node is already a child here, so adding it again does not
            // pull it out of this list.
            if((node.parent() != null) &&
                (node.parent() != AAbsolutePathexpr.this))
            {
                node.parent().removeChild(node);
            }

            if((node.parent() == null) ||
                (node.parent() != AAbsolutePathexpr.this))
            {
                node.parent(AAbsolutePathexpr.this);
            }

            return node;
        }
    }
}
