package gui;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose cells the user cannot edit. setValueAt still changes them.
 */
public final class ResultTableModel extends DefaultTableModel
{

    public ResultTableModel(String as[], Object aobj[][])
    {
        super(aobj, as);
    }

    public final boolean isCellEditable(int i, int j)
    {
        return false;
    }
}
