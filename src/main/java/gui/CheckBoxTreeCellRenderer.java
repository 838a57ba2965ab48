/*
 * Draws each tree row as a check box followed by a label, with both placed by hand. For each row,
 * getTreeCellRendererComponent copies the node's checked flag and the row's text, font, selection
 * and focus into the same two children, then returns this one panel for the tree to paint.
 * getPreferredSize and doLayout both work from the children's preferred sizes, so the reported
 * size and the placement agree.
 */
package gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public final class CheckBoxTreeCellRenderer extends JPanel
    implements TreeCellRenderer
{

    private JCheckBox checkBox;
    private CheckBoxTreeCellLabel label;

    public CheckBoxTreeCellRenderer()
    {
        // With no layout manager, doLayout below is the only thing that positions the two
        // children.
        setLayout(null);
        add(checkBox = new JCheckBox());
        add(label = new CheckBoxTreeCellLabel(this));
        checkBox.setBackground(UIManager.getColor("Tree.textBackground"));
    }

    public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        String text = tree.convertValueToText(value, selected, expanded, leaf, row, hasFocus);
        setEnabled(tree.isEnabled());
        // Each node must be a CheckNode; any other value throws ClassCastException here.
        checkBox.setSelected(((CheckNode)value).isChecked());
        label.setFont(tree.getFont());
        label.setText(text);
        label.selected = selected;
        label.hasFocus = hasFocus;
        // The leaf test comes first, so a leaf always gets the leaf icon whatever the expanded
        // flag says.
        if(leaf)
            label.setIcon(UIManager.getIcon("Tree.leafIcon"));
        else
        if(expanded)
            label.setIcon(UIManager.getIcon("Tree.openIcon"));
        else
            label.setIcon(UIManager.getIcon("Tree.closedIcon"));
        return this;
    }

    public final Dimension getPreferredSize()
    {
        Dimension checkBoxSize = checkBox.getPreferredSize();
        Dimension labelSize = label.getPreferredSize();
        // Width is the sum of the two widths and height is the taller of the two, e.g. check box
        // 20x18 and label 80x16 give 100x18.
        return new Dimension(checkBoxSize.width + labelSize.width, checkBoxSize.height >= labelSize.height ? checkBoxSize.height : labelSize.height);
    }

    public final void doLayout()
    {
        Dimension checkBoxSize = checkBox.getPreferredSize();
        Dimension labelSize = label.getPreferredSize();
        int checkBoxY = 0;
        int labelY = 0;
        // Centres the shorter child vertically; e.g. label 16 high and check box 20 high give
        // labelY = (20 - 16) / 2 = 2.
        if(checkBoxSize.height < labelSize.height)
            checkBoxY = (labelSize.height - checkBoxSize.height) / 2;
        else
            labelY = (checkBoxSize.height - labelSize.height) / 2;
        checkBox.setLocation(0, checkBoxY);
        checkBox.setBounds(0, checkBoxY, checkBoxSize.width, checkBoxSize.height);
        label.setLocation(checkBoxSize.width, labelY);
        label.setBounds(checkBoxSize.width, labelY, labelSize.width, labelSize.height);
    }

    public final void setBackground(Color color)
    {
        // Whatever colour is passed in, the panel background is set to white.
        super.setBackground(Color.WHITE);
    }
}
