/*
 * Walks a parsed expression tree depth first, giving subclasses entry and exit hooks for every
 * node type; the node types mirror XPath grammar rules such as axes, node tests, predicates and
 * function names. Each caseX method calls inX, hands every present child back to this same visitor
 * through apply(this), and then calls outX, so the entry and exit calls nest like brackets around
 * each subtree. Single children are skipped when null, and list children are looped over through
 * an array taken before the loop starts. Every inX and outX hook forwards to defaultIn or
 * defaultOut, which are empty here. The class declares no fields, so any state a walk needs must
 * live in a subclass.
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
 * Subclasses override only the hooks they need and inherit the full walk for everything else.
 * Because every child is visited through apply(this), an override takes effect at every depth, not
 * just at the root. If a subclass overrides a caseX method without calling super, that node's
 * children are not visited and its inX and outX hooks do not fire. The walk recurses once per tree
 * level, so the Java call depth grows with how deeply expressions are nested.
 */
public class DepthFirstAdapter extends AnalysisAdapter
{
    /**
     * An absolute path has no single child here, only its list of next steps. With an empty list,
     * the method calls inAAbsolutePathexpr and then outAAbsolutePathexpr with nothing in between.
     */
    public void caseAAbsolutePathexpr(AAbsolutePathexpr node)
    {
        this.inAAbsolutePathexpr(node);
        // The loop runs to temp.length, which is fixed once toArray returns. It does not read the
        // list's size again while the children are being visited.
        Object temp[] =
            node.getNextStep().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PNextStep) temp[i]).apply(this);
        // The out hook runs only after every step has been visited, so a subclass that builds
        // results bottom-up can read what the steps produced.
        this.outAAbsolutePathexpr(node);
    }

    /**
     * The operand-operator pairs in the list are visited first and the trailing operand last.
     * Example: with a list of two entries holding operands a and b, and a trailing operand c, the
     * order is a, +, b, +, c. This is the order the operands and operators appear in the
     * expression.
     */
    public void caseAAddexpr(AAddexpr node)
    {
        this.inAAddexpr(node);
        Object temp[] =
            node.getAddexprlist().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PAddexprlist) temp[i]).apply(this);
        // The trailing operand is optional at this level. When it is null, only the list entries
        // are visited.
        if(node.getMulexpr() != null)
            node.getMulexpr().apply(this);
        this.outAAddexpr(node);
    }

    /**
     * The operand is visited before the plus token. Combined with the list order in caseAAddexpr,
     * a subclass that collects tokens sees them left to right.
     */
    public void caseAAdditionAddexprlist(AAdditionAddexprlist node)
    {
        this.inAAdditionAddexprlist(node);
        if(node.getMulexpr() != null)
            node.getMulexpr().apply(this);
        if(node.getPlusTok() != null)
            node.getPlusTok().apply(this);
        this.outAAdditionAddexprlist(node);
    }

    /**
     * Axis-name nodes such as this one each wrap a single keyword token. Their case methods differ
     * only in which getter supplies that token.
     */
    public void caseAAncestorAxisname(AAncestorAxisname node)
    {
        this.inAAncestorAxisname(node);
        if(node.getAncestorTok() != null)
            node.getAncestorTok().apply(this);
        this.outAAncestorAxisname(node);
    }

    public void caseAAncestorOrSelfAxisname(AAncestorOrSelfAxisname node)
    {
        this.inAAncestorOrSelfAxisname(node);
        if(node.getAncestorOrSelfTok() != null)
            node.getAncestorOrSelfTok().apply(this);
        this.outAAncestorOrSelfAxisname(node);
    }

    /**
     * Has the same shape as caseAAddexpr: each list entry (an operand followed by its and token)
     * is visited, then the final equality operand. An empty list leaves just the final operand.
     */
    public void caseAAndexpr(AAndexpr node)
    {
        this.inAAndexpr(node);
        Object temp[] =
            node.getAndexprlist().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PAndexprlist) temp[i]).apply(this);
        if(node.getEqexpr() != null)
            node.getEqexpr().apply(this);
        this.outAAndexpr(node);
    }

    /**
     * Visits the left operand before the and keyword, which keeps the and tokens in source order
     * when read together with caseAAndexpr.
     */
    public void caseAAndexprlist(AAndexprlist node)
    {
        this.inAAndexprlist(node);
        if(node.getEqexpr() != null)
            node.getEqexpr().apply(this);
        if(node.getAndTok() != null)
            node.getAndTok().apply(this);
        this.outAAndexprlist(node);
    }

    public void caseAAttributeAxisname(AAttributeAxisname node)
    {
        this.inAAttributeAxisname(node);
        if(node.getAttributeTok() != null)
            node.getAttributeTok().apply(this);
        this.outAAttributeAxisname(node);
    }

    /**
     * The short attribute form holds only its at-sign token, with no axis-name child. A subclass
     * that needs to recognise the attribute axis must handle both this node and
     * AAttributeAxisname.
     */
    public void caseAAttributeAxisspecifier(AAttributeAxisspecifier node)
    {
        this.inAAttributeAxisspecifier(node);
        if(node.getAtSignTok() != null)
            node.getAtSignTok().apply(this);
        this.outAAttributeAxisspecifier(node);
    }

    /**
     * Function-name nodes each carry one keyword token and no arguments. The arguments hang off
     * the surrounding AFunctioncallFilterexpr as its parameter list.
     */
    public void caseABooleanFunctionname(ABooleanFunctionname node)
    {
        this.inABooleanFunctionname(node);
        if(node.getBooleanTok() != null)
            node.getBooleanTok().apply(this);
        this.outABooleanFunctionname(node);
    }

    public void caseACeilingFunctionname(ACeilingFunctionname node)
    {
        this.inACeilingFunctionname(node);
        if(node.getCeilingTok() != null)
            node.getCeilingTok().apply(this);
        this.outACeilingFunctionname(node);
    }

    public void caseAChildAxisname(AChildAxisname node)
    {
        this.inAChildAxisname(node);
        if(node.getChildTok() != null)
            node.getChildTok().apply(this);
        this.outAChildAxisname(node);
    }

    /**
     * The slash token is visited before the step it introduces, so an in hook on the step runs
     * after the separator has been seen.
     */
    public void caseAChildNextStep(AChildNextStep node)
    {
        this.inAChildNextStep(node);
        if(node.getSlashTok() != null)
            node.getSlashTok().apply(this);
        if(node.getStep() != null)
            node.getStep().apply(this);
        this.outAChildNextStep(node);
    }

    /**
     * Only the comment keyword token and the closing parenthesis token are children here. The walk
     * visits exactly those two, each one only when present.
     */
    public void caseACommentNodetest(ACommentNodetest node)
    {
        this.inACommentNodetest(node);
        if(node.getCommentTok() != null)
            node.getCommentTok().apply(this);
        if(node.getRightParenTok() != null)
            node.getRightParenTok().apply(this);
        this.outACommentNodetest(node);
    }

    public void caseAConcatFunctionname(AConcatFunctionname node)
    {
        this.inAConcatFunctionname(node);
        if(node.getConcatTok() != null)
            node.getConcatTok().apply(this);
        this.outAConcatFunctionname(node);
    }

    public void caseAContainsFunctionname(AContainsFunctionname node)
    {
        this.inAContainsFunctionname(node);
        if(node.getContainsTok() != null)
            node.getContainsTok().apply(this);
        this.outAContainsFunctionname(node);
    }

    public void caseACountFunctionname(ACountFunctionname node)
    {
        this.inACountFunctionname(node);
        if(node.getCountTok() != null)
            node.getCountTok().apply(this);
        this.outACountFunctionname(node);
    }

    public void caseACurrentFunctionname(ACurrentFunctionname node)
    {
        this.inACurrentFunctionname(node);
        if(node.getCurrentTok() != null)
            node.getCurrentTok().apply(this);
        this.outACurrentFunctionname(node);
    }

    /**
     * A current step holds just its dot token, so the walk goes no deeper than that one token.
     */
    public void caseACurrentStep(ACurrentStep node)
    {
        this.inACurrentStep(node);
        if(node.getDotTok() != null)
            node.getDotTok().apply(this);
        this.outACurrentStep(node);
    }

    public void caseADescendentAxisname(ADescendentAxisname node)
    {
        this.inADescendentAxisname(node);
        if(node.getDescendentTok() != null)
            node.getDescendentTok().apply(this);
        this.outADescendentAxisname(node);
    }

    /**
     * Has the same shape as caseAChildNextStep, but the leading token is the double slash. A
     * subclass tells the two kinds of step apart by which hook fires, since the inner step node
     * can be the same type in both.
     */
    public void caseADescendentNextStep(ADescendentNextStep node)
    {
        this.inADescendentNextStep(node);
        if(node.getDoubleslashTok() != null)
            node.getDoubleslashTok().apply(this);
        if(node.getStep() != null)
            node.getStep().apply(this);
        this.outADescendentNextStep(node);
    }

    public void caseADescendentOrSelfAxisname(ADescendentOrSelfAxisname node)
    {
        this.inADescendentOrSelfAxisname(node);
        if(node.getDescendentOrSelfTok() != null)
            node.getDescendentOrSelfTok().apply(this);
        this.outADescendentOrSelfAxisname(node);
    }

    /**
     * Like the other multiplicative list entries, the operand is visited before the operator token
     * (here the div token).
     */
    public void caseADivMulexprlist(ADivMulexprlist node)
    {
        this.inADivMulexprlist(node);
        if(node.getUnaryexpr() != null)
            node.getUnaryexpr().apply(this);
        if(node.getDivTok() != null)
            node.getDivTok().apply(this);
        this.outADivMulexprlist(node);
    }

    public void caseADocumentFunctionname(ADocumentFunctionname node)
    {
        this.inADocumentFunctionname(node);
        if(node.getDocumentTok() != null)
            node.getDocumentTok().apply(this);
        this.outADocumentFunctionname(node);
    }

    public void caseAElementAvailableTokFunctionname(AElementAvailableTokFunctionname node)
    {
        this.inAElementAvailableTokFunctionname(node);
        if(node.getElementAvailableTok() != null)
            node.getElementAvailableTok().apply(this);
        this.outAElementAvailableTokFunctionname(node);
    }

    /**
     * The equality list entries are visited first and the trailing relational operand last. With
     * no entries, the walk passes straight to the single relational expression.
     */
    public void caseAEqexpr(AEqexpr node)
    {
        this.inAEqexpr(node);
        Object temp[] =
            node.getEqexprlist().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PEqexprlist) temp[i]).apply(this);
        if(node.getRelationalexpr() != null)
            node.getRelationalexpr().apply(this);
        this.outAEqexpr(node);
    }

    /**
     * The operand comes before the equal token, matching the left-to-right order that caseAEqexpr
     * sets up for the whole chain.
     */
    public void caseAEqualEqexprlist(AEqualEqexprlist node)
    {
        this.inAEqualEqexprlist(node);
        if(node.getRelationalexpr() != null)
            node.getRelationalexpr().apply(this);
        if(node.getEqualTok() != null)
            node.getEqualTok().apply(this);
        this.outAEqualEqexprlist(node);
    }

    /**
     * The top of the expression chain. Each or-list entry is visited (operand, then or token),
     * then the final and-expression. Example: entries for x and y plus a trailing z give the order
     * x, or, y, or, z. Each of these operands then recurses down through the and, equality,
     * relational, additive and multiplicative levels in turn.
     */
    public void caseAExpr(AExpr node)
    {
        this.inAExpr(node);
        Object temp[] =
            node.getOrexprlist().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((POrexprlist) temp[i]).apply(this);
        if(node.getAndexpr() != null)
            node.getAndexpr().apply(this);
        this.outAExpr(node);
    }

    /**
     * One argument followed by its comma. The final argument of a call carries no comma and sits
     * in AParameterlist's own expr child instead.
     */
    public void caseAExprlist(AExprlist node)
    {
        this.inAExprlist(node);
        if(node.getExpr() != null)
            node.getExpr().apply(this);
        if(node.getCommaTok() != null)
            node.getCommaTok().apply(this);
        this.outAExprlist(node);
    }

    public void caseAFalseFunctionname(AFalseFunctionname node)
    {
        this.inAFalseFunctionname(node);
        if(node.getFalseTok() != null)
            node.getFalseTok().apply(this);
        this.outAFalseFunctionname(node);
    }

    /**
     * Visits in three phases: the filter expression, then its predicates in list order, then the
     * path steps that follow. Each phase is complete before the next starts, so every predicate is
     * seen before any next step.
     */
    public void caseAFilterFromRootPathPathexpr(AFilterFromRootPathPathexpr node)
    {
        this.inAFilterFromRootPathPathexpr(node);
        if(node.getFilterexpr() != null)
            node.getFilterexpr().apply(this);
        {
            // The enclosing braces confine this temp to the predicate loop, which lets the
            // next-step loop below declare its own temp in the same method.
            Object temp[] =
                node.getPredicate().toArray();
            for(int i = 0; i
                    < temp.length; i++)
                ((PPredicate) temp[i]).apply(this);
        }
        {
            Object temp[] =
                node.getNextStep().toArray();
            for(int i = 0; i
                    < temp.length; i++)
                ((PNextStep) temp[i]).apply(this);
        }
        // Reached after all three phases, so outAFilterFromRootPathPathexpr sees the filter, its
        // predicates and its steps already walked.
        this.outAFilterFromRootPathPathexpr(node);
    }

    public void caseAFloorFunctionname(AFloorFunctionname node)
    {
        this.inAFloorFunctionname(node);
        if(node.getFloorTok() != null)
            node.getFloorTok().apply(this);
        this.outAFloorFunctionname(node);
    }

    public void caseAFollowingAxisname(AFollowingAxisname node)
    {
        this.inAFollowingAxisname(node);
        if(node.getFollowingTok() != null)
            node.getFollowingTok().apply(this);
        this.outAFollowingAxisname(node);
    }

    public void caseAFollowingSiblingAxisname(AFollowingSiblingAxisname node)
    {
        this.inAFollowingSiblingAxisname(node);
        if(node.getFollowingSiblingTok() != null)
            node.getFollowingSiblingTok().apply(this);
        this.outAFollowingSiblingAxisname(node);
    }

    public void caseAFormatNumberFunctionname(AFormatNumberFunctionname node)
    {
        this.inAFormatNumberFunctionname(node);
        if(node.getFormatNumberTok() != null)
            node.getFormatNumberTok().apply(this);
        this.outAFormatNumberFunctionname(node);
    }

    /**
     * The axis name is visited before the axis separator token. Both children are null-checked, so
     * either one may be absent.
     */
    public void caseAFullAxisspecifier(AFullAxisspecifier node)
    {
        this.inAFullAxisspecifier(node);
        if(node.getAxisname() != null)
            node.getAxisname().apply(this);
        if(node.getAxisTok() != null)
            node.getAxisTok().apply(this);
        this.outAFullAxisspecifier(node);
    }

    /**
     * Walks the axis specifier, then the node test, then each predicate. A subclass therefore
     * learns which axis and node test apply before it enters any predicate expression. A missing
     * axis specifier is skipped by the null check.
     */
    public void caseAFullStep(AFullStep node)
    {
        this.inAFullStep(node);
        if(node.getAxisspecifier() != null)
            node.getAxisspecifier().apply(this);
        if(node.getNodetest() != null)
            node.getNodetest().apply(this);
        {
            // Predicates are visited in list order. An empty list means the step ends after its
            // node test.
            Object temp[] =
                node.getPredicate().toArray();
            for(int i = 0; i
                    < temp.length; i++)
                ((PPredicate) temp[i]).apply(this);
        }
        this.outAFullStep(node);
    }

    /**
     * A prefixed name is walked as prefix, colon token, then local name. Each part is checked for
     * null separately, so a partly filled node still walks whatever parts it has.
     */
    public void caseAFullnameQname(AFullnameQname node)
    {
        this.inAFullnameQname(node);
        if(node.getNamespace() != null)
            node.getNamespace().apply(this);
        if(node.getColonTok() != null)
            node.getColonTok().apply(this);
        if(node.getLocalName() != null)
            node.getLocalName().apply(this);
        this.outAFullnameQname(node);
    }

    public void caseAFunctionAvailableTokFunctionname(AFunctionAvailableTokFunctionname node)
    {
        this.inAFunctionAvailableTokFunctionname(node);
        if(node.getFunctionAvailableTok() != null)
            node.getFunctionAvailableTok().apply(this);
        this.outAFunctionAvailableTokFunctionname(node);
    }

    /**
     * Visits the function name, then the parameter list, then the closing parenthesis. When there
     * is no parameter list (for example, a call with no arguments), the null check skips it and
     * only the name and the parenthesis are visited.
     */
    public void caseAFunctioncallFilterexpr(AFunctioncallFilterexpr node)
    {
        this.inAFunctioncallFilterexpr(node);
        if(node.getFunctionname() != null)
            node.getFunctionname().apply(this);
        if(node.getParameterlist() != null)
            node.getParameterlist().apply(this);
        if(node.getRightParenTok() != null)
            node.getRightParenTok().apply(this);
        this.outAFunctioncallFilterexpr(node);
    }

    public void caseAGenerateIdFunctionname(AGenerateIdFunctionname node)
    {
        this.inAGenerateIdFunctionname(node);
        if(node.getGenerateIdTok() != null)
            node.getGenerateIdTok().apply(this);
        this.outAGenerateIdFunctionname(node);
    }

    /**
     * Every relational list entry visits its additive operand before its comparison token. This is
     * the same operand-then-operator rule the other binary list entries follow.
     */
    public void caseAGreaterEqualRelationalexprlist(AGreaterEqualRelationalexprlist node)
    {
        this.inAGreaterEqualRelationalexprlist(node);
        if(node.getAddexpr() != null)
            node.getAddexpr().apply(this);
        if(node.getGreaterEqualTok() != null)
            node.getGreaterEqualTok().apply(this);
        this.outAGreaterEqualRelationalexprlist(node);
    }

    /**
     * Handles the strict greater-than entry. The only difference from
     * caseAGreaterEqualRelationalexprlist is the token getter.
     */
    public void caseAGreaterRelationalexprlist(AGreaterRelationalexprlist node)
    {
        this.inAGreaterRelationalexprlist(node);
        if(node.getAddexpr() != null)
            node.getAddexpr().apply(this);
        if(node.getGreaterTok() != null)
            node.getGreaterTok().apply(this);
        this.outAGreaterRelationalexprlist(node);
    }

    public void caseAIdFunctionname(AIdFunctionname node)
    {
        this.inAIdFunctionname(node);
        if(node.getIdTok() != null)
            node.getIdTok().apply(this);
        this.outAIdFunctionname(node);
    }

    public void caseAKeyFunctionname(AKeyFunctionname node)
    {
        this.inAKeyFunctionname(node);
        if(node.getKeyTok() != null)
            node.getKeyTok().apply(this);
        this.outAKeyFunctionname(node);
    }

    public void caseALangFunctionname(ALangFunctionname node)
    {
        this.inALangFunctionname(node);
        if(node.getLangTok() != null)
            node.getLangTok().apply(this);
        this.outALangFunctionname(node);
    }

    public void caseALastFunctionname(ALastFunctionname node)
    {
        this.inALastFunctionname(node);
        if(node.getLastTok() != null)
            node.getLastTok().apply(this);
        this.outALastFunctionname(node);
    }

    /**
     * Visits the less-or-equal entry, operand first, as with the other comparisons.
     */
    public void caseALessEqualRelationalexprlist(ALessEqualRelationalexprlist node)
    {
        this.inALessEqualRelationalexprlist(node);
        if(node.getAddexpr() != null)
            node.getAddexpr().apply(this);
        if(node.getLessEqualTok() != null)
            node.getLessEqualTok().apply(this);
        this.outALessEqualRelationalexprlist(node);
    }

    public void caseALessRelationalexprlist(ALessRelationalexprlist node)
    {
        this.inALessRelationalexprlist(node);
        if(node.getAddexpr() != null)
            node.getAddexpr().apply(this);
        if(node.getLessTok() != null)
            node.getLessTok().apply(this);
        this.outALessRelationalexprlist(node);
    }

    /**
     * A literal is a leaf node with a single token. Any value a subclass derives from it has to
     * come from that token.
     */
    public void caseALiteralFilterexpr(ALiteralFilterexpr node)
    {
        this.inALiteralFilterexpr(node);
        if(node.getLiteralTok() != null)
            node.getLiteralTok().apply(this);
        this.outALiteralFilterexpr(node);
    }

    public void caseALocalNameFunctionname(ALocalNameFunctionname node)
    {
        this.inALocalNameFunctionname(node);
        if(node.getLocalNameTok() != null)
            node.getLocalNameTok().apply(this);
        this.outALocalNameFunctionname(node);
    }

    /**
     * Visits the operand, then the mod token. The order matches caseADivMulexprlist and
     * caseAMulMulexprlist, so a subclass can handle all three the same way.
     */
    public void caseAModMulexprlist(AModMulexprlist node)
    {
        this.inAModMulexprlist(node);
        if(node.getUnaryexpr() != null)
            node.getUnaryexpr().apply(this);
        if(node.getModTok() != null)
            node.getModTok().apply(this);
        this.outAModMulexprlist(node);
    }

    public void caseAMulMulexprlist(AMulMulexprlist node)
    {
        this.inAMulMulexprlist(node);
        if(node.getUnaryexpr() != null)
            node.getUnaryexpr().apply(this);
        if(node.getStarTok() != null)
            node.getStarTok().apply(this);
        this.outAMulMulexprlist(node);
    }

    /**
     * Walks the multiplicative list entries, then the final unary operand. Example: list entries
     * holding p and q, followed by a trailing r, visit p, operator, q, operator, r.
     */
    public void caseAMulexpr(AMulexpr node)
    {
        this.inAMulexpr(node);
        Object temp[] =
            node.getMulexprlist().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PMulexprlist) temp[i]).apply(this);
        if(node.getUnaryexpr() != null)
            node.getUnaryexpr().apply(this);
        this.outAMulexpr(node);
    }

    public void caseANameFunctionname(ANameFunctionname node)
    {
        this.inANameFunctionname(node);
        if(node.getNameTok() != null)
            node.getNameTok().apply(this);
        this.outANameFunctionname(node);
    }

    public void caseANamespaceAxisname(ANamespaceAxisname node)
    {
        this.inANamespaceAxisname(node);
        if(node.getNamespaceTok() != null)
            node.getNamespaceTok().apply(this);
        this.outANamespaceAxisname(node);
    }

    public void caseANamespaceUriFunctionname(ANamespaceUriFunctionname node)
    {
        this.inANamespaceUriFunctionname(node);
        if(node.getNamespaceUriTok() != null)
            node.getNamespaceUriTok().apply(this);
        this.outANamespaceUriFunctionname(node);
    }

    /**
     * A name test wrapped as a node test. This adds one extra pair of in and out hooks around the
     * name test itself.
     */
    public void caseANametestNodetest(ANametestNodetest node)
    {
        this.inANametestNodetest(node);
        if(node.getNametest() != null)
            node.getNametest().apply(this);
        this.outANametestNodetest(node);
    }

    /**
     * An unprefixed name holds one name token. Compare caseAFullnameQname, which walks three
     * parts.
     */
    public void caseANcnameQname(ANcnameQname node)
    {
        this.inANcnameQname(node);
        if(node.getNcnameTok() != null)
            node.getNcnameTok().apply(this);
        this.outANcnameQname(node);
    }

    /**
     * Visits the node keyword token and then the closing parenthesis, in that order.
     */
    public void caseANodeNodetest(ANodeNodetest node)
    {
        this.inANodeNodetest(node);
        if(node.getNodeTok() != null)
            node.getNodeTok().apply(this);
        if(node.getRightParenTok() != null)
            node.getRightParenTok().apply(this);
        this.outANodeNodetest(node);
    }

    public void caseANormalizeSpaceFunctionname(ANormalizeSpaceFunctionname node)
    {
        this.inANormalizeSpaceFunctionname(node);
        if(node.getNormalizeSpaceTok() != null)
            node.getNormalizeSpaceTok().apply(this);
        this.outANormalizeSpaceFunctionname(node);
    }

    public void caseANotFunctionname(ANotFunctionname node)
    {
        this.inANotFunctionname(node);
        if(node.getNotTok() != null)
            node.getNotTok().apply(this);
        this.outANotFunctionname(node);
    }

    /**
     * Visits the operand, then the not-equal token, mirroring caseAEqualEqexprlist.
     */
    public void caseANotequalEqexprlist(ANotequalEqexprlist node)
    {
        this.inANotequalEqexprlist(node);
        if(node.getRelationalexpr() != null)
            node.getRelationalexpr().apply(this);
        if(node.getNotEqualTok() != null)
            node.getNotEqualTok().apply(this);
        this.outANotequalEqexprlist(node);
    }

    /**
     * A number is a leaf, like a literal: only its token is visited.
     */
    public void caseANumberFilterexpr(ANumberFilterexpr node)
    {
        this.inANumberFilterexpr(node);
        if(node.getNumberTok() != null)
            node.getNumberTok().apply(this);
        this.outANumberFilterexpr(node);
    }

    public void caseANumberStringFunctionname(ANumberStringFunctionname node)
    {
        this.inANumberStringFunctionname(node);
        if(node.getNumberStringTok() != null)
            node.getNumberStringTok().apply(this);
        this.outANumberStringFunctionname(node);
    }

    /**
     * Visits the operand, then the or token. caseAExpr relies on this order for its left-to-right
     * sequence.
     */
    public void caseAOrexprlist(AOrexprlist node)
    {
        this.inAOrexprlist(node);
        if(node.getAndexpr() != null)
            node.getAndexpr().apply(this);
        if(node.getOrTok() != null)
            node.getOrTok().apply(this);
        this.outAOrexprlist(node);
    }

    /**
     * Walks the comma-terminated arguments first, then the last argument. Example: entries for a
     * and b with a trailing c visit a, comma, b, comma, c. A single-argument call has an empty
     * list and only the trailing expr.
     */
    public void caseAParameterlist(AParameterlist node)
    {
        this.inAParameterlist(node);
        Object temp[] =
            node.getExprlist().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PExprlist) temp[i]).apply(this);
        if(node.getExpr() != null)
            node.getExpr().apply(this);
        this.outAParameterlist(node);
    }

    public void caseAParentAxisname(AParentAxisname node)
    {
        this.inAParentAxisname(node);
        if(node.getParentTok() != null)
            node.getParentTok().apply(this);
        this.outAParentAxisname(node);
    }

    /**
     * A parent step holds only its double-dot token and has no axis or node-test children.
     */
    public void caseAParentStep(AParentStep node)
    {
        this.inAParentStep(node);
        if(node.getDoubledotTok() != null)
            node.getDoubledotTok().apply(this);
        this.outAParentStep(node);
    }

    /**
     * All three children are walked, so a token-collecting subclass sees both parentheses around
     * the inner expression.
     */
    public void caseAParethesisExprFilterexpr(AParethesisExprFilterexpr node)
    {
        this.inAParethesisExprFilterexpr(node);
        if(node.getLeftParenTok() != null)
            node.getLeftParenTok().apply(this);
        if(node.getExpr() != null)
            node.getExpr().apply(this);
        if(node.getRightParenTok() != null)
            node.getRightParenTok().apply(this);
        this.outAParethesisExprFilterexpr(node);
    }

    public void caseAPositionFunctionname(APositionFunctionname node)
    {
        this.inAPositionFunctionname(node);
        if(node.getPositionTok() != null)
            node.getPositionTok().apply(this);
        this.outAPositionFunctionname(node);
    }

    public void caseAPrecedingAxisname(APrecedingAxisname node)
    {
        this.inAPrecedingAxisname(node);
        if(node.getPrecedingTok() != null)
            node.getPrecedingTok().apply(this);
        this.outAPrecedingAxisname(node);
    }

    public void caseAPrecedingSiblingAxisname(APrecedingSiblingAxisname node)
    {
        this.inAPrecedingSiblingAxisname(node);
        if(node.getPrecedingSiblingTok() != null)
            node.getPrecedingSiblingTok().apply(this);
        this.outAPrecedingSiblingAxisname(node);
    }

    /**
     * The bracket tokens are visited around the inner expression. That expression gets a full walk
     * from caseAExpr downward, so hooks fire inside predicates just as at top level.
     */
    public void caseAPredicate(APredicate node)
    {
        this.inAPredicate(node);
        if(node.getLeftSquareTok() != null)
            node.getLeftSquareTok().apply(this);
        if(node.getExpr() != null)
            node.getExpr().apply(this);
        if(node.getRightSquareTok() != null)
            node.getRightSquareTok().apply(this);
        this.outAPredicate(node);
    }

    /**
     * The literal between the keyword and the closing parenthesis is optional. When it is null,
     * only the two tokens around it are visited.
     */
    public void caseAProcessingInstructionNodetest(AProcessingInstructionNodetest node)
    {
        this.inAProcessingInstructionNodetest(node);
        if(node.getProcessingInstructionTok() != null)
            node.getProcessingInstructionTok().apply(this);
        if(node.getLiteralTok() != null)
            node.getLiteralTok().apply(this);
        if(node.getRightParenTok() != null)
            node.getRightParenTok().apply(this);
        this.outAProcessingInstructionNodetest(node);
    }

    /**
     * Adds one level of hooks around a qualified name, which is then walked by caseAFullnameQname
     * or caseANcnameQname, depending on its type.
     */
    public void caseAQnameNametest(AQnameNametest node)
    {
        this.inAQnameNametest(node);
        if(node.getQname() != null)
            node.getQname().apply(this);
        this.outAQnameNametest(node);
    }

    /**
     * Walked as prefix token, colon token, then wildcard token, in source order.
     */
    public void caseAQualifiedWildcardNametest(AQualifiedWildcardNametest node)
    {
        this.inAQualifiedWildcardNametest(node);
        if(node.getNcnameTok() != null)
            node.getNcnameTok().apply(this);
        if(node.getColonTok() != null)
            node.getColonTok().apply(this);
        if(node.getKleeneTok() != null)
            node.getKleeneTok().apply(this);
        this.outAQualifiedWildcardNametest(node);
    }

    /**
     * Walks the relational list entries, then the final additive operand. This is the same
     * list-then-tail shape as caseAEqexpr and caseAAddexpr.
     */
    public void caseARelationalexpr(ARelationalexpr node)
    {
        this.inARelationalexpr(node);
        Object temp[] =
            node.getRelationalexprlist().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PRelationalexprlist) temp[i]).apply(this);
        if(node.getAddexpr() != null)
            node.getAddexpr().apply(this);
        this.outARelationalexpr(node);
    }

    /**
     * Here the single first step is visited before the list, the reverse of the binary-operator
     * nodes. Example: a path with first step s and next steps t and u visits s, t, u.
     */
    public void caseARelativePathexpr(ARelativePathexpr node)
    {
        this.inARelativePathexpr(node);
        if(node.getStep() != null)
            node.getStep().apply(this);
        Object temp[] =
            node.getNextStep().toArray();
        for(int i = 0; i
                < temp.length; i++)
            ((PNextStep) temp[i]).apply(this);
        this.outARelativePathexpr(node);
    }

    /**
     * The bare root path holds only its slash token. It has no step list, unlike
     * AAbsolutePathexpr.
     */
    public void caseARootPathexpr(ARootPathexpr node)
    {
        this.inARootPathexpr(node);
        if(node.getSlashTok() != null)
            node.getSlashTok().apply(this);
        this.outARootPathexpr(node);
    }

    public void caseARoundFunctionname(ARoundFunctionname node)
    {
        this.inARoundFunctionname(node);
        if(node.getRoundTok() != null)
            node.getRoundTok().apply(this);
        this.outARoundFunctionname(node);
    }

    public void caseASelfAxisname(ASelfAxisname node)
    {
        this.inASelfAxisname(node);
        if(node.getSelfTok() != null)
            node.getSelfTok().apply(this);
        this.outASelfAxisname(node);
    }

    public void caseAStartsWithFunctionname(AStartsWithFunctionname node)
    {
        this.inAStartsWithFunctionname(node);
        if(node.getStartsWithTok() != null)
            node.getStartsWithTok().apply(this);
        this.outAStartsWithFunctionname(node);
    }

    public void caseAStringFunctionname(AStringFunctionname node)
    {
        this.inAStringFunctionname(node);
        if(node.getStringTok() != null)
            node.getStringTok().apply(this);
        this.outAStringFunctionname(node);
    }

    public void caseAStringLengthFunctionname(AStringLengthFunctionname node)
    {
        this.inAStringLengthFunctionname(node);
        if(node.getStringLengthTok() != null)
            node.getStringLengthTok().apply(this);
        this.outAStringLengthFunctionname(node);
    }

    public void caseASubstringAfterFunctionname(ASubstringAfterFunctionname node)
    {
        this.inASubstringAfterFunctionname(node);
        if(node.getSubstringAfterTok() != null)
            node.getSubstringAfterTok().apply(this);
        this.outASubstringAfterFunctionname(node);
    }

    public void caseASubstringBeforeFunctionname(ASubstringBeforeFunctionname node)
    {
        this.inASubstringBeforeFunctionname(node);
        if(node.getSubstringBeforeTok() != null)
            node.getSubstringBeforeTok().apply(this);
        this.outASubstringBeforeFunctionname(node);
    }

    public void caseASubstringFunctionname(ASubstringFunctionname node)
    {
        this.inASubstringFunctionname(node);
        if(node.getSubstringTok() != null)
            node.getSubstringTok().apply(this);
        this.outASubstringFunctionname(node);
    }

    /**
     * Visits the operand, then the minus token, the same as caseAAdditionAddexprlist with a
     * different operator.
     */
    public void caseASubtractionAddexprlist(ASubtractionAddexprlist node)
    {
        this.inASubtractionAddexprlist(node);
        if(node.getMulexpr() != null)
            node.getMulexpr().apply(this);
        if(node.getMinusTok() != null)
            node.getMinusTok().apply(this);
        this.outASubtractionAddexprlist(node);
    }

    public void caseASumFunctionname(ASumFunctionname node)
    {
        this.inASumFunctionname(node);
        if(node.getSumTok() != null)
            node.getSumTok().apply(this);
        this.outASumFunctionname(node);
    }

    public void caseASystemPropertyFunctionname(ASystemPropertyFunctionname node)
    {
        this.inASystemPropertyFunctionname(node);
        if(node.getSystemPropertyTok() != null)
            node.getSystemPropertyTok().apply(this);
        this.outASystemPropertyFunctionname(node);
    }

    /**
     * Visits the text keyword token and then the closing parenthesis.
     */
    public void caseATextNodetest(ATextNodetest node)
    {
        this.inATextNodetest(node);
        if(node.getTextTok() != null)
            node.getTextTok().apply(this);
        if(node.getRightParenTok() != null)
            node.getRightParenTok().apply(this);
        this.outATextNodetest(node);
    }

    public void caseATranslateFunctionname(ATranslateFunctionname node)
    {
        this.inATranslateFunctionname(node);
        if(node.getTranslateTok() != null)
            node.getTranslateTok().apply(this);
        this.outATranslateFunctionname(node);
    }

    public void caseATrueFunctionname(ATrueFunctionname node)
    {
        this.inATrueFunctionname(node);
        if(node.getTrueTok() != null)
            node.getTrueTok().apply(this);
        this.outATrueFunctionname(node);
    }

    /**
     * Visits every leading minus token first, then the union expression. Example: an operand
     * preceded by two minus signs visits minus, minus, then the operand. With no minus tokens, the
     * array is empty and only the operand is visited.
     */
    public void caseAUnaryexpr(AUnaryexpr node)
    {
        this.inAUnaryexpr(node);
        {
            Object temp[] =
                node.getMinusTok().toArray();
            for(int i = 0; i
                    < temp.length; i++)
                ((TMinusTok) temp[i]).apply(this);
        }
        if(node.getUnionexpr() != null)
            node.getUnionexpr().apply(this);
        this.outAUnaryexpr(node);
    }

    /**
     * Walks the union list entries, then the final path expression. Each entry contributes a path
     * followed by its bar token.
     */
    public void caseAUnionexpr(AUnionexpr node)
    {
        this.inAUnionexpr(node);
        {
            Object temp[] =
                node.getUnionexprlist().toArray();
            for(int i = 0; i
                    < temp.length; i++)
                ((PUnionexprlist) temp[i]).apply(this);
        }
        if(node.getPathexpr() != null)
            node.getPathexpr().apply(this);
        this.outAUnionexpr(node);
    }

    /**
     * Visits the path, then the bar token that joins it to the next one.
     */
    public void caseAUnionexprlist(AUnionexprlist node)
    {
        this.inAUnionexprlist(node);
        if(node.getPathexpr() != null)
            node.getPathexpr().apply(this);
        if(node.getBarTok() != null)
            node.getBarTok().apply(this);
        this.outAUnionexprlist(node);
    }

    public void caseAUnparsedEntityUriFunctionname(AUnparsedEntityUriFunctionname node)
    {
        this.inAUnparsedEntityUriFunctionname(node);
        if(node.getUnparsedEntityUriTok() != null)
            node.getUnparsedEntityUriTok().apply(this);
        this.outAUnparsedEntityUriFunctionname(node);
    }

    /**
     * Visits the dollar token before the variable's name, so the name's hooks fire after the
     * marker has been seen.
     */
    public void caseAVariableFilterexpr(AVariableFilterexpr node)
    {
        this.inAVariableFilterexpr(node);
        if(node.getDollarTok() != null)
            node.getDollarTok().apply(this);
        if(node.getQname() != null)
            node.getQname().apply(this);
        this.outAVariableFilterexpr(node);
    }

    /**
     * Visits the wildcard, a leaf holding one token.
     */
    public void caseAWildcardNametest(AWildcardNametest node)
    {
        this.inAWildcardNametest(node);
        if(node.getKleeneTok() != null)
            node.getKleeneTok().apply(this);
        this.outAWildcardNametest(node);
    }

    /**
     * The entry point for a whole tree: the walk starts here when the visitor is applied to the
     * root node.
     */
    public void caseStart(Start node)
    {
        this.inStart(node);
        // Unlike the other case methods, neither child is checked for null here. The root's
        // expression and its end-of-input token must both be set, or this call throws a
        // NullPointerException.
        node.getPExpr().apply(this);
        // The end-of-input token is visited after the whole expression, so it is the last thing
        // reached before outStart.
        node.getEOF().apply(this);
        // outStart is the last hook of any walk that begins at the root. It is the point where
        // every node has been both entered and left.
        this.outStart(node);
    }

    /**
     * Empty by default. Every inX hook in the class forwards here, so overriding this one method
     * gives a callback on entry to any node whose own in hook has not been overridden.
     */
    public void defaultIn(Node node)
    {
    }

    /**
     * The exit counterpart of defaultIn: every outX hook forwards here.
     */
    public void defaultOut(Node node)
    {
    }

    /**
     * Runs before any next step of the absolute path is visited. Overriding it without calling
     * defaultIn stops defaultIn from firing for this node type.
     */
    public void inAAbsolutePathexpr(AAbsolutePathexpr node)
    {
        defaultIn(node);
    }

    /**
     * Fires before the first additive list entry, so state set here is in place for the whole
     * additive chain.
     */
    public void inAAddexpr(AAddexpr node)
    {
        defaultIn(node);
    }

    public void inAAdditionAddexprlist(AAdditionAddexprlist node)
    {
        defaultIn(node);
    }

    public void inAAncestorAxisname(AAncestorAxisname node)
    {
        defaultIn(node);
    }

    public void inAAncestorOrSelfAxisname(AAncestorOrSelfAxisname node)
    {
        defaultIn(node);
    }

    public void inAAndexpr(AAndexpr node)
    {
        defaultIn(node);
    }

    public void inAAndexprlist(AAndexprlist node)
    {
        defaultIn(node);
    }

    public void inAAttributeAxisname(AAttributeAxisname node)
    {
        defaultIn(node);
    }

    public void inAAttributeAxisspecifier(AAttributeAxisspecifier node)
    {
        defaultIn(node);
    }

    public void inABooleanFunctionname(ABooleanFunctionname node)
    {
        defaultIn(node);
    }

    public void inACeilingFunctionname(ACeilingFunctionname node)
    {
        defaultIn(node);
    }

    public void inAChildAxisname(AChildAxisname node)
    {
        defaultIn(node);
    }

    /**
     * Fires before the operand of this entry. At this point the plus token has not been visited
     * yet.
     */
    public void inAChildNextStep(AChildNextStep node)
    {
        defaultIn(node);
    }

    public void inACommentNodetest(ACommentNodetest node)
    {
        defaultIn(node);
    }

    public void inAConcatFunctionname(AConcatFunctionname node)
    {
        defaultIn(node);
    }

    public void inAContainsFunctionname(AContainsFunctionname node)
    {
        defaultIn(node);
    }

    public void inACountFunctionname(ACountFunctionname node)
    {
        defaultIn(node);
    }

    public void inACurrentFunctionname(ACurrentFunctionname node)
    {
        defaultIn(node);
    }

    public void inACurrentStep(ACurrentStep node)
    {
        defaultIn(node);
    }

    public void inADescendentAxisname(ADescendentAxisname node)
    {
        defaultIn(node);
    }

    public void inADescendentNextStep(ADescendentNextStep node)
    {
        defaultIn(node);
    }

    public void inADescendentOrSelfAxisname(ADescendentOrSelfAxisname node)
    {
        defaultIn(node);
    }

    public void inADivMulexprlist(ADivMulexprlist node)
    {
        defaultIn(node);
    }

    public void inADocumentFunctionname(ADocumentFunctionname node)
    {
        defaultIn(node);
    }

    public void inAElementAvailableTokFunctionname(AElementAvailableTokFunctionname node)
    {
        defaultIn(node);
    }

    public void inAEqexpr(AEqexpr node)
    {
        defaultIn(node);
    }

    public void inAEqualEqexprlist(AEqualEqexprlist node)
    {
        defaultIn(node);
    }

    public void inAExpr(AExpr node)
    {
        defaultIn(node);
    }

    public void inAExprlist(AExprlist node)
    {
        defaultIn(node);
    }

    public void inAFalseFunctionname(AFalseFunctionname node)
    {
        defaultIn(node);
    }

    /**
     * Fires before the filter expression, which is ahead of all predicates and next steps.
     */
    public void inAFilterFromRootPathPathexpr(AFilterFromRootPathPathexpr node)
    {
        defaultIn(node);
    }

    public void inAFloorFunctionname(AFloorFunctionname node)
    {
        defaultIn(node);
    }

    public void inAFollowingAxisname(AFollowingAxisname node)
    {
        defaultIn(node);
    }

    public void inAFollowingSiblingAxisname(AFollowingSiblingAxisname node)
    {
        defaultIn(node);
    }

    public void inAFormatNumberFunctionname(AFormatNumberFunctionname node)
    {
        defaultIn(node);
    }

    public void inAFullAxisspecifier(AFullAxisspecifier node)
    {
        defaultIn(node);
    }

    /**
     * Fires before the axis specifier, so a subclass can reset per-step state here before the node
     * test and predicates run.
     */
    public void inAFullStep(AFullStep node)
    {
        defaultIn(node);
    }

    public void inAFullnameQname(AFullnameQname node)
    {
        defaultIn(node);
    }

    public void inAFunctionAvailableTokFunctionname(AFunctionAvailableTokFunctionname node)
    {
        defaultIn(node);
    }

    public void inAFunctioncallFilterexpr(AFunctioncallFilterexpr node)
    {
        defaultIn(node);
    }

    public void inAGenerateIdFunctionname(AGenerateIdFunctionname node)
    {
        defaultIn(node);
    }

    public void inAGreaterEqualRelationalexprlist(AGreaterEqualRelationalexprlist node)
    {
        defaultIn(node);
    }

    public void inAGreaterRelationalexprlist(AGreaterRelationalexprlist node)
    {
        defaultIn(node);
    }

    public void inAIdFunctionname(AIdFunctionname node)
    {
        defaultIn(node);
    }

    public void inAKeyFunctionname(AKeyFunctionname node)
    {
        defaultIn(node);
    }

    public void inALangFunctionname(ALangFunctionname node)
    {
        defaultIn(node);
    }

    public void inALastFunctionname(ALastFunctionname node)
    {
        defaultIn(node);
    }

    public void inALessEqualRelationalexprlist(ALessEqualRelationalexprlist node)
    {
        defaultIn(node);
    }

    public void inALessRelationalexprlist(ALessRelationalexprlist node)
    {
        defaultIn(node);
    }

    public void inALiteralFilterexpr(ALiteralFilterexpr node)
    {
        defaultIn(node);
    }

    public void inALocalNameFunctionname(ALocalNameFunctionname node)
    {
        defaultIn(node);
    }

    public void inAModMulexprlist(AModMulexprlist node)
    {
        defaultIn(node);
    }

    public void inAMulMulexprlist(AMulMulexprlist node)
    {
        defaultIn(node);
    }

    public void inAMulexpr(AMulexpr node)
    {
        defaultIn(node);
    }

    public void inANameFunctionname(ANameFunctionname node)
    {
        defaultIn(node);
    }

    public void inANamespaceAxisname(ANamespaceAxisname node)
    {
        defaultIn(node);
    }

    public void inANamespaceUriFunctionname(ANamespaceUriFunctionname node)
    {
        defaultIn(node);
    }

    public void inANametestNodetest(ANametestNodetest node)
    {
        defaultIn(node);
    }

    public void inANcnameQname(ANcnameQname node)
    {
        defaultIn(node);
    }

    public void inANodeNodetest(ANodeNodetest node)
    {
        defaultIn(node);
    }

    public void inANormalizeSpaceFunctionname(ANormalizeSpaceFunctionname node)
    {
        defaultIn(node);
    }

    public void inANotFunctionname(ANotFunctionname node)
    {
        defaultIn(node);
    }

    public void inANotequalEqexprlist(ANotequalEqexprlist node)
    {
        defaultIn(node);
    }

    public void inANumberFilterexpr(ANumberFilterexpr node)
    {
        defaultIn(node);
    }

    public void inANumberStringFunctionname(ANumberStringFunctionname node)
    {
        defaultIn(node);
    }

    public void inAOrexprlist(AOrexprlist node)
    {
        defaultIn(node);
    }

    /**
     * Fires before the first argument. This makes it a natural point to start counting arguments
     * for the enclosing call.
     */
    public void inAParameterlist(AParameterlist node)
    {
        defaultIn(node);
    }

    public void inAParentAxisname(AParentAxisname node)
    {
        defaultIn(node);
    }

    public void inAParentStep(AParentStep node)
    {
        defaultIn(node);
    }

    public void inAParethesisExprFilterexpr(AParethesisExprFilterexpr node)
    {
        defaultIn(node);
    }

    public void inAPositionFunctionname(APositionFunctionname node)
    {
        defaultIn(node);
    }

    public void inAPrecedingAxisname(APrecedingAxisname node)
    {
        defaultIn(node);
    }

    public void inAPrecedingSiblingAxisname(APrecedingSiblingAxisname node)
    {
        defaultIn(node);
    }

    /**
     * Fires before the left bracket token and the predicate's expression.
     */
    public void inAPredicate(APredicate node)
    {
        defaultIn(node);
    }

    public void inAProcessingInstructionNodetest(AProcessingInstructionNodetest node)
    {
        defaultIn(node);
    }

    public void inAQnameNametest(AQnameNametest node)
    {
        defaultIn(node);
    }

    public void inAQualifiedWildcardNametest(AQualifiedWildcardNametest node)
    {
        defaultIn(node);
    }

    public void inARelationalexpr(ARelationalexpr node)
    {
        defaultIn(node);
    }

    /**
     * Fires before the first step of a relative path.
     */
    public void inARelativePathexpr(ARelativePathexpr node)
    {
        defaultIn(node);
    }

    public void inARootPathexpr(ARootPathexpr node)
    {
        defaultIn(node);
    }

    public void inARoundFunctionname(ARoundFunctionname node)
    {
        defaultIn(node);
    }

    public void inASelfAxisname(ASelfAxisname node)
    {
        defaultIn(node);
    }

    public void inAStartsWithFunctionname(AStartsWithFunctionname node)
    {
        defaultIn(node);
    }

    public void inAStringFunctionname(AStringFunctionname node)
    {
        defaultIn(node);
    }

    public void inAStringLengthFunctionname(AStringLengthFunctionname node)
    {
        defaultIn(node);
    }

    public void inASubstringAfterFunctionname(ASubstringAfterFunctionname node)
    {
        defaultIn(node);
    }

    public void inASubstringBeforeFunctionname(ASubstringBeforeFunctionname node)
    {
        defaultIn(node);
    }

    public void inASubstringFunctionname(ASubstringFunctionname node)
    {
        defaultIn(node);
    }

    public void inASubtractionAddexprlist(ASubtractionAddexprlist node)
    {
        defaultIn(node);
    }

    public void inASumFunctionname(ASumFunctionname node)
    {
        defaultIn(node);
    }

    public void inASystemPropertyFunctionname(ASystemPropertyFunctionname node)
    {
        defaultIn(node);
    }

    public void inATextNodetest(ATextNodetest node)
    {
        defaultIn(node);
    }

    public void inATranslateFunctionname(ATranslateFunctionname node)
    {
        defaultIn(node);
    }

    public void inATrueFunctionname(ATrueFunctionname node)
    {
        defaultIn(node);
    }

    /**
     * Fires before any minus token is visited.
     */
    public void inAUnaryexpr(AUnaryexpr node)
    {
        defaultIn(node);
    }

    public void inAUnionexpr(AUnionexpr node)
    {
        defaultIn(node);
    }

    public void inAUnionexprlist(AUnionexprlist node)
    {
        defaultIn(node);
    }

    public void inAUnparsedEntityUriFunctionname(AUnparsedEntityUriFunctionname node)
    {
        defaultIn(node);
    }

    public void inAVariableFilterexpr(AVariableFilterexpr node)
    {
        defaultIn(node);
    }

    public void inAWildcardNametest(AWildcardNametest node)
    {
        defaultIn(node);
    }

    /**
     * The first hook of a walk started at the root.
     */
    public void inStart(Start node)
    {
        defaultIn(node);
    }

    /**
     * Fires after every next step of the absolute path has been visited.
     */
    public void outAAbsolutePathexpr(AAbsolutePathexpr node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the trailing operand. By this point the whole additive chain, with every
     * operator token, has been walked.
     */
    public void outAAddexpr(AAddexpr node)
    {
        defaultOut(node);
    }

    public void outAAdditionAddexprlist(AAdditionAddexprlist node)
    {
        defaultOut(node);
    }

    public void outAAncestorAxisname(AAncestorAxisname node)
    {
        defaultOut(node);
    }

    public void outAAncestorOrSelfAxisname(AAncestorOrSelfAxisname node)
    {
        defaultOut(node);
    }

    public void outAAndexpr(AAndexpr node)
    {
        defaultOut(node);
    }

    public void outAAndexprlist(AAndexprlist node)
    {
        defaultOut(node);
    }

    public void outAAttributeAxisname(AAttributeAxisname node)
    {
        defaultOut(node);
    }

    public void outAAttributeAxisspecifier(AAttributeAxisspecifier node)
    {
        defaultOut(node);
    }

    public void outABooleanFunctionname(ABooleanFunctionname node)
    {
        defaultOut(node);
    }

    public void outACeilingFunctionname(ACeilingFunctionname node)
    {
        defaultOut(node);
    }

    public void outAChildAxisname(AChildAxisname node)
    {
        defaultOut(node);
    }

    public void outAChildNextStep(AChildNextStep node)
    {
        defaultOut(node);
    }

    public void outACommentNodetest(ACommentNodetest node)
    {
        defaultOut(node);
    }

    public void outAConcatFunctionname(AConcatFunctionname node)
    {
        defaultOut(node);
    }

    public void outAContainsFunctionname(AContainsFunctionname node)
    {
        defaultOut(node);
    }

    public void outACountFunctionname(ACountFunctionname node)
    {
        defaultOut(node);
    }

    public void outACurrentFunctionname(ACurrentFunctionname node)
    {
        defaultOut(node);
    }

    public void outACurrentStep(ACurrentStep node)
    {
        defaultOut(node);
    }

    public void outADescendentAxisname(ADescendentAxisname node)
    {
        defaultOut(node);
    }

    public void outADescendentNextStep(ADescendentNextStep node)
    {
        defaultOut(node);
    }

    public void outADescendentOrSelfAxisname(ADescendentOrSelfAxisname node)
    {
        defaultOut(node);
    }

    public void outADivMulexprlist(ADivMulexprlist node)
    {
        defaultOut(node);
    }

    public void outADocumentFunctionname(ADocumentFunctionname node)
    {
        defaultOut(node);
    }

    public void outAElementAvailableTokFunctionname(AElementAvailableTokFunctionname node)
    {
        defaultOut(node);
    }

    public void outAEqexpr(AEqexpr node)
    {
        defaultOut(node);
    }

    public void outAEqualEqexprlist(AEqualEqexprlist node)
    {
        defaultOut(node);
    }

    /**
     * Fires once the final and-expression has been walked, so the whole expression below this node
     * is complete.
     */
    public void outAExpr(AExpr node)
    {
        defaultOut(node);
    }

    public void outAExprlist(AExprlist node)
    {
        defaultOut(node);
    }

    public void outAFalseFunctionname(AFalseFunctionname node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the last next step, which is the end of the third traversal phase.
     */
    public void outAFilterFromRootPathPathexpr(AFilterFromRootPathPathexpr node)
    {
        defaultOut(node);
    }

    public void outAFloorFunctionname(AFloorFunctionname node)
    {
        defaultOut(node);
    }

    public void outAFollowingAxisname(AFollowingAxisname node)
    {
        defaultOut(node);
    }

    public void outAFollowingSiblingAxisname(AFollowingSiblingAxisname node)
    {
        defaultOut(node);
    }

    public void outAFormatNumberFunctionname(AFormatNumberFunctionname node)
    {
        defaultOut(node);
    }

    public void outAFullAxisspecifier(AFullAxisspecifier node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the last predicate of the step, or right after the node test when the step has
     * no predicates.
     */
    public void outAFullStep(AFullStep node)
    {
        defaultOut(node);
    }

    public void outAFullnameQname(AFullnameQname node)
    {
        defaultOut(node);
    }

    public void outAFunctionAvailableTokFunctionname(AFunctionAvailableTokFunctionname node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the closing parenthesis, by which time the name and any arguments have been
     * walked.
     */
    public void outAFunctioncallFilterexpr(AFunctioncallFilterexpr node)
    {
        defaultOut(node);
    }

    public void outAGenerateIdFunctionname(AGenerateIdFunctionname node)
    {
        defaultOut(node);
    }

    public void outAGreaterEqualRelationalexprlist(AGreaterEqualRelationalexprlist node)
    {
        defaultOut(node);
    }

    public void outAGreaterRelationalexprlist(AGreaterRelationalexprlist node)
    {
        defaultOut(node);
    }

    public void outAIdFunctionname(AIdFunctionname node)
    {
        defaultOut(node);
    }

    public void outAKeyFunctionname(AKeyFunctionname node)
    {
        defaultOut(node);
    }

    public void outALangFunctionname(ALangFunctionname node)
    {
        defaultOut(node);
    }

    public void outALastFunctionname(ALastFunctionname node)
    {
        defaultOut(node);
    }

    public void outALessEqualRelationalexprlist(ALessEqualRelationalexprlist node)
    {
        defaultOut(node);
    }

    public void outALessRelationalexprlist(ALessRelationalexprlist node)
    {
        defaultOut(node);
    }

    public void outALiteralFilterexpr(ALiteralFilterexpr node)
    {
        defaultOut(node);
    }

    public void outALocalNameFunctionname(ALocalNameFunctionname node)
    {
        defaultOut(node);
    }

    public void outAModMulexprlist(AModMulexprlist node)
    {
        defaultOut(node);
    }

    public void outAMulMulexprlist(AMulMulexprlist node)
    {
        defaultOut(node);
    }

    public void outAMulexpr(AMulexpr node)
    {
        defaultOut(node);
    }

    public void outANameFunctionname(ANameFunctionname node)
    {
        defaultOut(node);
    }

    public void outANamespaceAxisname(ANamespaceAxisname node)
    {
        defaultOut(node);
    }

    public void outANamespaceUriFunctionname(ANamespaceUriFunctionname node)
    {
        defaultOut(node);
    }

    public void outANametestNodetest(ANametestNodetest node)
    {
        defaultOut(node);
    }

    public void outANcnameQname(ANcnameQname node)
    {
        defaultOut(node);
    }

    public void outANodeNodetest(ANodeNodetest node)
    {
        defaultOut(node);
    }

    public void outANormalizeSpaceFunctionname(ANormalizeSpaceFunctionname node)
    {
        defaultOut(node);
    }

    public void outANotFunctionname(ANotFunctionname node)
    {
        defaultOut(node);
    }

    public void outANotequalEqexprlist(ANotequalEqexprlist node)
    {
        defaultOut(node);
    }

    public void outANumberFilterexpr(ANumberFilterexpr node)
    {
        defaultOut(node);
    }

    public void outANumberStringFunctionname(ANumberStringFunctionname node)
    {
        defaultOut(node);
    }

    public void outAOrexprlist(AOrexprlist node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the trailing argument, so the number of list entries plus one for a non-null
     * trailing expr gives the argument count.
     */
    public void outAParameterlist(AParameterlist node)
    {
        defaultOut(node);
    }

    public void outAParentAxisname(AParentAxisname node)
    {
        defaultOut(node);
    }

    public void outAParentStep(AParentStep node)
    {
        defaultOut(node);
    }

    public void outAParethesisExprFilterexpr(AParethesisExprFilterexpr node)
    {
        defaultOut(node);
    }

    public void outAPositionFunctionname(APositionFunctionname node)
    {
        defaultOut(node);
    }

    public void outAPrecedingAxisname(APrecedingAxisname node)
    {
        defaultOut(node);
    }

    public void outAPrecedingSiblingAxisname(APrecedingSiblingAxisname node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the right bracket token, closing the predicate.
     */
    public void outAPredicate(APredicate node)
    {
        defaultOut(node);
    }

    public void outAProcessingInstructionNodetest(AProcessingInstructionNodetest node)
    {
        defaultOut(node);
    }

    public void outAQnameNametest(AQnameNametest node)
    {
        defaultOut(node);
    }

    public void outAQualifiedWildcardNametest(AQualifiedWildcardNametest node)
    {
        defaultOut(node);
    }

    public void outARelationalexpr(ARelationalexpr node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the last next step of the relative path.
     */
    public void outARelativePathexpr(ARelativePathexpr node)
    {
        defaultOut(node);
    }

    public void outARootPathexpr(ARootPathexpr node)
    {
        defaultOut(node);
    }

    public void outARoundFunctionname(ARoundFunctionname node)
    {
        defaultOut(node);
    }

    public void outASelfAxisname(ASelfAxisname node)
    {
        defaultOut(node);
    }

    public void outAStartsWithFunctionname(AStartsWithFunctionname node)
    {
        defaultOut(node);
    }

    public void outAStringFunctionname(AStringFunctionname node)
    {
        defaultOut(node);
    }

    public void outAStringLengthFunctionname(AStringLengthFunctionname node)
    {
        defaultOut(node);
    }

    public void outASubstringAfterFunctionname(ASubstringAfterFunctionname node)
    {
        defaultOut(node);
    }

    public void outASubstringBeforeFunctionname(ASubstringBeforeFunctionname node)
    {
        defaultOut(node);
    }

    public void outASubstringFunctionname(ASubstringFunctionname node)
    {
        defaultOut(node);
    }

    public void outASubtractionAddexprlist(ASubtractionAddexprlist node)
    {
        defaultOut(node);
    }

    public void outASumFunctionname(ASumFunctionname node)
    {
        defaultOut(node);
    }

    public void outASystemPropertyFunctionname(ASystemPropertyFunctionname node)
    {
        defaultOut(node);
    }

    public void outATextNodetest(ATextNodetest node)
    {
        defaultOut(node);
    }

    public void outATranslateFunctionname(ATranslateFunctionname node)
    {
        defaultOut(node);
    }

    public void outATrueFunctionname(ATrueFunctionname node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the union expression, which comes after all the minus tokens.
     */
    public void outAUnaryexpr(AUnaryexpr node)
    {
        defaultOut(node);
    }

    /**
     * Fires after the final path expression of the union.
     */
    public void outAUnionexpr(AUnionexpr node)
    {
        defaultOut(node);
    }

    public void outAUnionexprlist(AUnionexprlist node)
    {
        defaultOut(node);
    }

    public void outAUnparsedEntityUriFunctionname(AUnparsedEntityUriFunctionname node)
    {
        defaultOut(node);
    }

    public void outAVariableFilterexpr(AVariableFilterexpr node)
    {
        defaultOut(node);
    }

    public void outAWildcardNametest(AWildcardNametest node)
    {
        defaultOut(node);
    }

    /**
     * Forwards to defaultOut like every other exit hook. Overriding this method gives a single
     * point that runs when a walk from the root has finished.
     */
    public void outStart(Start node)
    {
        defaultOut(node);
    }
}
