/*
 * Tree node naming a function by one TKeyTok in a single slot, whose parent link the setter
 * maintains by first detaching the token from any previous parent. removeChild and replaceChild
 * serve other nodes during such moves.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AKeyFunctionname extends PFunctionname
{
    private TKeyTok _keyTok_;

    public AKeyFunctionname()
    {
    }

    public AKeyFunctionname(TKeyTok _keyTok_)
    {
        this.setKeyTok(_keyTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAKeyFunctionname(this);
    }

    public Object clone()
    {
        return new AKeyFunctionname(
            (TKeyTok) cloneNode(this._keyTok_));
    }

    public TKeyTok getKeyTok()
    {
        return this._keyTok_;
    }

    /**
     * Matches by identity only, and the token's parent link is left for the caller to reset.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._keyTok_ == child)
        {
            this._keyTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._keyTok_ == oldChild)
        {
            setKeyTok((TKeyTok) newChild);
            return;
        }
    }

    /**
     * The old token is released before the new one is adopted, so passing the same token leaves it
     * in place. Null empties the slot.
     */
    public void setKeyTok(TKeyTok node)
    {
        if (this._keyTok_ != null)
        {
            this._keyTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._keyTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._keyTok_);
    }
}
