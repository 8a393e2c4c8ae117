package ZendeTix.TreeNode;

import ZendeTix.StackNode.LBoolean;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LNumber;
import ZendeTix.StackNode.LString;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.ListIterator;

/**
 * The document node of the tree. It has no parent, siblings, name or attributes, so those axes
 * return new empty sets and the name getters return "". Children are kept in the order they are
 * added.
 */
public class LRoot extends LTreeNode
{
    private String _encoding;
    private LNodeset _children;
    private static String _type = "LRoot";
    private Hashtable _unparsedEntities;
    private DocumentDTD _documentDTD;
    private Hashtable _elementIDs;

    // /////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////
    public LRoot()
    {
        _children = new LNodeset();
        _unparsedEntities = new Hashtable();
        _documentDTD = new DocumentDTD();
        _elementIDs = new Hashtable();
        // Takes the next number from the shared counter in LTreeNode, so the root's id follows any
        // node created before it.
        setID();
    }

    // /////////////////////////////////////////////////////////////////
    // setup functions
    // /////////////////////////////////////////////////////////////////
    /**
     * Adds a child to this node
     * 
     * @param ltn
     *            An LTreeNode (XML element)
     */
    public void addChild(LTreeNode ltn)
    {
        // Children are appended in call order. Nothing here sets the child's order value or checks
        // for duplicates.
        _children.addLast(ltn);
    }

    /**
     * Add an unparsed entity (external file)
     * 
     * @param entName
     *            A string with the name of the unparsed entity
     * @param systemId
     *            A string with the system id of the unparsed entity
     * @param publicId
     *            A string with the public id of the unparser entity
     * @param notationName
     *            A string with the notation name of the unparsed entity
     */
    public void addUnparsedEntity(String entName, String systemId, String publicId, String notationName)
    {

        ExternalEntity extEnt;
        extEnt = new ExternalEntity(entName, publicId, systemId, notationName);
        // A second entity with the same name replaces the first.
        _unparsedEntities.put(entName, extEnt);
    }

    // /////////////////////////////////////////////////////////////////
    // interface implementation
    // /////////////////////////////////////////////////////////////////
    /**
     * Finds the ancestors of this node
     * 
     * @return A Nodeset containing all the ancestors of the node
     */
    public LNodeset ancestor()
    {
        return new LNodeset();
    }

    /**
     * Finds the ancestors of this node and this node
     * 
     * @return A Nodeset containing all the ancestors of the node and this node
     */
    public LNodeset ancestor_or_self()
    {
        LNodeset nodes = new LNodeset();
        nodes.add(this);
        return nodes;
    }

    /**
     * Find the attributes of this node (not part of the Xpath recommendation)
     * 
     * @return A Nodeset containing all the attributes of the node
     */
    public LNodeset attribute()
    {
        return new LNodeset();
    }

    /**
     * Adds an attribute declaration to the DTD
     * 
     * @param eName
     *            A string with the element name
     * @param aName
     *            A string with the attribute name
     * @param type
     *            A string with the attribute type
     * @param valueDefault
     *            A string with the value default (#FIXED (means required) or
     *            #IMPLIED(means optional) or none)
     * @param value
     *            A string with the value
     */
    public void attributeDecl(String eName, String aName, String type, String valueDefault, String value)
    {
        _documentDTD.attributeDecl(eName, aName, type, valueDefault, value);
    }

    /**
     * Finds the children of this node
     * 
     * @return A Nodeset containing all the children of this node
     */
    public LNodeset child()
    {
        // Returns a copy, so a caller may remove entries without changing the tree. LText's
        // sibling axes rely on this when they filter the parent's child set in place.
        LNodeset children = new LNodeset();

        children.addAll(_children);
        return children;
    }

