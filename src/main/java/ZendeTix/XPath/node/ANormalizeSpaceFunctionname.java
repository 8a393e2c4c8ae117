/*
 * Holds one normalize-space token as a function-name node of the syntax tree and keeps that
 * token's parent link pointing here. The setter is the one place that re-parents the token, and
 * the constructor, clone and replaceChild all go through it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class ANormalizeSpaceFunctionname extends PFunctionname
{
    private TNormalizeSpaceTok _normalizeSpaceTok_;

    public ANormalizeSpaceFunctionname()
    {
        // Constructor
    }

    public ANormalizeSpaceFunctionname(
        @SuppressWarnings("hiding") TNormalizeSpaceTok _normalizeSpaceTok_)
    {
        // Constructor
        setNormalizeSpaceTok(_normalizeSpaceTok_);

    }

    @Override
    public Object clone()
    {
        // The copy receives the result of cloneNode through its constructor, so the copy, not this
        // node, becomes that token's parent.
        return new ANormalizeSpaceFunctionname(
            (TNormalizeSpaceTok) cloneNode(this._normalizeSpaceTok_));
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseANormalizeSpaceFunctionname(this);
    }

    public TNormalizeSpaceTok getNormalizeSpaceTok()
    {
        return this._normalizeSpaceTok_;
    }

    public void setNormalizeSpaceTok(TNormalizeSpaceTok node)
    {
        // Release the old token first so it no longer names this node as its parent.
        if(this._normalizeSpaceTok_ != null)
        {
            this._normalizeSpaceTok_.parent(null);
        }

        if(node != null)
        {
            // A token still attached elsewhere is pulled out of that parent, so one token never
            // sits in two places.
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._normalizeSpaceTok_ = node;
    }
    
    public String toString()
    {
        return String.valueOf(toString(this._normalizeSpaceTok_));
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._normalizeSpaceTok_ == child)
        {
            this._normalizeSpaceTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._normalizeSpaceTok_ == oldChild)
        {
            setNormalizeSpaceTok((TNormalizeSpaceTok) newChild);
            return;
        }
    }
}
