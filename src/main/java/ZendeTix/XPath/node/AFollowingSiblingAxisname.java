/*
 * Represents the following-sibling axis name as a node wrapping one token. apply routes it to its
 * own Analysis case, and the other methods move that token in and out of the node while updating
 * its parent.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFollowingSiblingAxisname extends PAxisname
{
    private TFollowingSiblingTok _followingSiblingTok_;

    public AFollowingSiblingAxisname()
    {
    }

    public AFollowingSiblingAxisname(
        TFollowingSiblingTok _followingSiblingTok_)
    {
        setFollowingSiblingTok(_followingSiblingTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFollowingSiblingAxisname(this);
    }

    public Object clone()
    {
        return new AFollowingSiblingAxisname(
            (TFollowingSiblingTok) cloneNode(_followingSiblingTok_));
    }

    public TFollowingSiblingTok getFollowingSiblingTok()
    {
        return _followingSiblingTok_;
    }

    void removeChild(Node child)
    {
        if(_followingSiblingTok_ == child)
        {
            _followingSiblingTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_followingSiblingTok_ == oldChild)
        {
            setFollowingSiblingTok((TFollowingSiblingTok) newChild);
            return;
        }

    }

    public void setFollowingSiblingTok(TFollowingSiblingTok node)
    {
        // Order matters: the previous token is released first, then the new one is taken from its
        // old parent, so setting the current token again leaves it attached here.
        if(_followingSiblingTok_ != null)
        {
            _followingSiblingTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _followingSiblingTok_ = node;
    }

    /**
     * Yields the token's text alone, since it is the only child.
     */
    public String toString()
    {
        return ""
            + toString(_followingSiblingTok_);
    }

}
