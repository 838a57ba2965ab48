package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.exportResults along with its frame.
 */
final class ExportResultsAction implements ActionListener {
	private GPS2Frame frame;

	ExportResultsAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.exportResults(frame, e);
	}
}
