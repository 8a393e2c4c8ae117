/*
 * Stand-in for the early SAX2 interface of Xerces 1.0, which no registry serves. Its members are
 * those of the final SAX2 org.xml.sax.ext.LexicalHandler, so the JDK's parser calls them directly.
 */
package org.xml.sax.misc;

public interface LexicalHandler extends org.xml.sax.ext.LexicalHandler
{
}
