/*
 * Reads a FASTA file whose headers hold a name and comma-separated 1-based positions. It checks
 * the residue at each listed position against the allowed characters. Allowed residues become
 * AnalysisRecord entries annotated N/A. Other positions, and sequences that are missing or too
 * short, are reported on standard output.
 */
package prediction;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class FastaRAnalysis {
	private LinkedList entries;
	private String validChars;

	private FastaRAnalysis(String validChars, int sWindowMinus, int sWindowPlus, File file)
			throws IOException {
		this.validChars = validChars;
		FastaReader reader = new FastaReader(file);
		this.entries = reader.readEntries();
		buildRecords();
	}

	private LinkedList buildRecords() {
		LinkedList records = new LinkedList();
		for (FastaEntry entry : (LinkedList<FastaEntry>) this.entries) {
			String header = entry.getHeader();

			// header layout: ">name<TAB>comma separated positions"
			StringTokenizer tokenizer = new StringTokenizer(header, "\t");
			// substring(1) drops the leading '>' from the name.
			String name = tokenizer.nextToken().substring(1);
			String positions = tokenizer.nextToken();
			String sequence = entry.getSequence();
			tokenizer = new StringTokenizer(positions, ",");
			while (tokenizer.hasMoreTokens()) {
				// A non-numeric position token throws NumberFormatException, which propagates out
				// of the constructor.
				int pos = Integer.parseInt(tokenizer.nextToken());
				// Positions are 1-based, so pos 5 reads charAt(4), and pos equal to the length is
				// the last residue. A sequence that failed validation is null and has no residues.
				if (sequence != null && sequence.length() >= pos) {
					char residue = sequence.charAt(pos - 1);
					boolean valid = false;
					// Linear scan of the allowed characters; with "ST", residue 'T' is valid and
					// 'Y' is not.
					for (int i = 0; i < this.validChars.length(); i++) {
						if (residue == this.validChars.charAt(i)) {
							valid = true;
							break;
						}
					}

					if (valid) {
						records.add(
								new AnalysisRecord(name, pos, sequence, String.valueOf(residue), "N/A"));
					} else {
						// Position and residue are printed run together, for example 12Y.
						System.out.println("Code Error:\t" + header + "\t" + pos + residue);
					}
				} else {
					// Reached for a null sequence or a position past its end; for a sequence of
					// length 10, position 11 lands here.
					System.out.println("Sequence Error:\t" + header + "\t" + sequence);
				}
			}
		}
		return records;
	}

	public static void main(String[] args) throws IOException {
		// Allows only residues S and T, reading from a fixed file path.
		new FastaRAnalysis("ST", 15, 15, new File("E:/17525332.fr"));
	}
}