    /**
     * Finds the descendent of this node
     * 
     * @return A Nodeset containing all the descendent of this node
     */
    public LNodeset descendent()
    {
        // The result lists all direct children first, then each child's descendants in turn, which
        // is not document order. With children A (holding B) and C (holding D) the set is A, C, B,
        // D. Callers that need document order compare getOrder() values.
        LNodeset nodes = new LNodeset();
        nodes.addAll(_children);
        ListIterator iter = _children.listIterator();
        while (iter.hasNext())
        {
            nodes.addAll(((LTreeNode) iter.next()).descendent());
        }
        return nodes;
    }

    /**
     * Finds the descendent of this node and this node
     * 
     * @return A Nodeset containing all the descendent of this node and this
     *         node
     */
    public LNodeset descendent_or_self()
    {
        // The root is added last, after all descendants.
        LNodeset nodes = descendent();
        nodes.add(this);
        return nodes;
    }

    /**
     * Adds a element declaration to the DTD
     * 
     * @param eName
     *            A string with the element name
     * @param value
     *            A string with the element declaration
     */
    public void elementDecl(String eName, String value)
    {
        _documentDTD.elementDecl(eName, value);
    }

    /**
     * Finds the elements following this node
     * 
     * @return A Nodeset containing all the elements following this node
     */
    public LNodeset following()
    {
        // Every node in the document comes after the root, so following equals descendent.
        return descendent();
    }

    /**
     * Finds the siblings following this node
     * 
     * @return A Nodeset containing all the siblings following this node
     */
    public LNodeset following_sibling()
    {
        return new LNodeset();
    }

    /**
     * Returns the children of this node
     * 
     * @return An LNodeset containing all Child nodes
     */
    public LNodeset getChildren()
    {
        // Unlike child(), this is the live list: changes made through it change the tree.
        return _children;
    }

    /**
     * Finds the element (not attribute) with this ID
     * 
     * @param id
     *            String with the ID
     * @return The LElement (XML element) with the id
     */
    public LElement getElementID(String id)
    {
        // Returns null for an id that was never set.
        return (LElement) _elementIDs.get(id);
    }

    /**
     * Finds the language for this node
     * 
     * @return A string with the language
     */
    public String getLang()
    {
        return "";
    }

    /**
     * Finds the local name
     * 
     * @return An empty string
     */
    public String getLocal_name()
    {
        return "";
    }

    /**
     * Returns the name of this node
     * 
     * @return An empty string
     */
    public String getName()
    {
        return "";
    }

    /**
     * Returns the namespace of this node
     * 
     * @return An empty string
     */
    public String getNamespace()
    {
        return "";
    }

    /**
     * Returns the namespace uri of this node
     * 
     * @return An empty string
     */
    public String getNamespace_uri()
    {
        return "";
    }

    /**
     * Finds the string value of this node
     * 
     * @return A string with the string value
     */
    public String getNodeValue()
    {
        // The first line is (could be) part of the
        // xpath recommendation (don't know how to
        // represent)
        // <?xml version='1.0'?>
        String str;

        // The order is concatenated as a double, so with order 0 the first line is "<?xml
        // {0.0}version='1.0'?>" followed by a newline. Each child's toString() follows with no
        // separator.
        str = "<?xml {" + _order + "}" + "version='1.0'?>\n";
        for (ListIterator iter = _children.listIterator(); iter.hasNext();)
        {
            str += iter.next().toString();
        }

        return str;
    }

    /**
     * Get the parent node
     * 
     * @return Null (no parent for root node)
     */
    public LTreeNode getParent()
    {
        return null;
    }

    /**
     * Return this node (root node)
     * 
     * @return This node
     */
    public LRoot getRoot()
    {
        return this;
    }

    /**
     * Finds the string value of this node
     * 
     * @return A string with the string value
     */
    public String getStringValue()
    {
        // Only the string values of element children contribute, in document order. With no text
        // descendants the result is "".
        LNodeset children = child();
        Iterator iter = children.listIterator();
        LTreeNode node;
        String str = "";

        while (iter.hasNext())
        {
            node = (LTreeNode) iter.next();
            if (node instanceof LElement)
            {
                str += node.getStringValue();
            }
        }

        return str;
    }

