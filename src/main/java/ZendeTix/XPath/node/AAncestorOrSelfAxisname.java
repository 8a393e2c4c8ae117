/*
 * Axis-name node wrapping one TAncestorOrSelfTok. Its setter keeps the token's parent link
 * pointing here, and apply passes the node to Analysis.caseAAncestorOrSelfAxisname.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AAncestorOrSelfAxisname extends PAxisname
{
    private TAncestorOrSelfTok _ancestorOrSelfTok_;

    public AAncestorOrSelfAxisname()
    {
    }

    public AAncestorOrSelfAxisname(
        TAncestorOrSelfTok _ancestorOrSelfTok_)
    {
        setAncestorOrSelfTok(_ancestorOrSelfTok_);

    }

    /**
     * Casts the Switch to Analysis, so a Switch of any other kind throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAncestorOrSelfAxisname(this);
    }

    /**
     * The copy is built from cloneNode of the token through the constructor's setter, so the
     * cloned token gets the new node as parent.
     */
    public Object clone()
    {
        return new AAncestorOrSelfAxisname(
            (TAncestorOrSelfTok) cloneNode(_ancestorOrSelfTok_));
    }

    public TAncestorOrSelfTok getAncestorOrSelfTok()
    {
        return _ancestorOrSelfTok_;
    }

    void removeChild(Node child)
    {
        if(_ancestorOrSelfTok_ == child)
        {
            _ancestorOrSelfTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // A null newChild clears the token through the setter; a child that is not a
        // TAncestorOrSelfTok fails the cast.
        if(_ancestorOrSelfTok_ == oldChild)
        {
            setAncestorOrSelfTok((TAncestorOrSelfTok) newChild);
            return;
        }
    }

    public void setAncestorOrSelfTok(TAncestorOrSelfTok node)
    {
        // Release the old token, then move the new one out of its previous parent, so it ends up
        // with exactly this parent.
        if(_ancestorOrSelfTok_ != null)
        {
            _ancestorOrSelfTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _ancestorOrSelfTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_ancestorOrSelfTok_);
    }
}
