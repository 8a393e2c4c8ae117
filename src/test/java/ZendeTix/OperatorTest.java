package ZendeTix;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Arithmetic, comparisons and the wildcard entered in the window, which runs them through Main.setPath. */
public class OperatorTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  @Test
  public void evaluatesOperatorsOnALoadedFile() throws Exception
  {
    Window w = new Window();
    w.load(dir.getRoot(), "t.xml", "<a><b>5</b><c n='7'/></a>");
    // Left operand first
    assertEquals("Number: 7.0", w.enter("10 - 3"));
    assertEquals("Number: 2.0", w.enter("6 div 3"));
    assertEquals("Number: 1.0", w.enter("7 mod 3"));
    assertEquals("Boolean: true", w.enter("1 < 2"));
    assertEquals("Boolean: false", w.enter("1 > 2"));
    // Node-sets against a number equal to one of their values
    assertEquals("Boolean: false", w.enter("//b > 5"));
    assertEquals("Boolean: true", w.enter("//b >= 5"));
    assertEquals("Boolean: false", w.enter("5 < //b"));
    assertEquals("Boolean: true", w.enter("5 <= //b"));
    assertEquals("Boolean: false", w.enter("5 > //b"));
    assertEquals("Boolean: true", w.enter("5 >= //b"));
    // Nodes by their string value
    assertEquals("Boolean: true", w.enter("//b = 5"));
    assertEquals("Boolean: true", w.enter("//c/@n = 7"));
    assertEquals("Boolean: true", w.enter("//b > 4"));
    assertEquals("Number: 5.0", w.enter("number(//b)"));
    // The wildcard after a function's parenthesis, a comma or a bar
    assertEquals("Number: 1.0", w.enter("count(*)"));
    assertEquals("Number: 2.0", w.enter("count(/a/*)"));
    assertEquals("Number: 1.0", w.enter("count(a | *)"));
    assertEquals("String: x5", w.enter("concat('x', *)"));
  }
}
