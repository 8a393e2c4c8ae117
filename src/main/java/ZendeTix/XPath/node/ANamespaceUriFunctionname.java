/*
 * Function-name syntax-tree node holding a single namespace-uri token and maintaining that token's
 * link back to this node. The constructor, clone and replaceChild store the token only via
 * setNamespaceUriTok, which releases the old token and detaches the new one from any earlier
 * parent before adopting it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANamespaceUriFunctionname extends PFunctionname
{
    private TNamespaceUriTok _namespaceUriTok_;

    public ANamespaceUriFunctionname()
    {
        // Constructor
    }

    public ANamespaceUriFunctionname(
        TNamespaceUriTok _namespaceUriTok_)
    {
        // Constructor
        setNamespaceUriTok(_namespaceUriTok_);

    }

    /**
     * Needs an Analysis visitor; other Switch types cause ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANamespaceUriFunctionname(this);
    }

    public Object clone()
    {
        // The cloned token becomes a child of the copy through the constructor's setter.
        return new ANamespaceUriFunctionname(
            (TNamespaceUriTok) cloneNode(this._namespaceUriTok_));
    }

    public TNamespaceUriTok getNamespaceUriTok()
    {
        return this._namespaceUriTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._namespaceUriTok_ == child)
        {
            // Drops the reference without changing the token's parent; the caller sets that next.
            this._namespaceUriTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._namespaceUriTok_ == oldChild)
        {
            // newChild must be a TNamespaceUriTok or the cast fails; unmatched children leave the
            // node unchanged.
            setNamespaceUriTok((TNamespaceUriTok) newChild);
            return;
        }

    }

    public void setNamespaceUriTok(TNamespaceUriTok node)
    {
        // Releases the outgoing token first; passing null leaves the node with no token.
        if(this._namespaceUriTok_ != null)
        {
            this._namespaceUriTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._namespaceUriTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._namespaceUriTok_);
    }

}
