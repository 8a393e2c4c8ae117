/*
 * Represents a comment node test in the parse tree as two tokens, the comment token and the
 * closing parenthesis, both owned as children of this node. The setters move a token out of any
 * earlier parent before adopting it, so a token never sits in two trees. clone copies both tokens
 * into a fresh node, and toString joins their text in source order.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ACommentNodetest extends PNodetest
{
    private TCommentTok _commentTok_;
    private TRightParenTok _rightParenTok_;

    public ACommentNodetest()
    {
        // Constructor
    }

    public ACommentNodetest(
        TCommentTok _commentTok_,
        TRightParenTok _rightParenTok_)
    {
        // Constructor
        setCommentTok(_commentTok_);

        setRightParenTok(_rightParenTok_);

    }

    public Object clone()
    {
        return new ACommentNodetest(
            (TCommentTok) cloneNode(_commentTok_),
            (TRightParenTok) cloneNode(_rightParenTok_));
    }

    /**
     * Dispatches to the Analysis case for this node; a Switch that is not an Analysis fails with a
     * ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseACommentNodetest(this);
    }

    public TCommentTok getCommentTok()
    {
        return _commentTok_;
    }

    public void setCommentTok(TCommentTok node)
    {
        if(_commentTok_ != null)
        {
            _commentTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _commentTok_ = node;
    }

    public TRightParenTok getRightParenTok()
    {
        return _rightParenTok_;
    }

    /**
     * Same ownership steps as the comment-token setter: release the old child, detach the new one
     * from its old parent, then link it here.
     */
    public void setRightParenTok(TRightParenTok node)
    {
        if(_rightParenTok_ != null)
        {
            _rightParenTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _rightParenTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(_commentTok_)
            + toString(_rightParenTok_);
    }

    void removeChild(Node child)
    {
        if(_commentTok_ == child)
        {
            _commentTok_ = null;
            return;
        }

        if(_rightParenTok_ == child)
        {
            _rightParenTok_ = null;
            return;
        }

    }

    /**
     * Matches by identity; the first field that holds oldChild is replaced through its setter, and
     * any other node is ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_commentTok_ == oldChild)
        {
            setCommentTok((TCommentTok) newChild);
            return;
        }

        if(_rightParenTok_ == oldChild)
        {
            setRightParenTok((TRightParenTok) newChild);
            return;
        }

    }

}
