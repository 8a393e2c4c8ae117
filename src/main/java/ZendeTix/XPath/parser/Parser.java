/*
 * Parses a stream of lexer tokens as XPath expression syntax with a table-driven shift-reduce loop
 * and returns a tree rooted at a Start node. The first constructor call reads the action, goto and
 * error tables from the parser.dat resource into static arrays that every later instance shares.
 * parse() repeatedly looks up the top stack state and the next token's index in the action table,
 * then shifts the token or reduces by rule N. A reduction calls the matching newN method, which
 * pops that rule's symbols and builds a node, and then pushes the node under the state goTo picks.
 * The state stack is a list iterator whose cursor marks the top, and push reuses slots left above
 * the cursor by earlier pops.
 */
package ZendeTix.XPath.parser;

import ZendeTix.XPath.analysis.Analysis;
import ZendeTix.XPath.analysis.AnalysisAdapter;
import ZendeTix.XPath.lexer.Lexer;
import ZendeTix.XPath.lexer.LexerException;
import ZendeTix.XPath.node.AAbsolutePathexpr;
import ZendeTix.XPath.node.AAddexpr;
import ZendeTix.XPath.node.AAdditionAddexprlist;
import ZendeTix.XPath.node.AAncestorAxisname;
import ZendeTix.XPath.node.AAncestorOrSelfAxisname;
import ZendeTix.XPath.node.AAndexpr;
import ZendeTix.XPath.node.AAndexprlist;
import ZendeTix.XPath.node.AAttributeAxisname;
import ZendeTix.XPath.node.AAttributeAxisspecifier;
import ZendeTix.XPath.node.ABooleanFunctionname;
import ZendeTix.XPath.node.ACeilingFunctionname;
import ZendeTix.XPath.node.AChildAxisname;
import ZendeTix.XPath.node.AChildNextStep;
import ZendeTix.XPath.node.ACommentNodetest;
import ZendeTix.XPath.node.AConcatFunctionname;
import ZendeTix.XPath.node.AContainsFunctionname;
import ZendeTix.XPath.node.ACountFunctionname;
import ZendeTix.XPath.node.ACurrentFunctionname;
import ZendeTix.XPath.node.ACurrentStep;
import ZendeTix.XPath.node.ADescendentAxisname;
import ZendeTix.XPath.node.ADescendentNextStep;
import ZendeTix.XPath.node.ADescendentOrSelfAxisname;
import ZendeTix.XPath.node.ADivMulexprlist;
import ZendeTix.XPath.node.ADocumentFunctionname;
import ZendeTix.XPath.node.AElementAvailableTokFunctionname;
import ZendeTix.XPath.node.AEqexpr;
import ZendeTix.XPath.node.AEqualEqexprlist;
import ZendeTix.XPath.node.AExpr;
import ZendeTix.XPath.node.AExprlist;
import ZendeTix.XPath.node.AFalseFunctionname;
import ZendeTix.XPath.node.AFilterFromRootPathPathexpr;
import ZendeTix.XPath.node.AFloorFunctionname;
import ZendeTix.XPath.node.AFollowingAxisname;
import ZendeTix.XPath.node.AFollowingSiblingAxisname;
import ZendeTix.XPath.node.AFormatNumberFunctionname;
import ZendeTix.XPath.node.AFullAxisspecifier;
import ZendeTix.XPath.node.AFullStep;
import ZendeTix.XPath.node.AFullnameQname;
import ZendeTix.XPath.node.AFunctionAvailableTokFunctionname;
import ZendeTix.XPath.node.AFunctioncallFilterexpr;
import ZendeTix.XPath.node.AGenerateIdFunctionname;
import ZendeTix.XPath.node.AGreaterEqualRelationalexprlist;
import ZendeTix.XPath.node.AGreaterRelationalexprlist;
import ZendeTix.XPath.node.AIdFunctionname;
import ZendeTix.XPath.node.AKeyFunctionname;
import ZendeTix.XPath.node.ALangFunctionname;
import ZendeTix.XPath.node.ALastFunctionname;
import ZendeTix.XPath.node.ALessEqualRelationalexprlist;
import ZendeTix.XPath.node.ALessRelationalexprlist;
import ZendeTix.XPath.node.ALiteralFilterexpr;
import ZendeTix.XPath.node.ALocalNameFunctionname;
import ZendeTix.XPath.node.AModMulexprlist;
import ZendeTix.XPath.node.AMulMulexprlist;
import ZendeTix.XPath.node.AMulexpr;
import ZendeTix.XPath.node.ANameFunctionname;
import ZendeTix.XPath.node.ANamespaceAxisname;
import ZendeTix.XPath.node.ANamespaceUriFunctionname;
import ZendeTix.XPath.node.ANametestNodetest;
import ZendeTix.XPath.node.ANcnameQname;
import ZendeTix.XPath.node.ANodeNodetest;
import ZendeTix.XPath.node.ANormalizeSpaceFunctionname;
import ZendeTix.XPath.node.ANotFunctionname;
import ZendeTix.XPath.node.ANotequalEqexprlist;
import ZendeTix.XPath.node.ANumberFilterexpr;
import ZendeTix.XPath.node.ANumberStringFunctionname;
import ZendeTix.XPath.node.AOrexprlist;
import ZendeTix.XPath.node.AParameterlist;
import ZendeTix.XPath.node.AParentAxisname;
import ZendeTix.XPath.node.AParentStep;
import ZendeTix.XPath.node.AParethesisExprFilterexpr;
import ZendeTix.XPath.node.APositionFunctionname;
import ZendeTix.XPath.node.APrecedingAxisname;
import ZendeTix.XPath.node.APrecedingSiblingAxisname;
import ZendeTix.XPath.node.APredicate;
import ZendeTix.XPath.node.AProcessingInstructionNodetest;
import ZendeTix.XPath.node.AQnameNametest;
import ZendeTix.XPath.node.AQualifiedWildcardNametest;
import ZendeTix.XPath.node.ARelationalexpr;
import ZendeTix.XPath.node.ARelativePathexpr;
import ZendeTix.XPath.node.ARootPathexpr;
import ZendeTix.XPath.node.ARoundFunctionname;
import ZendeTix.XPath.node.ASelfAxisname;
import ZendeTix.XPath.node.AStartsWithFunctionname;
import ZendeTix.XPath.node.AStringFunctionname;
import ZendeTix.XPath.node.AStringLengthFunctionname;
import ZendeTix.XPath.node.ASubstringAfterFunctionname;
import ZendeTix.XPath.node.ASubstringBeforeFunctionname;
import ZendeTix.XPath.node.ASubstringFunctionname;
import ZendeTix.XPath.node.ASubtractionAddexprlist;
import ZendeTix.XPath.node.ASumFunctionname;
import ZendeTix.XPath.node.ASystemPropertyFunctionname;
import ZendeTix.XPath.node.ATextNodetest;
import ZendeTix.XPath.node.ATranslateFunctionname;
import ZendeTix.XPath.node.ATrueFunctionname;
import ZendeTix.XPath.node.AUnaryexpr;
import ZendeTix.XPath.node.AUnionexpr;
import ZendeTix.XPath.node.AUnionexprlist;
import ZendeTix.XPath.node.AUnparsedEntityUriFunctionname;
import ZendeTix.XPath.node.AVariableFilterexpr;
import ZendeTix.XPath.node.AWildcardNametest;
import ZendeTix.XPath.node.EOF;
import ZendeTix.XPath.node.Node;
import ZendeTix.XPath.node.NodeCast;
import ZendeTix.XPath.node.PAddexpr;
import ZendeTix.XPath.node.PAddexprlist;
import ZendeTix.XPath.node.PAndexpr;
import ZendeTix.XPath.node.PAndexprlist;
import ZendeTix.XPath.node.PAxisname;
import ZendeTix.XPath.node.PAxisspecifier;
import ZendeTix.XPath.node.PEqexpr;
import ZendeTix.XPath.node.PEqexprlist;
import ZendeTix.XPath.node.PExpr;
import ZendeTix.XPath.node.PExprlist;
import ZendeTix.XPath.node.PFilterexpr;
import ZendeTix.XPath.node.PFunctionname;
import ZendeTix.XPath.node.PMulexpr;
import ZendeTix.XPath.node.PMulexprlist;
import ZendeTix.XPath.node.PNametest;
import ZendeTix.XPath.node.PNextStep;
import ZendeTix.XPath.node.PNodetest;
import ZendeTix.XPath.node.POrexprlist;
import ZendeTix.XPath.node.PParameterlist;
import ZendeTix.XPath.node.PPathexpr;
import ZendeTix.XPath.node.PPredicate;
import ZendeTix.XPath.node.PQname;
import ZendeTix.XPath.node.PRelationalexpr;
import ZendeTix.XPath.node.PRelationalexprlist;
import ZendeTix.XPath.node.PStep;
import ZendeTix.XPath.node.PUnaryexpr;
import ZendeTix.XPath.node.PUnionexpr;
import ZendeTix.XPath.node.PUnionexprlist;
import ZendeTix.XPath.node.Start;
import ZendeTix.XPath.node.Switchable;
import ZendeTix.XPath.node.TAncestorOrSelfTok;
import ZendeTix.XPath.node.TAncestorTok;
import ZendeTix.XPath.node.TAndTok;
import ZendeTix.XPath.node.TAtSignTok;
import ZendeTix.XPath.node.TAttributeTok;
import ZendeTix.XPath.node.TAxisTok;
import ZendeTix.XPath.node.TBarTok;
import ZendeTix.XPath.node.TBooleanTok;
import ZendeTix.XPath.node.TCeilingTok;
import ZendeTix.XPath.node.TChildTok;
import ZendeTix.XPath.node.TColonTok;
import ZendeTix.XPath.node.TCommaTok;
import ZendeTix.XPath.node.TCommentTok;
import ZendeTix.XPath.node.TConcatTok;
import ZendeTix.XPath.node.TContainsTok;
import ZendeTix.XPath.node.TCountTok;
import ZendeTix.XPath.node.TCurrentTok;
import ZendeTix.XPath.node.TDescendentOrSelfTok;
import ZendeTix.XPath.node.TDescendentTok;
import ZendeTix.XPath.node.TDivTok;
import ZendeTix.XPath.node.TDocumentTok;
import ZendeTix.XPath.node.TDollarTok;
import ZendeTix.XPath.node.TDotTok;
import ZendeTix.XPath.node.TDoubledotTok;
import ZendeTix.XPath.node.TDoubleslashTok;
import ZendeTix.XPath.node.TElementAvailableTok;
import ZendeTix.XPath.node.TEqualTok;
import ZendeTix.XPath.node.TFalseTok;
import ZendeTix.XPath.node.TFloorTok;
import ZendeTix.XPath.node.TFollowingSiblingTok;
import ZendeTix.XPath.node.TFollowingTok;
import ZendeTix.XPath.node.TFormatNumberTok;
import ZendeTix.XPath.node.TFunctionAvailableTok;
import ZendeTix.XPath.node.TGenerateIdTok;
import ZendeTix.XPath.node.TGreaterEqualTok;
import ZendeTix.XPath.node.TGreaterTok;
import ZendeTix.XPath.node.TIdTok;
import ZendeTix.XPath.node.TKeyTok;
import ZendeTix.XPath.node.TKleeneTok;
import ZendeTix.XPath.node.TLangTok;
import ZendeTix.XPath.node.TLastTok;
import ZendeTix.XPath.node.TLeftParenTok;
import ZendeTix.XPath.node.TLeftSquareTok;
import ZendeTix.XPath.node.TLessEqualTok;
import ZendeTix.XPath.node.TLessTok;
import ZendeTix.XPath.node.TLiteralTok;
import ZendeTix.XPath.node.TLocalNameTok;
import ZendeTix.XPath.node.TMinusTok;
import ZendeTix.XPath.node.TModTok;
import ZendeTix.XPath.node.TNameTok;
import ZendeTix.XPath.node.TNamespaceTok;
import ZendeTix.XPath.node.TNamespaceUriTok;
import ZendeTix.XPath.node.TNcnameTok;
import ZendeTix.XPath.node.TNodeTok;
import ZendeTix.XPath.node.TNormalizeSpaceTok;
import ZendeTix.XPath.node.TNotEqualTok;
import ZendeTix.XPath.node.TNotTok;
import ZendeTix.XPath.node.TNumberStringTok;
import ZendeTix.XPath.node.TNumberTok;
import ZendeTix.XPath.node.TOrTok;
import ZendeTix.XPath.node.TParentTok;
import ZendeTix.XPath.node.TPlusTok;
import ZendeTix.XPath.node.TPositionTok;
import ZendeTix.XPath.node.TPrecedingSiblingTok;
import ZendeTix.XPath.node.TPrecedingTok;
import ZendeTix.XPath.node.TProcessingInstructionTok;
import ZendeTix.XPath.node.TRightParenTok;
import ZendeTix.XPath.node.TRightSquareTok;
import ZendeTix.XPath.node.TRoundTok;
import ZendeTix.XPath.node.TSelfTok;
import ZendeTix.XPath.node.TSlashTok;
import ZendeTix.XPath.node.TStarTok;
import ZendeTix.XPath.node.TStartsWithTok;
import ZendeTix.XPath.node.TStringLengthTok;
import ZendeTix.XPath.node.TStringTok;
import ZendeTix.XPath.node.TSubstringAfterTok;
import ZendeTix.XPath.node.TSubstringBeforeTok;
import ZendeTix.XPath.node.TSubstringTok;
import ZendeTix.XPath.node.TSumTok;
import ZendeTix.XPath.node.TSystemPropertyTok;
import ZendeTix.XPath.node.TTextTok;
import ZendeTix.XPath.node.TTranslateTok;
import ZendeTix.XPath.node.TTrueTok;
import ZendeTix.XPath.node.TUnparsedEntityUriTok;
import ZendeTix.XPath.node.TypedLinkedList;
import ZendeTix.XPath.node.X1PAddexprlist;
import ZendeTix.XPath.node.X1PAndexprlist;
import ZendeTix.XPath.node.X1PEqexprlist;
import ZendeTix.XPath.node.X1PExprlist;
import ZendeTix.XPath.node.X1PMulexprlist;
import ZendeTix.XPath.node.X1PNextStep;
import ZendeTix.XPath.node.X1POrexprlist;
import ZendeTix.XPath.node.X1PPredicate;
import ZendeTix.XPath.node.X1PRelationalexprlist;
import ZendeTix.XPath.node.X1PUnionexprlist;
import ZendeTix.XPath.node.X1TMinusTok;
import ZendeTix.XPath.node.X2PAddexprlist;
import ZendeTix.XPath.node.X2PAndexprlist;
import ZendeTix.XPath.node.X2PEqexprlist;
import ZendeTix.XPath.node.X2PExprlist;
import ZendeTix.XPath.node.X2PMulexprlist;
import ZendeTix.XPath.node.X2PNextStep;
import ZendeTix.XPath.node.X2POrexprlist;
import ZendeTix.XPath.node.X2PPredicate;
import ZendeTix.XPath.node.X2PRelationalexprlist;
import ZendeTix.XPath.node.X2PUnionexprlist;
import ZendeTix.XPath.node.X2TMinusTok;
import ZendeTix.XPath.node.XPAddexprlist;
import ZendeTix.XPath.node.XPAndexprlist;
import ZendeTix.XPath.node.XPEqexprlist;
import ZendeTix.XPath.node.XPExprlist;
import ZendeTix.XPath.node.XPMulexprlist;
import ZendeTix.XPath.node.XPNextStep;
import ZendeTix.XPath.node.XPOrexprlist;
import ZendeTix.XPath.node.XPPredicate;
import ZendeTix.XPath.node.XPRelationalexprlist;
import ZendeTix.XPath.node.XPUnionexprlist;
import ZendeTix.XPath.node.XTMinusTok;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds the lexer, the shared tables and one state stack, so a single instance parses one token
 * stream at a time through parse().
 */
