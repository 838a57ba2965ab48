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

    public CitationDialog(Frame owner, boolean modal, String page)
    {
        super(owner, modal);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        editorPane = new JEditorPane();
        editorPane.setEditable(false);
        editorPane.addHyperlinkListener(new HyperlinkForwarder(this));
        try
        {
            editorPane.setPage(CitationDialog.class.getResource(page));
        }
        catch(IOException e) { }
        getContentPane().add(new JScrollPane(editorPane), BorderLayout.CENTER);
        setPreferredSize(new Dimension(500, 350));
        pack();
    }

    static void handleHyperlink(CitationDialog dialog, HyperlinkEvent event)
    {
        // Entering and leaving a link do nothing; only a click shows its address.
        if(event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            TextDisplay.show(event.getDescription());
    }

    public static void main(String args[])
    {
        // The launcher runs on the event dispatch thread.
        EventQueue.invokeLater(new CitationDialogLauncher());
    }
}
