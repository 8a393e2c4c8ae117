/*
 * Syntax-tree node for a function-name alternative holding one TSubstringTok. Construction,
 * replacement and cloning all go through setSubstringTok, which maintains the token's parent
 * pointer. apply forwards the node to the Analysis case for this class.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ASubstringFunctionname extends PFunctionname
{
    private TSubstringTok _substringTok_;

    public ASubstringFunctionname()
    {
        // Constructor
    }

    public ASubstringFunctionname(
        @SuppressWarnings("hiding") TSubstringTok _substringTok_)
    {
        // Constructor
        setSubstringTok(_substringTok_);

    }

    /**
     * The clone gets its own token from cloneNode and never shares this node's field, since the
     * constructor re-parents what it receives.
     */
    @Override
    public Object clone()
    {
        return new ASubstringFunctionname(
            (TSubstringTok) cloneNode(this._substringTok_));
    }

    /**
     * The cast to Analysis throws ClassCastException for any other Switch.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASubstringFunctionname(this);
    }

    public TSubstringTok getSubstringTok()
    {
        return this._substringTok_;
    }

    public void setSubstringTok(TSubstringTok node)
    {
        if(this._substringTok_ != null)
        {
            this._substringTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._substringTok_ = node;
    }

    @Override
    public String toString()
    {
        // The textual form is just the token's rendering through the inherited toString helper.
        return ""
            + toString(this._substringTok_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._substringTok_ == child)
        {
            this._substringTok_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._substringTok_ == oldChild)
        {
            setSubstringTok((TSubstringTok) newChild);
            return;
        }

    }
}
