/*
 * Holds a processing-instruction node test as three token children: the processing-instruction
 * token, a literal token and the right parenthesis token. The three setters are where parent links
 * get fixed; the constructor, replaceChild and clone all pass through them, and removeChild clears
 * a field directly when another node's setter takes the child away. apply hands the node to the
 * visitor's matching case method, and toString joins the children's text.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AProcessingInstructionNodetest extends PNodetest
{
    private TProcessingInstructionTok _processingInstructionTok_;
    private TLiteralTok _literalTok_;
    private TRightParenTok _rightParenTok_;

    public AProcessingInstructionNodetest()
    {
    }

    /**
     * Each argument goes through its setter, so tokens still attached elsewhere are moved here,
     * not shared; null arguments leave the slot empty.
     */
    public AProcessingInstructionNodetest(
        TProcessingInstructionTok _processingInstructionTok_,
        TLiteralTok _literalTok_,
        TRightParenTok _rightParenTok_)
    {
        setProcessingInstructionTok(_processingInstructionTok_);
        setLiteralTok(_literalTok_);
        setRightParenTok(_rightParenTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAProcessingInstructionNodetest(this);
    }

    /**
     * Clones each token with cloneNode and passes the copies to the three-argument constructor,
     * whose setters make the new node their parent.
     */
    public Object clone()
    {
        return new AProcessingInstructionNodetest(
            (TProcessingInstructionTok) cloneNode(_processingInstructionTok_),
            (TLiteralTok) cloneNode(_literalTok_),
            (TRightParenTok) cloneNode(_rightParenTok_));
    }

    public TLiteralTok getLiteralTok()
    {
        return _literalTok_;
    }

    public TProcessingInstructionTok getProcessingInstructionTok()
    {
        return _processingInstructionTok_;
    }

    public TRightParenTok getRightParenTok()
    {
        return _rightParenTok_;
    }

    /**
     * Stops at the first slot holding this exact object; the child's own parent link is left for
     * the caller to reset.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(_processingInstructionTok_ == child)
        {
            _processingInstructionTok_ = null;
            return;
        }

        if(_literalTok_ == child)
        {
            _literalTok_ = null;
            return;
        }

        if(_rightParenTok_ == child)
        {
            _rightParenTok_ = null;
            return;
        }

    }

    /**
     * A newChild of the wrong token type throws ClassCastException from the cast; a null newChild
     * empties the slot through the setter.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_processingInstructionTok_ == oldChild)
        {
            setProcessingInstructionTok((TProcessingInstructionTok) newChild);
            return;
        }

        if(_literalTok_ == oldChild)
        {
            setLiteralTok((TLiteralTok) newChild);
            return;
        }

        if(_rightParenTok_ == oldChild)
        {
            setRightParenTok((TRightParenTok) newChild);
            return;
        }

    }

    /**
     * Releases the current literal first, then detaches the new one from its earlier parent before
     * adopting it, so it ends up under this node only.
     */
    public void setLiteralTok(TLiteralTok node)
    {
        if(_literalTok_ != null)
        {
            _literalTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _literalTok_ = node;
    }

    public void setProcessingInstructionTok(TProcessingInstructionTok node)
    {
        if(_processingInstructionTok_ != null)
        {
            _processingInstructionTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _processingInstructionTok_ = node;
    }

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

    /**
     * Concatenates the children's text in the order the tokens appear in the node test.
     */
    public String toString()
    {
        return ""
            + toString(_processingInstructionTok_)
            + toString(_literalTok_)
            + toString(_rightParenTok_);
    }

}
