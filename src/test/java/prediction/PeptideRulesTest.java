/*
 * Checks peptide window extraction with star padding, and the search of a peptide resource by
 * central residue and annotation.
 */
package prediction;

import static org.junit.Assert.assertEquals;

import java.util.LinkedList;

import org.junit.Test;

public class PeptideRulesTest {

    @Test
    public void windowsArePaddedWithStarsAtBothEnds() {
        // Positions count from 1. Position 2 (K) lands at window index 2 of 5, so one slot before
        // M is filled with '*'.
        assertEquals("*MKST", PeptideExtractor.extract("MKST", 2, 2, 5));
        assertEquals("KST**", PeptideExtractor.extract("MKST", 4, 2, 5));
        assertEquals("**M**", PeptideExtractor.extract("M", 1, 2, 5));
    }

    @Test
    public void searcherKeepsPeptidesWhoseCentralCodeAndAnnotationBothMatch() {
        String peptides = "/gui/gps2/PhosphoPeptide.txt";
        // Only one ATR peptide has S or T at its centre. Its T sits at index 7 of WHALTVATQENRASS.
        LinkedList atr = new CentralCodeSearcher("ST", 16, 7, 15, peptides).search("ATR");
        assertEquals(1, atr.size());
        assertEquals("WHALTVATQENRASS", ((CodeMatch) atr.get(0)).getSequence());
        assertEquals(7, ((CodeMatch) atr.get(0)).getPosition());
        // A semicolon-separated list of annotations gives six matches here, and so does the Y
        // search for PKA;SRC.
        assertEquals(6, new CentralCodeSearcher("ST", 16, 7, 15, peptides).search("ATM;ATR").size());
        assertEquals(6, new CentralCodeSearcher("Y", 16, 7, 15, peptides).search("PKA;SRC").size());
    }
}
