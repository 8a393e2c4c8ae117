/*
 * Wraps text that can be appended to in place. Equality compares text with another string or with
 * the string values of nodeset members. It compares truthiness with a boolean and compares
 * numerically with a number. Each of the four ordering methods parses this text into a double once
 * and compares it with the other operand's number, so ordering is numeric and never by text. Text
 * that does not parse becomes NaN, and every such comparison is false.
 */
package ZendeTix.StackNode;

import ZendeTix.TreeNode.LTreeNode;

import java.util.ListIterator;

// purpose of this class is to represent Strings 

public class LString implements LStackNode
{
    private String _value; 
    private static final String _type = "LString";  
    
    //constructor
    public LString(String value) 
    {
	_value = value;
    }
     
    public void concat(LString string)
    {
	// String.valueOf turns a null value into the text "null" before appending, and the argument's
	// toString is its raw value, so "ab" concatenated with "cd" leaves "abcd".
	_value = new StringBuffer(String.valueOf(_value)).append(string.toString()).toString();
    }

    public boolean equals(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		// Equality against a nodeset uses each node's getStringValue(), as the ordering methods do.
		if ( this._value.equals((((LTreeNode)itrListNS.next()).getStringValue())) ) {
		    return true;
		}
	    }
	}
	else if ( node instanceof LBoolean ) { 
	    // Nonempty text counts as true, so "0" equals true even though it compares numerically as
	    // 0.
	    return ( this.toLBoolean().getValue() == ((LBoolean) node).getValue() );
	} 
	else if ( node instanceof LString ) { 
	    // Exact, case-sensitive text match: "1" and "1.0" differ here, though both equal
	    // LNumber(1) in the next branch.
	    return ( this._value.equals(((LString) node).toString()) );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( this.toLNumber().getValue() == ((LNumber) node).getValue() );
	} 

	return false;
    }

    public String getStringValue()
    {
	return _value;
    }

    public boolean greater(LStackNode node)
    {
       // Parsed once before dispatch; for "abc" this is NaN, which makes every branch below false.
       double thisdouble = this.toLNumber().getValue();

       if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		// Each node is parsed on its own, so "10" > a set holding "9" and "x" is true through "9",
		// because 10 > 9 as numbers even though "10" sorts before "9" as text.
		if ( thisdouble > (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( thisdouble > ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( thisdouble > ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( thisdouble > ((LNumber) node).getValue() );
	} 

	return false;
    }

    public boolean greaterEquals(LStackNode node)
    {
	double thisdouble = this.toLNumber().getValue();

	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( thisdouble >= (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( thisdouble >= ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( thisdouble >= ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( thisdouble >= ((LNumber) node).getValue() );
	} 

	return false;
    }

     public boolean less(LStackNode node)
    {
	double thisdouble = this.toLNumber().getValue();

	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( thisdouble < (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( thisdouble < ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( thisdouble < ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( thisdouble < ((LNumber) node).getValue() );
	} 

	return false;
    }

    public boolean lessEquals(LStackNode node)
    {
	double thisdouble = this.toLNumber().getValue();

	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( thisdouble <= (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( thisdouble <= ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( thisdouble <= ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( thisdouble <= ((LNumber) node).getValue() );
	} 

	return false;
    }

    //convert to another Data Type

    public LBoolean toLBoolean()
    {
	// Only the length counts, so "false" and "0" both convert to true.
	if ( _value.length() > 0 ) {
	    return new LBoolean(true);
	} else {
	    return new LBoolean(false);
	}
    }
    
    public LNumber toLNumber()
    {
	return ( new LNumber(_value) );
    }
    
    public LString toLString()
    {
	// Returns this same instance, so concat on the result changes this object too.
	return ( this );
    }

    //for testing purpose
    
    public String toString()
    {
	return _value;
    }
    
    public String type()
    {
	return _type;
    }
}
