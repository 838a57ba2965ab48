package gui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * The label part of a CheckBoxTreeCellRenderer cell. The renderer sets selected and hasFocus
 * for each cell; the label paints the selection background behind its text and a focus border
 * around it.
 */
final class CheckBoxTreeCellLabel extends JLabel
{

    boolean selected;
    boolean hasFocus;

    CheckBoxTreeCellLabel(CheckBoxTreeCellRenderer renderer)
    {
    }

    public final void paint(Graphics g)
    {
        // The background starts after the icon, so only the text is highlighted.
        int textX = 0;
        Icon icon = getIcon();
        if(icon != null)
            textX = icon.getIconWidth() + getIconTextGap();
        Color background = selected ? UIManager.getColor("Tree.selectionBackground") : UIManager.getColor("Tree.textBackground");
        if(background != null)
        {
            g.setColor(background);
            g.fillRect(textX, 0, getWidth() - textX - 1, getHeight() - 1);
        }
        if(hasFocus)
        {
            g.setColor(UIManager.getColor("Tree.selectionBorderColor"));
            g.drawRect(textX, 0, getWidth() - textX - 1, getHeight() - 1);
        }
        setForeground(selected ? UIManager.getColor("Tree.selectionForeground") : UIManager.getColor("Tree.textForeground"));
        super.paint(g);
    }
}
