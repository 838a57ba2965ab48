package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class BatchSubmitAction implements ActionListener {

    private GPS2BatchDialog dialog;

    BatchSubmitAction(GPS2BatchDialog batchDialog) {
        dialog = batchDialog;
    }

    /**
     * Delegates each event to GPS2BatchDialog.submit with the stored dialog.
     */
    public final void actionPerformed(ActionEvent actionEvent) {
        GPS2BatchDialog.submit(dialog, actionEvent);
    }
}
