package ZendeTix;

import ZendeTix.XPath.analysis.DepthFirstAdapter;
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
import ZendeTix.XPath.node.Node;
import ZendeTix.XPath.node.PAddexprlist;
import ZendeTix.XPath.node.PAndexprlist;
import ZendeTix.XPath.node.PEqexprlist;
import ZendeTix.XPath.node.PExprlist;
import ZendeTix.XPath.node.PMulexprlist;
import ZendeTix.XPath.node.PNextStep;
import ZendeTix.XPath.node.POrexprlist;
import ZendeTix.XPath.node.PPredicate;
import ZendeTix.XPath.node.PRelationalexprlist;
import ZendeTix.XPath.node.PUnionexprlist;
import ZendeTix.XPath.node.Start;
import ZendeTix.XPath.node.TMinusTok;

/**
 * Class Interpreter traverses an abstract syntax tree (AST) of an XPath
 * expression and drives an Executor with the operations and display steps
 * found along the way.
 *
 */
public class Interpreter extends DepthFirstAdapter {
    // Kinds of axis a step can move along.
    public static final int FORWARD_AXIS = 1;  // Axis such as child, descendent, following or attribute.
    /**
     * Marks an axis whose predicates get reverse ordering in caseAFullStep.
     */
    public static final int REVERSE_AXIS = 2;  // Axis such as parent, ancestor or preceding.
    /**
     * Assigned only by the self axis. It is not FORWARD_AXIS, so caseAFullStep treats it like
     * REVERSE_AXIS.
     */
    public static final int NO_AXIS = 3;       // The self axis.

    // The number of labels used so far in this evaluation.
    private int labelCount = 0;
    /**
     * Receives every operation and display step. It is set only by the public constructor; the
     * private no-argument constructor would leave it null, and every case dereferences it.
     */
    private Executor _executor = null; // The target of this translation.
    /**
     * Carries the axis of the most recent axis name, full axis specifier or implicit child axis.
     * caseAFullStep reads it to choose predicate ordering, and it is never reset between steps.
     */
    private int _axis = FORWARD_AXIS;  // The axis currently processed.

    /**
     * Default constructor. Not to be used.
     */
    private Interpreter() {
    }

    /**
     * Constructor that takes target argument.
     *
     * @param executor
     *            The "executor" of the translated program.
     */
    public Interpreter(Executor executor) {
        super();
        // The executor is fixed for the lifetime of this Interpreter; every translated operation
        // goes to it.
        _executor = executor;
    }

    /**
     * Translate an absolute path expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     PathExp ::= '/' NextStep*
     * </pre>
     *
     * @param node
     *            The absolute path expression being translated.
     */
    public void caseAAbsolutePathexpr
            (AAbsolutePathexpr node) {

        // Enter node.
        inAAbsolutePathexpr(node);

        // The evaluation starts at the root.
        _executor.root();

        // Process all next steps.
        Object[] temp = node.getNextStep().toArray();
        // NextSteps run in source order from the root. With none, only root() is emitted for the
        // path.
        for(int i = 0; i < temp.length; i++) {
            ((PNextStep) temp[i]).apply(this);
        }

        // Exit node.
        outAAbsolutePathexpr(node);
    }

    /**
     * Translate an add expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AddExp ::= AddExpList* {r1=base} MulExp
     * </pre>
     *
     * @param node
     *            The add expression being translated.
     */
    public void caseAAddexpr(
            AAddexpr node) {
        // The flag holds the sign of the previous AddExpList and is read only after the next
        // operand has been pushed. Its starting value is never read, because element 0 skips the
        // emit and then overwrites the flag.
        boolean add = true;
        // Enter node.
        inAAddexpr(node);


        // Process all AddExpList.
        Object[] temp = node.getAddexprlist().toArray();
        // Operators are emitted one element late. Each AddExpList holds an operand followed by its
        // own sign, so the sign recorded at element i combines the running result with the operand
        // pushed at element i+1. For "a - b + c" the lists are [a -] and [b +], then c follows.
        // Element 0 pushes a and records minus. Element 1 pushes b, emits sub for a-b, and records
        // plus. Then c is pushed and add is emitted, giving (a-b)+c, evaluated left to right.
        for(int i = 0; i < temp.length; i++) {
            ((PAddexprlist) temp[i]).apply(this);
            // Skipping element 0 keeps operators one fewer than operands. With n lists plus the
            // trailing MulExp there are n+1 operands and n operators: n-1 of them are emitted
            // inside the loop and one after it.
            if(i != 0) {
             if (add == true) {
                    _executor.add();
                }
                else {
                    _executor.sub();
           }

            }
            // Any list that is not an addition is taken as subtraction; the grammar gives only
            // these two forms.
            if (temp[i] instanceof AAdditionAddexprlist) {
                add = true;
            } else {
                add = false;
            }

        }
        
        // The trailing MulExp is the last right operand. It has to be pushed before the final
        // operator below, or that operator would combine the wrong pair.
        if (node.getMulexpr() != null) {
            node.getMulexpr().apply(this);
        }

        // With no AddExpList the expression is a bare MulExp. No arithmetic operator is emitted,
        // and the single operand passes through unchanged.
        if (temp.length > 0) {
             if (add == true) {
                    _executor.add();
                }
                else {
                    _executor.sub();
           }          

        }


        // Exit node.
        outAAddexpr(node);
    }

    /**
     * Translate an add expression list with addition.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AddExpList = {addition} MulExp PLUS_TOK | {subtraction} MulExp MINUS_TOK
     * </pre>
     *
     * @param node
     *            The add expression being translated.
     */
    public void caseAAdditionAddexprlist
            (AAdditionAddexprlist node) {

        // Enter node.
        inAAdditionAddexprlist(node);

        // Process sub-expression.
        if (node.getMulexpr() != null) {
            node.getMulexpr().apply(this);
        }

        // Process the PlusTok.
        if (node.getPlusTok() != null) {
            node.getPlusTok().apply(this);
            // The sign is only displayed here. The add operation itself is emitted by caseAAddexpr
            // once the next operand is in place.
            _executor.babyStep("+");
        }

        // Exit node.
        outAAdditionAddexprlist(node);
    }

    /**
     * Translate an add expression list with sub.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AddExpList = {addition} MulExp PLUS_TOK | {subtraction} MulExp MINUS_TOK
     * </pre>
     *
     * @param node
     *            The add expression being translated.
     */
    public void caseASubtractionAddexprlist
            (ASubtractionAddexprlist node) {

        // Enter node.
        inASubtractionAddexprlist(node);

        // Process sub-expression.
        if (node.getMulexpr() != null) {
            node.getMulexpr().apply(this);
        }

        // Process the MinusTok.
        if (node.getMinusTok() != null) {
            node.getMinusTok().apply(this);
            // Only displayed; caseAAddexpr emits sub after the following operand.
            _executor.babyStep("-");
        }

        // Exit node.
        outASubtractionAddexprlist(node);
    }

    /**
     * Translate an ancestor axis name.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisName = ... | {ancestor} ANCESTOR_TOK | ...
     * </pre>
     *
     * @param node
     *            The ancestor axis name being translated.
     */
    public void caseAAncestorAxisname(
            AAncestorAxisname node) {
        // Enter node.
        inAAncestorAxisname(node);

        // Process the ANCESTOR_TOK.
        if (node.getAncestorTok() != null) {
            node.getAncestorTok().apply(this);
            // Ancestor is a reverse axis. The enclosing full step reads _axis after this to choose
            // reverse ordering for its predicates.
            _axis = REVERSE_AXIS;
            _executor.ancestor();
            _executor.smallStep("ancestor");
        }

        // Exit node.
        outAAncestorAxisname(node);
    }

    /**
     * Translate an ancestor or self axis name.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisName = ... | {ancestor_or_self} ANCESTOR_OR_SELF_TOK | ...
     * </pre>
     *
     * @param node
     *            The ancestor or self axis name being translated.
     */
    public void caseAAncestorOrSelfAxisname(
            AAncestorOrSelfAxisname node) {

        // Enter node.
        inAAncestorOrSelfAxisname(node);

        // Process the ANCESTOR_OR_SELF_TOK.
        if (node.getAncestorOrSelfTok() != null) {
            node.getAncestorOrSelfTok().apply(this);
            // Ancestor-or-self is a reverse axis, as in caseAAncestorAxisname.
            _axis = REVERSE_AXIS;
            _executor.ancestor_or_self();
            _executor.smallStep("ancestor-or-self");
        }

        // Exit node.
        outAAncestorOrSelfAxisname(node);
    }

    /**
     * Translate an and expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AndExp = {base} EqExp | AndExpList* EqExp
     * </pre>
     *
     * @param node
     *            The and expression being translated.
     */
    public void caseAAndexpr(
            AAndexpr node) {

        // Holds the number from genLabel for this node only; nested and/or expressions inside
        // operands draw their own numbers.
        int label;  // The label for this and expression.

        // Enter node.
        inAAndexpr(node);

        // Generate label for this and expression.
        label = genLabel();

        // Process all AndExpList subexpressions.
        Object[] temp = node.getAndexprlist().toArray();
        for(int i = 0; i < temp.length; i++) {
            ((PAndexprlist) temp[i]).apply(this);
            // After each left operand, iffalse jumps to this expression's label, so a false
            // operand skips the remaining operands. With label 0, "a and b and c" becomes a,
            // iffalse 0, b, iffalse 0, c, label 0.
            _executor.iffalse(Integer.toString(label));
        }

        // Process the EqExp subexpression.
        if (node.getEqexpr() != null) {
            node.getEqexpr().apply(this);
            if (temp.length > 0) {
                // The label is placed after the last operand so every jump lands past the whole
                // conjunction. With no AndExpList, no iffalse was emitted and no label is needed.
                _executor.label(Integer.toString(label));
            }
        }

        // Exit node.
        outAAndexpr(node);
    }

    /**
     * Translate an and expression list.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AndExpList = EqExp AND_TOK
     * </pre>
     *
     * @param node
     *            The and expression being translated.
     */
    public void caseAAndexprlist(
            AAndexprlist node) {

        // Enter node.
        inAAndexprlist(node);

        // Process the EqExp subexpression.
        if (node.getEqexpr() != null) {
            node.getEqexpr().apply(this);
        }

        // Process the AndTok.
        if (node.getAndTok() != null) {
            node.getAndTok().apply(this);
            // Only displayed. The short-circuit jump is emitted by caseAAndexpr right after this
            // list returns.
            _executor.babyStep(" and ");
        }

        // Exit node.
        outAAndexprlist(node);
    }

    /**
     * Translate an attribute step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Axisname = ... | {attribute} ATTRIBUTE_TOK | ...
     * </pre>
     *
     * @param node
     *            The attribute step being translated.
     */
    public void caseAAttributeAxisname(
            AAttributeAxisname node) {

        // Enter node.
        inAAttributeAxisname(node);

        // Process the ATTRIBUTE_TOK.
        if (node.getAttributeTok() != null) {
            node.getAttributeTok().apply(this);
            // Attribute is recorded as a forward axis for the predicate ordering chosen by the
            // enclosing full step.
            _axis = FORWARD_AXIS;
            _executor.attribute();
            _executor.smallStep("attribute");
        }

        // Exit node.
        outAAttributeAxisname(node);
    }

    /**
     * Translate an attribute axis specifier.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisSpecifier = {attribute} AT_TOK Nodetest | {unabrev} Nodetest
     * </pre>
     *
     * @param node
     *            The attribute axis specifier being translated.
     */
    public void caseAAttributeAxisspecifier(
            AAttributeAxisspecifier node) {

        // Enter node.
        inAAttributeAxisspecifier(node);

        // Process the AtSignTok.
        if (node.getAtSignTok() != null) {
            node.getAtSignTok().apply(this);
            // '@' emits the attribute axis, like the attribute axis name, and marks it forward so
            // following predicates use forward ordering.
            _executor.attribute();
            _axis = FORWARD_AXIS;
            _executor.smallStep("@");
        }

        // Exit node.
        outAAttributeAxisspecifier(node);
    }

    /**
     * Translate an boolean function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {boolean} BOOLEAN_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseABooleanFunctionname(
            ABooleanFunctionname node) {

        // Enter node.
        inABooleanFunctionname(node);

        // Process the BooleanTok.
        if (node.getBooleanTok() != null) {
            node.getBooleanTok().apply(this);
            // The token text is pushed as a literal. caseAFunctioncallFilterexpr applies the name
            // after the arguments, so this push lands directly before call().
            _executor.pushLiteral(node.getBooleanTok().getText());
        }

        // Exit node.
        outABooleanFunctionname(node);
    }

    /**
     * Translate an ceiling function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {ceiling} CEILING_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseACeilingFunctionname(
            ACeilingFunctionname node) {

        // Enter node.
        inACeilingFunctionname(node);

        // Process the CeilingTok.
        if (node.getCeilingTok() != null) {
            node.getCeilingTok().apply(this);
            // Pushed after the argument, directly before call(), like every function name.
            _executor.pushLiteral(node.getCeilingTok().getText());
        }

        // Exit node.
        outACeilingFunctionname(node);
    }

    /**
     * Translate a child step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Axisname = {child} CHILD_TOK | ...
     * </pre>
     *
     * @param node
     *            The child step being translated.
     */
    public void caseAChildAxisname(
            AChildAxisname node) {

        // Enter node.
        inAChildAxisname(node);

        // Process the ChildTok.
        if (node.getChildTok() != null) {
            node.getChildTok().apply(this);
            // Child is a forward axis; the enclosing full step reads this value before its
            // predicates.
            _axis = FORWARD_AXIS;
            _executor.child();
            _executor.smallStep("child");
        }

        // Exit node.
        outAChildAxisname(node);
    }

    /**
     * Translate a child next step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NextStep = {child} SLASH_TOK Step | ...
     * </pre>
     *
     * @param node
     *            The child next step being translated.
     */
    public void caseAChildNextStep(
            AChildNextStep node) {

        // Enter node.
        inAChildNextStep(node);

        // Process the SlashTok.
        if (node.getSlashTok() != null) {
            node.getSlashTok().apply(this);
            // '/' is only displayed here; the step below emits its own axis operation.
            _executor.bigStep("/");
        }

        // Process the Step subexpression.
        if (node.getStep() != null) {
            // The step emits its axis, node test and predicates against the result of the previous
            // step.
            node.getStep().apply(this);
        }

        // Exit node.
        outAChildNextStep(node);
    }

