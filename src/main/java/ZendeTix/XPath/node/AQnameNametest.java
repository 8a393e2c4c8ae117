/*
 * Wraps a qualified name as a name test, holding a single PQname child whose parent link setQname
 * keeps in step; apply dispatches to the visitor and clone copies the child.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AQnameNametest extends PNametest
{
    private PQname _qname_;

    public AQnameNametest()
    {
    }

    public AQnameNametest(
        PQname _qname_)
    {
        setQname(_qname_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAQnameNametest(this);
    }

    public Object clone()
    {
        return new AQnameNametest(
            (PQname) cloneNode(_qname_));
    }

    public PQname getQname()
    {
        return _qname_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(_qname_ == child)
        {
            _qname_ = null;
            return;
        }

    }

    /**
     * A null newChild empties the slot through setQname(null), which also releases the old name.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_qname_ == oldChild)
        {
            setQname((PQname) newChild);
            return;
        }

    }

    /**
     * Releases the current name before adopting the new one.
     */
    public void setQname(PQname node)
    {
        if(_qname_ != null)
        {
            _qname_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _qname_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_qname_);
    }

}
