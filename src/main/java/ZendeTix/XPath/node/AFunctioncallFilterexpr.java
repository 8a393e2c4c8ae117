/*
 * Tree node for a function call inside a filter expression, holding the function name, the
 * parameter list and the closing parenthesis token. Each child sits in its own slot whose parent
 * link the setters maintain, detaching a child from any earlier parent before adopting it.
 * removeChild and replaceChild are the hooks other nodes call during that move. The constructor
 * and clone both go through the setters, and toString joins the parts in that order.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFunctioncallFilterexpr extends PFilterexpr
{
    private PFunctionname _functionname_;
    private PParameterlist _parameterlist_;
    private TRightParenTok _rightParenTok_;

    public AFunctioncallFilterexpr()
    {
    }

    public AFunctioncallFilterexpr(
        PFunctionname _functionname_,
        PParameterlist _parameterlist_,
        TRightParenTok _rightParenTok_)
    {
        this.setFunctionname(_functionname_);
        this.setParameterlist(_parameterlist_);
        this.setRightParenTok(_rightParenTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFunctioncallFilterexpr(this);
    }

    /**
     * Each cloned child is adopted by the new call node through the constructor's setters.
     */
    public Object clone()
    {
        return new AFunctioncallFilterexpr(
            (PFunctionname) cloneNode(this._functionname_),
            (PParameterlist) cloneNode(this._parameterlist_),
            (TRightParenTok) cloneNode(this._rightParenTok_));
    }

    public PFunctionname getFunctionname()
    {
        return this._functionname_;
    }

    public PParameterlist getParameterlist()
    {
        return this._parameterlist_;
    }

    public TRightParenTok getRightParenTok()
    {
        return this._rightParenTok_;
    }

    /**
     * Matches by identity and clears only the slot. Resetting the child's parent is left to the
     * caller, as the setters do after calling it.
     */
    void removeChild(Node child)
    {
        // Remove child
        if (this._functionname_ == child)
        {
            this._functionname_ = null;
            return;
        }

        if (this._parameterlist_ == child)
        {
            this._parameterlist_ = null;
            return;
        }

        if (this._rightParenTok_ == child)
        {
            this._rightParenTok_ = null;
            return;
        }
    }

    /**
     * Delegates to the matching setter so the old child is released and the new one adopted. Null
     * empties the slot.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._functionname_ == oldChild)
        {
            setFunctionname((PFunctionname) newChild);
            return;
        }

        if (this._parameterlist_ == oldChild)
        {
            setParameterlist((PParameterlist) newChild);
            return;
        }

        if (this._rightParenTok_ == oldChild)
        {
            setRightParenTok((TRightParenTok) newChild);
            return;
        }
    }

    /**
     * The same pattern holds for all three setters: release the old child, pull the new one from
     * its previous parent, adopt it, then store it. This order lets a node already held here be
     * set again without being lost.
     */
    public void setFunctionname(PFunctionname node)
    {
        if (this._functionname_ != null)
        {
            this._functionname_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._functionname_ = node;
    }

    public void setParameterlist(PParameterlist node)
    {
        if (this._parameterlist_ != null)
        {
            this._parameterlist_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._parameterlist_ = node;
    }

    public void setRightParenTok(TRightParenTok node)
    {
        if (this._rightParenTok_ != null)
        {
            this._rightParenTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._rightParenTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._functionname_)
            + toString(this._parameterlist_)
            + toString(this._rightParenTok_);
    }
}
