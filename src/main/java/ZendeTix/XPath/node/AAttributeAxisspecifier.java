/*
 * Axis-specifier node wrapping one TAtSignTok. The setter keeps the token's parent link pointing
 * here, and apply passes the node to Analysis.caseAAttributeAxisspecifier.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AAttributeAxisspecifier extends PAxisspecifier
{
    private TAtSignTok _atSignTok_;

    public AAttributeAxisspecifier()
    {
    }

    public AAttributeAxisspecifier(
        TAtSignTok _atSignTok_)
    {
        setAtSignTok(_atSignTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAAttributeAxisspecifier(this);
    }

    public Object clone()
    {
        // Building the copy through the constructor runs the setter, so the cloned token is
        // parented to the new node.
        return new AAttributeAxisspecifier(
            (TAtSignTok) cloneNode(_atSignTok_));
    }

    public TAtSignTok getAtSignTok()
    {
        return _atSignTok_;
    }

    void removeChild(Node child)
    {
        // Only the field is cleared; the child's parent link is untouched.
        if(_atSignTok_ == child)
        {
            _atSignTok_ = null;
            return;
        }
    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // A null newChild empties the slot through the setter; a wrong-typed child fails the cast.
        if(_atSignTok_ == oldChild)
        {
            setAtSignTok((TAtSignTok) newChild);
            return;
        }
    }

    public void setAtSignTok(TAtSignTok node)
    {
        // Detach the old token, then move the new one out of its previous parent.
        if(_atSignTok_ != null)
        {
            _atSignTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _atSignTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_atSignTok_);
    }
}
