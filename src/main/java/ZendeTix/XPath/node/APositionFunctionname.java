/*
 * A function-name node wrapping a single position token, with the token's parent link maintained
 * by its setter and visitor calls dispatched through apply.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class APositionFunctionname extends PFunctionname
{
    private TPositionTok _positionTok_;

    public APositionFunctionname()
    {
        // Constructor
    }

    public APositionFunctionname(
        @SuppressWarnings("hiding") TPositionTok _positionTok_)
    {
        // Constructor
        setPositionTok(_positionTok_);

    }

    @Override
    public Object clone()
    {
        return new APositionFunctionname(
            (TPositionTok) cloneNode(this._positionTok_));
    }

    /**
     * The Switch is cast to Analysis, so passing any other Switch implementation throws
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPositionFunctionname(this);
    }

    public TPositionTok getPositionTok()
    {
        return this._positionTok_;
    }

    public void setPositionTok(TPositionTok node)
    {
        // Unlink the previous token before replacing it so it stops naming this node as its
        // parent.
        if(this._positionTok_ != null)
        {
            this._positionTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._positionTok_ = node;
    }
    
    public String toString()
    {
        // If the helper yields null, String.valueOf returns the text "null" instead.
        return String.valueOf(toString(this._positionTok_));
    }

    /**
     * Compares by identity; if child is not the current token nothing changes, and the token's
     * parent link is left as it is.
     */
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._positionTok_ == child)
        {
            this._positionTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._positionTok_ == oldChild)
        {
            setPositionTok((TPositionTok) newChild);
            return;
        }
    }
}
