/*
 * JTable painted by GridTableUI. A cell that is empty or starts with '>' reports a rectangle that
 * reaches across the full table width.
 */
package gui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public final class SpanningTable extends JTable
{

    public SpanningTable(TableModel model)
    {
        super(model);
        setUI(new GridTableUI());
    }

    public final Rectangle getCellRect(int row, int column, boolean includeSpacing)
    {
        Rectangle rect = super.getCellRect(row, column, includeSpacing);
        String value = String.valueOf(getValueAt(row, column));
        // empty cells and header rows starting with '>' span the whole table width
        if(value.equals("") || value.charAt(0) == '>')
        {
            // Adds the widths of columns 1 and up, whichever column was asked for; e.g. widths 50,
            // 60 and 70 make cell 0 180 wide.
            for(int c = 1; c < getColumnCount(); c++)
                rect.width += getColumnModel().getColumn(c).getWidth();

        }
        return rect;
    }

    public final int columnAtPoint(Point point)
    {
        return super.columnAtPoint(point);
    }
}