public class Parser
{
  /**
   * Receives each run of tokens that the token converter gives no index, keyed by the token that
   * follows the run; setIn is called once per run in parse().
   */
  public final Analysis ignoredTokens = new AnalysisAdapter();

  /**
   * Node being pushed right now; push stores it before calling filter, and then pushes whatever
   * this field holds once filter returns, so an override of filter can see it.
   */
  protected Node node;

  private final Lexer lexer;
  /**
   * Parse stack of State entries: the cursor sits just after the top entry, previous() steps down
   * to pop, and entries above the cursor stay in the list to be overwritten by the next push.
   */
  private final ListIterator stack = new LinkedList().listIterator();
  /**
   * Target state of the latest shift, written in the SHIFT branch of parse.
   */
  private int last_shift;
  /**
   * Position and line of the most recent lookahead token, taken before each action lookup so that
   * an ERROR message points at the token that could not be handled.
   */
  private int last_pos;
  private int last_line;

  /**
   * Visitor that turns a token into its column in the action table; index() resets it before each
   * use.
   */
  private final TokenIndex converter = new TokenIndex();
  /**
   * Scratch pair filled per lookahead: slot 0 is the action kind (SHIFT, REDUCE, ACCEPT or ERROR),
   * slot 1 is its argument (target state, rule number or error number).
   */
  private final int[] action = new int[2];

  /**
   * Action kinds as they are stored in the second column of each actionTable row.
   */
  private static final int SHIFT = 0;
  private static final int REDUCE = 1;
  private static final int ACCEPT = 2;
  private static final int ERROR = 3;

  /**
   * Indexed by parser state; each row is a triple {token index, action kind, argument}, where row
   * 0 holds the default action and rows 1 on are sorted by token index for the binary search in
   * parse.
   */
  private static int[][][] actionTable;
  /**
   * Indexed by goto column as used in the reduce switch; each row is a pair {state, next state},
   * where row 0 column 1 is the default target and rows 1 on are sorted by state for goTo.
   */
  private static int[][][] gotoTable;
  /**
   * Message texts, picked through errors[] by the argument of an ERROR action.
   */
  private static String[] errorMessages;
  /**
   * Maps an ERROR action's argument to an index into errorMessages, so several error entries can
   * share one text.
   */
  private static int[] errors;

  /**
   * Cached Class object used to find parser.dat; filled lazily by loadClass on first construction.
   */
  static Class parserClass;

