/*
 * Empty abstract Node subtype that adds no members or behavior.
 */
package ZendeTix.XPath.node;

public abstract class XPAddexprlist extends Node
{
}
