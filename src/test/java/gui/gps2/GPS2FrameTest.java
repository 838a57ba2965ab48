/*
 * Drives GPS2Frame through its static handlers on a new frame per test, disposed afterwards.
 * Predictions check kinase nodes by name, call submit, wait for every PredictionThread and collect
 * option dialog messages through a DialogCloser, so each test can compare the exact warnings. The
 * tests cover the result table and its renderer, warnings on bad or missing input, export before
 * prediction, clearing, copying rows to the clipboard, the site map, clicks on the kinase tree and
 * the update check.
 */
package gui.gps2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import gui.CheckNode;
import gui.DialogCloser;
import gui.dog.AnnotationItem;
import gui.dog.AnnotationType;
import gui.dog.DOGFrame;
import prediction.PredictedSite;

public class GPS2FrameTest {

    private GPS2Frame frame;

    @Before
    public void openFrame() {
        frame = new GPS2Frame();
    }

    @After
    public void closeFrame() {
        frame.dispose();
    }

    /** Checks the kinase nodes, submits as the Submit button does and waits for the thread. */
    private List<Object> predict(String... kinases) throws InterruptedException {
        for (String kinase : kinases) {
            ((CheckNode) TestSupport.findNode(frame.kinaseTreeRoot, kinase)).setChecked(true);
        }
        // The closer is started before submit and finished only after the threads are joined, so
        // warnings from both submit and the prediction thread are kept in order.
        DialogCloser closer = new DialogCloser();
        GPS2Frame.submit(frame, null);
        TestSupport.joinThreads(PredictionThread.class);
        return closer.finish();
    }

    /**
     * Joins the six columns of a row with tabs and ends it with a newline, the layout that copied
     * rows are expected to have.
     */
    private String row(int row) {
        StringBuilder text = new StringBuilder();
        for (int column = 0; column < 6; column++) {
            text.append(frame.resultTable.getValueAt(row, column)).append(column < 5 ? "\t" : "\n");
        }
        return text.toString();
    }

    @Test
    public void submitOnOneSequenceListsTheSitesAtOrAboveTheCutoff() throws Exception {
        GPS2Frame.loadExample(frame, null);
        assertTrue(predict("PKA").isEmpty());
        String sequence = frame.entry.getSequence();
        JTable table = frame.resultTable;
        assertTrue(table.getRowCount() > 0);
        for (int row = 0; row < table.getRowCount(); row++) {
            int position = (Integer) table.getValueAt(row, 0);
            String peptide = (String) table.getValueAt(row, 3);
            // Windows are 15 residues long with the site at index 7, so the middle character is
            // the sequence residue at the 1-based position.
            assertEquals(15, peptide.length());
            assertEquals(sequence.charAt(position - 1), peptide.charAt(7));
            assertEquals(String.valueOf(peptide.charAt(7)), table.getValueAt(row, 1));
            assertEquals("AGC/PKA", table.getValueAt(row, 2));
            // The cutoff column is text, so 0.834 is compared as a string and every listed score
            // must reach it.
            assertEquals("0.834", table.getValueAt(row, 5));
            assertTrue(Double.parseDouble((String) table.getValueAt(row, 4)) >= 0.834);
        }
        String first = (String) table.getValueAt(0, 3);
        // The peptide renderer returns a table whose only cell holds HTML that colours the central
        // residue red.
        JTable cell = (JTable) table.getCellRenderer(0, 3).getTableCellRendererComponent(table, first, false, false, 0, 3);
        assertEquals("<html>" + first.substring(0, 7) + "<font color='red'>" + first.charAt(7) + "</font>"
                + first.substring(8) + "</html>", cell.getValueAt(0, 0));
        assertTrue(frame.visualizeAllItem.isEnabled());
    }

    @Test
    public void submitOnSeveralEntriesGivesEachAHeaderRowAndNoSitesToAnInvalidOne() throws Exception {
        // >bad holds digits and fails validation, so its header row sits after the rows of >a and
        // the header of >c follows it at once, with no site rows between.
        frame.inputArea.setText(">a\nMKRRASLLPSTPRK\n>bad\nMKR123\n>c\nGGGRRKSIVSQE");
        assertTrue(predict("PKA").isEmpty());
        List<Object> firstColumn = new ArrayList<Object>();
        for (int row = 0; row < frame.resultTable.getRowCount(); row++) {
            firstColumn.add(frame.resultTable.getValueAt(row, 0));
        }
        int bad = firstColumn.indexOf(">bad");
        assertEquals(0, firstColumn.indexOf(">a"));
        assertTrue(bad > 1);
        assertEquals(">c", firstColumn.get(bad + 1));
        // A header row spans the table: its cell is as wide as all columns together.
        assertEquals(frame.resultTable.getColumnModel().getTotalColumnWidth(),
                frame.resultTable.getCellRect(bad, 0, true).width);
        // With several entries, visualize all stays disabled.
        assertFalse(frame.visualizeAllItem.isEnabled());
    }

    @Test
    public void aHeaderWithoutSequenceWarnsAndAnInvalidSequenceReportsNoSite() throws Exception {
        frame.inputArea.setText(">only a header");
        // A header with no sequence gives two messages: the input warning and then the no-site
        // report.
        assertEquals(Arrays.<Object>asList("Please enter one or more sequences in FASTA format. ", "no site was predicted. "),
                predict("PKA"));
        frame.inputArea.setText(">bad\nMKR123");
        assertEquals(Arrays.<Object>asList("no site was predicted. "), predict("PKA"));
        assertTrue(frame.submitButton.isEnabled());
    }

