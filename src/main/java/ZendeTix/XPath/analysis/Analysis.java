/*
 * Declares the visitor contract for the XPath syntax tree: an implementing class supplies one case
 * method per concrete node type, each taking the exact subclass, so a node can be routed to the
 * matching handler without instanceof chains. Besides the case methods, the interface gives every
 * node two untyped slots, "in" and "out", reached through getIn/setIn and getOut/setOut. Since
 * every case method returns void, results can only travel through those slots or through the
 * implementer's own fields. Case methods fall into T-prefixed tokens, A-prefixed grammar
 * alternatives, and the two special nodes Start and EOF.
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
import ZendeTix.XPath.node.Switch;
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

/**
 * Extends Switch, so an Analysis can be passed wherever a Switch is accepted; an interface
 * supplies no bodies, so a concrete implementer must define every method below or inherit them
 * from a class that does.
 */
public interface Analysis extends Switch
{
    /**
     * Returns the Object last stored for this node through setIn. The value is untyped, so callers
     * cast it to whatever type the writer used, and a wrong cast fails only at run time with
     * ClassCastException.
     */
    Object getIn(Node node);
    /**
     * Attaches an arbitrary value to a node for later retrieval through getIn; the signature
     * accepts any Object, null included.
     */
    void setIn(Node node, Object in);
    /**
     * Reads the second per-node slot. Keeping in and out apart lets one node hold both what was
     * handed to it and what was computed from it without one write overwriting the other.
     */
    Object getOut(Node node);
    /**
     * Records a computed result for a node so it can be read back with getOut, for example by the
     * case method of an enclosing node after the inner one has been handled.
     */
    void setOut(Node node, Object out);

