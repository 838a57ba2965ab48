/*
 * Runs the site predictor on fixed sequences with kinases taken from the default hierarchy. One
 * test checks that results ascend by score and that the cutoff bound is inclusive, by rebuilding a
 * kinase whose Medium cutoff equals the second-highest score. The other checks that the ATM
 * predictor gives a positive score exactly when the residue after the site is Q.
 */
package gui.gps2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedList;

import org.junit.Test;

import prediction.PredictedSite;

public class KinaseSitePredictorTest {

    private static final String EXAMPLE = "MKRRASLLPSTPRKSEEEDYEEEYVQGGRRKSIVSQEPLSPTKRRGSAAPS";

    /**
     * Returns the first loaded kinase whose name matches exactly, and fails the test with that
     * name as the message if none does.
     */
    private static Kinase sample(String name) {
        for (Object kinase : new KinaseHierarchy().getKinases()) {
            if (((Kinase) kinase).getName().equals(name)) {
                return (Kinase) kinase;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void sitesComeInAscendingScoreAndAScoreEqualToTheCutoffIsKept() {
        LinkedList all = new KinaseSitePredictor("All", sample("AGC/PKA")).predict(EXAMPLE);
        for (int i = 1; i < all.size(); i++) {
            assertTrue(((PredictedSite) all.get(i - 1)).getScore() <= ((PredictedSite) all.get(i)).getScore());
        }
        // Because results ascend, the second-to-last site holds the second-highest score. The
        // rebuilt kinase carries that score in the field that the Medium level uses as its cutoff,
        // so only that site and the one above it should remain.
        PredictedSite second = (PredictedSite) all.get(all.size() - 2);
        Kinase kinase = new Kinase("AGC/PKA\tST\t7\t15\tPKA\tBLOSUM62\t9\t" + second.getScore()
                + "\t9\t1;1;1;1;1;1;1;1;1;1;1;1\tPRKACA");
        LinkedList kept = new KinaseSitePredictor("Medium", kinase).predict(EXAMPLE);
        assertEquals(2, kept.size());
        // The first kept site is the lower of the two, which is the one whose score was copied
        // into the cutoff.
        assertEquals(second.getPosition(), ((PredictedSite) kept.get(0)).getPosition());
        assertEquals(second.getScore(), ((PredictedSite) kept.get(0)).getCutoff(), 0);
    }

    @Test
    public void atmScoresOnlySitesFollowedByQ() {
        String sequence = "TRRVHVEQSQLDEFETRRVHVEQSALDEFE";
        for (Object site : new KinaseSitePredictor("All", sample("Atypical/PIKK/ATM")).predict(sequence)) {
            PredictedSite predicted = (PredictedSite) site;
            // The test treats index 8 of the peptide as the residue just after the scored site.
            boolean beforeQ = predicted.getPeptide().charAt(8) == 'Q';
            // The site's text is the failure message, and a score above zero must occur exactly
            // when that residue is Q.
            assertEquals(predicted.toString(), beforeQ, predicted.getScore() > 0);
        }
    }
}