    @Test
    public void submitWarnsOnEmptyInputAndOnNoKinaseWithoutPredicting() throws Exception {
        // Empty input is reported before the missing kinases, and neither case fills the results.
        assertEquals(Arrays.<Object>asList("Please enter the sequence(s) . "), predict());
        frame.inputArea.setText("MKRRASLLP");
        assertEquals(Arrays.<Object>asList("Please choose one or more kinases . "), predict());
        assertTrue(frame.results.isEmpty());
        assertTrue(frame.submitButton.isEnabled());
    }

    @Test
    public void exportWarnsBeforeAnyPrediction() throws Exception {
        DialogCloser closer = new DialogCloser();
        GPS2Frame.exportResults(frame, null);
        assertEquals(Arrays.<Object>asList("Please predict first ! "), closer.finish());
    }

    @Test
    public void clearResetsInputResultsAndKinaseChecks() throws Exception {
        GPS2Frame.loadExample(frame, null);
        predict("AGC");
        assertFalse(frame.results.isEmpty());
        GPS2Frame.clearAll(frame, null);
        assertEquals("", frame.inputArea.getText());
        assertTrue(frame.results.isEmpty());
        assertNull(frame.resultTable.getValueAt(0, 0));
        // The tree keeps the same root, and every node below it, group or kinase, is unchecked
        // again.
        assertSame(frame.kinaseTreeRoot, frame.kinaseTree.getModel().getRoot());
        for (Enumeration nodes = frame.kinaseTreeRoot.breadthFirstEnumeration(); nodes.hasMoreElements();) {
            assertFalse(((CheckNode) nodes.nextElement()).isChecked());
        }
    }

    @Test
    public void copySelectedPutsTheSelectedRowsOnTheClipboard() throws Exception {
        GPS2Frame.loadExample(frame, null);
        predict("PKA");
        frame.resultTable.setRowSelectionInterval(1, 2);
        GPS2Frame.copySelectedResults(frame, null);
        Object copied = Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        // Selecting rows 1 and 2 copies both in table order, each in the row layout.
        assertEquals(row(1) + row(2), copied);
        // Position, S or T, the kinase, 15 word characters, a score and the cutoff.
        assertTrue(row(1).matches("\\d+\t[ST]\tAGC/PKA\t\\w{15}\t[\\d.]+\t0.834\n"));
    }

    @Test
    public void visualizeAllMapsOneSitePerPositionUnderTheProteinAndItsName() throws Exception {
        GPS2Frame.loadExample(frame, null);
        predict("AGC", "CMGC");
        Set<Integer> positions = new HashSet<Integer>();
        for (Object site : frame.results) {
            positions.add(((PredictedSite) site).getPosition());
        }
        // With two groups checked some positions carry more than one site, so results outnumber
        // distinct positions.
        assertTrue(frame.results.size() > positions.size());
        GPS2Frame.visualizeAll(frame, null);
        DOGFrame map = null;
        for (Window window : Window.getWindows()) {
            if (window instanceof DOGFrame && window.isShowing()) {
                map = (DOGFrame) window;
            }
        }
        List items = map.getItems();
        map.dispose();
        AnnotationItem protein = (AnnotationItem) items.get(0);
        AnnotationItem note = (AnnotationItem) items.get(1);
        assertEquals(AnnotationType.Protein, protein.getType());
        // The first item is the protein, its text starting with the sequence length, and the
        // second is the note naming the example.
        assertEquals(frame.entry.getSequence().length() + "#&%30#&%12", protein.getText());
        assertEquals(AnnotationType.Note, note.getType());
        assertTrue(note.getText().startsWith("Example  (rat Spinophilin protein)#&%"));
        // One site item per distinct position follows the protein and the note.
        assertEquals(positions.size() + 2, items.size());
        for (Object item : items.subList(2, items.size())) {
            assertEquals(AnnotationType.Site, ((AnnotationItem) item).getType());
        }
    }

    @Test
    public void clickOnAKinaseGroupChecksItAndItsChildren() {
        JTree tree = frame.kinaseTree;
        int row = 0;
        // Scans the visible rows until the CMGC group node.
        while (!"CMGC".equals(tree.getPathForRow(row).getLastPathComponent().toString())) {
            row++;
        }
        CheckNode group = (CheckNode) tree.getPathForRow(row).getLastPathComponent();
        Rectangle bounds = tree.getRowBounds(row);
        // A click near the top-left corner of the row checks the group and its first child, while
        // PKA, under AGC, stays unchecked.
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                bounds.x + 2, bounds.y + 2, 1, false));
        assertTrue(group.isChecked());
        assertTrue(((CheckNode) group.getChildAt(0)).isChecked());
        assertFalse(((CheckNode) TestSupport.findNode(frame.kinaseTreeRoot, "PKA")).isChecked());
    }

    @Test
    public void checkForUpdateStartsTheUpdaterNamedByTheRuntimeDirectory() throws Exception {
        File log = new File("update-check.log");
        boolean existed = log.exists();
        long before = log.length();
        // Points install4j.runtimeDir at the stubs folder; the test then waits up to 100 times 100
        // ms for update-check.log to grow.
        System.setProperty("install4j.runtimeDir", "stubs/install4j");
        DialogCloser closer = new DialogCloser();
        GPS2Frame.checkForUpdate(frame, null);
        for (int wait = 0; wait < 100 && log.length() == before; wait++) {
            Thread.sleep(100);
        }
        // The update check shows no option dialog.
        assertTrue(closer.finish().isEmpty());
        assertTrue(log.length() > before);
        // The log is removed only when this test created it.
        if (!existed) {
            log.delete();
        }
    }
}
