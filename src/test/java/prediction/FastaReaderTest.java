/*
 * Checks how the FASTA reader turns text, or a file path, into header and sequence entries,
 * including unnamed, empty and invalid entries.
 */
package prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedList;

import org.junit.Test;

public class FastaReaderTest {

    @Test
    public void entriesAreNamedJoinedUpperCasedAndInvalidSequencesAreNull() throws Exception {
        // Lines before any header form ">Unnamed Sequence". ">a" has no lines before ">b" and is
        // dropped, which leaves four entries. Spaces and blank lines are skipped, letters are
        // upper-cased, and "MK12" contains digits, so its sequence is null.
        LinkedList entries = new FastaReader("mkst\n ss \n>a\n>b\nSS\n\nTT\n>c\nMK12\n>d\nP").readEntries();
        assertEquals(4, entries.size());
        FastaEntry unnamed = (FastaEntry) entries.get(0);
        assertEquals(">Unnamed Sequence", unnamed.getHeader());
        assertEquals("MKSTSS", unnamed.getSequence());
        assertEquals(">b", ((FastaEntry) entries.get(1)).getHeader());
        assertEquals("SSTT", ((FastaEntry) entries.get(1)).getSequence());
        assertEquals(">c", ((FastaEntry) entries.get(2)).getHeader());
        assertNull(((FastaEntry) entries.get(2)).getSequence());
    }

    @Test
    public void textWithNoHeaderGivesOneEntryWithAnEmptyHeader() throws Exception {
        // When the text has no header line at all, the header is empty rather than ">Unnamed
        // Sequence".
        LinkedList entries = new FastaReader("MKST\nPP").readEntries();
        assertEquals(1, entries.size());
        assertEquals("", ((FastaEntry) entries.get(0)).getHeader());
        assertEquals("MKSTPP", ((FastaEntry) entries.get(0)).getSequence());
    }

    /**
     * The constructor itself throws, before any entry is read.
     */
    @Test(expected = FileNotFoundException.class)
    public void aMissingFileIsReportedWhenTheReaderIsMade() throws Exception {
        new FastaReader(new File("no-such-folder/in.fasta"));
    }
}
