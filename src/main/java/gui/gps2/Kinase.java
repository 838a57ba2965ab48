package gui.gps2;

import java.util.StringTokenizer;

/**
 * One kinase, read from a tab-separated line of kinases.txt: name, residue codes, hit position,
 * window length, central code, matrix name, High, Medium and Low thresholds, statistics and
 * substrates.
 */
public final class Kinase {

	/** Levels of the kinase hierarchy joined by '/'. */
	private String name;

	/** The residue codes that the kinase phosphorylates, such as ST or Y. */
	private String codes;

	private int hitPosition;

	private int windowLength;

	/** The annotation of the kinase's peptides in PhosphoPeptide.txt. */
	private String centralCode;

	private String matrixName;

	private double highThreshold;

	private double mediumThreshold;

	private double lowThreshold;

	/** Ac;Sn;Sp;Mcc for High, then Medium, then Low. */
	private String statistics;

	/** ';'-separated member names of kinase_info.txt. */
	private String substrates;

	public Kinase(final String line) {
		StringTokenizer tokenizer = new StringTokenizer(line, "\t");
		name = tokenizer.nextToken();
		codes = tokenizer.nextToken();
		hitPosition = Integer.parseInt(tokenizer.nextToken());
		windowLength = Integer.parseInt(tokenizer.nextToken());
		centralCode = tokenizer.nextToken();
		matrixName = tokenizer.nextToken();
		highThreshold = Double.parseDouble(tokenizer.nextToken());
		mediumThreshold = Double.parseDouble(tokenizer.nextToken());
		lowThreshold = Double.parseDouble(tokenizer.nextToken());
		statistics = tokenizer.nextToken();
		substrates = tokenizer.nextToken();
	}

	public final String getName() {
		return name;
	}

	public final String getCodes() {
		return codes;
	}

	public final int getHitPosition() {
		return hitPosition;
	}

	public final int getWindowLength() {
		return windowLength;
	}

	public final String getCentralCode() {
		return centralCode;
	}

	public final String getMatrixName() {
		return matrixName;
	}

	public final double getHighThreshold() {
		return highThreshold;
	}

	public final double getMediumThreshold() {
		return mediumThreshold;
	}

	public final double getLowThreshold() {
		return lowThreshold;
	}

	public final String getStatistics() {
		return statistics;
	}

	public final String getSubstrates() {
		return substrates;
	}

}