  /**
   * Keeps the lexer and, when the static tables are not yet loaded, reads them all from parser.dat
   * before any parse can run.
   */
  public Parser(Lexer lexer)
  {
    this.lexer = lexer;

    // The tables are static, so only the first construction reads the file; later instances reuse
    // what was read.
    if(actionTable == null)
    {
        try
        {
            DataInputStream s2;
                      // The resource is looked up relative to this class's package, so parser.dat
                      // must sit next to the class on the class path.
                      s2 =
                          new DataInputStream(
                              new BufferedInputStream(
                                  (parserClass != null
                                          ? parserClass
                                          : (parserClass = loadClass("ZendeTix.XPath.parser.Parser"))).getResourceAsStream("parser.dat")));
          // Every count and entry is a big-endian int as DataInputStream reads it: first the
          // number of states, then per state its row count followed by three ints per row.
          actionTable = new int[s2.readInt()][][];
          for(int i = 0; i < actionTable.length; i++)
          {
            // Each action row gets exactly three columns (token index, kind, argument) no matter
            // what the row count says.
            actionTable[i] = new int[s2.readInt()][3];
            for(int j = 0; j < actionTable[i].length; j++)
            {
              for(int k = 0; k < 3; k++)
              {
                actionTable[i][j][k] = s2.readInt();
              }
            }
          }

          // The goto section follows the same shape with two ints per row: state and target.
          gotoTable = new int[s2.readInt()][][];
          for(int i = 0; i < gotoTable.length; i++)
          {
            gotoTable[i] = new int[s2.readInt()][2];
            for(int j = 0; j < gotoTable[i].length; j++)
            {
              for(int k = 0; k < 2; k++)
              {
                gotoTable[i][j][k] = s2.readInt();
              }
            }
          }

          // Strings are stored as a length followed by that many two-byte chars read with
          // readChar.
          errorMessages = new String[s2.readInt()];
          for(int i = 0; i < errorMessages.length; i++)
          {
              StringBuffer s = new StringBuffer();
              // Counts down from the stored length, so a length of 0 gives an empty message and a
              // length of 3 appends exactly three chars.
              for(int x = s2.readInt(); x-- > 0;)
              {
                  s.append(s2.readChar());
              }
              errorMessages[i] = s.toString();
          }

          // Last section: one int count and then that many indices into errorMessages.
          errors = new int[s2.readInt()];
          for(int i = 0; i < errors.length; i++)
          {
            errors[i] = s2.readInt();
          }

          // Closing here happens only on success; the stream is left to the catch path when a read
          // fails.
          s2.close();
        }
        catch(Exception e)
        {
          // Any failure while reading, including a missing resource or a truncated file, lands
          // here as a RuntimeException with a fixed text.
          throw new RuntimeException("Unable to read parser.dat.");
        }
      }
    }

    /**
     * Resolves a class by name for the resource lookup, turning ClassNotFoundException into
     * NoClassDefFoundError so the caller needs no checked-exception handling.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

  /**
   * Hook run by push for every node pushed with shift set, that is shifted tokens and the nodes of
   * non-list reductions; this class does nothing here, and an override may read or replace the
   * node field before push stores it.
   */
  protected void filter() throws ParserException, LexerException, IOException
  {
  }

  /**
   * Finds the state to enter after a reduction: binary search over rows 1 on of gotoTable[index]
   * for the state now on top, falling back to the row 0 default when no row matches.
   */
  private int goTo(int index)
  {
    // Called after the newN method has popped the rule's symbols, so this is the state uncovered
    // below them, not the state that held the last symbol.
    int state = state();
    // Row 0 holds only the default, so the search starts at row 1.
    int low = 1;
    int high = gotoTable[index].length - 1;
    // Default target, kept when the search finds no exact match.
    int value = gotoTable[index][0][1];

    while(low <= high)
    {
      // Example: with rows 1..4 keyed 3, 8, 15, 40 and state 15, low=1 and high=4 give middle 2 (8
      // is less, so low=3), then middle 3 matches and 15's target is returned.
      int middle = (low + high) / 2;

      if(state < gotoTable[index][middle][0])
      {
        high = middle - 1;
      }
      else if(state > gotoTable[index][middle][0])
      {
        low = middle + 1;
      }
      else
      {
        value = gotoTable[index][middle][1];
        break;
      }
    }

    return value;
  }

  /**
   * Returns the action-table column for a token, or -1 when the converter's visit leaves the index
   * untouched; parse treats -1 as a token to skip.
   */
  private int index(Switchable token)
  {
    // Reset first so a token the converter does not handle is not given the index left by the
    // previous call.
    this.converter.index = -1;
    token.apply(this.converter);
    return this.converter.index;
  }

  /**
   * Rule 0: an expression made of a single and-expression with no preceding "or" parts, so the
   * list slot is null.
   */
  Node new0()
  {
    PAndexpr node1;

    // Pops take symbols from the right end of the rule backwards, so the last symbol comes off the
    // stack first.
    node1 = (PAndexpr) pop();

    return new AExpr((XPOrexprlist) null, node1);
  }

  /**
   * Rule 1: an expression whose leading "and-expression or" pairs were gathered in a list; the
   * final and-expression is on top, the list below it. Example: "a or b" becomes AExpr(list
   * holding the pair for a and its "or", b).
   */
  Node new1()
  {
    PAndexpr node1;
    XPOrexprlist node2;

    node1 = (PAndexpr) pop();
    node2 = (XPOrexprlist) pop();

    return new AExpr(node2, node1);
  }

  /**
   * Rule 2: extends an or-list built so far by one more and-expression-plus-"or" pair; the newer
   * element sits above the older list on the stack.
   */
  Node new2()
  {
    POrexprlist node1;
    XPOrexprlist node2;

    node1 = (POrexprlist) pop();
    node2 = (XPOrexprlist) pop();

    return new X1POrexprlist(node2, node1);
  }

  /**
   * Rule 3: starts an or-list from its first element; rule 2 then chains each following element
   * onto it.
   */
  Node new3()
  {
    POrexprlist node1;

    node1 = (POrexprlist) pop();

    return new X2POrexprlist(node1);
  }

  /**
   * Rules 4 through 16 each turn one axis keyword token into its axis-name node; every one of them
   * pops exactly one token and the switch sends all of them to goto column 1.
   */
  Node new4()
  {
    TAncestorTok node1;

    node1 = (TAncestorTok) pop();

    return new AAncestorAxisname(node1);
  }

  Node new5()
  {
    TAncestorOrSelfTok node1;

    node1 = (TAncestorOrSelfTok) pop();

    return new AAncestorOrSelfAxisname(node1);
  }

  Node new6()
  {
    TAttributeTok node1;

    node1 = (TAttributeTok) pop();

    return new AAttributeAxisname(node1);
  }

  Node new7()
  {
    TChildTok node1;

    node1 = (TChildTok) pop();

    return new AChildAxisname(node1);
  }

  Node new8()
  {
    TDescendentTok node1;

    node1 = (TDescendentTok) pop();

    return new ADescendentAxisname(node1);
  }

  Node new9()
  {
    TDescendentOrSelfTok node1;

    node1 = (TDescendentOrSelfTok) pop();

    return new ADescendentOrSelfAxisname(node1);
  }

  Node new10()
  {
    TFollowingTok node1;

    node1 = (TFollowingTok) pop();

    return new AFollowingAxisname(node1);
  }

  Node new11()
  {
    TFollowingSiblingTok node1;

    node1 = (TFollowingSiblingTok) pop();

    return new AFollowingSiblingAxisname(node1);
  }

  Node new12()
  {
    TNamespaceTok node1;

    node1 = (TNamespaceTok) pop();

    return new ANamespaceAxisname(node1);
  }

  Node new13()
  {
    TParentTok node1;

    node1 = (TParentTok) pop();

    return new AParentAxisname(node1);
  }

  Node new14()
  {
    TPrecedingTok node1;

    node1 = (TPrecedingTok) pop();

    return new APrecedingAxisname(node1);
  }

  Node new15()
  {
    TPrecedingSiblingTok node1;

    node1 = (TPrecedingSiblingTok) pop();

    return new APrecedingSiblingAxisname(node1);
  }

  Node new16()
  {
    TSelfTok node1;

    node1 = (TSelfTok) pop();

    return new ASelfAxisname(node1);
  }

  /**
   * Rule 17: an unprefixed name made of one name token.
   */
  Node new17()
  {
    TNcnameTok node1;

    node1 = (TNcnameTok) pop();

    return new ANcnameQname(node1);
  }

  /**
   * Rule 18: a prefixed name. For "p:n" the stack holds p, ":" and n with n on top, so node1 is n,
   * node3 is p, and the node is built in source order (p, ":", n).
   */
  Node new18()
  {
    TNcnameTok node1;
    TColonTok node2;
    TNcnameTok node3;

    node1 = (TNcnameTok) pop();
    node2 = (TColonTok) pop();
    node3 = (TNcnameTok) pop();

    return new AFullnameQname(node3, node2, node1);
  }

  /**
   * Rule 19: a bare wildcard name test holding the star token.
   */
  Node new19()
  {
    TKleeneTok node1;

    node1 = (TKleeneTok) pop();

    return new AWildcardNametest(node1);
  }

  /**
   * Rule 20: a prefix-qualified wildcard such as "p:*"; pops the star, the colon and the prefix in
   * that reverse order and rebuilds them in source order.
   */
  Node new20()
  {
    TKleeneTok node1;
    TColonTok node2;
    TNcnameTok node3;

    node1 = (TKleeneTok) pop();
    node2 = (TColonTok) pop();
    node3 = (TNcnameTok) pop();

    return new AQualifiedWildcardNametest(node3, node2, node1);
  }

  /**
   * Rule 21: a name test made of a qualified name built by rule 17 or 18.
   */
  Node new21()
  {
    PQname node1;

    node1 = (PQname) pop();

    return new AQnameNametest(node1);
  }

  /**
   * Rule 22: wraps a name test as a node test; rules 23 to 27 cover the kind tests.
   */
  Node new22()
  {
    PNametest node1;

    node1 = (PNametest) pop();

    return new ANametestNodetest(node1);
  }

  /**
   * Rule 23: a comment kind test; only the keyword and the closing parenthesis are popped, so the
   * keyword token must include the opening parenthesis or the table never pushes it as a separate
   * symbol.
   */
  Node new23()
  {
    TRightParenTok node1;
    TCommentTok node2;

    node1 = (TRightParenTok) pop();
    node2 = (TCommentTok) pop();

    return new ACommentNodetest(node2, node1);
  }

