/*
 * Empty abstract Node subtype; X2TMinusTok extends it to wrap a TMinusTok.
 */
package ZendeTix.XPath.node;

public abstract class XTMinusTok extends Node
{
}
