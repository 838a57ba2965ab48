package gui.gps2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

/**
 * Opens the result popup menu of the thread's frame on a right-button press in a result table.
 */
final class ResultPopupMouseAdapter extends MouseAdapter {

	private PredictionThread thread;

	ResultPopupMouseAdapter(final PredictionThread predictionThread) {
		thread = predictionThread;
	}

	/** {@inheritDoc} */
	public final void mousePressed(final MouseEvent e) {
		// Placed at the click point in table coordinates, as inputAreaMousePressed does for the
		// input area.
		if (SwingUtilities.isRightMouseButton(e)) {
			thread.frame.resultPopupMenu.show(e.getComponent(), e.getX(), e.getY());
		}
	}

}
