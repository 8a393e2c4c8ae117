/*
 * Axis-name node wrapping one TChildTok. The setter keeps the token's parent link pointing here,
 * and apply passes the node to Analysis.caseAChildAxisname.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AChildAxisname extends PAxisname
{
    private TChildTok _childTok_;

    public AChildAxisname()
    {
    }

    public AChildAxisname(
        TChildTok _childTok_)
    {
        setChildTok(_childTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAChildAxisname(this);
    }

    public Object clone()
    {
        // The copy passes through the constructor's setter, so the cloned token is attached to the
        // new node.
        return new AChildAxisname(
            (TChildTok) cloneNode(_childTok_));
    }

    public TChildTok getChildTok()
    {
        return _childTok_;
    }

    void removeChild(Node child)
    {
        // Clears the field only; the child's parent link is left alone.
        if(_childTok_ == child)
        {
            _childTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // A null newChild clears the token via the setter; a non-TChildTok fails the cast.
        if(_childTok_ == oldChild)
        {
            setChildTok((TChildTok) newChild);
            return;
        }
    }

    public void setChildTok(TChildTok node)
    {
        // The old token is released, and the new one is moved out of any previous parent before
        // adoption.
        if(_childTok_ != null)
        {
            _childTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _childTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_childTok_);
    }
}
