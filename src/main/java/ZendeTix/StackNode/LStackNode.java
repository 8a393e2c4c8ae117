package ZendeTix.StackNode;

// purpose of this interface is to describe the functionality of StackNode-objects

public interface LStackNode
{
  
  //compare objects
  public boolean equals(LStackNode node);

  //determine the data of a string-content in wrappers that have some 
  //other data type
  public String getStringValue();

  /**
   * Ordering compares the operands by converting them to numbers or booleans. An operand of an
   * unsupported type gives false rather than throwing.
   */
  public boolean greater(LStackNode node);
  
  public boolean greaterEquals(LStackNode node);

  public boolean less(LStackNode node);

  public boolean lessEquals(LStackNode node);

  //convert to another Data Type 
  public LBoolean toLBoolean();

  /**
   * LMark and LQname return null from all three conversions.
   */
  public LNumber toLNumber();

  public LString toLString();

  //for testing purpose
  
  public String toString();
  
  /**
   * Returns the implementing class's name as a fixed string, which callers can use to dispatch
   * without instanceof.
   */
  public String type();
}
