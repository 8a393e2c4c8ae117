/*
 * Represents the following axis name as a node around one token. It dispatches to its own visitor
 * case and keeps the token's parent link consistent through set, replace and remove.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFollowingAxisname extends PAxisname
{
    private TFollowingTok _followingTok_;

    public AFollowingAxisname()
    {
    }

    public AFollowingAxisname(
        TFollowingTok _followingTok_)
    {
        setFollowingTok(_followingTok_);

    }

    /**
     * Throws ClassCastException for a Switch that is not an Analysis.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFollowingAxisname(this);
    }

    public Object clone()
    {
        return new AFollowingAxisname(
            (TFollowingTok) cloneNode(_followingTok_));
    }

    public TFollowingTok getFollowingTok()
    {
        return _followingTok_;
    }

    void removeChild(Node child)
    {
        if(_followingTok_ == child)
        {
            _followingTok_ = null;
            return;
        }

    }

    /**
     * Replacement goes through the setter, so the old token is released and the new one is moved
     * out of any earlier parent. Passing null empties the slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_followingTok_ == oldChild)
        {
            setFollowingTok((TFollowingTok) newChild);
            return;
        }

    }

    public void setFollowingTok(TFollowingTok node)
    {
        if(_followingTok_ != null)
        {
            _followingTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _followingTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_followingTok_);
    }

}
