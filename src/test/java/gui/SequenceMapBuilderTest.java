/*
 * Checks how SequenceMapBuilder lays out site labels on the map window it shows: sites come out in
 * position order, the repeated position 5 appears once, labels alternate Top and Bottom, and in
 * the run 105 to 130, spaced 5 apart, the first two move Left and the last two Right.
 */
package gui;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

import gui.dog.AnnotationItem;
import gui.dog.DOGFrame;
import prediction.FastaEntry;
import prediction.PredictedSite;

public class SequenceMapBuilderTest {

    @Test
    public void labelsAlternateAboveAndBelowAndMoveAsideWhenCrowded() {
        StringBuilder sequence = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            // Odd positions are S and even ones T, so the residue field shows what the map read
            // from the sequence: site 12 shows T although every site's code is S.
            sequence.append(i % 2 == 0 ? 'S' : 'T');
        }
        LinkedList sites = new LinkedList();
        for (int position : new int[] {130, 5, 12, 105, 115, 110, 125, 120, 5}) {
            sites.add(new PredictedSite(position, "S", "AGC/PKA", "", 1, 1, 7));
        }
        new SequenceMapBuilder(new FastaEntry(">p", sequence.toString()), sites);
        List<String> placements = new ArrayList<String>();
        for (Window window : Window.getWindows()) {
            if (window instanceof DOGFrame && window.isShowing()) {
                List items = ((DOGFrame) window).getItems();
                // The first two items are skipped; the rest are sites, whose text holds position,
                // residue and placement in fields 0, 1 and 3.
                for (Object item : items.subList(2, items.size())) {
                    String[] fields = ((AnnotationItem) item).getText().split("#&%");
                    placements.add(fields[0] + fields[1] + fields[3]);
                }
                window.dispose();
            }
        }
        assertEquals("[5S5Top, 12T12Bottom, 105S105TopLeft, 110T110BottomLeft, 115S115Top, 120T120Bottom,"
                + " 125S125TopRight, 130T130BottomRight]",
                placements.toString());
    }
}
