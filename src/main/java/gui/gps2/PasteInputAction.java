package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class passes its action events to the pasteInput handler of the GPS2 frame.
 * 
 */

final class PasteInputAction implements ActionListener {

	/** The frame. */
	private GPS2Frame frame;

	/**
	 * Instantiates a new paste input action.
	 * 
	 * @param thisFrame
	 *            the this frame
	 */
	PasteInputAction(final GPS2Frame thisFrame) {

		frame = thisFrame;

	}

	/** {@inheritDoc} */
	public final void actionPerformed(final ActionEvent e) {

		// Delegates to the static GPS2Frame.pasteInput, using the frame stored at construction; this
		// class holds no other state.
		GPS2Frame.pasteInput(frame, e);

	}

}
