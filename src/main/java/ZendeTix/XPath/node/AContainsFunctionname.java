/*
 * Wraps the contains function-name token as a one-child parse-tree node; the setter keeps that
 * token's parent link pointing here, while clone, apply, removeChild and replaceChild all act on
 * the same single field.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AContainsFunctionname extends PFunctionname
{
    private TContainsTok _containsTok_;

    public AContainsFunctionname()
    {
        // Constructor
    }

    public AContainsFunctionname(
        TContainsTok _containsTok_)
    {
        // Constructor
        setContainsTok(_containsTok_);

    }

    public Object clone()
    {
        return new AContainsFunctionname(
            (TContainsTok) cloneNode(_containsTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAContainsFunctionname(this);
    }

    public TContainsTok getContainsTok()
    {
        return _containsTok_;
    }

    /**
     * Order matters: the old token is released first, then the new one is pulled from its prior
     * parent before being linked here, so a token is never owned twice.
     */
    public void setContainsTok(TContainsTok node)
    {
        if(_containsTok_ != null)
        {
            _containsTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _containsTok_ = node;
    }

    /**
     * The text comes only from the token.
     */
    public String toString()
    {
        return ""
            + toString(_containsTok_);
    }

    void removeChild(Node child)
    {
        if(_containsTok_ == child)
        {
            _containsTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_containsTok_ == oldChild)
        {
            setContainsTok((TContainsTok) newChild);
            return;
        }

    }

}
