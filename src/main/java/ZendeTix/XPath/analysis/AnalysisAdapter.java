/*
 * Provides a base visitor over the XPath syntax tree that does nothing unless a subclass says
 * otherwise, plus per-node storage for passing results between visits. Each typed handler, one per
 * grammar alternative, token type, start node and end-of-file marker, forwards its node to
 * defaultCase, which is empty, so a subclass overrides only the handlers it cares about, or
 * defaultCase to catch every type it leaves alone. Two lazily created tables, in and out, attach
 * an arbitrary value to a node. Storing null removes the entry, so a node that was never set and
 * one that was cleared read back the same way.
 */
package ZendeTix.XPath.analysis;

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
import ZendeTix.XPath.node.Start;
import ZendeTix.XPath.node.TAncestorOrSelfTok;
import ZendeTix.XPath.node.TAncestorTok;
import ZendeTix.XPath.node.TAndTok;
import ZendeTix.XPath.node.TAtSignTok;
import ZendeTix.XPath.node.TAttributeTok;
import ZendeTix.XPath.node.TAxisTok;
import ZendeTix.XPath.node.TBarTok;
import ZendeTix.XPath.node.TBlankTok;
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

import java.util.Hashtable;

/**
 * Implements Analysis by routing every typed case method to one shared fallback; since every
 * method here is concrete, a subclass compiles while overriding as few as zero of them.
 */
