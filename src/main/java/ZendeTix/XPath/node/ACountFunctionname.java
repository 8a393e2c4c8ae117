/*
 * Holds the count function-name token as the only child of this node; replacing the token through
 * setCountTok moves it out of any earlier parent, and toString returns just that token's text.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ACountFunctionname extends PFunctionname
{
    private TCountTok _countTok_;

    public ACountFunctionname()
    {
        // Constructor
    }

    public ACountFunctionname(
        TCountTok _countTok_)
    {
        // Constructor
        setCountTok(_countTok_);

    }

    /**
     * Copies the token through cloneNode before handing it to the constructor.
     */
    public Object clone()
    {
        return new ACountFunctionname(
            (TCountTok) cloneNode(_countTok_));
    }

    /**
     * Visitor entry point; the Switch is cast to Analysis, so only an Analysis can visit this
     * node.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACountFunctionname(this);
    }

    public TCountTok getCountTok()
    {
        return _countTok_;
    }

    public void setCountTok(TCountTok node)
    {
        if(_countTok_ != null)
        {
            _countTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _countTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_countTok_);
    }

    void removeChild(Node child)
    {
        if(_countTok_ == child)
        {
            _countTok_ = null;
            return;
        }

    }

    /**
     * With newChild null the setter empties the slot, so replacement doubles as removal.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_countTok_ == oldChild)
        {
            setCountTok((TCountTok) newChild);
            return;
        }

    }

}
