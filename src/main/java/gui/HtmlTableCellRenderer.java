package gui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public final class HtmlTableCellRenderer extends DefaultTableCellRenderer
{

    private int highlightIndex;

    public HtmlTableCellRenderer(int i)
    {
        // The argument has no effect. Index 7 is always highlighted. Alignment 0 means centred.
        highlightIndex = 7;
        setHorizontalAlignment(0);
    }

    public final Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i, int j)
    {
        String s = String.valueOf(obj);
        StringBuffer stringbuffer = new StringBuffer("<html>");
        // A leading space makes the rest of the text bold. Otherwise the character at index 7 is
        // shown in red, and text shorter than 8 characters gets no red.
        if(!s.equals(""))
            if(s.charAt(0) == ' ')
                stringbuffer.append((new StringBuilder()).append("<Strong>").append(s.substring(1)).append("</Strong>").toString());
            else
                for(int k = 0; k < s.length(); k++)
                    if(k == highlightIndex)
                        stringbuffer.append((new StringBuilder()).append("<font color='red'>").append(s.charAt(k)).append("</font>").toString());
                    else
                        stringbuffer.append(s.charAt(k));

        stringbuffer.append("</html>");
        JTable jtable1;
        (jtable1 = new JTable(1, 1)).setDefaultRenderer(Object.class, new HighlightRenderer());
        jtable1.setValueAt(stringbuffer.toString(), 0, 0);
        if(flag)
        {
            // Background and grid colour are set to the same value, so the inner grid cannot be
            // seen.
            jtable1.setBackground(jtable.getSelectionBackground());
            jtable1.setGridColor(jtable.getSelectionBackground());
        } else
        {
            jtable1.setBackground(jtable.getBackground());
            jtable1.setGridColor(jtable.getBackground());
        }
        // The row height is copied so the inner table fills the outer row.
        jtable1.setRowHeight(jtable.getRowHeight());
        return jtable1;
    }
}
