/*
 * Wraps a floor-keyword token as a function-name node so the visitor can dispatch on it. Its
 * setter, removal and replacement methods keep the token's parent link pointing here.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFloorFunctionname extends PFunctionname
{
    private TFloorTok _floorTok_;

    public AFloorFunctionname()
    {
    }

    public AFloorFunctionname(
        TFloorTok _floorTok_)
    {
        setFloorTok(_floorTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFloorFunctionname(this);
    }

    /**
     * The copied token is passed to the constructor, which adopts it through the setter.
     */
    public Object clone()
    {
        return new AFloorFunctionname(
            (TFloorTok) cloneNode(_floorTok_));
    }

    public TFloorTok getFloorTok()
    {
        return _floorTok_;
    }

    /**
     * Identity match only. Clearing the field leaves the token's parent link for the calling
     * setter to overwrite.
     */
    void removeChild(Node child)
    {
        if(_floorTok_ == child)
        {
            _floorTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_floorTok_ == oldChild)
        {
            setFloorTok((TFloorTok) newChild);
            return;
        }

    }

    public void setFloorTok(TFloorTok node)
    {
        if(_floorTok_ != null)
        {
            _floorTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _floorTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_floorTok_);
    }

}
