/*
 * Qualified-name syntax-tree node holding one NCName token and keeping the token's parent pointer
 * at this node. setNcnameTok performs every store, from the constructor, clone and replaceChild,
 * and first detaches the token from any former parent.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANcnameQname extends PQname
{
    private TNcnameTok _ncnameTok_;

    public ANcnameQname()
    {
        // Constructor
    }

    public ANcnameQname(
        TNcnameTok _ncnameTok_)
    {
        // Constructor
        setNcnameTok(_ncnameTok_);

    }

    /**
     * Throws ClassCastException unless the switch is an Analysis.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANcnameQname(this);
    }

    public Object clone()
    {
        return new ANcnameQname(
            (TNcnameTok) cloneNode(this._ncnameTok_));
    }

    public TNcnameTok getNcnameTok()
    {
        return this._ncnameTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._ncnameTok_ == child)
        {
            // The parent link stays as is here; the setter replaces it straight afterwards.
            this._ncnameTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._ncnameTok_ == oldChild)
        {
            // Delegates to the setter so the outgoing token is released and the incoming one
            // adopted.
            setNcnameTok((TNcnameTok) newChild);
            return;
        }

    }

    public void setNcnameTok(TNcnameTok node)
    {
        if(this._ncnameTok_ != null)
        {
            this._ncnameTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._ncnameTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._ncnameTok_);
    }

}
