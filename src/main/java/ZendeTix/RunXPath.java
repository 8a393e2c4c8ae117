/*
 * Walks a parsed XPath tree with an Interpreter on its own thread, which the Executor can pause.
 */
package ZendeTix;

import ZendeTix.XPath.node.Node;

class RunXPath extends Thread {
  private Executor _exec;
  private Node _ast;

  public RunXPath( Node ast, Executor exec) {
    _ast = ast;
    _exec = exec;
  }

  private void print(String s) {
  }

  public void run( ) {
    _exec.setThread( this );
    _ast.apply( new Interpreter( _exec ) );
    print( "Finished a RunXPath thread" );
  }
}
