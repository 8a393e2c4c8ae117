/*
 * Declares no members; an abstract marker type layered on Node.
 */
package ZendeTix.XPath.node;

public abstract class XPNextStep extends Node
{
}
