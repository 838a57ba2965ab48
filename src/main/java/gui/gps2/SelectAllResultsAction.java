package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.selectAllResults along with its frame.
 */
final class SelectAllResultsAction implements ActionListener {
	private GPS2Frame frame;

	SelectAllResultsAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.selectAllResults(frame, e);
	}
}
