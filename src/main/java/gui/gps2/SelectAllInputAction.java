package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class passes its action events to the selectAllInput handler of the GPS2
 * frame.
 * 
 */

final class SelectAllInputAction implements ActionListener {

	/** The frame. */
	private GPS2Frame frame;

	/**
	 * Instantiates a new select all input action.
	 * 
	 * @param thisFrame
	 *            the this frame
	 */
	SelectAllInputAction(final GPS2Frame thisFrame) {

		frame = thisFrame;

	}

	/** {@inheritDoc} */
	public final void actionPerformed(final ActionEvent e) {

		// Delegates to the static GPS2Frame.selectAllInput, using the frame stored at construction; this
		// class holds no other state of its own.
		GPS2Frame.selectAllInput(frame, e);

	}

}
