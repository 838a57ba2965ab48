/*
 * Drives the performance dialog by selecting nodes in its kinase tree and reading back the two
 * tables it fills. Selecting the CDK leaf fills the figures table and lists its members with
 * linked accessions. Selecting the CMGC group blanks the figures and leaves 25 member rows whose
 * first cell is empty. A kinase added to the front of the dialog's list with an empty member field
 * then gives CDK no member rows.
 */
package gui.gps2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

import gui.CenteredCellRenderer;

public class PerformanceDialogTest {

    @Test
    public void selectingAKinaseFillsItsFiguresAndMembersAndAGroupBlanksThem() {
        PerformanceDialog dialog = new PerformanceDialog(null, true);
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) dialog.kinaseTree.getModel().getRoot();
        dialog.kinaseTree.setSelectionPath(new TreePath(TestSupport.findNode(root, "CDK").getPath()));
        JTable figures = dialog.performanceTable;
        // Column 0 is shown to three decimals and the later columns to four, as text.
        assertEquals("4.667", figures.getValueAt(0, 0));
        assertEquals("1.334", figures.getValueAt(1, 0));
        assertEquals("0.667", figures.getValueAt(2, 0));
        assertEquals("1.0000", figures.getValueAt(0, 1));
        assertEquals("0.7234", figures.getValueAt(1, 4));
        assertEquals("0.5485", figures.getValueAt(2, 4));
        assertEquals(2, dialog.infoTable.getRowCount());
        assertEquals("CDK1", dialog.infoTable.getValueAt(0, 0));
        assertEquals("CDK2", dialog.infoTable.getValueAt(1, 0));
        // The accession cell holds an HTML link built from the accession.
        assertEquals("<html><a href='http://www.expasy.org/uniprot/P06493'>P06493</a></html>",
                dialog.infoTable.getValueAt(0, 4));

        dialog.kinaseTree.setSelectionPath(new TreePath(TestSupport.findNode(root, "CMGC").getPath()));
        assertEquals("", figures.getValueAt(0, 0));
        assertEquals("", figures.getValueAt(2, 4));
        // The group keeps 25 rows, but the first cell of the first row is null rather than a name.
        assertEquals(25, dialog.infoTable.getRowCount());
        assertNull(dialog.infoTable.getValueAt(0, 0));

        // The member field is just ";", so this CDK entry has no members. Because it is added
        // first, the next selection finds it before the stored CDK entry.
        dialog.kinases.addFirst(new Kinase("CMGC/CDK\tST\t7\t15\tCDK\tBLOSUM62\t1\t2\t3\t1;1;1;1;1;1;1;1;1;1;1;1\t;"));
        dialog.kinaseTree.setSelectionPath(new TreePath(TestSupport.findNode(root, "CDK").getPath()));
        assertEquals(0, dialog.infoTable.getRowCount());
        // After the refresh the info table still draws plain cells with the centered renderer.
        assertEquals(CenteredCellRenderer.class, dialog.infoTable.getDefaultRenderer(Object.class).getClass());
        dialog.dispose();
    }
}
