/*
 * Stands for a marker on the stack that carries no value: every comparison returns false, both
 * string forms are "mark", and it has no typed conversion.
 */
package ZendeTix.StackNode;

// purpose of this class is to represent markers

public class LMark implements LStackNode
{
    private static final String _type = "LMark";
    
    public boolean equals(LStackNode node)
    {
	return false;
    }

    public String getStringValue()
    {   
	return "mark";
    }
  
    public boolean greater(LStackNode node)
    {
	return false;
    }
    
    public boolean greaterEquals(LStackNode node)
    {
	return false;
    }

    public boolean less(LStackNode node)
    {
	return false;
    }

    public boolean lessEquals(LStackNode node)
    {
	return false;
    }

    //convert to another Data Type

    public LBoolean toLBoolean()
    {
	// All three conversions return null, so calling getValue on their result throws a
	// NullPointerException.
	return null;
    }
    
    public LNumber toLNumber()
    {
	return null;
    }

    public LString toLString()
    {
	return null;
    }

    //for testing purpose

    public String toString()
    {
	return "mark";
    }

    public String type()
    {
	return _type;
    }
}
