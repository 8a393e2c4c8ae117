/*
 * Represents a bracketed predicate in the XPath tree as three children: the left square bracket
 * token, the inner expression and the right square bracket token. Each setter keeps the parent
 * links in step, releasing the old child and taking the new one away from any earlier parent. The
 * constructor, replaceChild and clone all go through these setters, while removeChild only clears
 * a field when another node claims the child. Visitors reach the node through apply.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class APredicate extends PPredicate
{
    private TLeftSquareTok _leftSquareTok_;
    private PExpr _expr_;
    private TRightSquareTok _rightSquareTok_;

    public APredicate()
    {
    }

    /**
     * Uses the setters rather than plain assignment, so every non-null argument is detached from
     * its earlier parent and re-parented here; a null argument leaves that slot empty.
     */
    public APredicate(
        TLeftSquareTok _leftSquareTok_,
        PExpr _expr_,
        TRightSquareTok _rightSquareTok_)
    {
        setLeftSquareTok(_leftSquareTok_);
        setExpr(_expr_);
        setRightSquareTok(_rightSquareTok_);
    }

    /**
     * Double dispatch: the switch must be an Analysis, otherwise the cast throws
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPredicate(this);
    }

    public Object clone()
    {
        return new APredicate(
            (TLeftSquareTok) cloneNode(_leftSquareTok_),
            (PExpr) cloneNode(_expr_),
            (TRightSquareTok) cloneNode(_rightSquareTok_));
    }

    public PExpr getExpr()
    {
        return _expr_;
    }

    public TLeftSquareTok getLeftSquareTok()
    {
        return _leftSquareTok_;
    }

    public TRightSquareTok getRightSquareTok()
    {
        return _rightSquareTok_;
    }

    /**
     * Compares by identity and clears only the matching slot; it does not reset the child's parent
     * link, because the setter that calls it re-parents the child straight after.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(_leftSquareTok_ == child)
        {
            _leftSquareTok_ = null;
            return;
        }

        if(_expr_ == child)
        {
            _expr_ = null;
            return;
        }

        if(_rightSquareTok_ == child)
        {
            _rightSquareTok_ = null;
            return;
        }

    }

    /**
     * Routes the swap through the matching setter so the new child is re-parented; a newChild of
     * the wrong type throws ClassCastException, and an oldChild found in no slot is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_leftSquareTok_ == oldChild)
        {
            setLeftSquareTok((TLeftSquareTok) newChild);
            return;
        }

        if(_expr_ == oldChild)
        {
            setExpr((PExpr) newChild);
            return;
        }

        if(_rightSquareTok_ == oldChild)
        {
            setRightSquareTok((TRightSquareTok) newChild);
            return;
        }

    }

    /**
     * Order matters: the old expression is released first, then the new one is unhooked from its
     * current parent before being claimed, so neither tree keeps a stale link to it.
     */
    public void setExpr(PExpr node)
    {
        if(_expr_ != null)
        {
            _expr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _expr_ = node;
    }

    public void setLeftSquareTok(TLeftSquareTok node)
    {
        if(_leftSquareTok_ != null)
        {
            _leftSquareTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _leftSquareTok_ = node;
    }

    public void setRightSquareTok(TRightSquareTok node)
    {
        if(_rightSquareTok_ != null)
        {
            _rightSquareTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _rightSquareTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_leftSquareTok_)
            + toString(_expr_)
            + toString(_rightSquareTok_);
    }

}
