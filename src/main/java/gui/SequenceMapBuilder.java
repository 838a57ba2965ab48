package gui;

import gui.dog.DOGFrame;
import gui.dog.AnnotationItem;
import gui.dog.AnnotationType;
import gui.dog.TrackStyle;
import prediction.FastaEntry;
import prediction.PredictedSite;

import java.awt.Color;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

public final class SequenceMapBuilder
{

    /**
     * Builds the annotation list for one sequence and its predicted sites, then opens a DOGFrame
     * to show it.
     */
    public SequenceMapBuilder(FastaEntry entry, LinkedList predictedSites)
    {
        LinkedList positions = new LinkedList();
        LinkedList sites = new LinkedList();
        // keep only the first site at each position
        for(Iterator iterator = predictedSites.iterator(); iterator.hasNext();)
        {
            PredictedSite site = (PredictedSite)iterator.next();
            // Keeps only the first site at each position. getPosition() is boxed for contains(),
            // so Integer.equals matches the stored Integer values.
            if(!positions.contains(site.getPosition()))
            {
                positions.add(Integer.valueOf(site.getPosition()));
                sites.add(site);
            }
        }

        // Sites must be in ascending order because the label placement below looks only at the
        // previous sites on the same row.
        Collections.sort(sites, new PositionComparator(this));
        LinkedList items = new LinkedList();
        int length = entry.getSequence().length();
        // Pixels per residue across a 600 px track. For example, a 300-residue sequence gives 2.0,
        // so the 60 px spacing test means 30 residues.
        double pixelsPerResidue = 600D / length;
        // This is a static field, so the grey default also applies outside this map.
        TrackStyle.defaultColor = Color.GRAY;
        StringBuilder text = new StringBuilder();
        // Item text is a list of fields joined by "#&%", with the sequence length first.
        text.append(length);
        text.append("#&%");
        text.append(30);
        text.append("#&%");
        text.append(12);
        AnnotationItem item = new AnnotationItem(AnnotationType.Protein, text.toString(), Color.GRAY);
        items.add(item);
        // Drops the first header character. An empty header throws
        // StringIndexOutOfBoundsException.
        String name = entry.getHeader().substring(1);
        text = new StringBuilder();
        text.append(name);
        text.append("#&%");
        text.append(100);
        text.append("#&%");
        text.append(22);
        text.append("#&%");
        text.append("Up");
        text.append("#&%");
        text.append("Bold");
        item = new AnnotationItem(AnnotationType.Note, text.toString(), Color.BLACK);
        items.add(item);
        // lastTop and previousTop hold the last two top-row positions, and lastBottom and
        // previousBottom the last two bottom-row positions. Zero means no label yet. siteNumber
        // starts odd, so the first site goes on top.
        int lastTop = 0;
        int siteNumber = 1;
        int lastBottom = 0;
        int previousBottom = 0;
        int previousTop = 0;
        String sequence = entry.getSequence();
        String placement;
        // alternate labels above and below the track, shifting them when neighbours are too close
        for(Iterator siteIterator = sites.iterator(); siteIterator.hasNext(); items.add(item))
        {
            PredictedSite site = (PredictedSite)siteIterator.next();
            int position = site.getPosition();
            // Positions are 1-based. Position 0, or one past the sequence length, throws.
            char residue = sequence.charAt(position - 1);
            placement = null;
            if(siteNumber % 2 == 0)
            {
                // First checks the label two places back on this row, then the previous one. For
                // example, with pixelsPerResidue = 2, previous at 100 and current at 120, the gap is
                // 40 px, under 60, so the result is "Bottom".
                if(previousBottom != 0 && (position - previousBottom) * pixelsPerResidue < 60D)
                    placement = "BottomRight";
                else
                if((position - lastBottom) * pixelsPerResidue < 60D)
                    placement = "Bottom";
                else
                    placement = "BottomLeft";
                // The older position moves back before the current one is stored.
                previousBottom = lastBottom;
                lastBottom = position;
            } else
            {
                if(previousTop != 0 && (position - previousTop) * pixelsPerResidue < 60D)
                    placement = "TopRight";
                else
                if((position - lastTop) * pixelsPerResidue < 60D)
                    placement = "Top";
                else
                    placement = "TopLeft";
                previousTop = lastTop;
                lastTop = position;
            }
            text = new StringBuilder();
            // Text is the position, then the residue and position (for example "C45"), then 30,
            // the placement, 14 and "Show".
            text.append(position);
            text.append("#&%");
            text.append(residue);
            text.append(position);
            text.append("#&%");
            text.append(30);
            text.append("#&%");
            text.append(placement);
            text.append("#&%");
            text.append(14);
            text.append("#&%");
            text.append("Show");
            item = new AnnotationItem(AnnotationType.Site, text.toString(), Color.BLUE);
            siteNumber++;
        }

        // The frame is shown before its items are set.
        DOGFrame frame = new DOGFrame();
        GuiUtils.showCentered(frame);
        frame.setItems(items);
    }
}
