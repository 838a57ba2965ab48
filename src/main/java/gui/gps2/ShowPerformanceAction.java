package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.showPerformance along with its frame.
 */
final class ShowPerformanceAction implements ActionListener {
	private GPS2Frame frame;

	ShowPerformanceAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.showPerformance(frame, e);
	}
}
