/*
 * Runs the visualizer. It holds the loaded document, a cache of included documents keyed by URI
 * and the shared variable table. Each XPath string becomes a fresh Executor that runs on its own
 * RunXPath thread. Contexts report back through the display methods, which pass their node value
 * and stack on to the DriverFrame. The last node value shown is kept so that setVariable can store
 * it.
 */
package ZendeTix;

import ZendeTix.GUI.ContextTree;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LStackNode;
import ZendeTix.TreeNode.LRoot;
import ZendeTix.TreeNode.LTreeNode;
import ZendeTix.XMLParser.SaxTree;
import ZendeTix.XPath.node.Start;
import ZendeTix.XPath.parser.Parser;
import ZendeTix.XPath.parser.ParserException;

import java.io.BufferedReader;
import java.io.PushbackReader;
import java.io.StringReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ListIterator;
import java.util.Stack;

public class Main {
  private LRoot root = new LRoot();
  private Executor exec = null;
  private LTreeNode _context = null;
  private DriverFrame df;
  private RunXPath _rp;
  private Context _contextDisplay = null;
  private Context _rootContextDisplay = null;
  /**
   * Maps a document URI string to its parsed LRoot. setRoot and clearIncludedDocuments put the
   * current root back in under its own URI.
   */
  private Hashtable _documents = new Hashtable( );
  private Hashtable _variables = new Hashtable( );
  /**
   * The last value passed to showNodes, which setVariable reads.
   */
  private LStackNode _currentNode = null;

  public Main( ) {
    df = new DriverFrame( this, "XPath Visualizer" );
    df.setVisible( true );
    _context = root;
  }

  public void clearIncludedDocuments( ) {
    _documents = new Hashtable( );
    _documents.put( root.getURI( ), root );
    clearVariables( );
  }

  /**
   * Drops each node-set variable that holds at least one node whose URI differs from the root's,
   * and keeps strings, numbers and booleans. For example, with root URI a.xml, a variable x
   * holding only a.xml nodes is kept, while y holding one b.xml node is removed.
   */
  public void clearVariables( ) {
    Enumeration keys = _variables.keys( );
    while( keys.hasMoreElements( ) ) {
      String key = (String)keys.nextElement( );
      LStackNode object = (LStackNode)_variables.get( key );
      if ( object instanceof LNodeset ) {
        ListIterator iter = ((LNodeset)object).listIterator( );
        // drop node sets that hold a node from another document
        boolean foreign = false;
        while( iter.hasNext( ) && !foreign ) {
          if ( !((LTreeNode)iter.next()).getURI( ).equals( root.getURI( ) ) ) {
            foreign = true;
          }
        }
        if ( foreign )
          _variables.remove( key );
      }
    }
  }

  public void displayContext( ) {
    LStackNode currentNodes = _contextDisplay.stackRoot( );
    Stack currentStack = _contextDisplay.getStack( );
    if ( currentNodes != null )
      showNodes( currentNodes );
    showStack( currentStack );
  }

  public Context getContextDisplay( ) {
    return _contextDisplay;
  }

  public ContextTree getContextTree( ) {
    if ( df != null )
      return df.getContextTree( );
    return null;
  }

  public static void main( String args[] ) {
    Context.setMain( new Main( ) );
  }

  private void print(String message) {
  }

  public void removeVariable( String name ) {
    _variables.remove( name );
  }

  public void setContext( LTreeNode startingContext ) {
    if ( exec != null ) {
      exec.setContext( startingContext );
      exec.setContextTree( df.getContextTree( ) );
    }
    _context = startingContext;
  }

  public void setContextDisplay( Context c ) {
    _contextDisplay = c;
    LStackNode currentNodes = c.stackRoot( );
    Stack currentStack = c.getStack( );
    if ( currentNodes != null )
      showNodes( currentNodes );
    showStack( currentStack );
  }

  /**
   * Returns the cached root when this URL string was loaded before, so each document is parsed
   * only once. A failed parse returns null and is not cached, so it is tried again on the next
   * call.
   */
  public LRoot setDocument( URL url ) {
    if ( _documents.get( url.toString( ) ) != null )
      return (LRoot)_documents.get( url.toString( ) );
    SaxTree parser = new SaxTree( url );
    if ( parser.getRoot( ) == null )
      return null;
    _documents.put( url.toString( ), parser.getRoot( ) );
    if ( df != null )
      df.setDocument( parser );
    return parser.getRoot( );
  }

  public void setPath(String path) {
    // Resets the error line first, so a failure below replaces it and a success leaves "No
    // Error".
    df.parserError( "No Error" );
    try {
      // Gives the lexer a push-back buffer of 1024 characters over the path text.
      PushbackReader p = new PushbackReader( new BufferedReader( new StringReader( path ) ), 1024 );
      NewLexer lexer = new NewLexer( p );
      Parser parser = new Parser( lexer );
      Start tree = parser.parse();
      /*
       Traversal the tree and proecss XPATH statement
       */
      if ( exec != null )
        exec.cleanUp( );
      // Each path gets a new Executor over the current root that shares the variable table, and
      // the old Executor's context tree is cleared first. The stepping level, the context and the
      // tree are all set before the thread starts, so the first instruction sees them.
      exec = new Executor( root, this, _variables );
      exec.setDebugStep( df.getDebugStep( ) );
      df.setExecutor( exec );
      exec.setContext( _context );
      exec.setContextTree( df.getContextTree( ) );


      _rp = new RunXPath( tree, exec );
      _rp.start( );
      df.setThread( _rp );
    } catch ( ParserException e ) {
      df.parserError( e.getMessage( ) );
    } catch ( Exception e ) {
      df.parserError( e.toString( ) );
    }
  }

  /**
   * Replacing the root also resets the starting context, and the document cache then holds only
   * the new root.
   */
  public void setRoot( LRoot root ) {
    this.root = root;
    _context = this.root;
    _documents = new Hashtable( );
    _documents.put( this.root.getURI( ), this.root );
  }

  public void setRootContextDisplay( Context c ) {
    _rootContextDisplay = c;
    _contextDisplay = c;
    LStackNode currentNodes = c.stackRoot( );
    Stack currentStack = c.getStack( );
    if ( currentNodes != null )
      showNodes( currentNodes );
    showStack( currentStack );
  }

  public void setStep( String token ) {
    df.setStep( token );
  }

  /**
   * Binds the name to the last value shown, or to an empty node set when nothing has been shown
   * yet.
   */
  public void setVariable( String name ) {
    if ( _currentNode == null )
      _variables.put( name, new LNodeset( ) );
    else
      _variables.put( name, _currentNode );
  }

  public void showNodes(LStackNode nodes) {
    _currentNode = nodes;
    df.showNodes(nodes);
  }

  public void showStack(Stack stack) {
    if (df != null) {
      df.showStack(stack);
    }
  }

  /**
   * Falls back to the root context only when the given context is the one on display. Any other
   * context leaves the display as it is.
   */
  public void updateContextDisplay( Context c ) {
    if ( _contextDisplay == c ) {
      _contextDisplay = _rootContextDisplay;
      LStackNode currentNodes = _contextDisplay.stackRoot( );
      Stack currentStack = _contextDisplay.getStack( );
      if ( currentNodes != null )
        showNodes( currentNodes );
      showStack( currentStack );
    }
  }
}
