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
    public SequenceMapBuilder(FastaEntry fastaentry, LinkedList linkedlist)
    {
        LinkedList linkedlist1 = new LinkedList();
        LinkedList linkedlist2 = new LinkedList();
        // keep only the first site at each position
        for(Iterator iterator = linkedlist.iterator(); iterator.hasNext();)
        {
            PredictedSite predictedsite = (PredictedSite)iterator.next();
            // Keeps only the first site at each position. getPosition() is boxed for contains(),
            // so Integer.equals matches the stored Integer values.
            if(!linkedlist1.contains(predictedsite.getPosition()))
            {
                linkedlist1.add(Integer.valueOf(predictedsite.getPosition()));
                linkedlist2.add(predictedsite);
            }
        }

        // Sites must be in ascending order because the label placement below looks only at the
        // previous sites on the same row.
        Collections.sort(linkedlist2, new PositionComparator(this));
        LinkedList linkedlist3 = new LinkedList();
        int i = fastaentry.getSequence().length();
        // Pixels per residue across a 600 px track. For example, a 300-residue sequence gives 2.0,
        // so the 60 px spacing test means 30 residues.
        double d = 600D / (double)i;
        // This is a static field, so the grey default also applies outside this map.
        TrackStyle.defaultColor = Color.GRAY;
        StringBuilder stringbuilder = new StringBuilder();
        // Item text is a list of fields joined by "#&%", with the sequence length first.
        stringbuilder.append(i);
        stringbuilder.append("#&%");
        stringbuilder.append(30);
        stringbuilder.append("#&%");
        stringbuilder.append(12);
        AnnotationItem annotationitem = new AnnotationItem(AnnotationType.Protein, stringbuilder.toString(), Color.GRAY);
        linkedlist3.add(annotationitem);
        // Drops the first header character. An empty header throws
        // StringIndexOutOfBoundsException.
        String s = fastaentry.getHeader().substring(1);
        stringbuilder = new StringBuilder();
        stringbuilder.append(s);
        stringbuilder.append("#&%");
        stringbuilder.append(100);
        stringbuilder.append("#&%");
        stringbuilder.append(22);
        stringbuilder.append("#&%");
        stringbuilder.append("Up");
        stringbuilder.append("#&%");
        stringbuilder.append("Bold");
        annotationitem = new AnnotationItem(AnnotationType.Note, stringbuilder.toString(), Color.BLACK);
        linkedlist3.add(annotationitem);
        // j and i1 hold the last two top-row positions, and k and l the last two bottom-row
        // positions. Zero means no label yet. byte0 starts odd, so the first site goes on top.
        int j = 0;
        int byte0 = 1;
        int k = 0;
        int l = 0;
        int i1 = 0;
        String s1 = fastaentry.getSequence();
        String s2;
        // alternate labels above and below the track, shifting them when neighbours are too close
        for(Iterator iterator1 = linkedlist2.iterator(); iterator1.hasNext(); linkedlist3.add(annotationitem))
        {
            PredictedSite predictedsite1 = (PredictedSite)iterator1.next();
            int j1 = predictedsite1.getPosition();
            // Positions are 1-based. Position 0, or one past the sequence length, throws.
            char c = s1.charAt(j1 - 1);
            s2 = null;
            if(byte0 % 2 == 0)
            {
                // First checks the label two places back on this row, then the previous one. For
                // example, with d = 2, previous at 100 and current at 120, the gap is 40 px, under
                // 60, so the result is "Bottom".
                if(l != 0 && (double)(j1 - l) * d < 60D)
                    s2 = "BottomRight";
                else
                if((double)(j1 - k) * d < 60D)
                    s2 = "Bottom";
                else
                    s2 = "BottomLeft";
                // The older position moves back before the current one is stored.
                l = k;
                k = j1;
            } else
            {
                if(i1 != 0 && (double)(j1 - i1) * d < 60D)
                    s2 = "TopRight";
                else
                if((double)(j1 - j) * d < 60D)
                    s2 = "Top";
                else
                    s2 = "TopLeft";
                i1 = j;
                j = j1;
            }
            stringbuilder = new StringBuilder();
            // Text is the position, then the residue and position (for example "C45"), then 30,
            // the placement, 14 and "Show".
            stringbuilder.append(j1);
            stringbuilder.append("#&%");
            stringbuilder.append(c);
            stringbuilder.append(j1);
            stringbuilder.append("#&%");
            stringbuilder.append(30);
            stringbuilder.append("#&%");
            stringbuilder.append(s2);
            stringbuilder.append("#&%");
            stringbuilder.append(14);
            stringbuilder.append("#&%");
            stringbuilder.append("Show");
            annotationitem = new AnnotationItem(AnnotationType.Site, stringbuilder.toString(), Color.BLUE);
            byte0++;
        }

        // The frame is shown before its items are set.
        DOGFrame dogframe = new DOGFrame();
        GuiUtils.showCentered(dogframe);
        dogframe.setItems(linkedlist3);
    }
}
