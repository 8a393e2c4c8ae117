/*
 * Function-name syntax-tree node holding one local-name token and keeping that token's parent
 * pointer aimed here. The constructor, clone and replaceChild store the token through
 * setLocalNameTok, so a token owned elsewhere is first removed from that owner.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ALocalNameFunctionname extends PFunctionname
{
    private TLocalNameTok _localNameTok_;

    public ALocalNameFunctionname()
    {
        // Constructor
    }

    public ALocalNameFunctionname(
        TLocalNameTok _localNameTok_)
    {
        // Constructor
        setLocalNameTok(_localNameTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseALocalNameFunctionname(this);
    }

    public Object clone()
    {
        // The cloned token is adopted through the constructor's setter.
        return new ALocalNameFunctionname(
            (TLocalNameTok) cloneNode(this._localNameTok_));
    }

    public TLocalNameTok getLocalNameTok()
    {
        return this._localNameTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._localNameTok_ == child)
        {
            this._localNameTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._localNameTok_ == oldChild)
        {
            // Only a token identical to oldChild is replaced; the setter handles the reparenting.
            setLocalNameTok((TLocalNameTok) newChild);
            return;
        }

    }

    public void setLocalNameTok(TLocalNameTok node)
    {
        if(this._localNameTok_ != null)
        {
            this._localNameTok_.parent(null);
        }

        if(node != null)
        {
            // Detaching from the previous parent keeps the token from being a child of two nodes
            // at once.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._localNameTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._localNameTok_);
    }

}