    /**
     * Translate a comment nodetest.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NodeType = {comment} COMMENT_TOK RIGHT_PAREN_TOK | ...
     * </pre>
     *
     * @param node
     *            The comment nodetest being translated.
     */
    public void caseACommentNodetest(
            ACommentNodetest node) {

        // Enter node.
        inACommentNodetest(node);

        // Handle the CommentTok and RightParenTok.
        if (node.getCommentTok() != null) {
            node.getCommentTok().apply(this);
        }
        if (node.getRightParenTok() != null) {
            node.getRightParenTok().apply(this);
        }
        // comment() is emitted after both tokens have been visited, whether or not they are
        // present.
        _executor.comment();
        _executor.smallStep("comment()");
        // Exit node.
        outACommentNodetest(node);
    }

    /**
     * Translate an concat function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {concat} CONCAT_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAConcatFunctionname(
            AConcatFunctionname node) {

        // Enter node.
        inAConcatFunctionname(node);

        // Process the ConcatTok.
        if (node.getConcatTok() != null) {
            node.getConcatTok().apply(this);
            // The concat name is pushed after all its arguments, so call() finds it last in the
            // sequence.
            _executor.pushLiteral(node.getConcatTok().getText());
        }

        // Exit node.
        outAConcatFunctionname(node);
    }

    /**
     * Translate an contains function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {contains} CONTAINS_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAContainsFunctionname(
            AContainsFunctionname node) {

        // Enter node.
        inAContainsFunctionname(node);

        // Process the ContainsTok.
        if (node.getContainsTok() != null) {
            node.getContainsTok().apply(this);
            // Pushed after both arguments of contains, directly before call().
            _executor.pushLiteral(node.getContainsTok().getText());
        }

        // Exit node.
        outAContainsFunctionname(node);
    }

    /**
     * Translate an count function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {count} COUNT_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseACountFunctionname(
            ACountFunctionname node) {

        // Enter node.
        inACountFunctionname(node);

        // Process the CountTok.
        if (node.getCountTok() != null) {
            node.getCountTok().apply(this);
            // Pushed after the count argument, directly before call().
            _executor.pushLiteral(node.getCountTok().getText());
        }

        // Exit node.
        outACountFunctionname(node);
    }

    /**
     * Translate a current function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {current} CURRENT_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseACurrentFunctionname(
            ACurrentFunctionname node) {

        // Enter node.
        inACurrentFunctionname(node);

        // Process the CurrentTok.
        if (node.getCurrentTok() != null) {
            node.getCurrentTok().apply(this);
            // The current name is pushed after whatever parameter list was emitted, directly
            // before call().
            _executor.pushLiteral(node.getCurrentTok().getText());
        }

        // Exit node.
        outACurrentFunctionname(node);
    }

    /**
     * Translate a current expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AbbrStep = {current_expression} DOT_TOK | {parent_expression} DOUBLE_DOT_TOK
     * </pre>
     *
     * @param node
     *            The current expression being translated.
     */
    public void caseACurrentStep(
            ACurrentStep node) {

        // Enter node.
        inACurrentStep(node);

        // Process the DotTok.
        if (node.getDotTok() != null) {
            node.getDotTok().apply(this);
            // '.' emits only a display step and no executor operation.
            _executor.bigStep(".");
        }

        // Exit node.
        outACurrentStep(node);
    }

    /**
     * Translate a descendent axis  step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisNamep = ... | {descendant} DESCENDANT_TOK | ...
     * </pre>
     *
     * @param node
     *            The descendent step being translated.
     */
    public void caseADescendentAxisname(
            ADescendentAxisname node) {

        // Enter node.
        inADescendentAxisname(node);

        // Process the DescendentTok.
        if (node.getDescendentTok() != null) {
            node.getDescendentTok().apply(this);
            // Descendant is a forward axis for predicate ordering.
            _axis = FORWARD_AXIS;
            _executor.descendent();
            _executor.smallStep("descendent");
        }

        // Exit node.
        outADescendentAxisname(node);
    }

    /**
     * Translate a descendent next  step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NextStep = {descendant} DOUBLE_SLASH_TOK Step | ...
     * </pre>
     *
     * @param node
     *            The descendent next step being translated.
     */
    public void caseADescendentNextStep(
            ADescendentNextStep node) {

        // Enter node.
        inADescendentNextStep(node);

        // Process the Double SlashTok.
        if (node.getDoubleslashTok() != null) {
            node.getDoubleslashTok().apply(this);
            // '//' emits descendent_or_self() before the step is translated. "a//b" therefore
            // becomes the steps for a, descendent_or_self, then the step for b, which without an
            // axis specifier uses the child axis.
            _executor.descendent_or_self();
            // The '//' display step follows the operation it stands for.
            _executor.bigStep("//");
        }

        // Process  Step subexpression.
        if (node.getStep() != null) {
            node.getStep().apply(this);
        }

        // Exit node.
        outADescendentNextStep(node);
    }

    /**
     * Translate a descendent-or-self axis  step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisName = ... | {descendant_or_self} DESCENDANT_OR_SELF_TOK
     * </pre>
     *
     * @param node
     *            The descendent-or-self step being translated.
     */
    public void caseADescendentOrSelfAxisname(
            ADescendentOrSelfAxisname node) {

        // Enter node.
        inADescendentOrSelfAxisname(node);

        // Process the DescendentOrSelfTok.
        if (node.getDescendentOrSelfTok() != null) {
            node.getDescendentOrSelfTok().apply(this);
            // Descendant-or-self is a forward axis for predicate ordering.
            _axis = FORWARD_AXIS;
            _executor.descendent_or_self();
            _executor.smallStep("descendent-or-self");
        }

        // Exit node.
        outADescendentOrSelfAxisname(node);
    }

    /**
     * Translate a div multiply expression list.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     MulExpList = UnaryExp DIV_TOK
     * </pre>
     *
     * @param node
     *            The div multiply expression list being translated.
     */
    public void caseADivMulexprlist
            (ADivMulexprlist node) {

        // Enter node.
        inADivMulexprlist(node);

        // Process the UnaryExp subexpression.
        if (node.getUnaryexpr() != null) {
            node.getUnaryexpr().apply(this);
        }

        // Process the DIV_TOK.
        if (node.getDivTok() != null) {
            node.getDivTok().apply(this);
            // Only displayed; caseAMulexpr emits div after the next operand.
            _executor.babyStep(" div ");
        }

        // Exit node.
        outADivMulexprlist(node);
    }

    /**
     * Translate a document function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {document} DOCUMENT_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseADocumentFunctionname(
            ADocumentFunctionname node) {

        // Enter node.
        inADocumentFunctionname(node);

        // Process the DocumentTok.
        if (node.getDocumentTok() != null) {
            node.getDocumentTok().apply(this);
            // Pushed after the document arguments, directly before call().
            _executor.pushLiteral(node.getDocumentTok().getText());
        }

        // Exit node.
        outADocumentFunctionname(node);
    }

    /**
     * Translate an element-available function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {element_available} ELEMENT_AVAILABLE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAElementAvailableTokFunctionname(
            AElementAvailableTokFunctionname node) {

        // Enter node.
        inAElementAvailableTokFunctionname(node);

        // Process the ElementAvailableTok.
        if (node.getElementAvailableTok() != null) {
            node.getElementAvailableTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getElementAvailableTok().getText());
        }

        // Exit node.
        outAElementAvailableTokFunctionname(node);
    }

    /**
     * Translate an equality expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     EqExp = EqExpList* RelationalExp
     * </pre>
     *
     * @param node
     *            The equality expression being translated.
     */
    public void caseAEqexpr(AEqexpr node) {
        // As in caseAAddexpr, the flag records the operator of the previous list element: true
        // means '=' and false means '!='. Its start value is never read.
        boolean equal = true;

        // Enter node.
        inAEqexpr(node);


        Object[] temp = node.getEqexprlist().toArray();
        // For "a = b != c", element 0 pushes a and records '='. Element 1 pushes b, emits equal,
        // and records '!='. Then c is pushed and equal, not is emitted, so the executor compares
        // the first result with c.
        for(int i = 0; i < temp.length; i++) {
            ((PEqexprlist) temp[i]).apply(this);
             if(i != 0) {
                if (equal == true) {
                    _executor.equal();
                }
                else {
                    // Not-equal is emitted as equal() followed by not(); no separate inequality
                    // operation is used. "a != b" becomes a, b, equal, not.
                    _executor.equal();
                    _executor.not();
           }

            }
            // Any list that is not AEqualEqexprlist is taken as not-equal, because the grammar has
            // only these two forms.
            if (temp[i] instanceof AEqualEqexprlist) {
                equal = true;
            } else {
                equal = false;
            }
        }
        
        if (node.getRelationalexpr() != null) {
            node.getRelationalexpr().apply(this);
        }

        // Without an EqExpList the RelationalExp passes through with no comparison emitted.
        if (temp.length > 0) {
                 if (equal == true) {
                    _executor.equal();
                }
                else {
                    _executor.equal();
                    _executor.not();
           }               
        }

        // Exit node.
        outAEqexpr(node);
    }

    /**
     * Translate an equal expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     EqExpList = RelationalExp EQUAL_TOK | RelationalExp NOT_EQUALTOK
     * </pre>
     *
     * @param node
     *            The equality expression being translated.
     */
    public void caseAEqualEqexprlist(
            AEqualEqexprlist node) {

        // Enter node.
        inAEqualEqexprlist(node);

        // Process the RelationalExp subexpression.
        if (node.getRelationalexpr() != null) {
            node.getRelationalexpr().apply(this);
        }

        // Process the EqualTok.
        if (node.getEqualTok() != null) {
            node.getEqualTok().apply(this);
            // Only displayed; caseAEqexpr emits equal after the next operand.
            _executor.babyStep("=");
        }

        // Exit node.
        outAEqualEqexprlist(node);
    }

    /**
     * Translate an not equal expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     EqExpList = RelationalExp EQUAL_TOK | RelationalExp NOT_EQUALTOK
     * </pre>
     *
     * @param node
     *            The equality expression being translated.
     */
    public void caseANotequalEqexprlist(
            ANotequalEqexprlist node) {

        // Enter node.
        inANotequalEqexprlist(node);

        // Process the RelationalExp subexpression.
        if (node.getRelationalexpr() != null) {
            node.getRelationalexpr().apply(this);
        }

        // Process the NotEqualTok.
        if (node.getNotEqualTok() != null) {
            node.getNotEqualTok().apply(this);
            // Only displayed; caseAEqexpr emits equal then not after the next operand.
            _executor.babyStep("!=");
        }

        // Exit node.
        outANotequalEqexprlist(node);
    }

    /**
     * Translate an expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Expr = {base} AndExp | OrExpList* AndExp
     * </pre>
     *
     * @param node
     *            The expression being translated.
     */
    public void caseAExpr(
            AExpr node) {

        // Holds the number from genLabel for this node only, separate from any label used inside
        // the operands.
        int label;  // The label for this or expression.

        // Enter node.
        inAExpr(node);

        // Generate label.
        label = genLabel();

        // Process all OrExpList.
        Object[] temp = node.getOrexprlist().toArray();
        for(int i = 0; i < temp.length; i++) {
            ((POrexprlist) temp[i]).apply(this);
            // After each left operand, iftrue jumps to the label, so a true operand skips the rest
            // of the disjunction. With label 0, "a or b" becomes a, iftrue 0, b, label 0.
            _executor.iftrue(Integer.toString(label));
        }

        // Process the AndExp subexpression.
        if (node.getAndexpr() != null) {
            node.getAndexpr().apply(this);
            if (temp.length > 0) {
                // The label follows the last AndExp; it is emitted only when at least one iftrue
                // refers to it.
                _executor.label(Integer.toString(label));
            }
        }

        // Exit node.
        outAExpr(node);
    }

    /**
     * Translate an expression list.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     ExprList = Expr COMMA_TOK
     * </pre>
     *
     * @param node
     *            The expression being translated.
     */
    public void caseAExprlist(
            AExprlist node) {

        // Enter node.
        inAExprlist(node);

        // Process the Expr subexpression.
        if (node.getExpr() != null) {
            node.getExpr().apply(this);
        }   

        if (node.getCommaTok() != null) {
           node.getCommaTok().apply(this);
            // The comma is displayed after each argument except the final one, which comes from
            // ParameterList's trailing Expr.
            _executor.babyStep(",");
        }

        // Exit node.
        outAExprlist(node);
    }

    /**
     * Translate an false function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {false} FALSE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAFalseFunctionname(
            AFalseFunctionname node) {

        // Enter node.
        inAFalseFunctionname(node);

        // Process the FalseTok.
        if (node.getFalseTok() != null) {
            node.getFalseTok().apply(this);
            // The false name is pushed as a literal before call(); no boolean constant is pushed
            // here.
            _executor.pushLiteral(node.getFalseTok().getText());
        }

        // Exit node.
        outAFalseFunctionname(node);
    }

    /**
     * Translate a path expression that is a filter followed by next steps.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     PathExp = {filter} FilterExp Predicate* NextStep*
     * </pre>
     *
     * @param node
     *            The filter path expression being translated.
     */
    public void caseAFilterFromRootPathPathexpr(
            AFilterFromRootPathPathexpr node) {

        // Enter node.
        inAFilterFromRootPathPathexpr(node);

        // Process the Filter subexpression.
        if (node.getFilterexpr() != null) {
            // The filter expression is emitted first, so its predicates and NextSteps act on its
            // result.
            node.getFilterexpr().apply(this);
        }

        // Process the predicates.
        Object[] temp = node.getPredicate().toArray();

        // Predicates on a filter expression always use forward ordering, whatever _axis holds.
        _executor.setForwardAxis();
        for(int i = 0; i < temp.length; i++) {
            // Each predicate on the filter sits between its own prepare() and update(), as for a
            // full step.
            _executor.prepare();
            _executor.smallStep("");
            ((PPredicate) temp[i]).apply(this);
            _executor.update();
            _executor.smallStep("");

        }

        // Process all next steps.
        Object[] temp2 = node.getNextStep().toArray();
        // NextSteps follow all predicates, so "f()[1]/a" filters before stepping.
        for(int i = 0; i < temp2.length; i++) {
            ((PNextStep) temp2[i]).apply(this);
        }

        // Exit node.
        outAFilterFromRootPathPathexpr(node);
    }

