/*
 * Action listener that forwards each event to GPS2BatchDialog.openFiles with the dialog it was
 * built with.
 */
package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenFilesAction implements ActionListener {

    /**
     * Set once by the constructor; every event goes to this dialog.
     */
    private GPS2BatchDialog dialog;

    OpenFilesAction(GPS2BatchDialog batchDialog) {
        dialog = batchDialog;
    }

    /**
     * Delegates each event to GPS2BatchDialog.openFiles with the stored dialog.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
        GPS2BatchDialog.openFiles(dialog, actionEvent);
    }
}
