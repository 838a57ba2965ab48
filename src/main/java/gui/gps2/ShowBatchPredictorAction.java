package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Hands each action event to GPS2Frame.showBatchPredictor along with its frame.
 */
final class ShowBatchPredictorAction implements ActionListener {
	private GPS2Frame frame;

	ShowBatchPredictorAction(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e) {
		GPS2Frame.showBatchPredictor(frame, e);
	}
}