    /**
     * Translate an floor function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {floor} FLOOR_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAFloorFunctionname(
            AFloorFunctionname node) {

        // Enter node.
        inAFloorFunctionname(node);

        // Process the FloorTok.
        if (node.getFloorTok() != null) {
            node.getFloorTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getFloorTok().getText());
        }

        // Exit node.
        outAFloorFunctionname(node);
    }

    /**
     * Translate a following step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Axisname = ... | {following} FOLLOWING_TOK | ...
     * </pre>
     *
     * @param node
     *            The following step being translated.
     */
    public void caseAFollowingAxisname(
            AFollowingAxisname node) {

        // Enter node.
        inAFollowingAxisname(node);

        // Process the FollowingTok.
        if (node.getFollowingTok() != null) {
            node.getFollowingTok().apply(this);
            // Following is a forward axis for predicate ordering.
            _axis = FORWARD_AXIS;
            _executor.following();
            _executor.smallStep("following");
        }

        // Exit node.
        outAFollowingAxisname(node);
    }

    /**
     * Translate an following sibling axis name.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisName = ... | {following_sibling} FOLLOWING_SIBLING_TOK | ...
     * </pre>
     *
     * @param node
     *            The following sibling axis name being translated.
     */
    public void caseAFollowingSiblingAxisname(
            AFollowingSiblingAxisname node) {

        // Enter node.
        inAFollowingSiblingAxisname(node);

        // Process the FOLLOWING_SIBLING_TOK.
        if (node.getFollowingSiblingTok() != null) {
            node.getFollowingSiblingTok().apply(this);
            // Following-sibling is a forward axis for predicate ordering.
            _axis = FORWARD_AXIS;
            _executor.following_sibling();
            _executor.smallStep("following-sibling");
        }

        // Exit node.
        outAFollowingSiblingAxisname(node);
    }

    /**
     * Translate an format_nmber function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {format_number} FORMAT_NUMBER_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAFormatNumberFunctionname(
            AFormatNumberFunctionname node) {

        // Enter node.
        inAFormatNumberFunctionname(node);

        // Process the FormatNumberTok.
        if (node.getFormatNumberTok() != null) {
            node.getFormatNumberTok().apply(this);
            // Pushed after the format-number arguments, directly before call().
            _executor.pushLiteral(node.getFormatNumberTok().getText());
        }

        // Exit node.
        outAFormatNumberFunctionname(node);
    }

    /**
     * Translate a full axis specifier.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisSpecifier = {full} AxisName AXIS_TOK Nodetest | ...
     * </pre>
     *
     * @param node
     *            The full axis specifier being translated.
     */
    public void caseAFullAxisspecifier(
            AFullAxisspecifier node) {

        // Enter node.
        inAFullAxisspecifier(node);

        // Process the AxisName.
        if (node.getAxisname() != null) {
            // The axis name case assigns _axis and emits the axis operation.
            node.getAxisname().apply(this);
        }
        else {
            // Without an axis name, _axis is set to forward so the step's predicates use forward
            // ordering.
            _axis = FORWARD_AXIS;
        }

        // Process the AxisTok.
        if (node.getAxisTok() != null) {
            node.getAxisTok().apply(this);
            // '::' is displayed after the axis name's own display step.
            _executor.babyStep("::");
        }

        // Exit node.
        outAFullAxisspecifier(node);
    }

    /**
     * Translate a full step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Step = {full} AxisSpecifier Nodetest Predicate* | ...
     * </pre>
     *
     * @param node
     *            The full step being translated.
     */
    public void caseAFullStep(
            AFullStep node) {

        // Enter node.
        inAFullStep(node);

        // Process the AxisSpecifier subexpression.
        if (node.getAxisspecifier() != null) {
            node.getAxisspecifier().apply(this);
        // Without an axis specifier the step uses the child axis.
        } else {
            _axis = FORWARD_AXIS;
            _executor.child();
            _executor.smallStep("child");
            // The '::' display step gives the implicit child axis the same displayed shape as an
            // explicit axis specifier.
            _executor.babyStep("::");
        }

        // Process the Nodetest subexpression.
        if (node.getNodetest() != null) {
            node.getNodetest().apply(this);
        }

        // Process the predicates.

        Object[] temp = node.getPredicate().toArray();

        // Only FORWARD_AXIS selects forward ordering for the predicates. REVERSE_AXIS selects
        // reverse ordering, and so does NO_AXIS, which the self axis sets. The choice is made
        // once, before any predicate is walked, because steps inside a predicate assign _axis
        // again while they are translated.
        if (_axis == FORWARD_AXIS) {
            _executor.setForwardAxis();
        }
        else {
            _executor.setReverseAxis();
        }
        for(int i = 0; i < temp.length; i++) {
            // Each predicate sits between its own prepare() and update() calls. With several
            // predicates they are emitted in source order, so "a[p][q]" becomes prepare, p,
            // update, prepare, q, update.
            _executor.prepare();
            // Empty display steps mark the boundary before a predicate's expression and after its
            // update.
            _executor.smallStep("");
            ((PPredicate) temp[i]).apply(this);

            _executor.update();
            _executor.smallStep("");

        }

        // Exit node.
        outAFullStep(node);
    }

    /**
     * Translate a full name in the form of a QName.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     QName = {full} NAMESPACE_TOK COLON_TOK LOCAL_NAME_TOK
     * </pre>
     *
     * @param node
     *            The full name being translated.
     */
    public void caseAFullnameQname(
            AFullnameQname node) {

        // Enter node.
        inAFullnameQname(node);

        // Process the NamespaceTok.
        if (node.getNamespace() != null) {
            node.getNamespace().apply(this);
            // The namespace is pushed first, matching the first of the two pushes that qname()
            // follows in the NCName and wildcard forms.
            _executor.pushLiteral(node.getNamespace().getText());
            // The namespace is displayed through babyStep, while the local name is displayed
            // through noStep after qname().
            _executor.babyStep(node.getNamespace().getText());
        }

        // Process the ColonTok.
        if (node.getColonTok() != null) {
            node.getColonTok().apply(this);
            _executor.babyStep(":");
        }

        // Process the LocalNameTok.
        if (node.getLocalName() != null) {
            node.getLocalName().apply(this);
            // The local name is the second push, directly before qname().
            _executor.pushLiteral(node.getLocalName().getText());
        }

        // qname() follows two pushes in this order: namespace, then local name.
        _executor.qname();
        _executor.noStep(node.getLocalName().getText());

        // Exit node.
        outAFullnameQname(node);
    }

    /**
     * Translate an function-available call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {function_available} FUNCTION_AVAILABLE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAFunctionAvailableTokFunctionname(
            AFunctionAvailableTokFunctionname node) {

        // Enter node.
        inAFunctionAvailableTokFunctionname(node);

        // Process the FunctionAvailableTok.
        if (node.getFunctionAvailableTok() != null) {
            node.getFunctionAvailableTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getFunctionAvailableTok().getText());
        }

        // Exit node.
        outAFunctionAvailableTokFunctionname(node);
    }

    /**
     * Translate a function call that returns a filter.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FilterExp = {function} FunctionName LEFT_PAREN_TOK ParameterList RIGHT_PAREN_TOK
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAFunctioncallFilterexpr(
            AFunctioncallFilterexpr node) {

        // Enter node.
        inAFunctioncallFilterexpr(node);
        // mark() is emitted before any argument or the function name. A call's emitted sequence is
        // therefore mark, the arguments in order, the function name, then call().
        _executor.mark();

        // Show the FunctionName.
        if (node.getFunctionname() != null) {
            // The display shows the function name before the arguments, while the executor
            // receives the name only after them, below.
            _executor.babyStep(node.getFunctionname().toString());
        }

        // Process the ParameterList subexpression.
        if (node.getParameterlist() != null) {
            node.getParameterlist().apply(this);
        }

        // Process the RightParenTok.
        if (node.getRightParenTok() != null) {
            node.getRightParenTok().apply(this);
        }

        // Process the FunctionName subexpression.
        if (node.getFunctionname() != null) {
            // The function name is applied after the arguments. Each FunctionName case pushes its
            // token text as a literal, so the name lands directly before call(). "concat('a','b')"
            // becomes mark, 'a', 'b', the concat token's text, call.
            node.getFunctionname().apply(this);
        }
        // call() follows the pushed name; moving the name apply after this line would separate
        // them.
        _executor.call();
        // The closing parenthesis is displayed after call() has been emitted.
        _executor.babyStep(")");

        // Exit node.
        outAFunctioncallFilterexpr(node);
    }

    /**
     * Translate an generate id function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {generate_id} GENERATE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAGenerateIdFunctionname(
            AGenerateIdFunctionname node) {

        // Enter node.
        inAGenerateIdFunctionname(node);

        // Process the GenerateIdTok.
        if (node.getGenerateIdTok() != null) {
            node.getGenerateIdTok().apply(this);
            // Pushed after the parameter list, directly before call().
            _executor.pushLiteral(node.getGenerateIdTok().getText());
        }

        // Exit node.
        outAGenerateIdFunctionname(node);
    }

    /**
     * Translate a greater equal expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     RelationalExpList = AddExp GREATER_EQUAL_TOK
     * </pre>
     *
     * @param node
     *            The greater equal expression being translated.
     */
    public void caseAGreaterEqualRelationalexprlist
            (AGreaterEqualRelationalexprlist node) {

        // Enter node.
        inAGreaterEqualRelationalexprlist(node);

        // Process the AddExp subexpression.
        if (node.getAddexpr() != null) {
            node.getAddexpr().apply(this);
        }

        // Process the GreaterEqualTok.
        if (node.getGreaterEqualTok() != null) {
            node.getGreaterEqualTok().apply(this);
            // Only displayed; caseARelationalexpr emits greater_equal after the next operand.
            _executor.babyStep(">=");
        }

        // Exit node.
        outAGreaterEqualRelationalexprlist(node);
    }

    /**
     * Translate a greater expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     RelationalExpList = AddExp GREATER_TOK
     * </pre>
     *
     * @param node
     *            The greater expression being translated.
     */
    public void caseAGreaterRelationalexprlist
            (AGreaterRelationalexprlist node) {

        // Enter node.
        inAGreaterRelationalexprlist(node);

        // Process the AddExp subexpression.
        if (node.getAddexpr() != null) {
            node.getAddexpr().apply(this);
        }

        // Process the GreaterTok.
        if (node.getGreaterTok() != null) {
            node.getGreaterTok().apply(this);
            // Only displayed; caseARelationalexpr emits greater after the next operand.
            _executor.babyStep(">");
        }

        // Exit node.
        outAGreaterRelationalexprlist(node);
    }

    /**
     * Translate an id function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {id} ID_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAIdFunctionname(
            AIdFunctionname node) {

        // Enter node.
        inAIdFunctionname(node);

        // Process the IdTok.
        if (node.getIdTok() != null) {
            node.getIdTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getIdTok().getText());
        }

        // Exit node.
        outAIdFunctionname(node);
    }

    /**
     * Translate an key function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {key} KEY_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAKeyFunctionname(
            AKeyFunctionname node) {

        // Enter node.
        inAKeyFunctionname(node);

        // Process the KeyTok.
        if (node.getKeyTok() != null) {
            node.getKeyTok().apply(this);
            // Pushed after both key arguments, directly before call().
            _executor.pushLiteral(node.getKeyTok().getText());
        }

        // Exit node.
        outAKeyFunctionname(node);
    }

    /**
     * Translate an lang function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {lang} LANG_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseALangFunctionname(
            ALangFunctionname node) {

        // Enter node.
        inALangFunctionname(node);

        // Process the LangTok.
        if (node.getLangTok() != null) {
            node.getLangTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getLangTok().getText());
        }

        // Exit node.
        outALangFunctionname(node);
    }

    /**
     * Translate a last function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {last} LAST_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseALastFunctionname(
            ALastFunctionname node) {

        // Enter node.
        inALastFunctionname(node);

        // Process the LastTok.
        if (node.getLastTok() != null) {
            node.getLastTok().apply(this);
            // The last name is pushed as a literal before call(); any position bookkeeping is up
            // to the executor.
            _executor.pushLiteral(node.getLastTok().getText());
        }

        // Exit node.
        outALastFunctionname(node);
    }

    /**
     * Translate a less equal expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     RelationalExpList = AddExp LESS_EQUAL_TOK
     * </pre>
     *
     * @param node
     *            The less equal expression being translated.
     */
    public void caseALessEqualRelationalexprlist
            (ALessEqualRelationalexprlist node) {

        // Enter node.
        inALessEqualRelationalexprlist(node);

        // Process the AddExp subexpression.
        if (node.getAddexpr() != null) {
            node.getAddexpr().apply(this);
        }

        // Process the LessEqualTok.
        if (node.getLessEqualTok() != null) {
            node.getLessEqualTok().apply(this);
            // Only displayed; caseARelationalexpr emits less_equal after the next operand.
            _executor.babyStep("<=");
        }

        // Exit node.
        outALessEqualRelationalexprlist(node);
    }

    /**
     * Translate an less expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     RelationalExpList = AddExp LESS_TOK
     * </pre>
     *
     * @param node
     *            The less expression being translated.
     */
    public void caseALessRelationalexprlist
            (ALessRelationalexprlist node) {

        // Enter node.
        inALessRelationalexprlist(node);

        // Process the AddExp subexpression.
        if (node.getAddexpr() != null) {
            node.getAddexpr().apply(this);
        }

        // Process the LessTok.
        if (node.getLessTok() != null) {
            node.getLessTok().apply(this);
            // Only displayed; caseARelationalexpr emits less after the next operand.
            _executor.babyStep("<");
        }

        // Exit node.
        outALessRelationalexprlist(node);
    }

    /**
     * Translate a string literal.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FilterExp = {literal} LITERAL_TOK
     * </pre>
     *
     * @param node
     *            The string literal being translated.
     */
    public void caseALiteralFilterexpr(
            ALiteralFilterexpr node) {

        // Enter node.
        inALiteralFilterexpr(node);

        // Process the LiteralTok.
        if (node.getLiteralTok() != null) {
            node.getLiteralTok().apply(this);
            // The literal's token text is pushed as it stands, and the same text is displayed.
            _executor.pushLiteral(node.getLiteralTok().getText());
            _executor.babyStep(node.getLiteralTok().getText());

        }

        // Exit node.
        outALiteralFilterexpr(node);
    }

