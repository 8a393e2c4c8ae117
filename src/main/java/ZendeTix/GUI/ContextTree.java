package ZendeTix.GUI;

import ZendeTix.Context;
import ZendeTix.Main;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LStackNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a tree for displaying contexts used to produce a query result.  It is separate from the tree
 * that shows the query result search space.
 * 
 * 
 */
public class ContextTree extends JPanel {

 /**
  * The root "/" is only a label node holding a String; each Context gets its own node beneath it,
  * and only addRoot and addChild insert nodes.
  */
 DefaultMutableTreeNode treeRoot;
 DefaultTreeModel treeModel;

 LStackNode _node = new LNodeset();
 JTree tree=new JTree();

 Main _main;


//~ Constructors -------------------------------------------------------------

 public ContextTree(Main main) {

  _main = main;

  // The listener below skips this node because its user object is not a Context.
  treeRoot = new DefaultMutableTreeNode("/");
  treeModel = new DefaultTreeModel(treeRoot);

  tree = new JTree(treeModel);

  setLayout(new BorderLayout(0, 0));
  setBackground(Color.white);
  add("Center", tree);
  tree.setBounds(0, 0, 700, 500);
  
  // With single selection, the new lead path is the one selected context, or null when the
  // selection is cleared.
  tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  tree.putClientProperty("JTree.lineStyle", "Angled");

  TreeSelectionListener listener = new TreeSelectionListener() {
   public void valueChanged( TreeSelectionEvent e ) {
     TreePath tp = e.getNewLeadSelectionPath();
     if(tp != null){
	    DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) tp.getLastPathComponent();
      if (selectedNode.getUserObject() instanceof Context)
        _main.setContextDisplay((Context)selectedNode.getUserObject());
     }
   }
  };
  tree.addTreeSelectionListener(listener);

 }


 /**
  * Add a child to the parent in the tree and redraw.
  * 
  * @param parentNode The parent of the new node
  * @param context The value to assign to the userObject proper
  */
 public DefaultMutableTreeNode addChild(DefaultMutableTreeNode parentNode, Context context){
   // The new node is appended as the last child, since the index is the current child count. The
   // context keeps its node so that it can be found and removed later.
   DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(context);

   treeModel.insertNodeInto(childNode,parentNode,treeModel.getChildCount(parentNode));
   context.setTreeNode(childNode);

   // reload() collapses the view, so every path is expanded again afterwards.
   treeModel.reload();  // redraw

   // expand all the nodes
   Enumeration nodes = treeRoot.depthFirstEnumeration();
   while( nodes.hasMoreElements()) {
     DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
     TreePath tpath = new TreePath(node.getPath());
     tree.expandPath(tpath);
   }

   return childNode;
 }


 public void addRoot(Context context){
   // Any previous context tree is cleared first, so "/" holds at most one context subtree, always
   // at index 0.
   removeAll();
 
   DefaultMutableTreeNode childNode = new DefaultMutableTreeNode(context);
 
   treeModel.insertNodeInto(childNode,treeRoot,0);
   context.setTreeNode(childNode);

   treeModel.reload();  // redraw

   // expand all the nodes
   Enumeration nodes = treeRoot.depthFirstEnumeration();
   while( nodes.hasMoreElements()) {
     DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();
     TreePath tpath = new TreePath(node.getPath());
     tree.expandPath(tpath);
   }
 }


 /**
  * Anything other than a TreeSelectionListener throws ClassCastException.
  */
 public void addTreeSelectionListener(Object listener){
   tree.addTreeSelectionListener((javax.swing.event.TreeSelectionListener) listener);
 }

 public Object getLastSelectedPathComponent(){
   return(tree.getLastSelectedPathComponent());
 }


 public DefaultMutableTreeNode getRoot() {

    return treeRoot;

 }

 private JTree getTree() {

    return tree;

 }


 public void removeAll() {
  // There is nothing to clear before the first addRoot.
  if (treeRoot.getChildCount() == 0)
   return;

  // remove contexts from display, enumerating a copy since each removal shifts its siblings
  Enumeration nodes = Collections.enumeration(Collections.list(
    ((DefaultMutableTreeNode)treeRoot.getChildAt(0)).depthFirstEnumeration()));
  while(nodes.hasMoreElements()) {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes.nextElement();
    // The cast holds because every node under "/" was inserted with a Context.
    Context ctx = (Context)node.getUserObject();
    _main.updateContextDisplay(ctx);
    treeModel.removeNodeFromParent(node);
  }

   treeModel.reload();  // redraw

   // expand all the nodes
   Enumeration redrawNodes = treeRoot.depthFirstEnumeration();
   while( redrawNodes.hasMoreElements()) {
     DefaultMutableTreeNode node = (DefaultMutableTreeNode) redrawNodes.nextElement();
     TreePath tpath = new TreePath(node.getPath());
     tree.expandPath(tpath);
   }
 }


 /**
  * The whole subtree leaves the model, but only this node's context is passed to
  * updateContextDisplay. removeNodeFromParent throws IllegalArgumentException for a node without a
  * parent, such as "/".
  */
 public void removeChild(DefaultMutableTreeNode node) {

  // remove context from display
   Context ctx = (Context)node.getUserObject();
  _main.updateContextDisplay(ctx);

  treeModel.removeNodeFromParent(node);

   treeModel.reload();  // redraw

   // expand all the nodes
   Enumeration nodes = treeRoot.depthFirstEnumeration();
   while( nodes.hasMoreElements()) {
     DefaultMutableTreeNode n = (DefaultMutableTreeNode) nodes.nextElement();
     TreePath tpath = new TreePath(n.getPath());
     tree.expandPath(tpath);
   }
 }


}
