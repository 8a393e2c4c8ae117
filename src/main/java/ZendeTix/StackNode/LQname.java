package ZendeTix.StackNode;

import java.util.Hashtable;

// purpose of this class is to represent QNames
//
// namespace    : reduced prefix name of the document (or its left part before ':')
// local_name   : local name or complete expression if there was no ':' in it
// original_name: expression extracted from the document
// URI          : URI of the node (if a namespace is given)

public class LQname implements LStackNode
{
    /**
     * The no-argument-name constructor fills all four fields, but the two-argument constructor
     * leaves _original_name and _URI null.
     */
    private String _namespace;
    private String _local_name;
    private String _original_name;
    private String _URI;
    private static final String _type = "LQname";
    
    //constructor
    public LQname(String qname) 
    {
	// "xmlns" and "xmlns:..." are taken apart before the general colon split. Substring after the
	// first five characters keeps the colon, so "xmlns:foo" gives namespace "xmlns" and local name
	// ":foo".
	_original_name = qname;
	_URI = "";

	// extract prefix and suffix and handle special case: xmlns
	
	//handle special case: namespace-deklaration
	if ( qname.startsWith("xmlns:") ) {
	    _namespace = "xmlns";
	    _local_name = qname.substring("xmlns".length());
	} 
	else if ( qname.equals("xmlns") ) {
	    _namespace = "xmlns";
	    _local_name = "";
	} 
	else {
	    //decompose the expression
	    int colonIndex = qname.indexOf(':');
	    if ( colonIndex != -1 ) {
		_namespace   = qname.substring(0,colonIndex);
		_local_name  = qname.substring(colonIndex + 1);
	    } else {
		_namespace   = "";
		_local_name  = qname;
	    }
	}
    }

    //constructor
    public LQname(String prefix, String name) 
    {
	// _original_name and _URI stay null here, which toString() shows as "null".
	_namespace   = prefix;
	_local_name  = name;
    }

    //constructor
    public LQname(String qname, Hashtable nstable) 
    {
	_original_name = qname;

	if ( qname.startsWith("xmlns:") ) {
	    _namespace = "xmlns";
	    _local_name = qname.substring("xmlns".length());
	    _URI = "";
	}
	else if ( qname.equals("xmlns") ) {
	    _namespace = "xmlns";
	    _local_name = "";
	    _URI = "";
	}
	else {
	    //decompose the expression
	    int colonIndex = qname.indexOf(':');

	    if ( colonIndex != -1 ) {
		_namespace = qname.substring(0,colonIndex);
		_local_name = qname.substring(colonIndex + 1);
		// Hashtable.get returns null for a prefix that is not in the table, so _URI can be null.
		_URI = (String)nstable.get(_namespace);
	    } 
	    else {
		_namespace = "";
		_local_name = qname;
		// An unprefixed name looks up the "" key, which is the default namespace entry if the
		// table has one.
		_URI = (String)nstable.get("");
	    }
	}
    }


    public boolean equals(LStackNode node)
    {
	// A QName is never equal to or ordered against any operand.
	return false;
    }

    public String getLocalName()
    {
	return _local_name;  
    }

    public String getNamespace()
    {
	return _namespace;
    }

    public String getStringValue()
    {
	// A null or empty namespace gives the bare local name without a colon.
	if ( _namespace != null && ! _namespace.equals("") ) {
	    //only returns the name of the QName (and does not substitute the data to its value)
	    return ( new StringBuffer(_namespace).append(":").append(_local_name).toString());
	} else {
	    //only returns the name of the QName (and does not substitute the data to its value)
	    return _local_name;
	}
    }

    public String getURI()
    {
      return _URI;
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
	// All conversions return null, so callers must check type() first.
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
	return "["+_namespace+", "+_local_name+", "+_URI+"]";
    }
  
    public String type()
    {
	return _type;
    }
}
