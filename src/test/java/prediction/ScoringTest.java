/*
 * Scores single residues and short strings with the BLOSUM62R matrix loaded through GuiUtils.
 */
package prediction;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import gui.GuiUtils;

public class ScoringTest {

    private final int[][] blosum = GuiUtils.loadMatrix("BLOSUM62R");

    @Test
    public void unknownResiduesScoreZero() {
        // A letter outside the matrix, or a lower-case one, scores 0 instead of failing.
        SubstitutionMatrix matrix = new SubstitutionMatrix(blosum);
        assertEquals(11, matrix.lookup('W', 'W'));
        assertEquals(0, matrix.lookup('J', 'W'));
        assertEquals(0, matrix.lookup('w', 'W'));
    }

    @Test
    public void ungappedScoreIsZeroForAShortSecondStringOrANegativeTotal() {
        // WA against WA gives 11 + 4 = 15. A second string shorter than the first gives 0. Extra
        // length in the second string is ignored, so W against WA gives 11. WC against CW sums
        // below zero and is returned as 0.
        UngappedScorer scorer = new UngappedScorer(blosum);
        assertEquals(15, scorer.score("WA", "WA"));
        assertEquals(0, scorer.score("WA", "W"));
        assertEquals(11, scorer.score("W", "WA"));
        assertEquals(0, scorer.score("WC", "CW"));
    }
}
