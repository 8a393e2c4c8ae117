/*
 * A function-name node carrying one number-string token. The setter ties the token to this node
 * and unhooks it from any prior parent; removeChild and replaceChild are the hooks that other
 * nodes' setters call on this one.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANumberStringFunctionname extends PFunctionname
{
    private TNumberStringTok _numberStringTok_;

    public ANumberStringFunctionname()
    {
        // Constructor
    }

    public ANumberStringFunctionname(
        @SuppressWarnings("hiding") TNumberStringTok _numberStringTok_)
    {
        // Constructor
        setNumberStringTok(_numberStringTok_);

    }

    @Override
    public Object clone()
    {
        return new ANumberStringFunctionname(
            (TNumberStringTok) cloneNode(this._numberStringTok_));
    }

    /**
     * Routes a visitor to its handler for this node type; only Analysis instances are accepted,
     * and any other Switch fails the cast.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANumberStringFunctionname(this);
    }

    public TNumberStringTok getNumberStringTok()
    {
        return this._numberStringTok_;
    }

    public void setNumberStringTok(TNumberStringTok node)
    {
        if(this._numberStringTok_ != null)
        {
            this._numberStringTok_.parent(null);
        }

        if(node != null)
        {
            // removeChild on the old parent clears that parent's field, so the token ends up
            // referenced by this node alone.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._numberStringTok_ = node;
    }
    
    public String toString()
    {
        return String.valueOf(toString(this._numberStringTok_));
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._numberStringTok_ == child)
        {
            // Only the field is cleared; the token's parent link is not reset here.
            this._numberStringTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._numberStringTok_ == oldChild)
        {
            setNumberStringTok((TNumberStringTok) newChild);
            return;
        }
    }
}
