package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class passes its action events to the visualizeSelected handler of the GPS2 frame.
 * 
 */

final class VisualizeSelectedAction implements ActionListener {

	/** The frame. */
	private GPS2Frame frame;

	/**
	 * Instantiates a new visualize selected action.
	 * 
	 * @param thisFrame
	 *            the this frame
	 */
	VisualizeSelectedAction(final GPS2Frame thisFrame) {

		frame = thisFrame;

	}

	/** {@inheritDoc} */
	public final void actionPerformed(final ActionEvent e) {

		// Delegates to the static GPS2Frame.visualizeSelected, using the frame stored at construction; this
		// class holds no other state.
		GPS2Frame.visualizeSelected(frame, e);

	}

}
