/*
 * Pairs a hit position with the peptide window taken there; CentralCodeSearcher builds these and
 * AverageScoreCalculator scores their sequences.
 */
package prediction;

public final class CodeMatch
{
  private int position;
  private String sequence;

  public CodeMatch(int position, String sequence)
  {
    this.position = position;
    this.sequence = sequence;
  }

  public final int getPosition()
  {
    return this.position;
  }

  public final String getSequence()
  {
    return this.sequence;
  }

  @Override
  public final String toString()
  {
    // Adds a NUL character and 0.0 as fixed third and fourth columns.
    return this.position + "\t" + this.sequence + "\t" + '\0' + "\t" + 0.0D;
  }
}
