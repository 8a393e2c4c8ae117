/*
 * Abstract, empty Node subclass; it declares no fields or methods.
 */
package ZendeTix.XPath.node;

public abstract class XPMulexprlist extends Node
{
}