  Node new24()
  {
    TRightParenTok node1;
    TTextTok node2;

    node1 = (TRightParenTok) pop();
    node2 = (TTextTok) pop();

    return new ATextNodetest(node2, node1);
  }

  Node new25()
  {
    TRightParenTok node1;
    TNodeTok node2;

    node1 = (TRightParenTok) pop();
    node2 = (TNodeTok) pop();

    return new ANodeNodetest(node2, node1);
  }

  /**
   * Rule 26: a processing-instruction test with empty parentheses; the literal slot is null and
   * only two symbols are popped.
   */
  Node new26()
  {
    TRightParenTok node1;
    TLiteralTok node2;
    TProcessingInstructionTok node3;

    node1 = (TRightParenTok) pop();
    // No literal was written, so nothing is popped for it; popping here would take the keyword and
    // leave the stack one entry short.
    node2 = null;
    node3 = (TProcessingInstructionTok) pop();

    return new AProcessingInstructionNodetest(node3, node2, node1);
  }

  /**
   * Rule 27: the same test with a literal argument, which sits between the keyword and the closing
   * parenthesis on the stack.
   */
  Node new27()
  {
    TRightParenTok node1;
    TLiteralTok node2;
    TProcessingInstructionTok node3;

    node1 = (TRightParenTok) pop();
    node2 = (TLiteralTok) pop();
    node3 = (TProcessingInstructionTok) pop();

    return new AProcessingInstructionNodetest(node3, node2, node1);
  }

  /**
   * Rule 28: an axis name followed by the axis-separator token; the separator is on top.
   */
  Node new28()
  {
    TAxisTok node1;
    PAxisname node2;

    node1 = (TAxisTok) pop();
    node2 = (PAxisname) pop();

    return new AFullAxisspecifier(node2, node1);
  }

  /**
   * Rule 29: the at-sign shorthand for an attribute axis, holding only that token.
   */
  Node new29()
  {
    TAtSignTok node1;

    node1 = (TAtSignTok) pop();

    return new AAttributeAxisspecifier(node1);
  }

  /**
   * Rules 30 through 65 each turn one function-name keyword token into its function-name node; all
   * pop one token and go to goto column 6.
   */
  Node new30()
  {
    TLastTok node1;

    node1 = (TLastTok) pop();

    return new ALastFunctionname(node1);
  }

  Node new31()
  {
    TPositionTok node1;

    node1 = (TPositionTok) pop();

    return new APositionFunctionname(node1);
  }

  Node new32()
  {
    TCountTok node1;

    node1 = (TCountTok) pop();

    return new ACountFunctionname(node1);
  }

  Node new33()
  {
    TLocalNameTok node1;

    node1 = (TLocalNameTok) pop();

    return new ALocalNameFunctionname(node1);
  }

  Node new34()
  {
    TNamespaceUriTok node1;

    node1 = (TNamespaceUriTok) pop();

    return new ANamespaceUriFunctionname(node1);
  }

  Node new35()
  {
    TStringTok node1;

    node1 = (TStringTok) pop();

    return new AStringFunctionname(node1);
  }

  Node new36()
  {
    TNameTok node1;

    node1 = (TNameTok) pop();

    return new ANameFunctionname(node1);
  }

  Node new37()
  {
    TConcatTok node1;

    node1 = (TConcatTok) pop();

    return new AConcatFunctionname(node1);
  }

  Node new38()
  {
    TStartsWithTok node1;

    node1 = (TStartsWithTok) pop();

    return new AStartsWithFunctionname(node1);
  }

  Node new39()
  {
    TContainsTok node1;

    node1 = (TContainsTok) pop();

    return new AContainsFunctionname(node1);
  }

  Node new40()
  {
    TSubstringBeforeTok node1;

    node1 = (TSubstringBeforeTok) pop();

    return new ASubstringBeforeFunctionname(node1);
  }

  Node new41()
  {
    TSubstringAfterTok node1;

    node1 = (TSubstringAfterTok) pop();

    return new ASubstringAfterFunctionname(node1);
  }

  Node new42()
  {
    TSubstringTok node1;

    node1 = (TSubstringTok) pop();

    return new ASubstringFunctionname(node1);
  }

  Node new43()
  {
    TStringLengthTok node1;

    node1 = (TStringLengthTok) pop();

    return new AStringLengthFunctionname(node1);
  }

  Node new44()
  {
    TNormalizeSpaceTok node1;

    node1 = (TNormalizeSpaceTok) pop();

    return new ANormalizeSpaceFunctionname(node1);
  }

  Node new45()
  {
    TTranslateTok node1;

    node1 = (TTranslateTok) pop();

    return new ATranslateFunctionname(node1);
  }

  Node new46()
  {
    TBooleanTok node1;

    node1 = (TBooleanTok) pop();

    return new ABooleanFunctionname(node1);
  }

  Node new47()
  {
    TNotTok node1;

    node1 = (TNotTok) pop();

    return new ANotFunctionname(node1);
  }

  Node new48()
  {
    TTrueTok node1;

    node1 = (TTrueTok) pop();

    return new ATrueFunctionname(node1);
  }

  Node new49()
  {
    TFalseTok node1;

    node1 = (TFalseTok) pop();

    return new AFalseFunctionname(node1);
  }

  Node new50()
  {
    TLangTok node1;

    node1 = (TLangTok) pop();

    return new ALangFunctionname(node1);
  }

  Node new51()
  {
    TNumberStringTok node1;

    node1 = (TNumberStringTok) pop();

    return new ANumberStringFunctionname(node1);
  }

  Node new52()
  {
    TSumTok node1;

    node1 = (TSumTok) pop();

    return new ASumFunctionname(node1);
  }

  Node new53()
  {
    TFloorTok node1;

    node1 = (TFloorTok) pop();

    return new AFloorFunctionname(node1);
  }

  Node new54()
  {
    TCeilingTok node1;

    node1 = (TCeilingTok) pop();

    return new ACeilingFunctionname(node1);
  }

  Node new55()
  {
    TRoundTok node1;

    node1 = (TRoundTok) pop();

    return new ARoundFunctionname(node1);
  }

  Node new56()
  {
    TDocumentTok node1;

    node1 = (TDocumentTok) pop();

    return new ADocumentFunctionname(node1);
  }

  Node new57()
  {
    TKeyTok node1;

    node1 = (TKeyTok) pop();

    return new AKeyFunctionname(node1);
  }

  Node new58()
  {
    TIdTok node1;

    node1 = (TIdTok) pop();

    return new AIdFunctionname(node1);
  }

  Node new59()
  {
    TFormatNumberTok node1;

    node1 = (TFormatNumberTok) pop();

    return new AFormatNumberFunctionname(node1);
  }

  Node new60()
  {
    TCurrentTok node1;

    node1 = (TCurrentTok) pop();

    return new ACurrentFunctionname(node1);
  }

  Node new61()
  {
    TUnparsedEntityUriTok node1;

    node1 = (TUnparsedEntityUriTok) pop();

    return new AUnparsedEntityUriFunctionname(node1);
  }

  Node new62()
  {
    TGenerateIdTok node1;

    node1 = (TGenerateIdTok) pop();

    return new AGenerateIdFunctionname(node1);
  }

  Node new63()
  {
    TFunctionAvailableTok node1;

    node1 = (TFunctionAvailableTok) pop();

    return new AFunctionAvailableTokFunctionname(node1);
  }

  Node new64()
  {
    TElementAvailableTok node1;

    node1 = (TElementAvailableTok) pop();

    return new AElementAvailableTokFunctionname(node1);
  }

  Node new65()
  {
    TSystemPropertyTok node1;

    node1 = (TSystemPropertyTok) pop();

    return new ASystemPropertyFunctionname(node1);
  }

  /**
   * Rule 66: one argument followed by its comma, i.e. every argument but the last in a call.
   */
  Node new66()
  {
    TCommaTok node1;
    PExpr node2;

    node1 = (TCommaTok) pop();
    node2 = (PExpr) pop();

    return new AExprlist(node2, node1);
  }

  /**
   * Rule 67: an argument list holding a single expression and no comma-terminated items.
   */
  Node new67()
  {
    PExpr node1;

    node1 = (PExpr) pop();

    return new AParameterlist((XPExprlist) null, node1);
  }

  /**
   * Rule 68: an argument list whose leading comma-terminated items were gathered by rules 69 and
   * 70; the last expression is on top. Example: "f(a, b)" yields a list holding the item for a and
   * its comma, then b.
   */
  Node new68()
  {
    PExpr node1;
    XPExprlist node2;

    node1 = (PExpr) pop();
    node2 = (XPExprlist) pop();

    return new AParameterlist(node2, node1);
  }

  /**
   * Rule 69: appends one more comma-terminated argument item to the list built so far.
   */
  Node new69()
  {
    PExprlist node1;
    XPExprlist node2;

    node1 = (PExprlist) pop();
    node2 = (XPExprlist) pop();

    return new X1PExprlist(node2, node1);
  }

  /**
   * Rule 70: starts the comma-terminated argument list from its first item.
   */
  Node new70()
  {
    PExprlist node1;

    node1 = (PExprlist) pop();

    return new X2PExprlist(node1);
  }

  /**
   * Rule 71: a variable reference, "$" followed by a qualified name; the name is on top.
   */
  Node new71()
  {
    PQname node1;
    TDollarTok node2;

    node1 = (PQname) pop();
    node2 = (TDollarTok) pop();

    return new AVariableFilterexpr(node2, node1);
  }

  /**
   * Rule 72: a parenthesised expression; pops ")", the expression and "(" and keeps all three.
   */
  Node new72()
  {
    TRightParenTok node1;
    PExpr node2;
    TLeftParenTok node3;

    node1 = (TRightParenTok) pop();
    node2 = (PExpr) pop();
    node3 = (TLeftParenTok) pop();

    return new AParethesisExprFilterexpr(node3, node2, node1);
  }

