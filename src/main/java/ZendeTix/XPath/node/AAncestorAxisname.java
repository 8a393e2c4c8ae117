/*
 * Axis-name node wrapping one TAncestorTok. The setter keeps the token's parent link pointing
 * here, and apply passes the node to Analysis.caseAAncestorAxisname.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AAncestorAxisname extends PAxisname
{
    private TAncestorTok _ancestorTok_;

    public AAncestorAxisname()
    {
    }

    public AAncestorAxisname(
        TAncestorTok _ancestorTok_)
    {
        setAncestorTok(_ancestorTok_);

    }

    /**
     * The Switch must be an Analysis; any other Switch throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAncestorAxisname(this);
    }

    public Object clone()
    {
        return new AAncestorAxisname(
            (TAncestorTok) cloneNode(_ancestorTok_));
    }

    public TAncestorTok getAncestorTok()
    {
        return _ancestorTok_;
    }

    void removeChild(Node child)
    {
        // Clears only the field; the child's parent link stays as it was.
        if(_ancestorTok_ == child)
        {
            _ancestorTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_ancestorTok_ == oldChild)
        {
            setAncestorTok((TAncestorTok) newChild);
            return;
        }
    }

    public void setAncestorTok(TAncestorTok node)
    {
        // Detach the old token, then take the new one from any previous parent before adopting it.
        if(_ancestorTok_ != null)
        {
            _ancestorTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _ancestorTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_ancestorTok_);
    }
}
