package ZendeTix.TreeNode;

import ZendeTix.StackNode.LNodeset;

import java.util.Iterator;
import java.util.ListIterator;

/**

  An LTreeNode class for the ProcessingInstruction Node.

*/
public class LProcessingInstruction extends LTreeNode
{
  /** The name of the PI. */
  private String _target;

  /** The PI's value. */
  private String _value;
  
  /** Each PI's parent. */
  private LTreeNode _parent;
  
  /** the PI's type. */
  private static String _type = "LProcessingInstruction";

  /**
  * Builds a new LProcessingInstruction, given its target and parent.
  */
  public LProcessingInstruction(String target, LTreeNode parent)
  {
    // This constructor leaves _value null until add() is called; the string methods then print
    // "null" in its place.
    _target = target;
    _parent = parent;

    setID();
  }

  /**
    Builds a new Processing Instruction node given its name, value and parent.

    @param target The name of this Processing Instruction.
    @param value The string representation of this Processing Instruction.
    @param parent This PI's parent node.
  */
  public LProcessingInstruction(String target, String value, LTreeNode parent)
  {
    _target = target;
    _parent = parent;
    _value = value;

    setID();
  }
  
  /**
    Sets the value of the Processing Instruction.

    @param value The new value of the PI.
  */
  public void add(String value)
  {
    // Replaces the value rather than appending; a second call discards the first.
    _value = value;
  }

  /**
    Retrieves the ancestor axis.

    <p>The ancestor axis contains the parent node and its ancestors.

    @return The ancestor axis of this Processing Instruction node.
  */
  public LNodeset ancestor()
  {
    // The ancestor axis contains this Processing Instruction node's ancestors.
    return _parent.ancestor_or_self();
  }

  /**
    Retrieves the ancestor_or_self axis.

    <p>The ancestor_or_self axis contains this node, the parent node
    and its ancestor nodes.

    @return The ancestor_or_self axis of this Processing Instruction node.
  */
  public LNodeset ancestor_or_self()
  {
    // The ancestor-or-self axis contains this Processing Instruction node and its ancestors.
    LNodeset nodeset = ancestor();
    // ancestor() builds the set from the parent, so this node is appended after its ancestors.
    nodeset.add(this);
    return nodeset;
  }

  /**
    Retrieves the attribute axis, which is an empty nodeset.

    <p>The attribute axis does not contain Processing Instructions.

    @return An empty nodeset.
  */
  public LNodeset attribute()
  {
    // The attribute axis does not contain Processing Instructions.
    return new LNodeset();
  }

  /** 
    Retrieves the child axis, which is an empty nodeset.

    <p>The child axis does not contain Processing Instructions.

    @return An empty nodeset.
  */
  public LNodeset child()
  {
    // Processing Instructions do not have child nodes.
    return new LNodeset();
  }
  
  /**
    Retrieves the descendent axis, which is an empty nodeset.

    <p>The descendent axis does not contain Processing Instructions.

    @return An empty nodeset.
  */
  public LNodeset descendent()
  {
    // The descendent axis does not contain Processing Instructions.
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
    // The descendent-or-self axis contains this Processing Instruction node.
    nodeset.add(this);
    return nodeset;
  }

