package gui;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public final class SpanningTable extends JTable
{

    public SpanningTable(TableModel tablemodel)
    {
        super(tablemodel);
        // GridTableUI paints using getCellRect, so a widened cell is drawn as one cell.
        setUI(new GridTableUI());
    }

    public final Rectangle getCellRect(int i, int j, boolean flag)
    {
        Rectangle rectangle = super.getCellRect(i, j, flag);
        String s = String.valueOf(getValueAt(i, j));
        // empty cells and header rows starting with '>' span the whole table width
        if(s.equals("") || s.charAt(0) == '>')
        {
            // Adds the widths of columns 1 onward, so only for column 0 does the rectangle match
            // the full table width.
            for(int k = 1; k < getColumnCount(); k++)
                rectangle.width += getColumnModel().getColumn(k).getWidth();

        }
        return rectangle;
    }

    public final int columnAtPoint(Point point)
    {
        int i = super.columnAtPoint(point);
        return i;
    }
}
