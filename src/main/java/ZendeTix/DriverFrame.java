/*
 * Builds the main window for evaluating XPath expressions against a loaded XML file. Browse parses
 * a file into the first tab's tree, and the expression field or Start passes the text to the main
 * object through newPath. The public methods showNodes, showStack, setStep, setDocument and
 * parserError are the entry points for highlighting nodes, listing the context stack, showing step
 * text, opening extra document tabs and reporting errors. The _documents list runs parallel to the
 * tabs, entry i belonging to tab i, and every reset removes tabs and entries together from the end
 * down to index 1. Next Step wakes the thread stored by setThread.
 */
package ZendeTix;

import ZendeTix.GUI.ContextTree;
import ZendeTix.GUI.XMLTree;
import ZendeTix.StackNode.LBoolean;
import ZendeTix.StackNode.LMark;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LNumber;
import ZendeTix.StackNode.LQname;
import ZendeTix.StackNode.LStackNode;
import ZendeTix.StackNode.LString;
import ZendeTix.TreeNode.LRoot;
import ZendeTix.TreeNode.LTreeNode;
import ZendeTix.XMLParser.SaxTree;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

class DriverFrame extends JFrame 
{
	Main _main;
    XMLTree tree;
    /**
     * One DocumentTree per tab, in tab order: index 0 is the file chosen with Browse, and later
     * entries come from setDocument. The tab-closing loops call removeLast once per removed tab,
     * so they depend on the list and the tabs having the same length.
     */
    LinkedList _documents = new LinkedList();
    ContextTree _contextTree;
    JList _stackList;
    /**
     * The error field is a single row; parserError flattens messages so they fit in it.
     */
    JTextArea _errorField = new JTextArea ("No Error", 1, 30);
    JTextArea _valueField = new JTextArea (" ", 5, 30);	
    JTextArea _stepField = new JTextArea (" ", 5, 30);
    /**
     * A node set that nothing ever adds to, passed to showNodes on the tree views to remove
     * earlier highlighting.
     */
    LNodeset empty = new LNodeset();
    private Executor _exec = null;
    /**
     * Thread woken by Next Step; it is null until setThread is called, and the button does nothing
     * while it is null.
     */
    private Thread _thread = null;
    /**
     * Starts at the combo's first entry, is changed only by the combo listener, and is read
     * through getDebugStep.
     */
    private String _debugStep = "No Stepping";
    private String [] _debugSteps = {"No Stepping", "Big Steps", "Small Steps", "Baby Steps"};
    private JComboBox _debugCombo = new JComboBox(_debugSteps);
    JTabbedPane _tabbedpane;
    private Hashtable _variables = new Hashtable();
    private LRoot _root;
    private JScrollPane scrollpane;

