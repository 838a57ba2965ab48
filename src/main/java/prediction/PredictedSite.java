package prediction;

import java.text.DecimalFormat;

/**
 * One predicted phosphorylation site. Position -1 marks a header row whose kinase field carries
 * the entry's name. The hit position is the site's index in the kinase's window; nothing reads it
 * back.
 */
public final class PredictedSite {
	private int position;
	private String code;
	private String kinase;
	private String peptide;
	private double score;
	private double cutoff;

	public PredictedSite(int position, String code, String kinase, String peptide, double score,
			double cutoff, int hitPosition) {
		this.position = position;
		this.code = code;
		this.kinase = kinase;
		this.peptide = peptide;
		this.score = score;
		this.cutoff = cutoff;
	}

	public final int getPosition() {
		return this.position;
	}

	public final String getCode() {
		return this.code;
	}

	public final String getKinase() {
		return this.kinase;
	}

	public final String getPeptide() {
		return this.peptide;
	}

	public final double getScore() {
		return this.score;
	}

	public final double getCutoff() {
		return this.cutoff;
	}

	/**
	 * Position, code, kinase, peptide, score and cutoff, tab-separated, scores as #0.###.
	 */
	@Override
	public final String toString() {
		DecimalFormat format = new DecimalFormat("#0.###");
		return this.position + "\t" + this.code + "\t" + this.kinase + "\t" + this.peptide + "\t"
				+ format.format(this.score) + "\t" + format.format(this.cutoff);
	}
}
