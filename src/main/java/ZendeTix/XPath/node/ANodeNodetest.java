/*
 * Node-test syntax-tree node pairing a node token with a right-parenthesis token, with both
 * tokens' parent links kept here. Each field is written only by its setter, which the constructor,
 * clone and replaceChild reuse, so a token moved in from another node is removed from that node
 * first. apply dispatches to an Analysis visitor, and toString prints the node token, then the
 * parenthesis.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANodeNodetest extends PNodetest
{
    private TNodeTok _nodeTok_;
    private TRightParenTok _rightParenTok_;

    /**
     * Both tokens stay null until the setters run.
     */
    public ANodeNodetest()
    {
        // Constructor
    }

    public ANodeNodetest(
        TNodeTok _nodeTok_,
        TRightParenTok _rightParenTok_)
    {
        // Constructor
        setNodeTok(_nodeTok_);

        setRightParenTok(_rightParenTok_);

    }

    /**
     * A Switch other than an Analysis throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANodeNodetest(this);
    }

    public Object clone()
    {
        // The constructor's setters reparent both cloned tokens to the new node.
        return new ANodeNodetest(
            (TNodeTok) cloneNode(this._nodeTok_),
            (TRightParenTok) cloneNode(this._rightParenTok_));
    }

    public TNodeTok getNodeTok()
    {
        return this._nodeTok_;
    }

    public TRightParenTok getRightParenTok()
    {
        return this._rightParenTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if(this._nodeTok_ == child)
        {
            // Clears the reference only; the setter that called this gives the token its new
            // parent.
            this._nodeTok_ = null;
            return;
        }

        if(this._rightParenTok_ == child)
        {
            this._rightParenTok_ = null;
            return;
        }

    }

    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(this._nodeTok_ == oldChild)
        {
            // Routed through the setter; a newChild of the wrong token type fails the cast, and an
            // unmatched oldChild changes nothing.
            setNodeTok((TNodeTok) newChild);
            return;
        }

        if(this._rightParenTok_ == oldChild)
        {
            setRightParenTok((TRightParenTok) newChild);
            return;
        }

    }

    public void setNodeTok(TNodeTok node)
    {
        if(this._nodeTok_ != null)
        {
            this._nodeTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._nodeTok_ = node;
    }

    public void setRightParenTok(TRightParenTok node)
    {
        // The current parenthesis token is released first, so it no longer refers back to this
        // node.
        if(this._rightParenTok_ != null)
        {
            this._rightParenTok_.parent(null);
        }

        if(node != null)
        {
            // Example: a TRightParenTok owned by another node R is removed from R before this node
            // adopts it.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rightParenTok_ = node;
    }

    public String toString()
    {
        // Node token text comes first, then the parenthesis text.
        return ""
            + toString(this._nodeTok_)
            + toString(this._rightParenTok_);
    }

}
