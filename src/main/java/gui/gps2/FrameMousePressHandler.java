package gui.gps2;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands each mouse press to GPS2Frame.inputAreaMousePressed along with its frame.
 */
final class FrameMousePressHandler extends MouseAdapter {
	private GPS2Frame frame;

	FrameMousePressHandler(GPS2Frame frame) {
		this.frame = frame;
	}

	@Override
	public final void mousePressed(MouseEvent e) {
		GPS2Frame.inputAreaMousePressed(frame, e);
	}
}