  /**
   * Rule 73: a string literal as a filter expression.
   */
  Node new73()
  {
    TLiteralTok node1;

    node1 = (TLiteralTok) pop();

    return new ALiteralFilterexpr(node1);
  }

  /**
   * Rule 74: a number token as a filter expression.
   */
  Node new74()
  {
    TNumberTok node1;

    node1 = (TNumberTok) pop();

    return new ANumberFilterexpr(node1);
  }

  /**
   * Rule 75: a function call with no arguments; the parameter slot is left null.
   */
  Node new75()
  {
    TRightParenTok node1;
    PParameterlist node2;
    PFunctionname node3;

    node1 = (TRightParenTok) pop();
    // The call has no argument list, so nothing is popped for it.
    node2 = null;
    node3 = (PFunctionname) pop();

    return new AFunctioncallFilterexpr(node3, node2, node1);
  }

  /**
   * Rule 76: a function call with arguments; the argument list built by rule 67 or 68 sits between
   * the function name and ")".
   */
  Node new76()
  {
    TRightParenTok node1;
    PParameterlist node2;
    PFunctionname node3;

    node1 = (TRightParenTok) pop();
    node2 = (PParameterlist) pop();
    node3 = (PFunctionname) pop();

    return new AFunctioncallFilterexpr(node3, node2, node1);
  }

  /**
   * Rule 77: a path made of a lone slash, i.e. only the root.
   */
  Node new77()
  {
    TSlashTok node1;

    node1 = (TSlashTok) pop();

    return new ARootPathexpr(node1);
  }

  /**
   * Rule 78: a relative path of one step with no further steps, so the next-step list is null.
   */
  Node new78()
  {
    XPNextStep node1;
    PStep node2;

    node1 = null;
    node2 = (PStep) pop();

    return new ARelativePathexpr(node2, node1);
  }

  /**
   * Rule 79: a relative path: a first step followed by a list of further steps; the list is on
   * top.
   */
  Node new79()
  {
    XPNextStep node1;
    PStep node2;

    node1 = (XPNextStep) pop();
    node2 = (PStep) pop();

    return new ARelativePathexpr(node2, node1);
  }

  /**
   * Rule 80: appends one more "/" or "//" step to the next-step list built so far.
   */
  Node new80()
  {
    PNextStep node1;
    XPNextStep node2;

    node1 = (PNextStep) pop();
    node2 = (XPNextStep) pop();

    return new X1PNextStep(node2, node1);
  }

  /**
   * Rule 81: starts the next-step list from its first element.
   */
  Node new81()
  {
    PNextStep node1;

    node1 = (PNextStep) pop();

    return new X2PNextStep(node1);
  }

  /**
   * Rule 82: an absolute path made only of a next-step list, so the leading slash is held inside
   * the first list element.
   */
  Node new82()
  {
    XPNextStep node1;

    node1 = (XPNextStep) pop();

    return new AAbsolutePathexpr(node1);
  }

  /**
   * Rule 83: a filter expression with no predicates and no following steps; both list slots are
   * null and only the filter expression is popped.
   */
  Node new83()
  {
    XPPredicate node1;
    XPNextStep node2;
    PFilterexpr node3;

    // The constructor takes the filter expression first, then the predicates, then the steps,
    // which differs from the order in which the locals are popped.
    node1 = null;
    node2 = null;
    node3 = (PFilterexpr) pop();

    return new AFilterFromRootPathPathexpr(node3, node1, node2);
  }

  /**
   * Rule 84: a filter expression followed by predicates only; the predicate list is on top.
   */
  Node new84()
  {
    XPPredicate node1;
    XPNextStep node2;
    PFilterexpr node3;

    node1 = (XPPredicate) pop();
    node2 = null;
    node3 = (PFilterexpr) pop();

    return new AFilterFromRootPathPathexpr(node3, node1, node2);
  }

  /**
   * Rule 85: appends one more predicate to the predicate list built so far.
   */
  Node new85()
  {
    PPredicate node1;
    XPPredicate node2;

    node1 = (PPredicate) pop();
    node2 = (XPPredicate) pop();

    return new X1PPredicate(node2, node1);
  }

  /**
   * Rule 86: starts a predicate list from its first predicate.
   */
  Node new86()
  {
    PPredicate node1;

    node1 = (PPredicate) pop();

    return new X2PPredicate(node1);
  }

  /**
   * Rule 87: a filter expression followed directly by further steps with no predicates.
   */
  Node new87()
  {
    XPPredicate node1;
    XPNextStep node2;
    PFilterexpr node3;

    node1 = null;
    node2 = (XPNextStep) pop();
    node3 = (PFilterexpr) pop();

    return new AFilterFromRootPathPathexpr(node3, node1, node2);
  }

  /**
   * Rule 88: a filter expression, then predicates, then further steps.
   */
  Node new88()
  {
    XPPredicate node1;
    XPNextStep node2;
    PFilterexpr node3;

    // The steps were pushed last, so they are popped before the predicates; swapping these two
    // pops would cast each node to the wrong list type.
    node2 = (XPNextStep) pop();
    node1 = (XPPredicate) pop();
    node3 = (PFilterexpr) pop();

    return new AFilterFromRootPathPathexpr(node3, node1, node2);
  }

  /**
   * Rule 89: one predicate: "[" expression "]", popped as "]", expression, "[".
   */
  Node new89()
  {
    TRightSquareTok node1;
    PExpr node2;
    TLeftSquareTok node3;

    node1 = (TRightSquareTok) pop();
    node2 = (PExpr) pop();
    node3 = (TLeftSquareTok) pop();

    return new APredicate(node3, node2, node1);
  }

  /**
   * Rule 90: a "//" step; the step is on top of the double-slash token.
   */
  Node new90()
  {
    PStep node1;
    TDoubleslashTok node2;

    node1 = (PStep) pop();
    node2 = (TDoubleslashTok) pop();

    return new ADescendentNextStep(node2, node1);
  }

  /**
   * Rule 91: a "/" step; the step is on top of the slash token.
   */
  Node new91()
  {
    PStep node1;
    TSlashTok node2;

    node1 = (PStep) pop();
    node2 = (TSlashTok) pop();

    return new AChildNextStep(node2, node1);
  }

  /**
   * Rule 92: a step that is only a node test, with no axis and no predicates.
   */
  Node new92()
  {
    XPPredicate node1;
    PAxisspecifier node2;
    PNodetest node3;

    node1 = null;
    node2 = null;
    node3 = (PNodetest) pop();

    return new AFullStep(node2, node3, node1);
  }

  /**
   * Rule 93: an axis specifier followed by a node test and no predicates.
   */
  Node new93()
  {
    XPPredicate node1;
    PAxisspecifier node2;
    PNodetest node3;

    node1 = null;
    // The node test was pushed after the axis specifier, so it is popped first.
    node3 = (PNodetest) pop();
    node2 = (PAxisspecifier) pop();

    return new AFullStep(node2, node3, node1);
  }

  /**
   * Rule 94: a node test with predicates and no axis specifier.
   */
  Node new94()
  {
    XPPredicate node1;
    PAxisspecifier node2;
    PNodetest node3;

    node1 = (XPPredicate) pop();
    node2 = null;
    node3 = (PNodetest) pop();

    return new AFullStep(node2, node3, node1);
  }

  /**
   * Rule 95: the full step: axis, node test and predicates, popped in reverse as predicates, node
   * test, axis.
   */
  Node new95()
  {
    XPPredicate node1;
    PAxisspecifier node2;
    PNodetest node3;

    node1 = (XPPredicate) pop();
    node3 = (PNodetest) pop();
    node2 = (PAxisspecifier) pop();

    return new AFullStep(node2, node3, node1);
  }

  /**
   * Rule 96: the "." step, which holds only the dot token.
   */
  Node new96()
  {
    TDotTok node1;

    node1 = (TDotTok) pop();

    return new ACurrentStep(node1);
  }

  /**
   * Rule 97: the ".." step, which holds only the double-dot token.
   */
  Node new97()
  {
    TDoubledotTok node1;

    node1 = (TDoubledotTok) pop();

    return new AParentStep(node1);
  }

  /**
   * Rule 98: one multiplicative expression followed by "+", an element of the additive chain; rule
   * 99 is the same with "-".
   */
  Node new98()
  {
    TPlusTok node1;
    PMulexpr node2;

    node1 = (TPlusTok) pop();
    node2 = (PMulexpr) pop();

    return new AAdditionAddexprlist(node2, node1);
  }

  Node new99()
  {
    TMinusTok node1;
    PMulexpr node2;

    node1 = (TMinusTok) pop();
    node2 = (PMulexpr) pop();

    return new ASubtractionAddexprlist(node2, node1);
  }

  /**
   * Rule 100: an additive expression of a single multiplicative expression with no operator pairs.
   */
  Node new100()
  {
    PMulexpr node1;

    node1 = (PMulexpr) pop();

    return new AAddexpr((XPAddexprlist) null, node1);
  }

  /**
   * Rule 101: an additive expression whose leading "operand operator" pairs were gathered by rules
   * 102 and 103. Example: "1 + 2 - 3" gives pairs (1,+) and (2,-), then the final operand 3.
   */
  Node new101()
  {
    PMulexpr node1;
    XPAddexprlist node2;

    node1 = (PMulexpr) pop();
    node2 = (XPAddexprlist) pop();

    return new AAddexpr(node2, node1);
  }

