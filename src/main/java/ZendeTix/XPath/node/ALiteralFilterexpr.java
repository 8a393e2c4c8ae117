/*
 * Syntax-tree filter-expression node wrapping a single literal token and keeping that token's
 * parent link set to this node. The constructor, clone and replaceChild all store the token
 * through setLiteralTok, which detaches it from any earlier parent.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ALiteralFilterexpr extends PFilterexpr
{
    private TLiteralTok _literalTok_;

    public ALiteralFilterexpr()
    {
        // Constructor
    }

    public ALiteralFilterexpr(
        TLiteralTok _literalTok_)
    {
        // Constructor
        setLiteralTok(_literalTok_);

    }

    /**
     * Throws ClassCastException if the switch is not an Analysis.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALiteralFilterexpr(this);
    }

    public Object clone()
    {
        return new ALiteralFilterexpr(
            (TLiteralTok) cloneNode(this._literalTok_));
    }

    public TLiteralTok getLiteralTok()
    {
        return this._literalTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._literalTok_ == child)
        {
            // Only drops the reference; the calling setter resets the token's parent.
            this._literalTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._literalTok_ == oldChild)
        {
            setLiteralTok((TLiteralTok) newChild);
            return;
        }

    }

    public void setLiteralTok(TLiteralTok node)
    {
        // The old token is released before the new one is attached; null leaves the node without a
        // token.
        if(this._literalTok_ != null)
        {
            this._literalTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._literalTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._literalTok_);
    }

}
