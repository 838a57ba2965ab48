/*
 * Passes each hyperlink event to CitationDialog.handleHyperlink, together with the dialog given at
 * construction.
 */
package gui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class HyperlinkForwarder
    implements HyperlinkListener
{

    private CitationDialog dialog;

    HyperlinkForwarder(CitationDialog citationDialog)
    {
        dialog = citationDialog;
    }

    public final void hyperlinkUpdate(HyperlinkEvent event)
    {
        CitationDialog.handleHyperlink(dialog, event);
    }
}
