/*
 * Empty abstract Node type; X2POrexprlist extends it to hold one POrexprlist child.
 */
package ZendeTix.XPath.node;

public abstract class XPOrexprlist extends Node
{
}
