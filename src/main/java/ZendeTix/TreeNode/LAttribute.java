package ZendeTix.TreeNode;

import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LQname;

import java.util.Hashtable;

/**
  An LTreeNode class for the Attribute Node.

*/
public class LAttribute extends LTreeNode
{
  /** The Attribute's qualified name. */
  private LQname _qname;
  /** The Attribute's value. */
  private String _value;
  /** The Attribute's parent (an element node). */
  private LTreeNode _parent;
  /** The Attribute's name as written in the document. */
  private String _original_name;

  /** The Attribute's type. */
  private static String _type = "LAttribute";

  /**
    Builds a new Attribute node.

    @param name The qualified name of this Attribute.
    @param value The value of this Attribute.
    @param parent The parent node of this Attribute.
    @param namespaces The namespaces used to resolve the qualified name.
  */ 
  public LAttribute(String name, String value, LTreeNode parent, Hashtable namespaces)
  {
    // The name is resolved against the namespaces once, here; _original_name keeps the prefixed
    // text for display.
    _qname = new LQname(name, namespaces);
    _original_name = name;
    _value = value;
    _parent = parent;
   
    setID();
  }

  /**
    Retrieves the ancestor nodeset of this LAttribute.

    <p>The axis contains the parent of this Attribute.

    @return The ancestor node set. The parent of this Attribute.
  */
  public LNodeset ancestor()
  {
    // The ancestor axis contains the parent node of this Attribute.
    return parent();
  }

  /**
    Retrieves the ancestor-or-self nodeset of this LAttribute.

    <p>The ancestor-or-self axis contains the parent of this Attribute and the Attribute itself.

    @return The ancestor-or-self axis.
  */
  public LNodeset ancestor_or_self()
  {
    // the ancestor-or-self axis contains the parent node of this Attribute,
    // and then this Attribute.
    LNodeset nodeset = parent();
    // parent() builds a new set, so adding here changes nothing shared; the parent comes first,
    // then this attribute.
    nodeset.add(this);
    return nodeset;
  }

  /**
    Retrieves the attribute nodeset, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset attribute()
  {
    // The attribute axis does not contain attributes.
    return new LNodeset();
  }

  /**
    Retrieves the child nodeset, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset child()
  {
    // LAttribute objects do not have child nodes.
    return new LNodeset();
  }

  /**
    Retrieves the descendent nodeset, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset descendent()
  {
    // The descendent axis does not contain Attributes.
    return new LNodeset();
  }

  /**
    Retrieves the descendent-or-self nodeset.

    @return The self axis.
  */
  public LNodeset descendent_or_self()
  {
    // The descendent-or-self axis is the Attribute node itself.
    return self();
  }

  /**
    Retrieves the following nodeset, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset following()
  {
    // The following axis does not contain Attributes.
    return new LNodeset();
  }

  /**
    Retrieves the following-sibling nodeset, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset following_sibling()
  {
    // Attributes have no following siblings.
    return new LNodeset();
  }

  /**
    Gets a string representation of the language of this attribute node.

    @return The language.
  */
  public String getLang()
  {
    // An attribute has no language of its own; it reports its owning element's, so _parent must
    // not be null.
    return _parent.getLang();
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
    Gets the name of the Attribute as its local name and namespace URI.

    @return The name of the Attribute.
  */
  public String getName()
  {
    // Local name first, then URI: local name "id" with URI "urn:x" gives "id:urn:x".
    return new StringBuffer(String.valueOf(_qname.getLocalName()))
        .append(":")
        .append(_qname.getURI()).toString();
  }

  /**
    Gets the namespace of this Attribute.

    @return The namespace of the qualified name.
  */
  public String getNamespace()
  {
    return _qname.getNamespace();
  }

  /**
    Gets the namespace URI of this Attribute.

    @return The URI of the qualified name.
  */
  public String getNamespace_uri()
  {
    return _qname.getURI();
  }


  /**
    Retrieves the string which is printed under the Tree tab.

    <p>Each tree node in the tree overrides this class to provide meaningful output.

    @return The printed tree node.
  */
  public String getNodeStringValue()
  {
    // Includes the document order: order 7, name "xml:lang" and value "en" give {7}xml:lang='en'.
    return new StringBuffer("{").append(_order).append("}").append(_original_name)
        .append("=").append("'").append(_value).append("'").toString();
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
    // The root is reached through the owning element, so this also needs a non-null parent.
    return _parent.getRoot();
  }

  /**
    Retrieves the Attribute's value.

    @return The value of this Attribute.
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
    // The Attribute node does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the parent axis.

    @return The parent axis.
  */
  public LNodeset parent()
  {
    // A new set on every call, so callers may add to or filter it without touching this node.
    LNodeset nodeset = new LNodeset();
    // The parent axis contains the Attribute node's parent.
    nodeset.add(_parent);
    return nodeset;
  }

  /**
    Retrieves the preceding axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset preceding()
  {
    // The preceding axis does not contain Attributes.
    return new LNodeset();
  }

  /**
    Retrieves the preceding-sibling axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset preceding_sibling()
  {
    // Attributes have no preceding siblings.
    return new LNodeset();
  }
  
  /**
    Retrieves the self axis which is this Attribute contained in a nodeset.

    @return The self axis.
  */
  public LNodeset self()
  {
    // A new set each call; only this axis, descendent_or_self and ancestor_or_self hold the
    // attribute itself.
    LNodeset nodeset = new LNodeset();
    // The self axis contains this Attribute.
    nodeset.add(this);
    return nodeset;
  }

  /**
    See the toString().
  */
  public String showNode()
  {
    return toString();
  }

  /**
    Retrieves the string used to display the node.

    <p>The string is the original Attribute: name, value.

    @return A string representation of the node.
  */
  public String toString()
  {
    // Same as getNodeStringValue without the order: name "id" and value "3" give id='3'.
    return new StringBuffer(String.valueOf(_original_name))
        .append("='").append(_value).append("'").toString();
  }

  /**
    Gets the type of this node.

    @return The node's type.
  */
  public String type()
  {
    return _type;
  }
}
