/*
 * Models a qualified wildcard name test as three token children: an NCName token, a colon token
 * and a kleene token. Every write that should move a parent link goes through the three setters;
 * the constructor, replaceChild and clone reuse them. removeChild only nulls a field and is called
 * by another node's setter when it claims one of these tokens. apply dispatches to the visitor,
 * and toString joins the three tokens' text.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AQualifiedWildcardNametest extends PNametest
{
    private TNcnameTok _ncnameTok_;
    private TColonTok _colonTok_;
    private TKleeneTok _kleeneTok_;

    public AQualifiedWildcardNametest()
    {
    }

    /**
     * The setters run in source order; each one takes its token away from any earlier parent.
     */
    public AQualifiedWildcardNametest(
        TNcnameTok _ncnameTok_,
        TColonTok _colonTok_,
        TKleeneTok _kleeneTok_)
    {
        setNcnameTok(_ncnameTok_);
        setColonTok(_colonTok_);
        setKleeneTok(_kleeneTok_);
    }

    /**
     * The switch must be an Analysis, or the cast throws ClassCastException.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAQualifiedWildcardNametest(this);
    }

    /**
     * The copies are passed through the constructor, so the clone becomes their parent.
     */
    public Object clone()
    {
        return new AQualifiedWildcardNametest(
            (TNcnameTok) cloneNode(_ncnameTok_),
            (TColonTok) cloneNode(_colonTok_),
            (TKleeneTok) cloneNode(_kleeneTok_));
    }

    public TColonTok getColonTok()
    {
        return _colonTok_;
    }

    public TKleeneTok getKleeneTok()
    {
        return _kleeneTok_;
    }

    public TNcnameTok getNcnameTok()
    {
        return _ncnameTok_;
    }

    /**
     * Identity comparison, first match wins; the removed token's parent link is not touched here.
     */
    void removeChild(Node child)
    {
        // Remove child
        if(_ncnameTok_ == child)
        {
            _ncnameTok_ = null;
            return;
        }

        if(_colonTok_ == child)
        {
            _colonTok_ = null;
            return;
        }

        if(_kleeneTok_ == child)
        {
            _kleeneTok_ = null;
            return;
        }

    }

    /**
     * Delegates to the setter for the slot that holds oldChild, so parent links stay consistent;
     * unknown children are ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if(_ncnameTok_ == oldChild)
        {
            setNcnameTok((TNcnameTok) newChild);
            return;
        }

        if(_colonTok_ == oldChild)
        {
            setColonTok((TColonTok) newChild);
            return;
        }

        if(_kleeneTok_ == oldChild)
        {
            setKleeneTok((TKleeneTok) newChild);
            return;
        }

    }

    /**
     * Releases the old colon token, then unhooks the new one from its previous parent before
     * claiming it.
     */
    public void setColonTok(TColonTok node)
    {
        if(_colonTok_ != null)
        {
            _colonTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _colonTok_ = node;
    }

    public void setKleeneTok(TKleeneTok node)
    {
        if(_kleeneTok_ != null)
        {
            _kleeneTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _kleeneTok_ = node;
    }

    public void setNcnameTok(TNcnameTok node)
    {
        if(_ncnameTok_ != null)
        {
            _ncnameTok_.parent(null);
        }

        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        _ncnameTok_ = node;
    }

    /**
     * Prints the name, colon and kleene tokens in that order.
     */
    public String toString()
    {
        return ""
            + toString(_ncnameTok_)
            + toString(_colonTok_)
            + toString(_kleeneTok_);
    }

}
