/*
 * Axis-name syntax-tree node wrapping one namespace token and keeping the token's parent reference
 * set to this node. setNamespaceTok is the single place the token is stored, used by the
 * constructor, clone and replaceChild, and it detaches the token from any former parent first.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANamespaceAxisname extends PAxisname
{
    private TNamespaceTok _namespaceTok_;

    public ANamespaceAxisname()
    {
        // Constructor
    }

    public ANamespaceAxisname(
        TNamespaceTok _namespaceTok_)
    {
        // Constructor
        setNamespaceTok(_namespaceTok_);

    }

    /**
     * The cast to Analysis throws ClassCastException for any other Switch.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANamespaceAxisname(this);
    }

    public Object clone()
    {
        return new ANamespaceAxisname(
            (TNamespaceTok) cloneNode(this._namespaceTok_));
    }

    public TNamespaceTok getNamespaceTok()
    {
        return this._namespaceTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._namespaceTok_ == child)
        {
            // Leaves the token's parent link untouched; the setter resets it right after.
            this._namespaceTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._namespaceTok_ == oldChild)
        {
            // Only an identical oldChild is swapped, through the setter, so both parent links stay
            // consistent.
            setNamespaceTok((TNamespaceTok) newChild);
            return;
        }

    }

    public void setNamespaceTok(TNamespaceTok node)
    {
        if(this._namespaceTok_ != null)
        {
            this._namespaceTok_.parent(null);
        }

        if(node != null)
        {
            // Removal from the previous owner comes before reparenting, so the token never sits
            // under two parents.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._namespaceTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._namespaceTok_);
    }

}
