package gui;

import javax.swing.JFrame;

final class CitationDialogLauncher
    implements Runnable
{

    public final void run()
    {
        CitationDialog citationdialog = new CitationDialog(new JFrame(), true, "/gui/csspalm2/citation.html");
        // Closing the citation dialog ends the JVM.
        citationdialog.addWindowListener(new ExitOnCloseAdapter(this));
        citationdialog.setVisible(true);
    }
}
