/*
 * An axis-name node that owns one preceding-sibling token. Its setter is the only path in this
 * class that changes the token's parent link: it clears the old token's link, detaches the new
 * token from its previous parent and claims it.
 */
package ZendeTix.XPath.node;

import ZendeTix.XPath.analysis.Analysis;

public final class APrecedingSiblingAxisname extends PAxisname
{
    private TPrecedingSiblingTok _precedingSiblingTok_;

    public APrecedingSiblingAxisname()
    {
        // Constructor
    }

    public APrecedingSiblingAxisname(
        @SuppressWarnings("hiding") TPrecedingSiblingTok _precedingSiblingTok_)
    {
        // Constructor
        setPrecedingSiblingTok(_precedingSiblingTok_);

    }

    @Override
    public Object clone()
    {
        return new APrecedingSiblingAxisname(
            (TPrecedingSiblingTok) cloneNode(this._precedingSiblingTok_));
    }

    /**
     * Hands this node to the visitor's case method for this type; a non-Analysis Switch fails the
     * cast.
     */
    public void apply(Switch sw)
    {
        ((Analysis) sw).caseAPrecedingSiblingAxisname(this);
    }

    public TPrecedingSiblingTok getPrecedingSiblingTok()
    {
        return this._precedingSiblingTok_;
    }

    public void setPrecedingSiblingTok(TPrecedingSiblingTok node)
    {
        if(this._precedingSiblingTok_ != null)
        {
            this._precedingSiblingTok_.parent(null);
        }

        // A null node skips the linking steps and simply empties the slot.
        if(node != null)
        {
            if(node.parent() != null)
            {
                node.parent().removeChild(node);
            }

            node.parent(this);
        }

        this._precedingSiblingTok_ = node;
    }

    public String toString()
    {
        return String.valueOf(toString(this._precedingSiblingTok_));
    }

    void removeChild(@SuppressWarnings("unused") Node child)
    {
        // Remove child
        if(this._precedingSiblingTok_ == child)
        {
            // Only the field is cleared; the setters shown here that call this relink the token
            // themselves right afterwards.
            this._precedingSiblingTok_ = null;
            return;
        }
    }

    void replaceChild(@SuppressWarnings("unused") Node oldChild, 
            @SuppressWarnings("unused") Node newChild)
    {
        // Replace child
        if(this._precedingSiblingTok_ == oldChild)
        {
            setPrecedingSiblingTok((TPrecedingSiblingTok) newChild);
            return;
        }
    }
}
