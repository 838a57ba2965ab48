package prediction;

import java.util.LinkedList;

/**
 * Finds every residue of a sequence that is one of the given codes and cuts its window.
 */
public final class SequenceScanner {
	private String sequence;
	private String codes;
	private int hitPosition;
	private int windowLength;

	public SequenceScanner(String sequence, String codes, int hitPosition, int windowLength) {
		this.sequence = sequence;
		this.codes = codes;
		this.hitPosition = hitPosition;
		this.windowLength = windowLength;
	}

	/**
	 * One CodeMatch per matching residue, in sequence order, holding its 1-based position and
	 * its window.
	 */
	public final LinkedList scan() {
		LinkedList matches = new LinkedList();
		for (int i = 0; i < this.sequence.length(); i++) {
			if (this.codes.indexOf(this.sequence.charAt(i)) >= 0) {
				matches.add(new CodeMatch(i + 1, PeptideExtractor.extract(this.sequence, i + 1,
						this.hitPosition, this.windowLength)));
			}
		}
		return matches;
	}
}
