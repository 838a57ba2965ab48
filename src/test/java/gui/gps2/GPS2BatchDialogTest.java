/*
 * Runs GPS2BatchDialog.submit on real FASTA files in a temporary folder and checks the files it
 * writes, the result list and the warnings it raises. A DialogCloser collects the option dialog
 * messages, so each check compares the exact warnings in order.
 */
package gui.gps2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import gui.CheckNode;
import gui.DialogCloser;

public class GPS2BatchDialogTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The closer starts before submit and finish is called only after every BatchPredictThread has
     * ended, so warnings from both the dialog and the thread are caught.
     */
    private List<Object> submit(GPS2BatchDialog dialog) throws InterruptedException {
        DialogCloser closer = new DialogCloser();
        GPS2BatchDialog.submit(dialog, null);
        TestSupport.joinThreads(BatchPredictThread.class);
        return closer.finish();
    }

    @Test
    public void batchWritesAGpsFilePerInputAndReportsTheInvalidEntry() throws Exception {
        File a = folder.newFile("a.fasta");
        File b = folder.newFile("b.fasta");
        // The entry >bad holds digits, so it fails validation and is reported with its file path,
        // while >one is still predicted.
        Files.write(a.toPath(), ">one\nMKRRASLLPSTPRK\n>bad\nMKR1234\n".getBytes());
        Files.write(b.toPath(), ">two\nGGGRRKSIVSQE\n".getBytes());
        File out = folder.newFolder("out");
        GPS2BatchDialog dialog = new GPS2BatchDialog(null, true);
        dialog.selectedFiles.add(a);
        dialog.selectedFiles.add(b);
        dialog.exportField.setText(out.getPath());
        ((CheckNode) TestSupport.findNode(dialog.kinaseTreeRoot, "PKA")).setChecked(true);

        List<Object> messages = submit(dialog);
        assertEquals(Arrays.<Object>asList("The sequence :\n" + a.getPath() + " >bad\nnot fit the FASTA format ! "),
                messages);
        // One result per input file, each naming its .gps output.
        assertEquals(2, dialog.resultListModel.size());
        assertTrue(((String) dialog.resultListModel.get(1)).endsWith("b.gps"));
        // Each output starts with the column header, then the entry header, then tab-separated
        // site rows; the file ends with the no-site line that follows the invalid last entry.
        List<String> first = Files.readAllLines(new File(out, "a.gps").toPath());
        assertEquals("Position\tCode\tKinase\tPeptide\tScore\tCutoff", first.get(0));
        assertEquals(">one", first.get(1));
        assertTrue(first.get(2).contains("\tAGC/PKA\t"));
        assertEquals("no site was predicted", first.get(first.size() - 1));
        assertEquals(">two", Files.readAllLines(new File(out, "b.gps").toPath()).get(1));
        // The button is enabled again once the thread has finished.
        assertTrue(dialog.submitButton.isEnabled());
        dialog.dispose();
    }

    @Test
    public void batchSubmitWarnsWithoutAnOutputFolderOrAKinaseAndReportsAnUnwritableOne() throws Exception {
        GPS2BatchDialog dialog = new GPS2BatchDialog(null, true);
        // The three warnings come in this order, so files are checked before the output folder,
        // and the folder before the kinases; each stops the submit with nothing listed.
        assertEquals(Arrays.<Object>asList("Please open one or more FASTA files . "), submit(dialog));
        dialog.selectedFiles.add(folder.newFile("a.fasta"));
        assertEquals(Arrays.<Object>asList("Please enter the output folder . "), submit(dialog));
        dialog.exportField.setText(folder.getRoot().getPath());
        assertEquals(Arrays.<Object>asList("Please choose one or more kinases . "), submit(dialog));
        assertTrue(dialog.resultListModel.isEmpty());
        Files.write(((File) dialog.selectedFiles.get(0)).toPath(), ">one\nMKRRASLLPSTPRK\n".getBytes());
        // An output folder that does not exist gives one message naming it, no result and a
        // re-enabled button.
        dialog.exportField.setText(new File(folder.getRoot(), "missing").getPath());
        ((CheckNode) TestSupport.findNode(dialog.kinaseTreeRoot, "PKA")).setChecked(true);
        List<Object> messages = submit(dialog);
        assertEquals(1, messages.size());
        assertTrue(((String) messages.get(0)).contains("missing"));
        assertTrue(dialog.resultListModel.isEmpty());
        assertTrue(dialog.submitButton.isEnabled());
        dialog.dispose();
    }
}