  /**
    Retrieves the following axis.

    <p>The following axis contains this Processing Instruction node's following nodes.
  
    @return The following axis.
  */
  public LNodeset following()
  {
    // The following axis contains the nodes that come after this
    // Processing Instruction in the document.
    LNodeset nodeset = ((LTreeNode)this.root().getFirst()).descendent();
    // Keeps nodes with a higher order than this PI, relying on orders rising in document order.
    ListIterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      // Drop the nodes that do not come after this node.
      if(((LTreeNode)nodes.next()).getOrder() <= this._order)
        nodes.remove();
    }
    return nodeset;
  }
  
  /**
    Retrieves the following_sibling axis.

    <p>The following_sibling node set does not contain this Processing Instruction node.

    @return The following_sibling axis of this node.
  */
  public LNodeset following_sibling()
  {
    // The following_sibling node set does not contain this Processing Instruction node.
    LNodeset nodeset = this._parent.child();
    // LElement.child() returns a copy, so removing entries leaves the parent's child list
    // unchanged.
    Iterator nodes = nodeset.listIterator();
    while (nodes.hasNext())
    {
      LTreeNode child = (LTreeNode)nodes.next();
      // Siblings at orders 2, 6 and 9 with this PI at 6 leave only 9.
      if (child.getOrder() <= this._order)
        nodes.remove();
    }
    return nodeset;
  }

  /**
    Gets a string representation of the language of this processing instruction node.

    @return The language of this PI node.
  */
  public String getLang()
  {
    return _parent.getLang();
  }

  /**
    Returns the PI's target.

    @return The PI's target.
  */
  public String getLocal_name()
  {
    // The target serves as both the local name and the name.
    return _target;
  }

  /**
    Returns the PI's target.

    @return The PI's target.
  */
  public String getName()
  {
    return _target;
  }

  /**
    Gets the namespace of this Processing Instruction.

    <p>Not applicable for this type of node.

    @return The empty string.
  */
  public String getNamespace()
  {
    // PI's do not have namespaces;
    return "";
  }

  /**
    Gets the URI of this Processing Instruction.

    <p>Not applicable for this type of node.

    @return The empty string.
  */
  public String getNamespace_uri()
  {
    // Processing Instructions have no URIs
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
    // Target "xml-stylesheet", order 6 and value "href='a.css'" give <?xml-stylesheet
    // {6}href='a.css'?>; no space follows the order.
    return new StringBuffer("<?").append(_target)
        .append(" ").append("{").append(_order)
        .append("}").append(_value).append("?>")
        .toString();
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
    // The root is reached through the parent, so a PI must have a non-null parent.
    return _parent.getRoot();
  }

  /**
    Retrieves this PI's value.

    @return The string value of this Processing Instruction.
  */
  public String getStringValue()
  {
    return _value;
  }

  /**
    Retrieves the namespace axis, which is an empty nodeset.

    <p>The namespace axis does not contain Processing Instructions.

    @return An empty nodeset.
  */
  public LNodeset namespace()
  {
    // The namespace axis does not contain Processing Instructions.
    return new LNodeset();
  }

  /**
    Retrieves the parent axis.

    <p>The parent axis contains this Processing Instruction node's parent.

    @return The parent axis of this Processing Instruction node.
  */
  public LNodeset parent()
  {
    LNodeset nodeset = new LNodeset();
    // The parent axis contains this Processing Instruction node's parent.
    nodeset.add(_parent);
    return nodeset;
  }

  /**
    Retrieves the preceding axis.

    <p>The reverse preceding axis contains this Processing Instruction's previous nodes.

    @return The preceding axis of this Processing Instruction node.
  */
  public LNodeset preceding()
  {
    LNodeset nodeset = ((LTreeNode)this.root().getFirst()).descendent();
    // With >=, this PI and everything after it are dropped.
    ListIterator nodes = nodeset.listIterator();
    while( nodes.hasNext() )
    {
      // Drop the nodes that do not come before this node.
      if(((LTreeNode)nodes.next()).getOrder() >= this._order)
        nodes.remove();
    }
    // Ancestors come before this node too, but are not on its preceding axis.
    nodeset.removeAll(ancestor());
    return nodeset;
  }

  /**
    Retrieves the preceding_sibling axis.

    <p>The preceding_sibling axis contains this node's siblings that come
    before it, but not this node.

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
      // Siblings at 2, 6 and 9 with this PI at 6 leave only 2.
      if (child.getOrder() >= this._order)
        nodes.remove();
    }
    return nodeset;
  }

  /**
    Retrieves the self axis which is this node contained in a nodeset.

    @return The self axis.
  */
  public LNodeset self()
  {
    LNodeset nodeset = new LNodeset();
    // The self axis contains this Processing Instruction node.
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
    Retrieves the appropriate representation of this node in XML format.

    <p>Node's are prefixed and suffixed with <? target ?>.

    @return This node in XML format.
  */
  public String toString()
  {
    // Target "t" and value "v" give "<?t v?>".
    return new StringBuffer("<?").append(_target)
        .append(" ").append(_value).append("?>").toString();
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
