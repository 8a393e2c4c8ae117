/*
 * Syntax-tree node for a function-name alternative wrapping a single TTrueTok. Setting, clearing
 * and replacing the token all keep its parent link pointing here or to null. apply hands the node
 * to the Analysis visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ATrueFunctionname extends PFunctionname
{
    private TTrueTok _trueTok_;

    public ATrueFunctionname()
    {
        // Constructor
    }

    public ATrueFunctionname(
        @SuppressWarnings("hiding") TTrueTok _trueTok_)
    {
        // Constructor
        setTrueTok(_trueTok_);

    }

    @Override
    public Object clone()
    {
        return new ATrueFunctionname(
            (TTrueTok) cloneNode(this._trueTok_));
    }

    /**
     * Non-Analysis switches make the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATrueFunctionname(this);
    }

    public TTrueTok getTrueTok()
    {
        return this._trueTok_;
    }

    /**
     * The new token is first removed from any previous parent through that parent's removeChild,
     * so it never stays referenced by two nodes.
     */
    public void setTrueTok(TTrueTok node)
    {
        if(this._trueTok_ != null)
        {
            this._trueTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._trueTok_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._trueTok_);
    }

    /**
     * Clears the field only when the given node is the current token.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._trueTok_ == child)
        {
            this._trueTok_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._trueTok_ == oldChild)
        {
            setTrueTok((TTrueTok) newChild);
            return;
        }

    }
}
