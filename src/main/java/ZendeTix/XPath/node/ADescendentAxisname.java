/*
 * Parse-tree node for the descendent axis name, holding its token as the only child.
 * setDescendentTok keeps the parent link in step with the field, and clone, toString, removeChild
 * and replaceChild all read or write that single field.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ADescendentAxisname extends PAxisname
{
    private TDescendentTok _descendentTok_;

    public ADescendentAxisname()
    {
        // Constructor
    }

    public ADescendentAxisname(
        TDescendentTok _descendentTok_)
    {
        // Constructor
        setDescendentTok(_descendentTok_);

    }

    public Object clone()
    {
        return new ADescendentAxisname(
            (TDescendentTok) cloneNode(_descendentTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADescendentAxisname(this);
    }

    public TDescendentTok getDescendentTok()
    {
        return _descendentTok_;
    }

    /**
     * Three steps in order: release the current token, take the new one away from any other
     * parent, link it here; null leaves the slot empty.
     */
    public void setDescendentTok(TDescendentTok node)
    {
        if(_descendentTok_ != null)
        {
            _descendentTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _descendentTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_descendentTok_);
    }

    void removeChild(Node child)
    {
        if(_descendentTok_ == child)
        {
            _descendentTok_ = null;
            return;
        }

    }

    /**
     * Compares by identity; an unknown child leaves the node unchanged.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_descendentTok_ == oldChild)
        {
            setDescendentTok((TDescendentTok) newChild);
            return;
        }

    }

}
