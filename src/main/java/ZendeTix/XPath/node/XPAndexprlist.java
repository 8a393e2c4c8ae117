/*
 * Abstract Node subclass with no members, serving purely as a type.
 */
package ZendeTix.XPath.node;

public abstract class XPAndexprlist extends Node
{
}
