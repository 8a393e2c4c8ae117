/*
 * Tree node naming a function by one TGenerateIdTok. The setter keeps the token's parent link in
 * step with the single slot, taking the token from any prior parent first, and the constructor and
 * clone both route through it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AGenerateIdFunctionname extends PFunctionname
{
    private TGenerateIdTok _generateIdTok_;

    public AGenerateIdFunctionname()
    {
    }

    public AGenerateIdFunctionname(TGenerateIdTok _generateIdTok_)
    {
        this.setGenerateIdTok(_generateIdTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAGenerateIdFunctionname(this);
    }

    public Object clone()
    {
        return new AGenerateIdFunctionname(
            (TGenerateIdTok) cloneNode(this._generateIdTok_));
    }

    public TGenerateIdTok getGenerateIdTok()
    {
        return this._generateIdTok_;
    }

    /**
     * Clears the slot only for the identical token and leaves the token's own parent link to the
     * caller.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._generateIdTok_ == child)
        {
            this._generateIdTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._generateIdTok_ == oldChild)
        {
            setGenerateIdTok((TGenerateIdTok) newChild);
            return;
        }
    }

    /**
     * Null empties the slot. A token owned elsewhere is removed from that owner before being
     * adopted.
     */
    public void setGenerateIdTok(TGenerateIdTok node)
    {
        if (this._generateIdTok_ != null)
        {
            this._generateIdTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._generateIdTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._generateIdTok_);
    }
}
