/*
 * Checked exception with a message; its constructor is package-private to the parser.
 */
package ZendeTix.XPath.parser;

public class ParserException extends Exception
{
    ParserException(String message)
    {
        super(message);    
    }
}
