/*
 * Drives evaluation of one XPath expression over a parsed document. An Interpreter walks the
 * expression tree and calls the instruction methods here, and each one forwards to a single
 * Context, which holds the evaluation stack and current nodes. The step methods add each token to
 * a running expression string that Main displays. When the matching stepping level is on, they
 * also block the evaluating thread until another thread notifies it. setThread must be called
 * before a pausing step is reached, and end reports the final value back to Main.
 */
package ZendeTix;

import ZendeTix.GUI.ContextTree;
import ZendeTix.StackNode.LBoolean;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LNumber;
import ZendeTix.StackNode.LStackNode;
import ZendeTix.StackNode.LString;
import ZendeTix.TreeNode.LRoot;
import ZendeTix.TreeNode.LTreeNode;
import ZendeTix.XMLParser.SaxTree;

import java.util.Hashtable;

public class Executor {
  /**
   * The one Context that every instruction is delegated to. It is built in the constructor with an
   * automatic axis holding only the document node.
   */
  private Context _context = null;
  private ContextTree _contextTree = null;
  private LRoot _treeRoot;
  private Main _main;
  /**
   * Collects every step token as " -token- " so Main can show the whole path walked so far. For
   * example, after the tokens "child" and "a" it is " -child-  -a- ".
   */
  private String _expr = "";
  private Thread _thread = null;
  /**
   * The stepping flags are nested. setBabyStep turns all three on, setSmallStep turns on the big
   * and small ones, and setBigStep turns on only the big one, so a finer level also pauses on
   * every coarser step.
   */
  private boolean _stepBig = false;
  private boolean _stepSmall = false;
  private boolean _stepBaby = false;
  private Hashtable _variables;

  public Executor( LRoot document, Main main, Hashtable variables ) {
    _variables = variables;
    _main = main;
    LTreeNode root = (LTreeNode)document.descendent( ).getFirst( );
    _treeRoot = document;
    LNodeset automaticAxis = new LNodeset( );
    automaticAxis.add( document );
    _context = new Context( document, main.getContextTree( ), automaticAxis, _variables );
    // Registers the new Context with Main as the root display, which is the one Main falls back to
    // in updateContextDisplay.
    _main.setRootContextDisplay( _context );
    _treeRoot = document;
  }

  public Executor( String xml, Main main, Hashtable variables ) {
    _main = main;
    _variables = variables;
    // resetID is called before SaxTree builds the tree, so it applies to the nodes created by this
    // parse.
    LTreeNode.resetID( );
    SaxTree parser = new SaxTree( xml );
    LRoot document = parser.getRoot( );
    LTreeNode root = (LTreeNode)document.descendent( ).getFirst( );
    _treeRoot = document;
    LNodeset automaticAxis = new LNodeset( );
    automaticAxis.add( document );
    _context = new Context( document, main.getContextTree( ), automaticAxis, _variables );
    _main.setRootContextDisplay( _context );
  }

  public void add( ) {
    print( "add" );
    _context.add( );
  }

  public void ancestor( ) {
    print( "ancestor" );
    _context.ancestor( );
  }

  public void ancestor_or_self( ) {
    print( "ancestor_or_self" );
    _context.ancestor_or_self( );
  }

  public void attribute( ) {
    print( "atribute" );
    _context.attribute( );
  }

  /**
   * Records a token and pauses only in baby-step mode. A null token is recorded as " -BABY BAD- ".
   */
  public void babyStep( String token ) {
    if ( token == null )
      _expr += " -BABY BAD- ";
    else
      _expr += " -" + token + "- ";
    _main.setStep( _expr );
    if ( _stepBaby ) {
      _main.displayContext( );
      // Waiting needs the monitor of _thread, so setThread must have been called first. Any
      // exception, including an interrupt, is swallowed and evaluation simply goes on.
      synchronized( _thread ) {
        try {
          _thread.wait( );
        } catch( Exception e ) { }
      }
    }
  }

