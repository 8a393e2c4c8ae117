/*
 * Syntax-tree node for a function-name alternative wrapping one TSubstringBeforeTok. The
 * constructor and replaceChild both route through the setter, so the token's parent pointer always
 * follows the field. removeChild only drops the reference, because the setters that trigger it set
 * the new parent themselves. apply passes the node to an Analysis visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ASubstringBeforeFunctionname extends PFunctionname
{
    private TSubstringBeforeTok _substringBeforeTok_;

    public ASubstringBeforeFunctionname()
    {
        // Constructor
    }

    public ASubstringBeforeFunctionname(
        @SuppressWarnings("hiding") TSubstringBeforeTok _substringBeforeTok_)
    {
        // Constructor
        setSubstringBeforeTok(_substringBeforeTok_);

    }

    @Override
    public Object clone()
    {
        return new ASubstringBeforeFunctionname(
            (TSubstringBeforeTok) cloneNode(this._substringBeforeTok_));
    }

    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseASubstringBeforeFunctionname(this);
    }

    public TSubstringBeforeTok getSubstringBeforeTok()
    {
        return this._substringBeforeTok_;
    }

    /**
     * Passing null clears the slot and releases the old token's parent link without attaching
     * anything.
     */
    public void setSubstringBeforeTok(TSubstringBeforeTok node)
    {
        if(this._substringBeforeTok_ != null)
        {
            this._substringBeforeTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._substringBeforeTok_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._substringBeforeTok_);
    }

    /**
     * Setters in this package call this on a node's old parent just before giving the node a new
     * parent, so only the field needs clearing here.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._substringBeforeTok_ == child)
        {
            this._substringBeforeTok_ = null;
            return;
        }

    }

    /**
     * Delegating to the setter means the replaced token gets a null parent and the newcomer is
     * taken from its former parent; a non-matching oldChild is a no-op.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._substringBeforeTok_ == oldChild)
        {
            setSubstringBeforeTok((TSubstringBeforeTok) newChild);
            return;
        }

    }
}
