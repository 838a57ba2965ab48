/*
 * Renders row-header cells for a companion table: each cell shows dialog.thresholds at its row
 * index in the header's font, border and colours. Rows selected in the main table get white text
 * on light grey. Every render call also resizes the row-header model to the main table's row
 * count.
 */
package gui.gps2;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

final class SelectionHighlightRenderer extends JLabel implements TableCellRenderer {

    /**
     * Main table whose selection, row count and header styling drive every row-header cell.
     */
    private JTable table;

    private PerformanceDialog dialog;

    public SelectionHighlightRenderer(PerformanceDialog performanceDialog, JTable table) {
        super();
        dialog = performanceDialog;
        this.table = table;
    }

    public final Component getTableCellRendererComponent(JTable rowHeaderTable,
                                                         Object value,
                                                         boolean isSelected,
                                                         boolean hasFocus,
                                                         int row,
                                                         int column) {
        DefaultTableModel model = (DefaultTableModel)rowHeaderTable.getModel();
        // Called on each render, so the row header follows the main table's row count; the
        // parameter table is the row header being drawn.
        model.setRowCount(table.getRowCount());
        JTableHeader header = table.getTableHeader();
        setOpaque(true);
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        setHorizontalAlignment(SwingConstants.CENTER);
        setBackground(header.getBackground());
        Font font = header.getFont();
        boolean selected = false;
        // The selection is read from the main table, not the row header, so the highlight follows
        // selection there.
        int[] selectedRows = table.getSelectedRows();
        int count = selectedRows.length;
        // Linear scan that stops at the first match; 3 selected rows cost at most 3 comparisons.
        for(int index = 0; index < count; index++) {
            int selectedRow = selectedRows[index];
            if (selectedRow == row) {
                selected = true;
                break;
            }
        }

        if(selected) {
            setForeground(Color.white);
            setBackground(Color.lightGray);
            setFont(font);
            // thresholds needs an element for every row index, or indexing throws
            // ArrayIndexOutOfBoundsException.
            setText(dialog.thresholds[row] + "");
        } else {
            // The background was already set to the header colour above, so only foreground and
            // font differ from the selected case.
            setForeground(header.getForeground());
            setFont(font);
            setText(dialog.thresholds[row] + "");
        }
        return this;
    }
}
