/*
 * Looks up pair scores in a square table whose rows and columns follow the fixed residue order of
 * the alphabet string.
 */
package prediction;

public final class SubstitutionMatrix {
	private int[][] matrix;

	public SubstitutionMatrix(int[][] matrix) {
		this.matrix = matrix;
	}

	public final int lookup(char first, char second) {
		int score = 0;

		// unknown residues fall outside the table and score 0
		try {
			// indexOf returns -1 for a character not in the string, including lowercase letters;
			// the array access then throws and the catch turns that into 0.
			score = this.matrix["ARNDCQEGHILKMFPSTWYVBZX*".indexOf(first)]["ARNDCQEGHILKMFPSTWYVBZX*"
					.indexOf(second)];
		} catch (Exception e) {
			score = 0;
		}
		return score;
	}
}
