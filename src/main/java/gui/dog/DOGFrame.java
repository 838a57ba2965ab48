package gui.dog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.regex.Pattern;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Window that draws a list of AnnotationItems: a protein track, a title and site labels. It only
 * draws; there is no editing.
 * <p>
 * Each item's text is split on the exact string "#&%" and its fields are read in this order:
 * <ul>
 * <li>Protein: sequence length, bar height, font size. The track is a 600 px bar in
 * TrackStyle.defaultColor with 1 and the length written at its ends in that font size.</li>
 * <li>Note: text, x offset, font size, "Up" (above the track, otherwise below), "Bold" (otherwise
 * plain). The x offset is counted from the left end of the track.</li>
 * <li>Site: position, label, stem length, placement, font size, "Show" (any other value hides the
 * site). The stem is drawn in the item's colour at position * 600 / length. A placement starting
 * with "Top" puts the stem and label above the bar, otherwise below; ending with "Left" the label
 * ends at the stem, with "Right" it starts at the stem, otherwise it is centred on it.</li>
 * </ul>
 * Sites are placed using the first Protein item; without one, nothing is drawn.
 */
@SuppressWarnings("serial")
public class DOGFrame extends JFrame
{

    private static final String SEPARATOR = Pattern.quote("#&%");
    // Left end of the track and its width, in pixels.
    private static final int MARGIN = 100;
    private static final int TRACK_WIDTH = 600;
    // Top edge of the track.
    private static final int TRACK_TOP = 180;

    private LinkedList items = new LinkedList();
    private final JPanel panel = new TrackPanel();

    public DOGFrame()
    {
        super("Sequence Map");
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setContentPane(panel);
        pack();
    }

    /**
     * Stores the items and repaints.
     */
    public void setItems(LinkedList items)
    {
        this.items = items;
        panel.repaint();
    }

    public LinkedList getItems()
    {
        return items;
    }

    private static String[] fields(AnnotationItem item)
    {
        return item.getText().split(SEPARATOR, -1);
    }

    /**
     * Paints the current items.
     */
    private class TrackPanel extends JPanel
    {

        TrackPanel()
        {
            setBackground(Color.WHITE);
            setPreferredSize(new Dimension(800, 400));
        }

        protected void paintComponent(Graphics g)
        {
            super.paintComponent(g);
            AnnotationItem protein = null;
            for(Iterator iterator = items.iterator(); iterator.hasNext();)
            {
                AnnotationItem item = (AnnotationItem)iterator.next();
                if(item.getType() == AnnotationType.Protein)
                {
                    protein = item;
                    break;
                }
            }
            if(protein == null)
                return;
            String[] p = fields(protein);
            int length = Integer.parseInt(p[0]);
            int barHeight = Integer.parseInt(p[1]);
            int bottom = TRACK_TOP + barHeight;
            paintProtein(g, length, barHeight, Integer.parseInt(p[2]));
            for(Iterator iterator = items.iterator(); iterator.hasNext();)
            {
                AnnotationItem item = (AnnotationItem)iterator.next();
                if(item.getType() == AnnotationType.Note)
                    paintNote(g, item, bottom);
                else
                if(item.getType() == AnnotationType.Site)
                    paintSite(g, item, length, bottom);
            }
        }

        private void paintProtein(Graphics g, int length, int barHeight, int fontSize)
        {
            g.setColor(TrackStyle.defaultColor);
            g.fillRect(MARGIN, TRACK_TOP, TRACK_WIDTH, barHeight);
            g.setColor(Color.BLACK);
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, fontSize));
            FontMetrics fm = g.getFontMetrics();
            int baseline = TRACK_TOP + (barHeight + fm.getAscent() - fm.getDescent()) / 2;
            g.drawString("1", MARGIN - 5 - fm.stringWidth("1"), baseline);
            g.drawString(String.valueOf(length), MARGIN + TRACK_WIDTH + 5, baseline);
        }

        private void paintNote(Graphics g, AnnotationItem item, int bottom)
        {
            String[] f = fields(item);
            int style = f[4].equals("Bold") ? Font.BOLD : Font.PLAIN;
            g.setColor(item.getColor());
            g.setFont(new Font(Font.SANS_SERIF, style, Integer.parseInt(f[2])));
            // Above or below the stems and their labels.
            int y = f[3].equals("Up") ? TRACK_TOP - 80 : bottom + 80 + g.getFontMetrics().getAscent();
            g.drawString(f[0], MARGIN + Integer.parseInt(f[1]), y);
        }

        private void paintSite(Graphics g, AnnotationItem item, int length, int bottom)
        {
            String[] f = fields(item);
            if(!f[5].equals("Show"))
                return;
            int x = MARGIN + (int)Math.round(Integer.parseInt(f[0]) * (double)TRACK_WIDTH / length);
            int stem = Integer.parseInt(f[2]);
            String placement = f[3];
            g.setColor(item.getColor());
            g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, Integer.parseInt(f[4])));
            FontMetrics fm = g.getFontMetrics();
            int width = fm.stringWidth(f[1]);
            int labelX;
            if(placement.endsWith("Left"))
                labelX = x - width;
            else
            if(placement.endsWith("Right"))
                labelX = x;
            else
                labelX = x - width / 2;
            if(placement.startsWith("Top"))
            {
                g.drawLine(x, TRACK_TOP, x, TRACK_TOP - stem);
                g.drawString(f[1], labelX, TRACK_TOP - stem - fm.getDescent());
            } else
            {
                g.drawLine(x, bottom, x, bottom + stem);
                g.drawString(f[1], labelX, bottom + stem + fm.getAscent());
            }
        }
    }
}
