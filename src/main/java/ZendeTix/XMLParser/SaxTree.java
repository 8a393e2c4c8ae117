package ZendeTix.XMLParser;

import ZendeTix.TreeNode.LAttribute;
import ZendeTix.TreeNode.LComment;
import ZendeTix.TreeNode.LElement;
import ZendeTix.TreeNode.LNamespace;
import ZendeTix.TreeNode.LProcessingInstruction;
import ZendeTix.TreeNode.LRoot;
import ZendeTix.TreeNode.LText;
import ZendeTix.TreeNode.LTreeNode;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Stack;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.AttributeList;
import org.xml.sax.DTDHandler;
import org.xml.sax.EntityResolver;
import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.misc.DeclHandler;
import org.xml.sax.misc.LexicalHandler;
import org.xml.sax.misc.NamespaceHandler;

/**
 * Use SAX to parse the xml document and generate the document tree.
 * The attributes of each element are ordered by name with a sorted
 * index array.
 */
public class SaxTree  extends HandlerBase implements 
  LexicalHandler,
  NamespaceHandler,
  DTDHandler,
  EntityResolver,
  DeclHandler
{
  /*****************************************************************
   * instance variables
   ****************************************************************/
  private Locator            _locator = null;
  /**
   * Maps each namespace prefix to its URI for the declarations currently in scope. The empty
   * prefix holds the default namespace.
   */
  private Hashtable          _namespace = new Hashtable();
  /**
   * Maps each prefix to a stack of the URIs that its declarations in scope have shadowed, the
   * innermost last; null where the prefix had no binding.
   */
  private Hashtable          _shadowed = new Hashtable();
  private LRoot              _root = null;
  private LTreeNode          _currentElement;
  /**
   * True between startDTD and endDTD; content handlers return early while it is set.
   */
  private boolean            _DTDStarted = false;

  /**
   * Leaves _root null. getRoot returns null until this object is registered as a handler and
   * receives startDocument.
   */
  public SaxTree()
  {
    // do nothing
  } // SaxTree()

  public SaxTree( String xmlFile )
  {
    // A relative name is resolved against the working directory by fileToURL before parsing.
    File inputFile      = new File(xmlFile);

    SAXParser parser = new SAXParser();
    // Fatal errors reach the SAXParseException catch below, which reports them on System.err.
    // HandlerBase ignores recoverable errors and warnings, so validation problems do not stop the
    // parse. In every case getRoot returns whatever part of the tree was built, or null if
    // startDocument never ran.
    try
    {
      // register this class as document, error, dtd, and entity handler
      parser.setDocumentHandler(this);
      parser.setErrorHandler(this);
      parser.setDTDHandler(this);
      parser.setEntityResolver(this);

      // try setting Feature to turn on validation and namespace support
      try
      {
        parser.setFeature(
                        "http://xml.org/sax/features/namespaces", true);
        parser.setFeature(
                        "http://apache.org/xml/features/validation/dynamic",
                        true);
      } // try
      catch (SAXException e)
      {
        // A rejected feature is reported only through print, which discards the message, and
        // set-up continues without that feature. Dynamic validation validates only documents that
        // declare a grammar.
        print("error in setting up parser feature");
      }

      // do not read external general or parameter entities
      try
      {
        parser.setFeature(
                        "http://xml.org/sax/features/external-general-entities",
                        false);
        parser.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities",
                        false);
      } // try
      catch (SAXException e)
      {
        print("error in setting up parser feature");
      }

      // set properties so that only comment, entity, and namespace handlers
      // are registered here
      parser.setProperty("http://xml.org/sax/handlers/LexicalHandler", this);
      parser.setProperty("http://xml.org/sax/handlers/DeclHandler", this);
      parser.setProperty("http://xml.org/sax/handlers/NamespaceHandler", this);

      // set the namespace separator to | so that we could get the local names
      // of namespaces without URI reference
      parser.setProperty("http://xml.org/sax/properties/namespace-sep", "|");
      
      // parse and dump
      parser.parse(fileToURL(inputFile).toString());
    } // try
    catch (SAXParseException e)
    {
      System.err.println(xmlFile + ": " + e.getMessage());
    } // catch	
    catch (SAXException e)
    {
      // The setProperty calls are outside the feature try blocks. A property the parser rejects
      // raises SAXException, lands here, and parse is never called.
      System.err.println(xmlFile + ": " + e.getMessage());
    } // catch
    catch (IOException e)
    {
      System.err.println(xmlFile + ": " + e.getMessage());
    } // catch
  } // SaxTree( String )

  public SaxTree( URL xmlFileURL )
  {
    SAXParser parser = new SAXParser();
    // Set-up mirrors the String constructor; a change to features or properties belongs in both.
    try
    {
      // register this class as document, error, dtd, and entity handler
      parser.setDocumentHandler(this);
      parser.setErrorHandler(this);
      parser.setDTDHandler(this);
      parser.setEntityResolver(this);

      // try setting Feature to turn on validation and namespace support
      try
      {
        parser.setFeature(
                        "http://xml.org/sax/features/namespaces", true);
        parser.setFeature(
                        "http://apache.org/xml/features/validation/dynamic",
                        true);
      } // try
      catch (SAXException e)
      {
        print("error in setting up parser feature");
      }

      // do not read external general or parameter entities
      try
      {
        parser.setFeature(
                        "http://xml.org/sax/features/external-general-entities",
                        false);
        parser.setFeature(
                        "http://xml.org/sax/features/external-parameter-entities",
                        false);
      } // try
      catch (SAXException e)
      {
        print("error in setting up parser feature");
      }

      // set properties so that only comment, entity, and namespace handlers
      // are registered here
      parser.setProperty("http://xml.org/sax/handlers/LexicalHandler", this);
      parser.setProperty("http://xml.org/sax/handlers/DeclHandler", this);
      parser.setProperty("http://xml.org/sax/handlers/NamespaceHandler", this);

      // set the namespace separator to | so that we could get the local names
      // of namespaces without URI reference
      parser.setProperty("http://xml.org/sax/properties/namespace-sep", "|");
      
      // parse and dump
      parser.parse(xmlFileURL.toString());
    } // try
    catch (SAXParseException e)
    {
      System.err.println(xmlFileURL + ": " + e.getMessage());
    } // catch	
    catch (SAXException e)
    {
      System.err.println(xmlFileURL + ": " + e.getMessage());
    } // catch
    catch (IOException e)
    {
      System.err.println(xmlFileURL + ": " + e.getMessage());
    } // catch
  } // SaxTree( URL )

  /*****************************************************************
   * add comments to the tree.
   *
   * @param content the content of the comment.
   ****************************************************************/
  private LTreeNode addComment(String content)
  {
    LTreeNode newNode = new LComment(content, _currentElement);
    newNode.setURI(getURI());
    // Comments before or after the document element attach to the root, so they stay at top level.
    if (_currentElement instanceof LRoot)
    {
      ((LRoot)_currentElement).addChild(newNode);
    } // if
    else if (_currentElement instanceof LElement)
    { 
      ((LElement)_currentElement).add(newNode);
    } // else if
    return newNode;
  } // addComment

  /*****************************************************************
   * add an element to the tree. 
   *
   * @param name the name of the element.
   ****************************************************************/
  private LTreeNode addElement(String name)
  {
    LElement newNode = new LElement(name, _currentElement, _namespace);

    if (_currentElement instanceof LRoot)
    {
      ((LRoot)_currentElement).addChild(newNode);
    } // if
    else if (_currentElement instanceof LElement)
    { 
      ((LElement)_currentElement).add(newNode);
    } // else if
    // The new element becomes the current node, so its children attach to it until endElement
    // moves back to the parent.
    _currentElement = newNode;
    return newNode;
  } // addElement

  /*****************************************************************
   * add a processing instruction to the tree.
   *
   * @param target the name of the processing instruction.
   * @param data the data of the processing isntruction.
   ****************************************************************/
  private LTreeNode addProcessingInstruction(String target, String data)
  {
    LTreeNode newNode = new LProcessingInstruction(target, data, _currentElement);
    newNode.setURI(getURI());
    // As with comments, processing instructions outside the document element attach to the root.
    if (_currentElement instanceof LRoot)
    {
      ((LRoot)_currentElement).addChild(newNode);
    } // if
    else if (_currentElement instanceof LElement)
    { 
      ((LElement)_currentElement).add(newNode);
    } // else if
    return newNode;
  } // addProcessingInstruction

  /*****************************************************************
   * add a text node to the tree, merging it into a preceding text node.
   *
   * @param text the text in the node.
   ****************************************************************/
  private LTreeNode addText(String text)
  {
    print("Inside addText");
    // Text is attached only when the current node is an element, so text reported while the root
    // is current is not added to the tree. When the text is merged into an earlier node, the
    // returned node is not part of the tree.
    LTreeNode newNode = new LText(text, _currentElement);
    newNode.setURI(getURI());
    if (_currentElement instanceof LElement)
    {
      print("Current element is an LElement");
      LinkedList childList = ((LElement)_currentElement).getChildren();
      print("Got the children");
      // SAX may deliver one run of text across several characters() calls, and ignorable
      // whitespace arrives the same way. Appending to a trailing LText keeps adjacent text as a
      // single node. A new node is added only when the element has no children yet or its last
      // child is not text.
      if (childList.size() > 0)
      {
        LTreeNode lastNode = (LTreeNode)childList.getLast();
        print("Testing node now");
        if (lastNode != null)
        {
          print("node is not null");
          if (lastNode instanceof LText)
          {
            print("node is a LText");
            ((LText)lastNode).appendText(text);
          } // if
          else
          {
            print("node is not a Ltext");
            ((LElement)_currentElement).add(newNode);
          } // else
        } // if
        else
        {
          print("node is null");
          ((LElement)_currentElement).add(newNode);
        } // else
      } // if
      else
      {
        print("CHildren has no node in it");
        ((LElement)_currentElement).add(newNode);
      }
    } // if
    return newNode;
  } // addText

  /*****************************************************************
                      ...::: DeclHandler Methods :::...
   ****************************************************************/

  /*****************************************************************
   * Declare each attribute type.
   *
   * @param elementName the name of the element.
   * @param attributeName the name of the attribute.
   * @param type the control information for the attribute.
   * @param valueDefault how the default applies: #IMPLIED, #REQUIRED, #FIXED or none.
   * @param value the default value.
   ****************************************************************/
  public void attributeDecl(String elementName, String attributeName,
    String type, String valueDefault, String value)
    throws SAXException
  {
    print("Attrlist Element Name: "+elementName);
    print("  Attribute Name: "+attributeName);
    print("  Type: "+type);
    print("  Default Value: "+valueDefault);
    print("  Value: "+value);
    // add the attribute list to document tree
    _root.attributeDecl(elementName, attributeName, type, valueDefault, value);
  } // attributeDecl

  /*****************************************************************
                      ...::: DocumentHandler Methods :::...
   ****************************************************************/

  /*****************************************************************
   * Receive notification of character data inside an element.
   *
   * @param ch the characters.
   * @param start the start position in the character array.
   * @param length the number of characters to use from the
   *         character array.
   * @see org.xml.sax.DocumentHandler#characters
   ****************************************************************/
  public void characters(char ch[], int start, int length)
  {
    // Events between startDTD and endDTD are skipped here and in the other content handlers, so
    // comments and processing instructions inside the DTD never reach the document tree.
    if (_DTDStarted) return;
    addText(String.copyValueOf(ch, start, length));
    print("Text Node: "+String.copyValueOf(ch, start, length));
  } // characters

  /*****************************************************************
   * Receive notification of a comment.
   *
   * @param ch an array holding the characters in the comment.
   * @param start the starting offset of the comment in the array.
   * @param length the length of the comment in the array.
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void comment(char ch[], int start, int length)
    throws SAXException
  {
    if (_DTDStarted) return;
    addComment(String.copyValueOf(ch, start, length));
    print("Comment:"+String.copyValueOf(ch, start, length));
  } // comment

  /*****************************************************************
   * Declare each element type.
   *
   * @param name the name of the element.
   * @param model the contentModel for the element.
   ****************************************************************/
  public void elementDecl(String name, String model)
    throws SAXException
  {
    print("Element Declaration: "+name+" model: "+model);
    // add the element list to document tree
    _root.elementDecl(name, model);
  } // elementDecl

  /*****************************************************************
   * Receive notification of the end of a CDATA Section
   *
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void endCDATA()
    throws SAXException
  {
    print("End CDATA");
  } // endCDATA

  /*****************************************************************
   * Receive notification of the end of DTD declarations
   *
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void endDTD()
    throws SAXException
  {
    print("End DTD");
    _DTDStarted = false;
  }

  /*****************************************************************
   * Receive notification of the end of a document.
   *
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   * @see org.xml.sax.HandlerBase#endDocument
   ****************************************************************/
  public void endDocument()
    throws SAXException
  {
    if (_DTDStarted) return;
    print("End Document");
  } // endDocument

  /*****************************************************************
   * Receive notification of the end of an element.
   *
   * @param name the element type name
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   * @see org.xml.sax.HandlerBase#endElement
   ****************************************************************/
  public void endElement(String name)
    throws SAXException
  {
    if (_DTDStarted) return;
    // Moves back to the parent that was current before the matching addElement. This relies on
    // start and end tags arriving balanced, which SAX guarantees for a well-formed document.
    _currentElement = _currentElement.getParent();
    print("End Element: "+name);
  } // endElement

  /*****************************************************************
   * receive notification of the end of an entity
   *
   * @param name the name of the ending entity
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void endEntity(String name)
    throws SAXException
  {
    print("End Entity: "+name);
  } // endEntity

  /*****************************************************************
   * Declare the end of the namespace scope with the local prefix name.
   *
   * @param prefix the local prefix name of the namespace
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void endNamespaceDeclScope(String prefix)
    throws SAXException
  {
    if (_DTDStarted) return;
    print("End Namespace: "+prefix);
    // Restores the binding that the ending declaration shadowed, or drops the prefix if there was
    // none, so later start tags see the binding still in scope.
    Object outer = ((Stack)_shadowed.get(prefix)).pop();
    if (outer == null)
      _namespace.remove(prefix);
    else
      _namespace.put(prefix, outer);
  }

  /*****************************************************************
   * Declare the external entity.
   *
   * @param name the name of the entity.
   * @param publicId the public id of the entity.
   * @param systemId the system id of the entity.
   ****************************************************************/
  public void externalEntityDecl(String name,
		String publicId, String systemId)
    throws SAXException
  {
    print("External Entity Declaration: "+name);
    print("  PUBLIC: "+publicId);
    print("  SYSTEM: "+systemId);
  } // externalEntityDecl

  /*****************************************************************
   * Transform an abstract path name into an absolute
   * file: URL.
   *
   * @param file the File to use.
   * @return the URL to the file.
   ****************************************************************/
  public static URL fileToURL(File file)
  {
    // Example: with separator '\', C:\data\a.xml becomes /C:/data/a.xml and the URL
    // file:/C:/data/a.xml. On Unix, /home/a.xml is used unchanged. Only a one-character separator
    // is rewritten.
    String path = file.getAbsolutePath();
    String fSep = System.getProperty("file.separator");

    if ((fSep != null) && (fSep.length() == 1))
    {
      path = path.replace(fSep.charAt(0), '/');
    } // if

    // Prefixing '/' turns drive-letter paths into an absolute path for the file URL.
    if ((path.length() > 0) && (path.charAt(0) != '/'))
    {
      path = '/' + path;
    } // if

    try
    {
      return new URL("file", null, path);
    } // try
    catch (MalformedURLException e)
    {
      // can't happen
      throw new Error("unexpected MalformedURLException");
    } // catch
  } // fileToURL

  public LRoot getRoot()
  {
    return _root;
  }

  private String getURI()
  {
    String uri = "";
    if (_locator != null)
    {
      print("  Event URI: "+_locator.getSystemId());
      // The locator gives the system id of the entity the current event comes from. The result is
      // "" when no locator was supplied.
      uri = _locator.getSystemId();
    }
    return uri;
  }

  /*****************************************************************
   * Receive notification of ignorable white space in element content.
   *
   * @param ch the characters.
   * @param start the start position in the character array.
   * @param length the number of characters to use from the
   *         character array.
   * @see org.xml.sax.DocumentHandler#ignorableWhitespace
   ****************************************************************/
  public void ignorableWhitespace(char ch[], int start, int length)
  {
    if (_DTDStarted) return;
    // Ignorable whitespace is forwarded as ordinary character data, so it is kept in the tree and
    // merges with neighbouring text.
    characters(ch, start, length);
    print("ignoreWhiteSpace: "+String.copyValueOf(ch, start, length));
  } // ignorableWhitespace

  /*****************************************************************
   * Declare the internal entity.
   *
   * @param name the name of the entity.
   * @param text the value of the entity.
   * @exception org.xml.sax.SAXException
   ****************************************************************/
  public void internalEntityDecl(String name, String text)
    throws SAXException
  {
    print("Internal Entity Declaration: "+name);
    print("  Value: "+text);
  } // internalEntityDecl

  /*****************************************************************
   * Main method.
   *
   * @param argv the input argument list.
   ****************************************************************/
  public static void main(String argv[])
  {
    // Only a single argument naming a relative path is accepted; anything else exits with status
    // 1. The tree that is built is not used further.
    if (argv.length != 1)
    {
      System.err.println("usage: java SaxTree file");
      System.exit(1);
    } // if
    File inputFile = new File(argv[0]);
    if (inputFile.isAbsolute())
    {
      System.err.println(argv[0]+" is not a relative file");
      System.exit(1);
    } // if
    SaxTree saxTree = new SaxTree( argv[0] );
  } // main


  /*****************************************************************
                      ...::: DTDHandler Methods :::...
   ****************************************************************/

  /*****************************************************************
   * Receive notification of a notation declaration.
   *
   * @param name the name of the notation.
   * @param publicId the public identifier of the notation.
   * @param systemId the system identifier of the notation.
   ****************************************************************/
  public void notationDecl(String name, String publicId, String systemId)
  {
    print("Notation Declaration: "+name);
    print("  PUBLIC: "+publicId);
    print("  SYSTEM: "+systemId);
  } // notationDecl

  /*****************************************************************
   * Debug output hook; the message is discarded.
   *
   * @param message the output string.
   ****************************************************************/
  private void print(String message)
  {
    // Do nothing
  } // print

  /*****************************************************************
   * Receive notification of a processing instruction.
   *
   * @param target the processing instruction target.
   * @param data all data up to but not including "?>".
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   * @see org.xml.sax.DocumentHandler#processingInstruction
   ****************************************************************/
  public void processingInstruction(String target, String data)
    throws SAXException
  {
    if (_DTDStarted) return;
    addProcessingInstruction(target, data);
    print("Processing Instruction: <?"+target+" "+data+"?>");
  } // processingInstruction

  /*****************************************************************
   * Resolve an external entity.
   *
   * @param publicId the public identifier of the external entity.
   * @param systemId the system identifier of the external entity.
   * @return the input source of the resolved entity.
   ****************************************************************/
  public InputSource resolveEntity(String publicId, String systemId)
  {
    print("Resolve Entity");
    print("  PUBLIC: "+publicId);
    print("  SYSTEM: "+systemId);
    // Returns a source for the declared system id, so the parser reads the entity from that
    // location itself.
    return new InputSource(systemId);
  } // resolveEntity

  /*****************************************************************
                      ...::: DocumentHandler Methods :::...
   ****************************************************************/

  /*****************************************************************
   * Set the document locator associated with an event.
   *
   * @param locator the document locator.
   * @see org.xml.sax.DocumentHandler#setDocumentLocator
   ****************************************************************/
  public void setDocumentLocator(Locator locator)
  {
    _locator = locator;
  } // setDocumentLocator

  /*****************************************************************
   * Receive notification of the start of CDATA.
   *
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void startCDATA()
    throws SAXException
  {
    print("Start CDATA");
  } // startCDATA

  /*****************************************************************
   * Receive notification of the start of DTD declarations.
   *
   * @param rootElement the name of the root element.
   * @param publicId the public identifier of the DTD.
   * @param systemId the system identifier of the DTD.
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void startDTD(String rootElement,
    String publicId, String systemId)
    throws SAXException
  {
    print("Start DTD: "+rootElement+" PUBLIC "+publicId+" SYSTEM "+systemId);
    // The DTD start is recorded on the root before the flag is raised; endDTD clears the flag.
    _root.startDTD(rootElement, publicId, systemId);
    _DTDStarted = true;
  } // startDTD
  /*****************************************************************
   * Receive notification of the beginning of the document.
   *
   * @see org.xml.sax.DocumentHandler#startDocument
   ****************************************************************/
  public void startDocument()
  {
    if (_DTDStarted) return;
    print("Start Document: ");
    if (_locator != null)
      print("  Event in : "+_locator.getSystemId());
    // A fresh LRoot becomes the current node. SAX sends startDocument before any DTD or element
    // event, so attributeDecl, elementDecl, startDTD and unparsedEntityDecl can rely on _root
    // being set.
    _root = new LRoot();
    _root.setURI(_locator.getSystemId());
    _currentElement = _root;
  } // startDocument

  /*****************************************************************
   * Receive notification of the beginning of an element.
   *
   * @param name the element type name.
   * @param atts the specified or defaulted attributes.
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   * @see org.xml.sax.DocumentHandler#startElement
   ****************************************************************/
  public void startElement(String name, AttributeList atts)
    throws SAXException
  {
    if (_DTDStarted) return;
    print("Element: "+name);
    LElement current = (LElement)addElement(name);
    // The URI is read after the element is added, from the locator's position at this start tag.
    current.setURI(getURI());

    // handle element prefix and namespaces
    if (name.indexOf(':') != -1)
    {
      // The prefix is everything before the first colon, e.g. "xsl:template" gives "xsl". A prefix
      // with no binding in the map yields a null namespace.
      String prefix = name.substring(0, name.indexOf(':'));
      print("  Prefix: "+prefix);
      print("  Namespace: "+_namespace.get(prefix));
      current.setNodeNamespace((String)_namespace.get(prefix));
    } // if
    else
    {
      // Unprefixed names take the default namespace, which is stored under the empty-string
      // prefix. The result is null when no default is in scope.
      current.setNodeNamespace((String)_namespace.get(""));
      print("  No prefix");
    } // else 

    // handle attribute nodes
    int length = atts.getLength();
    if (length > 0)
    {
      // Create sorted array
      int order[] = new int[length];
      for (int i = 0; i < length; i++)
      {
        order[i] = i;
      } // for i
      // Insertion sort of attribute indices by name with String.compareTo, so the order is by
      // UTF-16 code unit and case-sensitive. The strict less-than keeps equal names in document
      // order. Example: names b, A, a at indices 0, 1, 2 give order 1, 2, 0, since "A" sorts
      // before "a" and "a" before "b".
      for (int i = 1; i < length; i++)
      {
        int save = order[i];
        String key = atts.getName(save);
        int j;
        for (j = i - 1; j >= 0 && key.compareTo(atts.getName(order[j])) < 0; j--)
        {
          order[j + 1] = order[j];
        } // for j
        order[j + 1] = save;
      } // for i
      for (int i = 0; i < length; i++)
      {
        // Declarations named xmlns or xmlns:prefix stay out of the attribute list and become
        // LNamespace nodes in the second pass below. All of an element's attributes are therefore
        // added before any of its namespaces, each group in sorted order.
        if (!atts.getName(order[i]).startsWith("xmlns:") &&
            !atts.getName(order[i]).equals("xmlns"))
        {
          LAttribute currentAttr = new LAttribute(atts.getName(order[i]),
                                          atts.getValue(order[i]), current,
                                          _namespace);
          currentAttr.setURI(getURI());
          current.addAttribute(currentAttr);
          if (_root == null)
            print("  Root is null in startelement");
          else
            print("  Root is not null in startelement");
          // Only an attribute the root reports as ID-typed for this element name registers the
          // element under its value, both in the root's lookup and on the element itself.
          if (_root.isIDAttribute(name, atts.getName(order[i])))
          {
            _root.setElementID(atts.getValue(order[i]), current);
            current.setXMLID(atts.getValue(order[i]));
          }
          print("    Attr["+i+"] = "+atts.getName(order[i]));
          print("    Value: "+atts.getValue(order[i]));
        } // if

        // handle elements with xml:lang attribute
        if (atts.getName(order[i]).equals("xml:lang"))
        {
          current.setLang(atts.getValue(order[i]));
        } // if
      } // for i

      // handle namespaces
      for (int i = 0; i < length; i++)
      {
        if (atts.getName(order[i]).startsWith("xmlns:") ||
            atts.getName(order[i]).equals("xmlns"))
        {          
          LNamespace space = new LNamespace(atts.getName(order[i]),
                                            atts.getValue(order[i]), current);
          space.setURI(getURI());
          current.addNamespace(space);
          print("    Namespace["+i+"] = "+atts.getName(order[i]));
          print("    URI: "+atts.getValue(order[i]));
        } // if
      } // for i
    } // if
  } // startElement

  /*****************************************************************
   * receive notification of the start of an entity
   *
   * @param name the name of the starting entity
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void startEntity(String name)
    throws SAXException
  {
    print("Start Entity:"+name);
  } // startEntity

  /*****************************************************************
   * Declare the start of the namespace scope with the local prefix name.
   *
   * @param prefix the local prefix name of the namespace
   * @param uri the URI associated with the namespace
   * @exception org.xml.sax.SAXException any SAX exception, possibly
   *            wrapping another exception.
   ****************************************************************/
  public void startNamespaceDeclScope(String prefix, String uri)
    throws SAXException
  {
    if (_DTDStarted) return;
    print("Start Namespace: "+prefix);
    print("  URI: "+uri);
    // Hashtable rejects null keys and values, so a null prefix or uri here throws
    // NullPointerException. The map holds one URI per prefix, the one most recently declared; the
    // one it shadows is kept for endNamespaceDeclScope.
    if (!_shadowed.containsKey(prefix))
      _shadowed.put(prefix, new Stack());
    ((Stack)_shadowed.get(prefix)).push(_namespace.put(prefix, uri));
  } // startNamespaceDeclScope

  /*****************************************************************
   * Declare each unparsed entity.
   *
   * @param name the name of the entity.
   * @param publicId the public id of the entity.
   * @param systemId the system id of the entity.
   * @param notationName the name of the notation.
   ****************************************************************/
  public void unparsedEntityDecl(String name, String publicId,
    String systemId, String notationName)
  {
    _root.addUnparsedEntity(name, systemId, publicId, notationName);
    print("Unparsed Entity Declaration: "+name);
    print("  PUBLIC: "+publicId);
    print("  SYSTEM: "+systemId);
    print("  NOTATION: "+notationName);
  } // unparsedEntityDecl

} // class SaxTree
