/*
 * Stores an external entity's name, public and system identifiers and notation; getURI returns the
 * system identifier.
 */
package ZendeTix.TreeNode;

class ExternalEntity
{
  private String _name;
  private String _systemID;
  private String _publicID;
  private String _notation;

  public ExternalEntity(String name, String publicID, String systemID, String notation)
  {
    _name = name;
    _systemID = systemID;
    _publicID = publicID;
    _notation = notation;
  }


  public String getURI()
  {
    return _systemID;
  }
}
