/*
 * Turns each value into HTML. A value with a leading space is shown in bold without that space;
 * otherwise it is copied character by character with the character at highlightIndex in red. The
 * HTML goes into a new 1x1 JTable, whose background, grid colour and row height follow the host
 * table and the cell's selection state, and that table is what gets returned.
 */
package gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

public final class HtmlTableCellRenderer extends DefaultTableCellRenderer
{

    private int highlightIndex;

    public HtmlTableCellRenderer(int index)
    {
        // The argument has no effect. Index 7 is always highlighted.
        highlightIndex = 7;
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        String text = String.valueOf(value);
        StringBuffer html = new StringBuffer("<html>");
        // An empty value gives plain "<html></html>"; e.g. "ABCDEFGHI" gives "H", the character at
        // index 7, in red.
        if(!text.equals(""))
            if(text.charAt(0) == ' ')
                html.append("<Strong>" + text.substring(1) + "</Strong>");
            else
                for(int i = 0; i < text.length(); i++)
                    if(i == highlightIndex)
                        html.append("<font color='red'>" + text.charAt(i) + "</font>");
                    else
                        html.append(text.charAt(i));

        html.append("</html>");
        // A new one-cell table is built on every call instead of a single component being reused.
        JTable cell = new JTable(1, 1);
        cell.setDefaultRenderer(Object.class, new CenteredCellRenderer());
        cell.setValueAt(html.toString(), 0, 0);
        if(isSelected)
        {
            cell.setBackground(table.getSelectionBackground());
            // The grid colour is set to the background colour so that the inner table's grid lines
            // don't show.
            cell.setGridColor(table.getSelectionBackground());
        } else
        {
            cell.setBackground(table.getBackground());
            cell.setGridColor(table.getBackground());
        }
        cell.setRowHeight(table.getRowHeight());
        return cell;
    }
}
