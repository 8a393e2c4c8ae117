/*
 * Shows an XML document held as LTreeNode objects in a Swing tree, highlighting the nodes of a
 * chosen nodeset. Each constructor mirrors the LRoot into DefaultMutableTreeNode wrappers through
 * duplicateStructure, expands every path and attaches an XMLNodeSelected listener. The inner
 * CellRenderer reads the shared _node field on every paint, so showNodes changes the highlighting
 * just by replacing that field and repainting.
 */
package ZendeTix.GUI;

import ZendeTix.Main;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LStackNode;
import ZendeTix.TreeNode.LAttribute;
import ZendeTix.TreeNode.LComment;
import ZendeTix.TreeNode.LElement;
import ZendeTix.TreeNode.LNamespace;
import ZendeTix.TreeNode.LProcessingInstruction;
import ZendeTix.TreeNode.LRoot;
import ZendeTix.TreeNode.LText;
import ZendeTix.TreeNode.LTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.AbstractList;
import java.util.Enumeration;
import java.util.ListIterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * This class creates a JPanel that contains a tree representation of the
 * xml document, with the nodes contained in the LNodeset passed to it highlighted.
 * 
 * 
 */
public class XMLTree extends JPanel {

  //~ Static variables/initializers
 // -------------------------------------------

 private static Icon iconRoot = new ImageIcon("images/root.gif");
 private static Icon iconElement = new ImageIcon("images/element.gif");
 private static Icon iconAttribute = new ImageIcon("images/attribute.gif");
 private static Icon iconProcessingInstruction =
   new ImageIcon("images/pi.gif");
 private static Icon iconComment = new ImageIcon("images/comment.gif");
 private static Icon iconText = new ImageIcon("images/text.gif");
 private static Icon iconNamespace = new ImageIcon("images/namespace.gif");

 Main _main = null;
 /**
  * The renderer casts this to LNodeset for every row, so it starts as a new LNodeset and showNodes
  * only ever replaces it with another LNodeset.
  */
 LStackNode _node = new LNodeset();
 JTree tree=new JTree();


//~ Constructors -------------------------------------------------------------

 public XMLTree(LRoot root){

  DefaultMutableTreeNode top = new DefaultMutableTreeNode(root);

  duplicateStructure(root,top);

  tree = new JTree(top);
  tree.setCellRenderer(new CellRenderer());

  // Expanding the path of every node, leaves included, opens the whole tree; depth-first order
  // visits each wrapper exactly once.
  Enumeration nodes = top.depthFirstEnumeration();
  while( nodes.hasMoreElements()) {
   DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();

   // Expand all nodes
   TreePath tpath = new TreePath(node.getPath());
   tree.expandPath(tpath);
  }

  setLayout(new BorderLayout(0, 0));
  setBackground(Color.white);
  this.add("Center", tree);
  tree.setBounds(0, 0, 700, 500);
  tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  tree.putClientProperty("JTree.lineStyle", "Angled");

  // _main is still null in this constructor, so the listener it receives skips setContext and
  // selections reach only its print method.
  XMLNodeSelected xmlNodeSelected = new XMLNodeSelected(_main);
  tree.addTreeSelectionListener(xmlNodeSelected);

 }


 public XMLTree(LRoot root, Main main){


  _main = main;

  DefaultMutableTreeNode top = new DefaultMutableTreeNode(root);

  duplicateStructure(root,top);

  tree = new JTree(top);
  tree.setCellRenderer(new CellRenderer());

  Enumeration nodes = top.depthFirstEnumeration();
  while( nodes.hasMoreElements()) {
   DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.nextElement();

   // Expand all nodes
   TreePath tpath = new TreePath(node.getPath());
   tree.expandPath(tpath);
  }

  setLayout(new BorderLayout(0, 0));
  setBackground(Color.white);
  this.add("Center", tree);
  tree.setBounds(0, 0, 700, 500);
  tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  tree.putClientProperty("JTree.lineStyle", "Angled");

  XMLNodeSelected xmlNodeSelected = new XMLNodeSelected(_main);

  tree.addTreeSelectionListener(xmlNodeSelected);


 }

 public void addTreeSelectionListener(Object listener){
   tree.addTreeSelectionListener((javax.swing.event.TreeSelectionListener) listener);
 }


 /**
  * One JLabel is reused for every row, and each call resets its colours, text and icon so nothing
  * from the previous row carries over.
  */
 private class CellRenderer implements TreeCellRenderer {
  CellRenderer() {
   super();
   // The renderer field's initializer runs before this body, so the label exists here; opacity is
   // needed for its background colour to be painted.
   renderer.setOpaque(true);
  }

  private JLabel renderer = new JLabel();

