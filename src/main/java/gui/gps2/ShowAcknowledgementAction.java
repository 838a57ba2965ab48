package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.showAcknowledgement along with its frame.
 */
final class ShowAcknowledgementAction implements ActionListener {
	private GPS2Frame frame;

	ShowAcknowledgementAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.showAcknowledgement(frame, e);
	}
}
