/*
 * Empty abstract Node subtype extended by X2PRelationalexprlist to wrap one child.
 */
package ZendeTix.XPath.node;

public abstract class XPRelationalexprlist extends Node
{
}
