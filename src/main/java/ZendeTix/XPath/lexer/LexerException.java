/*
 * Checked exception carrying a message; only code in this package can construct it.
 */
package ZendeTix.XPath.lexer;

public class LexerException extends Exception
{
	LexerException(String s)
	{
		super(s);
	}
}
