/*
 * Parse-tree node for the current function name, owning one token. Every change to that token goes
 * through setCurrentTok, which detaches the previous token and reparents the new one, so
 * removeChild and replaceChild stay consistent with the parent links.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ACurrentFunctionname extends PFunctionname
{
    private TCurrentTok _currentTok_;

    public ACurrentFunctionname()
    {
        // Constructor
    }

    public ACurrentFunctionname(
        TCurrentTok _currentTok_)
    {
        // Constructor
        setCurrentTok(_currentTok_);

    }

    public Object clone()
    {
        return new ACurrentFunctionname(
            (TCurrentTok) cloneNode(_currentTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACurrentFunctionname(this);
    }

    public TCurrentTok getCurrentTok()
    {
        return _currentTok_;
    }

    /**
     * Null input clears the slot after releasing the old token; a token already owned elsewhere is
     * first removed from that owner.
     */
    public void setCurrentTok(TCurrentTok node)
    {
        if(_currentTok_ != null)
        {
            _currentTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _currentTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_currentTok_);
    }

    /**
     * Leaves the detached token's parent link untouched; the caller resets it.
     */
    void removeChild(Node child)
    {
        if(_currentTok_ == child)
        {
            _currentTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_currentTok_ == oldChild)
        {
            setCurrentTok((TCurrentTok) newChild);
            return;
        }

    }

}
