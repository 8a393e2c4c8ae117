/*
 * Syntax-tree node for a function-name alternative with one TTranslateTok child. The setter ties
 * the token's parent pointer to the field. removeChild and replaceChild are the hooks other nodes
 * use to take or swap it. apply dispatches to the Analysis case for this class.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ATranslateFunctionname extends PFunctionname
{
    private TTranslateTok _translateTok_;

    public ATranslateFunctionname()
    {
        // Constructor
    }

    public ATranslateFunctionname(
        @SuppressWarnings("hiding") TTranslateTok _translateTok_)
    {
        // Constructor
        setTranslateTok(_translateTok_);

    }

    @Override
    public Object clone()
    {
        // The copy receives the token produced by cloneNode and becomes its parent.
        return new ATranslateFunctionname(
            (TTranslateTok) cloneNode(this._translateTok_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATranslateFunctionname(this);
    }

    public TTranslateTok getTranslateTok()
    {
        return this._translateTok_;
    }

    /**
     * Releasing the old token before attaching the new one means re-setting the same token still
     * leaves this node as its parent.
     */
    public void setTranslateTok(TTranslateTok node)
    {
        if(this._translateTok_ != null)
        {
            this._translateTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._translateTok_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._translateTok_);
    }

    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._translateTok_ == child)
        {
            this._translateTok_ = null;
            return;
        }

    }

    /**
     * A non-matching oldChild leaves the node unchanged. A null newChild empties the slot through
     * the setter.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._translateTok_ == oldChild)
        {
            setTranslateTok((TTranslateTok) newChild);
            return;
        }

    }
}
