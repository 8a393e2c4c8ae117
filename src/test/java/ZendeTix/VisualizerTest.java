/*
 * Drives the whole window: it loads a file, enters expressions and checks the value field, the red
 * rows of the tree and the error field.
 */
package ZendeTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The window end to end: a file loaded as Browse loads it and expressions entered with Enter. */
public class VisualizerTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void evaluatesAndHighlightsOnALoadedFile() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>1</b><c/><b>2</b></a>");
    assertEquals("Number: 2.0", w.enter("count(//b)"));
    assertEquals("Nodeset: [node:3][node:6]", w.enter("//b"));
    assertEquals(List.of("[3]: <b>", "[6]: <b>"), w.highlighted());
    // An unfinished predicate leaves the parser's message in the error field and no value.
    w.enter("a[");
    assertTrue(w.frame._errorField.getText(), w.frame._errorField.getText().startsWith("[1,3] expecting: "));
  }

  @Test
  public void readsABlankAfterAName() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b id='x1'>1</b><b id='x2'>2</b></a>");
    // The blank after @id must not end the step early, or the predicate would not select node 3.
    assertEquals("Nodeset: [node:3]", w.enter("//b[@id = 'x1']"));
    assertEquals(List.of("[3]: <b>"), w.highlighted());
  }
}
