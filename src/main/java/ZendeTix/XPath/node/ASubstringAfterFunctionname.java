/*
 * Syntax-tree node for a function-name alternative that holds a single TSubstringAfterTok. Every
 * change to the token goes through setSubstringAfterTok, which detaches and re-parents nodes.
 * removeChild and replaceChild are the hooks other nodes use when they take or swap this token.
 * apply dispatches to the matching Analysis case.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ASubstringAfterFunctionname extends PFunctionname
{
    private TSubstringAfterTok _substringAfterTok_;

    public ASubstringAfterFunctionname()
    {
        // Constructor
    }

    public ASubstringAfterFunctionname(
        @SuppressWarnings("hiding") TSubstringAfterTok _substringAfterTok_)
    {
        // Constructor
        setSubstringAfterTok(_substringAfterTok_);

    }

    @Override
    public Object clone()
    {
        return new ASubstringAfterFunctionname(
            (TSubstringAfterTok) cloneNode(this._substringAfterTok_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASubstringAfterFunctionname(this);
    }

    public TSubstringAfterTok getSubstringAfterTok()
    {
        return this._substringAfterTok_;
    }

    /**
     * Order matters: the old token is released first, then the new one is pulled out of its
     * previous parent through that parent's removeChild, and only then attached here. Passing the
     * current token again releases it and reattaches it, so it stays in place.
     */
    public void setSubstringAfterTok(TSubstringAfterTok node)
    {
        if(this._substringAfterTok_ != null)
        {
            this._substringAfterTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._substringAfterTok_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._substringAfterTok_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._substringAfterTok_ == child)
        {
            this._substringAfterTok_ = null;
            return;
        }

    }

    /**
     * A newChild of another token type throws ClassCastException. An oldChild that is not the
     * current token leaves the node unchanged.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._substringAfterTok_ == oldChild)
        {
            setSubstringAfterTok((TSubstringAfterTok) newChild);
            return;
        }

    }
}
