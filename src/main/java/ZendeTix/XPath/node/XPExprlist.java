/*
 * Adds nothing to Node; exists only as an abstract type.
 */
package ZendeTix.XPath.node;

public abstract class XPExprlist extends Node
{
}
