package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.showAbout along with its frame.
 */
final class ShowAboutAction implements ActionListener {
	private GPS2Frame frame;

	ShowAboutAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.showAbout(frame, e);
	}
}
