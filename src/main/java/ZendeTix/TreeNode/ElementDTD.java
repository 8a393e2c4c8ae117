/*
 * Keeps one declared element's name and content model, plus its attribute declarations, which are
 * stored and looked up by attribute name.
 */
package ZendeTix.TreeNode;

import java.util.Hashtable;

class ElementDTD
{
  private String _name;
  private String _model;
  private Hashtable _attributes;

  public ElementDTD(String name, String model)
  {
    _attributes = new Hashtable();

    _name = name;
    _model = model;
  }

  public void attributeDecl(String eName, String aName, String type, String valueDefault, String value)
  {
    AttributeDTD attribute = new AttributeDTD(eName, aName, type, valueDefault, value);
    // A repeated attribute name replaces the earlier declaration.
    _attributes.put(aName, attribute);
  }

  public AttributeDTD getAttribute(String aName)
  {
    return (AttributeDTD)_attributes.get(aName);
  }

}
