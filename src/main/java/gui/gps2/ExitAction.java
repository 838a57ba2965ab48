package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.exit along with its frame.
 */
final class ExitAction implements ActionListener {
	private GPS2Frame frame;

	ExitAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.exit(frame, e);
	}
}
