/*
 * Stand-in for the early SAX2 interface of Xerces 1.0, which no registry serves. The stand-in
 * SAXParser calls it from the xmlns attributes it sees.
 */
package org.xml.sax.misc;

import org.xml.sax.SAXException;

public interface NamespaceHandler
{
  void startNamespaceDeclScope(String prefix, String uri) throws SAXException;

  void endNamespaceDeclScope(String prefix) throws SAXException;
}
