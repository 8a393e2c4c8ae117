/*
 * Function-name node wrapping one TCeilingTok. The setter keeps the token's parent link pointing
 * here, and apply passes the node to Analysis.caseACeilingFunctionname.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ACeilingFunctionname extends PFunctionname
{
    private TCeilingTok _ceilingTok_;

    public ACeilingFunctionname()
    {
    }

    public ACeilingFunctionname(
        TCeilingTok _ceilingTok_)
    {
        setCeilingTok(_ceilingTok_);

    }

    /**
     * The Switch is cast to Analysis, so any other Switch throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACeilingFunctionname(this);
    }

    public Object clone()
    {
        return new ACeilingFunctionname(
            (TCeilingTok) cloneNode(_ceilingTok_));
    }

    public TCeilingTok getCeilingTok()
    {
        return _ceilingTok_;
    }

    void removeChild(Node child)
    {
        // Only the field is nulled; the child's parent link stays as it was.
        if(_ceilingTok_ == child)
        {
            _ceilingTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Identity match; a null newChild empties the slot through the setter, and a
        // non-TCeilingTok fails the cast.
        if(_ceilingTok_ == oldChild)
        {
            setCeilingTok((TCeilingTok) newChild);
            return;
        }
    }

    public void setCeilingTok(TCeilingTok node)
    {
        // Release the old token, then take the new one from its previous parent before attaching
        // it here.
        if(_ceilingTok_ != null)
        {
            _ceilingTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _ceilingTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_ceilingTok_);
    }
}
