package ZendeTix.TreeNode;

import ZendeTix.StackNode.LNodeset;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * A text node. Its parent is set once in the constructor and never changed. The axis methods reach
 * up through it, so it must not be null.
 */
public class LText extends LTreeNode
{

    private String _value; // value of the text
    private LTreeNode _parent; // LRoot or LElement
    private static final String _type = "LText";

    // /////////////////////////////////////////////////////////////////
    // Constructors
    // /////////////////////////////////////////////////////////////////
    public LText(LTreeNode parent)
    {
        // Without a value, _value stays null and normalize() then returns "".
        _parent = parent;

        setID();
    }

    public LText(String value, LTreeNode parent)
    {

        _parent = parent;
        _value = value;

        setID();
    }

    // /////////////////////////////////////////////////////////////////
    // Set functions for setup
    // /////////////////////////////////////////////////////////////////
    /**
     * Sets the value
     * 
     * @param value
     *            A string with the new value
     */
    public void add(String value)
    {
        _value = value;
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
        // The parent's ancestor_or_self() already includes the parent, so the result is the parent
        // and all of its ancestors.
        return _parent.ancestor_or_self();
    }

    /**
     * Finds the ancestors of this node and this node
     * 
     * @return A Nodeset containing all the ancestors of the node and this node
     */
    public LNodeset ancestor_or_self()
    {
        LNodeset result;

        result = ancestor();
        result.add(this);
        return result;
    }

