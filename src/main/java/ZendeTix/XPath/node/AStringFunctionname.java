/*
 * Names the string function in a call, holding the string token as its one child. apply sends it
 * to caseAStringFunctionname, and setStringTok keeps the token's parent link consistent for the
 * constructor, replaceChild and clone.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AStringFunctionname extends PFunctionname
{
    private TStringTok _stringTok_;

    public AStringFunctionname()
    {
    }

    public AStringFunctionname(
        TStringTok _stringTok_)
    {
        setStringTok(_stringTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAStringFunctionname(this);
    }

    public Object clone()
    {
        return new AStringFunctionname(
            (TStringTok) cloneNode(_stringTok_));
    }

    public TStringTok getStringTok()
    {
        return _stringTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(_stringTok_ == child)
        {
            _stringTok_ = null;
            return;
        }

    }

    /**
     * A wrong token type throws ClassCastException from the cast; a null newChild empties the
     * slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_stringTok_ == oldChild)
        {
            setStringTok((TStringTok) newChild);
            return;
        }

    }

    /**
     * Releases the old token, then detaches the new one from its earlier parent before adopting
     * it.
     */
    public void setStringTok(TStringTok node)
    {
        if(_stringTok_ != null)
        {
            _stringTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _stringTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_stringTok_);
    }

}