    /**
     * Translate an local_name function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {local_name} LOCAL_NAME_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseALocalNameFunctionname(
            ALocalNameFunctionname node) {

        // Enter node.
        inALocalNameFunctionname(node);

        // Process the LocalNameTok.
        if (node.getLocalNameTok() != null) {
            node.getLocalNameTok().apply(this);
            // Pushed after the parameter list, directly before call().
            _executor.pushLiteral(node.getLocalNameTok().getText());
        }

        // Exit node.
        outALocalNameFunctionname(node);
    }

    /**
     * Translate a mod expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     MulExpList = UnaryExp MOD_TOK
     * </pre>
     *
     * @param node
     *            The mod expression being translated.
     */
    public void caseAModMulexprlist
            (AModMulexprlist node) {

        // Enter node.
        inAModMulexprlist(node);

        // Process the sub-expression.
        if (node.getUnaryexpr() != null) {
            node.getUnaryexpr().apply(this);
        }

        // Process the ModTok.
        if (node.getModTok() != null) {
            node.getModTok().apply(this);
            // Only displayed; caseAMulexpr emits mod after the next operand.
            _executor.babyStep(" mod ");
        }

        // Exit node.
        outAModMulexprlist(node);
    }

    /**
     * Translate an multiply expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     MulExpList = UnaryExp STAR_TOK
     * </pre>
     *
     * @param node
     *            The multiply expression being translated.
     */
    public void caseAMulMulexprlist
            (AMulMulexprlist node) {

        // Enter node.
        inAMulMulexprlist(node);

        // Process the sub-expression.
        if (node.getUnaryexpr() != null) {
            node.getUnaryexpr().apply(this);
        }

        // Process the StarTok.
        if (node.getStarTok() != null) {
            node.getStarTok().apply(this);
            // Only displayed; caseAMulexpr emits mul after the next operand.
            _executor.babyStep("*");
        }

        // Exit node.
        outAMulMulexprlist(node);
    }

    /**
     * Translate an multiplicative expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     MulExp = MulExpList* UnaryExp
     * </pre>
     *
     * @param node
     *            The multiply expression being translated.
     */
    public void caseAMulexpr(AMulexpr node) {

        // Enter node.
        inAMulexpr(node);

        // The two flags encode three operators. mul set means '*', div set means 'div', and both
        // clear means 'mod'. Both start values are overwritten at element 0 before they are read.
        boolean mul = true;
        boolean div = false;

        Object[] temp = node.getMulexprlist().toArray();

        // For "6 div 3 * 2" the lists are [6 div] and [3 *], then 2 follows. Element 1 emits div
        // after pushing 3, giving 2. The final emit multiplies by 2, giving 4, so the operators
        // apply left to right.
        for(int i = 0; i < temp.length; i++) {
            ((PMulexprlist) temp[i]).apply(this);
            if(i != 0) {
                if (mul == true) {
                    _executor.mul();
                }
                else if (div == true) {
                    _executor.div();
                }
                else {
                    _executor.mod();
                }
            }
            if (temp[i] instanceof  AMulMulexprlist) {
                mul = true;
                div = false;
            } else if (temp[i] instanceof ADivMulexprlist) {
                mul = false;
                div = true;
            } else {
                // Any list that is neither '*' nor 'div' clears both flags, and the emit steps
                // read that state as 'mod'.
                mul = false;
                div = false;
            }
        }

        if (node.getUnaryexpr() != null) {
            node.getUnaryexpr().apply(this);
        }

        // With no MulExpList the UnaryExp passes through and no operator is emitted.
        if (temp.length > 0) {
            if (mul == true) {
                _executor.mul();
            }
            else if (div == true) {
                _executor.div();
            }
            else {
                _executor.mod();
            }

        }

        // Exit node.
        outAMulexpr(node);
    }

    /**
     * Translate an name function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {name} NAME_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseANameFunctionname(
            ANameFunctionname node) {

        // Enter node.
        inANameFunctionname(node);

        // Process the NameTok.
        if (node.getNameTok() != null) {
            node.getNameTok().apply(this);
            // Pushed after the parameter list, directly before call().
            _executor.pushLiteral(node.getNameTok().getText());
        }

        // Exit node.
        outANameFunctionname(node);
    }

    /**
     * Translate an namespace axis name.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisName = ... | {namespace} NAMESPACE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The namespace axis name being translated.
     */
    public void caseANamespaceAxisname(
            ANamespaceAxisname node) {

        // Enter node.
        inANamespaceAxisname(node);

        // Process the namespaceTok.
        if (node.getNamespaceTok() != null) {
            node.getNamespaceTok().apply(this);
            // The namespace axis is recorded as forward for predicate ordering.
            _axis = FORWARD_AXIS;
            _executor.namespace();
            _executor.smallStep("namespace");
        }

        // Exit node.
        outANamespaceAxisname(node);
    }

    /**
     * Translate a namespace_uri function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {namespace_uri} NAMESPACE_URI_TOK | ...
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseANamespaceUriFunctionname(
            ANamespaceUriFunctionname node) {

        // Enter node.
        inANamespaceUriFunctionname(node);

        // Process the NamespaceUriTok.
        if (node.getNamespaceUriTok() != null) {
            node.getNamespaceUriTok().apply(this);
            // Pushed after the parameter list, directly before call().
            _executor.pushLiteral(node.getNamespaceUriTok().getText());
        }

        // Exit node.
        outANamespaceUriFunctionname(node);
    }

    /**
     * Translate a nametest node test.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NodeTest = {nametest} NameTest | ...
     * </pre>
     *
     * @param node
     *            The nametest being translated.
     */
    public void caseANametestNodetest(
            ANametestNodetest node) {

        // Enter node.
        inANametestNodetest(node);

        // Process the NameTest.
        if (node.getNametest() != null) {
            node.getNametest().apply(this);
        }

        // nodetest() follows the qname() emitted by the name test, so the name is complete before
        // the test is emitted.
        _executor.nodetest();
        // An empty display step closes the name test.
        _executor.smallStep("");
        // Exit node.
        outANametestNodetest(node);
    }

    /**
     * Translate a NCName in the form of a QName.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     QName = {ncname} NCNAME_TOK
     * </pre>
     *
     * @param node
     *            The NCName being translated.
     */
    public void caseANcnameQname(
            ANcnameQname node) {

        // Enter node.
        inANcnameQname(node);

        // Process the NcnameTok.
        if (node.getNcnameTok() != null) {
            node.getNcnameTok().apply(this);
            // Every QName form pushes two values before qname(): the prefix slot first and the
            // local name second. Here an empty literal fills the prefix slot so the count and
            // order match the full form.
            _executor.pushLiteral("");
            _executor.pushLiteral(node.getNcnameTok().getText());
            _executor.qname();
            // noStep shows only the name, and only after qname() has been emitted.
            _executor.noStep(node.getNcnameTok().getText());

        }

        // Exit node.
        outANcnameQname(node);
    }

    /**
     * Translate a node node test.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NodeType = {node} NODE_TOK RIGHT_PAREN_TOK | ...
     * </pre>
     *
     * @param node
     *            The node nodetest being translated.
     */
    public void caseANodeNodetest(
            ANodeNodetest node) {


        // Enter node.
        inANodeNodetest(node);

        // Handle the NodeTok and RightParenTok.
        if (node.getNodeTok() != null) {
            node.getNodeTok().apply(this);
        }
        if (node.getRightParenTok() != null) {
            node.getRightParenTok().apply(this);
        }
        // node() emits only a display step; unlike comment() and text(), no executor operation
        // follows the axis.
        _executor.smallStep("node()");
        // Exit node.
        outANodeNodetest(node);
    }

    /**
     * Translate an normalize space function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {normalize_space} NORMALIZE_SPACE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseANormalizeSpaceFunctionname(
            ANormalizeSpaceFunctionname node) {

        // Enter node.
        inANormalizeSpaceFunctionname(node);

        // Process the NormalizeSpaceTok.
        if (node.getNormalizeSpaceTok() != null) {
            node.getNormalizeSpaceTok().apply(this);
            // Pushed after the parameter list, directly before call().
            _executor.pushLiteral(node.getNormalizeSpaceTok().getText());
        }

        // Exit node.
        outANormalizeSpaceFunctionname(node);
    }

    /**
     * Translate a not function, this is also a core function.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {not} NOT_TOK | ...
     * </pre>
     *
     * @param node
     *            The not being translated.
     */
    public void caseANotFunctionname(
            ANotFunctionname node) {

        // Enter node.
        inANotFunctionname(node);

        // Process the NotTok.
        if (node.getNotTok() != null) {
            node.getNotTok().apply(this);
            // not is translated as a function call here. Its name is pushed before call(), unlike
            // the not() emitted for '!='.
            _executor.pushLiteral(node.getNotTok().getText());
        }

        // Exit node.
        outANotFunctionname(node);
    }

    /**
     * Translate a number filter expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FilterExp = {number} NUMBER_TOK
     * </pre>
     *
     * @param node
     *            The number expression being translated.
     */
    public void caseANumberFilterexpr(
            ANumberFilterexpr node) {

        // Enter node.
        inANumberFilterexpr(node);

        // Process the NumberTok.
        if (node.getNumberTok() != null) {
            node.getNumberTok().apply(this);
            // The number stays as token text and goes to pushNumber rather than pushLiteral;
            // conversion is left to the executor.
            _executor.pushNumber(node.getNumberTok().getText());
            // The display shows the number exactly as written.
            _executor.babyStep(node.getNumberTok().getText());


        }

        // Exit node.
        outANumberFilterexpr(node);
    }

    /**
     * Translate a number function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {number} NUMBER_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseANumberStringFunctionname(
            ANumberStringFunctionname node) {

        // Enter node.
        inANumberStringFunctionname(node);

        // Process the NumberStringTok.
        if (node.getNumberStringTok() != null) {
            node.getNumberStringTok().apply(this);
            // Number-the-function pushes its name through pushLiteral, not pushNumber, which the
            // number filter expression uses.
            _executor.pushLiteral(node.getNumberStringTok().getText());
        }

        // Exit node.
        outANumberStringFunctionname(node);
    }

    /**
     * Translate an or expression list.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     OrExpList = AndExp OR_TOK
     * </pre>
     *
     * @param node
     *            The or expression being translated.
     */
    public void caseAOrexprlist(
            AOrexprlist node) {

        // Enter node.
        inAOrexprlist(node);

        // Process the AndExp subexpression.
        if (node.getAndexpr() != null) {
            node.getAndexpr().apply(this);
        }

        // Process the OrTok.
        if (node.getOrTok() != null) {
            node.getOrTok().apply(this);
            // Only displayed; caseAExpr emits iftrue right after this list returns.
            _executor.babyStep(" or ");
        }

        // Exit node.
        outAOrexprlist(node);
    }

    /**
     * Translate a parameter list.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     ParameterList = ExprList* Expr
     * </pre>
     *
     * @param node
     *            The parameter list being translated.
     */
    public void caseAParameterlist(
            AParameterlist node) {

        // Enter node.
        inAParameterlist(node);


        // Process the expressions.
        Object[] temp = node.getExprlist().toArray();
        // Arguments are emitted left to right: each ExprList with its comma, then the final Expr.
        // The function name therefore follows the last argument.
        for(int i = 0; i < temp.length; i++) {
            ((PExprlist) temp[i]).apply(this);
        }

        // The final Expr is the last argument and is always emitted after the ExprList items.
        if (node.getExpr() != null) {
            node.getExpr().apply(this);
        }

        // Exit node.
        outAParameterlist(node);
    }

    /**
     * Translate a parent step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Axisname = ... | {parent} PARENT_TOK
     * </pre>
     *
     * @param node
     *            The parent step being translated.
     */
    public void caseAParentAxisname(
            AParentAxisname node) {

        // Enter node.
        inAParentAxisname(node);

        // Process the ParentTok.
        if (node.getParentTok() != null) {
            node.getParentTok().apply(this);
            // Parent is recorded as a reverse axis for predicate ordering.
            _axis = REVERSE_AXIS;
            _executor.parent();
            _executor.smallStep("parent");
        }

        // Exit node.
        outAParentAxisname(node);
    }

    /**
     * Translate a parent step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AbbrStep = {current_expression} DOT_TOK | {parent_expression} DOUBLE_DOT_TOK
     * </pre>
     *
     * @param node
     *            The parent expression being translated.
     */
    public void caseAParentStep(
            AParentStep node) {

        // Enter node.
        inAParentStep(node);

        // Process the DoubleDotTok.
        if (node.getDoubledotTok() != null) {
            node.getDoubledotTok().apply(this);
            // '..' emits parent() but leaves _axis untouched. The abbreviated step carries no
            // predicates in the grammar, so no ordering is chosen here.
            _executor.parent();
            _executor.bigStep("..");
        }

        // Exit node.
        outAParentStep(node);
    }

    /**
     * Translate a parenthesis expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FilterExp = {parenthesis} LEFT_PAREN_TOK Expr RIGHT_PAREN_TOK
     * </pre>
     *
     * @param node
     *            The parenthesis expression being translated.
     */
    public void caseAParethesisExprFilterexpr(
            AParethesisExprFilterexpr node) {

        // Enter node.
        inAParethesisExprFilterexpr(node);

        // Process the LeftParenTok subexpression.
        if (node.getLeftParenTok() != null) {
            node.getLeftParenTok().apply(this);
            // Parentheses add only display steps; grouping comes from the tree shape, so no
            // executor operation is emitted for them.
            _executor.babyStep("(");
        }

        // Process the Expr subexpression.
        if (node.getExpr() != null) {
            node.getExpr().apply(this);
        }

        // Process the RightParenTok subexpression.
        if (node.getRightParenTok() != null) {
            node.getRightParenTok().apply(this);
            _executor.babyStep(")");
        }

        // Exit node.
        outAParethesisExprFilterexpr(node);
    }

