/*
 * Stand-in for Xerces 1.0's org.apache.xerces.parsers.SAXParser (the early SAX2 API), which no
 * registry serves. It holds only what SaxTree uses and hands the parsing on to the JDK's own SAX
 * parser: XMLReaderAdapter gives the SAX1 Parser side (qualified names, an AttributeList with the
 * xmlns attributes), the old handler properties are set under their SAX2 names, and the xmlns
 * attributes open and close namespace declaration scopes on the NamespaceHandler.
 */
package org.apache.xerces.parsers;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderAdapter;
import org.xml.sax.misc.NamespaceHandler;

public class SAXParser extends XMLReaderAdapter
{
  private final XMLReader _reader;
  private NamespaceHandler _namespaceHandler;
  /** The prefixes that each open element declares, innermost last. */
  private final Stack<List<String>> _scopes = new Stack<>();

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
   * XMLReaderAdapter reads without namespace processing, so the declarations come as xmlns
   * attributes: each one's scope opens before its element's start tag and closes after its end tag.
   */
  public void startElement(String uri, String localName, String qName, Attributes atts)
    throws SAXException
  {
    List<String> prefixes = new ArrayList<>();
    for (int i = 0; i < atts.getLength(); i++)
    {
      String name = atts.getQName(i);
      if (name.equals("xmlns") || name.startsWith("xmlns:"))
      {
        String prefix = name.equals("xmlns") ? "" : name.substring(6);
        prefixes.add(prefix);
        if (_namespaceHandler != null)
          _namespaceHandler.startNamespaceDeclScope(prefix, atts.getValue(i));
      }
    }
    _scopes.push(prefixes);
    super.startElement(uri, localName, qName, atts);
  }

  public void endElement(String uri, String localName, String qName) throws SAXException
  {
    super.endElement(uri, localName, qName);
    for (String prefix : _scopes.pop())
      if (_namespaceHandler != null)
        _namespaceHandler.endNamespaceDeclScope(prefix);
  }
}