  /**
   * Rule 102: appends one more additive pair to the list built so far.
   */
  Node new102()
  {
    PAddexprlist node1;
    XPAddexprlist node2;

    node1 = (PAddexprlist) pop();
    node2 = (XPAddexprlist) pop();

    return new X1PAddexprlist(node2, node1);
  }

  /**
   * Rule 103: starts the additive-pair list from its first pair.
   */
  Node new103()
  {
    PAddexprlist node1;

    node1 = (PAddexprlist) pop();

    return new X2PAddexprlist(node1);
  }

  /**
   * Rule 104: an equality expression followed by "and", one element of the and-chain.
   */
  Node new104()
  {
    TAndTok node1;
    PEqexpr node2;

    node1 = (TAndTok) pop();
    node2 = (PEqexpr) pop();

    return new AAndexprlist(node2, node1);
  }

  /**
   * Rule 105: an and-expression of a single equality expression; rule 106 adds the gathered pairs.
   */
  Node new105()
  {
    PEqexpr node1;

    node1 = (PEqexpr) pop();

    return new AAndexpr((XPAndexprlist) null, node1);
  }

  Node new106()
  {
    PEqexpr node1;
    XPAndexprlist node2;

    node1 = (PEqexpr) pop();
    node2 = (XPAndexprlist) pop();

    return new AAndexpr(node2, node1);
  }

  /**
   * Rules 107 and 108 build the and-pair list the same way rules 102 and 103 build the additive
   * one.
   */
  Node new107()
  {
    PAndexprlist node1;
    XPAndexprlist node2;

    node1 = (PAndexprlist) pop();
    node2 = (XPAndexprlist) pop();

    return new X1PAndexprlist(node2, node1);
  }

  Node new108()
  {
    PAndexprlist node1;

    node1 = (PAndexprlist) pop();

    return new X2PAndexprlist(node1);
  }

  /**
   * Rules 109 and 110: a relational expression followed by "=" or "!=", elements of the equality
   * chain; rules 111 to 114 assemble them as for the and-chain.
   */
  Node new109()
  {
    TEqualTok node1;
    PRelationalexpr node2;

    node1 = (TEqualTok) pop();
    node2 = (PRelationalexpr) pop();

    return new AEqualEqexprlist(node2, node1);
  }

  Node new110()
  {
    TNotEqualTok node1;
    PRelationalexpr node2;

    node1 = (TNotEqualTok) pop();
    node2 = (PRelationalexpr) pop();

    return new ANotequalEqexprlist(node2, node1);
  }

  Node new111()
  {
    PRelationalexpr node1;

    node1 = (PRelationalexpr) pop();

    return new AEqexpr((XPEqexprlist) null, node1);
  }

  Node new112()
  {
    PRelationalexpr node1;
    XPEqexprlist node2;

    node1 = (PRelationalexpr) pop();
    node2 = (XPEqexprlist) pop();

    return new AEqexpr(node2, node1);
  }

  Node new113()
  {
    PEqexprlist node1;
    XPEqexprlist node2;

    node1 = (PEqexprlist) pop();
    node2 = (XPEqexprlist) pop();

    return new X1PEqexprlist(node2, node1);
  }

  Node new114()
  {
    PEqexprlist node1;

    node1 = (PEqexprlist) pop();

    return new X2PEqexprlist(node1);
  }

  /**
   * Rules 115 to 117: a unary expression followed by "*", the division token or the modulo token;
   * rules 118 to 121 assemble these into the multiplicative expression.
   */
  Node new115()
  {
    TStarTok node1;
    PUnaryexpr node2;

    node1 = (TStarTok) pop();
    node2 = (PUnaryexpr) pop();

    return new AMulMulexprlist(node2, node1);
  }

  Node new116()
  {
    TDivTok node1;
    PUnaryexpr node2;

    node1 = (TDivTok) pop();
    node2 = (PUnaryexpr) pop();

    return new ADivMulexprlist(node2, node1);
  }

  Node new117()
  {
    TModTok node1;
    PUnaryexpr node2;

    node1 = (TModTok) pop();
    node2 = (PUnaryexpr) pop();

    return new AModMulexprlist(node2, node1);
  }

  Node new118()
  {
    PUnaryexpr node1;

    node1 = (PUnaryexpr) pop();

    return new AMulexpr((XPMulexprlist) null, node1);
  }

  Node new119()
  {
    PUnaryexpr node1;
    XPMulexprlist node2;

    node1 = (PUnaryexpr) pop();
    node2 = (XPMulexprlist) pop();

    return new AMulexpr(node2, node1);
  }

  Node new120()
  {
    PMulexprlist node1;
    XPMulexprlist node2;

    node1 = (PMulexprlist) pop();
    node2 = (XPMulexprlist) pop();

    return new X1PMulexprlist(node2, node1);
  }

  Node new121()
  {
    PMulexprlist node1;

    node1 = (PMulexprlist) pop();

    return new X2PMulexprlist(node1);
  }

  /**
   * Rule 122: an and-expression followed by "or", the element type that rules 2 and 3 chain for
   * rule 1.
   */
  Node new122()
  {
    TOrTok node1;
    PAndexpr node2;

    node1 = (TOrTok) pop();
    node2 = (PAndexpr) pop();

    return new AOrexprlist(node2, node1);
  }

  /**
   * Rules 123 to 126: an additive expression followed by one of the four ordering operators; rules
   * 127 to 130 assemble them into the relational expression.
   */
  Node new123()
  {
    TLessTok node1;
    PAddexpr node2;

    node1 = (TLessTok) pop();
    node2 = (PAddexpr) pop();

    return new ALessRelationalexprlist(node2, node1);
  }

  Node new124()
  {
    TGreaterTok node1;
    PAddexpr node2;

    node1 = (TGreaterTok) pop();
    node2 = (PAddexpr) pop();

    return new AGreaterRelationalexprlist(node2, node1);
  }

  Node new125()
  {
    TLessEqualTok node1;
    PAddexpr node2;

    node1 = (TLessEqualTok) pop();
    node2 = (PAddexpr) pop();

    return new ALessEqualRelationalexprlist(node2, node1);
  }

  Node new126()
  {
    TGreaterEqualTok node1;
    PAddexpr node2;

    node1 = (TGreaterEqualTok) pop();
    node2 = (PAddexpr) pop();

    return new AGreaterEqualRelationalexprlist(node2, node1);
  }

  Node new127()
  {
    PAddexpr node1;

    node1 = (PAddexpr) pop();

    return new ARelationalexpr((XPRelationalexprlist) null, node1);
  }

  Node new128()
  {
    PAddexpr node1;
    XPRelationalexprlist node2;

    node1 = (PAddexpr) pop();
    node2 = (XPRelationalexprlist) pop();

    return new ARelationalexpr(node2, node1);
  }

  Node new129()
  {
    PRelationalexprlist node1;
    XPRelationalexprlist node2;

    node1 = (PRelationalexprlist) pop();
    node2 = (XPRelationalexprlist) pop();

    return new X1PRelationalexprlist(node2, node1);
  }

  Node new130()
  {
    PRelationalexprlist node1;

    node1 = (PRelationalexprlist) pop();

    return new X2PRelationalexprlist(node1);
  }

  /**
   * Rule 131: a union expression with no leading minus signs.
   */
  Node new131()
  {
    PUnionexpr node1;

    node1 = (PUnionexpr) pop();

    return new AUnaryexpr((XTMinusTok) null, node1);
  }

  /**
   * Rule 132: a union expression preceded by one or more minus tokens gathered by rules 133 and
   * 134. Example: "--x" gives a minus list holding two tokens, then x.
   */
  Node new132()
  {
    PUnionexpr node1;
    XTMinusTok node2;

    node1 = (PUnionexpr) pop();
    node2 = (XTMinusTok) pop();

    return new AUnaryexpr(node2, node1);
  }

  /**
   * Rule 133: adds one more minus token to the run built so far.
   */
  Node new133()
  {
    TMinusTok node1;
    XTMinusTok node2;

    node1 = (TMinusTok) pop();
    node2 = (XTMinusTok) pop();

    return new X1TMinusTok(node2, node1);
  }

  /**
   * Rule 134: starts the minus run from its first token.
   */
  Node new134()
  {
    TMinusTok node1;

    node1 = (TMinusTok) pop();

    return new X2TMinusTok(node1);
  }

  /**
   * Rule 135: a path expression followed by "|", one element of the union chain.
   */
  Node new135()
  {
    TBarTok node1;
    PPathexpr node2;

    node1 = (TBarTok) pop();
    node2 = (PPathexpr) pop();

    return new AUnionexprlist(node2, node1);
  }

  /**
   * Rule 136: a union expression of a single path; rule 137 adds the gathered "path |" pairs.
   */
  Node new136()
  {
    PPathexpr node1;

    node1 = (PPathexpr) pop();

    return new AUnionexpr((XPUnionexprlist) null, node1);
  }

  Node new137()
  {
    PPathexpr node1;
    XPUnionexprlist node2;

    node1 = (PPathexpr) pop();
    node2 = (XPUnionexprlist) pop();

    return new AUnionexpr(node2, node1);
  }

  /**
   * Rules 138 and 139 build the union-pair list the same way as the other pair lists.
   */
  Node new138()
  {
    PUnionexprlist node1;
    XPUnionexprlist node2;

    node1 = (PUnionexprlist) pop();
    node2 = (XPUnionexprlist) pop();

    return new X1PUnionexprlist(node2, node1);
  }

  Node new139()
  {
    PUnionexprlist node1;

    node1 = (PUnionexprlist) pop();

    return new X2PUnionexprlist(node1);
  }

