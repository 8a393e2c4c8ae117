/*
 * Syntax-tree node for a node-test alternative made of a TTextTok followed by a TRightParenTok.
 * Both slots use setters that release the previous child and take the new one from any earlier
 * parent. removeChild and replaceChild look up the child by identity across the two slots in field
 * order. toString renders the text token and then the parenthesis.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ATextNodetest extends PNodetest
{
    private TTextTok _textTok_;
    private TRightParenTok _rightParenTok_;

    public ATextNodetest()
    {
        // Constructor
    }

    /**
     * Both children are installed through their setters, text token first. Passing nulls yields an
     * empty node like the no-argument constructor.
     */
    public ATextNodetest(
        @SuppressWarnings("hiding") TTextTok _textTok_,
        @SuppressWarnings("hiding") TRightParenTok _rightParenTok_)
    {
        // Constructor
        setTextTok(_textTok_);

        setRightParenTok(_rightParenTok_);

    }

    @Override
    public Object clone()
    {
        // Each token is copied with cloneNode, and the copies become children of the new node
        // through the constructor's setters.
        return new ATextNodetest(
            (TTextTok) cloneNode(this._textTok_),
            (TRightParenTok) cloneNode(this._rightParenTok_));
    }

    /**
     * The Switch must be an Analysis; otherwise the cast throws ClassCastException.
     */
    @Override
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseATextNodetest(this);
    }

    public TTextTok getTextTok()
    {
        return this._textTok_;
    }

    public void setTextTok(TTextTok node)
    {
        if(this._textTok_ != null)
        {
            this._textTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._textTok_ = node;
    }

    public TRightParenTok getRightParenTok()
    {
        return this._rightParenTok_;
    }

    public void setRightParenTok(TRightParenTok node)
    {
        if(this._rightParenTok_ != null)
        {
            this._rightParenTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rightParenTok_ = node;
    }

    @Override
    public String toString()
    {
        // Concatenation follows field order, text token then right parenthesis.
        return ""
            + toString(this._textTok_)
            + toString(this._rightParenTok_);
    }

    /**
     * Identity comparison, not equals, decides which slot is cleared. A node that is neither token
     * is ignored.
     */
    @Override
    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._textTok_ == child)
        {
            this._textTok_ = null;
            return;
        }

        if(this._rightParenTok_ == child)
        {
            this._rightParenTok_ = null;
            return;
        }

    }

    /**
     * The matched slot's setter performs the swap. If newChild has the wrong token type, for
     * example a TTextTok in the parenthesis slot, the cast throws ClassCastException.
     */
    @Override
    void replaceChild(@SuppressWarnings("unused") Node oldChild, @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._textTok_ == oldChild)
        {
            setTextTok((TTextTok) newChild);
            return;
        }

        if(this._rightParenTok_ == oldChild)
        {
            setRightParenTok((TRightParenTok) newChild);
            return;
        }

    }
}
