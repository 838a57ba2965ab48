/*
 * Opens a PerformanceDialog owned by a fresh JFrame, attaching an ExitOnCloseDialogListener before
 * making it visible.
 */
package gui.gps2;

import javax.swing.JFrame;

final class PerformanceDialogLauncher implements Runnable {

    public final void run() {
        PerformanceDialog performanceDialog = new PerformanceDialog(new JFrame(), true);
        performanceDialog.addWindowListener(new ExitOnCloseDialogListener(this));
        performanceDialog.setVisible(true);
    }
}
