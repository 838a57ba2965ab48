package gui.gps2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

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
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					KinaseFamilyAnalyser.class.getResourceAsStream("/gui/gps2/kinases.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.trim().equals("")) {
					kinases.add(new Kinase(line));
				}
			}
			reader.close();
		} catch (IOException e) {
		}
		return kinases;
	}

}
