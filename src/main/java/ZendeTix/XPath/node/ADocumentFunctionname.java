/*
 * Parse-tree node for the document function name, owning one token. The setter keeps parent links
 * in step with the field, so apply, clone, toString, removeChild and replaceChild all see the same
 * token.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ADocumentFunctionname extends PFunctionname
{
    private TDocumentTok _documentTok_;

    public ADocumentFunctionname()
    {
        // Constructor
    }

    public ADocumentFunctionname(
        TDocumentTok _documentTok_)
    {
        // Constructor
        setDocumentTok(_documentTok_);

    }

    public Object clone()
    {
        return new ADocumentFunctionname(
            (TDocumentTok) cloneNode(_documentTok_));
    }

    /**
     * Dispatch needs an Analysis; any other Switch fails the cast with a ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseADocumentFunctionname(this);
    }

    public TDocumentTok getDocumentTok()
    {
        return _documentTok_;
    }

    /**
     * A token owned by another node is first removed from it, and the previous token here loses
     * its parent link.
     */
    public void setDocumentTok(TDocumentTok node)
    {
        if(_documentTok_ != null)
        {
            _documentTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _documentTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_documentTok_);
    }

    void removeChild(Node child)
    {
        if(_documentTok_ == child)
        {
            _documentTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_documentTok_ == oldChild)
        {
            setDocumentTok((TDocumentTok) newChild);
            return;
        }

    }

}
