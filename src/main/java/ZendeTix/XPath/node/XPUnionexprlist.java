/*
 * Abstract with no members; X2PUnionexprlist builds on it for one child.
 */
package ZendeTix.XPath.node;

public abstract class XPUnionexprlist extends Node
{
}
