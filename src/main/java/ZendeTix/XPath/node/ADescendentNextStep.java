/*
 * Models a path step reached through a double slash: the double-slash token and the following step
 * are the two children, both adopted through setters that keep parent links consistent. It is
 * built like the single-slash form but differs in its token type and in the Analysis case that
 * apply calls, which lets a visitor tell the two apart. clone copies both children into a new
 * node.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ADescendentNextStep extends PNextStep
{
    private TDoubleslashTok _doubleslashTok_;
    private PStep _step_;

    public ADescendentNextStep()
    {
        // Constructor
    }

    public ADescendentNextStep(
        TDoubleslashTok _doubleslashTok_,
        PStep _step_)
    {
        // Constructor
        setDoubleslashTok(_doubleslashTok_);

        setStep(_step_);

    }

    public Object clone()
    {
        return new ADescendentNextStep(
            (TDoubleslashTok) cloneNode(_doubleslashTok_),
            (PStep) cloneNode(_step_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADescendentNextStep(this);
    }

    public TDoubleslashTok getDoubleslashTok()
    {
        return _doubleslashTok_;
    }

    /**
     * Releases the old token, removes the new one from any earlier parent, then adopts it; a null
     * argument just clears the field.
     */
    public void setDoubleslashTok(TDoubleslashTok node)
    {
        if(_doubleslashTok_ != null)
        {
            _doubleslashTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _doubleslashTok_ = node;
    }

    public PStep getStep()
    {
        return _step_;
    }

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
            + toString(_doubleslashTok_)
            + toString(_step_);
    }

    /**
     * Checks the token first, then the step; only the field that matches is nulled, and the
     * child's parent link is left for the caller.
     */
    void removeChild(Node child)
    {
        if(_doubleslashTok_ == child)
        {
            _doubleslashTok_ = null;
            return;
        }

        if(_step_ == child)
        {
            _step_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_doubleslashTok_ == oldChild)
        {
            setDoubleslashTok((TDoubleslashTok) newChild);
            return;
        }

        if(_step_ == oldChild)
        {
            setStep((PStep) newChild);
            return;
        }

    }

}
