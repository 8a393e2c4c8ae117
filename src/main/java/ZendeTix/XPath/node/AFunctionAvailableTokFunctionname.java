/*
 * Tree node naming a function by a single TFunctionAvailableTok, holding that token in one slot
 * and keeping its parent link in step. The setter detaches a token from its old parent before
 * adopting it, removeChild and replaceChild serve other nodes during such moves, and apply passes
 * the node to an Analysis visitor.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class AFunctionAvailableTokFunctionname extends PFunctionname
{
    private TFunctionAvailableTok _functionAvailableTok_;

    public AFunctionAvailableTokFunctionname()
    {
    }

    public AFunctionAvailableTokFunctionname(
        TFunctionAvailableTok _functionAvailableTok_)
    {
        this.setFunctionAvailableTok(_functionAvailableTok_);
    }

    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAFunctionAvailableTokFunctionname(this);
    }

    public Object clone()
    {
        return new AFunctionAvailableTokFunctionname(
            (TFunctionAvailableTok) cloneNode(this._functionAvailableTok_));
    }

    public TFunctionAvailableTok getFunctionAvailableTok()
    {
        return this._functionAvailableTok_;
    }

    void removeChild(Node child)
    {
        // Remove child
        if (this._functionAvailableTok_ == child)
        {
            this._functionAvailableTok_ = null;
            return;
        }
    }

    /**
     * Goes through the setter so the new token is adopted. An oldChild that does not match is
     * ignored.
     */
    void replaceChild(Node oldChild, Node newChild)
    {
        // Replace child
        if (this._functionAvailableTok_ == oldChild)
        {
            setFunctionAvailableTok((TFunctionAvailableTok) newChild);
            return;
        }
    }

    /**
     * Releases the current token first, so setting the same token again leaves it adopted. Null
     * empties the slot.
     */
    public void setFunctionAvailableTok(TFunctionAvailableTok node)
    {
        if (this._functionAvailableTok_ != null)
        {
            this._functionAvailableTok_.parent(null);
        }

        if (node != null)
        {
            if (node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._functionAvailableTok_ = node;
    }

    public String toString()
    {
        return ""
            + toString(this._functionAvailableTok_);
    }
}
