package ZendeTix.TreeNode;

import ZendeTix.StackNode.LBoolean;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LNumber;
import ZendeTix.StackNode.LString;

import java.util.Iterator;
import java.util.ListIterator;

/** 
  An LTreeNode class for the Comment Node.

*/
public class LComment extends LTreeNode
{
  /** The Comment's value. */
  private String _value;

  /** The Comment's parent (an element node). */
  private LTreeNode _parent;
  
  /* The Comment's type. */
  private static String _type = "LComment";

  /**
    Builds a new Comment node with it's value and parent.

    @param value The Comment's value.
    @param parent The Comment's parent.
  */ 
  public LComment(String value, LTreeNode parent)
  {
    _value = value;
    _parent = parent;
    setID();
  }

  /** 
    Retrieves the ancestor axis.

    <p>The ancestor axis contains the parent node and its ancestors.

    @return The ancestor axis of this Comment node.
  */
  public LNodeset ancestor()
  {
    // The ancestor axis contains the parent node of this Comment and its ancestors.
    // The comment itself is not added, so the set ends with the parent.
    return _parent.ancestor_or_self();
  }

  /**
    Retrieves the ancestor_or_self axis.

    <p>The ancestor_or_self axis contains this Comment node, the parent node
    this Comment and its ancestor nodes.

    @return The ancestor_or_self axis of this Comment node.
  */
  public LNodeset ancestor_or_self()
  {
    // The ancestor-or-self axis contains this Comment, the parent node of this
    // Comment and its ancestors.
    LNodeset nodeset = _parent.ancestor_or_self();
    // Added after its ancestors, so the comment is the last entry.
    nodeset.add(this);
    return nodeset;
  }

  /**
    Retrieves the attribute axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset attribute()
  {
    // The attribute axis does not contain Comments.
    return new LNodeset();
  }

  /** 
    Retrieves the child axis, which is an empty nodeset.

    @return An empty nodeset. The child axis does not contain Comment nodes.
  */
  public LNodeset child()
  {
    // Comments do not have child nodes.
    return new LNodeset();
  }

  /**
    Retrieves the descendent axis, which is an empty nodeset.

    @return The descendent axis. 
  */
  public LNodeset descendent()
  {
    // The descendent axis does not contain Comments
    return new LNodeset();
  }

  /**
    Retrieves the descendent_or_self axis.

    <p>The descendent_or_self axis contains this node.
 
    @return The descendent_or_self axis.
  */
  public LNodeset descendent_or_self()
  {
    LNodeset nodeset = new LNodeset();
    // The descendent-or-self axis contains this Comment node.
    nodeset.add(this);
    return nodeset;
  }

  /**
    Retrieves the following axis.

    <p>The following axis contains this Comment node's following nodes.
  
    @return The following axis.
  */
  public LNodeset following()
  {
    // The following axis contains the nodes that come after this Comment
    // in the document.
    LNodeset nodeset = ((LTreeNode)this.root().getFirst()).descendent();
    // Filtering by _order relies on orders rising in document order. LElement.descendent() does
    // not include the element it is called on.
    ListIterator nodes = nodeset.listIterator();
    // Entries are dropped through the iterator so the walk can continue over the same set.
    while (nodes.hasNext())
    {
      // Drop the nodes that do not come after this Comment.
      if(((LTreeNode)nodes.next()).getOrder() <= this._order)
        nodes.remove();
    }
    return nodeset;
  }
  
