/*
 * Tree node naming a function by one TIdTok, keeping that token's parent link matched to its
 * single slot. The setter takes the token from any prior parent before adopting it, and clone and
 * the constructor route through it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AIdFunctionname extends PFunctionname
{
    private TIdTok _idTok_;

    public AIdFunctionname()
    {
    }

    public AIdFunctionname(TIdTok _idTok_)
    {
        this.setIdTok(_idTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAIdFunctionname(this);
    }

    public Object clone()
    {
        return new AIdFunctionname(
            (TIdTok) cloneNode(this._idTok_));
    }

    public TIdTok getIdTok()
    {
        return this._idTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if (this._idTok_ == child)
        {
            this._idTok_ = null;
            return;
        }
    }

    /**
     * Uses the setter, so the new token is adopted and the old one released.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._idTok_ == oldChild)
        {
            setIdTok((TIdTok) newChild);
            return;
        }
    }

    /**
     * Null empties the slot. Setting the current token again re-adopts it.
     */
    public void setIdTok(TIdTok node)
    {
        if (this._idTok_ != null)
        {
            this._idTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._idTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._idTok_);
    }
}
