/*
 * Wraps the format-number keyword token as a function-name node, so a visitor can tell this
 * function apart by node type. The setter, removal and replacement methods manage the token's
 * parent link.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFormatNumberFunctionname extends PFunctionname
{
    private TFormatNumberTok _formatNumberTok_;

    public AFormatNumberFunctionname()
    {
    }

    public AFormatNumberFunctionname(
        TFormatNumberTok _formatNumberTok_)
    {
        setFormatNumberTok(_formatNumberTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFormatNumberFunctionname(this);
    }

    /**
     * Copies the token and hands it to the constructor, so the clone owns its own copy rather than
     * sharing this node's token.
     */
    public Object clone()
    {
        return new AFormatNumberFunctionname(
            (TFormatNumberTok) cloneNode(_formatNumberTok_));
    }

    public TFormatNumberTok getFormatNumberTok()
    {
        return _formatNumberTok_;
    }

    /**
     * Compares by identity. An unrelated node is ignored, and the removed token keeps its parent
     * reference until it is set elsewhere.
     */
    void removeChild(Node child)
    {
        if(_formatNumberTok_ == child)
        {
            _formatNumberTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_formatNumberTok_ == oldChild)
        {
            setFormatNumberTok((TFormatNumberTok) newChild);
            return;
        }

    }

    public void setFormatNumberTok(TFormatNumberTok node)
    {
        if(_formatNumberTok_ != null)
        {
            _formatNumberTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _formatNumberTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_formatNumberTok_);
    }

}
