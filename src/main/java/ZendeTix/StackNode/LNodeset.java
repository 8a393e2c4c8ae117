package ZendeTix.StackNode;

import ZendeTix.TreeNode.LTreeNode;

import java.util.LinkedList;
import java.util.ListIterator;

// purpose of this class is to represent Nodesets

public class LNodeset extends LinkedList implements LStackNode
{
    /**
     * The raw LinkedList is expected to hold only LTreeNode elements. Every cast in this class
     * fails on anything else.
     */
    private static final String _type = "LNodeset";

    /**
     * Inserts the node before the first node whose ID is not smaller, which keeps the list in
     * ascending ID order if it already was. Equal IDs are kept. For example, inserting ID 5 into
     * 2,5,9 gives position 1 and the list 2,5,5,9.
     */
    public void addSort(LTreeNode treenode)
    {
    	int position = 0;
    	ListIterator listItr = this.listIterator();
    	while ( listItr.hasNext() && (((LTreeNode)listItr.next()).getID() < treenode.getID()) ) {
    	    position++;
    	}
    	this.add(position, treenode);
    }
    

    /**
     * Inserts the nodes one at a time through addSort, so the result is sorted by ID even when the
     * argument is not.
     */
    public void addSortAll(LNodeset nodeset)
    {
    	for ( ListIterator listItr = nodeset.listIterator(); listItr.hasNext(); ) {
    	    this.addSort((LTreeNode)listItr.next());
      	}
    }


    public boolean equals(LStackNode node)
    {
	print("equals");

	// Two nodesets are equal when any pair of nodes, one from each set, has the same string value.
	// An empty set on either side gives false.
	if ( node instanceof LNodeset ) {  
	    // get operator1
	    LTreeNode treenode1;
	    String treenode1StrVal;
	    print("The second operand is also a nodeset");
	    for ( ListIterator itrListNS1 = this.listIterator(); itrListNS1.hasNext(); ) {
		// get compare-operator1
		treenode1 = (LTreeNode)itrListNS1.next();
		treenode1StrVal = treenode1.getStringValue();
		for ( ListIterator itrListNS2 = ((LNodeset)node).listIterator(); itrListNS2.hasNext(); ) {
		    // get next operator-compare
		    if ( treenode1StrVal.equals(((LTreeNode)itrListNS2.next()).getStringValue()) ) {
			return true;
		    }
		}
	    }
	    return false;
	} 
	else if ( node instanceof LBoolean ) { 
	    // Other types hand off to the other operand's equals, so that type's conversion rules
	    // decide the result.
	    return node.equals(this);
	} 
	else if ( node instanceof LString ) { 
	    return node.equals(this);
	} 
	else if ( node instanceof LNumber ) { 
	    return node.equals(this);
	} 
	else {
	    return false;
	}

    }

    
    public String getStringValue()
    {      
	// An empty set yields "", and a non-empty set yields the value of its first node only.
	if (this.size() > 0) {
	    return ((LTreeNode)this.getFirst()).getStringValue();
	} 
	else {
	    return ("");
	}
    }

    public boolean greater(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    // Each node of the other set is wrapped as an LString of its string value and asked
	    // less against this whole set. The first match returns true, and an empty other set
	    // gives false.
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( (new LString(((LTreeNode)itrListNS.next()).getStringValue())).less(this) ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    // For non-nodeset operands, the other operand's less is called with this set as the
	    // argument.
	    return node.less(this);
	} 
	else if ( node instanceof LString ) { 
	    return node.less(this);
	} 
	else if ( node instanceof LNumber ) { 
	    return node.less(this);
	} 

	return false;
    }

    public boolean greaterEquals(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( (new LString(((LTreeNode)itrListNS.next()).getStringValue())).lessEquals(this) ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return node.lessEquals(this);
	} 
	else if ( node instanceof LString ) { 
	    return node.lessEquals(this);
	} 
	else if ( node instanceof LNumber ) { 
	    return node.lessEquals(this);
	} 

	return false;
    }

    public boolean less(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( (new LString(((LTreeNode)itrListNS.next()).getStringValue())).greater(this) ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return node.greater(this);
	} 
	else if ( node instanceof LString ) { 
	    return node.greater(this);
	} 
	else if ( node instanceof LNumber ) { 
	    return node.greater(this);
	} 

	return false;
    }

    public boolean lessEquals(LStackNode node)
    {
	if ( node instanceof LNodeset ) { 
	    for ( ListIterator itrListNS = ((LNodeset)node).listIterator(); itrListNS.hasNext(); ) {
		if ( (new LString(((LTreeNode)itrListNS.next()).getStringValue())).greaterEquals(this) ) {
		    return true;
		}
	    }
	} 
	else if ( node instanceof LBoolean ) { 
	    return node.greaterEquals(this);
	} 
	else if ( node instanceof LString ) { 
	    return node.greaterEquals(this);
	} 
	else if ( node instanceof LNumber ) { 
	    return node.greaterEquals(this);
	} 

	return false;
    }


    //for testing purpose

    private void print(String msg) {
    }

    /**
     * lastIndexOf matches with equals(Object), not the equals(LStackNode) overload. Every later
     * copy is removed for each index.
     */
    public void removeDuplicates()
    {
	for ( int i = 0; i < this.size(); i++ ) {
	    int lastPosition = this.lastIndexOf(this.get(i));
	    while ( lastPosition != i ) {
		this.remove(lastPosition);
		lastPosition = this.lastIndexOf(this.get(i));
	    }
	}
    }


    public String showNode()
    {
	LTreeNode test;
	String erg="";
	for ( ListIterator listItr = this.listIterator(); listItr.hasNext(); ) {
	    test = (LTreeNode)listItr.next();
	    erg = erg+"'"+test.showNode()+"'\n";
	}
	return erg;
    }

    //convert to another Data Type

    public LBoolean toLBoolean()
    {
	if ( this.size() > 0 ) {
	    return new LBoolean(true);
	} else {
	    return new LBoolean(false);
	}
    }
    
    public LNumber toLNumber()
    {
	// This uses the first node's string value, "" for an empty set, and text that does not parse
	// becomes NaN.
	return (new LNumber(this.getStringValue()));
    }

    public LString toLString()
    {
	// The first node's string value, or "" for an empty set.
	return ( new LString( this.getStringValue() ));
    }

    //for testing purpose
 
    public String toString()
    {
	return this.showNode();
    }

    public String type()
    {
	return _type;
    }
}
