package gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.IOException;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

/**
 * A page of text: shows an HTML resource in a read-only pane. An activated link shows its
 * address.
 */
public final class CitationDialog extends JDialog
{

    JEditorPane editorPane;

    public CitationDialog(Frame frame, boolean flag, String s)
    {
        super(frame, flag);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        editorPane = new JEditorPane();
        editorPane.setEditable(false);
        editorPane.addHyperlinkListener(new HyperlinkForwarder(this));
        try
        {
            editorPane.setPage(CitationDialog.class.getResource(s));
        }
        catch(IOException ioexception) { }
        getContentPane().add(new JScrollPane(editorPane), BorderLayout.CENTER);
        setPreferredSize(new Dimension(500, 350));
        pack();
    }

    static void handleHyperlink(CitationDialog citationdialog, HyperlinkEvent hyperlinkevent)
    {
        // Entering and leaving a link do nothing; only a click shows its address.
        if(hyperlinkevent.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            TextDisplay.show(hyperlinkevent.getDescription());
    }

    public static void main(String args[])
    {
        // The launcher runs on the event dispatch thread.
        EventQueue.invokeLater(new CitationDialogLauncher());
    }
}
