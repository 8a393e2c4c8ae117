/*
 * Evaluates XPath expressions as a stack machine: each public instruction method pops its operands
 * from _stack and pushes an LNumber, LBoolean, LString or LNodeset result, and call() passes named
 * functions to handleFunction(). Predicates use prepare() and update(): prepare() makes one
 * sub-context per node of the nodeset on top, instruction methods called in between are forwarded
 * to those sub-contexts while _isPrepared is above zero, and update() reads each sub-context's
 * end() result to filter that nodeset. iffalse() and iftrue() switch on _skipping, which turns the
 * instruction methods into no-ops until label() meets the awaited label. startPath() and endPath()
 * bracket a path so that the document roots replaced by document() are restored afterwards. The
 * static loader set through setMain() is shared by all contexts, and each sub-context receives the
 * same root, context tree, document roots and variable table as its parent.
 */
package ZendeTix;

import ZendeTix.GUI.ContextTree;
import ZendeTix.StackNode.LBoolean;
import ZendeTix.StackNode.LMark;
import ZendeTix.StackNode.LNodeset;
import ZendeTix.StackNode.LNumber;
import ZendeTix.StackNode.LQname;
import ZendeTix.StackNode.LStackNode;
import ZendeTix.StackNode.LString;
import ZendeTix.TreeNode.LAttribute;
import ZendeTix.TreeNode.LComment;
import ZendeTix.TreeNode.LElement;
import ZendeTix.TreeNode.LNamespace;
import ZendeTix.TreeNode.LProcessingInstruction;
import ZendeTix.TreeNode.LRoot;
import ZendeTix.TreeNode.LText;
import ZendeTix.TreeNode.LTreeNode;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Stack;
import java.util.StringTokenizer;

import javax.swing.tree.DefaultMutableTreeNode;

public class Context {
	/**
	 * Shared by every Context; document() loads each URL through _main.setDocument, so setMain
	 * must run before any document() call.
	 */
	private static Main _main;							// Main that is used to load documents

	/**
	 * Raised by prepare() and lowered by update(). While it is above zero the instruction methods
	 * forward to _subcontexts and leave this stack alone; its value counts the prepare() calls
	 * still waiting for their update(), so a nested predicate brings it to 2, 3 and so on.
	 */
	private int _isPrepared = 0;					// Nesting depth of prepared sub-contexts
	/**
	 * Operand stack of LStackNode values. Binary operators pop the right operand first because it
	 * was pushed last, and end() expects exactly one value left when an expression is finished.
	 */
	private Stack _stack = new Stack();				// A stack
	/**
	 * One Context per node of the nodeset that the latest top-level prepare() popped, in that
	 * nodeset's order; update() walks this list in step with the same nodeset to decide which
	 * nodes survive.
	 */
	private LinkedList _subcontexts;				// List of sub-contexts
	/**
	 * Set by iffalse()/iftrue() and cleared only by label() when it meets _skippingto; while it is
	 * true every instruction method except label() does nothing.
	 */
	private boolean _skipping = false;				// True if skipping code
	private String _skippingto;						// Code that it is skipping to
	/**
	 * One instance is pushed by every mark() call; call() pops arguments until it reaches an
	 * LMark, and processing_instruction() takes an LMark literal as "any name".
	 */
	private LMark _mark = new LMark();				// Mark node
	private int _level = 0;							// The level of the context
	/**
	 * The node that context(), normalize-space(), namespace-uri(), generate-id(), local-name(),
	 * name() and lang() read when they get no argument; it starts as the root and setContext()
	 * replaces it in sub-contexts.
	 */
	private LTreeNode _context; 					// The current node the _context is on
	private LRoot _root;							// The root node of the document
	/**
	 * Roots that root() pushes and id() searches. document() replaces this field with a new set
	 * holding only the documents it loaded.
	 */
	private LNodeset _documentRoots;				// The roots of the documents
	/**
	 * Reference saved by startPath() and put back by endPath(), so a document() call inside a path
	 * changes the roots only until that path ends.
	 */
	private LNodeset _backDocumentRoots;			// Backup of the document roots
	/**
	 * Interpreter.FORWARD_AXIS after setForwardAxis(), Interpreter.REVERSE_AXIS after
	 * setReverseAxis(). position() and update() treat every value other than FORWARD_AXIS,
	 * including the initial 0, as reverse.
	 */
	private int _axis;								// Indicate whether it is a forward axis or reverse axis
	/**
	 * 1-based position of _context in the nodeset it came from; stays 0 in a context built by the
	 * public constructor until setContext() runs.
	 */
	private int _position = 0;						// The position of the current node
	/**
	 * Size of the nodeset _context came from; last() returns it, and position() and update() use
	 * it to count from the end on a reverse axis.
	 */
	private int _totalNodes = 0;					// The total nodes in the nodeset
	/**
	 * Node pushed by current(); prepare() hands the same value to every sub-context, so it
	 * survives nested predicates unchanged.
	 */
	private LTreeNode _currentContext;						// The current XSLT _context node
	/**
	 * When non-null, prepare() adds each new sub-context to _contextTree under this tree node.
	 */
	private DefaultMutableTreeNode _treeNode;		// The tree node that contains this context
	private String _stringName = "A Context";		// The string representation of this context
	private ContextTree _contextTree;				// Contains all the contexts
	/**
	 * Variable values keyed by the string value of an LQname; prepare() passes this same table to
	 * every sub-context, so all levels read one symbol table.
	 */
	private Hashtable _variables;					// Contains all the variables
	
	/**
	 * Same as the public constructor but takes the level as an argument; the context node starts
	 * at the root.
	 */
	private Context (int level, LRoot root, ContextTree contextTree, LNodeset documentRoots, Hashtable variables) {
		_variables = variables;
		_level = level;
		_root = root;
		_documentRoots = documentRoots;
		_context = root;
		_contextTree = contextTree;
	}
		
	/**
	 * Builds a top-level context at level 0 whose context node is the root; position, node count
	 * and axis keep their field defaults until setContext() is called.
	 */
	public Context (LRoot root, ContextTree contextTree, LNodeset documentRoots, Hashtable variables) {
		_variables = variables;
		_level = 0;
		_root = root;
		_documentRoots = documentRoots;
		_context = root;
		_contextTree = contextTree;
	}

