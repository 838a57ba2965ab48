/*
 * Builds a new GPS2Frame and hands it to GuiUtils.showCentered when run.
 */
package gui.gps2;

import gui.GuiUtils;

final class GPS2FrameLauncher implements Runnable {
	public final void run() {
		GPS2Frame frame = new GPS2Frame();
		GuiUtils.showCentered(frame);
	}
}