    /**
     * Translate an position function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {position} POSITION_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAPositionFunctionname(
            APositionFunctionname node) {

        // Enter node.
        inAPositionFunctionname(node);

        // Process the PositionTok.
        if (node.getPositionTok() != null) {
            node.getPositionTok().apply(this);
            // The position name is pushed as a literal before call(), like any other function.
            _executor.pushLiteral(node.getPositionTok().getText());
        }

        // Exit node.
        outAPositionFunctionname(node);
    }

    /**
     * Translate an preceding axis step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Axisname = ... | {preceding} PRECEDING_TOK | ...
     * </pre>
     *
     * @param node
     *            The preceding step being translated.
     */
    public void caseAPrecedingAxisname(
            APrecedingAxisname node) {

        // Enter node.
        inAPrecedingAxisname(node);

        // Process the PrecedingTok.
        if (node.getPrecedingTok() != null) {
            node.getPrecedingTok().apply(this);
            // Preceding is a reverse axis for predicate ordering.
            _axis = REVERSE_AXIS;
            _executor.preceding();
            _executor.smallStep("preceding");
        }

        // Exit node.
        outAPrecedingAxisname(node);
    }

    /**
     * Translate an preceding sibling axis name.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     AxisName = ... | {preceding_sibling} PRECEDING_SIBLING_TOK | ...
     * </pre>
     *
     * @param node
     *            The preceding sibling axis name being translated.
     */
    public void caseAPrecedingSiblingAxisname(
            APrecedingSiblingAxisname node) {

        // Enter node.
        inAPrecedingSiblingAxisname(node);

        // Process the PRECEDING_SIBLING_TOK.
        if (node.getPrecedingSiblingTok() != null) {
            node.getPrecedingSiblingTok().apply(this);
            // Preceding-sibling is a reverse axis for predicate ordering.
            _axis = REVERSE_AXIS;
            _executor.preceding_sibling();
            _executor.smallStep("preceding-sibling");
        }

        // Exit node.
        outAPrecedingSiblingAxisname(node);
    }

    /**
     * Translate a predicate.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Predicate = LEFT_SQUARE_TOK Expr RIGHT_SQUARE_TOK
     * </pre>
     *
     * @param node
     *            The predicate expression being translated.
     */
    public void caseAPredicate(
            APredicate node) {

        // Enter node.
        inAPredicate(node);

        // Process the LeftSquareTok subexpression.
        if (node.getLeftSquareTok() != null) {
            node.getLeftSquareTok().apply(this);
            // Brackets are only displayed. The prepare and update around the predicate are emitted
            // by the enclosing step.
            _executor.babyStep("[");
        }

        // Process the Expr subexpression.
        if (node.getExpr() != null) {
            node.getExpr().apply(this);
        }

        // Process the RightSquareTok subexpression.
        if (node.getRightSquareTok() != null) {
            node.getRightSquareTok().apply(this);
            _executor.babyStep("]");
        }

        // Exit node.
        outAPredicate(node);
    }

    /**
     * Translate a processing instruction node test.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NodeType = {processing_instruction} PROCESSING_INSTRUCTION_TOK (LITERAL_TOK)? RIGHT_PAREN_TOK | ...
     * </pre>
     *
     * @param node
     *            The processing instruction nodetest being translated.
     */
    public void caseAProcessingInstructionNodetest(
            AProcessingInstructionNodetest node) {

        // Enter node.
        inAProcessingInstructionNodetest(node);

        // Process the ProcessingInstructionTok.
        if (node.getProcessingInstructionTok() != null) {
            node.getProcessingInstructionTok().apply(this);
            // The opening text is displayed before the optional literal so the shown form reads in
            // source order.
            _executor.babyStep("processing-instruction(");
        }

        // Process the LiteralTok.
        if (node.getLiteralTok() != null) {
            node.getLiteralTok().apply(this);
            _executor.pushLiteral(node.getLiteralTok().getText());
            _executor.babyStep(node.getLiteralTok().getText());
        }
        else {
            // With no literal argument, mark() is emitted where the literal push would be, so
            // processing_instruction() follows one emitted item in that position in both forms.
            _executor.mark();
        }

        // Process the RightParenTok.
        if (node.getRightParenTok() != null) {
            node.getRightParenTok().apply(this);
        }

        // processing_instruction() is emitted after the optional literal or the mark, and the
        // closing parenthesis is displayed after it.
        _executor.processing_instruction();
        _executor.babyStep(")");
        // Exit node.
        outAProcessingInstructionNodetest(node);
    }

    /**
     * Translate a QName nametest.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NameTest = QName
     * </pre>
     *
     * @param node
     *            The QName nametest being translated.
     */
    public void caseAQnameNametest(
            AQnameNametest node) {

        // Enter node.
        inAQnameNametest(node);

        // Process the QName.
        if (node.getQname() != null) {
            node.getQname().apply(this);
        }

        // Exit node.
        outAQnameNametest(node);
    }

    /**
     * Translate a wildcard nametest form of qualified names.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NameTest = NCNAME_TOK COLON_TOK STAR_TOK
     * </pre>
     *
     * @param node
     *            The qualified wildcard nametest being translated.
     */
    public void caseAQualifiedWildcardNametest(
            AQualifiedWildcardNametest node) {

        // Enter node.
        inAQualifiedWildcardNametest(node);

        // Process the NcnameTok.
        if (node.getNcnameTok() != null) {
            node.getNcnameTok().apply(this);
            // The prefix is pushed first, as in the full QName form, and the '*' below becomes the
            // local-name slot.
            _executor.pushLiteral(node.getNcnameTok().getText());
            _executor.babyStep(node.getNcnameTok().getText());
        }

        // Process the ColonTok.
        if (node.getColonTok() != null) {
            node.getColonTok().apply(this);
            _executor.babyStep(":");
        }

        // Process the KleeneTok.
        if (node.getKleeneTok() != null) {
            node.getKleeneTok().apply(this);
            // A fixed "*" literal is pushed rather than the token text, so the local-name slot
            // always holds "*".
            _executor.pushLiteral("*");
        }

        // qname() follows the prefix and "*" pushes. It is emitted even when a token is absent, in
        // which case fewer than two values precede it.
        _executor.qname();
        _executor.noStep("*");
        // Exit node.
        outAQualifiedWildcardNametest(node);
    }

    /**
     * Translate a relational expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     RelationalExp = RelationalExpList* AddExp
     * </pre>
     *
     * @param node
     *            The relational expression being translated.
     */
    public void caseARelationalexpr(ARelationalexpr node) {

        // Enter node.
        inARelationalexpr(node);

        // Three flags encode four operators. below means '<', belowEqual means '<=', over means
        // '>', and all clear means '>='. The start value below=true is never read, because element
        // 0 overwrites all three flags before any emit.
        boolean  below = true;
        boolean  belowEqual = false;
        boolean  over = false;
        Object[] temp = node.getRelationalexprlist().toArray();
        // For "1 < 2 >= 0", element 0 pushes 1 and records '<'. Element 1 pushes 2, emits less,
        // and records '>='. Then 0 is pushed and greater_equal is emitted, so the second
        // comparison takes the result of the first as its left operand.
        for(int i = 0; i < temp.length; i++) {
            ((PRelationalexprlist) temp[i]).apply(this);
          
            if(i != 0) {
                if (below == true) {
                     _executor.less();
                }
                else if  (belowEqual == true){
                     _executor.less_equal();
                }
                    else if  (over == true) {
                        _executor.greater();
                    }
                        else {
                            _executor.greater_equal();
                        }
            }
            
            if (temp[i] instanceof  ALessRelationalexprlist) {
                    below = true;
                    belowEqual = false;
                    over = false;
    
                } 
                else if (temp[i] instanceof ALessEqualRelationalexprlist) {
                    below = false;
                    belowEqual = true;
                    over = false;
                }
                else if (temp[i] instanceof AGreaterRelationalexprlist) {
                    below = false;
                    belowEqual = false;
                    over = true;
                } 
                else {
                    // The remaining list form is greater-equal; clearing all three flags selects
                    // greater_equal() in both emit blocks.
                    below = false;
                    belowEqual = false;
                    over = false;
                } 
        }

        if (node.getAddexpr() != null) {
            node.getAddexpr().apply(this);
        }

           // Without a RelationalExpList the AddExp passes through and no comparison is emitted.
           if (temp.length > 0) {
                if (below == true) {
                     _executor.less();
                }
                else if (belowEqual == true) {
                     _executor.less_equal();
                }
                    else if  (over == true) {
                        _executor.greater();
                    }
                        else {
                            _executor.greater_equal();
                        }
            }        


        // Exit node.
        outARelationalexpr(node);
    }

    /**
     * Translate a relative path expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     PathExp = Step NextStep*
     * </pre>
     *
     * @param node
     *            The relative path expression being translated.
     */
    public void caseARelativePathexpr(
            ARelativePathexpr node) {

        // Enter node.
        inARelativePathexpr(node);

        // context() comes before the first step so the relative path starts at the context node.
        // The display shows this as "current()/".
        _executor.context();
        _executor.bigStep("current()/");

        // Process the Step subexpression.
        if (node.getStep() != null) {
            // The first Step of a relative path is required by the grammar and runs from the
            // context.
            node.getStep().apply(this);
        }

        // Process the NextSteps.
        Object[] temp = node.getNextStep().toArray();
        // NextSteps run in source order, each from the result of the one before.
        for(int i = 0; i < temp.length; i++) {
            ((PNextStep) temp[i]).apply(this);
        }

        // Exit node.
        outARelativePathexpr(node);
    }

    /**
     * Translate an abbreviated root expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     PathExp = {root} SLASH_TOK
     * </pre>
     *
     * @param node
     *            The root expression being translated.
     */
    public void caseARootPathexpr(
            ARootPathexpr node) {

        // Enter node.
        inARootPathexpr(node);

        // Process the SlashTok.
        if (node.getSlashTok() != null) {
            node.getSlashTok().apply(this);
            // The root-only path emits root() and nothing else.
            _executor.root();
            _executor.bigStep("/");
        }

        // Exit node.
        outARootPathexpr(node);
    }

    /**
     * Translate an round function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {round} ROUND_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseARoundFunctionname(
            ARoundFunctionname node) {

        // Enter node.
        inARoundFunctionname(node);

        // Process the RoundTok.
        if (node.getRoundTok() != null) {
            node.getRoundTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getRoundTok().getText());
        }

        // Exit node.
        outARoundFunctionname(node);
    }

    /**
     * Translate a self step.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     Axisname = ... | {self} SELF_TOK | ...
     * </pre>
     *
     * @param node
     *            The self step being translated.
     */
    public void caseASelfAxisname(
            ASelfAxisname node) {

        // Enter node.
        inASelfAxisname(node);

        // Process the SelfTok.
        if (node.getSelfTok() != null) {
            node.getSelfTok().apply(this);
            // Self records NO_AXIS. caseAFullStep tests only for FORWARD_AXIS, so predicates after
            // self::* get reverse ordering.
            _axis = NO_AXIS;
            _executor.self();
            _executor.smallStep("self");
        }

        // Exit node.
        outASelfAxisname(node);
    }

    /**
     * Translate an starts with function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {starts_with} STARTS_WITH_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAStartsWithFunctionname(
            AStartsWithFunctionname node) {

        // Enter node.
        inAStartsWithFunctionname(node);

        // Process the StartsWithTok.
        if (node.getStartsWithTok() != null) {
            node.getStartsWithTok().apply(this);
            // Pushed after both arguments, directly before call().
            _executor.pushLiteral(node.getStartsWithTok().getText());
        }

        // Exit node.
        outAStartsWithFunctionname(node);
    }

    /**
     * Translate an string function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {string} STRING_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAStringFunctionname(
            AStringFunctionname node) {

        // Enter node.
        inAStringFunctionname(node);

        // Process the StringTok.
        if (node.getStringTok() != null) {
            node.getStringTok().apply(this);
            // Pushed after the parameter list, directly before call().
            _executor.pushLiteral(node.getStringTok().getText());
        }

        // Exit node.
        outAStringFunctionname(node);
    }

    /**
     * Translate an string length function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {string_length} STRING_LENGTH_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAStringLengthFunctionname(
            AStringLengthFunctionname node) {

        // Enter node.
        inAStringLengthFunctionname(node);

        // Process the StringLengthTok.
        if (node.getStringLengthTok() != null) {
            node.getStringLengthTok().apply(this);
            // Pushed after the parameter list, directly before call().
            _executor.pushLiteral(node.getStringLengthTok().getText());
        }

        // Exit node.
        outAStringLengthFunctionname(node);
    }

    /**
     * Translate an substring after function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {substring_after} SUBSTRING_AFTER_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseASubstringAfterFunctionname(
            ASubstringAfterFunctionname node) {

        // Enter node.
        inASubstringAfterFunctionname(node);

        // Process the SubstringAfterTok.
        if (node.getSubstringAfterTok() != null) {
            node.getSubstringAfterTok().apply(this);
            // Pushed after both arguments, directly before call().
            _executor.pushLiteral(node.getSubstringAfterTok().getText());
        }

        // Exit node.
        outASubstringAfterFunctionname(node);
    }

    /**
     * Translate an substring before function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {substring_before} SUBSTRING_BEFORE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseASubstringBeforeFunctionname(
            ASubstringBeforeFunctionname node) {

        // Enter node.
        inASubstringBeforeFunctionname(node);

        // Process the SubstringBeforeTok.
        if (node.getSubstringBeforeTok() != null) {
            node.getSubstringBeforeTok().apply(this);
            // Pushed after both arguments, directly before call().
            _executor.pushLiteral(node.getSubstringBeforeTok().getText());
        }

        // Exit node.
        outASubstringBeforeFunctionname(node);
    }

    /**
     * Translate an substring function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {substring} SUBSTRING_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseASubstringFunctionname(
            ASubstringFunctionname node) {

        // Enter node.
        inASubstringFunctionname(node);

        // Process the SubstringTok.
        if (node.getSubstringTok() != null) {
            node.getSubstringTok().apply(this);
            // Pushed after the substring arguments, directly before call().
            _executor.pushLiteral(node.getSubstringTok().getText());
        }

        // Exit node.
        outASubstringFunctionname(node);
    }

    /**
     * Translate an sum function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {sum} SUM_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseASumFunctionname(
            ASumFunctionname node) {

        // Enter node.
        inASumFunctionname(node);

        // Process the SumTok.
        if (node.getSumTok() != null) {
            node.getSumTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getSumTok().getText());
        }

        // Exit node.
        outASumFunctionname(node);
    }

    /**
     * Translate an system_property function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {system_property} SYSTEM_PROPERTY_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseASystemPropertyFunctionname(
            ASystemPropertyFunctionname node) {

        // Enter node.
        inASystemPropertyFunctionname(node);

        // Process the SystemPropertyTok.
        if (node.getSystemPropertyTok() != null) {
            node.getSystemPropertyTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getSystemPropertyTok().getText());
        }

        // Exit node.
        outASystemPropertyFunctionname(node);
    }

    /**
     * Translate a text node test.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NodeType = {text} TEXT_TOK RIGHT_PAREN_TOK | ...
     * </pre>
     *
     * @param node
     *            The text nodetest being translated.
     */
    public void caseATextNodetest(
            ATextNodetest node) {

        // Enter node.
        inATextNodetest(node);

        // Handle the TextTok and RightParenTok.
        if (node.getTextTok() != null) {
            node.getTextTok().apply(this);
        }
        if (node.getRightParenTok() != null) {
            node.getRightParenTok().apply(this);
        }
        // text() is emitted after both tokens, as for the comment node test.
        _executor.text();
        _executor.smallStep("text()");
        // Exit node.
        outATextNodetest(node);
    }

