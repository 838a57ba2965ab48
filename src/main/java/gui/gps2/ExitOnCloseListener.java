package gui.gps2;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * This class exits the application when the window it listens to is closing.
 * 
 */

final class ExitOnCloseListener extends WindowAdapter {

	/**
	 * Instantiates a new exit on close listener.
	 * 
	 * @param launch
	 *            the launch
	 */
	ExitOnCloseListener(final BatchDialogLauncher launch) {

	}

	/** {@inheritDoc} */
	public final void windowClosing(final WindowEvent e) {
		// This ends the whole JVM with status 0, not just the window, so any running batch work
		// stops too.
		System.exit(0);
	}

}
