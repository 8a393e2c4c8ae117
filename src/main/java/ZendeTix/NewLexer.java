package ZendeTix;

import ZendeTix.XPath.lexer.Lexer;
import ZendeTix.XPath.lexer.LexerException;
import ZendeTix.XPath.node.TBlankTok;
import ZendeTix.XPath.node.TKleeneTok;
import ZendeTix.XPath.node.TStarTok;
import ZendeTix.XPath.node.Token;

import java.io.IOException;
import java.io.PushbackReader;

/**
 * Decides whether each "*" is a name-test wildcard (TKleeneTok) or multiplication (TStarTok),
 * based on the last non-blank token.
 */
public class NewLexer extends Lexer {
  private String _token = "";
  private String _lastStarKind;
  private String _kleene = "kleene";
  private String _star = "star";

  public NewLexer(PushbackReader in) {
    super(in);
  }

  /**
   * Returns the next token, turning each "*" into a TKleeneTok or a
   * TStarTok depending on the last non-blank token before it.
   */
  public Token next( ) throws LexerException, IOException {
    Token current = super.next( );
    String oldToken = _token;
    String newToken = current.getText( );
    // Blank tokens never update _token, so in "2 * 3" the star sees "2".
    if ( !( current instanceof TBlankTok ) )
      _token = newToken;
    if ( newToken.equals( "*" ) ) {
      // Start of input, an opening bracket (also a function name's), a comma, an axis or namespace
      // separator, an operator or a path separator means a wildcard follows. So "@*" and
      // "count(*)" give TKleeneTok and "a * b" gives TStarTok.
      // In "* * *" only the middle star is multiplication. _lastStarKind is never null when it is
      // read, since oldToken can be "*" only after a "*" has set _lastStarKind.
      if ( oldToken.equals("") || oldToken.equals("[") ||
           oldToken.endsWith("(") || oldToken.equals("@") ||
           oldToken.equals(",") || oldToken.equals("|") ||
           oldToken.equals(":") || oldToken.equals("::") ||
           oldToken.equals("<") || oldToken.equals(">") ||
           oldToken.equals("<=") || oldToken.equals(">=") ||
           oldToken.equals("+") || oldToken.equals("-") ||
           oldToken.equals("div") || oldToken.equals("mod") ||
           oldToken.equals("=") || oldToken.equals("!=") ||
           oldToken.equals("and") || oldToken.equals("or") ||
           ( oldToken.equals("*") && _lastStarKind.equals(_star) ) ||
           oldToken.equals("/") || oldToken.equals("//"))
           {
        _lastStarKind = _kleene;
        if ( current instanceof TKleeneTok )
          return current;
        else
          return new TKleeneTok( current.getLine( ), current.getPos( ) );
      }
      else {
        _lastStarKind = _star;
        if ( current instanceof TStarTok )
          return current;
        else
          return new TStarTok( current.getLine( ), current.getPos( ) );
      }
    }
    else
      return current;
  }

  /**
   * Uses the same rule but leaves _token and _lastStarKind untouched, so peeking never changes how
   * the next call to next classifies.
   */
  public Token peek( ) throws LexerException, IOException {
    Token current = super.peek( );
    String oldToken = _token;
    String newToken = current.getText( );
    if ( newToken.equals("*") ) {
      if ( oldToken.equals("") || oldToken.equals("[") ||
           oldToken.endsWith("(") || oldToken.equals("@") ||
           oldToken.equals(",") || oldToken.equals("|") ||
           oldToken.equals(":") || oldToken.equals("::") ||
           oldToken.equals("<") || oldToken.equals(">") ||
           oldToken.equals("<=") || oldToken.equals(">=") ||
           oldToken.equals("+") || oldToken.equals("-") ||
           oldToken.equals("div") || oldToken.equals("mod") ||
           oldToken.equals("=") || oldToken.equals("!=") ||
           oldToken.equals("and") || oldToken.equals("or") ||
           ( oldToken.equals("*") && _lastStarKind.equals(_star) ) ||
           oldToken.equals("/") || oldToken.equals("//"))
           {
        if ( current instanceof TKleeneTok )
          return current;
        else
          return new TKleeneTok( current.getLine( ), current.getPos( ) );
      }
      else {
        if ( current instanceof TStarTok )
          return current;
        else
          return new TStarTok( current.getLine( ), current.getPos( ) );
      }
    }
    else
      return current;
  }
}
