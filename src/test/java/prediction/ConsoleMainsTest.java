/*
 * Runs the main methods of three console programs with no arguments and checks what they print.
 * System.out is swapped for an in-memory stream, restored in a finally block, and the captured
 * text is split into lines. The FASTA analysis reads a fixed file name on the E: drive, so that
 * test writes the file first and then deletes it, along with the folder if the test made it.
 */
package prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class ConsoleMainsTest {

    /**
     * Lets a lambda throw checked exceptions, which Runnable does not allow.
     */
    private interface Main {
        void run() throws Exception;
    }

    private static String[] output(Main main) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            // Restores the console even when main throws, so later tests print normally.
            System.setOut(console);
        }
        // Splitting on "\n" keeps any "\r" in the lines and drops trailing empty strings.
        return buffer.toString().split("\n");
    }

    @Test
    public void smithWatermanPrintsTheBestScoreTableAndAlignment() throws Exception {
        String[] lines = output(() -> SmithWaterman.main(new String[0]));
        // The first line is the best local alignment score, and the last two lines are the aligned
        // pair with dashes marking gaps.
        assertEquals("17", lines[0]);
        assertEquals(" R    0 \\  1 \\  2 \\  5 -  1    0 \\  1 \\  5 -  1 \\  2    0    0 \\  1    0    0    0 ",
                lines[5]);
        assertEquals("QKRPSQRSKYLAS", lines[lines.length - 2]);
        assertEquals("RKRRS--SSYHVS", lines[lines.length - 1]);
    }

    @Test
    public void needlemanWunschPrintsItsScoreTable() throws Exception {
        String[] lines = output(() -> NeedlemanWunsch.main(new String[0]));
        // Row 0 is the gap penalties, falling by 4 per column. Row 2 starts the scored cells. The
        // output has 31 lines in all.
        assertEquals("0\t-4\t-8\t-12\t-16\t-20\t-24\t-28\t-32\t-36\t-40\t-44\t-48\t-52\t-56\t-60\t", lines[0]);
        assertEquals("-4\t2\t-2\t-6\t-10\t-14\t-18\t-22\t-26\t-30\t-34\t-38\t-42\t-46\t-50\t-54\t", lines[2]);
        assertEquals(31, lines.length);
    }

    @Test
    public void fastaRAnalysisReportsPositionsThatAreNotSerineOrThreonine() throws Exception {
        File folder = new File("E:");
        // Records whether E: already existed, so the folder is removed afterwards only if the test
        // created it.
        boolean existed = folder.exists();
        File file = new File(folder, "17525332.fr");
        folder.mkdir();
        // Three entries. p1 lists positions 1, 2 and 9 for MSTA, "bad" has digits in its sequence,
        // and p2 lists position 3 for MKT.
        Files.write(file.toPath(), ">p1\t1,2,9\nMSTA\n>bad\t2\nMK12\n>p2\t3\nMKT\n".getBytes());
        try {
            String text = String.join("\n", output(() -> FastaRAnalysis.main(new String[0])));
            // Position 1 of MSTA is M, which gives the code error. Position 9 lies past its four
            // residues, which gives the sequence error. The digits in "bad" make its sequence
            // null. Position 3 of p2 is T, so p2 prints nothing.
            assertEquals("Code Error:\t>p1\t1,2,9\t1M\nSequence Error:\t>p1\t1,2,9\tMSTA"
                    + "\nSequence Error:\t>bad\t2\tnull", text);
        } finally {
            file.delete();
            if (!existed) {
                folder.delete();
            }
        }
    }
}
