/*
 * Opens a modal citation dialog on a new frame and ends the program when that dialog is closed.
 */
package gui;

import javax.swing.JFrame;

final class CitationDialogLauncher
    implements Runnable
{

    public final void run()
    {
        CitationDialog dialog = new CitationDialog(new JFrame(), true, "/gui/csspalm2/citation.html");
        dialog.addWindowListener(new ExitOnCloseAdapter(this));
        dialog.setVisible(true);
    }
}
