/*
 * Axis-name node wrapping one TAttributeTok. The setter keeps the token's parent link pointing
 * here, and apply passes the node to Analysis.caseAAttributeAxisname.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AAttributeAxisname extends PAxisname
{
    private TAttributeTok _attributeTok_;

    public AAttributeAxisname()
    {
    }

    public AAttributeAxisname(
        TAttributeTok _attributeTok_)
    {
        setAttributeTok(_attributeTok_);

    }

    /**
     * Any Switch that is not an Analysis throws ClassCastException here.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAttributeAxisname(this);
    }

    public Object clone()
    {
        return new AAttributeAxisname(
            (TAttributeTok) cloneNode(_attributeTok_));
    }

    public TAttributeTok getAttributeTok()
    {
        return _attributeTok_;
    }

    void removeChild(Node child)
    {
        // Clears only the field, leaving the child's parent link unchanged.
        if(_attributeTok_ == child)
        {
            _attributeTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // A null newChild clears the token via the setter; a non-TAttributeTok fails the cast.
        if(_attributeTok_ == oldChild)
        {
            setAttributeTok((TAttributeTok) newChild);
            return;
        }
    }

    public void setAttributeTok(TAttributeTok node)
    {
        // The old token is released, and the new one is taken from its previous parent before
        // adoption.
        if(_attributeTok_ != null)
        {
            _attributeTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _attributeTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_attributeTok_);
    }
}
