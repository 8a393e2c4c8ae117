/*
 * Wraps one TMinusTok token as an XTMinusTok tree node; set, get and remove manage that single
 * child and its parent link.
 */
package ZendeTix.XPath.node;

public final class X2TMinusTok extends XTMinusTok
{
    private TMinusTok _tMinusTok_;

    public X2TMinusTok()
    {
    }

    public X2TMinusTok(
        TMinusTok _tMinusTok_)
    {
        setTMinusTok(_tMinusTok_);

    }
    public void apply(Switch sw)
    {
        throw new RuntimeException("Switch not supported.");
    }
    /**
     * Any clone call fails with RuntimeException; apply above does the same.
     */
    public Object clone()
    {
        throw new RuntimeException("Unsupported Operation");
    }
    public TMinusTok getTMinusTok()
    {
        return _tMinusTok_;
    }

    void removeChild(Node child)
    {
        if(_tMinusTok_ == child)
        {
            _tMinusTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {



    }

    /**
     * For example, moving a TMinusTok from one X2TMinusTok to another calls the first wrapper's
     * removeChild, leaving its slot null, before this one adopts it.
     */
    public void setTMinusTok(TMinusTok node)
    {
        if(_tMinusTok_ != null)
        {
            _tMinusTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _tMinusTok_ = node;
    }
    public String toString()
    {
        return ""
            + toString(_tMinusTok_);
    }


}
