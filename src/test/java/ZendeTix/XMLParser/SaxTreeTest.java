/*
 * Reads small files with SaxTree and prints the built tree with show, so that one string
 * comparison covers node types, names, namespaces, attributes and children. The tests check which
 * parts of a file become nodes, that an ID attribute can be looked up, and that namespace
 * declarations reach only as far as the element that makes them.
 */
package ZendeTix.XMLParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ZendeTix.TreeNode.LElement;
import ZendeTix.TreeNode.LRoot;
import ZendeTix.TreeNode.LTreeNode;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** SaxTree reading a file through the SAX stand-in, as Browse and document() read it. */
public class SaxTreeTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Prints type and local name. An element adds its {namespace uri}, then its namespace nodes,
   * then its attributes with =value. Any other node except the root adds its quoted string value.
   * Children follow in parentheses, each followed by ", ".
   */
  private static String show(LTreeNode node)
  {
    StringBuilder s = new StringBuilder(node.type() + " " + node.getLocal_name());
    if (node instanceof LElement)
    {
      s.append(" {").append(node.getNamespace_uri()).append("}");
      for (Object n : node.namespace())
        s.append(" ").append(show((LTreeNode) n));
      for (Object a : node.attribute())
        s.append(" ").append(show((LTreeNode) a)).append("=").append(((LTreeNode) a).getStringValue());
    }
    else if (!(node instanceof LRoot))
      s.append(" '").append(node.getStringValue()).append("'");
    s.append(" (");
    for (Object c : node.child())
      s.append(show((LTreeNode) c)).append(", ");
    return s.append(")").toString();
  }

  @Test
  public void buildsTheTreeOfAFile() throws Exception
  {
    File file = dir.newFile("t.xml");
    Files.writeString(file.toPath(),
        "<?xml version='1.0'?>\n"
        + "<!DOCTYPE a [<!ELEMENT a ANY><!ELEMENT b ANY><!ATTLIST b key ID #IMPLIED>]>\n"
        + "<?style href='x'?>"
        + "<a xmlns:p='urn:p'><!-- note --><b key='k1' n='5'>one</b><p:c>two</p:c>three</a>");
    LRoot root = new SaxTree(file.getPath()).getRoot();
    // The XML declaration and DOCTYPE leave no nodes, while the processing instruction becomes the
    // root's first child. xmlns:p becomes a namespace node, not an attribute; p:c has local name c
    // in urn:p, and the unprefixed a has a null namespace.
    assertEquals("LRoot  (LProcessingInstruction style 'href='x'' (), "
        + "LElement a {null} LNamespace xmlns:p 'urn:p' () (LComment  ' note ' (), "
        + "LElement b {null} LAttribute key 'k1' ()=k1 LAttribute n '5' ()=5 (LText  'one' (), ), "
        + "LElement c {urn:p} (LText  'two' (), ), LText  'three' (), ), )", show(root));
    // Index 1 skips the processing instruction to reach a, and then a's comment to reach b; key is
    // declared ID, so k1 finds that same object.
    LElement b = (LElement) ((LTreeNode) root.child().get(1)).child().get(1);
    assertSame(b, root.getElementID("k1"));
  }

  @Test
  public void anInnerDeclarationEndsWithItsElement() throws Exception
  {
    File file = dir.newFile("t.xml");
    Files.writeString(file.toPath(),
        "<a xmlns='urn:o' xmlns:p='urn:p'><b xmlns='urn:i' xmlns:p='urn:q'/><c/><p:d/></a>");
    LTreeNode a = (LTreeNode) new SaxTree(file.getPath()).getRoot().child().get(0);
    // b redeclares both the default and p, so b is in urn:i. After b ends, c is again in urn:o and
    // p:d is in urn:p.
    assertEquals("LElement a {urn:o} LNamespace xmlns 'urn:o' () LNamespace xmlns:p 'urn:p' () ("
        + "LElement b {urn:i} LNamespace xmlns 'urn:i' () LNamespace xmlns:p 'urn:q' () (), "
        + "LElement c {urn:o} (), LElement d {urn:p} (), )", show(a));
  }
}
