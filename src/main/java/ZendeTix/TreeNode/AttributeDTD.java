/*
 * Holds the element name, attribute name, type, default and value of one declared attribute; only
 * the type can be read back.
 */
package ZendeTix.TreeNode;

class AttributeDTD
{
  private String _eName;
  private String _aName;
  private String _type;
  private String _valueDefault;
  private String _value;

  public AttributeDTD(String eName, String aName, String type, String valueDefault, String value)
  {
    _eName = eName;
    _aName = aName;
    _type = type;
    _valueDefault = valueDefault;
    _value = value;
  }

  public String getType()
  {
    return _type;
  }
}
