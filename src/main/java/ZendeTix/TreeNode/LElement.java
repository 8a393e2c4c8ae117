package ZendeTix.TreeNode;

import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LQname;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.ListIterator;

/*
  An LTreeNode class for the Element Node.

*/
public class LElement extends LTreeNode
{
  /** The element's name. */
  private LQname _qname;
  
  /** The element's parent (an element node). */
  private LTreeNode _parent;
  
	/** A nodeset with all of the element's child nodes. */
  private LNodeset _children;

  /** A nodeset with all of the Element's Attributes.*/
  private LNodeset _attributes;

  /** A nodeset holding all of the namespaces for this element. */
  private LNodeset _namespaces;

  /** The element's original name (root from <root> for instance). */
  private String _original_name;

  /** The Element's type. */
  private static String _type = "LElement";

  /** The language of this Element. */
  private String _lang;
  
  /**
    Builds a new Element node with it's name and parent.

    @param name The Element's qualified name
    @param parent The Element's parent
    @param namespaces The namespaces used to resolve the qualified name
  */
  public LElement(String name, LTreeNode parent, Hashtable namespaces)
  {
		// All three sets exist from construction, so the axis methods never meet a null list.
		_children = new LNodeset();
    _attributes = new LNodeset();
    _namespaces = new LNodeset();
    // The empty string marks "no language set"; getLang then asks the parent.
    _lang = "";

    _original_name = name;
    _qname = new LQname(name, namespaces);
		// getRoot allows a null parent, but getLang and the axis methods dereference it without a
		// check.
		_parent = parent;
   
    setID();
  }

	/**
		Adds an LTreeNode to this LNode's child list.

		@param treeNode The LNode to be added to this child list.
	*/
	public void add(LTreeNode treeNode)
	{
		// Children keep the order they were added in, which the serialised output follows.
		_children.addLast(treeNode);
  }

  /**
    Adds an LAttribute to this LElement's attribute list.

    @param attribute The LAttribute to be added to this child list.
  */
  public void addAttribute(LAttribute attribute)
  {
    // attribute() hands out this set itself, not a copy, so changes made through it reach the
    // element.
    _attributes.addLast(attribute);
  }

  /**
    Adds a Namespace to this LElement's namespace list.

    @param namespace The LNamespace to be added to this namespace list.
  */
  public void addNamespace(LNamespace namespace)
  {
    _namespaces.addLast(namespace);
  }
  
  /**
    Retrieves the ancestor axis.

    <p>The ancestor axis contains the parent node and its ancestors.

    @return The ancestor axis of this Element node.
  */
  public LNodeset ancestor()
  {
    return _parent.ancestor_or_self();
  }

  /**
    Retrieves the ancestor_or_self axis.

    <p>The ancestor_or_self axis contains this node, the parent node
    and its ancestor nodes.

    @return The ancestor_or_self axis of this Element node.
  */
  public LNodeset ancestor_or_self()
  {
    // The ancestor-or-self axis contains this Element, the parent node
    // and its ancestors.
    LNodeset nodeset = _parent.ancestor_or_self();
    nodeset.add(this);
    return nodeset;
  }

  /**
    Retrieves the attribute axis.

    <p>The attribute axis contains this Element node's attributes.

    @return The attribute axis.
  */
  public LNodeset attribute()
  {
    // The attribute axis contains this Element node's Attributes.
    return _attributes;
  }

  /** 
    Retrieves the child axis.

    @return The child axis.
  */
  public LNodeset child()
  {
    // The axis contains this Element nodes' children.
    LNodeset nodeset = new LNodeset();
    // A copy, so the sibling axes can remove entries without altering _children.
    nodeset.addAll(_children);
    return nodeset;
  }
  
  /**
    Retrieves the descendent axis.

    @return The descendent axis.
  */
  public LNodeset descendent()
  {
    // The descendent axis contains all of the descendents of this Element node.
    LNodeset nodeset = new LNodeset();
    // Children come first, then each child's descendants: for children A and B where A has child
    // a1, the result is A, B, a1.
    nodeset.addAll(_children);
    ListIterator iterator = _children.listIterator();
    while (iterator.hasNext())
    nodeset.addAll(((LTreeNode)iterator.next()).descendent());
    return nodeset;
  }
  