  public Component getTreeCellRendererComponent(
   JTree tree, Object obj, boolean selected, boolean expanded,
   boolean leaf, int row, boolean hasFocus) {

   LTreeNode node = (LTreeNode)((DefaultMutableTreeNode)obj).getUserObject();
   String txt = node.toString();

   renderer.setBackground(
    selected ? Color.lightGray : Color.white);
   // Nodes in the nodeset last passed to showNodes are drawn in red, all others in black.
   if (((LNodeset) _node).contains(node))
    renderer.setForeground(Color.red);
   else
    renderer.setForeground(Color.black);

   String pre = "";
   String ifY = "";
   String ifN = "";
   String pos = "";


   Icon icon = null;
   String label = "None: ";

   // The type checks pick the row's icon; a type matching none of them falls back to the element
   // icon.
   if ( node instanceof LRoot) {
    label = "Root:";
    icon = iconRoot;
   } else if(node instanceof LElement) {
    label = "Element:";
    icon = iconElement;
   } else if (node instanceof LAttribute) {
    label = "Attribute:";
    icon = iconAttribute;
   } else if (node instanceof LComment) {
    label = "Comment:";
    icon = iconComment;
   } else if (node instanceof LText) {
    label = "Text:";
    icon = iconText;
   } else if (node instanceof LProcessingInstruction) {
    label = "Processing Instruction:";
    icon = iconProcessingInstruction;
   } else if (node instanceof LNamespace) {
    label = "Namespace:";
    icon = iconNamespace;
   } else
    icon = iconElement;

   // With pre, ifY, ifN and pos all empty, a node whose ID is 5 and whose toString gives title is
   // shown as "[5]: title".
   label = "[" + node.getID() + "]: ";
   if (((LNodeset) _node).contains(node))
    label = pre + label + ifY + txt + pos;
   else
    label = pre + label + ifN + txt + pos;
   renderer.setText(label);
   renderer.setIcon(icon);

   renderer.setBackground(
    selected ? Color.pink : Color.white);

   return renderer;
  }
 }


 /**
  * Copies tn's namespaces, then attributes, then children under parent, in that order. Namespace
  * and attribute wrappers are built with allowsChildren false, so they stay leaves. An add that
  * throws IllegalArgumentException or IllegalStateException drops only that node and the copy
  * carries on.
  */
 private static void duplicateStructure(LTreeNode tn, DefaultMutableTreeNode parent){

  // create child nodes for namespaces
  ListIterator li = tn.namespace().listIterator();
  while (li.hasNext()){
   LNamespace namespace = (LNamespace)li.next();
   DefaultMutableTreeNode node =
            new DefaultMutableTreeNode(namespace,false);
   try {
    parent.add(node);
   } // skip nodes that cannot be added
   catch (IllegalArgumentException e) {}
   catch (IllegalStateException e) {}
  }

  // create child nodes for attributes
  li = tn.attribute().listIterator();
  while (li.hasNext()){
   LAttribute attribute = (LAttribute)li.next();
   DefaultMutableTreeNode node =
            new DefaultMutableTreeNode(attribute,false);
   try {
    parent.add(node);
   } // skip nodes that cannot be added
   catch (IllegalArgumentException e) {}
   catch (IllegalStateException e) {}
  }

  // create a child node for each child
  AbstractList children;
  // Roots and elements list their children through getChildren; any other node type falls back to
  // child().
  if(tn instanceof LRoot)
    children = ((LRoot)tn).getChildren();
  else if (tn instanceof LElement)
    children = ((LElement)tn).getChildren();
  else
    children = tn.child();

  li = children.listIterator();

  while(li.hasNext()){

   LTreeNode child = (LTreeNode)li.next();
   DefaultMutableTreeNode node = new DefaultMutableTreeNode(child);

   try{ parent.add(node);
   } // skip nodes that cannot be added
   catch (IllegalArgumentException e){}
   catch (IllegalStateException e){}

   // Only element children are descended into, so other children stay leaves in the copy.
   if(child instanceof LElement)
    duplicateStructure(child,node);
  }
 }


 /**
  * Returns the DefaultMutableTreeNode wrapper, not the LTreeNode inside it, or null when nothing
  * is selected.
  */
 public Object getLastSelectedPathComponent(){
   return(tree.getLastSelectedPathComponent());
 }

 private JTree getTree() {

    return tree;

 }

 /**
  * Anything other than an LNodeset is ignored and the previous highlighting stays; the validate
  * and repaint calls make the renderer run again so rows read the new set.
  */
 public void showNodes(LStackNode node){


  if (node instanceof LNodeset) {
   _node = node;
   invalidate();
   validate();
   repaint();
  }
 }











}
