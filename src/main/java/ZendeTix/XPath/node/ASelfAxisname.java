/*
 * Represents the self axis name, with the self token as its one child. setSelfTok keeps the
 * token's parent link in step, clone copies the token through the constructor, and apply reaches
 * caseASelfAxisname on the visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ASelfAxisname extends PAxisname
{
    private TSelfTok _selfTok_;

    public ASelfAxisname()
    {
    }

    public ASelfAxisname(
        TSelfTok _selfTok_)
    {
        setSelfTok(_selfTok_);
    }

    /**
     * The switch must be an Analysis, or the cast throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASelfAxisname(this);
    }

    public Object clone()
    {
        return new ASelfAxisname(
            (TSelfTok) cloneNode(_selfTok_));
    }

    public TSelfTok getSelfTok()
    {
        return _selfTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(_selfTok_ == child)
        {
            _selfTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_selfTok_ == oldChild)
        {
            setSelfTok((TSelfTok) newChild);
            return;
        }

    }

    /**
     * Releases the old token, then takes the new one away from its current parent before claiming
     * it.
     */
    public void setSelfTok(TSelfTok node)
    {
        if(_selfTok_ != null)
        {
            _selfTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _selfTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_selfTok_);
    }

}