  /**
    Retrieves the descendent_or_self axis.

    <p>The descendent_or_self axis contains this node and its descendents.

    @return The descendent_or_self axis.
  */
  public LNodeset descendent_or_self()
  {
    LNodeset nodeset = descendent();
    // The descendent-or-self axis contains this Element node
    nodeset.add(this);
    return nodeset;
  }

  /**
    Retrieves the following axis.

    <p>The following axis contains the nodes that come after this Element node.
  
    @return The following axis.
  */
  public LNodeset following()
  {
    // The following axis contains the nodes that come after this node
    // in the document.
    LNodeset nodeset = ((LTreeNode)this.root().getFirst()).descendent();
    // Orders are compared, not positions, so the listing order of descendent() does not affect the
    // result.
    ListIterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      // Drop the nodes that do not come after this node.
      if(((LTreeNode)nodes.next()).getOrder() <= this._order)
        nodes.remove();
    }
    // Descendants come after this element too, but are not on its following axis.
    nodeset.removeAll(descendent());
    return nodeset;
  }
  
  /**
    Retrieves the following_sibling axis of this Element node.

    <p>The following sibling axis contains this Element node's siblings, 
    beginning to the right of this node.

    @return The following_sibling axis of this node.
  */
  public LNodeset following_sibling()
  {
    // The following_sibling node set does not contain this node.
    LNodeset nodeset = this._parent.child();
    Iterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      LTreeNode child = (LTreeNode)nodes.next();
      // Keeps only later siblings; this element has its own order and is dropped by <=.
      if (child.getOrder() <= this._order)
        nodes.remove();
    }
    return nodeset;
  }

  /**
    Retrieves the children of this parent
  */
  public LNodeset getChildren()
  {
    // print does nothing, so this only returns the live child list, not a copy.
    print("In LElement getchildren()");
		if (_children != null)
      print("Children is not empty");
    else
      print("Children is empty");
    return _children;
	}


  /**
    Gets a string representation of the language of this Element node.

    <p>Falls back to the parent's language when none is set.

    @return The language of this Element node.
  */
  public String getLang()
  {
    // An empty language defers to the parent, so a value set on an ancestor applies to every
    // descendant that sets none.
    if (_lang.equals(""))
      return _parent.getLang();
    else
      return _lang;
  }

  /**
    Gets the local name of the node.

    <p>The local name of a node is its name, without any namespace or prefix information.

    @return The node's local name.
  */
  public String getLocal_name()
  {
    return _qname.getLocalName();
  }

  /**
    Gets the name of the Element as its local name and namespace URI.

    @return The name of the Element.
  */
  public String getName()
  {
    // Local name "item" with URI "urn:x" gives "item:urn:x".
    return new StringBuffer(String.valueOf(_qname.getLocalName()))
        .append(":")
        .append(_qname.getURI()).toString();
  }

  /**
    Gets the namespace of the node.

    <p>The namespace name of a node is its name, without any prefix information. 
    If no namespace information is given, the empty string is returned.

    @return The node's namespace.
  */
  public String getNamespace()
  {
    return _qname.getNamespace();
  }

  /**
    Gets the namespace_uri of the node.

    @return The node's namespace uri.
  */
  public String getNamespace_uri()
  {
    return _qname.getURI();
  }
  
  /**
    Retrieves the String which is printed under the Tree tab.

    <p>Each TreeNode overrides this method to display meaningful information
    about the data it contains.

    @return The textual tree node.
  */
  public String getNodeStringValue()
  {
    // Namespaces, then attributes, then children via toString(), so a child element adds only its
    // start tag: name "a", order 2, attribute x='1' and child b give <a{2} x='1'><b></a>.
    String nodeString = new StringBuffer("<").append(_original_name)
        .append("{").append(_order).append("}").toString();
    ListIterator tags = _namespaces.listIterator();
    while (tags.hasNext())
      nodeString = new StringBuffer(nodeString).append(" ")
        .append(tags.next().toString()).toString();
    tags = _attributes.listIterator();
    while (tags.hasNext())
      nodeString = new StringBuffer(nodeString).append(" ")
        .append(tags.next().toString()).toString();
    nodeString = new StringBuffer(nodeString).append(">").toString();
    tags = _children.listIterator();
    while (tags.hasNext())
      nodeString = new StringBuffer(nodeString)
          .append(tags.next().toString()).toString();
    nodeString = new StringBuffer(nodeString)
        .append("</").append(_original_name).append(">").toString();
    return nodeString;
  }
  
  /**
    Returns the parent tree node.

    @return The parent tree node.
  */
  public LTreeNode getParent()
  {
    return _parent;
  }
  
  /**
    Returns the tree's root node.

    @return The document root.
  */
  public LRoot getRoot()
  {
    // A parentless element reports a null root instead of failing.
    if (_parent != null)
      return _parent.getRoot();
    else 
      return null;
  }

  /**
    Concatenates the values of all text descendents of this Element.

    @return The string value of this Element.
  */
  public String getStringValue()
  {
    // Text children and the string values of element children, in document order; comments and
    // processing instructions add nothing, and an element without text gives "".
    Iterator iterator = child().listIterator();
    LTreeNode node;
    String stringValue = "";
    while (iterator.hasNext())
    {
      if (( node = (LTreeNode)iterator.next()) instanceof LText || node instanceof LElement)
        stringValue = new StringBuffer(stringValue)
            .append(node.getStringValue()).toString();
    }
    return stringValue;
  }
  
  /**
    Retrieves the namespace axis.

    @return The namespace axis.
  */
  public LNodeset namespace()
  {
    // The axis contains this Element node's Namespace objects.
    LNodeset nodeset = new LNodeset();
    // A copy, unlike attribute(), which returns the element's own set.
    nodeset.addAll(_namespaces);
    return nodeset;
  }

  /**
    Retrieves the parent axis.

    <p>The parent axis contains this Element node's parent.

    @return The parent axis of this Element node.
  */
  public LNodeset parent()
  {
    LNodeset nodeset = new LNodeset();
    // The parent axis contains the Element's parent node.
    nodeset.add(_parent);
    return nodeset;
  }

  /**
    Retrieves the preceding axis.

    <p>The preceding axis contains this Element node's previous nodes.

    @return The preceding axis of this Element node.
  */
  public LNodeset preceding()
  {
    LNodeset nodeset = ((LTreeNode)this.root().getFirst()).descendent();
    ListIterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      // With >=, this element and everything after it are dropped.
      if(((LTreeNode)nodes.next()).getOrder() >= this._order)
        nodes.remove();
    }
    // Ancestors come before this element too, but are not on its preceding axis.
    nodeset.removeAll(ancestor());

    return nodeset;
  }
  
  /**
    Retrieves the preceding_sibling axis of this Element node.

    <p>The preceding sibling axis contains this Element node's siblings, 
    beginning to the left of this node.

    @return The preceding_sibling axis of this node.
  */
  public LNodeset preceding_sibling()
  {
    // The preceding_sibling node set does not contain this node.
    LNodeset nodeset = this._parent.child();
    Iterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      LTreeNode child = (LTreeNode)nodes.next();
      // Keeps only earlier siblings; this element is dropped by >=.
      if (child.getOrder() >= this._order)
        nodes.remove();
    }
    return nodeset;
  }

  /**
    Debugging hook; the message is not output.

    @param message The debugging message.
  */
  private void print(String message)
  {
  }

	/**
    Retrieves the self axis which is this node contained in a nodeset.

    @return The self axis.
  */
  public LNodeset self()
  {
    LNodeset nodeset = new LNodeset();
    nodeset.add(this);
    return nodeset;
  }

  /**
    Sets the language of this Element node.

    @param language The language of this Element node.
  */
  public void setLang(String language)
  {
    _lang = language;
  }

  /**
    Retrieves the string used to display the node, including its order
    in the tree.
  */
  public String showNode()
  {
    // Name "a" at order 3 gives "<a{3}>".
    return new StringBuffer("<").append(_original_name).append("{").append(_order)
                        .append("}").append(">").toString();
  }

  /**
    Retrieves the start tag of this node in XML format.

    @return The start tag of this node.
  */
  public String toString()
  {
    // Only the start tag: name "a" gives "<a>"; attributes and children are left out.
    return new StringBuffer("<").append(_original_name).append(">").toString();
  }

  /**
    Gets the type of this node.

    @return The node's type
  */
  public String type()
  {
    return _type;
  }
}
