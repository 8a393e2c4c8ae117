/*
 * Keeps element declarations in a table keyed by element name and hands attribute declarations to
 * the matching element, so elementDecl for a name must run before attributeDecl for it.
 */
package ZendeTix.TreeNode;

import java.util.Hashtable;

class DocumentDTD
{
  private String _name;
  private String _publicID;
  private String _systemID;
  private Hashtable _elements;

  public DocumentDTD()
  {
    _elements = new Hashtable();
  }

  public void attributeDecl(String eName, String aName, String type, String valueDefault, String value)
  {
    ElementDTD element;
    // An attribute whose element has not been declared yet is silently dropped.
    if ((element = (ElementDTD)_elements.get(eName)) != null)
      element.attributeDecl(eName, aName, type, valueDefault, value);
  }

  public void elementDecl(String name, String model)
  {
    ElementDTD element = new ElementDTD(name, model);
    _elements.put(name, element);
  }

  public ElementDTD getElement(String name)
  {
    return (ElementDTD)_elements.get(name);
  }

  public void startDTD(String name, String publicID, String systemID)
  {
    _name = name;
    _publicID = publicID;
    _systemID = systemID;
  }
}
