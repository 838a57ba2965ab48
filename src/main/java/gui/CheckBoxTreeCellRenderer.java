package gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

/**
 * One panel is reused for every tree cell, so all of its visible state is reset on each call.
 */
public final class CheckBoxTreeCellRenderer extends JPanel
    implements TreeCellRenderer
{

    private JCheckBox checkBox;
    private CheckBoxTreeCellLabel label;

    public CheckBoxTreeCellRenderer()
    {
        // With a null layout, doLayout places the checkbox and label by hand.
        setLayout(null);
        add(checkBox = new JCheckBox());
        add(label = new CheckBoxTreeCellLabel(this));
        checkBox.setBackground(UIManager.getColor("Tree.textBackground"));
    }

    public final Component getTreeCellRendererComponent(JTree jtree, Object obj, boolean flag, boolean flag1, boolean flag2, int i, boolean flag3)
    {
        String s = jtree.convertValueToText(obj, flag, flag1, flag2, i, flag3);
        setEnabled(jtree.isEnabled());
        // Every node in the tree must be a CheckNode, or this cast throws.
        checkBox.setSelected(((CheckNode)obj).isChecked());
        label.setFont(jtree.getFont());
        label.setText(s);
        label.selected = flag;
        label.hasFocus = flag3;
        // The leaf icon wins over the expanded state.
        if(flag2)
            label.setIcon(UIManager.getIcon("Tree.leafIcon"));
        else
        if(flag1)
            label.setIcon(UIManager.getIcon("Tree.openIcon"));
        else
            label.setIcon(UIManager.getIcon("Tree.closedIcon"));
        return this;
    }

    public final Dimension getPreferredSize()
    {
        Dimension dimension = checkBox.getPreferredSize();
        Dimension dimension1 = label.getPreferredSize();
        // Width is the sum of both parts, and height is the taller of the two.
        return new Dimension(dimension.width + dimension1.width, dimension.height >= dimension1.height ? dimension.height : dimension1.height);
    }

    public final void doLayout()
    {
        Dimension dimension = checkBox.getPreferredSize();
        Dimension dimension1 = label.getPreferredSize();
        int i = 0;
        int j = 0;
        // Centres the shorter part vertically. For example, a 20 px checkbox and a 16 px label
        // give the label an offset of 2.
        if(dimension.height < dimension1.height)
            i = (dimension1.height - dimension.height) / 2;
        else
            j = (dimension.height - dimension1.height) / 2;
        checkBox.setLocation(0, i);
        // setBounds sets the location again, along with the size.
        checkBox.setBounds(0, i, dimension.width, dimension.height);
        label.setLocation(dimension.width, j);
        label.setBounds(dimension.width, j, dimension1.width, dimension1.height);
    }

    public final void setBackground(Color color)
    {
        // The panel is always white, whatever colour the caller passes.
        super.setBackground(Color.WHITE);
    }
}
