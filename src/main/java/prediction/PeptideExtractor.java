package prediction;

/**
 * Cuts a fixed-length window out of a sequence around one residue.
 */
public final class PeptideExtractor {

	/**
	 * The windowLength residues that put the residue at the 1-based index at the 0-based
	 * hitPosition of the window. Places before the start or past the end of the sequence are '*'.
	 * For example, index 2 of "MKST" with hitPosition 2 and windowLength 5 gives "*MKST".
	 */
	public static String extract(String sequence, int index, int hitPosition, int windowLength) {
		StringBuffer window = new StringBuffer();
		int start = index - 1 - hitPosition;
		for (int i = start; i < start + windowLength; i++) {
			if (i >= 0 && i < sequence.length()) {
				window.append(sequence.charAt(i));
			} else {
				window.append('*');
			}
		}
		return window.toString();
	}
}
