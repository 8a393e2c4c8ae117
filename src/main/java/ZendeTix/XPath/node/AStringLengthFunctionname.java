/*
 * Syntax-tree node for a function-name alternative that owns one TStringLengthTok child. The
 * setter keeps that child's parent link in step with the field. removeChild and replaceChild let
 * other nodes detach or swap the token. apply hands the node to the Analysis case method for this
 * class.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AStringLengthFunctionname extends PFunctionname
{
    private TStringLengthTok _stringLengthTok_;

    public AStringLengthFunctionname()
    {
        // Constructor
    }

    public AStringLengthFunctionname(
        @SuppressWarnings("hiding") TStringLengthTok _stringLengthTok_)
    {
        // Constructor
        setStringLengthTok(_stringLengthTok_);

    }

    /**
     * The copy is built through the one-token constructor, so whatever cloneNode returns is
     * attached with the new copy as its parent.
     */
    @Override
    public Object clone()
    {
        return new AStringLengthFunctionname(
            (TStringLengthTok) cloneNode(this._stringLengthTok_));
    }

    /**
     * Switch must be an Analysis here; any other Switch makes the cast throw ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAStringLengthFunctionname(this);
    }

    public TStringLengthTok getStringLengthTok()
    {
        return this._stringLengthTok_;
    }

    public void setStringLengthTok(TStringLengthTok node)
    {
        if(this._stringLengthTok_ != null)
        {
            this._stringLengthTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._stringLengthTok_ = node;
    }

    @Override
    public String toString()
    {
        return ""
            + toString(this._stringLengthTok_);
    }

    /**
     * Setters in this package call this on a node's old parent just before giving the node a new
     * parent, so only the field is cleared; an unmatched child is ignored.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._stringLengthTok_ == child)
        {
            this._stringLengthTok_ = null;
            return;
        }

    }

    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._stringLengthTok_ == oldChild)
        {
            setStringLengthTok((TStringLengthTok) newChild);
            return;
        }

    }
}
