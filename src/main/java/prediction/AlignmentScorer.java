/*
 * Common contract for the pairwise scorers here: two sequences in, one int score out.
 */
package prediction;

public interface AlignmentScorer {
  int score(String first, String second);
}