  /**
   * Pauses in every stepping mode except no stepping, because each of the other modes sets
   * _stepBig.
   */
  public void bigStep( String token ) {
    if ( token == null )
      _expr += " -BIG BAD- ";
    else
      _expr += " -" + token + "- ";
    _main.setStep( _expr );
    if ( _stepBig ) {
      _main.displayContext( );
      synchronized( _thread ) {
        try {
          _thread.wait( );
        } catch( Exception e ) { }
       }
     }
  }

  public void call( ) {
    print( "call" );
    _context.call( );
  }

  public void child( ) {
    print( "child" );
    _context.child( );
  }

  /**
   * Clears the tree only when setContextTree has attached one. Main calls this on the previous
   * Executor before it replaces it.
   */
  public void cleanUp( ) {
    if ( _context != null && _contextTree != null )
      _contextTree.removeAll( );
  }

  public void comment( ) {
    print( "comment" );
    _context.comment( );
  }

  public void context( ) {
    _context.context( );
  }

  public void descendent( ) {
    print( "descendent" );
    _context.descendent( );
  }

  public void descendent_or_self( ) {
    print( "descendent_or_self" );
    _context.descendent_or_self( );
  }

  public void div( ) {
    print( "div" );
    _context.div( );
  }

  /**
   * Takes the final value from the Context and passes it to Main, which keeps it as the current
   * node for setVariable. It then reports the value's datatype.
   */
  public void end( ) {
    print( "end" );
    LStackNode value = _context.end( );
    _main.showNodes( value );
    if ( value instanceof LString )
      print( "Datatype: String" );
    else if ( value instanceof LBoolean )
      print( "Datatype: Boolean" );
    else if ( value instanceof LNumber )
      print( "Datatype: Number" );
    else if ( value instanceof LNodeset )
      print( "Datatype: Nodeset" );
    print( "End of expression: " + value.getStringValue( ) );
    print( "Expression: " + _expr );
  }

  public void endPath( ) {
    _context.endPath( );
  }

  public void equal( ) {
    print( "equal" );
    _context.equal( );
  }

  public void executorStart() {
    print("executionStart");
    _context.contextStart();
  }

  public void following( ) {
    print( "following" );
    _context.following( );
  }

  public void following_sibling( ) {
    print ( "following_sibling" );
    _context.following_sibling( );
  }

  public void greater( ) {
    print( "greater" );
    _context.greater( );
  }

  public void greater_equal( ) {
    print( "greater_equal" );
    _context.greater_equal( );
  }

  public void iffalse( String label ) {
    print( "iffalse " + label );
    _context.iffalse( label );
  }

  public void iftrue( String label ) {
    print( "iftrue " + label );
    _context.iftrue( label );
  }

  public void ignore( String instruction ) {
    print( instruction );
  }

  public void label( String label ) {
    print( label + ":" );
    _context.label( label );
  }

  public void less( ) {
    print( "less" );
    _context.less( );
  }

  public void less_equal( ) {
    print( "less_equal" );
    _context.less_equal( );
  }

  public void mark( ) {
    print( "mark" );
    _context.mark( );
  }

  public void mod( ) {
    print( "mod" );
    _context.mod( );
  }

  public void mul( ) {
    print( "mul" );
    _context.mul( );
  }

  public void namespace( ) {
    print( "namespace" );
    _context.namespace( );
  }

  public void negate( ) {
    print( "negate" );
    _context.negate( );
  }

  /**
   * Records the token but never pauses, whatever the stepping flags are.
   */
  public void noStep( String token ) {
    if ( token == null )
      _expr += " -NO BAD- ";
    else
      _expr += " -" + token + "- ";
    _main.setStep( _expr );
  }

  public void nodeset( ) {
    print( "nodeset" );
    _context.nodeset( );
  }

  public void nodetest( ) {
    print( "nodetest" );
    _context.nodetest( );
  }

  public void not( ) {
    print( "not" );
    _context.not( );
  }

  public void parent( ) {
    print( "parent" );
    _context.parent( );
  }

