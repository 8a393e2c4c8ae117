/*
 * Parses XPath strings with the generated parser fed by NewLexer, then checks the tree through its
 * printed form or through the simple class names collected on a depth-first walk. The tests cover
 * how tokens are told apart, such as a star as a name test or as multiplication, and keywords as
 * axes or as names. They also check the position in the parser's error message and that a list
 * setter detaches the entries it drops.
 */
package ZendeTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ZendeTix.XPath.analysis.DepthFirstAdapter;
import ZendeTix.XPath.node.AAndexpr;
import ZendeTix.XPath.node.AExpr;
import ZendeTix.XPath.node.AFullStep;
import ZendeTix.XPath.node.Node;
import ZendeTix.XPath.node.Start;
import ZendeTix.XPath.parser.Parser;
import ZendeTix.XPath.parser.ParserException;

import java.io.BufferedReader;
import java.io.PushbackReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The generated lexer and parser, joined with NewLexer as Main.setPath joins them. */
public class ParserTest
{
  /**
   * The string is wrapped in a PushbackReader, which the lexer reads from, with room for 1024
   * characters to be pushed back.
   */
  private static Start parse(String path) throws Exception
  {
    PushbackReader p = new PushbackReader(new BufferedReader(new StringReader(path)), 1024);
    return new Parser(new NewLexer(p)).parse();
  }

  /** The classes of the nodes of the tree, in the order the Interpreter visits them. */
  private static List<String> nodes(String path) throws Exception
  {
    List<String> names = new ArrayList<>();
    parse(path).apply(new DepthFirstAdapter()
    {
      // defaultIn runs as each node is entered, so a parent's name comes before its children's.
      public void defaultIn(Node node)
      {
        names.add(node.getClass().getSimpleName());
      }
    });
    return names;
  }

  @Test
  public void parsesPathsFunctionsAxesUnionsAndArithmetic() throws Exception
  {
    // The tree prints every token followed by a space; runs of spaces are collapsed before
    // comparing.
    assertEquals("a / b [ 1 ] ", parse("a/b[1]").toString().replaceAll(" +", " "));
    assertTrue(nodes("a/b[1]").contains("APredicate"));
    List<String> count = nodes("count( //b )");
    assertTrue(count.contains("AFunctioncallFilterexpr") && count.contains("ACountFunctionname"));
    assertTrue(count.contains("ADescendentNextStep"));
    List<String> axis = nodes("ancestor-or-self::x:y");
    assertTrue(axis.contains("AAncestorOrSelfAxisname") && axis.contains("AFullnameQname"));
    // A union of two steps gives two AFullStep nodes, one for a and one for @b.
    assertEquals(2, nodes("a | @b").stream().filter(n -> n.equals("AFullStep")).count());
    assertTrue(nodes("a | @b").contains("AUnionexprlist"));
    List<String> arithmetic = nodes("1 + 2 * -3 div $v mod 4");
    for (String n : new String[] {"AAdditionAddexprlist", "AMulMulexprlist", "ADivMulexprlist",
                                  "AVariableFilterexpr", "ANumberFilterexpr"})
      assertTrue(n, arithmetic.contains(n));
  }

  @Test
  public void starIsMultiplicationOnlyAfterAnOperand() throws Exception
  {
    // The first star has no operand before it, so it is a wildcard; the second follows one, so it
    // is multiplication.
    List<String> n = nodes("* * 2");
    assertTrue(n.contains("AWildcardNametest") && n.contains("AMulMulexprlist"));
  }

  @Test
  public void keywordsAreNotNames() throws Exception
  {
    // child2 begins with the axis keyword but is read whole as a name after child::.
    assertTrue(nodes("child::child2").contains("AChildAxisname"));
    assertTrue(nodes("text()").contains("ATextNodetest"));
    // Without its parentheses, text is an ordinary name and not the node test.
    assertTrue(nodes("text").contains("ANcnameQname"));
    assertTrue(nodes("processing-instruction('x')").contains("AProcessingInstructionNodetest"));
    // Each kind of literal may hold the other kind of quote.
    assertTrue(nodes("\"it's\" = 'a\"b'").contains("ALiteralFilterexpr"));
  }

  @Test
  public void anUnfinishedPredicateGivesTheParserMessage() throws Exception
  {
    try
    {
      parse("a[");
      fail();
    }
    catch (ParserException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith("[1,3] expecting: "));
      assertTrue(e.getMessage(), e.getMessage().contains("ncname tok"));
    }
  }

  @Test
  public void aListSetterReplacesTheEntries() throws Exception
  {
    AAndexpr and = (AAndexpr) ((AExpr) parse("a and b and c").getPExpr()).getAndexpr();
    Node first = (Node) and.getAndexprlist().get(0);
    Node second = (Node) and.getAndexprlist().get(1);
    // The list setter replaces all three operands with the second alone; the dropped first entry
    // loses its parent link.
    and.setAndexprlist(List.of(second));
    assertEquals(List.of(second), and.getAndexprlist());
    assertNull(first.parent());
    List<AFullStep> steps = new ArrayList<>();
    parse("a[1][2]").apply(new DepthFirstAdapter()
    {
      public void inAFullStep(AFullStep node)
      {
        steps.add(node);
      }
    });
    AFullStep step = steps.get(0);
    // The first step is a[1][2]; keeping only its second predicate prints as a [ 2 ].
    step.setPredicate(List.of(step.getPredicate().get(1)));
    assertEquals("a [ 2 ] ", step.toString().replaceAll(" +", " "));
  }
}
