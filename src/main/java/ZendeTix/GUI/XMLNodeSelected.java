/*
 * Forwards each new tree selection to Main as its context, taking the LTreeNode held as the
 * selected wrapper node's user object.
 */
package ZendeTix.GUI;

import ZendeTix.Main;
import ZendeTix.TreeNode.LTreeNode;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

class XMLNodeSelected implements TreeSelectionListener{

  Main _main;

 public XMLNodeSelected(Main main){
        _main = main;
 }

  private void print(String str){
  }

  public void valueChanged(TreeSelectionEvent e){

        // A cleared selection leaves the starting context as it is.
        if (e.getNewLeadSelectionPath() == null)
          return;

        DefaultMutableTreeNode node = (DefaultMutableTreeNode)(e.getNewLeadSelectionPath().getLastPathComponent());
        print("Selected: " + node);

        // With no Main, as when XMLTree's one-argument constructor creates this listener, a
        // selection changes nothing.
        if (_main != null)
          _main.setContext((LTreeNode)node.getUserObject());

  }






}
