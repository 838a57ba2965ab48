package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.submit along with its frame.
 */
final class SubmitAction implements ActionListener {
	private GPS2Frame frame;

	SubmitAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.submit(frame, e);
	}
}
