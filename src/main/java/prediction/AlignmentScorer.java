package prediction;

/**
 * Scores two strings. None of the implementations shown here returns a negative value.
 */
public abstract interface AlignmentScorer {
  public abstract int score(String first, String second);
}
