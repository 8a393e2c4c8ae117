package ZendeTix.TreeNode;

import ZendeTix.StackNode.LNodeset;

/** 
  An LTreeNode class for the Namespace Node.

*/
public class LNamespace extends LTreeNode
{
  /** String representation of the namespace. */
  private String _namespace;
  /** String representation of the URI. */
  private String _uri;
  /** Each node's parent. */
  private LTreeNode _parent;
  
  /* The tree's type. */
  private static String _type = "LNamespace";

  /**
    Builds a new Namespace node based on namespace, URI and parent.

    @param namespace The Namespace's prefix
    @param uri The Namespace's URI
    @param parent The Namespace's parent
  */
  public LNamespace(String namespace, String uri, LTreeNode parent)
  {
    // A namespace node lies on no axis: every axis method here, including self and parent, returns
    // an empty set.
    _namespace = namespace;
    _uri = uri;
    _parent = parent;
    setID();
  }

  /**
    Retrieves the ancestor axis.

    <p>The ancestor axis does not contain namespace nodes.  An empty
    nodeset may be returned from this method.

    @return An empty nodeset.
  */
  public LNodeset ancestor()
  {
    // The ancestor axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the ancestor_or_self axis.

    <p>The ancestor-or-self axis does not contain namespace nodes.   An empty
    nodeset may be returned from this method.

    @return An empty nodeset.
  */
  public LNodeset ancestor_or_self()
  {
    // The ancestor-or-self axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the attribute axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset attribute()
  {
    // The attribute axis does not contain namespaces.
    return new LNodeset();
  }

  /** 
    Retrieves the child axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset child() 
  {
    // The child axis does not contain namespaces.
    return new LNodeset(); 
  }

  /**
    Retrieves the descendent axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset descendent()
  {
    // The descendent axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the descendent_or_self axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset descendent_or_self()
  {
    // The descendent-or-self axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the following axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset following()
  {
    // The following axis does not contain LNamespace objects.
    return new LNodeset();
  }

  /**
    Retrieves the following_sibling axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset following_sibling()
  {
    // The following_sibling axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Gets a string representation of the language of this namespace node.

    @return The language.
  */
  public String getLang()
  {
    // A namespace has no language of its own; the owning element's is used, so _parent must not be
    // null.
    return _parent.getLang();
  }

  /**
    Gets the local name of the node.

    <p>The local name of a node is its name, without any namespace or prefix information.

    @return The node's local name.
  */
  public String getLocal_name()
  {
    // The local name and the name are both the prefix.
    return _namespace;
  }

  /**
    Gets the name of the Namespace.

    @return The name of the Namespace.
  */
  public String getName()
  {
    return _namespace;
  }

  /**
    Gets the namespace of this Namespace.

    <p>Not applicable for this type of node.

    @return The empty string.
  */
  public String getNamespace()
  {
    // Namespaces do not have namespaces
    return "";
  }

  /**
    Gets the URI of this Namespace.

    <p>Not applicable for this type of node.

    @return The empty string.
  */
  public String getNamespace_uri()
  {
    // Namespaces have no URIs.
    return "";
  }

  /**
    Returns the parent tree node.

    @return The parent tree node.
  */
  public LTreeNode getParent()
  {
    // Unlike parent(), which is empty, this returns the owning element; getRoot and getLang go
    // through it.
    return _parent;
  }

  /**
    Returns the tree's root node.

    @return The document root.
  */
  public LRoot getRoot()
  {
    return _parent.getRoot();
  }

  /**
    Get's this Namespace's uri.

    @return The string value of this namespace node.
  */
  public String getStringValue()
  {
    // The string value is the URI, not the prefix.
    return _uri;
  }

  /**
    Retrieves the namespace axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset namespace()
  {
    // The namespace axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the parent axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset parent()
  {
    // The parent axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the preceding axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset preceding()
  {
    // The preceding axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the preceding_sibling axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset preceding_sibling()
  {
    // The preceding_sibling does not contain namespaces.
    return new LNodeset();
  }

  /**
    Retrieves the self axis, which is an empty nodeset.

    @return An empty nodeset.
  */
  public LNodeset self()
  {
    // The self axis does not contain namespaces.
    return new LNodeset();
  }

  /**
    See the toString.
  */
  public String showNode()
  {
    return toString();
  }

  /**
    Retrieves the string used to display the node as prefix and URI.

     @return A string representation of the node.
  */
  public String toString()
  {
    // Prefix "p" with URI "urn:x" gives "p:urn:x"; LElement.getNodeStringValue prints namespaces
    // this way.
    return new StringBuffer(String.valueOf(_namespace)).append(":").append(_uri).toString();
  }

  /**
    Gets the type of this node

    @return The node's type.
  */
  public String type()
  {
    return _type;
  }
}
