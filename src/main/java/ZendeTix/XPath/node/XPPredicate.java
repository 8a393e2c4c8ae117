/*
 * Abstract Node type, empty; X2PPredicate extends it around a PPredicate.
 */
package ZendeTix.XPath.node;

public abstract class XPPredicate extends Node
{
}
