package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class passes its action events to the showContact handler of the GPS2 frame.
 * 
 */

final class ShowContactAction implements ActionListener {

	/** The frame. */
	private GPS2Frame frame;

	/**
	 * Instantiates a new show contact action.
	 * 
	 * @param thisFrame
	 *            the this frame
	 */
	ShowContactAction(final GPS2Frame thisFrame) {

		frame = thisFrame;

	}

	/** {@inheritDoc} */
	public final void actionPerformed(final ActionEvent e) {

		// Delegates to the static GPS2Frame.showContact, using the frame stored at construction; this
		// class holds no other state.
		GPS2Frame.showContact(frame, e);

	}

}
