/*
 * Memberless abstract extension of Node; all behavior comes from Node itself.
 */
package ZendeTix.XPath.node;

public abstract class XPEqexprlist extends Node
{
}