    /**
     * Finds the URI of the external unparsed entity
     * 
     * @param name
     *            A string with the name of the unparsed entity
     * @return A string with the URI of the unparsed external entity (or null)
     */
    public String getUnparsedEntityURI(String name)
    {
        ExternalEntity entity = (ExternalEntity) _unparsedEntities.get(name);
        return entity == null ? null : entity.getURI();
    }

    /**
     * Checks if a attribute is the ID attribute of the element
     * 
     * @param eName
     *            A string with the element name
     * @param aName
     *            A string with the attribute name
     * @return true if it is an ID attribute,false otherwise
     */
    public boolean isIDAttribute(String eName, String aName)
    {
        // print() does nothing, so these trace calls have no effect.
        print("is IDAttribute. eName = " + eName + " aName = " + aName);

        ElementDTD elem;
        elem = _documentDTD.getElement(eName);
        if (elem != null)
        {
            print("element is no null");
            AttributeDTD attr;
            attr = elem.getAttribute(aName);
            if (attr == null)
            {
                print("Attribute is null");
                return false;
            }
            // True only when the DTD declares both the element and the attribute and the declared
            // type is exactly "ID", case included.
            if (attr.getType().equals("ID"))
            {
                return true;
            }
        } else
        {
            return false;
        }
        return false;
    }

    /**
     * Find the namespace (not part of the Xpath recommendation)
     * 
     * @return A Nodeset containing all the namespace
     */
    public LNodeset namespace()
    {
        return new LNodeset();
    }

    /**
     * Find the parent of this node (none for the root)
     * 
     * @return An empty Nodeset
     */
    public LNodeset parent()
    {
        return new LNodeset();
    }

    /**
     * Finds the preceding nodes
     * 
     * @return An LNodeset containing all preceding nodes
     */
    public LNodeset preceding()
    {
        return new LNodeset();
    }

    /**
     * Finds preceding siblings
     * 
     * @return An LNodeset containing all preceding siblings
     */
    public LNodeset preceding_sibling()
    {
        return new LNodeset();
    }

    private void print(String s)
    {
    }

    /**
     * finds itself
     * 
     * @return An LNodeset containing itself
     */
    public LNodeset self()
    {
        LNodeset nodes = new LNodeset();
        nodes.add(this);
        return nodes;
    }

    /**
     * Set a pair of element and its associated unique ID
     * 
     * @param id
     *            A String with the unique ID
     * @param elem
     *            An LElement (XML element)
     */
    public void setElementID(String id, LElement elem)
    {
        // A later element with the same id replaces the earlier one.
        _elementIDs.put(id, elem);
    }

    /**
     * Shows the XML declaration of this node
     * 
     * @return A string with the XML declaration and the order
     */
    public String showNode()
    {
        // This is the same first line as getNodeValue(), without the children.
        return "<?xml {" + _order + "}" + "version='1.0'?>\n";
    }

    /**
     * Sets the document DTD, used to set values for ID attribute
     * 
     * @param name
     *            A String with the name
     * @param publicID
     *            A String with the public id
     * @param systemID
     *            A String with the system id
     */
    public void startDTD(String name, String publicID, String systemID)
    {
        _documentDTD.startDTD(name, publicID, systemID);
    }

    /**
     * Converts the node (root) to a boolean
     * 
     * @return null
     */
    public LBoolean toLBoolean()
    {
        // The root has no boolean, number or string conversion here. These three methods return
        // null, so callers must check for it.
        return null;
    }

    /**
     * Converts the node (root) to a number
     * 
     * @return null
     */
    public LNumber toLNumber()
    {
        return null;
    }

    /**
     * Converts the node (root) to a string
     * 
     * @return null
     */
    public LString toLString()
    {
        return null;
    }

    /**
     * Converts the node to a string
     * 
     * @return a string with the XML declaration
     */
    public String toString()
    {
        // Unlike showNode(), this leaves out the order value.
        return "<?xml version='1.0'?>";
    }

    /**
     * Returns the type of this node
     * 
     * @return A String with the type of the node
     */
    public String type()
    {
        return _type;
    }
}
