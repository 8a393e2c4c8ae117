/*
 * Parse-tree wrapper for the concat function name: it owns a single token, adopts it through
 * setConcatTok so the token's parent link points here, and supports cloning, visitor dispatch and
 * child removal or replacement on that one slot.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AConcatFunctionname extends PFunctionname
{
    private TConcatTok _concatTok_;

    public AConcatFunctionname()
    {
        // Constructor
    }

    public AConcatFunctionname(
        TConcatTok _concatTok_)
    {
        // Constructor
        setConcatTok(_concatTok_);

    }

    /**
     * The copy is built through the constructor, so the cloned token gets the new node as its
     * parent instead of this one.
     */
    public Object clone()
    {
        return new AConcatFunctionname(
            (TConcatTok) cloneNode(_concatTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAConcatFunctionname(this);
    }

    public TConcatTok getConcatTok()
    {
        return _concatTok_;
    }

    public void setConcatTok(TConcatTok node)
    {
        if(_concatTok_ != null)
        {
            _concatTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _concatTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_concatTok_);
    }

    /**
     * A child not held here is ignored, leaving the field unchanged.
     */
    void removeChild(Node child)
    {
        if(_concatTok_ == child)
        {
            _concatTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_concatTok_ == oldChild)
        {
            setConcatTok((TConcatTok) newChild);
            return;
        }

    }

}