  /**
   * Runs the table-driven loop until ACCEPT returns the tree or ERROR throws; each pass consumes
   * at most one token, since a reduction only rewrites the stack and the same lookahead is checked
   * again.
   */
  public Start parse() throws ParserException, LexerException, IOException
  {
    // Collects consecutive tokens that have no table column, such as those the converter does not
    // map; null while no such run is pending.
    List ign = null;

    // Starting entry for state 0 with no node; state() needs at least this one entry, and it is
    // pushed without the filter hook.
    push(0, null, false);
    while(true)
    {
      // Skips unmapped tokens with next() until the lookahead has a column, so the action lookup
      // always sees a token with a real index.
      while(index(this.lexer.peek()) == -1)
      {
        if(ign == null)
        {
          ign = new TypedLinkedList(NodeCast.instance);
        }
        ign.add(this.lexer.next());
      }

      // Attaches the skipped run to the first mapped token after it and clears the list so the
      // next run starts fresh.
      if(ign != null)
      {
        this.ignoredTokens.setIn(this.lexer.peek(), ign);
        ign = null;
      }

      // Recorded before the lookup, so an ERROR reports where the offending token begins.
      this.last_pos = this.lexer.peek().getPos();
      this.last_line = this.lexer.peek().getLine();

      int index = index(this.lexer.peek());
      // Start from the state's default action in row 0; the search below replaces it only on an
      // exact token match.
      this.action[0] = actionTable[state()][0][1];
      this.action[1] = actionTable[state()][0][2];

      int low = 1;
      int high = actionTable[state()].length - 1;

      // Binary search over rows 1 on, which must be sorted by token index; example: keys 2, 5, 9
      // and index 9 give middle 2 (5 is less, so low=3), then middle 3 matches.
      while(low <= high)
      {
        int middle = (low + high) / 2;

        if(index < actionTable[state()][middle][0])
        {
          high = middle - 1;
        }
        else if(index > actionTable[state()][middle][0])
        {
          low = middle + 1;
        }
        else
        {
          this.action[0] = actionTable[state()][middle][1];
          this.action[1] = actionTable[state()][middle][2];
          break;
        }
      }

      // Each pass leaves exactly one effect: a shift consumes the token, a reduce only changes the
      // stack, accept returns and error throws.
      switch(this.action[0])
      {
        case SHIFT:
          // The token leaves the lexer only here, and it is pushed with the filter hook under the
          // state the table names.
          push(this.action[1], this.lexer.next(), true);
          this.last_shift = this.action[1];
          break;
        case REDUCE:
          // Reduction number N always calls newN, then pushes its node under the state goTo finds
          // in the column for that node's kind; newN runs first, so goTo sees the state left after
          // the pops.
          switch(this.action[1])
          {
            // Column 0 belongs to full expression nodes, from rules 0 and 1.
            case 0:
            {
              Node x = new0();
              push(goTo(0), x, true);
              break;
            }
            case 1:
            {
              Node x = new1();
              push(goTo(0), x, true);
              break;
            }
            // Rules whose node is one of the X-prefixed list nodes push with shift false, so
            // filter never runs for those; every false push in this switch goes to goto columns 28
            // to 38.
            case 2:
            {
              Node x = new2();
              push(goTo(28), x, false);
              break;
            }
            case 3:
            {
              Node x = new3();
              push(goTo(28), x, false);
              break;
            }
            // Axis-name reductions, rules 4 to 16, share goto column 1 because their nodes fill
            // the same place in a step.
            case 4:
            {
              Node x = new4();
              push(goTo(1), x, true);
              break;
            }
            case 5:
            {
              Node x = new5();
              push(goTo(1), x, true);
              break;
            }
            case 6:
            {
              Node x = new6();
              push(goTo(1), x, true);
              break;
            }
            case 7:
            {
              Node x = new7();
              push(goTo(1), x, true);
              break;
            }
            case 8:
            {
              Node x = new8();
              push(goTo(1), x, true);
              break;
            }
            case 9:
            {
              Node x = new9();
              push(goTo(1), x, true);
              break;
            }
            case 10:
            {
              Node x = new10();
              push(goTo(1), x, true);
              break;
            }
            case 11:
            {
              Node x = new11();
              push(goTo(1), x, true);
              break;
            }
            case 12:
            {
              Node x = new12();
              push(goTo(1), x, true);
              break;
            }
            case 13:
            {
              Node x = new13();
              push(goTo(1), x, true);
              break;
            }
            case 14:
            {
              Node x = new14();
              push(goTo(1), x, true);
              break;
            }
            case 15:
            {
              Node x = new15();
              push(goTo(1), x, true);
              break;
            }
            case 16:
            {
              Node x = new16();
              push(goTo(1), x, true);
              break;
            }
            // Qualified names (rules 17 and 18) use column 2, name tests (19 to 21) column 3, node
            // tests (22 to 27) column 4.
            case 17:
            {
              Node x = new17();
              push(goTo(2), x, true);
              break;
            }
            case 18:
            {
              Node x = new18();
              push(goTo(2), x, true);
              break;
            }
            case 19:
            {
              Node x = new19();
              push(goTo(3), x, true);
              break;
            }
            case 20:
            {
              Node x = new20();
              push(goTo(3), x, true);
              break;
            }
            case 21:
            {
              Node x = new21();
              push(goTo(3), x, true);
              break;
            }
            case 22:
            {
              Node x = new22();
              push(goTo(4), x, true);
              break;
            }
            case 23:
            {
              Node x = new23();
              push(goTo(4), x, true);
              break;
            }
            case 24:
            {
              Node x = new24();
              push(goTo(4), x, true);
              break;
            }
            case 25:
            {
              Node x = new25();
              push(goTo(4), x, true);
              break;
            }
            case 26:
            {
              Node x = new26();
              push(goTo(4), x, true);
              break;
            }
            case 27:
            {
              Node x = new27();
              push(goTo(4), x, true);
              break;
            }
            // Axis specifiers, full or the at-sign shorthand, share column 5.
            case 28:
            {
              Node x = new28();
              push(goTo(5), x, true);
              break;
            }
            case 29:
            {
              Node x = new29();
              push(goTo(5), x, true);
              break;
            }
            // The thirty-six function-name rules, 30 to 65, all go to column 6.
            case 30:
            {
              Node x = new30();
              push(goTo(6), x, true);
              break;
            }
            case 31:
            {
              Node x = new31();
              push(goTo(6), x, true);
              break;
            }
            case 32:
            {
              Node x = new32();
              push(goTo(6), x, true);
              break;
            }
            case 33:
            {
              Node x = new33();
              push(goTo(6), x, true);
              break;
            }
            case 34:
            {
              Node x = new34();
              push(goTo(6), x, true);
              break;
            }
            case 35:
            {
              Node x = new35();
              push(goTo(6), x, true);
              break;
            }
            case 36:
            {
              Node x = new36();
              push(goTo(6), x, true);
              break;
            }
            case 37:
            {
              Node x = new37();
              push(goTo(6), x, true);
              break;
            }
            case 38:
            {
              Node x = new38();
              push(goTo(6), x, true);
              break;
            }
            case 39:
            {
              Node x = new39();
              push(goTo(6), x, true);
              break;
            }
            case 40:
            {
              Node x = new40();
              push(goTo(6), x, true);
              break;
            }
            case 41:
            {
              Node x = new41();
              push(goTo(6), x, true);
              break;
            }
            case 42:
            {
              Node x = new42();
              push(goTo(6), x, true);
              break;
            }
            case 43:
            {
              Node x = new43();
              push(goTo(6), x, true);
              break;
            }
            case 44:
            {
              Node x = new44();
              push(goTo(6), x, true);
              break;
            }
            case 45:
            {
              Node x = new45();
              push(goTo(6), x, true);
              break;
            }
            case 46:
            {
              Node x = new46();
              push(goTo(6), x, true);
              break;
            }
            case 47:
            {
              Node x = new47();
              push(goTo(6), x, true);
              break;
            }
            case 48:
            {
              Node x = new48();
              push(goTo(6), x, true);
              break;
            }
            case 49:
            {
              Node x = new49();
              push(goTo(6), x, true);
              break;
            }
            case 50:
            {
              Node x = new50();
              push(goTo(6), x, true);
              break;
            }
            case 51:
            {
              Node x = new51();
              push(goTo(6), x, true);
              break;
            }
            case 52:
            {
              Node x = new52();
              push(goTo(6), x, true);
              break;
            }
            case 53:
            {
              Node x = new53();
              push(goTo(6), x, true);
              break;
            }
            case 54:
            {
              Node x = new54();
              push(goTo(6), x, true);
              break;
            }
            case 55:
            {
              Node x = new55();
              push(goTo(6), x, true);
              break;
            }
            case 56:
            {
              Node x = new56();
              push(goTo(6), x, true);
              break;
            }
            case 57:
            {
              Node x = new57();
              push(goTo(6), x, true);
              break;
            }
            case 58:
            {
              Node x = new58();
              push(goTo(6), x, true);
              break;
            }
            case 59:
            {
              Node x = new59();
              push(goTo(6), x, true);
              break;
            }
            case 60:
            {
              Node x = new60();
              push(goTo(6), x, true);
              break;
            }
            case 61:
            {
              Node x = new61();
              push(goTo(6), x, true);
              break;
            }
            case 62:
            {
              Node x = new62();
              push(goTo(6), x, true);
              break;
            }
            case 63:
            {
              Node x = new63();
              push(goTo(6), x, true);
              break;
            }
            case 64:
            {
              Node x = new64();
              push(goTo(6), x, true);
              break;
            }
            case 65:
            {
              Node x = new65();
              push(goTo(6), x, true);
              break;
            }
            // Comma-terminated argument items use column 7 and whole argument lists column 8;
            // their list-building rules 69 and 70 use column 29.
            case 66:
            {
              Node x = new66();
              push(goTo(7), x, true);
              break;
            }
            case 67:
            {
              Node x = new67();
              push(goTo(8), x, true);
              break;
            }
            case 68:
            {
              Node x = new68();
              push(goTo(8), x, true);
              break;
            }
            case 69:
            {
              Node x = new69();
              push(goTo(29), x, false);
              break;
            }
            case 70:
            {
              Node x = new70();
              push(goTo(29), x, false);
              break;
            }
            // Filter expressions (rules 71 to 76) share column 9.
            case 71:
            {
              Node x = new71();
              push(goTo(9), x, true);
              break;
            }
            case 72:
            {
              Node x = new72();
              push(goTo(9), x, true);
              break;
            }
            case 73:
            {
              Node x = new73();
              push(goTo(9), x, true);
              break;
            }
            case 74:
            {
              Node x = new74();
              push(goTo(9), x, true);
              break;
            }
            case 75:
            {
              Node x = new75();
              push(goTo(9), x, true);
              break;
            }
            case 76:
            {
              Node x = new76();
              push(goTo(9), x, true);
              break;
            }
            // Every path-expression form, rules 77 to 79, 82 to 84 and 87 to 88, goes to column
            // 10, while the step and predicate lists go to columns 30 and 31.
            case 77:
            {
              Node x = new77();
              push(goTo(10), x, true);
              break;
            }
            case 78:
            {
              Node x = new78();
              push(goTo(10), x, true);
              break;
            }
            case 79:
            {
              Node x = new79();
              push(goTo(10), x, true);
              break;
            }
            case 80:
            {
              Node x = new80();
              push(goTo(30), x, false);
              break;
            }
            case 81:
            {
              Node x = new81();
              push(goTo(30), x, false);
              break;
            }
            case 82:
            {
              Node x = new82();
              push(goTo(10), x, true);
              break;
            }
            case 83:
            {
              Node x = new83();
              push(goTo(10), x, true);
              break;
            }
            case 84:
            {
              Node x = new84();
              push(goTo(10), x, true);
              break;
            }
            case 85:
            {
              Node x = new85();
              push(goTo(31), x, false);
              break;
            }
            case 86:
            {
              Node x = new86();
              push(goTo(31), x, false);
              break;
            }
            case 87:
            {
              Node x = new87();
              push(goTo(10), x, true);
              break;
            }
            case 88:
            {
              Node x = new88();
              push(goTo(10), x, true);
              break;
            }
            // A single predicate goes to column 11, "/" and "//" steps to column 12, plain steps
            // (92 to 97) to column 13.
            case 89:
            {
              Node x = new89();
              push(goTo(11), x, true);
              break;
            }
            case 90:
            {
              Node x = new90();
              push(goTo(12), x, true);
              break;
            }
            case 91:
            {
              Node x = new91();
              push(goTo(12), x, true);
              break;
            }
            case 92:
            {
              Node x = new92();
              push(goTo(13), x, true);
              break;
            }
            case 93:
            {
              Node x = new93();
              push(goTo(13), x, true);
              break;
            }
            case 94:
            {
              Node x = new94();
              push(goTo(13), x, true);
              break;
            }
            case 95:
            {
              Node x = new95();
              push(goTo(13), x, true);
              break;
            }
            case 96:
            {
              Node x = new96();
              push(goTo(13), x, true);
              break;
            }
            case 97:
            {
              Node x = new97();
              push(goTo(13), x, true);
              break;
            }
            // The arithmetic, logical and comparison levels each have one column for the operator
            // pair, one for the full expression and one false-push column for their list.
            case 98:
            {
              Node x = new98();
              push(goTo(14), x, true);
              break;
            }
            case 99:
            {
              Node x = new99();
              push(goTo(14), x, true);
              break;
            }
            case 100:
            {
              Node x = new100();
              push(goTo(15), x, true);
              break;
            }
            case 101:
            {
              Node x = new101();
              push(goTo(15), x, true);
              break;
            }
            case 102:
            {
              Node x = new102();
              push(goTo(32), x, false);
              break;
            }
            case 103:
            {
              Node x = new103();
              push(goTo(32), x, false);
              break;
            }
            case 104:
            {
              Node x = new104();
              push(goTo(16), x, true);
              break;
            }
            case 105:
            {
              Node x = new105();
              push(goTo(17), x, true);
              break;
            }
            case 106:
            {
              Node x = new106();
              push(goTo(17), x, true);
              break;
            }
            case 107:
            {
              Node x = new107();
              push(goTo(33), x, false);
              break;
            }
            case 108:
            {
              Node x = new108();
              push(goTo(33), x, false);
              break;
            }
            case 109:
            {
              Node x = new109();
              push(goTo(18), x, true);
              break;
            }
            case 110:
            {
              Node x = new110();
              push(goTo(18), x, true);
              break;
            }
            case 111:
            {
              Node x = new111();
              push(goTo(19), x, true);
              break;
            }
            case 112:
            {
              Node x = new112();
              push(goTo(19), x, true);
              break;
            }
            case 113:
            {
              Node x = new113();
              push(goTo(34), x, false);
              break;
            }
            case 114:
            {
              Node x = new114();
              push(goTo(34), x, false);
              break;
            }
            case 115:
            {
              Node x = new115();
              push(goTo(20), x, true);
              break;
            }
            case 116:
            {
              Node x = new116();
              push(goTo(20), x, true);
              break;
            }
            case 117:
            {
              Node x = new117();
              push(goTo(20), x, true);
              break;
            }
            case 118:
            {
              Node x = new118();
              push(goTo(21), x, true);
              break;
            }
            case 119:
            {
              Node x = new119();
              push(goTo(21), x, true);
              break;
            }
            case 120:
            {
              Node x = new120();
              push(goTo(35), x, false);
              break;
            }
            case 121:
            {
              Node x = new121();
              push(goTo(35), x, false);
              break;
            }
            case 122:
            {
              Node x = new122();
              push(goTo(22), x, true);
              break;
            }
            case 123:
            {
              Node x = new123();
              push(goTo(23), x, true);
              break;
            }
            case 124:
            {
              Node x = new124();
              push(goTo(23), x, true);
              break;
            }
            case 125:
            {
              Node x = new125();
              push(goTo(23), x, true);
              break;
            }
            case 126:
            {
              Node x = new126();
              push(goTo(23), x, true);
              break;
            }
            case 127:
            {
              Node x = new127();
              push(goTo(24), x, true);
              break;
            }
            case 128:
            {
              Node x = new128();
              push(goTo(24), x, true);
              break;
            }
            case 129:
            {
              Node x = new129();
              push(goTo(36), x, false);
              break;
            }
            case 130:
            {
              Node x = new130();
              push(goTo(36), x, false);
              break;
            }
            case 131:
            {
              Node x = new131();
              push(goTo(25), x, true);
              break;
            }
            case 132:
            {
              Node x = new132();
              push(goTo(25), x, true);
              break;
            }
            // The minus-run list for unary expressions goes to column 37 and the union-pair list
            // to column 38, both without the filter hook.
            case 133:
            {
              Node x = new133();
              push(goTo(37), x, false);
              break;
            }
            case 134:
            {
              Node x = new134();
              push(goTo(37), x, false);
              break;
            }
            case 135:
            {
              Node x = new135();
              push(goTo(26), x, true);
              break;
            }
            case 136:
            {
              Node x = new136();
              push(goTo(27), x, true);
              break;
            }
            case 137:
            {
              Node x = new137();
              push(goTo(27), x, true);
              break;
            }
            case 138:
            {
              Node x = new138();
              push(goTo(38), x, false);
              break;
            }
            case 139:
            {
              Node x = new139();
              push(goTo(38), x, false);
              break;
            }
          }
          // A rule number with no case here pushes nothing and the loop reads the same lookahead
          // again.
          break;
        // Accept consumes the end-of-input token; the table only accepts with that token as
        // lookahead, otherwise the EOF cast would fail.
        case ACCEPT:
          EOF node2 = (EOF) this.lexer.next();
          // The whole expression is the node on top of the stack when accepting.
          PExpr node1 = (PExpr) pop();
          return new Start(node1, node2);
        // The argument picks an entry in errors[], which in turn picks the text; example: argument
        // 4 with errors[4] == 1 gives "[line,pos] " followed by errorMessages[1].
        case ERROR:
          throw new ParserException("[" + this.last_line + "," + this.last_pos +
                  "] " + errorMessages[errors[this.action[1]]]);
      }
    }
  }

