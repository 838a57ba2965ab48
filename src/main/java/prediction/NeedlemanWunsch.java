/*
 * Computes a global alignment score with the Needleman-Wunsch recurrence, using a gap penalty of
 * -4 per gap position and substitution scores from a SubstitutionMatrix. score fills a grid of
 * (second length + 1) rows by (first length + 1) columns, row by row. It returns the bottom-right
 * cell, raised to 0 if negative. The grid stays in a field so that main can print it after
 * scoring.
 */
package prediction;

import gui.GuiUtils;

public class NeedlemanWunsch implements AlignmentScorer {
	private String sequence1;
	private String sequence2;
	private int[][] scoreMatrix;
	private SubstitutionMatrix substitutionMatrix;
	private int gapPenalty = -4;

	private NeedlemanWunsch(int[][] substitutionMatrix, int gapPenalty) {
		this.substitutionMatrix = new SubstitutionMatrix(substitutionMatrix);
	}

	public final int score(String first, String second) {
		this.sequence1 = first;
		this.sequence2 = second;
		int rows = this.sequence2.length() + 1;
		int columns = this.sequence1.length() + 1;

		// first row and column hold accumulated gap penalties
		this.scoreMatrix = new int[rows][columns];
		for (int row = 0; row < this.scoreMatrix.length; row++) {
			for (int col = 0; col < this.scoreMatrix[row].length; col++) {
				// With a gap penalty of -4, row 0 reads 0, -4, -8, -12 and so on, and column 0
				// runs the same way downward.
				this.scoreMatrix[row][col] = ((row == 0) && (col != 0)
						? col * this.gapPenalty
						: (col == 0) && (row != 0)
								? row * this.gapPenalty
								: 0);
			}
		}

		for (int row = 1; row < this.scoreMatrix.length; row++) {
			for (int col = 1; col < this.scoreMatrix[row].length; col++) {
				// From above puts a gap in first, from left puts a gap in second, and the diagonal
				// pairs the two residues; the cell keeps the largest of the three.
				int fromAbove = this.scoreMatrix[row - 1][col]
						+ this.gapPenalty;

				int fromLeft = this.scoreMatrix[row][col - 1]
						+ this.gapPenalty;

				int fromDiagonal = this.scoreMatrix[row - 1][col - 1]
						+ this.substitutionMatrix.lookup(
								this.sequence2.charAt(row - 1),
								this.sequence1.charAt(col - 1));

				this.scoreMatrix[row][col] = (fromAbove >= fromLeft
						? fromDiagonal >= fromAbove ? fromDiagonal : fromAbove
						: fromDiagonal >= fromLeft ? fromDiagonal : fromLeft);
			}
		}

		int result = this.scoreMatrix[rows - 1][columns - 1];
		// For one residue against one residue scoring -2, the corner is max(-2, -8, -8) = -2,
		// which is reported as 0.
		if (result < 0) {
			result = 0;
		}
		return result;
	}

	public static void main(String[] args) {
		// Scores two 15-residue peptides and prints the 16-by-16 grid, with a blank line after
		// each row.
		int[][] matrix = GuiUtils.loadMatrix("BLOSUM62R");

		NeedlemanWunsch aligner = new NeedlemanWunsch(matrix, -4);
		aligner.score("QKRPSQRSKYLASAS", "EIRKRRSSSYHVSMD");
		int[][] cells = aligner.scoreMatrix;
		for (int i = 0; i < cells.length; i++) {
			for (int j = 0; j < cells[i].length; j++) {
				System.out.print(cells[i][j] + "\t");
			}
			System.out.println("\n");
		}
	}
}
