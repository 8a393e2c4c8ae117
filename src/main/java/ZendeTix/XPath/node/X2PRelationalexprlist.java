/*
 * Holds a single PRelationalexprlist child beneath an XPRelationalexprlist node and keeps the
 * child's parent reference in step with the field.
 */
package ZendeTix.XPath.node;

public final class X2PRelationalexprlist extends XPRelationalexprlist
{
    private PRelationalexprlist _pRelationalexprlist_;

    /**
     * Leaves the child null until setPRelationalexprlist is called.
     */
    public X2PRelationalexprlist()
    {
    }

    public X2PRelationalexprlist(
        PRelationalexprlist _pRelationalexprlist_)
    {
        setPRelationalexprlist(_pRelationalexprlist_);

    }
    public void apply(Switch sw)
    {
        throw new RuntimeException("Switch not supported.");
    }
    public Object clone()
    {
        throw new RuntimeException("Unsupported Operation");
    }
    public PRelationalexprlist getPRelationalexprlist()
    {
        return _pRelationalexprlist_;
    }

    /**
     * Matches by identity, not equals.
     */
    void removeChild(Node child)
    {
        if(_pRelationalexprlist_ == child)
        {
            _pRelationalexprlist_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {



    }

    /**
     * A null node just detaches the current child and empties the slot. Passing the current child
     * again first nulls its parent, so the removeChild branch is skipped and it is simply
     * relinked.
     */
    public void setPRelationalexprlist(PRelationalexprlist node)
    {
        if(_pRelationalexprlist_ != null)
        {
            _pRelationalexprlist_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pRelationalexprlist_ = node;
    }
    public String toString()
    {
        return ""
            + toString(_pRelationalexprlist_);
    }


}
