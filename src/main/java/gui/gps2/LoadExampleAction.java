package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.loadExample along with its frame.
 */
final class LoadExampleAction implements ActionListener {
	private GPS2Frame frame;

	LoadExampleAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.loadExample(frame, e);
	}
}
