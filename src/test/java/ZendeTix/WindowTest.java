/*
 * Drives the window through its buttons, its step-mode list, its trees and its Variables menu,
 * each test with its own Window and file. In a step mode, Enter starts a run that pauses at each
 * step. The tests alternate paused and Next Step until the run ends, then read the value.
 * comparing leaves a run paused inside a predicate, so that contexts can be picked in the context
 * tree or dropped with Clear. Nodes are numbered in document order: in <a><b>1</b><b>2</b></a> the
 * b's are 3 and 5.
 */
package ZendeTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The window's Start, Clear and Next Step buttons, picking in its trees, document(), variables read
 * with a predicate and Remove Variable.
 */
public class WindowTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** A call of document() on a second file, written to the folder. */
  private String document() throws Exception
  {
    // newFile fails if the name already exists, so each test calls this once at most.
    File other = dir.newFile("other.xml");
    Files.writeString(other.toPath(), "<o/>");
    return "document('" + other.toURI() + "')";
  }

  /**
   * A run of //b[. = 1] in Baby Steps, paused once each b's context has pushed the 1 that it
   * compares with.
   */
  private Window comparing() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><b>2</b></a>");
    w.stepMode("Baby Steps");
    w.type("//b[. = 1]");
    // The loop also stops if the run ends before such a step is shown.
    while (w.paused() && !w.frame._stepField.getText().endsWith("-1- "))
      w.click("Next Step");
    return w;
  }

  @Test
  public void startKeepsTheRunsErrorAndValue() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><b>2</b></a>");
    // A failed run still lets the next Start run and show its value.
    w.start("a[");
    assertTrue(w.frame._errorField.getText(), w.frame._errorField.getText().startsWith("[1,3] expecting: "));
    assertEquals("Number: 2.0", w.start("count(//b)"));
  }

  @Test
  public void documentReadsAFileOnce() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a/>");
    String document = document();
    // Two calls on the same file give one node and add one tab beside the loaded file's, so the
    // file is read once.
    assertEquals("Nodeset: [node:3]", w.enter(document + " | " + document));
    assertEquals(2, w.frame._tabbedpane.getTabCount());
  }

  @Test
  public void variableKeepsItsNodesUntilRemoved() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><c/><b>2</b></a>");
    w.enter("//b");
    // The variable stores the node-set of the last run, //b.
    w.variable("New Variable", "v");
    assertEquals("Nodeset: [node:3]", w.enter("$v[1]"));
    // Running the predicate twice gives the same node, so reading $v[1] leaves the variable
    // unchanged.
    assertEquals("Nodeset: [node:3]", w.enter("$v[1]"));
    assertEquals("Nodeset: [node:3][node:6]", w.enter("$v"));
    w.variable("Remove Variable", "v");
    // Once removed, $v gives an empty node-set.
    assertEquals("Nodeset: ", w.enter("$v"));
  }

  @Test
  public void stepModePausesUntilNextStep() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><b>2</b></a>");
    w.stepMode("Big Steps");
    w.type("count(//b)");
    // The largest stack size seen at any pause; the value must not show 2.0 until the run has
    // ended.
    int stackShown = 0;
    while (w.paused())
    {
      assertNotEquals("Number: 2.0", w.frame._valueField.getText());
      stackShown = Math.max(stackShown, w.frame._stackList.getModel().getSize());
      w.click("Next Step");
    }
    assertEquals("Number: 2.0", w.value());
    assertTrue(stackShown > 0);
  }

  @Test
  public void pickedNodeIsTheNextContext() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b><c/><c/></b></a>");
    w.pick((JTree) w.frame.tree.getComponent(0), "<b");
    // With b picked as the context, * finds its two c children and not the root's one child a.
    assertEquals("Number: 2.0", w.enter("count(*)"));
  }

  @Test
  public void unpickingANodeKeepsTheContext() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b><c/><c/></b></a>");
    JTree tree = (JTree) w.frame.tree.getComponent(0);
    w.pick(tree, "<b");
    // as a Ctrl-click on the picked row does
    SwingUtilities.invokeAndWait(tree::clearSelection);
    assertEquals("Number: 2.0", w.enter("count(*)"));
  }

  @Test
  public void pickedContextShowsItsValueAndStack() throws Exception
  {
    Window w = comparing();
    JTree contexts = (JTree) w.frame._contextTree.getComponent(0);
    w.pick(contexts, "ELEMENT:[3]");
    // Picking the first b's context shows that b as the value, with the node-set and the 1 it is
    // compared with on the stack.
    assertEquals("Nodeset: [node:3]", w.frame._valueField.getText());
    assertEquals(List.of("Nodeset: [3]", "Number: 1.0"), List.of(w.frame._stackList.getModel().getElementAt(0),
        w.frame._stackList.getModel().getElementAt(1)));
    w.pick(contexts, "ELEMENT:[5]");
    assertEquals("Nodeset: [node:5]", w.frame._valueField.getText());
    while (w.paused())
      w.click("Next Step");
    // Only the first b's value equals 1, so the run ends with node 3 alone.
    assertEquals("Nodeset: [node:3]", w.value());
  }

  @Test
  public void clearDropsAPickedContext() throws Exception
  {
    Window w = comparing();
    w.pick((JTree) w.frame._contextTree.getComponent(0), "ELEMENT:[5]");
    w.click("Clear");
    // The run goes on, showing its root context again and not the second b's, which Clear dropped
    w.click("Next Step");
    w.paused();
    // Both b's show again, which is the value of the root context's //b step.
    assertEquals("Nodeset: [node:3][node:5]", w.frame._valueField.getText());
    while (w.paused())
      w.click("Next Step");
  }

  @Test
  public void clearEmptiesTheWindow() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b/></a>");
    w.enter(document() + " | //b");
    w.click("Clear");
    assertEquals("", w.path.getText());
    // Clear leaves a single blank in the value and step fields, not an empty string.
    assertEquals(" ", w.frame._valueField.getText());
    assertEquals(" ", w.frame._stepField.getText());
    // One row, one tab and no red rows: the second document and the highlights are gone.
    assertEquals(1, ((JTree) w.frame._contextTree.getComponent(0)).getRowCount());
    assertEquals(1, w.frame._tabbedpane.getTabCount());
    assertEquals(List.of(), w.highlighted());
  }
}
