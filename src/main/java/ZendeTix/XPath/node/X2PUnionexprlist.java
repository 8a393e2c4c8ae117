/*
 * Wraps one PUnionexprlist under an XPUnionexprlist node; the setter is where that child's parent
 * link changes.
 */
package ZendeTix.XPath.node;

public final class X2PUnionexprlist extends XPUnionexprlist
{
    private PUnionexprlist _pUnionexprlist_;

    public X2PUnionexprlist()
    {
    }

    public X2PUnionexprlist(
        PUnionexprlist _pUnionexprlist_)
    {
        // Delegating to the setter means a node taken from another tree is removed from it before
        // being adopted here.
        setPUnionexprlist(_pUnionexprlist_);

    }
    public void apply(Switch sw)
    {
        throw new RuntimeException("Switch not supported.");
    }
    public Object clone()
    {
        throw new RuntimeException("Unsupported Operation");
    }
    public PUnionexprlist getPUnionexprlist()
    {
        return _pUnionexprlist_;
    }

    /**
     * The shown setters call this on a child's old parent; only the field is nulled, because the
     * caller relinks the child's parent itself.
     */
    void removeChild(Node child)
    {
        if(_pUnionexprlist_ == child)
        {
            _pUnionexprlist_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {



    }

    public void setPUnionexprlist(PUnionexprlist node)
    {
        if(_pUnionexprlist_ != null)
        {
            _pUnionexprlist_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pUnionexprlist_ = node;
    }
    public String toString()
    {
        return ""
            + toString(_pUnionexprlist_);
    }


}
