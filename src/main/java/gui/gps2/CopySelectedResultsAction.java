package gui.gps2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class passes its action events to the copySelectedResults handler of the GPS2 frame.
 * 
 */

final class CopySelectedResultsAction implements ActionListener {

	/** The frame. */
	private GPS2Frame frame;

	/**
	 * Instantiates a new copy selected results action.
	 * 
	 * @param thisframe
	 *            the gPS2Frame
	 */
	CopySelectedResultsAction(final GPS2Frame thisframe) {

		frame = thisframe;

	}

	/** {@inheritDoc} */
	public final void actionPerformed(final ActionEvent e) {

		// Delegates to the static GPS2Frame.copySelectedResults, using the frame stored at construction; this
		// class holds no other state.
		GPS2Frame.copySelectedResults(frame, e);

	}

}
