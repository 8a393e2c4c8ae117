/*
 * Function-name syntax-tree node holding one name token whose parent link points here. The
 * constructor, clone and replaceChild all attach the token through setNameTok, which first pulls
 * it from any previous parent.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANameFunctionname extends PFunctionname
{
    private TNameTok _nameTok_;

    public ANameFunctionname()
    {
        // Constructor
    }

    public ANameFunctionname(
        TNameTok _nameTok_)
    {
        // Constructor
        setNameTok(_nameTok_);

    }

    /**
     * A Switch that is not an Analysis fails the cast.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANameFunctionname(this);
    }

    public Object clone()
    {
        return new ANameFunctionname(
            (TNameTok) cloneNode(this._nameTok_));
    }

    public TNameTok getNameTok()
    {
        return this._nameTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._nameTok_ == child)
        {
            // Clears the field only; the setter that triggered this reassigns the parent.
            this._nameTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._nameTok_ == oldChild)
        {
            setNameTok((TNameTok) newChild);
            return;
        }

    }

    public void setNameTok(TNameTok node)
    {
        // Frees the current token before storing the new one; null empties the slot.
        if(this._nameTok_ != null)
        {
            this._nameTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._nameTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._nameTok_);
    }

}
