/*
 * Stand-in for Xerces 1.0's org.apache.xerces.parsers.SAXParser (the early SAX2 API), which no
 * registry serves. It holds only what SaxTree uses and hands the parsing on to the JDK's own SAX
 * parser: XMLReaderAdapter gives the SAX1 Parser side (qualified names, an AttributeList with the
 * xmlns attributes), the old handler properties are set under their SAX2 names, and the prefix
 * mappings go to the NamespaceHandler as namespace declaration scopes.
 */
package org.apache.xerces.parsers;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderAdapter;
import org.xml.sax.misc.NamespaceHandler;

public class SAXParser extends XMLReaderAdapter
{
  private final XMLReader _reader;
  private NamespaceHandler _namespaceHandler;

  public SAXParser()
  {
    this(newReader());
  }

  private SAXParser(XMLReader reader)
  {
    super(reader);
    _reader = reader;
  }

  private static XMLReader newReader()
  {
    try
    {
      return SAXParserFactory.newInstance().newSAXParser().getXMLReader();
    }
    catch (ParserConfigurationException | SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void setFeature(String name, boolean value) throws SAXException
  {
    _reader.setFeature(name, value);
  }

  public void setProperty(String name, Object value) throws SAXException
  {
    if (name.equals("http://xml.org/sax/handlers/LexicalHandler"))
      _reader.setProperty("http://xml.org/sax/properties/lexical-handler", value);
    else if (name.equals("http://xml.org/sax/handlers/DeclHandler"))
      _reader.setProperty("http://xml.org/sax/properties/declaration-handler", value);
    else if (name.equals("http://xml.org/sax/handlers/NamespaceHandler"))
      _namespaceHandler = (NamespaceHandler) value;
    // Element and attribute names always arrive qualified (prefix:local), whatever the separator.
    else if (!name.equals("http://xml.org/sax/properties/namespace-sep"))
      _reader.setProperty(name, value);
  }

  /**
   * The JDK reports a prefix mapping before its element's start tag and drops it after the end
   * tag, which is when the old parser opened and closed the declaration's scope.
   */
  public void startPrefixMapping(String prefix, String uri)
  {
    try
    {
      if (_namespaceHandler != null)
        _namespaceHandler.startNamespaceDeclScope(prefix, uri);
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void endPrefixMapping(String prefix)
  {
    try
    {
      if (_namespaceHandler != null)
        _namespaceHandler.endNamespaceDeclScope(prefix);
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