    /**
     * Appends text
     * 
     * @param text
     *            A string with the text string to be appended to the current
     *            string
     */
    public void appendText(String text)
    {
        // appending to the end; a text built without a value starts from the appended text
        _value = (_value == null) ? text : _value + text;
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
     * Finds the children of this node
     * 
     * @return A Nodeset containing all the children of this node
     */
    public LNodeset child()
    {
        return new LNodeset();
    }

    /**
     * Finds the descendent of this node
     * 
     * @return A Nodeset containing all the descendent of this node
     */
    public LNodeset descendent()
    {
        return new LNodeset();
    }

    /**
     * Finds the descendent of this node and this node
     * 
     * @return A Nodeset containing all the descendent of this node and this
     *         node
     */
    public LNodeset descendent_or_self()
    {
        LNodeset result;

        result = new LNodeset();
        result.add(this);
        return result;
    }

    /**
     * Finds the elements following this node
     * 
     * @return A Nodeset containing all the elements following this node
     */
    public LNodeset following()
    {
        LNodeset result;
        LTreeNode node;

        // root() yields the topmost node reached through parent(). For text under an LRoot that is
        // the LRoot, whose descendent() lists every node of the document.
        node = (LTreeNode) root().getFirst();
        result = node.descendent();
        ListIterator iter = result.listIterator();
        while (iter.hasNext())
        {
            node = (LTreeNode) iter.next();
            // Keeps only nodes with a strictly greater order. A node whose order equals this one
            // is dropped, as is this node itself. With this node at order 4, nodes at 3, 4 and 4.5
            // leave only 4.5.
            if (node.getOrder() <= _order)
            {
                iter.remove();
            }
        }
        return result;
    }

    /**
     * Finds the siblings following this node
     * 
     * @return A Nodeset containing all the siblings following this node
     */
    public LNodeset following_sibling()
    {
        LNodeset result;
        LTreeNode node;

        // child() of an LRoot returns a copy, so removing entries here leaves the tree intact.
        result = _parent.child();
        ListIterator iter = result.listIterator();
        while (iter.hasNext())
        {
            node = (LTreeNode) iter.next();
            if (node.getOrder() <= _order)
            {
                iter.remove();
            }
        }
        return result;
    }

    /**
     * Finds the language for this node
     * 
     * @return A string with the language
     */
    public String getLang()
    {
        return _parent.getLang();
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
     * Returns the namespace uri of this nod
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
    public String getNodeStringValue()
    {
        // Prefixes the order in braces, with no escaping of the value: order 3.5 and value "hi"
        // give "{3.5}hi".
        return "{" + _order + "}"+ _value;
    }

    /**
     * Get the parent node
     * 
     * @return The parent node of this node
     */
    public LTreeNode getParent()
    {
        return _parent;
    }

    /**
     * Return the root of the document, ie the LRoot
     * 
     * @return The Root node of the document
     */
    public LRoot getRoot()
    {
        return _parent.getRoot();
    }

    /**
     * Finds the string value of this node
     * 
     * @return A string with the string value
     */
    public String getStringValue()
    {
        return _value;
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
     * Normalizes the value of this node
     * 
     * @return A string with entities/references resolved
     */ 
    public String normalize()
    {
    	/*Normalize a string such that whitespace characters in the string can be written in the data of a generated XML text node without affecting its value.
    	Replace any "&", "<" or ">" with the corresponding
        predefined entitiy references.  
        Also replace the non-breaking space and any characters
        with encodings above 254 with &#number;*/

    	String s = _value;
    	final char
    	quot = 34,
    	amp = 38,
    	lt = 60,
    	gt = 62,
    	nbsp = 160,
    	maxUnescaped = 254,
    	cr = 13,
    	lf = 10;
        // A text node with no value yet normalizes to an empty string.
        if (s == null)
            return "";
        int len = s.length();
        char ch;
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < len; i++)
            {
                ch = s.charAt(i);
                switch (ch)
                    {
                    // Quotes are escaped too. CR and LF become character references, so an XML
                    // parser reads them back as written rather than normalizing line ends.
                    case quot:
                        str.append("&quot;");
                        break;
                    case amp:
                        str.append("&amp;");
                        break;
                    case lt:
                        str.append("&lt;");
                        break;
                    case gt:
                        str.append("&gt;");
                        break;
                    case cr:
                        str.append("&#xD;");
                        break;
                    case lf:
                        str.append("&#xA;");
                        break;
                    default:
                        // The non-breaking space (160) and every char above 254 become decimal
                        // references: char 160 gives "&#160;" and char 300 gives "&#300;". All
                        // other chars up to 254, tab included, pass through unchanged.
                        if ((ch == nbsp) || (ch > maxUnescaped))
                            {
                                print("Printing long hand for characters: &#"
                                      + Integer.toString(ch) + ";");
                                str.append("&#");
                                str.append(Integer.toString(ch));
                                str.append(';');
                            } else
                            {
                                str.append(ch);
                            }
                    }
            }
        return str.toString();
    }

    /**
     * Finds the parent of this node
     * 
     * @return A Nodeset containing the parent
     */
    public LNodeset parent()
    {
        LNodeset result;

        result = new LNodeset();
        result.add(_parent);
        return result;
    }

    /**
     * Finds the preceding nodes
     * 
     * @return An LNodeset containing all preceding nodes
     */
    public LNodeset preceding()
    {
        LNodeset result;
        LTreeNode node;

        node = (LTreeNode) root().getFirst();
        result = node.descendent();
        ListIterator iter = result.listIterator();
        while (iter.hasNext())
        {
            node = (LTreeNode) iter.next();
            // Keeps only strictly smaller orders. The LRoot is never part of its own descendent()
            // set, so it is not returned.
            if (node.getOrder() >= _order)
            {
                iter.remove();
            }
        }
        // Ancestors have smaller orders too, but are not on the preceding axis.
        result.removeAll(ancestor());
        return result;
    }

    /**
     * Finds preceding siblings
     * 
     * @return An LNodeset containing all preceding siblings
     */
    public LNodeset preceding_sibling()
    {
        LNodeset result;
        LTreeNode node;

        result = _parent.child();
        ListIterator iter = result.listIterator();
        while (iter.hasNext())
        {
            node = (LTreeNode) iter.next();
            // This is the same filter as following_sibling with the comparison reversed. Equal
            // orders are dropped.
            if (node.getOrder() >= _order)
            {
                iter.remove();
            }
        }
        return result;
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
        LNodeset result;

        result = new LNodeset();
        result.add(this);
        return result;
    }

    /**
     * Finds the string value of this node
     * 
     * @return A string with the string value
     */
    public String showNode()
    {
        return toString();
    }

    /**
     * Converts the node the string value
     * 
     * @return a string with the string value
     */
    public String toString()
    {
        // Text is returned escaped, not raw. getStringValue() gives the raw value.
        return normalize();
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
