/*
 * Searches a tab-separated classpath resource of peptides and their semicolon-separated
 * annotations. A peptide is kept when the residue at its 1-based position 16 is one of the
 * central-code characters and one of its annotations equals a term in the semicolon-separated
 * query. Each kept peptide goes to PeptideExtractor for a window, which is stored with hitPosition
 * as a CodeMatch.
 */
package prediction;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class CentralCodeSearcher {
	private String centralCode;
	private int codeIndex;
	private int hitPosition;
	private int windowLength;
	private final BufferedReader reader;

	public CentralCodeSearcher(String centralCode, int codeIndex, int hitPosition, int windowLength,
			String resourceName) {
		this.centralCode = centralCode;
		// the central residue is always read from position 16 of a stored peptide
		this.codeIndex = 16;
		this.hitPosition = hitPosition;
		this.windowLength = windowLength;
		// search reads this reader to its end and closes it, so a second search on the same
		// instance finds nothing.
		this.reader = new BufferedReader(new InputStreamReader(
				CentralCodeSearcher.class.getResourceAsStream(resourceName)));
	}

	/**
	 * Returns CodeMatch objects in file order. An IOException or NumberFormatException ends the
	 * scan quietly and returns the matches found so far.
	 */
	public final LinkedList search(String query) {
		LinkedList matches = new LinkedList();
		try (this.reader) {
			while (this.reader.ready()) {
				String line = this.reader.readLine();

				StringTokenizer lineTokenizer = new StringTokenizer(line, "\t");

				String peptide = lineTokenizer.nextToken();
				// Index 15 holds 1-based position 16. A peptide shorter than 16 characters raises
				// StringIndexOutOfBoundsException, which none of the catch clauses here handles.
				String centralResidue = String.valueOf(peptide.charAt(this.codeIndex - 1));
				if (matchesCentralCode(this.centralCode, centralResidue)) {
					String annotations = lineTokenizer.nextToken();

					StringTokenizer annotationTokenizer = new StringTokenizer(annotations, ";");

					boolean searching = true;
					while (annotationTokenizer.hasMoreTokens() && searching) {
						String annotation = annotationTokenizer.nextToken().trim();
						// The query is tokenized again for each annotation because a
						// StringTokenizer can be walked only once.
						StringTokenizer queryTokenizer = new StringTokenizer(query, ";");
						while (queryTokenizer.hasMoreTokens()) {
							if (annotation.equals(queryTokenizer.nextToken().trim())) {
								String window = PeptideExtractor.extract(
										peptide, this.codeIndex, this.hitPosition,
										this.windowLength);

								matches.add(new CodeMatch(this.hitPosition, window));

								// After a match, no further annotations of this line are checked.
								// The current query scan still runs to its end, so a query that
								// names the same term twice adds the line twice.
								searching = false;
							}
						}
					}
				}
			}
		} catch (NumberFormatException e) {
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}
		return matches;
	}

	/**
	 * True when the residue's first character appears anywhere in codes; with codes "ST", residue
	 * "T" matches and "Y" does not. An empty codes string prints a message and matches nothing.
	 */
	private static boolean matchesCentralCode(String codes, String residue) {
		boolean found = false;

		int length = codes.length();
		if (length > 0) {
			for (int j = 0; j < length; j++) {
				if (codes.charAt(j) == residue.charAt(0)) {
					found = true;
				}
			}

		} else {
			System.out.println("CentralCode miss");
		}
		return found;
	}
}
