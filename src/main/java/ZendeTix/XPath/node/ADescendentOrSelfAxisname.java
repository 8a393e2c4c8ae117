/*
 * Wraps the descendent-or-self axis-name token as the only child of this parse-tree node. The
 * setter detaches any previous token and moves the new one out of its former parent, so the token
 * is owned here alone; cloning, visitor dispatch and child removal or replacement all work on that
 * one slot.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ADescendentOrSelfAxisname extends PAxisname
{
    private TDescendentOrSelfTok _descendentOrSelfTok_;

    public ADescendentOrSelfAxisname()
    {
        // Constructor
    }

    public ADescendentOrSelfAxisname(
        TDescendentOrSelfTok _descendentOrSelfTok_)
    {
        // Constructor
        setDescendentOrSelfTok(_descendentOrSelfTok_);

    }

    /**
     * The clone receives its own token copy from cloneNode and, through the constructor, becomes
     * that copy's parent.
     */
    public Object clone()
    {
        return new ADescendentOrSelfAxisname(
            (TDescendentOrSelfTok) cloneNode(_descendentOrSelfTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADescendentOrSelfAxisname(this);
    }

    public TDescendentOrSelfTok getDescendentOrSelfTok()
    {
        return _descendentOrSelfTok_;
    }

    public void setDescendentOrSelfTok(TDescendentOrSelfTok node)
    {
        if(_descendentOrSelfTok_ != null)
        {
            _descendentOrSelfTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _descendentOrSelfTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_descendentOrSelfTok_);
    }

    void removeChild(Node child)
    {
        if(_descendentOrSelfTok_ == child)
        {
            _descendentOrSelfTok_ = null;
            return;
        }

    }

    /**
     * Passing null as newChild clears the slot through the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_descendentOrSelfTok_ == oldChild)
        {
            setDescendentOrSelfTok((TDescendentOrSelfTok) newChild);
            return;
        }

    }

}
