package gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableUI;
import javax.swing.table.TableCellRenderer;

final class GridTableUI extends BasicTableUI
{

    /**
     * Paints only the rows that meet the clip rectangle.
     */
    public final void paint(Graphics g, JComponent jcomponent)
    {
        Rectangle rectangle = g.getClipBounds();
        int i = table.rowAtPoint(new Point(0, rectangle.y));
        int j = table.rowAtPoint(new Point(0, rectangle.y + rectangle.height));
        // rowAtPoint returns -1 below the last row, so painting runs to the last row.
        if(j < 0)
            j = table.getRowCount() - 1;
        for(int k = i; k <= j; k++)
            paintRow(k, g);

    }

    /**
     * Draws each visible cell's grid border, then its editor or renderer, inset by half the
     * margins.
     */
    private void paintRow(int i, Graphics g)
    {
        Rectangle rectangle = g.getClipBounds();
        for(int j = 0; j < table.getColumnCount(); j++)
        {
            Rectangle rectangle1;
            if((rectangle1 = table.getCellRect(i, j, true)).intersects(rectangle))
            {
                int l = table.getRowMargin();
                int i1 = table.getColumnModel().getColumnMargin();
                Color color = g.getColor();
                g.setColor(table.getGridColor());
                // The minus one keeps the border inside the cell's rectangle.
                g.drawRect(rectangle1.x, rectangle1.y, rectangle1.width - 1, rectangle1.height - 1);
                g.setColor(color);
                // Insets by half of each margin. For example, a column margin of 2 moves x by 1
                // and reduces the width by 2.
                rectangle1.setBounds(rectangle1.x + i1 / 2, rectangle1.y + l / 2, rectangle1.width - i1, rectangle1.height - l);
                if(table.isEditing() && table.getEditingRow() == i && table.getEditingColumn() == j)
                {
                    Component component;
                    (component = table.getEditorComponent()).setBounds(rectangle1);
                    component.validate();
                } else
                {
                    TableCellRenderer tablecellrenderer = table.getCellRenderer(i, j);
                    Component component1;
                    if((component1 = table.prepareRenderer(tablecellrenderer, i, j)).getParent() == null)
                        rendererPane.add(component1);
                    rendererPane.paintComponent(g, component1, table, rectangle1.x, rectangle1.y, rectangle1.width, rectangle1.height, true);
                }
                // a row starting with '>' spans all columns, so skip the rest of it
                String s = String.valueOf(table.getValueAt(i, j));
                if(!s.equals("") && s.charAt(0) == '>')
                    j += table.getColumnCount() - 1;
            }
        }

    }
}
