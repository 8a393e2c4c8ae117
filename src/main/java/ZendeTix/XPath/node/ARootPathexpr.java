/*
 * Represents a path expression made of a lone slash token, the node's only child. setSlashTok
 * keeps that token's parent link in step; the constructor, replaceChild and clone go through it,
 * and removeChild only clears the field.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ARootPathexpr extends PPathexpr
{
    private TSlashTok _slashTok_;

    public ARootPathexpr()
    {
    }

    public ARootPathexpr(
        TSlashTok _slashTok_)
    {
        setSlashTok(_slashTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseARootPathexpr(this);
    }

    public Object clone()
    {
        return new ARootPathexpr(
            (TSlashTok) cloneNode(_slashTok_));
    }

    public TSlashTok getSlashTok()
    {
        return _slashTok_;
    }

    /**
     * Only clears the field; the removed token still names this node as parent until the setter
     * that called this re-parents it.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(_slashTok_ == child)
        {
            _slashTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_slashTok_ == oldChild)
        {
            setSlashTok((TSlashTok) newChild);
            return;
        }

    }

    /**
     * Passing null releases the current slash token and leaves the node empty.
     */
    public void setSlashTok(TSlashTok node)
    {
        if(_slashTok_ != null)
        {
            _slashTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _slashTok_ = node;
    }

    /**
     * The text is the slash token's text alone.
     */
    public String toString()
    {
        return ""
            + toString(_slashTok_);
    }

}
