/*
 * Holds the element-available function-name token as the single child of this parse-tree node.
 * setElementAvailableTok releases any previous token, moves the new one out of its former parent
 * and links it here, and clone, removeChild and replaceChild all act through that field.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AElementAvailableTokFunctionname extends PFunctionname
{
    private TElementAvailableTok _elementAvailableTok_;

    public AElementAvailableTokFunctionname()
    {
        // Constructor
    }

    public AElementAvailableTokFunctionname(
        TElementAvailableTok _elementAvailableTok_)
    {
        // Constructor
        setElementAvailableTok(_elementAvailableTok_);

    }

    /**
     * Builds the copy through the constructor, so the cloned token gets the new node as its
     * parent.
     */
    public Object clone()
    {
        return new AElementAvailableTokFunctionname(
            (TElementAvailableTok) cloneNode(_elementAvailableTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAElementAvailableTokFunctionname(this);
    }

    public TElementAvailableTok getElementAvailableTok()
    {
        return _elementAvailableTok_;
    }

    public void setElementAvailableTok(TElementAvailableTok node)
    {
        if(_elementAvailableTok_ != null)
        {
            _elementAvailableTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _elementAvailableTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_elementAvailableTok_);
    }

    /**
     * Nulls the field only when it holds this exact child; the removed token's parent link is left
     * to the caller.
     */
    void removeChild(Node child)
    {
        if(_elementAvailableTok_ == child)
        {
            _elementAvailableTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_elementAvailableTok_ == oldChild)
        {
            setElementAvailableTok((TElementAvailableTok) newChild);
            return;
        }

    }

}
