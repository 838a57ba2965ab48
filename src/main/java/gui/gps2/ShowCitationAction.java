package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.showCitation along with its frame.
 */
final class ShowCitationAction implements ActionListener {
	private GPS2Frame frame;

	ShowCitationAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.showCitation(frame, e);
	}
}
