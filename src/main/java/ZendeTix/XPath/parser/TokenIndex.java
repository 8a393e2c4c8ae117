/*
 * Turns a token node into a fixed integer code. As an AnalysisAdapter subclass it has one case
 * method per token class, and each just stores a constant in the field index, which is readable
 * from the same package. The 85 constants are pairwise distinct and fill 0 through 84 without
 * gaps, so a code identifies exactly one of these token classes. Nothing resets index, so it holds
 * only the most recent token's value.
 */
package ZendeTix.XPath.parser;

import ZendeTix.XPath.analysis.AnalysisAdapter;
import ZendeTix.XPath.node.EOF;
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

class TokenIndex extends AnalysisAdapter
{
    /**
     * Output of the last case method run. As an int field it starts at 0, the same value
     * caseTProcessingInstructionTok stores, so a fresh instance reads as if that token had been
     * seen; the two cannot be told apart from index alone.
     */
    int index;

    /**
     * EOF gets 84, the top of the range, one above TNcnameTok's 83 below.
     */
    public void caseEOF(EOF node)
    {
        index = 84;
    }

    /**
     * Values are not in the alphabetical order of these methods: TAncestorOrSelfTok gets 8, while
     * the TAncestorTok case just below gets 29.
     */
    public void caseTAncestorOrSelfTok(TAncestorOrSelfTok node)
    {
        index = 8;
    }

    public void caseTAncestorTok(TAncestorTok node)
    {
        index = 29;
    }

    /**
     * TAndTok's 50 starts a run that TDivTok 51, TModTok 52, TNotTok 53 and TSumTok 54 continue
     * further down.
     */
    public void caseTAndTok(TAndTok node)
    {
        index = 50;
    }

    /**
     * TAtSignTok's 64 is the low end of the span 64 to 82 that ends with TGreaterEqualTok.
     */
    public void caseTAtSignTok(TAtSignTok node)
    {
        index = 64;
    }

    public void caseTAttributeTok(TAttributeTok node)
    {
        index = 25;
    }

    /**
     * TAxisTok 56 and TColonTok 57 are adjacent values even though their methods are not.
     */
    public void caseTAxisTok(TAxisTok node)
    {
        index = 56;
    }

    public void caseTBarTok(TBarTok node)
    {
        index = 73;
    }

    public void caseTBooleanTok(TBooleanTok node)
    {
        index = 33;
    }

    /**
     * TCeilingTok 30 follows TAncestorTok 29; TCurrentTok 31, TCommentTok 32 and TBooleanTok 33
     * carry on from it.
     */
    public void caseTCeilingTok(TCeilingTok node)
    {
        index = 30;
    }

    public void caseTChildTok(TChildTok node)
    {
        index = 41;
    }

    public void caseTColonTok(TColonTok node)
    {
        index = 57;
    }

    public void caseTCommaTok(TCommaTok node)
    {
        index = 66;
    }

    public void caseTCommentTok(TCommentTok node)
    {
        index = 32;
    }

    public void caseTConcatTok(TConcatTok node)
    {
        index = 36;
    }

    public void caseTContainsTok(TContainsTok node)
    {
        index = 27;
    }

    public void caseTCountTok(TCountTok node)
    {
        index = 37;
    }

    public void caseTCurrentTok(TCurrentTok node)
    {
        index = 31;
    }

    /**
     * TDescendentOrSelfTok takes 2, between TUnparsedEntityUriTok's 1 and TFunctionAvailableTok's
     * 3.
     */
    public void caseTDescendentOrSelfTok(TDescendentOrSelfTok node)
    {
        index = 2;
    }

    public void caseTDescendentTok(TDescendentTok node)
    {
        index = 18;
    }

    public void caseTDivTok(TDivTok node)
    {
        index = 51;
    }

    public void caseTDocumentTok(TDocumentTok node)
    {
        index = 26;
    }

    public void caseTDollarTok(TDollarTok node)
    {
        index = 65;
    }

