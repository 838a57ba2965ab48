package gui.gps2;

import javax.swing.JFrame;

/**
 * Opens a GPS2BatchDialog on a fresh JFrame owner, with the close listener attached before the
 * dialog is shown.
 */
final class BatchDialogLauncher implements Runnable {

    public final void run() {
        GPS2BatchDialog batchDialog = new GPS2BatchDialog(new JFrame(), true);
        batchDialog.addWindowListener(new ExitOnCloseListener(this));
        batchDialog.setVisible(true);
    }
}