  /**
   * Steps the cursor down one entry and returns that entry's node; the entry stays in the list and
   * is overwritten by the next push.
   */
  private Node pop()
  {
    return (Node) ((State) this.stack.previous()).node;
  }

  /**
   * Places a state and node on top of the stack, writing into an existing entry above the cursor
   * when pops left one and appending a new one otherwise.
   */
  private void push(int state, Node node, boolean shift) throws ParserException, LexerException, IOException
  {
    // Stored in the field first so an overridden filter can see the node and replace it.
    this.node = node;

    if(shift)
    {
      filter();
    }

    // No entry above the cursor means the stack is at its greatest depth so far; add() inserts
    // before the cursor and leaves the cursor after it, so the new entry becomes the top.
    if(!this.stack.hasNext())
    {
      this.stack.add(new State(state, this.node));
      return;
    }

    // Reuses the entry left by an earlier pop; next() moves the cursor past it, which makes it the
    // top.
    State s = (State) this.stack.next();
    s.state = state;
    s.node = this.node;
  }

  /**
   * Reads the top entry's state without changing the stack: previous() then next() leaves the
   * cursor where it was; it needs at least one entry, which parse pushes first.
   */
  private int state()
  {
    State s = (State) this.stack.previous();
    this.stack.next();
    return s.state;
  }
}
