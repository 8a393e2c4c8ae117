/*
 * Tree node for a qualified name made of a namespace token, a colon token and a local-name token,
 * each kept in its own slot with a matching parent link. Setters adopt a token after detaching it
 * from any earlier parent. removeChild and replaceChild let other nodes take a token away through
 * the same slots, and toString joins the three parts in source order.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFullnameQname extends PQname
{
    private TNcnameTok _namespace_;
    private TColonTok _colonTok_;
    private TNcnameTok _localName_;

    public AFullnameQname()
    {
    }

    public AFullnameQname(
        TNcnameTok _namespace_,
        TColonTok _colonTok_,
        TNcnameTok _localName_)
    {
        this.setNamespace(_namespace_);
        this.setColonTok(_colonTok_);
        this.setLocalName(_localName_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFullnameQname(this);
    }

    /**
     * The constructor's setters adopt each cloned token, so the copy owns its children.
     */
    public Object clone()
    {
        return new AFullnameQname(
            (TNcnameTok) cloneNode(this._namespace_),
            (TColonTok) cloneNode(this._colonTok_),
            (TNcnameTok) cloneNode(this._localName_));
    }

    public TColonTok getColonTok()
    {
        return this._colonTok_;
    }

    public TNcnameTok getLocalName()
    {
        return this._localName_;
    }

    public TNcnameTok getNamespace()
    {
        return this._namespace_;
    }

    /**
     * Clears the first slot holding this exact object, and the child's parent link is left to the
     * caller.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._namespace_ == child)
        {
            this._namespace_ = null;
            return;
        }

        if (this._colonTok_ == child)
        {
            this._colonTok_ = null;
            return;
        }

        if (this._localName_ == child)
        {
            this._localName_ = null;
            return;
        }
    }

    /**
     * Routes through the setters so the replacement is adopted and the old token is detached. A
     * null newChild empties the slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._namespace_ == oldChild)
        {
            setNamespace((TNcnameTok) newChild);
            return;
        }

        if (this._colonTok_ == oldChild)
        {
            setColonTok((TColonTok) newChild);
            return;
        }

        if (this._localName_ == oldChild)
        {
            setLocalName((TNcnameTok) newChild);
            return;
        }
    }

    /**
     * Order matters here: the old token is released before the new one is taken from its prior
     * parent and adopted, so passing the current token simply re-adopts it. Null clears the slot.
     */
    public void setColonTok(TColonTok node)
    {
        if (this._colonTok_ != null)
        {
            this._colonTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._colonTok_ = node;
    }

    public void setLocalName(TNcnameTok node)
    {
        if (this._localName_ != null)
        {
            this._localName_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._localName_ = node;
    }

    public void setNamespace(TNcnameTok node)
    {
        if (this._namespace_ != null)
        {
            this._namespace_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._namespace_ = node;
    }

    public String toString()
    {
        // Concatenates the parts in namespace, colon, local-name order.
        return ""
            + toString(this._namespace_)
            + toString(this._colonTok_)
            + toString(this._localName_);
    }
}
