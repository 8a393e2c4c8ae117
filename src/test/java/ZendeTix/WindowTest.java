package ZendeTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The window's Start button, document(), variables read with a predicate and Remove Variable. */
public class WindowTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void startKeepsTheRunsErrorAndValue() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><b>2</b></a>");
    w.start("a[");
    assertTrue(w.frame._errorField.getText(), w.frame._errorField.getText().startsWith("[1,3] expecting: "));
    assertEquals("Number: 2.0", w.start("count(//b)"));
  }

  @Test
  public void documentReadsAFileOnce() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a/>");
    File other = dir.newFile("other.xml");
    Files.writeString(other.toPath(), "<o/>");
    String document = "document('" + other.toURI() + "')";
    assertEquals("Nodeset: [node:3]", w.enter(document + " | " + document));
    assertEquals(2, w.frame._tabbedpane.getTabCount());
  }

  @Test
  public void variableKeepsItsNodesUntilRemoved() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><c/><b>2</b></a>");
    w.enter("//b");
    w.variable("New Variable", "v");
    assertEquals("Nodeset: [node:3]", w.enter("$v[1]"));
    assertEquals("Nodeset: [node:3]", w.enter("$v[1]"));
    assertEquals("Nodeset: [node:3][node:6]", w.enter("$v"));
    w.variable("Remove Variable", "v");
    assertEquals("Nodeset: ", w.enter("$v"));
  }
}
