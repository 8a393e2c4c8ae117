/*
 * Names the starts-with function in a call, holding the starts-with token as its one child. apply
 * sends it to caseAStartsWithFunctionname, which sets it apart from the other PFunctionname nodes.
 * setStartsWithTok keeps the parent link consistent, and the constructor, replaceChild and clone
 * go through it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AStartsWithFunctionname extends PFunctionname
{
    private TStartsWithTok _startsWithTok_;

    public AStartsWithFunctionname()
    {
    }

    public AStartsWithFunctionname(
        TStartsWithTok _startsWithTok_)
    {
        setStartsWithTok(_startsWithTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAStartsWithFunctionname(this);
    }

    public Object clone()
    {
        return new AStartsWithFunctionname(
            (TStartsWithTok) cloneNode(_startsWithTok_));
    }

    public TStartsWithTok getStartsWithTok()
    {
        return _startsWithTok_;
    }

    /**
     * Only the field is cleared here; re-parenting is left to the setter that called this method.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(_startsWithTok_ == child)
        {
            _startsWithTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_startsWithTok_ == oldChild)
        {
            setStartsWithTok((TStartsWithTok) newChild);
            return;
        }

    }

    /**
     * Order matters: the old token is released before the new one is detached from its previous
     * parent and adopted.
     */
    public void setStartsWithTok(TStartsWithTok node)
    {
        if(_startsWithTok_ != null)
        {
            _startsWithTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _startsWithTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_startsWithTok_);
    }

}
