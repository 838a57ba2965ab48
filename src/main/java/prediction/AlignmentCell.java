/*
 * One cell of an alignment grid: a fixed row and column, a settable score and a link to the
 * predecessor cell. SmithWaterman.traceback follows these links back to a score-0 cell.
 */
package prediction;

final class AlignmentCell
{
  private AlignmentCell previous;
  private int score;
  private int row;
  private int column;

  public AlignmentCell(int row, int column)
  {
    this.row = row;
    this.column = column;
  }

  public final void setScore(int score)
  {
    this.score = score;
  }

  public final int getScore()
  {
    return this.score;
  }

  public final void setPrevious(AlignmentCell previous)
  {
    this.previous = previous;
  }

  public final int getRow()
  {
    return this.row;
  }

  public final int getColumn()
  {
    return this.column;
  }

  public final AlignmentCell getPrevious()
  {
    return this.previous;
  }

  @Override
  public final String toString()
  {
    // Printing previous calls its toString, so the output nests the whole predecessor chain back
    // to a cell with none.
    return "Cell(" + this.row + ", " + this.column + "): " + 
      "score=" + this.score + ", " + 
      "prevCell=" + this.previous + "]";
  }
}
