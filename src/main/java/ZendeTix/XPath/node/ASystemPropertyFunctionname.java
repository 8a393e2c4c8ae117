/*
 * Syntax-tree node for a function-name alternative built around one TSystemPropertyTok. All
 * assignments to the token pass through setSystemPropertyTok, so the token's parent is this node
 * whenever the field holds it. apply calls the Analysis case for this class.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ASystemPropertyFunctionname extends PFunctionname
{
    private TSystemPropertyTok _systemPropertyTok_;

    public ASystemPropertyFunctionname()
    {
        // Constructor
    }

    public ASystemPropertyFunctionname(
        @SuppressWarnings("hiding") TSystemPropertyTok _systemPropertyTok_)
    {
        // Constructor
        setSystemPropertyTok(_systemPropertyTok_);

    }

    /**
     * cloneNode supplies the copy's token, and the constructor re-parents it to the new node.
     */
    @Override
    public Object clone()
    {
        return new ASystemPropertyFunctionname(
            (TSystemPropertyTok) cloneNode(this._systemPropertyTok_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASystemPropertyFunctionname(this);
    }

    public TSystemPropertyTok getSystemPropertyTok()
    {
        return this._systemPropertyTok_;
    }

    /**
     * The old token is released before the new one is detached from its former parent. A null node
     * simply empties the slot.
     */
    public void setSystemPropertyTok(TSystemPropertyTok node)
    {
        if(this._systemPropertyTok_ != null)
        {
            this._systemPropertyTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._systemPropertyTok_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._systemPropertyTok_);
    }

    /**
     * Setters in this package call this on a node's old parent just before re-parenting the node,
     * so clearing the field is enough; a foreign child is ignored.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._systemPropertyTok_ == child)
        {
            this._systemPropertyTok_ = null;
            return;
        }

    }

    /**
     * Casting newChild to TSystemPropertyTok throws ClassCastException for other node types.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._systemPropertyTok_ == oldChild)
        {
            setSystemPropertyTok((TSystemPropertyTok) newChild);
            return;
        }

    }
}
