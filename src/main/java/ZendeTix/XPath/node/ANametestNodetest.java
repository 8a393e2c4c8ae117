/*
 * Node-test syntax-tree node wrapping one name-test child and keeping that child's parent link set
 * to this node. The constructor, clone and replaceChild all attach the child through setNametest,
 * which first removes it from any previous parent.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANametestNodetest extends PNodetest
{
    private PNametest _nametest_;

    public ANametestNodetest()
    {
        // Constructor
    }

    public ANametestNodetest(
        PNametest _nametest_)
    {
        // Constructor
        setNametest(_nametest_);

    }

    /**
     * Any Switch that is not an Analysis fails this cast.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANametestNodetest(this);
    }

    public Object clone()
    {
        return new ANametestNodetest(
            (PNametest) cloneNode(this._nametest_));
    }

    public PNametest getNametest()
    {
        return this._nametest_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._nametest_ == child)
        {
            // Only clears the field; the calling setter assigns the new parent.
            this._nametest_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._nametest_ == oldChild)
        {
            setNametest((PNametest) newChild);
            return;
        }

    }

    public void setNametest(PNametest node)
    {
        // The old child is released before the new one is adopted; null leaves the slot empty.
        if(this._nametest_ != null)
        {
            this._nametest_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._nametest_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._nametest_);
    }

}