    /**
     * Builds the panels from top to bottom: the file row, the expression row with its buttons,
     * then the tree tabs, context tree and stack list side by side, then the error, step and value
     * fields, and finally shows the window.
     */
    public DriverFrame(Main main, String title) 
    {
      setTitle(title);
      _main = main;
      _contextTree = new ContextTree(_main);
      
      // Closing the window ends the whole program, not just this frame.
      addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e) {
            dispose();
            System.exit(0);
          }
        });
      
      //The menubar
      JMenuBar menuBar = new JMenuBar();   
      JMenu variableMenu = new JMenu("Variables");
         
      final JMenuItem newVariableItem = new JMenuItem("New Variable");  
      newVariableItem.addActionListener(new ActionListener()
        	{public void actionPerformed(ActionEvent e)
            {
               print("New Variable");
               String result = (String)JOptionPane.showInputDialog(
          	    				getThis(),
          	    				"Set the result to variable",
          	    				"Set New Variable",
          	    				JOptionPane.QUESTION_MESSAGE,
          	    				null,   //no icon
          	    				null,   //no selection values - free text input
          	    				"");    //initial value        	                     	    
	            // The dialog returns null on Cancel, so null and empty names are both ignored and
	            // only a real name reaches the main object.
	            if ((result != null) && (!result.equals(""))) {
	             _main.setVariable (result); }
            }});
      variableMenu.add(newVariableItem);
      
      final JMenuItem removeVariableItem = new JMenuItem("Remove Variable");  
      removeVariableItem.addActionListener(new ActionListener()
        	{public void actionPerformed(ActionEvent e)
            {
               print("remove Variable");
               String result = JOptionPane.showInputDialog(getThis(), "Remove the variable", "Remove Variable", JOptionPane.QUESTION_MESSAGE);
	            // Same guard as New Variable: Cancel or an empty entry leaves the variables
	            // untouched.
	            if ((result != null) && (!result.equals(""))) {
	             _main.removeVariable (result); }
            }});
      variableMenu.add(removeVariableItem);      
      final JMenu keyMenu = new JMenu("Keys");
      menuBar.add(variableMenu);
      
      //The menubar for the GUI of the program
      setJMenuBar(menuBar);
   
      //The toolbar at the top three parts
      getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
      
      JPanel filepanel = new JPanel();
      filepanel.setLayout(new BoxLayout(filepanel, BoxLayout.X_AXIS));
      final JLabel fileTag = new JLabel("File:");
      filepanel.add(fileTag);   
      // Read-only; it only ever shows the path picked with Browse.
      final JTextField file = new JTextField ("Select an XML file first", 10);
      file.setEditable(false);
      filepanel.add(file); 
      
      // Copies the selected entry into _debugStep, so choosing Small Steps stores exactly that
      // string.
      _debugCombo.addActionListener(new ActionListener(){
    	  public void actionPerformed(ActionEvent e){
    		  print("actionPerformed");
    		  setDebugStep((String)((JComboBox)e.getSource()).getSelectedItem());
    	  }
      });
      
      final JPanel xpathpanel = new JPanel();
      xpathpanel.setLayout(new BoxLayout(xpathpanel, BoxLayout.X_AXIS));
      final JTextField path = new JTextField (40);
      // Pressing Enter runs the same reset as Start, except that the text fields are not cleared:
      // extra tabs and their entries are dropped, included documents are cleared, highlighting is
      // removed, and then the expression is passed on. Blank input does nothing.
      path.addActionListener(new ActionListener()
      	{public void actionPerformed(ActionEvent e)
          {
            if (!path.getText().trim().equals("")) {
            	int tabCount = _tabbedpane.getComponentCount();
  	          // Counts down and stops above 0 so that the first tab, which holds the loaded file,
  	          // survives; with 3 tabs, i takes 2 and then 1, and each removal is paired with
  	          // removeLast.
  	          for (int i = tabCount - 1; i >0; i--) {
  	            _tabbedpane.removeTabAt(i);
  	            _documents.removeLast();
  	          }
  	          _main.clearIncludedDocuments();
  	          tree.showNodes(empty);//to clear earlier highlighting
            	newPath(path.getText()); 
            }
        }});                
                
      final JButton browseFile = new JButton("Browse");
      browseFile.addActionListener(new ActionListener()
        	{public void actionPerformed(ActionEvent e)
            {
               // Starts the chooser in the working directory.
               String userdir = System.getProperties().getProperty("user.dir");
               JFileChooser fc = new JFileChooser(userdir);
               int returnVal = fc.showOpenDialog(filepanel);
            
               // Only an approved choice loads a file: the first tab is renamed to the path, the
               // file is parsed into the tree, and the expression field becomes editable.
               if (returnVal == JFileChooser.APPROVE_OPTION) 
               {   
                  file.setText(fc.getSelectedFile().getPath());               
                  _tabbedpane.setTitleAt(0, file.getText());                  
                  newTree(fc.getSelectedFile().getPath());
                  path.setEditable(true);                  
               }
            }});
      filepanel.add(browseFile);      
      filepanel.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createTitledBorder("XML"),
                            BorderFactory.createEmptyBorder(4,4,4,4)));
    
      xpathpanel.add(new JLabel("Expression:"));
      // Stays read-only until a file has been loaded through Browse.
      path.setEditable(false);
      xpathpanel.add(path);      
      _valueField.setLineWrap(true);
      _stepField.setLineWrap(true);
      
      //++++++++++++++++BUTTONT SECTION +++++++++++++   
      final JButton go = new JButton("Start");
      go.addActionListener(new ActionListener()
        	{public void actionPerformed(ActionEvent e)
            {
	            // Unlike Enter in the field, Start also blanks the value, step and error fields,
	            // so no output from an earlier run remains.
	            if (!path.getText().trim().equals("")) {
	            	int tabCount = _tabbedpane.getComponentCount();
	          		for (int i = tabCount - 1; i >0; i--) {
	          			_tabbedpane.removeTabAt(i);
	          			_documents.removeLast();
	          		}
	          		_main.clearIncludedDocuments();
	          		_valueField.setText (" ");
	          		_stepField.setText (" ");
	          		_errorField.setText("No Error");
	          		tree.showNodes(empty);//to clear earlier highlighting
	            	newPath(path.getText());
	            }
          
            }});
      xpathpanel.add(go);
      
      final JButton clear = new JButton("Clear");
      clear.addActionListener(new ActionListener()
   		{
   			// Resets every display without evaluating anything; the loaded file and its tree in
   			// the first tab stay in place.
   			public void actionPerformed(ActionEvent event)
   			{
   				path.setText("");
   				_errorField.setText("No Error");
   				_stepField.setText(" ");
   				_valueField.setText(" ");
   				_contextTree.removeAll();
   				_stackList.setListData(new Vector());
   				_main.clearIncludedDocuments();
	          	for (int i = _tabbedpane.getComponentCount()-1; i>0; i--) 
	          	{
	          		_tabbedpane.removeTabAt(i);
	          		_documents.removeLast();
	          	}
            	tree.showNodes(empty);//to clear earlier highlighting
            	
            	
   			}
   		});
      xpathpanel.add(clear);
      
      final JButton nextStep = new JButton("Next Step");
      nextStep.addActionListener(new ActionListener()
      	{public void actionPerformed(ActionEvent event)
      		{
      			// Without this check, synchronizing on a null thread would throw a
      			// NullPointerException.
      			if (_thread != null)
      			{
      				synchronized(_thread)//must own the monitor to notify
      				{
      					_thread.notify();//notify thread if waiting for returning
      				}
      			}
      		}});
      xpathpanel.add(nextStep);
      xpathpanel.add(_debugCombo);
      
      //++++++++++++++END BUTTON SECTION+++++++++++++++++



      xpathpanel.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createTitledBorder("XPath"),
                            BorderFactory.createEmptyBorder(4,4,4,4)));
    
      filepanel.setVisible(true);
      xpathpanel.setVisible(true);
      getContentPane().add(filepanel);
      getContentPane().add(xpathpanel);

    //+++++++++++++++BOTTOM PART +++++++++++++++       
      JPanel treepanel = new JPanel();
      treepanel.setLayout(new BoxLayout(treepanel, BoxLayout.X_AXIS));
      scrollpane = new JScrollPane();
      // Creates a placeholder empty root so the tree view exists before any file is chosen;
      // newTree replaces it later.
      tree = new XMLTree(_root = new LRoot(), _main);
      scrollpane.setViewportView(tree);
      scrollpane.setPreferredSize (new Dimension(350,300));
      scrollpane.setBorder(BorderFactory.createCompoundBorder(
                            BorderFactory.createTitledBorder("Tree Representation for the XML File"),
                            BorderFactory.createEmptyBorder(4,4,4,4)));
      
      _tabbedpane = new JTabbedPane();      
      _tabbedpane.addTab("No File", scrollpane);
      // Entry 0 pairs the placeholder view with an empty parse, so the list already matches the
      // single "No File" tab.
      DocumentTree dt = new DocumentTree(new SaxTree(), scrollpane, tree);
      _documents.add(dt);
      treepanel.add(_tabbedpane);
      treepanel.setVisible(true);      
    
      JScrollPane scrollContext = new JScrollPane();
      scrollContext.setViewportView(_contextTree);
      scrollContext.setPreferredSize(new Dimension (350,300));
      scrollContext.setBorder(BorderFactory.createCompoundBorder(
                                  BorderFactory.createTitledBorder("Context Tree for the XPath Expression"),
                                  BorderFactory.createEmptyBorder(4,4,4,4)));
    
      treepanel.add(scrollContext);
    
    
      _stackList = new JList();
      JScrollPane scrollStack = new JScrollPane();
      scrollStack.setViewportView(_stackList);
      scrollStack.setPreferredSize(new Dimension(150, 300));
      scrollStack.setBorder(BorderFactory.createCompoundBorder(
                              BorderFactory.createTitledBorder("Selected Context Stack"),
                              BorderFactory.createEmptyBorder(4,4,4,4)));
    
     treepanel.add(scrollStack);
     getContentPane().add(treepanel);
     JPanel resultpanel = new JPanel();
     resultpanel.setLayout(new BoxLayout(resultpanel, BoxLayout.Y_AXIS));
     resultpanel.add(_errorField);
     _errorField.setEditable(false);
     _errorField.setBorder(BorderFactory.createCompoundBorder(
    		 					BorderFactory.createTitledBorder("Error Message"),
    		 					BorderFactory.createEmptyBorder(4,4,4,4)));
     
     JScrollPane scrollStep = new JScrollPane();
     scrollStep.setViewportView(_stepField);
     _stepField.setEditable(false);
     _stepField.setBorder(BorderFactory.createCompoundBorder(
 					BorderFactory.createTitledBorder("Steps"),
 					BorderFactory.createEmptyBorder(4,4,4,4)));
     resultpanel.add (scrollStep);
     
     JScrollPane scrollValue = new JScrollPane();
     scrollValue.setViewportView(_valueField);
     _valueField.setEditable(false);
     scrollValue.setVisible(true);
     scrollValue.setPreferredSize (new Dimension (800, 100));
     resultpanel.add (scrollValue);
     scrollValue.setBorder(BorderFactory.createCompoundBorder(
 		            			 BorderFactory.createTitledBorder("Value of the Expression"),
                     			 BorderFactory.createEmptyBorder(4,4,4,4)));
     resultpanel.setVisible(true);
     getContentPane().add(resultpanel);
     getContentPane().setSize(800, 400);
     //++++++++++++++ END OF BOTTOM PART +++++++++++++++
     
     setSize(700, 400);
     pack();
     setVisible(true);
    }
    
    
  //++++++++++++++ SETTER  & GETTERS  SECTIONS +++++++++++++++
  
  public ContextTree getContextTree() {return _contextTree;}
  public String getDebugStep() { return _debugStep;}
  /**
   * Both limits equal the preferred size, so layouts that respect them neither stretch nor shrink
   * the frame.
   */
  public Dimension getMaximumSize() {return getPreferredSize();}
  public Dimension getMinimumSize() {return getPreferredSize();}
  public JFrame getThis() {return this;}
 
  public void newPath(String p) { _main.setPath(p); }


  /**
   * Parses the file at path s and swaps it in as the first tab's document. Node IDs are reset
   * before parsing so the new document's numbering starts over. The main object receives the new
   * root before setTree rebuilds the view, and the variables table is replaced with an empty one.
   */
  public void newTree(String s) 
  {
    LTreeNode.resetID(); 
    SaxTree stree = new SaxTree(s); 

    _root = stree.getRoot(); 

    _main.setRoot (_root);
    _variables = new Hashtable();
    setTree(_root, stree);
  }

 public void parserError(String s) {
   //replace tabs and line breaks with spaces
   s = s.replace('\t',' ').replace('\r',' ').replace('\n',' ');         
   
   _errorField.setText (s);       
 }

 private void print(String s) {
 }

  private void setDebugStep(String s) {
    _debugStep = s;
  }
 
  /**
   * Opens a document in a new tab titled with its root's URI. The entry is appended at the same
   * moment, so its list index equals its tab index, which showNodes relies on.
   */
  public void setDocument(SaxTree t){
	  JScrollPane sp = new JScrollPane();
	  XMLTree xt = new XMLTree(t.getRoot(), _main); 
	  sp.setViewportView(xt);
	  sp.setPreferredSize (new Dimension(350,300));
	  sp.setBorder(BorderFactory.createCompoundBorder(
			  BorderFactory.createTitledBorder("Tree Representation for the XML File"),
			  			BorderFactory.createEmptyBorder(4,4,4,4)));
	  DocumentTree dt = new DocumentTree(t,sp,xt);
	  _documents.add(dt);
	  _tabbedpane.addTab(t.getRoot().getURI(), sp);
  }

  public void setExecutor(Executor exec) {
    print("Setting executor in driverframe");
    _exec = exec;
  }

  /**
   * The run thread calls this at every step. Setting the titled field from that thread can deadlock
   * with the window's layout on the Swing thread, so the text is set there.
   */
  public void setStep(String s) {
    SwingUtilities.invokeLater(() -> _stepField.setText(s));
  }
  
  public void setThread(Thread t) {
    _thread = t;
  }
   
  
  /**
   * Drops every extra tab along with its entry, then the remaining entry for the first tab. It
   * then builds a fresh XMLTree for root inside the first tab's existing scroll pane, so the tab
   * keeps its position and title, and adds a new entry 0 for the new tree.
   */
  public void setTree(LRoot root, SaxTree t) {
	 
    // Clears highlighting on the old view before that view is replaced.
    tree.showNodes(empty);
    int tabCount = _tabbedpane.getComponentCount();
    for (int i = tabCount - 1; i >0; i--) {
      _tabbedpane.removeTabAt(i);
      _documents.removeLast();
    }
    // The size check keeps removeLast from throwing NoSuchElementException on an empty list.
    if (_documents.size() > 0)
      _documents.removeLast(); 

    _root = root;
    tree = new XMLTree(root, _main);
    scrollpane.setViewportView(tree);
    tree.setVisible(true);
    tree.repaint();
    scrollpane.setSize(700, 500);
    scrollpane.setVisible(true);
    DocumentTree dt = new DocumentTree(t, scrollpane, tree);
    _documents.add(dt);
    _tabbedpane.repaint(); 
    scrollpane.repaint();
    setVisible(true);
    repaint();
  }
  
  /**
   * Highlights a node set in every tab's view and writes a typed description of any value to the
   * value field. The loop starts at 1 because entry 0's view is tree itself, which was already
   * updated just above.
   */
  public void showNodes(LStackNode s) {
    String value;
    if (s instanceof LNodeset) {
      tree.showNodes(s); //method from XMLTree

      for (int i = 1; i < _tabbedpane.getComponentCount(); i++) {
	//here, to show highlighting on the right tab
	((DocumentTree)_documents.get(i)).getXMLTree().showNodes(s);
      }
    }

    // The first matching type wins. A node set holding nodes with IDs 3 and 7 gives "Nodeset:
    // [node:3][node:7]", and stack values inside a set show as [stack:text]. Any other type falls
    // through to the Error label.
    if (s instanceof LNumber) {
      value = "Number: " + s.getStringValue();
    }
    else if (s instanceof LBoolean) {
      value = "Boolean: " + s.getStringValue();
    }
    else if (s instanceof LMark) {
      value = "Mark"; 
    }
    else if (s instanceof LNodeset) {     
      value = "Nodeset: ";
      LNodeset ns = (LNodeset)s;
      for (Object o : ns) {
	if (o instanceof LTreeNode) {
	  value += "[node:" + ((LTreeNode)o).getID() + "]";
	}
	else if (o instanceof LStackNode) {
	  value += "[stack:" + ((LStackNode)o).getStringValue() + "]";
	}
      }
    }
    else if (s instanceof LQname) {
      value = "QName: " + s.getStringValue();
    }
    else if (s instanceof LString) {
      value = "String: " + s.getStringValue();
    }
    else {
      value = "Error: " + s.toString();
    }
    _valueField.setText (value);
  }
  
  /**
   * Lists the stack in iteration order, which for a Stack runs from the bottom element to the top,
   * so the top appears last. The labels match showNodes, except that node set items show bare IDs
   * such as [3] or bare text.
   */
  public void showStack(Stack s)
  {	  
    Iterator iter = s.iterator();
    Vector stackstrings = new Vector(); 
    
    while (iter.hasNext())
     {
       LStackNode n = (LStackNode)iter.next();
       if (n instanceof LNumber) {
	 stackstrings.add ("Number: " + n.getStringValue()); 
       }
       else if (n instanceof LBoolean) {
	 stackstrings.add ("Boolean: " + n.getStringValue()); 
       }
       else if (n instanceof LMark) {
	 stackstrings.add ("Mark");
       }
       else if (n instanceof LNodeset) {
	 String value = "Nodeset: ";
	 LNodeset ns = (LNodeset)n;
	 for (Object o:ns) {
	   if (o instanceof LTreeNode) {
	     value += "[" + ((LTreeNode)o).getID() + "]"; 
	   }
	   else if (o instanceof LStackNode) {
	   value += "[" + ((LStackNode)o).getStringValue() + "]";
	   }
	 }
	 stackstrings.add (value);
       }
       else if (n instanceof LQname) {
	 stackstrings.add ("QName: " + n.getStringValue());
       }
       else if (n instanceof LString) {
	 stackstrings.add ("String: " + n.getStringValue());
       }
       else 
	 stackstrings.add ("Error: " + n.toString());
     }
    // Replaces the list's whole contents on every call.
    _stackList.setListData(stackstrings);
 }
 //++++++++++++++++ END OF  SETTER SECT +++++++++++++
}
