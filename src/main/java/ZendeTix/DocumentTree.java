/*
 * Holds one loaded document's parse result together with the scroll pane and tree view that show
 * it; the constructor sets all three, and the class only reads them afterwards.
 */
package ZendeTix;

import ZendeTix.GUI.XMLTree;
import ZendeTix.XMLParser.SaxTree;

import javax.swing.JScrollPane;

//this is to store all documents
class DocumentTree
{
	private SaxTree _saxTree;
	private JScrollPane _scrollpane;
	private XMLTree _xmltree;
	
	public DocumentTree(SaxTree s, JScrollPane p, XMLTree xt)
	{
		_saxTree = s;
		_scrollpane = p;
		_xmltree = xt;
	}
	public SaxTree getSaxTree(){return _saxTree;}
	public JScrollPane getScrollPane(){return _scrollpane;}
	public XMLTree getXMLTree(){return _xmltree;}
}
