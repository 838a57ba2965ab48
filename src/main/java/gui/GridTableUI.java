/*
 * Table UI that paints only the rows inside the clip area. For each cell in those rows, it draws a
 * grid-coloured border and then paints the cell's renderer inside the margins, or moves the editor
 * there if that cell is being edited. After a cell whose value starts with '>', it skips the rest
 * of that row, because SpanningTable reports such cells as wide as the whole table.
 */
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

    public final void paint(Graphics g, JComponent c)
    {
        Rectangle clip = g.getClipBounds();
        // rowAtPoint returns -1 below the last row, so a clip reaching past the rows is cut back
        // to the last row.
        int firstRow = table.rowAtPoint(new Point(0, clip.y));
        int lastRow = table.rowAtPoint(new Point(0, clip.y + clip.height));
        if(lastRow < 0)
            lastRow = table.getRowCount() - 1;
        for(int row = firstRow; row <= lastRow; row++)
            paintRow(row, g);

    }

    private void paintRow(int row, Graphics g)
    {
        Rectangle clip = g.getClipBounds();
        for(int column = 0; column < table.getColumnCount(); column++)
        {
            Rectangle cellRect = table.getCellRect(row, column, true);
            if(cellRect.intersects(clip))
            {
                int rowMargin = table.getRowMargin();
                int columnMargin = table.getColumnModel().getColumnMargin();
                Color oldColor = g.getColor();
                g.setColor(table.getGridColor());
                // Subtracting 1 keeps the right and bottom border lines inside the cell rectangle.
                g.drawRect(cellRect.x, cellRect.y, cellRect.width - 1, cellRect.height - 1);
                g.setColor(oldColor);
                // Shrinks the cell by half a margin on each side; e.g. a column margin of 2 moves
                // x right by 1 and reduces the width by 2.
                cellRect.setBounds(cellRect.x + columnMargin / 2, cellRect.y + rowMargin / 2, cellRect.width - columnMargin, cellRect.height - rowMargin);
                if(table.isEditing() && table.getEditingRow() == row && table.getEditingColumn() == column)
                {
                    Component editor = table.getEditorComponent();
                    // The editor is only moved into place and validated here, not painted by this
                    // method.
                    editor.setBounds(cellRect);
                    editor.validate();
                } else
                {
                    TableCellRenderer renderer = table.getCellRenderer(row, column);
                    Component rendererComponent = table.prepareRenderer(renderer, row, column);
                    // The renderer component is added to rendererPane only when it has no parent,
                    // so repeated paints don't add it again.
                    if(rendererComponent.getParent() == null)
                        rendererPane.add(rendererComponent);
                    rendererPane.paintComponent(g, rendererComponent, table, cellRect.x, cellRect.y, cellRect.width, cellRect.height, true);
                }
                // a row starting with '>' spans all columns, so skip the rest of it
                String value = String.valueOf(table.getValueAt(row, column));
                if(!value.equals("") && value.charAt(0) == '>')
                    column += table.getColumnCount() - 1;
            }
        }

    }
}
