package ZendeTix.TreeNode;

import ZendeTix.StackNode.LNodeset;

/**
 * Base of all tree nodes. Position in the document is carried by _order, which the axis methods
 * compare, while _id only tells objects apart.
 */
public abstract class LTreeNode
{

    private int _id; // unique for every object of LTreeNode (sub)class
    /**
     * Shared by every subclass and every tree. It is changed only by setID() and resetID().
     */
    private static int _static_id = 0; // used to dish out unique _id
    public abstract LNodeset attribute();

    /**
     * Finds the ancestors of this node
     * 
     * @return A Nodeset containing all the ancestors of the node
     */
    public abstract LNodeset ancestor();

    /**
     * Finds the ancestors of this node and this node
     * 
     * @return A Nodeset containing all the ancestors of the node and this node
     */
    public abstract LNodeset ancestor_or_self();

    /**
     * Finds the children of this node
     * 
     * @return A Nodeset containing all the children of this node
     */
    public abstract LNodeset child();

    /**
     * Finds the descendent of this node
     * 
     * @return A Nodeset containing all the descendent of this node
     */
    public abstract LNodeset descendent();

    /**
     * Finds the descendent of this node and this node
     * 
     * @return A Nodeset containing all the descendent of this node and this
     *         node
     */
    public abstract LNodeset descendent_or_self();

    /**
     * Finds the elements following this node
     * 
     * @return A Nodeset containing all the elements following this node
     */
    public abstract LNodeset following();

    /**
     * Finds the siblings following this node
     * 
     * @return A Nodeset containing all the siblings following this node
     */
    public abstract LNodeset following_sibling();

    /**
     * Returns the ID of this node
     * 
     * @return An int with the id of this node
     */
    public int getID()
    {
        return _id;
    }
 
    /**
     * Returns the language of this node
     * 
     * @return A String with the language of the node
     */
    public abstract String getLang();

    // local_name is not part of the xpath 1.0 recommendation
    /**
     * Finds the local name
     * 
     * @return An empty string
     */
    public abstract String getLocal_name();

    /**
     * Returns the name of this node
     * 
     * @return A string with the name of the node
     */
    public abstract String getName();

    // namespace is not part of the xpath 1.0 recommendation
    /**
     * Returns the namespace of this node
     * 
     * @return An empty string
     */
    public abstract String getNamespace();

    // namespace_uri is not part of the xpath 1.0 recommendation
    /**
     * Returns the namespace uri of this nod
     * 
     * @return An empty string
     */
    public abstract String getNamespace_uri();

    /**
     * Returns the namespace of this node
     * 
     * @return A string with the URI of the namespace or null
     */
    public String getNodeNamespace()
    {
        return _namespace;
    }

    /**
     * Axis filters compare this with strict < and >, so nodes sharing an order are neither
     * preceding nor following each other. setID() gives it the node's id, so orders rise in
     * document order as the tree is built.
     */
    protected double _order;  // fractions allowed
    /**
     * Get the order of the node
     * 
     * @return A double with the order of the node
     */
    public double getOrder()
    {
        return _order;
    }

    /**
     * Get the parent node
     * 
     * @return The parent node of this node
     */
    public abstract LTreeNode getParent();

    /**
     * Finds the root of this node
     * 
     * @return The LRoot (top parent of the tree)
     */
    public abstract LRoot getRoot();

    /**
     * Finds the string value of this node
     * 
     * @return A string with the string value
     */
    public abstract String getStringValue();

    /**
     * Returns the base uri of this node
     * 
     * @return A String with the URI of the document
     */
    public String getURI()
    {
        return _baseURI;
    }
    /**
     * These three fields stay null until their setters are called.
     */
    private String _XMLID;
    private String _baseURI = null;
    private String _namespace = null;

    /**
     * Returns the xml:id of this node
     * 
     * @return A String with the xml:id of the node
     */
    public String getXMLID()
    {
        return _XMLID;
    }

    /**
     * Find the namespace (not part of the Xpath recommendation
     * neither is the getNamespage() needed)
     * 
     * @return A Nodeset containing all the namespace
     */
    public abstract LNodeset namespace();

    /**
     * Finds the parent node
     * 
     * @return A Nodeset containing the parent of this node
     */
    public abstract LNodeset parent();

    /**
     * Finds the preceding nodes
     * 
     * @return An LNodeset containing all preceding nodes
     */
    public abstract LNodeset preceding();

    /**
     * Finds preceding siblings
     * 
     * @return An LNodeset containing all preceding siblings
     */
    public abstract LNodeset preceding_sibling();

    /**
     * Resets the ID counter
     */
    public static void resetID()
    {
        // Restarts at 1, not at the 0 used when the class loads. After a reset, the next three
        // nodes get ids 1, 2 and 3.
        _static_id = 1;
    }

    /**
     * Finds the root of the XML document
     * 
     * @return An LNodeset containing the top element of the document
     */
    public LNodeset root()
    {
        // Follows the first entry of each parent() set until a node reports no parent, and returns
        // that node. Called on a node whose own parent() is empty, the loop never runs and the set
        // holds the node itself.
        LTreeNode active = this;
        LNodeset parents = parent();
        while (parents.size() > 0)
        {
            active = (LTreeNode) parents.getFirst();
            parents = active.parent();
        }
        // parents is the empty set from the last parent() call, reused for the result.
        parents.add(active);
        return parents;
    }

    /**
     * finds itself
     * 
     * @return An LNodeset containing itself
     */
    public abstract LNodeset self();

    /**
     * Set the Unique Identifier of the this object
     */
    public void setID()
    {
        // Each call takes a new number, so calling it twice on one node skips an id.
        _id = _static_id;
        _order = _id;
        _static_id++;
    }

    /**
     * Set the namespace of the this object
     *
     */
    public void setNodeNamespace(String namespace)
    {
        _namespace = namespace;
    }

    // Set the order of the object in the original file
    /**
     * Set the order of the this object
     * 
     * @param order
     *            A double with the new order
     */
    public void setOrder(double order)
    {
        _order = order;
    }

    /**
     * Set the URI of the this object
     * 
     * @param uri
     *            A string with the new URI
     */
    public void setURI(String uri)
    {
    	_baseURI = uri;
    }

    /**
     * Set the XML ID of the this object
     * 
     * @param xmlId
     *            A string with the new xml:id
     */
    public void setXMLID(String xmlId)
    {
    	_XMLID = xmlId;
    }

    /**
     * Shows the string value of this node
     * 
     * @return A string with the string value of this node
     */
    public abstract String showNode();

    /**
     * Converts the node the string value
     * 
     * @return a string with the string value
     */
    public abstract String toString();

    /**
     * Returns the type of this node
     * 
     * @return A String with the type of the node
     */
    public abstract String type();

}