    /**
     * Translate an translate function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {translate} TRANSLATE_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseATranslateFunctionname(
            ATranslateFunctionname node) {

        // Enter node.
        inATranslateFunctionname(node);

        // Process the TranslateTok.
        if (node.getTranslateTok() != null) {
            node.getTranslateTok().apply(this);
            // Pushed after the three translate arguments, directly before call().
            _executor.pushLiteral(node.getTranslateTok().getText());
        }

        // Exit node.
        outATranslateFunctionname(node);
    }

    /**
     * Translate a true function, this is also a core function.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {true} TRUE_TOK | ...
     * </pre>
     *
     * @param node
     *            The true being translated.
     */
    public void caseATrueFunctionname(
            ATrueFunctionname node) {

        // Enter node.
        inATrueFunctionname(node);

        // Process the TrueTok.
        if (node.getTrueTok() != null) {
            node.getTrueTok().apply(this);
            // The true name is pushed as a literal before call(); no boolean constant is pushed
            // here.
            _executor.pushLiteral(node.getTrueTok().getText());
        }

        // Exit node.
        outATrueFunctionname(node);
    }

    /**
     * Translate an unary expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     UnaryExp = MINUS_TOK* UnionExp
     * </pre>
     *
     * @param node
     *            The unary expression being translated.
     */
    public void caseAUnaryexpr(
            AUnaryexpr node) {


        // Enter node.
        inAUnaryexpr(node);

        // Process the UnionExp subexpression.
        if (node.getUnionexpr() != null) {
            // The operand is emitted before any negation, so each negate acts on its value.
            node.getUnionexpr().apply(this);
        }

        // Negate once for every minus sign.
        Object[] temp = node.getMinusTok().toArray();
        // One negate is emitted per minus sign. "--5" becomes 5, negate, negate, which restores
        // the sign. With no minus sign the operand passes through unchanged.
        for(int i = 0; i < temp.length; i++) {
            ((TMinusTok) temp[i]).apply(this);
            _executor.negate();
            // Each '-' is displayed after the operand's display steps, once per negate.
            _executor.babyStep("-");
        }

        // Exit node.
        outAUnaryexpr(node);
    }

    /**
     * Translate an union expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     UnionExp = {base} PathExp | UnionExpList* PathExp
     * </pre>
     *
     * @param node
     *            The union expression being translated.
     */
    public void caseAUnionexpr(
            AUnionexpr node) {

        // Enter node.
        inAUnionexpr(node);

        // Process all UnionExpList subexpressions.
        Object[] temp = node.getUnionexprlist().toArray();
        // Union emits follow the same one-late pattern as the arithmetic cases. For "a | b | c",
        // path a is emitted, then path b and union, then path c and union: three paths and two
        // unions.
        for(int i = 0; i < temp.length; i++) {
            ((PUnionexprlist) temp[i]).apply(this);
            // Element 0 has no left partner, so no union is emitted for it.
            if (i != 0) {
                _executor.union();
            }
        }

        // Process the PathExp subexpression.
        if (node.getPathexpr() != null) {
            // startPath and endPath bracket every path, whether it comes from a UnionExpList or is
            // the trailing PathExp.
            _executor.startPath();
            node.getPathexpr().apply(this);
            _executor.endPath();
        }

        // Without a UnionExpList the single path passes through with no union emitted.
        if (temp.length > 0) {
            _executor.union();
        }

        // Exit node.
        outAUnionexpr(node);
    }

    /**
     * Translate an union expression list.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     UnionExpList = PathExp BAR_TOK
     * </pre>
     *
     * @param node
     *            The union expression being translated.
     */
    public void caseAUnionexprlist(
            AUnionexprlist node) {

        // Enter node.
        inAUnionexprlist(node);

        // Process the PathExp subexpression.
        if (node.getPathexpr() != null) {
            // The same brackets as for the trailing path, so every operand of a union is emitted
            // in the same shape.
            _executor.startPath();
            node.getPathexpr().apply(this);
            _executor.endPath();
        }

        // Process the BarTok.
        if (node.getBarTok() != null) {
            node.getBarTok().apply(this);
            _executor.babyStep("|");
        }

        // Exit node.
        outAUnionexprlist(node);
    }

    /**
     * Translate an unparsed_entity_uri function call.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FunctionName = ... | {unparsed_entity_uri} UNPARSED_ENTITY_URI_TOK | ... |
     * </pre>
     *
     * @param node
     *            The function call being translated.
     */
    public void caseAUnparsedEntityUriFunctionname(
            AUnparsedEntityUriFunctionname node) {

        // Enter node.
        inAUnparsedEntityUriFunctionname(node);

        // Process the UnparsedEntityUriTok.
        if (node.getUnparsedEntityUriTok() != null) {
            node.getUnparsedEntityUriTok().apply(this);
            // Pushed after the argument, directly before call().
            _executor.pushLiteral(node.getUnparsedEntityUriTok().getText());
        }

        // Exit node.
        outAUnparsedEntityUriFunctionname(node);
    }

    /**
     * Translate a variable expression.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     FilterExp = {variable} DOLLAR_TOK QName | ...
     * </pre>
     *
     * @param node
     *            The variable expression being translated.
     */
    public void caseAVariableFilterexpr(
            AVariableFilterexpr node) {

        // Enter node.
        inAVariableFilterexpr(node);

        // Process the DollarTok subexpression.
        if (node.getDollarTok() != null) {
            node.getDollarTok().apply(this);
        }

        // Process the QName.
        if (node.getQname() != null) {
            node.getQname().apply(this);
            // value() follows the qname() emitted by the QName case, so it acts on the name just
            // built.
            _executor.value();
        }

        // The '$' display step is emitted after the name's display steps and after value().
        _executor.babyStep("$");
        // Exit node.
        outAVariableFilterexpr(node);
    }

    /**
     * Translate a wildcard nametest.
     *
     * Source Grammar Rule:
     *
     * <pre>
     *     NameTest = KLEENE_TOK
     * </pre>
     *
     * @param node
     *            The wildcard nametest being translated.
     */
    public void caseAWildcardNametest(
            AWildcardNametest node) {

        // Enter node.
        inAWildcardNametest(node);

        // Process the KleeneTok.
        if (node.getKleeneTok() != null) {
            node.getKleeneTok().apply(this);
            // As in caseANcnameQname, an empty literal fills the prefix slot and "*" fills the
            // local-name slot, keeping the two-value shape before qname().
            _executor.pushLiteral("");
            _executor.pushLiteral("*");
            _executor.qname();
            _executor.noStep("*");
        }

        // Exit node.
        outAWildcardNametest(node);
    }

    /**
     * Translate an XPath expression.
     * Source Grammar Rule:
     * <pre>
     *     Start = EXPR
     * </pre>
     * @param node The XPath expression being translated.
     */
    public void caseStart(Start node) {

        // Enter node.
        inStart(node);
        // executorStart() follows the "START" display step emitted by inStart, and comes before
        // any operation of the expression.
        _executor.executorStart();

        // Process the EXPR.
        node.getPExpr().apply(this);

        // Process the EOF.
        node.getEOF().apply(this);
        // end() follows the whole expression and EOF. The "END" display step from outStart comes
        // after it.
        _executor.end();

        // Exit node.
        outStart(node);
    }

    /**
     * Default entering action.
     * @param node The node being entered.
     */
    public void defaultIn(
            Node node) {
    }

    /**
     * Default exiting action.
     * @param node The node being exited.
     */
    public void defaultOut(
            Node node) {
    }

    /**
     * Generate a new label in the translated program.
     * @return The integer representation of an unused label.
     */
    private int genLabel() {
        // Post-increment: the first label is 0, the next 1. The counter is never reset, so an
        // Interpreter reused for several expressions keeps counting up, and labels stay unique
        // across them.
        return (labelCount++);
    }

    /**
     * Enter an absolute path expression.
     * @param node The absolute path expression being entered.
     */
    public void inAAbsolutePathexpr(
            AAbsolutePathexpr node) {
    }

    /**
     * Enter an add expression.
     * @param node The addition expression being entered.
     */
    public void inAAddexpr(
            AAddexpr node) {
    }

    /**
     * Enter an add expression list.
     * @param node The addition expression list being entered.
     */
    public void inAAdditionAddexprlist(
            AAdditionAddexprlist node) {
    }

    /**
     * Enter an ancestor step.
     * @param node The ancestor step being entered.
     */
    public void inAAncestorAxisname(
            AAncestorAxisname node) {
    }

    /**
     * Enter an ancestor or self step.
     * @param node The ancestor or self step being entered.
     */
    public void inAAncestorOrSelfAxisname(
            AAncestorOrSelfAxisname node) {
    }

    /**
     * Enter an and expression.
     * @param node The and expression being entered.
     */
    public void inAAndexpr(
            AAndexpr node) {
    }

    /**
     * Enter an and expression list.
     * @param node The and expression being entered.
     */
    public void inAAndexprlist(
            AAndexprlist node) {
    }

    /**
     * Enter an attribute step.
     * @param node The attribute step being entered.
     */
    public void inAAttributeAxisname(
            AAttributeAxisname node) {
    }

    /**
     * Enter an attribute axis specifier.
     * @param node The attribute axis specifier being entered.
     */
    public void inAAttributeAxisspecifier(
            AAttributeAxisspecifier node) {
    }

    /**
     * Enter an boolean function call.
     * @param node The function call being entered.
     */
    public void inABooleanFunctionname(
            ABooleanFunctionname node) {
    }

    /**
     * Enter an ceiling function call.
     * @param node The function call being entered.
     */
    public void inACeilingFunctionname(
            ACeilingFunctionname node) {
    }

    /**
     * Enter a child step.
     * @param node The child step being entered.
     */
    public void inAChildAxisname(
            AChildAxisname node) {
    }

    /**
     * Enter a child next step.
     * @param node The child next step being entered.
     */
    public void inAChildNextStep(
            AChildNextStep node) {
    }

    /**
     * Enter a comment nodetest.
     * @param node The comment nodetest being entered.
     */
    public void inACommentNodetest(
            ACommentNodetest node) {
    }

    /**
     * Enter an concat function call.
     * @param node The concat function call being entered.
     */
    public void inAConcatFunctionname(
            AConcatFunctionname node) {
    }

    /**
     * Enter an contains function call.
     * @param node The contains function call being entered.
     */
    public void inAContainsFunctionname(
            AContainsFunctionname node) {
    }

    /**
     * Enter an count function call.
     * @param node The count function call being entered.
     */
    public void inACountFunctionname(
            ACountFunctionname node) {
    }

    /**
     * Enter a current function call.
     * @param node The current function call being entered.
     */
    public void inACurrentFunctionname(
            ACurrentFunctionname node) {
    }

    /**
     * Enter a current expression.
     * @param node The current expression being entered.
     */
    public void inACurrentStep(
            ACurrentStep node) {
    }

    /**
     * Enter a descendent axis step.
     * @param node The descendent axis being entered.
     */
    public void inADescendentAxisname(
            ADescendentAxisname node) {
    }

    /**
     * Enter a descendent next step.
     * @param node The next descendent step being entered.
     */
    public void inADescendentNextStep(
            ADescendentNextStep node) {
    }

    /**
     * Enter a descendent or self axis step.
     * @param node The descendent or self axis being entered.
     */
    public void inADescendentOrSelfAxisname(
            ADescendentOrSelfAxisname node) {
    }

    /**
     * Enter a div multiply expression list.
     * @param node The div multiply expression list being entered.
     */
    public void inADivMulexprlist(
            ADivMulexprlist node) {
    }

    /**
     * Enter an document function call.
     * @param node The document function call being entered.
     */
    public void inADocumentFunctionname(
            ADocumentFunctionname node) {
    }

    /**
     * Enter an element-available function call.
     * @param node The function call being entered.
     */
    public void inAElementAvailableTokFunctionname(
            AElementAvailableTokFunctionname node) {
    }

    /**
     * Enter an equality expression.
     * @param node The equality expression being entered.
     */
    public void inAEqexpr(
            AEqexpr node) {
    }

    /**
     * Enter an equal equality expression list.
     * @param node The equality expression list being entered.
     */
    public void inAEqualEqexprlist(
            AEqualEqexprlist node) {
    }

    /**
     * Enter an expression.
     * @param node The expression being entered.
     */
    public void inAExpr(
            AExpr node) {
    }

    /**
     * Enter an expression list.
     * @param node The expression being entered.
     */
    public void inAExprlist(
            AExprlist node) {
    }

    /**
     * Enter an false function call.
     * @param node The false function call being entered.
     */
    public void inAFalseFunctionname(
            AFalseFunctionname node) {
    }

    /**
     * Enter a path expression that is a filter followed by next steps.
     * @param node The filter path expression being entered.
     */
    public void inAFilterFromRootPathPathexpr(
            AFilterFromRootPathPathexpr node) {
    }

    /**
     * Enter an floor function call.
     * @param node The function call being entered.
     */
    public void inAFloorFunctionname(
            AFloorFunctionname node) {
    }

    /**
     * Enter a following step.
     * @param node The following step being entered.
     */
    public void inAFollowingAxisname(
            AFollowingAxisname node) {
    }

