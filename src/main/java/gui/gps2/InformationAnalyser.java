package gui.gps2;

import java.util.LinkedList;

import gui.GuiUtils;

/**
 * Loads the kinase information of the resource /gui/gps2/kinase_info.txt, one per line.
 */
public final class InformationAnalyser {

	/**
	 * The kinase information in file order. Blank lines are skipped; a read error ends the list
	 * there.
	 * 
	 * @return the kinase information
	 */
	public final LinkedList loadKinases() {
		LinkedList kinases = new LinkedList();
		for (Object line : GuiUtils.readLines("/gui/gps2/kinase_info.txt")) {
			kinases.add(new KinaseInfo((String) line));
		}
		return kinases;
	}

}
