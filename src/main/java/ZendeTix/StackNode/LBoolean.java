/*
 * Holds one mutable boolean and gives it the common stack-node operations. Equality turns the
 * other operand into a boolean through its toLBoolean and compares. The four ordering methods turn
 * both sides into numbers, with true as 1 and false as 0, and compare the doubles. An operand of
 * any other type makes every comparison false.
 */
package ZendeTix.StackNode;

// purpose of this class is to represent Boolean values

public class LBoolean implements LStackNode
{
    private boolean _value;
    private static final String _type = "LBoolean";
    
    //constructor
    public LBoolean(LNodeset nodeset) 
    {
	// The nodeset converts to true when it holds at least one node and to false when it is empty,
	// so only its size matters here.
	this._value = nodeset.toLBoolean().getValue();
    }

    //constructor
    public LBoolean(LString string) 
    {
	// Only the length is tested, not the text: "false" has length 5 and gives true, and only the
	// empty string gives false.
	if (string.toString().length() > 0)
	    this._value = true;
	else
	    this._value = false;
    }

    //constructor
    public LBoolean(boolean value) 
    {
	this._value = value;
    }

    /**
     * Each branch casts the operand and converts it to a boolean, so LBoolean(true) equals
     * LNumber(2) and LString("x"), but not LNumber(0) or an empty nodeset.
     */
    public boolean equals(LStackNode node)
    {
	if ( node instanceof LNodeset ) {
	    return ( this._value == ((LNodeset) node).toLBoolean().getValue() );
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( this._value == ((LBoolean) node).getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( this._value == ((LString) node).toLBoolean().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( this._value == ((LNumber) node).toLBoolean().getValue() );
	} 
	else {
	    return false;
	}
    }

    public String getStringValue() 
    {
	if ( this._value ) {
	    return "true";
	} else {
	    return "false";
	}
    }

    public boolean getValue()
    {
	return _value;
    }

    public boolean greater(LStackNode node)
    {
	if ( node instanceof LNodeset ) {
	    // The nodeset is first reduced to a boolean and then to 1 or 0, so true is never greater
	    // than a nonempty set (1 > 1 fails).
	    return ( toLNumber().getValue() > ((LNodeset) node).toLBoolean().toLNumber().getValue() );
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( toLNumber().getValue() > ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    // The string is parsed as a number, and text like "abc" becomes NaN, which fails every
	    // comparison: true > "abc" is false, while true > "0.5" is true.
	    return ( toLNumber().getValue() > ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( toLNumber().getValue() > ((LNumber) node).getValue() );
	} 
	else {
	    return false;
	}
    }

    public boolean greaterEquals(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    return ( toLNumber().getValue() >= ((LNodeset) node).toLBoolean().toLNumber().getValue() );
	} 
	else if ( node instanceof LBoolean ) { 
	    return ( toLNumber().getValue() >= ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return ( toLNumber().getValue() >= ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return ( toLNumber().getValue() >= ((LNumber) node).getValue() );
	} 
	else {
	    return false;
	}
    }

    public boolean less(LStackNode node)
    {
	if ( node instanceof LNodeset ) {
	    return (  toLNumber().getValue() < ((LNodeset) node).toLBoolean().toLNumber().getValue() );
	} 
	else if ( node instanceof LBoolean ) { 
	    return (  toLNumber().getValue() < ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return (  toLNumber().getValue() < ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return (  toLNumber().getValue() < ((LNumber) node).getValue() );
	} 
	else {
	    return false;
	}
    }

    public boolean lessEquals(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    return (  toLNumber().getValue() <= ((LNodeset) node).toLBoolean().toLNumber().getValue() );
	} 
	else if ( node instanceof LBoolean ) { 
	    return (  toLNumber().getValue() <= ((LBoolean) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LString ) { 
	    return (  toLNumber().getValue() <= ((LString) node).toLNumber().getValue() );
	} 
	else if ( node instanceof LNumber ) { 
	    return (  toLNumber().getValue() <= ((LNumber) node).getValue() );
	} 
	else {
	    return false;
	}
    }

    public void setValue(boolean value)
    {
	this._value = value;
    }

    //convert to another Data Type

    public LBoolean toLBoolean()
    {
	// Returns this same instance, so setValue on the result changes this object too.
	return ( this );
    }

    public LNumber toLNumber()
    {
	// These 1 and 0 values are what the ordering methods compare.
	if ( this._value ) {
	    return ( new LNumber(1) );
	} else {
	    return ( new LNumber(0) );
	}

    }
  
    public LString toLString()
    {
	if ( this._value ) {
	    return ( new LString("true") );
	} else {
	    return ( new LString("false") );
	}
    }
    
    //for testing purpose
     
    public String toString()
    {
	return (new Boolean(_value)).toString();
    }
    
    public String type()
    {
	return _type;
    }
}