    /**
     * Enter a following sibling step.
     * @param node The following sibling step being entered.
     */
    public void inAFollowingSiblingAxisname(
            AFollowingSiblingAxisname node) {
    }

    /**
     * Enter an format_number function call.
     * @param node The function call being entered.
     */
    public void inAFormatNumberFunctionname(
            AFormatNumberFunctionname node) {
    }

    /**
     * Enter a full axis specifier.
     * @param node The full axis specifier being entered.
     */
    public void inAFullAxisspecifier(
            AFullAxisspecifier node) {
    }

    /**
     * Enter a full step.
     * @param node The full step being entered.
     */
    public void inAFullStep(
            AFullStep node) {
    }

    /**
     * Enter a full name in the form of a QName.
     * @param node The full name being entered.
     */
    public void inAFullnameQname(
            AFullnameQname node) {
    }

    /**
     * Enter an function-available function call.
     * @param node The function call being entered.
     */
    public void inAFunctionAvailableTokFunctionname(
            AFunctionAvailableTokFunctionname node) {
    }

    /**
     * Enter a function call that returns a filter.
     * @param node The function call being entered.
     */
    public void inAFunctioncallFilterexpr(
            AFunctioncallFilterexpr node) {
    }

    /**
     * Enter an generate id function call.
     * @param node The generate id function call being entered.
     */
    public void inAGenerateIdFunctionname(
            AGenerateIdFunctionname node) {
    }

    /**
     * Enter a greater equal expression.
     * @param node The greater equal expression being entered.
     */
    public void inAGreaterEqualRelationalexprlist(
            AGreaterEqualRelationalexprlist node) {
    }

    /**
     * Enter a greater expression.
     * @param node The greater expression being entered.
     */
    public void inAGreaterRelationalexprlist(
            AGreaterRelationalexprlist node) {
    }

    /**
     * Enter an id function call.
     * @param node The id function call being entered.
     */
    public void inAIdFunctionname(
            AIdFunctionname node) {
    }

    /**
     * Enter an key function call.
     * @param node The key function call being entered.
     */
    public void inAKeyFunctionname(
            AKeyFunctionname node) {
    }

    /**
     * Enter an lang function call.
     * @param node The lang function call being entered.
     */
    public void inALangFunctionname(
            ALangFunctionname node) {
    }

    /**
     * Enter an last function call.
     * @param node The last function call being entered.
     */
    public void inALastFunctionname(
            ALastFunctionname node) {
    }

    /**
     * Enter a less equal expression.
     * @param node The less equal expression being entered.
     */
    public void inALessEqualRelationalexprlist(
            ALessEqualRelationalexprlist node) {
    }

    /**
     * Enter a less expression.
     * @param node The less expression being entered.
     */
    public void inALessRelationalexprlist(
            ALessRelationalexprlist node) {
    }

    /**
     * Enter a string literal.
     * @param node The literal string being entered.
     */
    public void inALiteralFilterexpr(
            ALiteralFilterexpr node) {
    }

    /**
     * Enter an local_name function call.
     * @param node The local name function call being entered.
     */
    public void inALocalNameFunctionname(
            ALocalNameFunctionname node) {
    }

    /**
     * Enter a mod expression.
     * @param node The mod expression being entered.
     */
    public void inAModMulexprlist(
            AModMulexprlist node) {
    }

    /**
     * Enter a multiply expression.
     * @param node The multiply expression being entered.
     */
    public void inAMulMulexprlist(
            AMulMulexprlist node) {
    }

    /**
     * Enter an multiplicative expression.
     * @param node The multiplicative expression being entered.
     */
    public void inAMulexpr(
            AMulexpr node) {
    }

    /**
     * Enter an name function call.
     * @param node The name function call being entered.
     */
    public void inANameFunctionname(
            ANameFunctionname node) {
    }

    /**
     * Enter a namespace axis name.
     * @param node The namespace axis name being entered.
     */
    public void inANamespaceAxisname(
            ANamespaceAxisname node) {
    }

    /**
     * Enter an namespace_uri function call.
     * @param node The namespace_uri function call being entered.
     */
    public void inANamespaceUriFunctionname(
            ANamespaceUriFunctionname node) {
    }

    /**
     * Enter a nametest nodetest.
     * @param node The nametest nodetest being entered.
     */
    public void inANametestNodetest(
            ANametestNodetest node) {
    }

    /**
     * Enter a NCName in the form of a QName.
     * @param node The NCName being entered.
     */
    public void inANcnameQname(
            ANcnameQname node) {
    }

    /**
     * Enter a node nodetest.
     * @param node The node nodetest being entered.
     */
    public void inANodeNodetest(
            ANodeNodetest node) {
    }

    /**
     * Enter an normalize_space function call.
     * @param node The normalize_space function call being entered.
     */
    public void inANormalizeSpaceFunctionname(
            ANormalizeSpaceFunctionname node) {
    }

    /**
     * Enter a not function call.
     * @param node The not function call being entered.
     */
    public void inANotFunctionname(
            ANotFunctionname node) {
    }

    /**
     * Enter a not equal expression.
     * @param node The not equal expression being entered.
     */
    public void inANotequalEqexprlist(
            ANotequalEqexprlist node) {
    }

    /**
     * Enter a number filter expression.
     * @param node The number expression being entered.
     */
    public void inANumberFilterexpr(
            ANumberFilterexpr node) {
    }

    /**
     * Enter a number function call.
     * @param node The number function call being entered.
     */
    public void inANumberStringFunctionname(
            ANumberStringFunctionname node) {
    }

    /**
     * Enter an or expression list.
     * @param node The or expression list being entered.
     */
    public void inAOrexprlist(
            AOrexprlist node) {
    }

    /**
     * Enter a parameter list.
     * @param node The parameter list being entered.
     */
    public void inAParameterlist(
            AParameterlist node) {
    }

    /**
     * Enter a parent step.
     * @param node The parent step being entered.
     */
    public void inAParentAxisname(
            AParentAxisname node) {
    }

    /**
     * Enter a parent step.
     * @param node The parent expression being entered.
     */
    public void inAParentStep(
            AParentStep node) {
    }

    /**
     * Enter a parenthesis expression.
     * @param node The parenthesis expression being entered.
     */
    public void inAParethesisExprFilterexpr(
            AParethesisExprFilterexpr node) {
    }

    /**
     * Enter an position function call.
     * @param node The position function call being entered.
     */
    public void inAPositionFunctionname(
            APositionFunctionname node) {
    }

    /**
     * Enter a preceding step.
     * @param node The preceding step being entered.
     */
    public void inAPrecedingAxisname(
            APrecedingAxisname node) {
    }

    /**
     * Enter a preceding sibling step.
     * @param node The preceding sibling step being entered.
     */
    public void inAPrecedingSiblingAxisname(
            APrecedingSiblingAxisname node) {
    }

    /**
     * Enter a predicate.
     * @param node The predicate expression being entered.
     */
    public void inAPredicate(
            APredicate node) {
    }

    /**
     * Enter a processing instruction nodetest.
     * @param node The processing instruction nodetest being entered.
     */
    public void inAProcessingInstructionNodetest(
            AProcessingInstructionNodetest node) {
    }

    /**
     * Enter a qualified nametest nodetest.
     * @param node The qualified nametest nodetest being entered.
     */
    public void inAQnameNametest(
            AQnameNametest node) {
    }

    /**
     * Enter a qualified wild card nametest.
     * @param node The qualified wildcard nametest being entered.
     */
    public void inAQualifiedWildcardNametest(
            AQualifiedWildcardNametest node) {
    }

    /**
     * Enter a relational expression.
     * @param node The relational expression being entered.
     */
    public void inARelationalexpr(
            ARelationalexpr node) {
    }

    /**
     * Enter a relative path expression.
     * @param node The relative path expression being entered.
     */
    public void inARelativePathexpr(
            ARelativePathexpr node) {
    }

    /**
     * Enter an abbreviated root expression.
     * @param node The root expression being entered.
     */
    public void inARootPathexpr(
            ARootPathexpr node) {
    }

    /**
     * Enter an round function call.
     * @param node The round function call being entered.
     */
    public void inARoundFunctionname(
            ARoundFunctionname node) {
    }

    /**
     * Enter a self step.
     * @param node The self step being entered.
     */
    public void inASelfAxisname(
            ASelfAxisname node) {
    }

    /**
     * Enter an starts_with function call.
     * @param node The starts_with function call being entered.
     */
    public void inAStartsWithFunctionname(
            AStartsWithFunctionname node) {
    }

    /**
     * Enter an string function call.
     * @param node The string function call being entered.
     */
    public void inAStringFunctionname(
            AStringFunctionname node) {
    }

    /**
     * Enter an string_length function call.
     * @param node The string_length function call being entered.
     */
    public void inAStringLengthFunctionname(
            AStringLengthFunctionname node) {
    }

    /**
     * Enter an substring_after function call.
     * @param node The substring_after function call being entered.
     */
    public void inASubstringAfterFunctionname(
            ASubstringAfterFunctionname node) {
    }

    /**
     * Enter an substring_before function call.
     * @param node The substring_before function call being entered.
     */
    public void inASubstringBeforeFunctionname(
            ASubstringBeforeFunctionname node) {
    }

    /**
     * Enter an substring function call.
     * @param node The substring function call being entered.
     */
    public void inASubstringFunctionname(
            ASubstringFunctionname node) {
    }

    /**
     * Enter a subtraction expression.
     * @param node The subtraction expression being entered.
     */
    public void inASubtractionAddexprlist(
            ASubtractionAddexprlist node) {
    }

    /**
     * Enter an sum function call.
     * @param node The sum function call being entered.
     */
    public void inASumFunctionname(
            ASumFunctionname node) {
    }

    /**
     * Enter an system_property function call.
     * @param node The system_property function call being entered.
     */
    public void inASystemPropertyFunctionname(
            ASystemPropertyFunctionname node) {
    }

    /**
     * Enter a text nodetest.
     * @param node The text nodetest being entered.
     */
    public void inATextNodetest(
            ATextNodetest node) {
    }

    /**
     * Enter an translate function call.
     * @param node The translate function call being entered.
     */
    public void inATranslateFunctionname(
            ATranslateFunctionname node) {
    }

    /**
     * Enter a true function call.
     * @param node The true function call being entered.
     */
    public void inATrueFunctionname(
            ATrueFunctionname node) {
    }

    /**
     * Enter an unary expression.
     * @param node The unary expression being entered.
     */
    public void inAUnaryexpr(
            AUnaryexpr node) {
    }

    /**
     * Enter an union expression.
     * @param node The union expression being entered.
     */
    public void inAUnionexpr(
            AUnionexpr node) {
    }

    /**
     * Enter an union expression list.
     * @param node The union expression list being entered.
     */
    public void inAUnionexprlist(
            AUnionexprlist node) {
    }

    /**
     * Enter an unparsed_entity_uri function call.
     * @param node The unparsed_entity_uri function call being entered.
     */
    public void inAUnparsedEntityUriFunctionname(
            AUnparsedEntityUriFunctionname node) {
    }

    /**
     * Enter a variable expression.
     * @param node The variable expression being entered.
     */
    public void inAVariableFilterexpr(
            AVariableFilterexpr node) {
    }

    /**
     * Enter a wild card nametest.
     * @param node The wildcard nametest being entered.
     */
    public void inAWildcardNametest(
            AWildcardNametest node) {
    }

    /**
     * Enter an XPath expression.
     * @param node The XPath expression being entered.
     */
    public void inStart(
            Start node) {
        // Runs before executorStart(), so "START" is the first display step of every translation.
        _executor.babyStep("START");
    }

    /**
     * Exit an absolute path expression.
     * @param node The absolute path expression being exited.
     */
    public void outAAbsolutePathexpr(
            AAbsolutePathexpr node) {
    }

    /**
     * Exit a add expression.
     * @param node The addition expression being exited.
     */
    public void outAAddexpr(
            AAddexpr node) {
    }

    /**
     * Exit a add expression list.
     * @param node The addition expression list being exited.
     */
    public void outAAdditionAddexprlist(
            AAdditionAddexprlist node) {
    }

    /**
     * Exit an ancestor axis step.
     * @param node The ancestor axis step being exited.
     */
    public void outAAncestorAxisname(
            AAncestorAxisname node) {
    }

    /**
     * Exit an ancestor or self axis step.
     * @param node The ancestor or self axis step being exited.
     */
    public void outAAncestorOrSelfAxisname(
            AAncestorOrSelfAxisname node) {
    }

    /**
     * Exit and expression.
     * @param node The and expression being exted.
     */
    public void outAAndexpr(
            AAndexpr node) {
    }

    /**
     * Exit and expression list.
     * @param node The and expression being exted.
     */
    public void outAAndexprlist(
            AAndexprlist node) {
    }

    /**
     * Exit attribute step.
     * @param node The attribute step being exited.
     */
    public void outAAttributeAxisname(
            AAttributeAxisname node) {
    }

    /**
     * Exit an attribute axis specifier.
     * @param node The attribute axis specifier being exited.
     */
    public void outAAttributeAxisspecifier(
            AAttributeAxisspecifier node) {
    }

    /**
     * Exit an boolean function call.
     * @param node The function call being exited.
     */
    public void outABooleanFunctionname(
            ABooleanFunctionname node) {
    }

    /**
     * Exit an ceiling function call.
     * @param node The function call being exited.
     */
    public void outACeilingFunctionname(
            ACeilingFunctionname node) {
    }

    /**
     * Exit a child step.
     * @param node The child step being exited.
     */
    public void outAChildAxisname(
            AChildAxisname node) {
    }

    /**
     * Exit a child next step.
     * @param node The child next step being exited.
     */
    public void outAChildNextStep(
            AChildNextStep node) {
    }

    /**
     * Exit a comment nodetest.
     * @param node The comment nodetest being exited.
     */
    public void outACommentNodetest(
            ACommentNodetest node) {
    }

    /**
     * Exit an concat function call.
     * @param node The concat function call being exited.
     */
    public void outAConcatFunctionname(
            AConcatFunctionname node) {
    }

    /**
     * Exit an contains function call.
     * @param node The contains function call being exited.
     */
    public void outAContainsFunctionname(
            AContainsFunctionname node) {
    }

    /**
     * Exit an count function call.
     * @param node The count function call being exited.
     */
    public void outACountFunctionname(
            ACountFunctionname node) {
    }