    /**
     * TDotTok 71 and TDoubledotTok 72 are consecutive, right after TRightSquareTok 70 and before
     * TBarTok 73.
     */
    public void caseTDotTok(TDotTok node)
    {
        index = 71;
    }

    public void caseTDoubledotTok(TDoubledotTok node)
    {
        index = 72;
    }

    /**
     * TDoubleslashTok 67 sits just below TSlashTok 68.
     */
    public void caseTDoubleslashTok(TDoubleslashTok node)
    {
        index = 67;
    }

    public void caseTElementAvailableTok(TElementAvailableTok node)
    {
        index = 6;
    }

    public void caseTEqualTok(TEqualTok node)
    {
        index = 76;
    }

    public void caseTFalseTok(TFalseTok node)
    {
        index = 38;
    }

    public void caseTFloorTok(TFloorTok node)
    {
        index = 40;
    }

    /**
     * TFollowingSiblingTok 4 and TPrecedingSiblingTok 5 are neighbours, as are TFollowingTok 21
     * and TPrecedingTok 22.
     */
    public void caseTFollowingSiblingTok(TFollowingSiblingTok node)
    {
        index = 4;
    }

    public void caseTFollowingTok(TFollowingTok node)
    {
        index = 21;
    }

    public void caseTFormatNumberTok(TFormatNumberTok node)
    {
        index = 14;
    }

    public void caseTFunctionAvailableTok(TFunctionAvailableTok node)
    {
        index = 3;
    }

    public void caseTGenerateIdTok(TGenerateIdTok node)
    {
        index = 16;
    }

    /**
     * TLessTok 79, TGreaterTok 80, TLessEqualTok 81 and this one at 82 form a consecutive block.
     */
    public void caseTGreaterEqualTok(TGreaterEqualTok node)
    {
        index = 82;
    }

    public void caseTGreaterTok(TGreaterTok node)
    {
        index = 80;
    }

    /**
     * TIdTok 55 lies between TSumTok 54 and TAxisTok 56.
     */
    public void caseTIdTok(TIdTok node)
    {
        index = 55;
    }

    /**
     * TKeyTok 49 precedes TAndTok's 50 and follows TNodeTok's 48.
     */
    public void caseTKeyTok(TKeyTok node)
    {
        index = 49;
    }

    public void caseTKleeneTok(TKleeneTok node)
    {
        index = 58;
    }

    public void caseTLangTok(TLangTok node)
    {
        index = 45;
    }

    public void caseTLastTok(TLastTok node)
    {
        index = 42;
    }

    /**
     * Worked case: a TLeftParenTok sets index to 60; if a TRightParenTok comes next, 61 overwrites
     * it, since nothing keeps earlier values.
     */
    public void caseTLeftParenTok(TLeftParenTok node)
    {
        index = 60;
    }

    /**
     * TLeftSquareTok 69 and TRightSquareTok 70 pair up the same way the paren cases do at 60 and
     * 61.
     */
    public void caseTLeftSquareTok(TLeftSquareTok node)
    {
        index = 69;
    }

    public void caseTLessEqualTok(TLessEqualTok node)
    {
        index = 81;
    }

    public void caseTLessTok(TLessTok node)
    {
        index = 79;
    }

    /**
     * TLiteralTok 62 and TNumberTok 63 come right after TRightParenTok's 61.
     */
    public void caseTLiteralTok(TLiteralTok node)
    {
        index = 62;
    }

    public void caseTLocalNameTok(TLocalNameTok node)
    {
        index = 19;
    }

    /**
     * TMinusTok gets 75, one above TPlusTok's 74; the X2TMinusTok wrapper has no case method in
     * this class.
     */
    public void caseTMinusTok(TMinusTok node)
    {
        index = 75;
    }

    public void caseTModTok(TModTok node)
    {
        index = 52;
    }

    public void caseTNameTok(TNameTok node)
    {
        index = 44;
    }

    public void caseTNamespaceTok(TNamespaceTok node)
    {
        index = 20;
    }

    public void caseTNamespaceUriTok(TNamespaceUriTok node)
    {
        index = 13;
    }

