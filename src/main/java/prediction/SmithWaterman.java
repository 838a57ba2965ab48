/*
 * Computes a local alignment score with the Smith-Waterman recurrence and a -4 gap penalty. The
 * grid holds one AlignmentCell per prefix pair, with rows for second and columns for first.
 * initCells resets every cell to score 0 with no predecessor. fillCells then computes each cell
 * from its upper, left and diagonal neighbours, keeps only positive scores and tracks the best
 * cell. score returns that cell's score, and traceback walks predecessor links from it to rebuild
 * the aligned strings, so it is meaningful only after fillCells.
 */
package prediction;

import gui.GuiUtils;

public class SmithWaterman implements AlignmentScorer {
  private String sequence1;
  private String sequence2;
  private AlignmentCell[][] cells;
  private SubstitutionMatrix substitutionMatrix;
  private int gapPenalty = -4;
  /**
   * Highest-scoring cell so far. It starts at cells[0][0] with score 0, so an alignment with no
   * positive cell scores 0.
   */
  private AlignmentCell bestCell;

  private SmithWaterman(int[][] substitutionMatrix, int gapPenalty) {
    this.substitutionMatrix = new SubstitutionMatrix(substitutionMatrix);
  }

  public final int score(String first, String second) {
    this.sequence1 = first;
    this.sequence2 = second;
    // The extra row and column hold empty prefixes; second "AB" with first "XYZ" gives a 3 by 4
    // grid.
    this.cells = new AlignmentCell[second.length() + 1][first.length() + 1];

    initCells();
    fillCells();

    return this.bestCell.getScore();
  }

  private void initCells() {
    // Each cell is a new object with score 0 and no predecessor. Border cells stay that way, and
    // traceback stops at such zero cells.
    for (int i = 0; i < this.cells.length; i++) {
      for (int j = 0; j < this.cells[i].length; j++) {
        this.cells[i][j] = new AlignmentCell(i, j);
      }
    }
    for (int row = 0; row < this.cells.length; row++) {
      for (int col = 0; col < this.cells[row].length; col++) {
        this.cells[row][col].setScore(0);
      }
    }
    for (int row = 0; row < this.cells.length; row++) {
      for (int col = 0; col < this.cells[row].length; col++) {
        this.cells[row][col].setPrevious(null);
      }
    }
    this.bestCell = this.cells[0][0];
  }

  private void fillCells() {
    for (int i = 1; i < this.cells.length; i++) {
      for (int j = 1; j < this.cells[i].length; j++) {
        AlignmentCell curr = this.cells[i][j];
        AlignmentCell up = this.cells[i - 1][j];
        AlignmentCell left = this.cells[i][j - 1];
        AlignmentCell diagonal = this.cells[i - 1][j - 1];

        int fromAbove = up.getScore() + this.gapPenalty;
        int fromLeft = left.getScore() + this.gapPenalty;
        // curr.getRow() - 1 and curr.getColumn() - 1 are i - 1 and j - 1, the residues of second
        // and first that this cell pairs.
        int fromDiagonal = diagonal.getScore() + this.substitutionMatrix
            .lookup(this.sequence2.charAt(curr.getRow() - 1), this.sequence1.charAt(curr.getColumn() - 1));

        // local alignment: a cell keeps score 0 and no predecessor unless a positive score is reached
        if (fromAbove >= fromLeft) {
          // Ties go to the diagonal, then to above over left.
          if (fromDiagonal >= fromAbove) {
            // A best move that is not positive leaves the cell as initialized; for example,
            // diagonal 0 plus a -1 substitution, with both gaps at -4, stays 0 with no
            // predecessor.
            if (fromDiagonal > 0) {
              curr.setScore(fromDiagonal);
              curr.setPrevious(diagonal);
            }
          }
          else if (fromAbove > 0) {
            curr.setScore(fromAbove);
            curr.setPrevious(up);
          }
        }
        else if (fromDiagonal >= fromLeft) {
          if (fromDiagonal > 0) {
            curr.setScore(fromDiagonal);
            curr.setPrevious(diagonal);
          }
        }
        else if (fromLeft > 0) {
          curr.setScore(fromLeft);
          curr.setPrevious(left);
        }

        // The strict comparison keeps the first cell in row-major order among cells with equal
        // best scores.
        if (curr.getScore() > this.bestCell.getScore()) {
          this.bestCell = curr;
        }
      }
    }
  }