    /**
     * Exit a current function call.
     * @param node The current function call being exited.
     */
    public void outACurrentFunctionname(
            ACurrentFunctionname node) {
    }

    /**
     * Exit a current expression.
     * @param node The current expression being exited.
     */
    public void outACurrentStep(
            ACurrentStep node) {
    }

    /**
     * Exit a descendent axis step.
     * @param node The descendent axis being exited.
     */
    public void outADescendentAxisname(
            ADescendentAxisname node) {
    }

    /**
     * Exit a descendent next step.
     * @param node The next descendent step being exited.
     */
    public void outADescendentNextStep(
            ADescendentNextStep node) {
    }

    /**
     * Exit a descendent or self axis step.
     * @param node The descendent or self axis being exited.
     */
    public void outADescendentOrSelfAxisname(
            ADescendentOrSelfAxisname node) {
    }

    /**
     * Exit a div multiply expression list.
     * @param node The div multiply expression list being exited.
     */
    public void outADivMulexprlist(
            ADivMulexprlist node) {
    }

    /**
     * Exit an document function call.
     * @param node The document function call being exited.
     */
    public void outADocumentFunctionname(
            ADocumentFunctionname node) {
    }

    /**
     * Exit an element-available function call.
     * @param node The function call being exited.
     */
    public void outAElementAvailableTokFunctionname(
            AElementAvailableTokFunctionname node) {
    }

    /**
     * Exit an equality expression.
     * @param node The equality expression being exited.
     */
    public void outAEqexpr(
            AEqexpr node) {
    }

    /**
     * Exit an equal equality expression list.
     * @param node The equality expression list being exited.
     */
    public void outAEqualEqexprlist(
            AEqualEqexprlist node) {
    }

    /**
     * Exit an expression.
     * @param node The expression being exited.
     */
    public void outAExpr(
            AExpr node) {
    }

    /**
     * Exit an expression list.
     * @param node The expression list being exited.
     */
    public void outAExprlist(
            AExprlist node) {
    }

    /**
     * Exit an false function call.
     * @param node The false function call being exited.
     */
    public void outAFalseFunctionname(
            AFalseFunctionname node) {
    }

    /**
     * Exit a path expression that is a filter followed by next steps.
     * @param node The filter path expression being exited.
     */
    public void outAFilterFromRootPathPathexpr(
            AFilterFromRootPathPathexpr node) {
    }

    /**
     * Exit an floor function call.
     * @param node The function call being exited.
     */
    public void outAFloorFunctionname(
            AFloorFunctionname node) {
    }

    /**
     * Exit a following step.
     * @param node The following step being exited.
     */
    public void outAFollowingAxisname(
            AFollowingAxisname node) {
    }

    /**
     * Exit a following sibling axis step.
     * @param node The following sibling axis step being exited.
     */
    public void outAFollowingSiblingAxisname(
            AFollowingSiblingAxisname node) {
    }

    /**
     * Exit a format_number function call.
     * @param node The function call being exited.
     */
    public void outAFormatNumberFunctionname(
            AFormatNumberFunctionname node) {
    }

    /**
     * Exit a full axis specifier.
     * @param node The full axis specification being exited.
     */
    public void outAFullAxisspecifier(
            AFullAxisspecifier node) {
    }

    /**
     * Exit a full step.
     * @param node The full step being exited.
     */
    public void outAFullStep(
            AFullStep node) {
    }

    /**
     * Exit a full name.
     * @param node The full name being exited.
     */
    public void outAFullnameQname(
            AFullnameQname node) {
    }

    /**
     * Exit an function-available function call.
     * @param node The function call being exited.
     */
    public void outAFunctionAvailableTokFunctionname(
            AFunctionAvailableTokFunctionname node) {
    }

    /**
     * Exit a function call that returns a filter.
     * @param node The function call being exited.
     */
    public void outAFunctioncallFilterexpr(
            AFunctioncallFilterexpr node) {
    }

    /**
     * Exit an generate id function call.
     * @param node The generate id function call being exited.
     */
    public void outAGenerateIdFunctionname(
            AGenerateIdFunctionname node) {
    }

    /**
     * Exit a greater equal expression.
     * @param node The greater equal expression being exited.
     */
    public void outAGreaterEqualRelationalexprlist(
            AGreaterEqualRelationalexprlist node) {
    }

    /**
     * Exit a greater expression.
     * @param node The greater expression being exited.
     */
    public void outAGreaterRelationalexprlist(
            AGreaterRelationalexprlist node) {
    }

    /**
     * Exit an id function call.
     * @param node The id function call being exited.
     */
    public void outAIdFunctionname(
            AIdFunctionname node) {
    }

    /**
     * Exit an key function call.
     * @param node The key function call being exited.
     */
    public void outAKeyFunctionname(
            AKeyFunctionname node) {
    }

    /**
     * Exit an lang function call.
     * @param node The lang function call being exited.
     */
    public void outALangFunctionname(
            ALangFunctionname node) {
    }

    /**
     * Exit an last function call.
     * @param node The last function call being exited.
     */
    public void outALastFunctionname(
            ALastFunctionname node) {
    }

    /**
     * Exit a less equal expression.
     * @param node The less equal expression being exited.
     */
    public void outALessEqualRelationalexprlist(
            ALessEqualRelationalexprlist node) {
    }

    /**
     * Exit a less expression.
     * @param node The less expression being exited.
     */
    public void outALessRelationalexprlist(
            ALessRelationalexprlist node) {
    }

    /**
     * Exit a string literal.
     * @param node The literal string being exited.
     */
    public void outALiteralFilterexpr(
            ALiteralFilterexpr node) {
    }

    /**
     * Exit an local_name function call.
     * @param node The local_name function call being exited.
     */
    public void outALocalNameFunctionname(
            ALocalNameFunctionname node) {
    }

    /**
     * Exit a mod multiply expression list.
     * @param node The mod multiply expression being exited.
     */
    public void outAModMulexprlist(
            AModMulexprlist node) {
    }

    /**
     * Exit a multiplication expression.
     * @param node The multiplication expression being exited.
     */
    public void outAMulMulexprlist(
            AMulMulexprlist node) {
    }

    /**
     * Exit an multiplicative expression.
     * @param node The multiplicative expression being exited.
     */
    public void outAMulexpr(
            AMulexpr node) {
    }

    /**
     * Exit an name function call.
     * @param node The name function call being exited.
     */
    public void outANameFunctionname(
            ANameFunctionname node) {
    }

    /**
     * Exit a namespace axis name.
     * @param node The namespace axis name being exited.
     */
    public void outANamespaceAxisname(
            ANamespaceAxisname node) {
    }

    /**
     * Exit an namespace_uri function call.
     * @param node The namespace_uri function call being exited.
     */
    public void outANamespaceUriFunctionname(
            ANamespaceUriFunctionname node) {
    }

    /**
     * Exit a nametest nodetest.
     * @param node The nametest nodetest being exited.
     */
    public void outANametestNodetest(
            ANametestNodetest node) {
    }

    /**
     * Exit a NCName in the form of a QName.
     * @param node The NCName being exited.
     */
    public void outANcnameQname(
            ANcnameQname node) {
    }

    /**
     * Exit a node nodetest.
     * @param node The node nodetest being exited.
     */
    public void outANodeNodetest(
            ANodeNodetest node) {
    }

    /**
     * Exit an normalize_space function call.
     * @param node The normalize_space function call being exited.
     */
    public void outANormalizeSpaceFunctionname(
            ANormalizeSpaceFunctionname node) {
    }

    /**
     * Exit a not function call.
     * @param node The not function call being exited.
     */
    public void outANotFunctionname(
            ANotFunctionname node) {
    }

    /**
     * Exit a not equal expression.
     * @param node The not equal expression being exited.
     */
    public void outANotequalEqexprlist(
            ANotequalEqexprlist node) {
    }

    /**
     * Exit a number filter expression.
     * @param node The number expression being exited.
     */
    public void outANumberFilterexpr(
            ANumberFilterexpr node) {
    }

    /**
     * Exit a number function call.
     * @param node The number function call being exited.
     */
    public void outANumberStringFunctionname(
            ANumberStringFunctionname node) {
    }

    /**
     * Exit or expression list.
     * @param node The or expression being exted.
     */
    public void outAOrexprlist(
            AOrexprlist node) {
    }

    /**
     * Exit a parameter list.
     * @param node The parameter list being exited.
     */
    public void outAParameterlist(
            AParameterlist node) {
    }

    /**
     * Exit a parent step.
     * @param node The parent step being exited.
     */
    public void outAParentAxisname(
            AParentAxisname node) {
    }

    /**
     * Exit a parent step.
     * @param node The parent expression being exited.
     */
    public void outAParentStep(
            AParentStep node) {
    }

    /**
     * Exit a parenthesis expression.
     * @param node The parenthesis expression being exited.
     */
    public void outAParethesisExprFilterexpr(
            AParethesisExprFilterexpr node) {
    }

    /**
     * Exit an position function call.
     * @param node The position function call being exited.
     */
    public void outAPositionFunctionname(
            APositionFunctionname node) {
    }

    /**
     * Exit a preceding step.
     * @param node The preceding step being exited.
     */
    public void outAPrecedingAxisname(
            APrecedingAxisname node) {
    }

    /**
     * Exit a preceding sibling axis step.
     * @param node The preceding sibling axis step being exited.
     */
    public void outAPrecedingSiblingAxisname(
            APrecedingSiblingAxisname node) {
    }

    /**
     * Exit a predicate.
     * @param node The predicate expression being exited.
     */
    public void outAPredicate(
            APredicate node) {
    }

    /**
     * Exit a processing instruction nodetest.
     * @param node The processing instruction nodetest being exited.
     */
    public void outAProcessingInstructionNodetest(
            AProcessingInstructionNodetest node) {
    }

    /**
     * Exit a qualified nametest nodetest.
     * @param node The qualified nametest nodetest being exited.
     */
    public void outAQnameNametest(
            AQnameNametest node) {
    }

    /**
     * Exit a qualified wild card nametest.
     * @param node the qualified wildcard nametest being exited.
     */
    public void outAQualifiedWildcardNametest(
            AQualifiedWildcardNametest node) {
    }

    /**
     * Exit an relational expression.
     * @param node The relational expression being exited.
     */
    public void outARelationalexpr(
            ARelationalexpr node) {
    }

    /**
     * Exit a relative path expression.
     * @param node The relative path expression being exited.
     */
    public void outARelativePathexpr(
            ARelativePathexpr node) {
    }

    /**
     * Exit an abbreviated root expression.
     * @param node The root expression being exited.
     */
    public void outARootPathexpr(
            ARootPathexpr node) {
    }

    /**
     * Exit an round function call.
     * @param node The round function call being exited.
     */
    public void outARoundFunctionname(
            ARoundFunctionname node) {
    }

    /**
     * Exit a self step.
     * @param node The self step being exited.
     */
    public void outASelfAxisname(
            ASelfAxisname node) {
    }

    /**
     * Exit an starts_with function call.
     * @param node The starts_with function call being exited.
     */
    public void outAStartsWithFunctionname(
            AStartsWithFunctionname node) {
    }

    /**
     * Exit an string function call.
     * @param node The string function call being exited.
     */
    public void outAStringFunctionname(
            AStringFunctionname node) {
    }

    /**
     * Exit an string_length function call.
     * @param node The string_length function call being exited.
     */
    public void outAStringLengthFunctionname(
            AStringLengthFunctionname node) {
    }

    /**
     * Exit an substring_after function call.
     * @param node The substring_after function call being exited.
     */
    public void outASubstringAfterFunctionname(
            ASubstringAfterFunctionname node) {
    }

    /**
     * Exit an substring_before function call.
     * @param node The substring_before function call being exited.
     */
    public void outASubstringBeforeFunctionname(
            ASubstringBeforeFunctionname node) {
    }

    /**
     * Exit an substring function call.
     * @param node The substring function call being exited.
     */
    public void outASubstringFunctionname(
            ASubstringFunctionname node) {
    }

    /**
     * Exit an subtraction expression.
     * @param node The subtraction expression being exited.
     */
    public void outASubtractionAddexprlist(
            ASubtractionAddexprlist node) {
    }

    /**
     * Exit an sum function call.
     * @param node The sum function call being exited.
     */
    public void outASumFunctionname(
            ASumFunctionname node) {
    }

    /**
     * Exit an system_property function call.
     * @param node The system_property function call being exited.
     */
    public void outASystemPropertyFunctionname(
            ASystemPropertyFunctionname node) {
    }

    /**
     * Exit a text nodetest.
     * @param node The text nodetest being exited.
     */
    public void outATextNodetest(
            ATextNodetest node) {
    }

    /**
     * Exit an translate function call.
     * @param node The translate function call being exited.
     */
    public void outATranslateFunctionname(
            ATranslateFunctionname node) {
    }

    /**
     * Exit a true function call.
     * @param node The true function call being exited.
     */
    public void outATrueFunctionname(
            ATrueFunctionname node) {
    }

    /**
     * Exit an unary expression.
     * @param node The unary expression being exited.
     */
    public void outAUnaryexpr(
            AUnaryexpr node) {
    }

    /**
     * Exit an union expression.
     * @param node The union expression being exited.
     */
    public void outAUnionexpr(
            AUnionexpr node) {
    }

    /**
     * Exit an union expression list.
     * @param node The union expression list being exited.
     */
    public void outAUnionexprlist(
            AUnionexprlist node) {
    }

    /**
     * Exit an unparsed_entity_uri function call.
     * @param node The unparsed_entity_uri function call being exited.
     */
    public void outAUnparsedEntityUriFunctionname(
            AUnparsedEntityUriFunctionname node) {
    }

    /**
     * Exit a variable expression.
     * @param node The variable expression being exited.
     */
    public void outAVariableFilterexpr(
            AVariableFilterexpr node) {
    }

    /**
     * Exit a wild card nametest.
     * @param node The wildcard nametest being exited.
     */
    public void outAWildcardNametest(
            AWildcardNametest node) {
    }

    /**
     * Exit an XPath expression.
     * @param node The XPath expression being exited.
     */
    public void outStart(
            Start node) {
        // Runs after end(), so "END" is the last display step of every translation.
        _executor.babyStep("END");
    }

    /**
     * Debug output hook; does nothing.
     * @param s String to print.
     */
    private void print(String s) {
    }
}
