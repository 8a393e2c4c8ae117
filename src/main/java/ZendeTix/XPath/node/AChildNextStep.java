/*
 * Models one step of a path that follows a single slash: a slash token and the step after it, each
 * kept as a child whose parent link points back here. The constructor fills both slots through the
 * setters, so each child added this way is owned by this node alone. clone, removeChild and
 * replaceChild all work through the same two fields, and apply routes the node to an Analysis
 * visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AChildNextStep extends PNextStep
{
    private TSlashTok _slashTok_;
    private PStep _step_;

    public AChildNextStep()
    {
        // Constructor
    }

    public AChildNextStep(
        TSlashTok _slashTok_,
        PStep _step_)
    {
        // Constructor
        setSlashTok(_slashTok_);

        setStep(_step_);

    }

    public Object clone()
    {
        return new AChildNextStep(
            (TSlashTok) cloneNode(_slashTok_),
            (PStep) cloneNode(_step_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAChildNextStep(this);
    }

    public TSlashTok getSlashTok()
    {
        return _slashTok_;
    }

    /**
     * Clears the old token's parent, takes the new one away from any previous parent, then claims
     * it; passing null just empties the slot.
     */
    public void setSlashTok(TSlashTok node)
    {
        if(_slashTok_ != null)
        {
            _slashTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _slashTok_ = node;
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
            + toString(_slashTok_)
            + toString(_step_);
    }

    /**
     * Only nulls the matching field; the child's own parent link is left for the caller, since the
     * setters reset it right after.
     */
    void removeChild(Node child)
    {
        if(_slashTok_ == child)
        {
            _slashTok_ = null;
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
        if(_slashTok_ == oldChild)
        {
            setSlashTok((TSlashTok) newChild);
            return;
        }

        if(_step_ == oldChild)
        {
            setStep((PStep) newChild);
            return;
        }

    }

}
