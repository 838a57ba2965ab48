package gui;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose cells the user cannot edit. setValueAt still changes them.
 */
public final class ResultTableModel extends DefaultTableModel
{

    public ResultTableModel(String[] columnNames, Object[][] rows)
    {
        super(rows, columnNames);
    }

    public final boolean isCellEditable(int row, int column)
    {
        return false;
    }
}
