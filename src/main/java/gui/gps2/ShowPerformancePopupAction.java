package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class passes its action events to the showPerformance handler of the GPS2 frame.
 * 
 */

final class ShowPerformancePopupAction implements ActionListener {

	/** The frame. */
	private GPS2Frame frame;

	/**
	 * Instantiates a new show performance popup action.
	 * 
	 * @param thisFrame
	 *            the this frame
	 */
	ShowPerformancePopupAction(final GPS2Frame thisFrame) {

		frame = thisFrame;

	}

	/** {@inheritDoc} */
	public final void actionPerformed(final ActionEvent e) {

		// Delegates to the static GPS2Frame.showPerformance, using the frame stored at construction; this
		// class holds no other state.
		GPS2Frame.showPerformance(frame, e);

	}

}