	/**
	 * Pops two values, converts both with toLNumber() and pushes their sum as an LNumber; pushing
	 * 2 and then 3 leaves 5.0 on the stack.
	 */
	public void add() {
			
		// While prepared, the instruction is replayed on every sub-context in list order and this
		// context's own stack is not touched; each sub-context applies the same rule, so a nested
		// prepare reaches the innermost level. Every instruction method opens with this block. A
		// list entry that is not a Context is only reported through print().
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.add();
				} else {
					print("Expected a context in add() the list of subcontexts");
				}
			}
			return;
		}
		
		// Once iffalse() or iftrue() has started skipping, the instruction is dropped without
		// touching the stack until label() reaches the target label.
		if (!_skipping) {
			LStackNode l;
			LStackNode r;
			double d;
			
			// The top value becomes l. For add and mul the order does not matter, but sub(), div()
			// and mod() pop the top value into r, the right operand.
			l = (LStackNode) _stack.pop();
			r = (LStackNode) _stack.pop();
			d = l.toLNumber().getValue() + r.toLNumber().getValue();
			_stack.push(new LNumber(d));
			print("The result of addition: " + d);
			print("push add");
		}
	}

	// Function ancestor() in XSLT
	public void ancestor() {
		
		// Replaces the nodeset on top of the stack with the ancestors of all its nodes. If the top
		// value is not a nodeset it is still popped and nothing is pushed, so the stack ends one
		// value shorter.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.ancestor();
				} else {
					print("Expected a context in ancestor() the list of subcontexts");
				}
			}
			return;
		}
			
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			
			// Checks if set is of LNodeset first
			if (set instanceof LNodeset) {	
						
				ListIterator nn = ((LNodeset)set).listIterator(); 
			
				LNodeset newNodes = new LNodeset();
			
				while (nn.hasNext()) {
					// addSortAll merges each node's ancestor list into newNodes; two input nodes
					// with a common parent both contribute that parent, which is why duplicates
					// are removed afterwards.
					newNodes.addSortAll(((LTreeNode)nn.next()).ancestor());
				}
		
				print("Pushing nodes: " + newNodes.showNode());
			
				// Need this in case the location path is using predicates
				// without removing duplicates, things go wrong in position()
				newNodes.removeDuplicates();
			
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for ancestor(), but got "+set.type());	
			}
		
			print("ancestor");
		}
	}
	
	// ancestor or self	
	public void ancestor_or_self() {
		
		// Same shape as ancestor(), but each node contributes ancestor_or_self(), so the input
		// nodes themselves appear in the result as well.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.ancestor_or_self();
				} else {
					print("Expected a context in ancestor_or_self() the list of subcontexts");
				}
			}
			return;
		}
			
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			
			// Checks if set is of LNodeset first
			if (set instanceof LNodeset) {	
						
				ListIterator nn = ((LNodeset)set).listIterator(); 
			
				LNodeset newNodes = new LNodeset();
			
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).ancestor_or_self());
				}

				print("Pushing nodes: " + newNodes.showNode());
				
				// Need this in case the location path is using predicates
				// without removing duplicates, things go wrong in position()
				newNodes.removeDuplicates();
	
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for ancestor_or_self(), but got " + set.type());	
			}
		
			print("ancestor_or_self");
		}
	}

	// Check to see whether the arguments in the function stack is the correct size
	private boolean argumentSize(LinkedList list, int lowerLimit, int upperLimit, String functionName) {
		// Returns true when lowerLimit <= list.size() <= upperLimit; with limits 1 and 1 a
		// two-argument call fails. The messages go through print(), whose body is empty, so a
		// failed check is silent and only the false result tells the caller; most handleFunction
		// branches then push nothing.
		if (list.size() >= lowerLimit && list.size() <= upperLimit) return true;
		
		print ("Function " + functionName + "() has at least " + lowerLimit + " arguments,");
		print ("and at most " + upperLimit + "arguments. Instead " + list.size() + " arguments are given.");
		return false;	
	}

	// Attribute function in xslt	
	public void attribute() {
		
		// Replaces the nodeset on top with the attribute nodes of all its nodes, merged and freed
		// of duplicates; a non-nodeset top is consumed with nothing pushed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.attribute();
				} else {
					print("Expected a context in attribute() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			// Check if set is of type LNodeset			
			if (set instanceof LNodeset) {						
				ListIterator nn = ((LNodeset)set).listIterator(); 
				LNodeset newNodes = new LNodeset();
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).attribute());
				}
				print("Pushing nodes: " + newNodes.showNode());
				newNodes.removeDuplicates();
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for attribute(), but got "+set.type());	
			}	
			print("attribute");
		}		
	}
	
	// Call a xslt function	
	public void call() {
		
		// Evaluates a function call. The stack must hold a mark, then the arguments in order, then
		// the function name as an LString on top, for example mark, "a", "b", "concat(". The name,
		// the arguments and the mark are all consumed, and handleFunction() pushes the result.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.call();
				} else {
					print("Expected a context in call() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LinkedList functionStack = new LinkedList();
			LStackNode matchingString = (LStackNode)_stack.pop();
			LStackNode op;
			
			// the arguments are on the stack down to a mark node
			if (matchingString instanceof LString) {
				// The name still carries its opening parenthesis; stripOpen() cuts it off before
				// dispatch, so the name must contain '('.
				String function = matchingString.toString();
				print("Function call on " + function);
			
				// addFirst restores push order: popping "b" and then "a" yields the list ["a",
				// "b"]. The mark ends the loop and is not added; if no LMark lies below the
				// arguments, pop() on the emptied Stack throws EmptyStackException.
				do {
					op = (LStackNode) _stack.pop();
			
					if (! (op instanceof LMark)) functionStack.addFirst(op);
				} while (op instanceof LMark == false);
				// handle the function call here
				handleFunction(stripOpen(function), functionStack);
			} else {
				print("Function name should be a LString but got " + matchingString.type());
			}	
			print("push call");
		}
	}

	// This is a child xslt function	
	public void child() {
		
		// Replaces the nodeset on top with the children of all its nodes, merged and with
		// duplicates removed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.child();
				} else {
					print("Expected a context in child() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			if (set instanceof LNodeset) {						
				ListIterator nn = ((LNodeset)set).listIterator(); 
				LNodeset newNodes = new LNodeset();
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).child());
				}
				print("Pushing nodes: " + newNodes.showNode());
				newNodes.removeDuplicates();
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for child(), but got "+set.type());	
			}
			print("child");

		}

	}


	// xslt function comment()	
	public void comment() {
		
		// A node-type test rather than an axis step: keeps only the LComment nodes of the nodeset
		// on top and pushes them as a new set.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.comment();
				} else {
					print("Expected a context in comment() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode unknown = (LStackNode) _stack.pop();
			if (unknown instanceof LNodeset) {
				ListIterator nn = ((LNodeset)unknown).listIterator();
				LNodeset sortall = new LNodeset();
				while (nn.hasNext()) {
					LTreeNode n = (LTreeNode) nn.next();
					if (n instanceof LComment) sortall.addSort(n);
				}
				print("Pushing nodes: " + sortall.showNode());
				sortall.removeDuplicates();
				_stack.push(sortall);
			} else {
				print("Expecting LNodeset for comment(), but got "+unknown.type());	
			}
			print("comment");
		}
	}
	
	// xslt function context()	
	public void context() {
		
		// Pushes a one-node set holding _context without popping anything; in a sub-context this
		// is the node the predicate is being evaluated for.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.context();
				} else {
					print("Expected a context in context() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LNodeset newNodes = new LNodeset();
			newNodes.addSort(_context);
			_stack.push(newNodes);
			print("push Context: " + _context.toString());
		}
	}
	
	// debug function
	public void contextStart() {
		// Only calls print(), whose body is empty, so this method has no effect.
		print("In contextStart");
	}

	// xslt function descendent()	
	public void descendent() {
		
		// Replaces the nodeset on top with the descendants of all its nodes; overlapping subtrees,
		// such as an element and its own child both in the input, yield repeated nodes that
		// removeDuplicates() drops.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.descendent();
				} else {
					print("Expected a context in descendent() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			if (set instanceof LNodeset) {						
				ListIterator nn = ((LNodeset)set).listIterator(); 
				LNodeset newNodes = new LNodeset();
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).descendent());
				}
				print("Pushing nodes: " + newNodes.showNode());
				newNodes.removeDuplicates();
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for descendent(), but got "+set.type());	
			}			
			print("descendent");
		}
	}
	
	// xslt function descendent_or_self()
	public void descendent_or_self() {
		
		// Check if there is a list of subcontixts
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.descendent_or_self();
				} else {
					print("Expected a context in descendent_or_self() the list of subcontexts");
				}
			}
			return;
		}
		
		// Like descendent(), but each node also contributes itself to the merged result.
		if (!_skipping) {
			LStackNode unknown = (LStackNode) _stack.pop();
			if (unknown instanceof LNodeset) {				
				ListIterator nn = ((LNodeset)unknown).listIterator(); 
				LNodeset newNodes = new LNodeset();
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).descendent_or_self());
				}
				print("Pushing nodes: " + newNodes.showNode());
				newNodes.removeDuplicates();
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for descendent_or_self(), but got "+unknown.type());	
			}
			print("descendent_or_self");
		}
	}
	
	// xslt operator /
	public void div() {
		
		// Check if there is a list of subcontixts
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.div();
				} else {
					print("Expected a context in div() the list of subcontexts");
				}
			}
			return;
		}
	
		// Pops the right operand first, so pushing 10 and then 4 gives 10 / 4 = 2.5. The division
		// is on doubles, so a zero divisor gives Infinity or NaN rather than an exception.
		if (!_skipping) {
			LStackNode l;
			LStackNode r;
			double d;
			
			r = (LStackNode) _stack.pop();
			l = (LStackNode) _stack.pop();
			d = l.toLNumber().getValue() / r.toLNumber().getValue();
			_stack.push(new LNumber(d));
			print("The result of div: " + d);
			print("push div");
		}
	}

	// End the context	
	public LStackNode end() {
		// Pops and returns the final value of an expression. The checks only print to standard
		// output and do not stop the pop, and as an else-if chain only the first failing check is
		// reported. An empty stack makes pop() throw EmptyStackException. update() calls this on
		// each sub-context to read its predicate result.
		if (_isPrepared > 0) printError("end(): Nested contexts exist when end() is called"); else
		if (_skipping) printError("end(): _Skipping past end."); else
		if (_stack.size() > 1) printError("end(): More than one item left on _stack.");
		
		return (LStackNode) _stack.pop();
	}
	
	// End of path operator	
	public void endPath() {
		// Ends a path opened by startPath() by putting back the document roots saved there, so
		// roots set up by a document() step stop applying once the path is done.
		print("endPath");
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.endPath();
				} else {
					printError("endPath(): Expected a context from the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) _documentRoots = _backDocumentRoots;
	}
	
	// == equal comparison	
	public void equal () {
		// Pops the top as l and the next value as r, then pushes r.equals(l) as an LBoolean; the
		// comparison rules belong to the LStackNode subclass of r.
		print("equal");
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.equal();
				} else {
					print("Expected a context in equal() the list of subcontexts");
				}
			}
			return;
		}
			
		if (!_skipping) {
			LStackNode l;
			LStackNode r;
			
			l = (LStackNode) _stack.pop();
			r = (LStackNode) _stack.pop();
			
			boolean result = r.equals(l);
			
			_stack.push(new LBoolean(result));
		}
	}
	
	/**
	 * Turns a file into a file: URL by taking its absolute path, replacing the platform separator
	 * with '/' and adding a leading '/' when missing, so a Windows path C:\docs\a.xml becomes
	 * /C:/docs/a.xml. The file protocol is built into java.net.URL, so a MalformedURLException is
	 * treated as impossible and rethrown as an Error.
	 */
	public static URL fileToURL(File file) {
    String n = file.getAbsolutePath();
    String sep = System.getProperty("file.separator");
    if (sep != null && sep.length() == 1)
      n = n.replace(sep.charAt(0), '/');
    if (n.length() > 0 && n.charAt(0) != '/')
      n = '/' + n;
    try {
      return new URL("file", null, n);
    } catch (MalformedURLException e) {
      throw new Error("unexpected MalformedURLException");
    }
  }


	// xslt following function	
	public void following() {
		
		// Replaces the nodeset on top with every node following each of its nodes, merged and with
		// duplicates removed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.following();
				} else {
					print("Expected a context in following() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			if (set instanceof LNodeset) {
				ListIterator nn = ((LNodeset)set).listIterator(); 
			
				LNodeset newNodes = new LNodeset();
			
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).following());
				}

				print("Pushing nodes: " + newNodes.showNode());
			
				newNodes.removeDuplicates();
	
				_stack.push(newNodes);
			
			} else {
				print("Expecting LNodeset for following(), but got "+set.type());	
			}
			
			print("following");

		}

	}

	// xslt following_sibling operation
	public void following_sibling() {
		
		// Replaces the nodeset on top with the following siblings of all its nodes; a sibling
		// reached from several input nodes is kept once.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.following_sibling();
				} else {
					print("Expected a context in following_sibling() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			if (set instanceof LNodeset) {			
				ListIterator nn = ((LNodeset)set).listIterator(); 
			
				LNodeset newNodes = new LNodeset();
			
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).following_sibling());
				}

				print("Pushing nodes: " + newNodes.showNode());
				newNodes.removeDuplicates();
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for following_sibling(), but got "+set.type());	
			}			
			print("following_sibling");
		}

	}
	
	// Gets the stack
	public Stack getStack() {
		// Returns the live stack itself, so changes made by the caller affect the later
		// instructions.
		return _stack;
	}

	// Gets the treenode that contains this context
	public DefaultMutableTreeNode getTreeNode() {
		// Returns the tree node given to setTreeNode(), or null if none was set; update() passes
		// it to _contextTree.removeChild when a sub-context is finished.
		return _treeNode;
	}
	
	// xslt > operation
	public void greater() {
		// Pops b and then a, and pushes a > b as an LBoolean.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.greater();
				} else {
					print("Expected a context in greater() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			// The value popped first (the top) is the right operand, so it receives the converse
			// test: a > b is asked as b.less(a). The other comparisons do the same.
			boolean result = ((LStackNode)_stack.pop()).less((LStackNode)_stack.pop());
			
			_stack.push(new LBoolean(result));
			print("greater");
		}
	}
	
	// xslt >= operation	
	public void greater_equal() {
		// a >= b is asked the converse way, as b.lessEquals(a), b being the top value.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.greater_equal();
				} else {
					print("Expected a context in greater_equal() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			boolean result = ((LStackNode)_stack.pop()).lessEquals((LStackNode)_stack.pop());
			_stack.push(new LBoolean(result));
			print("greater_equal");
		}
	}
	
	// A function handler	
	private void handleFunction(String functionName, LinkedList arguments) {		
		// Runs a built-in function by name on arguments in call order and pushes one result. When
		// argumentSize() fails most branches push nothing; "true" and "false" push their value
		// anyway and "format-number" pushes "error". An unknown name also pushes nothing, so the
		// caller finds no result on the stack.
		if (functionName.equals("true")){
			argumentSize (arguments, 0, 0, "true");
			_stack.push(new LBoolean(true));
		} else if (functionName.equals("false")) {
			argumentSize (arguments, 0, 0, "false");
			_stack.push(new LBoolean(false));
		} else if (functionName.equals("unparsed-entity-uri")) {
			print("unparsed-entity-uri function is being handled");
			if (argumentSize(arguments, 1, 1, "unparsed-entity-uri")) {
				LString arg1 = ((LStackNode) arguments.getFirst()).toLString();
				
				// The URI is looked up through the root of the current document with
				// _root.getUnparsedEntityURI.
				LString result = new LString(_root.getUnparsedEntityURI(arg1.getStringValue()));
			
				_stack.push(result);
			}
		} else if (functionName.equals("substring-before")) {
			print("substring-before function is being handled");
			if (argumentSize(arguments, 2, 2, "substring-before")) {
				LStackNode arg1 = ((LStackNode) arguments.getFirst());
				LStackNode arg2 = ((LStackNode) arguments.getLast());
				LString temp1 = arg1.toLString();
				LString temp2 = arg2.toLString();
				LString results;
				
				// Searches for the second string inside the first: substring-before("key=value",
				// "=") gives "key". When it is absent the result is ""; an empty second string is
				// found at index 0 and also gives "".
				if (temp1.getStringValue().indexOf(temp2.getStringValue()) != -1) {
					String temp = temp1.getStringValue();
					int index = temp.indexOf(temp2.getStringValue());
					results = new LString(temp.substring(0, index));
				} else {
					results = new LString("");
				}
			
				_stack.push(results);
			}
		} else if (functionName.equals("substring-after")) {	
			print("substring-after function is being handled");
			if (argumentSize(arguments, 2, 2, "substring-after")) {
				LStackNode arg1 = ((LStackNode) arguments.getFirst());
				LStackNode arg2 = ((LStackNode) arguments.getLast());
				LString temp1 = arg1.toLString();
				LString temp2 = arg2.toLString();
				LString results;
				
				if (temp1.getStringValue().indexOf(temp2.getStringValue()) != -1) {
					String temp = temp1.getStringValue();
					int index = temp.indexOf(temp2.getStringValue());
					// Skips past the match: substring-after("key=value", "=") gives "value", while
					// an empty second string returns the whole first string.
					results = new LString(temp.substring(index + temp2.getStringValue().length()));
				} else {
					results = new LString("");
				}
			
				_stack.push(results);
			}
		} else if (functionName.equals("normalize-space")) {
			print("normalize-space function is being handled");
			if (argumentSize(arguments, 0, 1, "normalize-space")) {
				
				String arg1;
				
				// It could be 'normalize-space()' or 'normalize-space(whatever)'
				if (arguments.size() == 1) {			
					arg1 = ((LStackNode)arguments.getFirst()).toLString().getStringValue();
				} else {	
					arg1 = _context.getStringValue();
				}
			
				// trim() removes all characters up to ' ' at both ends; inner tabs, CRs and
				// newlines then become spaces and each run of spaces collapses to one, so "  a
				// \t\n b  " becomes "a b". The result buffer can take the trimmed length because
				// characters are only ever dropped.
				String trimmed = arg1.trim();
		
				char[] temp = trimmed.toCharArray();
				char[] result = new char[trimmed.length()];
				int count = 0;
				boolean skipped = false;
			
				for (int i = 0; i < temp.length; i++) {
				
					// check for tab and replace with a space
					if (temp[i] == '\t') temp[i] = ' ';
					else if (temp[i] == '\r') temp[i] = ' ';
					else if (temp[i] == '\n') temp[i] = ' ';
				
					// check for duplicate space
					if (!(skipped && temp[i] == ' ')) {
						result[count] = temp[i];
						count++;
						if (temp[i] == ' ') skipped = true; else skipped = false;
					}
				}
				LString results = new LString(new String(result, 0, count));
				_stack.push(results);			
			}
		} else if (functionName.equals("system-property")) {
			print("system-property function is being handled");
			if (argumentSize(arguments, 1, 1, "system-property")) {
				LStackNode arg = (LStackNode) (arguments.getFirst());
				LString results;
				// The argument string is parsed into an LQname whose namespace part is compared
				// with the literal "xsl"; any property that does not match the three known names
				// pushes "".
				LQname qn = new LQname(arg.toLString().getStringValue());
				
				if (qn.getLocalName().equals("version") && qn.getNamespace().equals("xsl"))	{
					results = new LString("1.0");
					_stack.push(results);
				} else if (qn.getLocalName().equals("vendor") && qn.getNamespace().equals("xsl"))	{
					results = new LString("Example Vendor");
					_stack.push(results);
				} else if (qn.getLocalName().equals("vendor-url") && qn.getNamespace().equals("xsl"))	{
					results = new LString("http://vendor.example");
					_stack.push(results);
				} else {
					print ("qn.localname is: " + qn.getLocalName());
					print ("qn.namespace is: " + qn.getNamespace());
					results = new LString("");
					_stack.push(results);
				}
			}
		} else if (functionName.equals("string-length")) {
			print("string-length function is being handled");
			if (argumentSize(arguments, 1, 1, "string-length")) {
			
				LStackNode temp = ((LStackNode)arguments.getFirst());
				LString arg1;
			
				// Counts the characters of the string form: string-length("abc") gives 3.
				if (temp instanceof LString) arg1 = (LString) temp; else arg1 = temp.toLString();
			
				LNumber result = new LNumber(arg1.toString().length());
					
				_stack.push(result);
			}
		} else if (functionName.equals("namespace-uri")) {
			print("namespace-uri function is being handled");
			if (argumentSize(arguments, 0, 1, "namespace-uri")) {
			
				LString result;
			
				// The result is pushed as an LString. An empty nodeset argument pushes "".
				if (arguments.size() == 1) {
					LStackNode s = (LStackNode) arguments.get(0);
					// A single argument that is not a nodeset pushes nothing; only the first node
					// of a nodeset counts, and only an LElement yields a namespace URI.
					if (s instanceof LNodeset) {
						LTreeNode n = (LTreeNode)((LNodeset)s).peekFirst();
						if (n instanceof LElement) {
							result = new LString(((LElement)n).getNamespace_uri());
						} else {
							result = new LString("");
						}
						_stack.push(result);
					}
				} else {
					if (_context instanceof LElement) {
						result = new LString(((LElement)_context).getNamespace_uri());
					} else {
						result = new LString("");
					}
					_stack.push(result);
				}
			}
		} else if (functionName.equals("format-number")) {
			print("format-number function is being handled");
			if (argumentSize(arguments, 2, 3, "format-number")) {
				
				// Formatting follows java.text.DecimalFormat: format-number(1234.5, "#,##0.00")
				// gives "1,234.50". An invalid pattern makes the DecimalFormat constructor throw
				// IllegalArgumentException, and with three arguments nothing is pushed.
				LStackNode temp = ((LStackNode)arguments.getFirst());
				LStackNode temp2 = ((LStackNode)arguments.get(1));
			
				LNumber value = temp.toLNumber();
				LString pattern = temp2.toLString();
				LString result;
			
				if (arguments.size() == 2) {
					NumberFormat format = new DecimalFormat(pattern.getStringValue());
					result = new LString (format.format(value.getValue()));
					_stack.push(result);
				}
			
				// TODO: when there is a name supplied
			} else {
				_stack.push(new LString("error"));
			}
		} else if (functionName.equals("number")) {
			print("number function is being handled");
			if (argumentSize(arguments, 1, 1, "number")) {
				LStackNode temp = ((LStackNode)arguments.getFirst());
				LNumber result;
				
				// An LNumber argument is pushed back as the same object; any other type goes
				// through toLNumber().
				if (temp instanceof LNumber) {
					result = (LNumber) temp;
				} else {
					result = ((LStackNode)arguments.getFirst()).toLNumber();
				}
				
				_stack.push(result);
			}
		} else if (functionName.equals("generate-id")) {
			print("generate-id function is being handled");
			if (argumentSize(arguments, 0, 1, "generate-id")) {
				
				LString id;
				// With a nodeset the ID is "ID" plus the first node's getID(), so a node with ID 7
				// gives "ID7" and an empty set gives ""; any other argument type gives "IDError".
				if (arguments.size() == 1) {
					LStackNode stackNode = (LStackNode) arguments.getFirst();
					if (stackNode instanceof LNodeset) {
						LTreeNode n = (LTreeNode)((LNodeset)stackNode).peekFirst();
						id = new LString(n == null ? "" : "ID" + n.getID());
					} else {
						print("The argument is not a nodeset");
						id = new LString("IDError");
					}
					_stack.push(id);
				} else {
					// Without an argument the ID comes from the context node.
					id = new LString("ID" + _context.getID());
					_stack.push(id);
				}
			}
		} else if (functionName.equals("starts-with")) {
			print("starts-with function is being handled");
			if (argumentSize(arguments, 2, 2, "starts-with")) {
				LStackNode temp1 = ((LStackNode)arguments.getFirst());
				LStackNode temp2 = ((LStackNode)arguments.getLast());
			
				LString string1 = temp1.toLString();
				LString string2 = temp2.toLString();
			
				LBoolean result;
			
				// String.startsWith is true for an empty prefix, so starts-with(x, "") is always
				// true.
				if (string1.getStringValue().startsWith(string2.getStringValue())) {
					result = new LBoolean(true);
				} else {
					result = new LBoolean(false);				
				}
				_stack.push(result);
			}
		} else if (functionName.equals("local-name")) {
			print("local-name function is being handled");
			if (argumentSize(arguments, 0, 1, "local-name")) {
				
				LString local_name;
				// Reads the first node of a nodeset argument, or "" for an empty set; a
				// non-nodeset argument pushes nothing.
				if(arguments.size() == 1) {
					LStackNode stackNode = (LStackNode) arguments.getFirst();
					if (stackNode instanceof LNodeset) {
						LTreeNode n = (LTreeNode)((LNodeset)stackNode).peekFirst();
						local_name = new LString(n == null ? "" : n.getLocal_name());
						_stack.push(local_name);
					}
				} else {
					local_name = new LString(_context.getLocal_name());
					_stack.push(local_name);
				}
			}
		} else if (functionName.equals("translate")) {
			print("translate function is being handled");
			if (argumentSize(arguments, 3, 3, "translate")) {
				LStackNode temp1 = ((LStackNode)arguments.getFirst());
				LStackNode temp2 = ((LStackNode)arguments.get(1));
				LStackNode temp3 = ((LStackNode)arguments.get(2));
			
				LString string = temp1.toLString();
				LString from = temp2.toLString();
				LString to = temp3.toLString();
			
				// Maps each character of the second argument to the character at the same index of
				// the third, or to "" meaning delete when the third is shorter. The null check
				// keeps the first mapping when a character repeats in the second argument.
				Hashtable targets = new Hashtable();
			
				char[] strBuffer = string.getStringValue().toCharArray();
				char[] fromBuffer = from.getStringValue().toCharArray();
				char[] toBuffer = to.getStringValue().toCharArray();
				Character temp;
			
				for (int i = 0; i < fromBuffer.length; i++) {
					temp = new Character(fromBuffer[i]);
					if (targets.get(temp) == null)
						if (toBuffer.length > i)
							targets.put(temp, new String(toBuffer, i,1));
						else
							targets.put(temp, "");
				}
			
				// Unmapped characters are copied, mapped ones replaced or dropped:
				// translate("banana", "an", "x") maps a to x and deletes n, giving "bxxx". The
				// output is never longer than the input, so buffer always fits.
				int count = 0;
				char[] buffer = new char[strBuffer.length];
			
				for (int i = 0; i < strBuffer.length; i++) {
					temp = new Character(strBuffer[i]);
					if (targets.get(temp) != null) {
						if (! ((String)targets.get(temp)).equals("")) {
							buffer[count] = ((String)targets.get(temp)).charAt(0);
							count+=1;
						}
					} else {
						buffer[count] = strBuffer[i];
						count+=1;
					}
				}
			
				LString results = new LString(new String(buffer, 0, count));
			
				_stack.push(results);
			}
		} else if (functionName.equals("substring")) {
			print("substring function is being handled");
			if (argumentSize(arguments, 2, 3, "substring")) {

			
				LStackNode temp = ((LStackNode)arguments.getFirst());
				LStackNode temp2 = ((LStackNode)arguments.get(1));
			
				LString string = temp.toLString();
				// XPath positions start at 1 and the cast truncates: substring("12345", 2, 3)
				// gives indexes 1 to 4, which is "234". Indexes outside the string are clamped to it,
				// and a negative length gives "".
				int lowerLimit = (int) temp2.toLNumber().getValue() - 1; // Number starts from 0			
				int upperLimit;
				if (arguments.size() == 3) {
					LStackNode temp3 = ((LStackNode)arguments.get(2));
					upperLimit = (int) (lowerLimit + temp3.toLNumber().getValue());
				} else {
					upperLimit = string.getStringValue().length();
				}
			
				lowerLimit = Math.min(Math.max(lowerLimit, 0), string.getStringValue().length());
				upperLimit = Math.max(lowerLimit, Math.min(upperLimit, string.getStringValue().length()));
				LString results = new LString(string.getStringValue().substring(lowerLimit, upperLimit));
				_stack.push(results);
			}
		} else if (functionName.equals("document")) {
			print("document function is being handled");
			if (argumentSize(arguments, 1, 2, "document")) {
							
				LStackNode temp = (LStackNode) arguments.get(0);
				LNodeset result = new LNodeset();
				// _documentRoots is replaced before anything is loaded, so after this call root()
				// and id() see only the documents loaded here, until endPath() restores the roots
				// saved by startPath().
				_documentRoots = new LNodeset();
				
				// Function has one argument e.g. document('doc.xml')
				if (arguments.size() == 1) {
				
					// If document argument is a nodeset						
					if (temp instanceof LNodeset) {
						ListIterator li = ((LNodeset)temp).listIterator();					
						URL newU = null;
						print ("UNION [");
						// Retrieve the relative to.
						while (li.hasNext()) {
							// Each node's string value is resolved against that node's own URI;
							// when either URL cannot be built, newU is left null.
							LTreeNode node = (LTreeNode)li.next();
						
							try {
								URL temporaryURL = new URL(node.getURI());
								newU = new URL(temporaryURL, node.getStringValue());
							} catch (MalformedURLException e) {
								print (e.toString());
								newU = null;
							}						
						
							print ("read_document(" + node.getStringValue() + "," + node.getURI() + ")");
							print("newU is: " + newU);
						
							// Each root that loads is added both to the result and to the new
							// document roots.
							LRoot docs = _main.setDocument(newU);
							if (docs != null) {
								LNodeset newRoot = new LNodeset();
								newRoot.add(docs);
								result.addSortAll(newRoot);
								_documentRoots.add(docs);
								print ("adding root to document roots: " + docs.toString());	
							}
						}
						print("]");
						result.removeDuplicates();
					} else {
						// Document argument is not a nodeset
						URL newU = null;
						
						// A string argument is tried as an absolute URL first; if that fails it is
						// taken as a file path, so "a.xml" becomes a file: URL for that file in
						// the working directory.
						try {
							newU = new URL(temp.getStringValue());
						} catch (MalformedURLException e) {
							print (e.toString());
							newU = fileToURL(new File(temp.getStringValue()));
						}						
						
						print ("New U is: " + newU);
						print ("read_document(" + temp.getStringValue()+ ", null)");
						if (newU != null) {
							LRoot docs = _main.setDocument(newU);
							if (docs != null) {
								result.add(docs);
								_documentRoots.add(docs);
								print ("adding root to document roots: " + docs.toString());
							}
						}
					}
				} else {
					// With two arguments the base URI comes from the first node of the second
					// argument; when that argument is not a nodeset or is empty, relativeToU stays
					// null.
					LStackNode uri = (LStackNode) arguments.get(1);
					String relativeToU;
				
					if (uri instanceof LNodeset) {
						if (((LNodeset) uri).size() != 0)
							relativeToU = ((LTreeNode) ((LNodeset) uri).getFirst()).getURI();
						else
							relativeToU = null;		
					} else {
						relativeToU=null;
					}
				
					// If document argument is a nodeset				
					if (temp instanceof LNodeset) {
						ListIterator li = ((LNodeset)temp).listIterator();					
						URL temporaryURL, newU=null;
						print ("UNION [");
						// Retrieve the relative to.
						while (li.hasNext()) {
							LTreeNode node = (LTreeNode)li.next();
						
							try {
								// Unlike the one-argument form, every node is resolved against the
								// same base relativeToU rather than its own URI.
								temporaryURL = new URL(relativeToU);
								newU = new URL(temporaryURL, node.getStringValue());
							} catch (MalformedURLException e) {
								print (e.toString());
								newU = null;
							}						
							print ("new U: "+newU);
							print ("read_document(" + node.getStringValue() + "," + relativeToU + ")");
						
							// setDocument is called only when a URL could be built.
							LRoot docs = (newU == null) ? null : _main.setDocument(newU);
							if (docs != null) {
								LNodeset newRoot = new LNodeset();
								newRoot.add(docs);
								result.addSortAll(newRoot);
								_documentRoots.add(docs);
								print ("adding root to document roots: " + docs.toString());								
							}
						}
						result.removeDuplicates();
						print("]");
					} else {
						// Document argument is not a nodeset
						URL temporaryURL, newU = null;
					
						try {
							temporaryURL = new URL(relativeToU);
							newU = new URL(temporaryURL, temp.getStringValue());
						} catch (MalformedURLException e) {
							print (e.toString());
							newU = null;
						}						
					
						print ("New U is: "+newU);
						print ("read_document(" + temp.getStringValue()+ "," + relativeToU + ")");
						LRoot docs = (newU == null) ? null : _main.setDocument(newU);
						if (docs != null) {
							result.add(docs);
							print ("adding root to document roots: " + docs.toString());
							_documentRoots.add(docs);
						}
					}
				}
			
				_stack.push(result);
			}
		} else if (functionName.equals("contains")) {
			print("contains function is being handled");
			// An empty second string is found at index 0, so contains(x, "") is true.
			if (argumentSize(arguments, 2, 2, "contains")) {
				
				LStackNode arg1 = ((LStackNode) arguments.getFirst());
				LStackNode arg2 = ((LStackNode) arguments.getLast());
				LString temp1 = arg1.toLString();
				LString temp2 = arg2.toLString();
				LBoolean results;
				
				if (temp1.getStringValue().indexOf(temp2.getStringValue()) != -1) {
					results = new LBoolean(true);
				} else {
					results = new LBoolean(false);
				}
			
				_stack.push(results);
			}
		} else if (functionName.equals("position")) {
			print("position function is being handled");
			if (argumentSize(arguments, 0, 0, "position")) {
				// With 5 nodes, the node at position 2 gives 2 on a forward axis and 5 - 2 + 1 = 4
				// on a reverse axis.
				if (_axis == Interpreter.FORWARD_AXIS) {
					print ("The axis is a forward axis");
					LNumber result = new LNumber(_position);
					_stack.push (result);
				} else {
					print ("The axis is a reverse axis");
					LNumber result = new LNumber(_totalNodes - _position + 1);
					_stack.push (result);					
				}
			}
		} else if (functionName.equals("ceiling")) {
			print("ceiling function is being handled");
			if (argumentSize(arguments, 1, 1, "ceiling")) {
				LNumber temp = ((LStackNode) arguments.getFirst()).toLNumber();
				LNumber results = new LNumber(Math.ceil(temp.getValue()));
			
				_stack.push(results);
			}
		} else if (functionName.equals("current")) {
			print("current function is being handled");
			if (argumentSize(arguments, 0, 0, "current")) {
				// Pushes a one-node set holding the node that was current when this context was
				// set up, which may differ from _context inside a predicate.
				LinkedList current = new LNodeset();
				current.add(_currentContext);
			
				_stack.push(current);
			}
		} else if (functionName.equals("boolean")) {
			print("boolean function is being handled");
			if (argumentSize(arguments, 1, 1, "boolean")) {
			
				LStackNode temp = (LStackNode)arguments.getFirst();
				LBoolean results;
			
				// An LBoolean argument is pushed back as the same object; any other type goes
				// through toLBoolean().
				if (temp instanceof LBoolean) {
					results = (LBoolean) temp;
				} else {
					results = temp.toLBoolean();
				}

				_stack.push(results);			
			}
		} else if (functionName.equals("string")) {
			print("string function is being handled");
			if (argumentSize(arguments, 1, 1, "string")) {
			
				LStackNode temp = (LStackNode)arguments.getFirst();
				LString results;
			
				// An LString argument is pushed back as the same object; any other type goes
				// through toLString().
				if (temp instanceof LString) {
					results = (LString) temp;
				} else {
					results = temp.toLString();
				}

				_stack.push(results);
			}
		} else if (functionName.equals("concat")) {
			print("concat function is being handled");
			// An upper limit of size + 1 can never be exceeded, so only the lower limit of two
			// arguments is checked. Each argument's string form is passed to results.concat in
			// argument order.
			if (argumentSize(arguments, 2, arguments.size()+1, "concat")) {
				ListIterator li = arguments.listIterator();			
				LString results = new LString("");
			
				while (li.hasNext()) {
					results.concat(((LStackNode)li.next()).toLString());	
				}

				_stack.push(results);
			}
		} else if (functionName.equals("count")) {
			print("count function is being handled");
			if (argumentSize(arguments, 1, 1, "count")) {
			
				LStackNode temp = (LStackNode)arguments.getFirst();

				// The arugment of count must be a nodeset
				if (temp instanceof LNodeset) {
					LNumber results = new LNumber(((LNodeset)temp).size());
					_stack.push(results);
				} else {
					// A non-nodeset argument counts as 0 rather than failing.
					print ("The argument of count must be a nodeset.");
					LNumber results = new LNumber(0.0);
					_stack.push(results);
				}
			}
		} else if (functionName.equals("round")) {
			print("round function is being handled");
			if (argumentSize(arguments, 1, 1, "round")) {
				LNumber temp = ((LStackNode) arguments.getFirst()).toLNumber();
				// Math.round on a double rounds halves upward: 2.5 gives 3 and -2.5 gives -2.
				LNumber results = new LNumber(Math.round(temp.getValue()));
			
				_stack.push(results);
			}
		} else if (functionName.equals("floor")) {
			print("floor function is being handled");
			if (argumentSize(arguments, 1, 1, "floor")) {
				LNumber temp = ((LStackNode) arguments.getFirst()).toLNumber();
				LNumber results = new LNumber(Math.floor(temp.getValue()));
			
				_stack.push(results);
			}
		} else if (functionName.equals("last")) {
			print("last function is being handled");
			if (argumentSize(arguments, 0, 0, "last")) {

				// The size of the nodeset this context's node came from, as stored by
				// setContext().
				LNumber results = new LNumber(_totalNodes);
			
				_stack.push(results);
			}
		} else if (functionName.equals("name")) {
			print("name function is being handled");
			if (argumentSize(arguments, 0, 1, "name")) {
				
				LString name;
				if(arguments.size() == 1) {
					LStackNode stackNode = (LStackNode) arguments.getFirst();
					if (stackNode instanceof LNodeset) {
						LTreeNode n = (LTreeNode)((LNodeset)stackNode).peekFirst();
						name = new LString(n == null ? "" : n.getName());
						_stack.push(name);
					}
				} else {
					name = new LString(_context.getName());
					_stack.push(name);
				}
			}
		} else if (functionName.equals("lang")) {
			print("lang function is being handled");
			if (argumentSize(arguments, 1, 1, "lang")) {
			
				LBoolean results;
				String argument = ((LStackNode)arguments.getFirst()).toLString().getStringValue();
				// Only the language of _context is consulted. A match is case-insensitive on the
				// whole value or on the part before the first '-': with xml:lang "en-GB",
				// lang("en"), lang("EN") and lang("en-gb") are true and lang("de") false; an empty
				// value always gives false.
				String lang = _context.getLang();
			
				// If nothing is found in xml:lang for that node
				if(lang.equals("")) {	
					results = new LBoolean(false);
				} else if (lang.equalsIgnoreCase(argument)) {		// check if xml:lang == lang
					results = new LBoolean(true);
				} else if (lang.indexOf('-') != -1) {		// check if there is a subcode
					if (lang.substring(0, lang.indexOf('-')).equalsIgnoreCase(argument)) 
						results = new LBoolean(true);
					else	
						results = new LBoolean(false);
				} else {
					results = new LBoolean(false);
				}

				_stack.push(results);
			}
		} else if (functionName.equals("key")) {
			print("key function is being handled");
			// Pushes an empty nodeset whatever the arguments are, without an argument check, so
			// key() never selects nodes.
			_stack.push(new LNodeset());
		} else if (functionName.equals("function-available")) {
			print("function-available function is being handled");
			if (argumentSize(arguments, 1, 1, "function-available")) {
				// The functions of the grammar, all of them evaluated by this handleFunction.
				String[] names = {"boolean", "ceiling", "concat", "contains", "count", "current",
					"document", "element-available", "false", "floor", "format-number",
					"function-available", "generate-id", "id", "key", "lang", "last", "local-name",
					"name", "namespace-uri", "normalize-space", "not", "number", "position", "round",
					"starts-with", "string", "string-length", "substring", "substring-after",
					"substring-before", "sum", "system-property", "translate", "true",
					"unparsed-entity-uri"};
				// True only when the argument string exactly equals one of the listed names, so a
				// prefixed name gives false.
				String name = ((LStackNode) arguments.getFirst()).toLString().getStringValue();
				LBoolean temp = new LBoolean(java.util.Arrays.asList(names).contains(name));
				_stack.push(temp);
			}
		} else if (functionName.equals("element-available")) {
			print("element-variable function is being handled");
			if (argumentSize(arguments, 1, 1, "element-available")) {
				// not implemented, always false
				LBoolean temp = new LBoolean(false);
				_stack.push(temp);
			}
		} else if (functionName.equals("sum")) {
			print("sum function is being handled");
			if (argumentSize(arguments, 1, 1, "sum")) {
			
				// Each node's string value is converted through LString.toLNumber() and added; a
				// non-nodeset argument pushes nothing.
				LStackNode temp = (LStackNode)arguments.getFirst();
			
				if (temp instanceof LNodeset) {
					ListIterator li = ((LNodeset)temp).listIterator();
					double result = 0;
					while (li.hasNext()) {
						LString string = new LString(((LTreeNode)li.next()).getStringValue());
						LNumber value = string.toLNumber();
						result += value.getValue();
					}
					
					LNumber results = new LNumber(result);
					
					_stack.push(results);
				}
			}
		} else if (functionName.equals("id")) {
			print("id function is being handled");
			if (argumentSize(arguments, 1, 1, "id")) {

				LStackNode temp = (LStackNode)arguments.getFirst();					
				LNodeset results = new LNodeset();							
			
				if (temp instanceof LNodeset) {
					ListIterator li = ((LNodeset)temp).listIterator();
					
					while (li.hasNext()) {						
						// The string value of every node is split on whitespace, and each token is
						// looked up in every root of _documentRoots through getElementID, so "a1
						// b2" looks up two IDs in each document.
						String ids = ((LTreeNode)li.next()).getStringValue();
						
						StringTokenizer st = new StringTokenizer(ids, " \t\r\n");
												
						while (st.hasMoreElements()) {											
							String id = st.nextToken();
										
							ListIterator docs = _documentRoots.listIterator();							
							
							while (docs.hasNext()) {								
								LRoot documentRoot = (LRoot)docs.next();
								
								if (documentRoot.getElementID(id) != null) {
									results.addSort(documentRoot.getElementID(id));
									print ("node selected by id is: " + documentRoot.getElementID(id).toString());
								}						
							}
						}
					}	
				} else {
					// A non-nodeset argument is split the same way from its own string value.
					String ids = temp.getStringValue();
					
					StringTokenizer st = new StringTokenizer(ids, " \t\r\n");
										
					while (st.hasMoreElements()) {						
									
						String id = st.nextToken();
									
						ListIterator docs = _documentRoots.listIterator();
						
						while (docs.hasNext()) {
							
							LRoot documentRoot = (LRoot)docs.next();
							
							if (documentRoot.getElementID(id) != null) {
								results.addSort(documentRoot.getElementID(id));
								print ("node selected by id is: " + documentRoot.getElementID(id).toString());
							}						
						}
					}	
				}
			
				// Several tokens or roots can select the same element, so the merged result is
				// deduplicated before the push.
				results.removeDuplicates();
				_stack.push(results);
			}
		} else if (functionName.equals("not")) {
			print("not function is being handled");
			if (argumentSize(arguments, 1, 1, "not")) {
			
				LStackNode temp = (LStackNode)arguments.getFirst();
				LBoolean results;
			
				// Pushes the inverse of the argument's toLBoolean() value.
				if (temp.toLBoolean().getValue()) {
					results = new LBoolean(false);
				} else {
					results = new LBoolean(true);				
				}

				_stack.push(results);
			}
		} else {
			print("A function not known: " + functionName);
		}
	}
	
	// iffalse construct in xslt
	public void iffalse(String label) {
		
		// Pops the condition and converts it with toLBoolean(). When false, the false value is
		// pushed back and skipping starts until label; when true it is consumed and execution goes
		// on. A false condition thus stays on the stack as the value of the code it skips.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.iffalse(label);
				} else {
					print("Expected a context in iffalse() the list of subcontexts");
				}
			}
			return;
		}
			
		if (!_skipping) {
			LBoolean condition = ((LStackNode) _stack.pop()).toLBoolean();
			
			if (condition.getValue() == false) {
				print("top of _stack is false, start _skipping to " + label);
				_skipping = true;
				_skippingto = label;
				_stack.push(condition);
			} else {
				print("top of _stack is true, not _skipping to " + label);
			}
			print("iffalse");
		}
	}
	
	// if true construct in xslt	
	public void iftrue(String label) {
		
		// Mirror of iffalse(): a true condition is pushed back and starts skipping to label, while
		// a false one is consumed and execution goes on.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.iftrue(label);
				} else {
					print("Expected a context in iftrue() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LBoolean condition = ((LStackNode) _stack.pop()).toLBoolean();
			
			if (condition.getValue() == true) {
				print("top of _stack is true, start _skipping to " + label);
				_skipping = true;
				_skippingto = label;
				_stack.push(condition);
			}
			print("if true");
		}
	}
	
	// do nothing	
	public void ignore(String label) {};

	// marker for various reasons	
	public void label(String label) {
		
		// Target of iffalse()/iftrue(). While skipping, only a label equal to _skippingto ends the
		// skip; any other label is passed over.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.label(label);
				} else {
					print("Expected a context in label() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			print("label");
		} else {
			if (label.equals(_skippingto)) _skipping = false; 
			else print("_Skipping label " + label);
		}
	}

	// xslt less than comparison	
	public void less() {
		
		// Pops b and then a and pushes a < b, asked the converse way as b.greater(a).
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.less();
				} else {
					print("Expected a context in less() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			boolean result = ((LStackNode)_stack.pop()).greater((LStackNode)_stack.pop());
			
			_stack.push(new LBoolean(result));
			print("less");
		}
	}
	
	// xslt less than equals	
	public void less_equal() {
		
		// a <= b is asked the converse way as b.greaterEquals(a), b being the top value.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.less_equal();
				} else {
					print("Expected a context in less_equal() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			boolean result = ((LStackNode)_stack.pop()).greaterEquals((LStackNode)_stack.pop());
			
			_stack.push(new LBoolean(result));
			print("less_equal");
		}
	}

	// stack pushes a mark
	public void mark() {
		
		// Pushes the shared _mark instance, which call() treats as the bottom of a function's
		// argument list.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.mark();
				} else {
					printError("mark(): Expected a context from the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			_stack.push(_mark);
			print("push mark");
		}
	}
	
	// stack mod operation	
	public void mod() {
		
		// Pops the divisor first and then the dividend; both are converted with toLNumber() and
		// the remainder is pushed as an LNumber.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.mod();
				} else {
					print("Expected a context in mod() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode l;
			LStackNode r;
			double d;
			
			r = (LStackNode) _stack.pop();
			l = (LStackNode) _stack.pop();
			// Java % on doubles keeps the sign of the left operand: -7 mod 3 gives -1.
			d = l.toLNumber().getValue() % r.toLNumber().getValue();
			_stack.push(new LNumber(d));
			print("The result of mod: " + d);
			print("push mod");
		}
	}

	// stack multiply operation	
	public void mul() {
		
		// Pops two values and pushes their product as an LNumber; operand order does not matter
		// here.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.mul();
				} else {
					print("Expected a context in mul() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode l;
			LStackNode r;
			double d;
			
			l = (LStackNode) _stack.pop();
			r = (LStackNode) _stack.pop();
			d = l.toLNumber().getValue() * r.toLNumber().getValue();
			_stack.push(new LNumber(d));
			print("The result of multiplication: " + d);
			print("push mul");
		}
	}
	
	// XSLT namespace operation	
	public void namespace() {
		
		// Replaces the nodeset on top with the namespace nodes of all its nodes. They are appended
		// in input order with addAll, where the other axis steps merge with addSortAll.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.namespace();
				} else {
					print("Expected a context in namespace() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			if (set instanceof LNodeset) {						
				ListIterator nn = ((LNodeset)set).listIterator(); 
				LNodeset newNodes = new LNodeset();
				while (nn.hasNext()) {
					newNodes.addAll(((LTreeNode)nn.next()).namespace());
				}
				print("Pushing nodes: " + newNodes.showNode());
				newNodes.removeDuplicates();
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for namespace(), but got "+set.type());	
			}
			print("namespace");
		}
	}
	
	// XSLT - multiply by -1.  
	public void negate() {
		
		// Pops one value and pushes its numeric negation, so pushing 3 leaves -3.0.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.negate();
				} else {
					print("Expected a context in negate() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {		
			double d;
			d = -((LStackNode)_stack.pop()).toLNumber().getValue();

			_stack.push(new LNumber(d));
			print("negate");
		}
	}
	
	// makes sure the top of the stack is a nodeset	
	public void nodeset(){
		
		// A nodeset stays as it is; any other value is wrapped as the single member of a new
		// LNodeset.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.nodeset();
				} else {
					print("Expected a context in nodeset() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode result = (LStackNode) _stack.pop();
			
			// Handle when one single element is pushed on a stack
			if (result instanceof LNodeset) {
				_stack.push (result);
			} else {
				LinkedList temp = new LNodeset();
				temp.add(result);
				_stack.push(temp);
				print("push nodeset");
			}
		}
	}
	
	// check if a node is of a certain type	
	public void nodetest() {
		
		// Pops an LQname from the top and the nodeset below it, and pushes the LElement and
		// LAttribute nodes whose names match. If either operand has the wrong type both are
		// consumed and nothing is pushed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.nodetest();
				} else {
					print("Expected a context in nodetest() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode arg2 = (LStackNode) _stack.pop();
			LStackNode set = (LStackNode) _stack.pop();
			
			// Check if the value of set is of LNodeset type
			if (set instanceof LNodeset) {
				
				// Check if the value of arg2 is of LQname type
				if (arg2 instanceof LQname) {
					LQname qname = (LQname) arg2;				
					print("set is " + set.toString());
					print("qname = " + qname.toString());
					print("qname.namespace = '"+qname.getNamespace()+"'");
					print("qname.localName = '"+qname.getLocalName()+"'");
							
					ListIterator nn = ((LNodeset)set).listIterator(); 
				
					LNodeset newNodes = new LNodeset();
					LTreeNode element;
									
					print("Checking nodeset");				
				
					while (nn.hasNext()) {															
						element = (LTreeNode) nn.next();	
					
						print ("element local_name= " + element.getLocal_name());
						print ("element namespace= " + element.getNamespace());				
				
						// Three cases: "*" with an empty namespace keeps every element and
						// attribute; "*" with a namespace keeps those whose getNamespace() equals
						// it; any other local name must match both local name and namespace
						// exactly, so an unprefixed name matches only nodes whose namespace equals
						// that empty namespace.
						if (qname.getLocalName().equals("*")) {
							if (qname.getNamespace().equals("") &&
							(element instanceof LElement ||
							element instanceof LAttribute)) {		// case *
								newNodes.addSort(element);
							} else {													// case prefix:*
								if ((qname.getNamespace().equals(element.getNamespace())) &&
								(element instanceof LElement ||
								element instanceof LAttribute)) {
									newNodes.addSort(element);
								}
							}
						} else {	
							// case name or prefix:name
						
							// Check if localnames match. Make sure it is of type
							// Element or Attribute
							if ((qname.getLocalName().equals(element.getLocal_name())) &&
							(qname.getNamespace().equals(element.getNamespace())) &&
							(element instanceof LElement ||
							element instanceof LAttribute)) {
								newNodes.addSort(element);					
							}						
						}						
					}
					_stack.push(newNodes);
					print("new nodes: " + newNodes.showNode());
				} else {
					print("Expecting LQname in nodetest() but got " + arg2.type());
				}	
			} else {
				print("Expecting LNodeset in nodetest() but got " + set.type());
			}	
			print("nodetest");
		}
	}

	// xslt not function
	public void not() {
		
		// Operator form of not: an LBoolean is inverted directly, any other value through
		// toLBoolean().
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.not();
				} else {
					print("Expected a context in not() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LStackNode value = (LStackNode) _stack.pop();
			
			if (value instanceof LBoolean) {
				if (((LBoolean)value).getValue() == true)
					_stack.push(new LBoolean(false));
				else 
					_stack.push(new LBoolean(true));
			} else {
				if (value.toLBoolean().getValue())  
					_stack.push(new LBoolean(false));
				else
					_stack.push(new LBoolean(true));
			}
			print("not");					
		}
	}

	// xslt parent function
	public void parent() {
		
		// Replaces the nodeset on top with the parents of all its nodes; siblings share a parent,
		// so duplicates are removed before the push.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.parent();
				} else {
					print("Expected a context in parent() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			LNodeset parents = new LNodeset();
						
			if (set instanceof LNodeset) {
				ListIterator nn = ((LNodeset)set).listIterator();		
				
				while (nn.hasNext()) {
					LTreeNode node = (LTreeNode)nn.next();
					parents.addSortAll(node.parent());
				}
				parents.removeDuplicates();
				print ("Pushing nodes: " + parents.showNode());
				_stack.push(parents);
			} else {
				print("Expecting LNodeset for parent(), but got " + set.type());
			}				
			print("parent");
		}
	}
	
	// removes a value on the stack
	public void pop() {
		
		// Discards the top value; on an empty stack Stack.pop() throws EmptyStackException.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.pop();
				} else {
					print("Expected a context in pop() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			_stack.pop();
			
			print("pop");
		}
	}

	// xslt preceding operation	
	public void preceding() {
		
		// Replaces the nodeset on top with every node preceding each of its nodes, merged and with
		// duplicates removed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.preceding();
				} else {
					print("Expected a context in preceding() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			if (set instanceof LNodeset) {
				ListIterator nn = ((LNodeset)set).listIterator(); 
			
				LNodeset newNodes = new LNodeset();
			
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).preceding());
				}
				print("Pushing nodes: " + newNodes.showNode());
			
				newNodes.removeDuplicates();
			
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for preceding(), but got "+set.type());
			}
			print("preceding");
		}
	}

	// xslt preceding_sibling operation	
	public void preceding_sibling() {
		
		// Replaces the nodeset on top with the preceding siblings of all its nodes; a sibling
		// reached from several input nodes is kept once.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.preceding_sibling();
				} else {
					print("Expected a context in preceding_sibling() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			if (set instanceof LNodeset) {
				ListIterator nn = ((LNodeset)set).listIterator();
			
				LNodeset newNodes = new LNodeset();
			
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).preceding_sibling());
				}
				print ("Pushing nodes: " + newNodes.showNode());
			
				newNodes.removeDuplicates();
			
				_stack.push(newNodes);
			} else {
				print ("Expecting LNodeset for preceding_sibling(), but got " + set.type());
			}
			print ("preceding_sibling");
		}
	}
	
	// creates a sub-context for every node of the nodeset on top of the stack
	public void prepare() {
		// Starts predicate evaluation: pops the nodeset on top, builds one sub-context per node
		// and pushes the same nodeset back, so that update() can filter it once every sub-context
		// has evaluated the predicate.
		print ("Prepare " + (_isPrepared+1));
		// A nested prepare: this level only counts it, and each sub-context either counts it too
		// or, when not yet prepared, builds its own sub-contexts from its own stack.
		if (_isPrepared > 0) {
			_isPrepared++;
			// increaments isPrepared in all subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.prepare();
				} else {
					print("Expected a context in prepare() the list of subcontexts");
				}
			}			
			return;
		}

		if (!_skipping) {
			// The counter rises even when the popped value turns out not to be a nodeset.
			_isPrepared++;
			LStackNode set = (LStackNode) _stack.pop();
		    
			if (set instanceof LNodeset) {
				// save the top of the stack to push on exit of match
				_subcontexts = new LinkedList();
				ListIterator nn = ((LNodeset)set).listIterator();
			
				while (nn.hasNext()) {
					// Each sub-context starts with an empty stack and shares this context's root,
					// context tree, document roots and variable table.
					Context n = new Context(_root, _contextTree, _documentRoots, _variables);
					if (_treeNode!=null) {
						_contextTree.addChild(_treeNode, n);			
						print ("**** Set up nn for next level ****");
					}
				    // Java evaluates arguments left to right, so nn.next() runs before
				    // nn.nextIndex(), which then yields the 1-based position: 1 for the first
				    // node, 2 for the second. The set size becomes last(), and this context's
				    // current node and axis are passed down.
				    n.setContext( (LTreeNode)nn.next(), nn.nextIndex(), ((LNodeset)set).size(), _currentContext, _axis);
					_subcontexts.addLast(n);
				}
				
				_stack.push(set);
			} else {
				print("Expecting LNodeset for prepare(), got "+set.type());
			}
		}
	}

	/**
	 * Empty body, so every print() diagnostic in this class is discarded; only printError() writes
	 * to standard output.
	 */
	private void print(String message) {
	}
		
	private void printError(String message) {
		System.out.println("In context: Error: " + message);	
	}
	
	// xslt _context processing_instruction	
	public void processing_instruction() {
		
		// Pops a literal from the top and the nodeset below it. An LString literal keeps
		// processing instructions whose name equals literal.toString(), an LMark keeps every
		// processing instruction, and nodes of other types are always dropped.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.processing_instruction();
				} else {
					print("Expected a context in processing_instruction() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode literal = (LStackNode) _stack.pop();
			LStackNode set = (LStackNode) _stack.pop();
			
			if (set instanceof LNodeset) {
				ListIterator nn = ((LNodeset)set).listIterator();
				LNodeset sortall = new LNodeset();
								
				while (nn.hasNext()) {
					LTreeNode n = (LTreeNode)nn.next();
					if (n instanceof LProcessingInstruction) {
						if (literal instanceof LString) {
							if (((LProcessingInstruction)n).getName().equals(literal.toString())) sortall.addSort(n);
						} else if (literal instanceof LMark) {
							sortall.addSort(n);
						} else {
							print ("Expecting LMark or LString for PI literal but got" + literal.type());
						}
					}
				}
				print ("Pushing nodes: " + sortall.showNode());
				sortall.removeDuplicates();
				_stack.push (sortall);
			} else {
				print("Expecting LNodeset for procedding_instruction(), but got " + set.type());
			}
			
			print("processing_instruction");
		}
	}

	// xslt stack push operation	
	public void push(LStackNode stackNode) {
		
		// While prepared, the same stackNode object is pushed onto every sub-context's stack, so
		// all of them share that one instance.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.push(stackNode);
				} else {
					print("Expected a context in push() the list of subcontexts");
				}
			}
			return;
		}
		
		
		if (!_skipping) {
			_stack.push(stackNode);
			print("push '" + stackNode.toString() + "'");
		}
	}
	
	// xslt qname function	
	public void qname() {
		
		// Pops two LStrings and pushes an LQname built from them, the one pushed first becoming
		// the first constructor argument. If either is not an LString both are consumed and
		// nothing is pushed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.qname();
				} else {
					print("Expected a context in qname() the list of subcontexts");
				}
			}
			return;
		}

		
		if (!_skipping) {
			LStackNode arg2 = (LStackNode) _stack.pop();
			LStackNode arg1 = (LStackNode) _stack.pop();
			LQname qname;
						
			// Check if both valuesent on the stack are LString type
			if (arg2 instanceof LString && arg1 instanceof LString) {						
				qname = new LQname(arg1.toString(), arg2.toString());						
				_stack.push(qname);
			} else {
				if (! (arg2 instanceof LString)) {
					print("Expecting LString for qname 1st second argument but got " + arg2.type());							
				} else if (! (arg1 instanceof LString)) {
					print("Expecting LString for qname 2nd second argument but got " + arg1.type());
				}
			}
			print("qname");
		}
	}	
	
	// xslt root function	
	public void root() {
		
		// Pushes a new set holding the current document roots, so later removals from the pushed
		// set, such as those done by update(), do not reach _documentRoots.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.root();
				} else {
					print("Expected a context in root() in the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LNodeset newNodes = new LNodeset();
			newNodes.addSortAll(_documentRoots);
			_stack.push(newNodes);
			print("root");
		}
	}
		
	// xslt selft function	
	public void self() {
		
		// Maps each node of the nodeset on top through self() and pushes the merged, deduplicated
		// result.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.self();
				} else {
					print("Expected a context in self() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			
			if (set instanceof LNodeset) {
				ListIterator nn = ((LNodeset)set).listIterator(); 

				LNodeset newNodes = new LNodeset();
			
				while (nn.hasNext()) {
					newNodes.addSortAll(((LTreeNode)nn.next()).self());
				}
				print ("Pushing nodes: " + newNodes.showNode());

				// Need this incase the location path is using predicates
				// Without removing duplicates, things go wrong in position()
				newNodes.removeDuplicates();
	
				_stack.push(newNodes);
			} else {
				print("Expecting LNodeset for self(), but got " + set.type());			
			}			
			print("self");
		}
	}
	
	// Sets all the fields for this context
	public void setContext (LTreeNode context, int position, int maxPosition, LTreeNode currentContext, int axis) {
		// position is the node's 1-based position and maxPosition the size of its set; position(),
		// last() and update() read them.
		_context = context;
		// Called by prepare() on each new sub-context; it sets these fields only and leaves the
		// stack and the prepared state alone.
		_position = position;
		_currentContext = currentContext;
		_totalNodes = maxPosition;
		_axis = axis;
	}

	// sets the axis to forward
	public void setForwardAxis() {
		
		// Marks the following steps as working on a forward axis, which position() and update()
		// read. While prepared it changes only the sub-contexts, not this context's own _axis.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.setForwardAxis();
				} else {
					print("Expected a context in mark() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			_axis = Interpreter.FORWARD_AXIS;
			print ("AXIS is now set to FORWARD"); 
		}
	}
	
	// sets the main program	
	public static void setMain(Main m) {
		// Sets the static loader shared by every Context.
		_main = m;	
	}
	
	// set the context name	
	public void setName(String name) {
		_stringName = name;
	}
	
	// sets the axis to reverse
	public void setReverseAxis() {
		
		// Counterpart of setForwardAxis(): marks a reverse axis, and while prepared changes only
		// the sub-contexts.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.setReverseAxis();
				} else {
					print("Expected a context in mark() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			_axis = Interpreter.REVERSE_AXIS;
			print ("AXIS is now set to reverse"); 
		}	
	}
	
	// Sets the treenode that contains this context
	public void setTreeNode(DefaultMutableTreeNode n) {
		_treeNode = n;
	}

	// shows the top of the stack for debugging purpose	
	public void showContext() {

		// Peeks at the top by popping it and pushing it back, leaving the stack unchanged; an
		// empty stack throws EmptyStackException.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.showContext();
				} else {
					print("Expected a context in showContext() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode top = (LStackNode) _stack.pop();
			_stack.push(top);
			
			print("showcontext");
		}
	}
	
	// returns the bottom element of the stack	
	public LStackNode stackRoot() {	
	
		// Index 0 of a java.util.Stack is the bottom, the value pushed first; null comes back for
		// an empty stack. Unlike the instruction methods this ignores sub-contexts and the
		// skipping state.
		if(_stack.size() > 0) {
			print ("stackRoot: Stack is not empty and returning the first element");
			return (LStackNode)_stack.get(0);
		} else {
			print ("stackRoot: Stack is empty and not returning anything");
			return null;
		}
	}
	
	// signify that we are in a path	
	public void startPath() {
		// Saves the reference held in _documentRoots. document() assigns a new set instead of
		// changing the saved one, so endPath() can restore the roots as they were.
		print ("startPath");
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.startPath();
				} else {
					printError("startPath(): Expected a context from the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			_backDocumentRoots = _documentRoots;
		}
	}

	// strips the parathesis out of the function	
	private String stripOpen(String stripString) {
		// Keeps the text before the first '(' and trims it, so " concat (" gives "concat". Without
		// a '(' indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
		String result;
		int index;
		
		index = stripString.indexOf('(');
		result = stripString.substring(0, index);
		result = result.trim();
		
		return result;
	}
	
	// do a subtraction	
	public void sub() {
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.sub();
				} else {
					print("Expected a context in sub() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LStackNode l;
			LStackNode r;
			double d;
			
			r = (LStackNode) _stack.pop();
			l = (LStackNode) _stack.pop();
			// The value pushed first is the left operand: pushing 10 and then 3 gives 10 - 3 = 7.
			d = l.toLNumber().getValue() - r.toLNumber().getValue();
			_stack.push(new LNumber(d));
			print("The result of subtraction: " + d);
			print("push sub");
		}	
	}
	
	// xslt text() function	
	public void text() {
		
		// A node-type test: keeps only the LText nodes of the nodeset on top and pushes them as a
		// new set.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.text();
				} else {
					print("Expected a context in text() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LStackNode unknown = (LStackNode) _stack.pop();
			if (unknown instanceof LNodeset) {
				ListIterator nn = ((LNodeset)unknown).listIterator();
				LNodeset sortall = new LNodeset();
				while (nn.hasNext()) {
					LTreeNode n = (LTreeNode) nn.next();
					if (n instanceof LText) sortall.addSort(n);
				}
				print("Pushing nodes: " + sortall.showNode());
				sortall.removeDuplicates();
				_stack.push(sortall);
			} else {
				print("Expecting LNodeset for text(), but got " + unknown.type());	
			}
			print("text");
		}
	}
	
	// return the string value of this node	
	public String toString() {
		// Labels the context node by its class and adds its ID and string form, for example
		// "ELEMENT:[3] = " followed by the node's own toString().
		String prefix = "";
		
		if (_context instanceof LRoot) prefix = "ROOT:"; else
		if (_context instanceof LElement) prefix = "ELEMENT:"; else
		if (_context instanceof LAttribute) prefix = "ATTRIBUTE:"; else
		if (_context instanceof LComment) prefix = "COMMENT:"; else
		if (_context instanceof LText) prefix = "TEXT:"; else
		if (_context instanceof LProcessingInstruction) prefix = "PROCESSING INSTRUCTION:"; else
		if (_context instanceof LNamespace) prefix = "XMLNS:";
		
		prefix = prefix + "[" + _context.getID() + "] = ";
		prefix = prefix + _context.toString();
		
		return prefix;
	}

	// do a union between two contexts	
	public void union() {

		// Pops two values and pushes the merge of those that are nodesets, with duplicates
		// removed; a non-nodeset operand contributes nothing but is still consumed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.union();
				} else {
					print("Expected a context in union() the list of subcontexts");
				}
			}
			return;
		}

		if (!_skipping) {
			LStackNode set1 = (LStackNode) _stack.pop();
			LStackNode set2 = (LStackNode) _stack.pop();
			LNodeset newNodes = new LNodeset();
			
		
			if (set1 instanceof LNodeset) {
				newNodes.addSortAll((LNodeset)set1);
			}else{
				print("Node 1 should be LNodeset for union");
			}
			
			if (set2 instanceof LNodeset) {
				newNodes.addSortAll((LNodeset)set2);
			} else {
				print("Node 2 should be LNodeset for union");
			}
			newNodes.removeDuplicates();
			_stack.push(newNodes);
			print ("union");
		}
	}
	
	// Calls the update of all the sub-contexts	
	public void update() {
		
		// Ends a prepare(). Above the last level it only passes the call on and lowers the
		// counter. At the last level it pops the nodeset that prepare() pushed back, reads each
		// sub-context's result with end(), keeps or removes the matching node, and pushes the
		// filtered set.
		print ("Update " + (_isPrepared -1));
		
		// A counter above 1 means the sub-contexts still hold a nested prepare that this call has
		// to close first.
		if (_isPrepared > 1) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.update();
				} else {
					print("Expected a context in update() the list of subcontexts");
				}
			}	
			_isPrepared--;		
			return;
		}
		
		if (!_skipping) {
			LStackNode set = (LStackNode) _stack.pop();
			
			print("Updating...");
			
			// Checks if set is of LNodeset first
			if (set instanceof LNodeset) {	
							
				ListIterator nn = ((LNodeset)set).listIterator();
				ListIterator subc = _subcontexts.listIterator();

				// count is the 1-based position of the current node. The forward or reverse choice
				// below uses this context's _axis, which setForwardAxis()/setReverseAxis() calls
				// made while prepared did not change.
				int count = 0;
				// length is taken before any removal, so reverse positions count from the end of
				// the unfiltered set.
				int length = ((LNodeset)set).size();

				while (subc.hasNext()) {
					count++;
					Context tempContext = (Context) subc.next();
					// Sub-contexts and nodes are walked in step, so the n-th result decides the
					// n-th node; end() also reports when a sub-context left more than one value.
					LStackNode subs = tempContext.end();
					LTreeNode treeNode = (LTreeNode) nn.next();
					_contextTree.removeChild(tempContext.getTreeNode());
					
					// if there is a number inside subs,
					// test if the == to this nodes position
					if (subs instanceof LNumber) {
						print ("nend is a number. Run position() first.");
						
						// Get the value for the number
						Double temp = new Double (((LNumber)subs).getValue());
						
						print ("index is: "+count);
						print ("ID is: " + treeNode.getID());						
						print ("d is: "+temp);

						//Check for the correct position
						if (_axis == Interpreter.FORWARD_AXIS) {
							if (count != temp.intValue()) {							
								nn.remove();	// remove node
								print ("Removing");
							}							
						} else {
							if ((length - count + 1) != temp.intValue()) {
								nn.remove();	// remove node
								print ("Removing");
							}						
						}						
					} else {
						// else check to see if
						// it is true
						print ("subtext before converting to boolean: "+subs.type());
						print ("And value is: "+subs.toString());

						// Any other result is converted with toLBoolean(); false removes the node
						// through the iterator, which changes the popped set in place.
						LBoolean temp = subs.toLBoolean();
						if (temp.getValue() == false) {
							nn.remove();	// remove node
							print ("Removing");
						}				
					}
				}
				// The counter drops only when the popped value was a nodeset.
				_isPrepared--;
				print ("**** Removed all children ****");
			}
			
			_stack.push(set);	// push this node
			
		}
	}

	// Gets the value from symbol table	
	public void value() {
		
		// Pops an LQname and pushes the variable stored under its string value, or an empty
		// nodeset when there is none; a value that is not an LQname is consumed with nothing
		// pushed.
		if (_isPrepared > 0) {
			// check subcontexts
			ListIterator nn = _subcontexts.listIterator();
					
			while (nn.hasNext()) {
				Object nnn = nn.next();
				if (nnn instanceof Context) {
					Context n = (Context) nnn;
					n.value();
				} else {
					print("Expected a context in value() the list of subcontexts");
				}
			}
			return;
		}
		
		if (!_skipping) {
			LStackNode name = (LStackNode) _stack.pop();
			
			if (!(name instanceof LQname)) {
				print ("Value expects a LQname but got " + name.type());
			} else {
				print ("node's value is: " + name.getStringValue());	
		
				if (_variables.get(name.getStringValue()) != null) {
					print ("variable has the value: " + ((LStackNode)_variables.get(name.getStringValue())).getStringValue());	
					LStackNode temp = (LStackNode)_variables.get(name.getStringValue());
					// A stored nodeset is pushed as a clone because later steps such as update()
					// remove nodes from the set in place and would otherwise change the variable
					// itself.
					_stack.push(temp instanceof LNodeset ? (LStackNode) ((LNodeset) temp).clone() : temp);
				} else {
					print ("variable is not found in symboltable");
					_stack.push(new LNodeset());
				}
			}
			print("value");
		}
	}
}
