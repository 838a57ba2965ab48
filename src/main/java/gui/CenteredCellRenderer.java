package gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Centred cell renderer. As a label it also shows the "<html>" strings of the peptide and
 * UniProt cells.
 */
public final class CenteredCellRenderer extends DefaultTableCellRenderer
{

    public CenteredCellRenderer()
    {
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
