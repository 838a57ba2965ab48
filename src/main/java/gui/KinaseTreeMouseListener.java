package gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * A click on a node's row toggles its CheckNode, and with it all of the node's children.
 */
public final class KinaseTreeMouseListener extends MouseAdapter
{

    private JTree tree;

    public KinaseTreeMouseListener(JTree jtree)
    {
        tree = jtree;
    }

    public final void mouseClicked(MouseEvent mouseevent)
    {
        int i = tree.getRowForLocation(mouseevent.getX(), mouseevent.getY());
        // A click outside every row does nothing.
        if(i < 0)
            return;
        TreePath treepath = tree.getPathForRow(i);
        CheckNode checknode = (CheckNode)treepath.getLastPathComponent();
        checknode.setChecked(!checknode.isChecked());
        tree.repaint();
    }
}
