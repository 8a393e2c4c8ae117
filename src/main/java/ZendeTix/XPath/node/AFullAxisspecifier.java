/*
 * Represents an axis specifier made of an axis-name node followed by an axis token, and owns both
 * children through parent links. Each setter releases the old child and moves the new one out of
 * any previous parent. replaceChild routes through these setters, and clone copies both children
 * into a fresh node built by the two-argument constructor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFullAxisspecifier extends PAxisspecifier
{
    private PAxisname _axisname_;
    private TAxisTok _axisTok_;

    public AFullAxisspecifier()
    {
    }

    public AFullAxisspecifier(
        PAxisname _axisname_, 
        TAxisTok _axisTok_)
    {
        setAxisname(_axisname_);

        setAxisTok(_axisTok_);

    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFullAxisspecifier(this);
    }

    public Object clone()
    {
        return new AFullAxisspecifier(
            (PAxisname) cloneNode(_axisname_), 
            (TAxisTok) cloneNode(_axisTok_));
    }

    public TAxisTok getAxisTok()
    {
        return _axisTok_;
    }

    public PAxisname getAxisname()
    {
        return _axisname_;
    }

    /**
     * Checks the axis name before the token, by identity. Only the field is cleared, not the
     * child's parent link.
     */
    void removeChild(Node child)
    {
        if(_axisname_ == child)
        {
            _axisname_ = null;
            return;
        }

        if(_axisTok_ == child)
        {
            _axisTok_ = null;
            return;
        }

    }

    /**
     * A null newChild empties the matching slot, since the setters accept null after releasing the
     * old child.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        if(_axisname_ == oldChild)
        {
            setAxisname((PAxisname) newChild);
            return;
        }

        if(_axisTok_ == oldChild)
        {
            setAxisTok((TAxisTok) newChild);
            return;
        }

    }

    public void setAxisTok(TAxisTok node)
    {
        if(_axisTok_ != null)
        {
            _axisTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _axisTok_ = node;
    }

    public void setAxisname(PAxisname node)
    {
        if(_axisname_ != null)
        {
            _axisname_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _axisname_ = node;
    }

    /**
     * Text is the axis name followed by the axis token, in source order.
     */
    public String toString()
    {
        return ""
            + toString(_axisname_)
            + toString(_axisTok_);
    }

}
