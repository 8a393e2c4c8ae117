/*
 * Wraps a double and compares it with the other stack-node types by numeric value. Strings and
 * nodeset members are parsed into doubles, booleans become 1 or 0, and text that fails to parse
 * becomes NaN, which fails every <, >, <=, >= and == test. Against a nodeset each method returns
 * true as soon as one node's string value passes the test, and false for an empty set.
 */
package ZendeTix.StackNode;

import ZendeTix.TreeNode.LTreeNode;

import java.util.ListIterator;

// purpose of this class is to represent Numbers

public class LNumber implements LStackNode
{
    private double _value;
    private static final String _type = "LNumber";
    
    //constructor
    public LNumber(double value) 
    {
	_value = value;
    }
    
    //constructor
    public LNumber(String value)  
    {
	try {
	    // Double parsing trims surrounding whitespace, so " 3.5 " gives 3.5, while "abc" and ""
	    // throw NumberFormatException and give NaN.
	    _value = new Double(value);
	} catch(NumberFormatException e) {
	    //node string is NaN
	    _value = Double.NaN;
	}
    }  

    public boolean equals(LStackNode node)
    {
	// True if any node's string value parses to this value. An empty set gives false.
	if ( node instanceof LNodeset ) { 
	    // Example: 2 against a set whose nodes read "x" and "2.0": "x" parses to NaN and fails,
	    // then "2.0" parses to 2 and returns true.
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( this._value == (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    // Against a boolean this value is converted to a boolean first, so 2 equals true, and both
	    // 0 and NaN equal false.
	    return ( this.toLBoolean().getValue() == ((LBoolean) node).getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( this._value == ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    // Plain double ==, so NaN never equals anything, not even another NaN.
	    return ( this._value == ((LNumber) node).getValue() );
	} 

	return false;
    }


    public String getStringValue()
    {
	// Uses Double's text form, so 1 becomes "1.0" and NaN becomes "NaN".
	return ( (new Double(_value)).toString() );
    }

    public double getValue()
    {
	return _value;
    }
 
    public boolean greater(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    // Example with nodes "7" and "3": 5 > the set is true because 5 > 3, and 5 < the same set
	    // is also true because 5 < 7.
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( this._value > (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( this._value > ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( this._value > ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( this._value > ((LNumber) node).getValue() );
	} 

	return false;
    }

    public boolean greaterEquals(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( this._value >= (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( this._value >= ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( this._value >= ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( this._value >= ((LNumber) node).getValue() );
	} 

	return false;
    }

    public boolean less(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( this._value < (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( this._value < ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( this._value < ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( this._value < ((LNumber) node).getValue() );
	} 

	return false;
    }
 
    public boolean lessEquals(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( this._value <= (new LString(((LTreeNode)itrListNS.next()).getStringValue())).toLNumber().getValue() ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	   return ( this._value <= ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( this._value <= ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( this._value <= ((LNumber) node).getValue() );
	} 

	return false;
    }


    //convert to another Data Type

    public LBoolean toLBoolean()
    {  
	// Without the NaN test, NaN == 0 would be false and NaN would convert to true; -0.0 == 0
	// holds, so -0.0 converts to false.
	if ( Double.isNaN(this._value) || this._value == 0 ) {
	    return ( new LBoolean(false) );
	} else {
	    return ( new LBoolean(true) );
	}

    }

    public LNumber toLNumber()
    {
	// Returns this same instance rather than a copy.
	return ( this );
    }
  
    public LString toLString()
    {
	return ( new LString(Double.toString(_value)) );
    }

    //for testing purpose

    public String toString()
    {
	return ((new Double(_value)).toString());
    }

    public String type()
    {
	return _type;
    }
}
