/*
 * Runs XPath axes, predicates and core functions against small files loaded into one shared
 * window, and checks the printed value and, for node-sets, the tree rows drawn in red. Nodes are
 * numbered in document order with the root as 1. For example, in
 * <a><b/><c><b/></c><d><e/></d><b/></a>, a is 2, the b inside c is 5, d is 6 and the last b is 8.
 */
package ZendeTix;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Axes, steps and functions entered in the window on a loaded file. */
public class AxesAndFunctionsTest
{
  /** One window for all the tests, so that fewer windows are laid out while expressions run. */
  private static final Window w = new Window();

  /**
   * JUnit gives each test a fresh folder and deletes it afterwards; load writes that test's XML
   * file into it.
   */
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /**
   * Runs once after all tests of the class, closing the one shared frame.
   */
  @AfterClass
  public static void close()
  {
    w.frame.dispose();
  }

  @Test
  public void siblingAndPrecedingAxesSelectInDocumentOrder() throws Exception
  {
    w.load(dir.getRoot(), "t.xml", "<a><b/><c><b/></c><d><e/></d><b/></a>");
    assertEquals("Nodeset: [node:6][node:8]", w.enter("/a/c/following-sibling::*"));
    assertEquals(List.of("[6]: <d>", "[8]: <b>"), w.highlighted());
    // The last b, node 8, follows e, so only the two b's before it are selected.
    assertEquals("Nodeset: [node:3][node:5]", w.enter("//e/preceding::b"));
    assertEquals(List.of("[3]: <b>", "[5]: <b>"), w.highlighted());
  }

  @Test
  public void followingAndPrecedingLeaveOutDescendantsAndAncestors() throws Exception
  {
    w.load(dir.getRoot(), "t.xml", "<a><b><c>t<!--k--></c></b><d/><b/></a>");
    assertEquals("Nodeset: [node:7][node:8]", w.enter("/a/b[1]/following::*"));
    // c's only earlier elements, a and b, are its ancestors, which preceding leaves out, so the
    // count is 0; the text and comment inside c have those same ancestors.
    assertEquals("Number: 0.0", w.enter("count(//c/preceding::*)"));
    assertEquals("Number: 0.0", w.enter("count(//text()/preceding::*)"));
    assertEquals("Number: 0.0", w.enter("count(//comment()/preceding::*)"));
    // Each parent once, however many of its children led to it
    assertEquals("Number: 1.0", w.enter("count(/a/*/..)"));
  }

  @Test
  public void stepWithoutAxisAfterReverseAxisPicksFirst() throws Exception
  {
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><c/><b>2</b></a>");
    // b[1] is taken along the child axis, so it is the first b in document order, node 3, even
    // though ancestor:: came before it.
    assertEquals("Nodeset: [node:3]", w.enter("//c/ancestor::a/b[1]"));
    assertEquals(List.of("[3]: <b>"), w.highlighted());
  }

  @Test
  public void stringValueFollowsDocumentOrder() throws Exception
  {
    w.load(dir.getRoot(), "t.xml", "<b>one<c>two</c>three</b>");
    assertEquals("String: onetwothree", w.enter("string(/b)"));
    assertEquals("String: onetwothree", w.enter("string(/)"));
  }

  @Test
  public void unparsedEntityUriGivesTheEntitysUri() throws Exception
  {
    w.load(dir.getRoot(), "t.xml", "<!DOCTYPE a [<!NOTATION n SYSTEM \"x\">"
        + "<!ENTITY e SYSTEM \"pic.gif\" NDATA n>]><a/>");
    // The entity's system identifier is resolved against the folder of the loaded file.
    assertEquals("String: " + dir.getRoot().toURI().resolve("pic.gif"),
        w.enter("unparsed-entity-uri('e')"));
  }

  @Test
  public void functionsOnEmptySetsAndOutOfRangeArguments() throws Exception
  {
    w.load(dir.getRoot(), "t.xml", "<a xmlns='urn:x'><b/><b/></a>");
    // generate-id() with no argument uses the context node, so the test holds for all three
    // elements, a and both b's.
    assertEquals("Number: 3.0", w.enter("count(//*[generate-id() = generate-id(.)])"));
    assertEquals("String: ", w.enter("concat(local-name(//z), name(//z), generate-id(//z), namespace-uri(//z))"));
    assertEquals("Boolean: true", w.enter("namespace-uri(/*) = 'urn:x'"));
    assertEquals("String: ", w.enter("string(//z)"));
    assertEquals("Number: NaN", w.enter("number(//z)"));
    // substring counts from 1 and rounds: start 0 with length 3 keeps positions 1 and 2, a length
    // past the end stops at the end, and a start past the end gives the empty string.
    assertEquals("String: 12", w.enter("substring('12345', 0, 3)"));
    assertEquals("String: 2345", w.enter("substring('12345', 2, 10)"));
    assertEquals("String: ", w.enter("substring('12345', 7)"));
  }

  @Test
  public void functionAvailableKnowsTheFunctions() throws Exception
  {
    w.load(dir.getRoot(), "t.xml", "<a/>");
    assertEquals("Boolean: true", w.enter("function-available('count')"));
    assertEquals("Boolean: false", w.enter("function-available('nope')"));
  }
}