public class AnalysisAdapter
    implements Analysis
{
    /**
     * Values attached to nodes on the way into them; stays null until the first setIn call, so a
     * visitor that never stores anything allocates no table.
     */
    private Hashtable in;
    /**
     * Values attached to nodes on the way out of them, kept apart from in so one node can carry
     * both at once; also created only by the first setOut call.
     */
    private Hashtable out;

    /**
     * Returns the value stored for node by setIn, or null when none was stored or it was later
     * cleared with a null value.
     */
    public Object getIn(Node node)
    {
        // Checks for the table before any lookup so reads before the first setIn return null
        // instead of dereferencing a null field and allocating nothing.
        if(in == null)
        {
            return null;
        }

        // Hashtable.get rejects a null key with NullPointerException, so once the table exists
        // node must not be null; before that, getIn(null) quietly returns null.
        return in.get(node);
    }

    /**
     * Stores o for node, replacing any earlier value; passing null deletes the entry instead,
     * since Hashtable cannot hold null values.
     */
    public void setIn(Node node, Object o)
    {
        // Creates the table on the first call, even when that call only clears a value, so a later
        // getIn finds an empty table rather than null; the capacity of one grows on demand as
        // entries are added.
        if(in == null)
        {
            in = new Hashtable(1);
        }

        // The branch is needed because Hashtable.put throws NullPointerException on a null value;
        // mapping null to a removal keeps setIn(node, null) legal. Example: setIn(n, "a") then
        // getIn(n) gives "a"; setIn(n, null) then getIn(n) gives null.
        if(o != null)
        {
            in.put(node, o);
        }
        else
        {
            // Removing a key that is absent is a no-op, so clearing twice or clearing a never-set
            // node is harmless; a null node still throws here because Hashtable hashes the key.
            in.remove(node);
        }
    }

    /**
     * Reads back what setOut stored for node, with the same null handling as getIn but against the
     * separate out table.
     */
    public Object getOut(Node node)
    {
        // Same guard as getIn: no table yet means no value for any node, and nothing is allocated.
        if(out == null)
        {
            return null;
        }

        // As with getIn, a null node throws once the table exists.
        return out.get(node);
    }

    /**
     * Mirror of setIn for the out table: a non-null value is stored or replaced, a null value
     * removes the entry.
     */
    public void setOut(Node node, Object o)
    {
        // First call, including a clearing one, builds the table with room for one entry.
        if(out == null)
        {
            out = new Hashtable(1);
        }

        // Null values turn into removals because Hashtable refuses them; e.g. setOut(n, 3) then
        // setOut(n, null) leaves getOut(n) returning null.
        if(o != null)
        {
            out.put(node, o);
        }
        else
        {
            // Tolerates absent keys, so clearing is idempotent.
            out.remove(node);
        }
    }

    /**
     * Handler for the tree's start node; like every case method here it only hands the node to
     * defaultCase, so overriding defaultCase alone is enough to see it.
     */
    public void caseStart(Start node)
    {
        defaultCase(node);
    }

    /**
     * The expression handlers from here through the union list cover the operator levels (or, and,
     * equality, relational, additive, multiplicative, unary, union); each one, like this one, does
     * nothing beyond the forward, so nothing visits the node's children unless a subclass does it.
     */
    public void caseAExpr(AExpr node)
    {
        defaultCase(node);
    }

    public void caseAOrexprlist(AOrexprlist node)
    {
        defaultCase(node);
    }

    public void caseAAndexpr(AAndexpr node)
    {
        defaultCase(node);
    }

    public void caseAAndexprlist(AAndexprlist node)
    {
        defaultCase(node);
    }

    public void caseAEqexpr(AEqexpr node)
    {
        defaultCase(node);
    }

    /**
     * The equal and not-equal alternatives get separate methods, so a subclass can tell the
     * operators apart by which method runs rather than by inspecting the node.
     */
    public void caseAEqualEqexprlist(AEqualEqexprlist node)
    {
        defaultCase(node);
    }

    public void caseANotequalEqexprlist(ANotequalEqexprlist node)
    {
        defaultCase(node);
    }

    public void caseARelationalexpr(ARelationalexpr node)
    {
        defaultCase(node);
    }

    /**
     * Each of the four relational alternatives has its own handler; overriding one leaves the
     * other three on the default path.
     */
    public void caseALessRelationalexprlist(ALessRelationalexprlist node)
    {
        defaultCase(node);
    }

    public void caseAGreaterRelationalexprlist(AGreaterRelationalexprlist node)
    {
        defaultCase(node);
    }

    public void caseALessEqualRelationalexprlist(ALessEqualRelationalexprlist node)
    {
        defaultCase(node);
    }

    public void caseAGreaterEqualRelationalexprlist(AGreaterEqualRelationalexprlist node)
    {
        defaultCase(node);
    }

    public void caseAAddexpr(AAddexpr node)
    {
        defaultCase(node);
    }

    /**
     * Addition and subtraction are distinct node types; a subclass overriding only
     * caseAAdditionAddexprlist still sends subtraction nodes to defaultCase.
     */
    public void caseAAdditionAddexprlist(AAdditionAddexprlist node)
    {
        defaultCase(node);
    }

    public void caseASubtractionAddexprlist(ASubtractionAddexprlist node)
    {
        defaultCase(node);
    }

    public void caseAMulexpr(AMulexpr node)
    {
        defaultCase(node);
    }

    /**
     * Multiplication, division and modulo alternatives each get a handler that forwards unchanged.
     */
    public void caseAMulMulexprlist(AMulMulexprlist node)
    {
        defaultCase(node);
    }

    public void caseADivMulexprlist(ADivMulexprlist node)
    {
        defaultCase(node);
    }

    public void caseAModMulexprlist(AModMulexprlist node)
    {
        defaultCase(node);
    }

    public void caseAUnaryexpr(AUnaryexpr node)
    {
        defaultCase(node);
    }

    public void caseAUnionexpr(AUnionexpr node)
    {
        defaultCase(node);
    }

    public void caseAUnionexprlist(AUnionexprlist node)
    {
        defaultCase(node);
    }

    /**
     * Path and filter alternatives (parenthesised, variable, literal, number, function call) route
     * here one per type; a subclass that evaluates expressions typically overrides these to read
     * children and record results with setOut.
     */
    public void caseAFilterFromRootPathPathexpr(AFilterFromRootPathPathexpr node)
    {
        defaultCase(node);
    }

    public void caseAParethesisExprFilterexpr(AParethesisExprFilterexpr node)
    {
        defaultCase(node);
    }

    public void caseAVariableFilterexpr(AVariableFilterexpr node)
    {
        defaultCase(node);
    }

    public void caseALiteralFilterexpr(ALiteralFilterexpr node)
    {
        defaultCase(node);
    }

    public void caseANumberFilterexpr(ANumberFilterexpr node)
    {
        defaultCase(node);
    }

    public void caseAFunctioncallFilterexpr(AFunctioncallFilterexpr node)
    {
        defaultCase(node);
    }

    /**
     * Function-name handlers from here through caseANotFunctionname, and the further group near
     * the document function, each take one concrete node type; overload choice is by the
     * argument's static type, so a call with a plain Node reference reaches none of them directly.
     */
    public void caseACurrentFunctionname(ACurrentFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAConcatFunctionname(AConcatFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAStartsWithFunctionname(AStartsWithFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAContainsFunctionname(AContainsFunctionname node)
    {
        defaultCase(node);
    }

    public void caseASubstringBeforeFunctionname(ASubstringBeforeFunctionname node)
    {
        defaultCase(node);
    }

    public void caseASubstringAfterFunctionname(ASubstringAfterFunctionname node)
    {
        defaultCase(node);
    }

    public void caseASubstringFunctionname(ASubstringFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAStringLengthFunctionname(AStringLengthFunctionname node)
    {
        defaultCase(node);
    }

    public void caseANormalizeSpaceFunctionname(ANormalizeSpaceFunctionname node)
    {
        defaultCase(node);
    }

    public void caseATranslateFunctionname(ATranslateFunctionname node)
    {
        defaultCase(node);
    }

    public void caseALastFunctionname(ALastFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAPositionFunctionname(APositionFunctionname node)
    {
        defaultCase(node);
    }

    public void caseACountFunctionname(ACountFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAIdFunctionname(AIdFunctionname node)
    {
        defaultCase(node);
    }

    public void caseALocalNameFunctionname(ALocalNameFunctionname node)
    {
        defaultCase(node);
    }

    public void caseANamespaceUriFunctionname(ANamespaceUriFunctionname node)
    {
        defaultCase(node);
    }

    public void caseANameFunctionname(ANameFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAStringFunctionname(AStringFunctionname node)
    {
        defaultCase(node);
    }

    public void caseABooleanFunctionname(ABooleanFunctionname node)
    {
        defaultCase(node);
    }

    public void caseANumberStringFunctionname(ANumberStringFunctionname node)
    {
        defaultCase(node);
    }

    public void caseASumFunctionname(ASumFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAFloorFunctionname(AFloorFunctionname node)
    {
        defaultCase(node);
    }

    public void caseACeilingFunctionname(ACeilingFunctionname node)
    {
        defaultCase(node);
    }

    public void caseARoundFunctionname(ARoundFunctionname node)
    {
        defaultCase(node);
    }

    public void caseALangFunctionname(ALangFunctionname node)
    {
        defaultCase(node);
    }

    public void caseATrueFunctionname(ATrueFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAFalseFunctionname(AFalseFunctionname node)
    {
        defaultCase(node);
    }

    public void caseANotFunctionname(ANotFunctionname node)
    {
        defaultCase(node);
    }

    /**
     * Node-test alternatives (text, comment, processing-instruction, node, name test) each forward
     * to defaultCase unchanged.
     */
    public void caseATextNodetest(ATextNodetest node)
    {
        defaultCase(node);
    }

    public void caseACommentNodetest(ACommentNodetest node)
    {
        defaultCase(node);
    }

    public void caseAProcessingInstructionNodetest(AProcessingInstructionNodetest node)
    {
        defaultCase(node);
    }

    public void caseANodeNodetest(ANodeNodetest node)
    {
        defaultCase(node);
    }

    public void caseANametestNodetest(ANametestNodetest node)
    {
        defaultCase(node);
    }

    /**
     * Name-test alternatives: a plain qualified name, a bare wildcard and a qualified wildcard
     * each have their own handler.
     */
    public void caseAQnameNametest(AQnameNametest node)
    {
        defaultCase(node);
    }

    public void caseAWildcardNametest(AWildcardNametest node)
    {
        defaultCase(node);
    }

    public void caseAQualifiedWildcardNametest(AQualifiedWildcardNametest node)
    {
        defaultCase(node);
    }

    /**
     * Axis-name handlers through caseAAncestorOrSelfAxisname, one per axis alternative, all
     * forwarding; a subclass collecting axes can override defaultCase and branch on the node's
     * type instead of overriding each.
     */
    public void caseAChildAxisname(AChildAxisname node)
    {
        defaultCase(node);
    }

    public void caseADescendentAxisname(ADescendentAxisname node)
    {
        defaultCase(node);
    }

    public void caseAParentAxisname(AParentAxisname node)
    {
        defaultCase(node);
    }

    public void caseAAncestorAxisname(AAncestorAxisname node)
    {
        defaultCase(node);
    }

    public void caseAFollowingSiblingAxisname(AFollowingSiblingAxisname node)
    {
        defaultCase(node);
    }

    public void caseAPrecedingSiblingAxisname(APrecedingSiblingAxisname node)
    {
        defaultCase(node);
    }

    public void caseAFollowingAxisname(AFollowingAxisname node)
    {
        defaultCase(node);
    }

    public void caseAPrecedingAxisname(APrecedingAxisname node)
    {
        defaultCase(node);
    }

    public void caseAAttributeAxisname(AAttributeAxisname node)
    {
        defaultCase(node);
    }

    public void caseANamespaceAxisname(ANamespaceAxisname node)
    {
        defaultCase(node);
    }

    public void caseASelfAxisname(ASelfAxisname node)
    {
        defaultCase(node);
    }

    public void caseADescendentOrSelfAxisname(ADescendentOrSelfAxisname node)
    {
        defaultCase(node);
    }

    public void caseAAncestorOrSelfAxisname(AAncestorOrSelfAxisname node)
    {
        defaultCase(node);
    }

    /**
     * Absolute, relative and root path alternatives are separate handlers, so a subclass can tell
     * a leading slash apart from a relative path by which method runs.
     */
    public void caseAAbsolutePathexpr(AAbsolutePathexpr node)
    {
        defaultCase(node);
    }

    public void caseARelativePathexpr(ARelativePathexpr node)
    {
        defaultCase(node);
    }

    public void caseARootPathexpr(ARootPathexpr node)
    {
        defaultCase(node);
    }

    /**
     * Step handlers: child and descendent next-steps, the current step and the parent step each
     * arrive as their own type.
     */
    public void caseAChildNextStep(AChildNextStep node)
    {
        defaultCase(node);
    }

    public void caseADescendentNextStep(ADescendentNextStep node)
    {
        defaultCase(node);
    }

    public void caseACurrentStep(ACurrentStep node)
    {
        defaultCase(node);
    }

    public void caseAParentStep(AParentStep node)
    {
        defaultCase(node);
    }

    /**
     * Second group of function names, forwarded exactly like the first; overriding defaultCase
     * covers both groups at once.
     */
    public void caseADocumentFunctionname(ADocumentFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAFormatNumberFunctionname(AFormatNumberFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAGenerateIdFunctionname(AGenerateIdFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAKeyFunctionname(AKeyFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAElementAvailableTokFunctionname(AElementAvailableTokFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAFunctionAvailableTokFunctionname(AFunctionAvailableTokFunctionname node)
    {
        defaultCase(node);
    }

    public void caseASystemPropertyFunctionname(ASystemPropertyFunctionname node)
    {
        defaultCase(node);
    }

    public void caseAUnparsedEntityUriFunctionname(AUnparsedEntityUriFunctionname node)
    {
        defaultCase(node);
    }

    /**
     * Predicate, expression-list, qualified-name, axis-specifier, full-step and parameter-list
     * nodes also only forward, so their children are left unvisited unless an override walks them.
     */
    public void caseAPredicate(APredicate node)
    {
        defaultCase(node);
    }

    public void caseAExprlist(AExprlist node)
    {
        defaultCase(node);
    }

    /**
     * Bare and prefixed qualified names arrive as two different node types.
     */
    public void caseANcnameQname(ANcnameQname node)
    {
        defaultCase(node);
    }

    public void caseAFullnameQname(AFullnameQname node)
    {
        defaultCase(node);
    }

    /**
     * Full and attribute axis specifiers are separate alternatives, each with its own forwarding
     * handler.
     */
    public void caseAFullAxisspecifier(AFullAxisspecifier node)
    {
        defaultCase(node);
    }

    public void caseAAttributeAxisspecifier(AAttributeAxisspecifier node)
    {
        defaultCase(node);
    }

    public void caseAFullStep(AFullStep node)
    {
        defaultCase(node);
    }

    public void caseAParameterlist(AParameterlist node)
    {
        defaultCase(node);
    }

    /**
     * Token handlers from here to caseTNumberTok cover each keyword, operator, punctuation and
     * literal token type; like the tree-node handlers they do nothing beyond calling defaultCase,
     * so a visitor interested in tokens overrides defaultCase or only the specific ones it needs.
     */
    public void caseTOrTok(TOrTok node)
    {
        defaultCase(node);
    }

    public void caseTAndTok(TAndTok node)
    {
        defaultCase(node);
    }

    public void caseTDivTok(TDivTok node)
    {
        defaultCase(node);
    }

    public void caseTModTok(TModTok node)
    {
        defaultCase(node);
    }

    public void caseTBarTok(TBarTok node)
    {
        defaultCase(node);
    }

    public void caseTAxisTok(TAxisTok node)
    {
        defaultCase(node);
    }

    public void caseTChildTok(TChildTok node)
    {
        defaultCase(node);
    }

    public void caseTSelfTok(TSelfTok node)
    {
        defaultCase(node);
    }

    public void caseTDotTok(TDotTok node)
    {
        defaultCase(node);
    }

    public void caseTDoubledotTok(TDoubledotTok node)
    {
        defaultCase(node);
    }

    public void caseTDescendentOrSelfTok(TDescendentOrSelfTok node)
    {
        defaultCase(node);
    }

    /**
     * TKleeneTok, TSlashTok and TDoubleslashTok are distinct token types, each with its own
     * forwarding handler.
     */
    public void caseTKleeneTok(TKleeneTok node)
    {
        defaultCase(node);
    }

    public void caseTSlashTok(TSlashTok node)
    {
        defaultCase(node);
    }

    public void caseTDoubleslashTok(TDoubleslashTok node)
    {
        defaultCase(node);
    }

    public void caseTAtSignTok(TAtSignTok node)
    {
        defaultCase(node);
    }

    /**
     * Comparison tokens each have a handler; a subclass overriding, say, caseTLessTok alone still
     * sends the other five comparison tokens to defaultCase.
     */
    public void caseTLessTok(TLessTok node)
    {
        defaultCase(node);
    }

    public void caseTGreaterTok(TGreaterTok node)
    {
        defaultCase(node);
    }

    public void caseTLessEqualTok(TLessEqualTok node)
    {
        defaultCase(node);
    }

    public void caseTGreaterEqualTok(TGreaterEqualTok node)
    {
        defaultCase(node);
    }

    public void caseTEqualTok(TEqualTok node)
    {
        defaultCase(node);
    }

    public void caseTNotEqualTok(TNotEqualTok node)
    {
        defaultCase(node);
    }

    public void caseTPlusTok(TPlusTok node)
    {
        defaultCase(node);
    }

    public void caseTMinusTok(TMinusTok node)
    {
        defaultCase(node);
    }

    public void caseTStarTok(TStarTok node)
    {
        defaultCase(node);
    }

    public void caseTNodeTok(TNodeTok node)
    {
        defaultCase(node);
    }

    public void caseTCommentTok(TCommentTok node)
    {
        defaultCase(node);
    }

    public void caseTProcessingInstructionTok(TProcessingInstructionTok node)
    {
        defaultCase(node);
    }

    public void caseTTextTok(TTextTok node)
    {
        defaultCase(node);
    }

    public void caseTLeftParenTok(TLeftParenTok node)
    {
        defaultCase(node);
    }

    public void caseTRightParenTok(TRightParenTok node)
    {
        defaultCase(node);
    }

    public void caseTLeftSquareTok(TLeftSquareTok node)
    {
        defaultCase(node);
    }

    public void caseTRightSquareTok(TRightSquareTok node)
    {
        defaultCase(node);
    }

    public void caseTCommaTok(TCommaTok node)
    {
        defaultCase(node);
    }

    public void caseTColonTok(TColonTok node)
    {
        defaultCase(node);
    }

    public void caseTDollarTok(TDollarTok node)
    {
        defaultCase(node);
    }

    /**
     * Tokens for function names follow, one handler per keyword token, kept separate from the
     * Functionname node handlers above so tokens and the tree nodes built from them can be handled
     * independently.
     */
    public void caseTLastTok(TLastTok node)
    {
        defaultCase(node);
    }

    public void caseTPositionTok(TPositionTok node)
    {
        defaultCase(node);
    }

    public void caseTCountTok(TCountTok node)
    {
        defaultCase(node);
    }

    public void caseTIdTok(TIdTok node)
    {
        defaultCase(node);
    }

    public void caseTLocalNameTok(TLocalNameTok node)
    {
        defaultCase(node);
    }

    public void caseTNamespaceUriTok(TNamespaceUriTok node)
    {
        defaultCase(node);
    }

    public void caseTNameTok(TNameTok node)
    {
        defaultCase(node);
    }

    public void caseTStringTok(TStringTok node)
    {
        defaultCase(node);
    }

    public void caseTBooleanTok(TBooleanTok node)
    {
        defaultCase(node);
    }

    public void caseTNumberStringTok(TNumberStringTok node)
    {
        defaultCase(node);
    }

    public void caseTSumTok(TSumTok node)
    {
        defaultCase(node);
    }

    public void caseTFloorTok(TFloorTok node)
    {
        defaultCase(node);
    }

    public void caseTCeilingTok(TCeilingTok node)
    {
        defaultCase(node);
    }

    public void caseTRoundTok(TRoundTok node)
    {
        defaultCase(node);
    }

    public void caseTLangTok(TLangTok node)
    {
        defaultCase(node);
    }

    public void caseTTrueTok(TTrueTok node)
    {
        defaultCase(node);
    }

    public void caseTFalseTok(TFalseTok node)
    {
        defaultCase(node);
    }

    public void caseTNotTok(TNotTok node)
    {
        defaultCase(node);
    }

    public void caseTCurrentTok(TCurrentTok node)
    {
        defaultCase(node);
    }

    public void caseTConcatTok(TConcatTok node)
    {
        defaultCase(node);
    }

    public void caseTStartsWithTok(TStartsWithTok node)
    {
        defaultCase(node);
    }

    public void caseTContainsTok(TContainsTok node)
    {
        defaultCase(node);
    }

    public void caseTSubstringBeforeTok(TSubstringBeforeTok node)
    {
        defaultCase(node);
    }

    public void caseTSubstringAfterTok(TSubstringAfterTok node)
    {
        defaultCase(node);
    }

    public void caseTSubstringTok(TSubstringTok node)
    {
        defaultCase(node);
    }

    public void caseTStringLengthTok(TStringLengthTok node)
    {
        defaultCase(node);
    }

    public void caseTNormalizeSpaceTok(TNormalizeSpaceTok node)
    {
        defaultCase(node);
    }

    public void caseTTranslateTok(TTranslateTok node)
    {
        defaultCase(node);
    }

    public void caseTDescendentTok(TDescendentTok node)
    {
        defaultCase(node);
    }

    public void caseTParentTok(TParentTok node)
    {
        defaultCase(node);
    }

    public void caseTAncestorTok(TAncestorTok node)
    {
        defaultCase(node);
    }

    public void caseTAncestorOrSelfTok(TAncestorOrSelfTok node)
    {
        defaultCase(node);
    }

    public void caseTFollowingSiblingTok(TFollowingSiblingTok node)
    {
        defaultCase(node);
    }

    public void caseTPrecedingSiblingTok(TPrecedingSiblingTok node)
    {
        defaultCase(node);
    }

    public void caseTFollowingTok(TFollowingTok node)
    {
        defaultCase(node);
    }

    public void caseTPrecedingTok(TPrecedingTok node)
    {
        defaultCase(node);
    }

    public void caseTAttributeTok(TAttributeTok node)
    {
        defaultCase(node);
    }

    public void caseTNamespaceTok(TNamespaceTok node)
    {
        defaultCase(node);
    }

    public void caseTElementAvailableTok(TElementAvailableTok node)
    {
        defaultCase(node);
    }

    public void caseTFunctionAvailableTok(TFunctionAvailableTok node)
    {
        defaultCase(node);
    }

    public void caseTDocumentTok(TDocumentTok node)
    {
        defaultCase(node);
    }

    public void caseTFormatNumberTok(TFormatNumberTok node)
    {
        defaultCase(node);
    }

    public void caseTGenerateIdTok(TGenerateIdTok node)
    {
        defaultCase(node);
    }

    public void caseTKeyTok(TKeyTok node)
    {
        defaultCase(node);
    }

    public void caseTUnparsedEntityUriTok(TUnparsedEntityUriTok node)
    {
        defaultCase(node);
    }

    public void caseTSystemPropertyTok(TSystemPropertyTok node)
    {
        defaultCase(node);
    }

    /**
     * Blank tokens get a handler like any other token type; since it only forwards, overriding
     * defaultCase without filtering means it runs on them too.
     */
    public void caseTBlankTok(TBlankTok node)
    {
        defaultCase(node);
    }

    /**
     * Name, literal and number tokens are the ones whose text varies from input to input, so these
     * are the token handlers a subclass reading values most likely overrides.
     */
    public void caseTNcnameTok(TNcnameTok node)
    {
        defaultCase(node);
    }

    public void caseTLiteralTok(TLiteralTok node)
    {
        defaultCase(node);
    }

    public void caseTNumberTok(TNumberTok node)
    {
        defaultCase(node);
    }

    /**
     * End-of-file marker, routed to defaultCase like every other type.
     */
    public void caseEOF(EOF node)
    {
        defaultCase(node);
    }

    /**
     * Shared fallback for every case method in this class and deliberately empty, so any node not
     * handled by an override is ignored. Example: a subclass overriding caseTNumberTok and
     * defaultCase sends a TNumberTok to the first and a TLiteralTok or ARootPathexpr to
     * defaultCase; an override of defaultCase sees a plain Node and must check the concrete type
     * itself.
     */
    public void defaultCase(Node node)
    {
    }
}
