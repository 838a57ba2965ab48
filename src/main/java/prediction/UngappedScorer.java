/*
 * Sums substitution scores position by position without gaps, and reports negative totals as 0.
 */
package prediction;

public final class UngappedScorer implements AlignmentScorer {
	private SubstitutionMatrix matrix;

	public UngappedScorer(int[][] scores) {
		this.matrix = new SubstitutionMatrix(scores);
	}

	public final int score(String first, String second) {
		int total = 0;
		// Runs over the length of first. If second is shorter, charAt throws and the whole score
		// becomes 0, as for "AC" against "A".
		try {
			for (int j = 0; j < first.length(); j++) {
				total += this.matrix.lookup(first.charAt(j), second.charAt(j));
			}
		} catch (Exception e) {
			total = 0;
		}
		if (total < 0) {
			total = 0;
		}
		return total;
	}
}