  public void pop( ) {
    print( "pop" );
    _context.pop( );
  }

  public void preceding( ) {
    print( "preceding" );
    _context.preceding( );
  }

  public void preceding_sibling( ) {
    print( "preceding_sibling" );
    _context.preceding_sibling( );
  }

  public void prepare( ) {
    print( "prepare" );
    _context.prepare( );
  }

  private void print(String s) {
  }

  public void processing_instruction( ) {
    print( "processing_instruction" );
    _context.processing_instruction( );
  }

  public void pushLiteral( String token ) {
    // Strips one pair of matching outer quotes, so 'abc' and "abc" both push abc. A token with
    // mixed quotes such as 'abc" is pushed unchanged, quotes included.
    if ( ( token.startsWith( "'" ) && token.endsWith( "'" ) ) || ( token.startsWith( "\"" ) && token.endsWith( "\"" ) ) )
      _context.push( new LString ( token.substring( 0, token.length( ) - 1 ).substring( 1 ) ) );
    else
      _context.push( new LString ( token ) );
  }

  public void pushNumber( String token ) {
    _context.push( new LNumber ( token ) );
    print( "push " + token );
  }

  public void qname( ) {
    print( "qname" );
    _context.qname( );
  }

  public void root( ) {
    _context.root( );
  }

  public void self( ) {
    print( "self" );
    _context.self( );
  }

  public void setBabyStep( ) {
    print( "setBabyStep()");
    _stepBig = true;
    _stepSmall = true;
    _stepBaby = true;
  }

  public void setBigStep( ) {
    print( "setBigStep()" );
    _stepBig = true;
    _stepSmall = false;
    _stepBaby = false;
  }

  /**
   * Restarts evaluation at the given node on the forward axis. Main calls this before
   * setContextTree.
   */
  public void setContext( LTreeNode context ) {
    _context.setContext( context, 1, 1, context, Interpreter.FORWARD_AXIS );
  }

  public void setContextTree( ContextTree contextTree ) {
    _contextTree = contextTree;
    _contextTree.addRoot( _context );
  }

  /**
   * Maps a label string from the frame to a stepping level. An unrecognised label leaves the
   * current flags unchanged.
   */
  public void setDebugStep( String stepType ) {
    if ( stepType.equals( "No Stepping" ) )
      setNoStep( );
    else if ( stepType.equals( "Big Steps" ) )
      setBigStep( );
    else if ( stepType.equals( "Small Steps" ) )
      setSmallStep( );
    else if ( stepType.equals( "Baby Steps" ) )
      setBabyStep( );
  }

  public void setForwardAxis( ) {
    _context.setForwardAxis( );
  }

  public void setNoStep( ) {
    print( "setNoStep()" );
    _stepBig = false;
    _stepSmall = false;
    _stepBaby = false;
  }

  public void setReverseAxis( ) {
    _context.setReverseAxis( );
  }

  public void setSmallStep( ) {
    print( "setSmallStep()" );
    _stepBig = true;
    _stepSmall = true;
    _stepBaby = false;
  }

  public void setThread( Thread t ) {
    _thread = t;
  }

  /**
   * Pauses in small-step and baby-step modes, since both of them set _stepSmall.
   */
  public void smallStep( String token ) {
    if ( token == null )
      _expr += " -SMALL BAD- ";
    else
      _expr += " -" + token + "- ";
    _main.setStep( _expr );
    if ( _stepSmall ) {
      _main.displayContext( );
      synchronized( _thread ) {
        try {
          _thread.wait( );
        } catch( Exception e ) { }
      }
    }
  }

  public void startPath( ) {
    _context.startPath( );
  }

  public void sub( ) {
    print( "sub" );
    _context.sub( );
  }

  public void text( ) {
    print( "text" );
    _context.text( );
  }

  public void union( ) {
    print( "union" );
    _context.union( );
  }

  public void update( ) {
    print( "update" );
    _context.update( );
  }

  public void value( ) {
    print( "value" );
    _context.value( );
  }
}
