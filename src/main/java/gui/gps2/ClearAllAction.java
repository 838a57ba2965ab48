package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.clearAll along with its frame.
 */
final class ClearAllAction implements ActionListener {
	private GPS2Frame frame;

	ClearAllAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.clearAll(frame, e);
	}
}
