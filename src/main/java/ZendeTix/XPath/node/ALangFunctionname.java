/*
 * Tree node naming a function by one TLangTok, keeping that token's parent link in step with its
 * single slot. The constructor and clone go through the setter, and apply hands the node to an
 * Analysis visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ALangFunctionname extends PFunctionname
{
    private TLangTok _langTok_;

    public ALangFunctionname()
    {
    }

    public ALangFunctionname(TLangTok _langTok_)
    {
        this.setLangTok(_langTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALangFunctionname(this);
    }

    /**
     * The new node's setter adopts the cloned token.
     */
    public Object clone()
    {
        return new ALangFunctionname(
            (TLangTok) cloneNode(this._langTok_));
    }

    public TLangTok getLangTok()
    {
        return this._langTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if (this._langTok_ == child)
        {
            this._langTok_ = null;
            return;
        }
    }

    /**
     * An oldChild that does not match is ignored. Otherwise the setter does the swap.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._langTok_ == oldChild)
        {
            setLangTok((TLangTok) newChild);
            return;
        }
    }

    /**
     * Takes the token from any previous parent before adopting it. Null clears the slot.
     */
    public void setLangTok(TLangTok node)
    {
        if (this._langTok_ != null)
        {
            this._langTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._langTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._langTok_);
    }
}
