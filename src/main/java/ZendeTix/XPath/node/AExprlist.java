/*
 * Represents one expression followed by a comma token. Its setters release the previous child and
 * take ownership of the new one, removing it from any earlier parent. replaceChild goes through
 * those setters, clone copies both children into a fresh node, and toString joins their text in
 * order.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AExprlist extends PExprlist
{
    private PExpr _expr_;
    private TCommaTok _commaTok_;

    public AExprlist()
    {
    }

    public AExprlist(
        PExpr _expr_, 
        TCommaTok _commaTok_)
    {
        setExpr(_expr_);

        setCommaTok(_commaTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAExprlist(this);
    }

    /**
     * The copies are passed to the constructor, so its setters make the new node their parent.
     */
    public Object clone()
    {
        return new AExprlist(
            (PExpr) cloneNode(_expr_), 
            (TCommaTok) cloneNode(_commaTok_));
    }

    public TCommaTok getCommaTok()
    {
        return _commaTok_;
    }

    public PExpr getExpr()
    {
        return _expr_;
    }

    /**
     * Only clears the matching field, compared by identity. The removed child keeps its parent
     * link until a setter reassigns it.
     */
    void removeChild(Node child)
    {
        if(_expr_ == child)
        {
            _expr_ = null;
            return;
        }

        if(_commaTok_ == child)
        {
            _commaTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        if(_expr_ == oldChild)
        {
            setExpr((PExpr) newChild);
            return;
        }

        if(_commaTok_ == oldChild)
        {
            setCommaTok((TCommaTok) newChild);
            return;
        }

    }

    public void setCommaTok(TCommaTok node)
    {
        if(_commaTok_ != null)
        {
            _commaTok_.parent(null);
        }

        // A null argument just empties the slot after the old token is released.
        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _commaTok_ = node;
    }

    public void setExpr(PExpr node)
    {
        if(_expr_ != null)
        {
            _expr_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _expr_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_expr_)
            + toString(_commaTok_);
    }

}
