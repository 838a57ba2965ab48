package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.selectAllResults along with its frame.
 */
final class FrameSaveAction implements ActionListener {
	private GPS2Frame frame;

	FrameSaveAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.selectAllResults(frame, e);
	}
}