    /**
     * Case for the Start node; together with caseEOF it is one of only two methods here whose
     * parameter type carries neither the T nor the A prefix.
     */
    void caseStart(Start node);
    /**
     * Token cases run from here through caseTNumberStringTok. Each receives a single leaf token of
     * the named kind; punctuation and bracket tokens come first, followed by the logical,
     * arithmetic, union and comparison operator tokens.
     */
    void caseTDoubledotTok(TDoubledotTok node);
    void caseTDotTok(TDotTok node);
    void caseTAtSignTok(TAtSignTok node);
    void caseTDoubleslashTok(TDoubleslashTok node);
    void caseTSlashTok(TSlashTok node);
    void caseTLeftParenTok(TLeftParenTok node);
    void caseTRightParenTok(TRightParenTok node);
    void caseTLeftSquareTok(TLeftSquareTok node);
    void caseTRightSquareTok(TRightSquareTok node);
    void caseTStarTok(TStarTok node);
    /**
     * The words or, and, mod and div get their own token types, so an analysis can tell these
     * operators apart by which case is called rather than by reading token text.
     */
    void caseTOrTok(TOrTok node);
    void caseTAndTok(TAndTok node);
    void caseTModTok(TModTok node);
    void caseTDivTok(TDivTok node);
    void caseTPlusTok(TPlusTok node);
    void caseTMinusTok(TMinusTok node);
    void caseTBarTok(TBarTok node);
    void caseTBlankTok(TBlankTok node);
    void caseTEqualTok(TEqualTok node);
    void caseTNotEqualTok(TNotEqualTok node);
    void caseTLessTok(TLessTok node);
    void caseTLessEqualTok(TLessEqualTok node);
    void caseTGreaterTok(TGreaterTok node);
    void caseTGreaterEqualTok(TGreaterEqualTok node);
    void caseTCommaTok(TCommaTok node);
    void caseTKleeneTok(TKleeneTok node);
    /**
     * Axis-name tokens, one for each of the thirteen XPath axes, from ancestor-or-self through
     * self. The A-prefixed axis-name alternatives are declared separately, two near
     * caseAChildAxisname and the rest starting at caseAAncestorOrSelfAxisname.
     */
    void caseTAncestorOrSelfTok(TAncestorOrSelfTok node);
    void caseTAncestorTok(TAncestorTok node);
    void caseTChildTok(TChildTok node);
    void caseTDescendentOrSelfTok(TDescendentOrSelfTok node);
    void caseTDescendentTok(TDescendentTok node);
    void caseTFollowingSiblingTok(TFollowingSiblingTok node);
    void caseTFollowingTok(TFollowingTok node);
    void caseTNamespaceTok(TNamespaceTok node);
    void caseTAttributeTok(TAttributeTok node);
    void caseTParentTok(TParentTok node);
    void caseTPrecedingSiblingTok(TPrecedingSiblingTok node);
    void caseTPrecedingTok(TPrecedingTok node);
    void caseTSelfTok(TSelfTok node);
    void caseTAxisTok(TAxisTok node);
    void caseTColonTok(TColonTok node);
    /**
     * Literal, dollar and number tokens are the pieces that variable references, string literals
     * and numeric literals are built from; caseAVariableFilterexpr, caseALiteralFilterexpr and
     * caseANumberFilterexpr handle the corresponding alternatives.
     */
    void caseTLiteralTok(TLiteralTok node);
    void caseTDollarTok(TDollarTok node);
    void caseTNumberTok(TNumberTok node);
    void caseTBooleanTok(TBooleanTok node);
    /**
     * Text, comment, processing-instruction and node are the keyword tokens behind the four kind
     * tests that sit next to the name test among the Nodetest alternatives.
     */
    void caseTTextTok(TTextTok node);
    void caseTCommentTok(TCommentTok node);
    void caseTProcessingInstructionTok(TProcessingInstructionTok node);
    void caseTNodeTok(TNodeTok node);
    /**
     * From here to the end of the token group the names are function keywords. The core XPath
     * string, number, boolean and node-set functions come first.
     */
    void caseTNamespaceUriTok(TNamespaceUriTok node);
    void caseTNcnameTok(TNcnameTok node);
    void caseTLangTok(TLangTok node);
    void caseTLastTok(TLastTok node);
    void caseTNameTok(TNameTok node);
    void caseTStringTok(TStringTok node);
    void caseTNotTok(TNotTok node);
    void caseTTrueTok(TTrueTok node);
    void caseTFalseTok(TFalseTok node);
    void caseTIdTok(TIdTok node);
    void caseTPositionTok(TPositionTok node);
    void caseTCountTok(TCountTok node);
    void caseTLocalNameTok(TLocalNameTok node);
    void caseTStartsWithTok(TStartsWithTok node);
    void caseTContainsTok(TContainsTok node);
    void caseTSubstringBeforeTok(TSubstringBeforeTok node);
    void caseTSubstringAfterTok(TSubstringAfterTok node);
    void caseTSubstringTok(TSubstringTok node);
    void caseTStringLengthTok(TStringLengthTok node);
    void caseTNormalizeSpaceTok(TNormalizeSpaceTok node);
    void caseTTranslateTok(TTranslateTok node);
    void caseTConcatTok(TConcatTok node);
    void caseTSumTok(TSumTok node);
    void caseTFloorTok(TFloorTok node);
    void caseTCeilingTok(TCeilingTok node);
    void caseTRoundTok(TRoundTok node);
    /**
     * Key, document, format-number, current, unparsed-entity-uri, generate-id, system-property,
     * element-available and function-available are functions that XSLT adds on top of the XPath
     * core library, so this grammar accepts XSLT-level expressions as well.
     */
    void caseTKeyTok(TKeyTok node);
    void caseTDocumentTok(TDocumentTok node);
    void caseTFormatNumberTok(TFormatNumberTok node);
    void caseTCurrentTok(TCurrentTok node);
    void caseTUnparsedEntityUriTok(TUnparsedEntityUriTok node);
    void caseTGenerateIdTok(TGenerateIdTok node);
    void caseTSystemPropertyTok(TSystemPropertyTok node);
    void caseTElementAvailableTok(TElementAvailableTok node);
    void caseTFunctionAvailableTok(TFunctionAvailableTok node);
    void caseTNumberStringTok(TNumberStringTok node);
    /**
     * Filter-expression alternatives: variable reference, literal, number, function call and
     * parenthesised expression. These five are the primary forms that can stand at the head of a
     * filtered path.
     */
    void caseAVariableFilterexpr(AVariableFilterexpr node);
    void caseALiteralFilterexpr(ALiteralFilterexpr node);
    void caseANumberFilterexpr(ANumberFilterexpr node);
    void caseAFunctioncallFilterexpr(AFunctioncallFilterexpr node);
    void caseAParethesisExprFilterexpr(AParethesisExprFilterexpr node);
    /**
     * Three name-test alternatives appear in this interface: this qualified wildcard,
     * caseAQnameNametest, and caseAWildcardNametest at the very end. Code that must cover all name
     * tests needs all three.
     */
    void caseAQualifiedWildcardNametest(AQualifiedWildcardNametest node);
    /**
     * Only the child and descendent-or-self axis names are declared in this first group. The
     * remaining axis alternatives follow caseAPredicate, so declaration order carries no grouping
     * meaning.
     */
    void caseAChildAxisname(AChildAxisname node);
    void caseADescendentOrSelfAxisname(ADescendentOrSelfAxisname node);
    /**
     * One of the two axis-specifier alternatives; the other is caseAFullAxisspecifier further
     * down.
     */
    void caseAAttributeAxisspecifier(AAttributeAxisspecifier node);
    void caseAQnameNametest(AQnameNametest node);
    /**
     * Node-test alternatives: a name test, or one of the kind tests text, comment,
     * processing-instruction and node.
     */
    void caseANametestNodetest(ANametestNodetest node);
    void caseATextNodetest(ATextNodetest node);
    void caseACommentNodetest(ACommentNodetest node);
    void caseAProcessingInstructionNodetest(AProcessingInstructionNodetest node);
    void caseANodeNodetest(ANodeNodetest node);
    /**
     * Expression cases. Their names follow the XPath operator levels (or, and, equality,
     * relational, additive, multiplicative, unary, union). Most levels have a base node plus list
     * alternatives, one for each operator that can continue that level.
     */
    void caseAAddexpr(AAddexpr node);
    void caseAAndexpr(AAndexpr node);
    void caseAEqexpr(AEqexpr node);
    void caseAExpr(AExpr node);
    /**
     * AExprlist and AOrexprlist are list nodes. Their role next to AExpr has to be read from the
     * node classes, because this interface gives only their types.
     */
    void caseAExprlist(AExprlist node);
    void caseAOrexprlist(AOrexprlist node);
    void caseAAndexprlist(AAndexprlist node);
    /**
     * Equality continues in one of two alternatives, equal or not-equal, so each operator has its
     * own case and the operator token never has to be inspected.
     */
    void caseAEqualEqexprlist(AEqualEqexprlist node);
    void caseANotequalEqexprlist(ANotequalEqexprlist node);
    /**
     * Four relational alternatives, greater-or-equal, greater, less-or-equal and less, each with
     * its own case.
     */
    void caseAGreaterEqualRelationalexprlist(AGreaterEqualRelationalexprlist node);
    void caseAGreaterRelationalexprlist(AGreaterRelationalexprlist node);
    void caseALessEqualRelationalexprlist(ALessEqualRelationalexprlist node);
    void caseALessRelationalexprlist(ALessRelationalexprlist node);
    /**
     * Additive continuations split into addition and subtraction alternatives.
     */
    void caseAAdditionAddexprlist(AAdditionAddexprlist node);
    void caseASubtractionAddexprlist(ASubtractionAddexprlist node);
    /**
     * Multiplicative continuations split three ways: mul, div and mod.
     */
    void caseAMulMulexprlist(AMulMulexprlist node);
    void caseADivMulexprlist(ADivMulexprlist node);
    void caseAModMulexprlist(AModMulexprlist node);
    /**
     * Parameter-list node, which by its name holds the argument expressions of a function call
     * alongside caseAFunctioncallFilterexpr.
     */
    void caseAParameterlist(AParameterlist node);
    /**
     * The base nodes for the multiplicative, relational, unary and union levels are declared here,
     * after their list alternatives.
     */
    void caseAMulexpr(AMulexpr node);
    void caseARelationalexpr(ARelationalexpr node);
    void caseAUnaryexpr(AUnaryexpr node);
    void caseAUnionexpr(AUnionexpr node);
    void caseAUnionexprlist(AUnionexprlist node);
    /**
     * Predicate node for a bracketed filter condition. It is shared by steps and filter
     * expressions, so one handler covers both positions.
     */
    void caseAPredicate(APredicate node);
    /**
     * The remaining eleven axis-name alternatives. With caseAChildAxisname and
     * caseADescendentOrSelfAxisname they make thirteen, matching the thirteen axis tokens.
     */
    void caseAAncestorOrSelfAxisname(AAncestorOrSelfAxisname node);
    void caseAAncestorAxisname(AAncestorAxisname node);
    void caseADescendentAxisname(ADescendentAxisname node);
    void caseAFollowingSiblingAxisname(AFollowingSiblingAxisname node);
    void caseAFollowingAxisname(AFollowingAxisname node);
    void caseANamespaceAxisname(ANamespaceAxisname node);
    void caseAAttributeAxisname(AAttributeAxisname node);
    void caseAParentAxisname(AParentAxisname node);
    void caseAPrecedingSiblingAxisname(APrecedingSiblingAxisname node);
    void caseAPrecedingAxisname(APrecedingAxisname node);
    void caseASelfAxisname(ASelfAxisname node);
    /**
     * Axis specifier with an explicit axis name, as opposed to the attribute form handled by
     * caseAAttributeAxisspecifier.
     */
    void caseAFullAxisspecifier(AFullAxisspecifier node);
    /**
     * Four path-expression alternatives: absolute, root, relative, and filter-from-root. A path
     * handler has to cover each to see every kind of location path.
     */
    void caseAAbsolutePathexpr(AAbsolutePathexpr node);
    void caseARootPathexpr(ARootPathexpr node);
    void caseARelativePathexpr(ARelativePathexpr node);
    void caseAFilterFromRootPathPathexpr(AFilterFromRootPathPathexpr node);
    /**
     * Step alternatives: a full step with axis and node test, the current-node step and the parent
     * step. The next two cases separate what follows by the kind of separator, child or
     * descendent.
     */
    void caseAFullStep(AFullStep node);
    void caseACurrentStep(ACurrentStep node);
    void caseAParentStep(AParentStep node);
    void caseAChildNextStep(AChildNextStep node);
    void caseADescendentNextStep(ADescendentNextStep node);
    /**
     * Function-name alternatives, one for each function token. They appear in a different order
     * from the tokens; for example ceiling comes before sum here but after floor among the tokens.
     */
    void caseALangFunctionname(ALangFunctionname node);
    void caseALastFunctionname(ALastFunctionname node);
    void caseANameFunctionname(ANameFunctionname node);
    void caseAStringFunctionname(AStringFunctionname node);
    void caseABooleanFunctionname(ABooleanFunctionname node);
    void caseANotFunctionname(ANotFunctionname node);
    void caseATrueFunctionname(ATrueFunctionname node);
    void caseAFalseFunctionname(AFalseFunctionname node);
    void caseAIdFunctionname(AIdFunctionname node);
    void caseAPositionFunctionname(APositionFunctionname node);
    void caseACountFunctionname(ACountFunctionname node);
    void caseALocalNameFunctionname(ALocalNameFunctionname node);
    void caseANamespaceUriFunctionname(ANamespaceUriFunctionname node);
    void caseAStartsWithFunctionname(AStartsWithFunctionname node);
    void caseAContainsFunctionname(AContainsFunctionname node);
    void caseASubstringBeforeFunctionname(ASubstringBeforeFunctionname node);
    void caseASubstringAfterFunctionname(ASubstringAfterFunctionname node);
    void caseASubstringFunctionname(ASubstringFunctionname node);
    void caseAStringLengthFunctionname(AStringLengthFunctionname node);
    void caseANormalizeSpaceFunctionname(ANormalizeSpaceFunctionname node);
    void caseATranslateFunctionname(ATranslateFunctionname node);
    void caseAConcatFunctionname(AConcatFunctionname node);
    void caseACeilingFunctionname(ACeilingFunctionname node);
    void caseASumFunctionname(ASumFunctionname node);
    void caseAFloorFunctionname(AFloorFunctionname node);
    void caseARoundFunctionname(ARoundFunctionname node);
    void caseANumberStringFunctionname(ANumberStringFunctionname node);
    /**
     * The XSLT-added function names, key through system-property, have their own cases just like
     * the core functions.
     */
    void caseAKeyFunctionname(AKeyFunctionname node);
    void caseADocumentFunctionname(ADocumentFunctionname node);
    void caseAFormatNumberFunctionname(AFormatNumberFunctionname node);
    void caseAGenerateIdFunctionname(AGenerateIdFunctionname node);
    void caseACurrentFunctionname(ACurrentFunctionname node);
    void caseAUnparsedEntityUriFunctionname(AUnparsedEntityUriFunctionname node);
    void caseAElementAvailableTokFunctionname(AElementAvailableTokFunctionname node);
    void caseAFunctionAvailableTokFunctionname(AFunctionAvailableTokFunctionname node);
    void caseASystemPropertyFunctionname(ASystemPropertyFunctionname node);
    /**
     * Qualified names come in two forms: a single NCName, or a full name made of prefix and local
     * part. caseAFullnameQname handles the second form.
     */
    void caseANcnameQname(ANcnameQname node);
    void caseAFullnameQname(AFullnameQname node);
    /**
     * Plain wildcard name test. It is declared apart from the other two name-test cases, near
     * caseAQualifiedWildcardNametest.
     */
    void caseAWildcardNametest(AWildcardNametest node);

    /**
     * Case for the end-of-input marker. It is the only method here besides caseStart that does not
     * follow the T or A naming scheme.
     */
    void caseEOF(EOF node);
}