  /**
   * Prepends one alignment column per step from bestCell. The loop stops at the first score-0
   * cell. Every positive cell has a predecessor from fillCells, so getPrevious is non-null inside
   * the loop. If bestCell is still the corner, both strings are empty.
   */
  private String[] traceback() {
    StringBuffer alignedFirst = new StringBuffer();
    StringBuffer alignedSecond = new StringBuffer();

    AlignmentCell cell = this.bestCell;

    while (cell.getScore() != 0) {

      // A step from above changes only the row, so first gets '-'; a step from the left changes
      // only the column, so second gets '-'.
      if (cell.getRow() - cell.getPrevious().getRow() == 1) {
        alignedSecond.insert(0, this.sequence2.charAt(cell.getRow() - 1));
      }
      else {
        alignedSecond.insert(0, '-');
      }
      if (cell.getColumn() - cell.getPrevious().getColumn() == 1) {
        alignedFirst.insert(0, this.sequence1.charAt(cell.getColumn() - 1));
      }
      else {
        alignedFirst.insert(0, '-');
      }
      cell = cell.getPrevious();
    }
    return new String[] { alignedFirst.toString(), alignedSecond.toString() };
  }

  @Override
  public String toString() {
    return "[NeedlemanWunsch: sequence1=" + this.sequence1 + ", sequence2=" + this.sequence2 + "]";
  }

  /**
   * Prints the best score for the two sample peptides and rebuilds the same grid. It then prints
   * the grid with both sequences as headers and an arrow per cell for its predecessor, followed by
   * the two traceback strings.
   */
  public static void main(String[] args) {
    int[][] matrix = GuiUtils.loadMatrix("BLOSUM62R");

    SmithWaterman aligner = new SmithWaterman(matrix, -4);
    int best = aligner.score("QKRPSQRSKYLASAS", "EIRKRRSSSYHVSMD");
    System.out.println(best);

    aligner.initCells();
    aligner.fillCells();

    // The grid is printed two rows and two columns larger: row 0 and column 0 hold the headers,
    // and row 1 and column 1 hold the empty-prefix border.
    for (int j = 0; j < aligner.sequence2.length() + 2; j++) {
      for (int k = 0; k < aligner.sequence1.length() + 2; k++) {
        if (j == 0) {
          if ((k == 0) || (k == 1))
            System.out.print("  ");
          else {
            if (k == 2)
              System.out.print("     ");
            else
              System.out.print("   ");
            System.out.print(aligner.sequence1.charAt(k - 2));
          }
        } else if (k == 0)
        {
          if (j == 1)
            System.out.print("  ");
          else
            System.out.print(" " + aligner.sequence2.charAt(j - 2));
        }
        else {
          AlignmentCell cell = aligner.cells[j - 1][k - 1];
          String arrow;
          AlignmentCell previous = cell.getPrevious();
          if (previous != null) {
            // A backslash marks a diagonal predecessor, '-' one to the left, '|' one above, and a
            // blank no predecessor.
            if ((cell.getColumn() == previous.getColumn() + 1) && 
              (cell.getRow() == previous.getRow() + 1)) {
              arrow = "\\";
            } else {
              if (cell.getColumn() == previous.getColumn() + 1)
                arrow = "-";
              else
                arrow = "|";
            }
          }
          else {
            arrow = " ";
          }
          // Right-aligns the score in three characters, so 7 prints as two spaces and 7.
          String formattedScore = String.format("%1$3d", cell.getScore());

          System.out.print(arrow + formattedScore);
        }
        System.out.print(' ');
      }
      System.out.println();
    }
    String[] alignment = aligner.traceback();
    System.out.println(alignment[0]);
    System.out.println(alignment[1]);
  }
}
