package gui.gps2;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Hands each property change to GPS2Frame.splitPaneChanged along with its frame.
 */
final class SplitPaneChangeListener implements PropertyChangeListener {
	private GPS2Frame frame;

	SplitPaneChangeListener(GPS2Frame frame) {
		this.frame = frame;
	}

	public final void propertyChange(PropertyChangeEvent e) {
		GPS2Frame.splitPaneChanged(frame, e);
	}
}
