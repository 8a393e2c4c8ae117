/*
 * Node wrapper for one PPredicate child; apply and clone always throw RuntimeException, so only
 * the get, set and remove paths are usable.
 */
package ZendeTix.XPath.node;

public final class X2PPredicate extends XPPredicate
{
    private PPredicate _pPredicate_;

    public X2PPredicate()
    {
    }

    public X2PPredicate(
        PPredicate _pPredicate_)
    {
        setPPredicate(_pPredicate_);

    }
    public void apply(Switch sw)
    {
        throw new RuntimeException("Switch not supported.");
    }
    public Object clone()
    {
        throw new RuntimeException("Unsupported Operation");
    }
    public PPredicate getPPredicate()
    {
        return _pPredicate_;
    }

    /**
     * Clears the slot only when child is this exact object; any other node is ignored.
     */
    void removeChild(Node child)
    {
        if(_pPredicate_ == child)
        {
            _pPredicate_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {



    }

    /**
     * Removal from the old parent must come before parent(this), since afterwards node.parent()
     * would already return this wrapper.
     */
    public void setPPredicate(PPredicate node)
    {
        if(_pPredicate_ != null)
        {
            _pPredicate_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _pPredicate_ = node;
    }
    public String toString()
    {
        return ""
            + toString(_pPredicate_);
    }


}