  /**
    Retrieves the following_sibling axis of this Comment node.

    <p>The following sibling axis contains this Comment node's siblings,
    beginning to the right of this Comment.

    @return The following_sibling axis of this Comment node.
  */
  public LNodeset following_sibling()
  {
    // The following_sibling node set does not contain this Comment.
    LNodeset nodeset = this._parent.child();
    // LElement.child() returns a new set, so removing entries leaves the parent's own child list
    // intact.
    Iterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      LTreeNode child = (LTreeNode)nodes.next();
      // Keeps only later siblings: with sibling orders 3, 5 and 8 and this comment at 5, only 8
      // remains.
      if (child.getOrder() <= this._order)
        nodes.remove();
    }
    return nodeset;
  }


  /**
    Gets a string representation of the language of this comment node.

    @return The language of this comment node.
  */
  public String getLang()
  {
    return _parent.getLang();
  }

  /**
    Gets the local name of the node.

    <p>The local name of a node is its name, without any namespace or prefix information.

    @return The node's local name.
  */
  public String getLocal_name()
  {
    // A comment has no name, so every name accessor returns the empty string.
    return "";
  }

  /**
    Gets the name of the Comment.

    @return The name of the Comment.
  */
  public String getName()
  {
    return "";
  }

  /**
    Gets the namespace of the node.

    <p>The namespace name of a node is its name, without any prefix information. 
    If no namespace information is given, the empty string is returned.

    @return The node's namespace.
  */
  public String getNamespace()
  {
    return "";
  }

  /**
    Gets the namespace URI of the node.

    <p>The namespace_uri of a node is its name, without any namespace or prefix information.

    @return The node's namespace URI.
  */
  public String getNamespace_uri()
  {
    return "";
  }
  
  /**
    Retrieves the String which is printed under the Tree tab.

    <p>Each TreeNode overrides this method to display meaningful information
    about the data it contains.

    @return The textual tree node.
  */
  public String getNodeStringValue()
  {
    // Order 4 and value " note " give "<!-- {4} note -->".
    return new StringBuffer("<!-- {").append(_order).append("}").append(_value)
        .append(" -->").toString();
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
    // The root is reached through the parent, so a comment must have a non-null parent.
    return _parent.getRoot();
  }

  /**
    Retrieves the Comment's value.

    @return The string value of this Comment.
  */
  public String getStringValue()
  {
    return _value;
  }
  
  /**
    Retrieves the namespace axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset namespace()
  {
    // The namespace axis does not contain Comments.
    return new LNodeset();
  }

  /**
    Retrieves the parent axis.

    <p>The parent axis contains this Comment node's parent.

    @return The parent axis of this Comment node.
  */
  public LNodeset parent()
  {
    LNodeset nodeset = new LNodeset();
    // The parent axis contains the Comment's parent node.
    nodeset.add(_parent);
    return nodeset;
  }

  /**
    Retrieves the preceding axis.

    <p>The reverse preceding axis contains this Comment's previous nodes.

    @return The preceding axis of this Comment node.
  */
  public LNodeset preceding()
  {
    LNodeset nodeset = ((LTreeNode)this.root().getFirst()).descendent();
    ListIterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      // Drop the nodes that do not come before this Comment.
      if(((LTreeNode)nodes.next()).getOrder() >= this._order)
        nodes.remove();
    }
    // Ancestors come before this Comment too, but are not on its preceding axis.
    nodeset.removeAll(ancestor());
    return nodeset;
  }
  
  /**
    Retrieves the preceding_sibling axis.

    @return The preceding_sibling axis of this Comment node.
  */
  public LNodeset preceding_sibling()
  {
    // The preceding_sibling node set does not contain this Comment.
    LNodeset nodeset = this._parent.child();
    Iterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      LTreeNode child = (LTreeNode)nodes.next();
      // Keeps only earlier siblings: with orders 3, 5 and 8 and this comment at 5, only 3 remains.
      if (child.getOrder() >= this._order)
        nodes.remove();
    }
    return nodeset;
  }

  /**
    Retrieves the self axis which is this Comment contained in a nodeset.

    @return The self axis.
  */
  public LNodeset self()
  {
    LNodeset nodeset = new LNodeset();
    // The self axis contains this Comment.
    nodeset.add(this);
    return nodeset;
  }

  /**
    See the toString() method.
  */
  public String showNode()
  {
    return toString();
  }

  /**
    Gets a boolean representation of the string value of this node.

    <p>This method uses the LString's toLBoolean() method to determine the 
    value.

    @return The boolean representation of this node's string value.
  */
  public LBoolean toLBoolean()
  {
    // The values of type Node will be cast to String objects,
    // which will then be cast down to Boolean.
    // So a comment converts exactly as a string holding its text would.
    return new LString(_value).toLBoolean();
  }

  /**
    Gets a numeric representation of the string value of this node.

    <p>This method uses the LString's toLNumber() method to determine the 
    value.

    @return The numeric representation of this Comment node's string value.
  */
  public LNumber toLNumber()
  {
    // The values of type Node will be cast to String objects,
    // which will then be cast down to Number.
    return new LString(_value).toLNumber();
  }

  /**
    Gets a string representation of the string value of this node.

    @return The string representation of this Comment node's string value.
  */
  public LString toLString()
  {
    // The values of type Node will be cast to String objects,
    // which will then be cast down to String.
    return new LString(_value);
  }

  /**
    Retrieves the appropriate representation of this node in XML format.

    <p>Node's are prefixed and suffixed with the start and end comment tags.

    @return This node in XML format.
  */
  public String toString()
  {
    // Value "x" gives "<!-- x-->"; unlike getNodeStringValue, no order is shown.
    return new StringBuffer("<!-- ").append(_value).append("-->").toString();
  }

  /**
    Gets the type of this node.

    @return The string-value type.
  */
  public String type()
  {
    return _type;
  }
}
