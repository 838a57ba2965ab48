/*
 * Writes a fixed result list to temporary files as plain text and as HTML, then checks the output.
 * The list mixes a named entry at position -1, one real site and an unnamed entry at -1, to show
 * how each kind is rendered. A path inside a folder that does not exist checks that write failures
 * reach the caller as IOException.
 */
package gui.gps2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import prediction.PredictedSite;

public class ResultFileWriterTest {

    /**
     * JUnit gives each test a new folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Position -1 marks rows that are not sites. The named one becomes a sequence header line. The
     * unnamed one becomes a blank line in text and is left out of the HTML. The site's peptide has
     * S at its centre, index 7.
     */
    private LinkedList results() {
        LinkedList results = new LinkedList();
        results.add(new PredictedSite(-1, "", ">seq1", "", 0, 0, 0));
        results.add(new PredictedSite(5, "S", "AGC/PKA", "ABCDEFGSIJKLMNO", 2.34567, 1.5, 7));
        results.add(new PredictedSite(-1, "", "", "", 0, 0, 0));
        return results;
    }

    @Test
    public void textExportWritesOneHeaderLineThenARowPerSite() throws Exception {
        File file = folder.newFile("out.txt");
        ResultFileWriter writer = new ResultFileWriter(file);
        writer.writeText(results());
        // The second call, with null, adds "no site was predicted" after the first output without
        // another header line, so writes to the same file append.
        writer.writeText(null);
        // Lines end in CRLF. The score 2.34567 is written as 2.346, three decimals, while the
        // cutoff 1.5 is written as it is.
        assertEquals("Position\tCode\tKinase\tPeptide\tScore\tCutoff\r\n>seq1\r\n"
                + "5\tS\tAGC/PKA\tABCDEFGSIJKLMNO\t2.346\t1.5\r\n\r\nno site was predicted\r\n",
                new String(Files.readAllBytes(file.toPath())));
    }

    @Test
    public void htmlExportShowsTheSiteInRedAndNamedEntriesAsRows() throws Exception {
        File file = folder.newFile("out.html");
        new ResultFileWriter(file).writeHtml(results());
        String html = new String(Files.readAllBytes(file.toPath()));
        assertTrue(html.contains("<td colspan='6' bgcolor='#E1E1E1'>>seq1</td>"));
        // Only the centre residue is wrapped in the STYLE2 span; the residues on either side stay
        // plain.
        assertTrue(html.contains("ABCDEFG<span class='STYLE2'>S</span>IJKLMNO"));
        assertTrue(html.contains("<div align='center'>2.346</div>"));
        // The unnamed entry adds no empty grey header row.
        assertFalse(html.contains("<td colspan='6' bgcolor='#E1E1E1'></td>"));
        assertTrue(html.endsWith("</table>\n</td>\n</tr>\n</table>\n</body>\n</html>"));
    }

    @Test
    public void aFileThatCannotBeWrittenIsReportedToTheCaller() {
        // The folder "missing" is never created, so opening the file fails for both formats.
        ResultFileWriter writer = new ResultFileWriter(new File(folder.getRoot(), "missing/out"));
        assertThrows(IOException.class, () -> writer.writeText(results()));
        assertThrows(IOException.class, () -> writer.writeHtml(results()));
    }
}
