/*
 * Holds one POrexprlist child under an XPOrexprlist node, keeping that child's parent link on this
 * wrapper.
 */
package ZendeTix.XPath.node;

public final class X2POrexprlist extends XPOrexprlist
{
    private POrexprlist _pOrexprlist_;

    public X2POrexprlist()
    {
    }

    public X2POrexprlist(
        POrexprlist _pOrexprlist_)
    {
        // Uses the setter so the parent links are kept.
        setPOrexprlist(_pOrexprlist_);

    }
    public void apply(Switch sw)
    {
        throw new RuntimeException("Switch not supported.");
    }
    public Object clone()
    {
        throw new RuntimeException("Unsupported Operation");
    }
    public POrexprlist getPOrexprlist()
    {
        return _pOrexprlist_;
    }

    void removeChild(Node child)
    {
        if(_pOrexprlist_ == child)
        {
            _pOrexprlist_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {



    }

    /**
     * Unlinks the old child, pulls node out of its current parent, then links it here; passing the
     * current child again skips the removal, since its parent was just cleared.
     */
    public void setPOrexprlist(POrexprlist node)
    {
        if(_pOrexprlist_ != null)
        {
            _pOrexprlist_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pOrexprlist_ = node;
    }
    public String toString()
    {
        return ""
            + toString(_pOrexprlist_);
    }


}