    /**
     * TNcnameTok 83 is the highest value below EOF's 84.
     */
    public void caseTNcnameTok(TNcnameTok node)
    {
        index = 83;
    }

    public void caseTNodeTok(TNodeTok node)
    {
        index = 48;
    }

    /**
     * TNormalizeSpaceTok 10 starts a run with TSystemPropertyTok 11, TStringLengthTok 12 and
     * TNamespaceUriTok 13.
     */
    public void caseTNormalizeSpaceTok(TNormalizeSpaceTok node)
    {
        index = 10;
    }

    /**
     * TEqualTok 76, TNotEqualTok 77 and TOrTok 78 are consecutive.
     */
    public void caseTNotEqualTok(TNotEqualTok node)
    {
        index = 77;
    }

    public void caseTNotTok(TNotTok node)
    {
        index = 53;
    }

    /**
     * TNumberStringTok 15 is unrelated in value to TNumberTok 63; each name has its own code.
     */
    public void caseTNumberStringTok(TNumberStringTok node)
    {
        index = 15;
    }

    public void caseTNumberTok(TNumberTok node)
    {
        index = 63;
    }

    public void caseTOrTok(TOrTok node)
    {
        index = 78;
    }

    public void caseTParentTok(TParentTok node)
    {
        index = 34;
    }

    public void caseTPlusTok(TPlusTok node)
    {
        index = 74;
    }

    public void caseTPositionTok(TPositionTok node)
    {
        index = 28;
    }

    public void caseTPrecedingSiblingTok(TPrecedingSiblingTok node)
    {
        index = 5;
    }

    public void caseTPrecedingTok(TPrecedingTok node)
    {
        index = 22;
    }

    /**
     * TProcessingInstructionTok takes 0, the bottom of the range and also index's starting value.
     */
    public void caseTProcessingInstructionTok(TProcessingInstructionTok node)
    {
        index = 0;
    }

    public void caseTRightParenTok(TRightParenTok node)
    {
        index = 61;
    }

    public void caseTRightSquareTok(TRightSquareTok node)
    {
        index = 70;
    }

    public void caseTRoundTok(TRoundTok node)
    {
        index = 39;
    }

    public void caseTSelfTok(TSelfTok node)
    {
        index = 46;
    }

    public void caseTSlashTok(TSlashTok node)
    {
        index = 68;
    }

    /**
     * TStarTok 59 sits between TKleeneTok 58 and TLeftParenTok 60.
     */
    public void caseTStarTok(TStarTok node)
    {
        index = 59;
    }

    public void caseTStartsWithTok(TStartsWithTok node)
    {
        index = 17;
    }

    public void caseTStringLengthTok(TStringLengthTok node)
    {
        index = 12;
    }

    public void caseTStringTok(TStringTok node)
    {
        index = 35;
    }

    public void caseTSubstringAfterTok(TSubstringAfterTok node)
    {
        index = 9;
    }

    public void caseTSubstringBeforeTok(TSubstringBeforeTok node)
    {
        index = 7;
    }

    /**
     * TSubstringTok 24 is separate from TSubstringBeforeTok 7 and TSubstringAfterTok 9; the three
     * names get unrelated values.
     */
    public void caseTSubstringTok(TSubstringTok node)
    {
        index = 24;
    }

    public void caseTSumTok(TSumTok node)
    {
        index = 54;
    }

    public void caseTSystemPropertyTok(TSystemPropertyTok node)
    {
        index = 11;
    }

    /**
     * TTextTok 47 and TNodeTok 48 are adjacent, with TSelfTok's 46 just before them.
     */
    public void caseTTextTok(TTextTok node)
    {
        index = 47;
    }

    public void caseTTranslateTok(TTranslateTok node)
    {
        index = 23;
    }

    public void caseTTrueTok(TTrueTok node)
    {
        index = 43;
    }

    /**
     * TUnparsedEntityUriTok 1 ends the list of cases; with it every integer from 0 to 84 has been
     * assigned exactly once.
     */
    public void caseTUnparsedEntityUriTok(TUnparsedEntityUriTok node)
    {
        index = 1;
    }
}
