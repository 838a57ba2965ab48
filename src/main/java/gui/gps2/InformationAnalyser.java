package gui.gps2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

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
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					InformationAnalyser.class.getResourceAsStream("/gui/gps2/kinase_info.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.trim().equals("")) {
					kinases.add(new KinaseInfo(line));
				}
			}
			reader.close();
		} catch (IOException e) {
		}
		return kinases;
	}

}
