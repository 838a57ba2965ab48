package gui.gps2;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class exits the application when the window it listens to is closing.
 * 
 */

final class ExitOnCloseDialogListener extends WindowAdapter {

	/**
	 * Instantiates a new exit on close listener.
	 * 
	 * @param launch
	 *            the launch
	 */
	ExitOnCloseDialogListener(final PerformanceDialogLauncher launch) {

	}

	/** {@inheritDoc} */
	public final void windowClosing(final WindowEvent e) {
		// This ends the whole JVM with status 0, not only the dialog.
		System.exit(0);
	}

}
