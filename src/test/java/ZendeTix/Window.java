package ZendeTix;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

/**
 * The program as a user runs it: the window that Main opens, a file loaded as Browse loads it, and
 * expressions run through the Expression field, read back once their run has ended.
 */
class Window
{
  final Main main = new Main();
  final DriverFrame frame;
  final JTextField path;

  Window()
  {
    Context.setMain(main);
    DriverFrame found = null;
    for (Frame f : Frame.getFrames())
      if (f instanceof DriverFrame && ((DriverFrame) f)._main == main)
        found = (DriverFrame) f;
    frame = found;
    path = expressionField(frame.getContentPane());
  }

  /** Writes the XML to a file in dir and loads it as Browse does. */
  File load(File dir, String name, String xml) throws IOException
  {
    File file = new File(dir, name);
    Files.writeString(file.toPath(), xml);
    frame.newTree(file.getPath());
    return file;
  }

  /** Types the expression and presses Enter, then waits for the run to end. */
  String enter(String expression) throws Exception
  {
    type(expression);
    return value();
  }

  /** Types the expression and presses Enter, leaving a run in a step mode at its first pause. */
  void type(String expression) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      path.setText(expression);
      path.postActionEvent();
    });
  }

  /** Types the expression and presses Start, then waits for the run to end. */
  String start(String expression) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> path.setText(expression));
    click("Start");
    return value();
  }

  /** Clicks the button of that name beside the Expression field. */
  void click(String button) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      for (Component c : path.getParent().getComponents())
        if (c instanceof JButton && ((JButton) c).getText().equals(button))
          ((JButton) c).doClick();
    });
  }

  /** Chooses the step mode in the list beside the Expression field. */
  void stepMode(String mode) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      for (Component c : path.getParent().getComponents())
        if (c instanceof JComboBox)
          ((JComboBox<?>) c).setSelectedItem(mode);
    });
  }

  /**
   * Waits until the run pauses at a step and the window shows that step: true if it has, false if
   * the run has ended.
   */
  boolean paused() throws Exception
  {
    for (Thread t : Thread.getAllStackTraces().keySet())
      if (t instanceof RunXPath)
        while (t.isAlive())
        {
          if (t.getState() == Thread.State.WAITING)
          {
            SwingUtilities.invokeAndWait(() -> {});
            return true;
          }
          Thread.sleep(10);
        }
    return false;
  }

  /** Selects the first row of the tree whose text starts with the prefix, as a click on it does. */
  void pick(JTree tree, String prefix) throws Exception
  {
    SwingUtilities.invokeAndWait(() -> {
      int row = 0;
      while (!tree.getPathForRow(row).getLastPathComponent().toString().startsWith(prefix))
        row++;
      tree.setSelectionRow(row);
    });
  }

  /** Picks the item from the Variables menu and answers its dialog with the name. */
  void variable(String item, String name) throws Exception
  {
    for (Component c : frame.getJMenuBar().getMenu(0).getMenuComponents())
      if (((JMenuItem) c).getText().equals(item))
        SwingUtilities.invokeLater(((JMenuItem) c)::doClick);
    SwingUtilities.invokeAndWait(() -> {
      for (java.awt.Window d : java.awt.Window.getWindows())
        if (d instanceof JDialog && d.isShowing())
        {
          JOptionPane pane = (JOptionPane) ((JDialog) d).getContentPane().getComponent(0);
          pane.setInputValue(name);
          pane.setValue(JOptionPane.OK_OPTION);
        }
    });
  }

  String value() throws InterruptedException
  {
    for (Thread t : Thread.getAllStackTraces().keySet())
      if (t instanceof RunXPath)
        t.join(10000);
    return frame._valueField.getText();
  }

  /** The rows of the file's tree that are drawn in red, read on the Swing thread that draws them. */
  List<String> highlighted() throws Exception
  {
    JTree tree = (JTree) frame.tree.getComponent(0);
    List<String> rows = new ArrayList<>();
    SwingUtilities.invokeAndWait(() -> {
      for (int i = 0; i < tree.getRowCount(); i++)
      {
        JLabel cell = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree,
            tree.getPathForRow(i).getLastPathComponent(), false, true, false, i, false);
        if (cell.getForeground().equals(Color.red))
          rows.add(cell.getText());
      }
    });
    return rows;
  }

  private static JTextField expressionField(Container c)
  {
    for (Component child : c.getComponents())
    {
      if (child instanceof JTextField && ((JTextField) child).getColumns() == 40)
        return (JTextField) child;
      if (child instanceof Container)
      {
        JTextField found = expressionField((Container) child);
        if (found != null)
          return found;
      }
    }
    return null;
  }
}
