/*
 * A filter-expression node made of a single number token, with parent links kept consistent by its
 * setter and visits routed through apply.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANumberFilterexpr extends PFilterexpr
{
    private TNumberTok _numberTok_;

    public ANumberFilterexpr()
    {
        // Constructor
    }

    public ANumberFilterexpr(
        @SuppressWarnings("hiding") TNumberTok _numberTok_)
    {
        // Constructor
        setNumberTok(_numberTok_);

    }

    @Override
    public Object clone()
    {
        // The token is passed through cloneNode, and the result is parented to the new node by its
        // constructor's setter.
        return new ANumberFilterexpr(
            (TNumberTok) cloneNode(this._numberTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANumberFilterexpr(this);
    }

    public TNumberTok getNumberTok()
    {
        return this._numberTok_;
    }

    public void setNumberTok(TNumberTok node)
    {
        // Dropping the old token's parent link first means a replaced token no longer points back
        // here.
        if(this._numberTok_ != null)
        {
            this._numberTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._numberTok_ = node;
    }

    public String toString()
    {
        // If the helper yields null, String.valueOf turns it into the text "null" rather than
        // returning null.
        return String.valueOf(toString(this._numberTok_));
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._numberTok_ == child)
        {
            this._numberTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._numberTok_ == oldChild)
        {
            setNumberTok((TNumberTok) newChild);
            return;
        }
    }
}
