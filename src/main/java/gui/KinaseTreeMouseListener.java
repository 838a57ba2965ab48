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

    public KinaseTreeMouseListener(JTree tree)
    {
        this.tree = tree;
    }

    public final void mouseClicked(MouseEvent e)
    {
        int row = tree.getRowForLocation(e.getX(), e.getY());
        // A click outside every row does nothing.
        if(row < 0)
            return;
        TreePath path = tree.getPathForRow(row);
        CheckNode node = (CheckNode)path.getLastPathComponent();
        node.setChecked(!node.isChecked());
        tree.repaint();
    }
}
