/*
 * Averages the ungapped substitution score of a query against the sequence of every CodeMatch in
 * the hit list.
 */
package prediction;

import java.util.LinkedList;

public final class AverageScoreCalculator {
	private AlignmentScorer scorer;
	private LinkedList hits;

	public AverageScoreCalculator(LinkedList hits, int[][] scores) {
		this.hits = hits;
		this.scorer = new UngappedScorer(scores);
	}

	public final double averageScore(String query) {
		double total = 0.0D;

		for (CodeMatch match : (LinkedList<CodeMatch>) this.hits) {
			total += this.scorer.score(match.getSequence(), query);
		}
		// With an empty hit list this is 0.0 divided by 0, which gives NaN rather than an
		// exception.
		return total / this.hits.size();
	}
}
