package gui.gps2;

import java.util.LinkedList;

import gui.GuiUtils;

/**
 * Loads the kinases of the resource /gui/gps2/kinases.txt, one per line.
 */
public final class KinaseFamilyAnalyser {

	/**
	 * The kinases in file order. Blank lines are skipped; a read error ends the list there.
	 * 
	 * @return the kinases
	 */
	public final LinkedList loadFamilies() {
		LinkedList kinases = new LinkedList();
		for (Object line : GuiUtils.readLines("/gui/gps2/kinases.txt")) {
			kinases.add(new Kinase((String) line));
		}
		return kinases;
	}

}
