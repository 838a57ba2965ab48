/*
 * Checks that the citation dialog's editor pane opens an option dialog only for an activated
 * hyperlink, and that its message is a text field holding the link's address.
 */
package gui;

import static org.junit.Assert.assertEquals;

import java.net.URL;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;

import org.junit.Test;

public class CitationDialogTest {

    @Test
    public void onlyAnActivatedLinkShowsItsAddress() throws Exception {
        CitationDialog dialog = new CitationDialog(null, false, "/gui/gps2/acknowledgement.html");
        URL url = new URL("https://www.uniprot.org/");
        // Started before the events so that the option dialog is closed and its message kept
        // instead of blocking the test.
        DialogCloser closer = new DialogCloser();
        dialog.editorPane.fireHyperlinkUpdate(
                new HyperlinkEvent(dialog.editorPane, HyperlinkEvent.EventType.ENTERED, url, "entered"));
        dialog.editorPane.fireHyperlinkUpdate(
                new HyperlinkEvent(dialog.editorPane, HyperlinkEvent.EventType.ACTIVATED, url, url.toString()));
        List<Object> messages = closer.finish();
        dialog.dispose();
        // One message means the ENTERED event opened no dialog.
        assertEquals(1, messages.size());
        assertEquals("https://www.uniprot.org/", ((JTextField) messages.get(0)).getText());
    }
}
