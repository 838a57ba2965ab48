package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class passes its action events to the visualizeAll handler of the GPS2 frame.
 * 
 */

final class VisualizeAllAction implements ActionListener {

	/** The frame. */
	private GPS2Frame frame;

	/**
	 * Instantiates a new visualize all action.
	 * 
	 * @param thisFrame
	 *            the this frame
	 */
	VisualizeAllAction(final GPS2Frame thisFrame) {

		frame = thisFrame;

	}

	/** {@inheritDoc} */
	public final void actionPerformed(final ActionEvent e) {

		// Delegates to the static GPS2Frame.visualizeAll, using the frame stored at construction; this
		// class holds no other state.
		GPS2Frame.visualizeAll(frame, e);

	}

}
