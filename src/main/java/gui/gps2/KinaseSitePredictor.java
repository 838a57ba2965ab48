package gui.gps2;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import gui.GuiUtils;
import prediction.AverageScoreCalculator;
import prediction.CentralCodeSearcher;
import prediction.CodeMatch;
import prediction.PeptideExtractor;
import prediction.PredictedSite;
import prediction.SequenceScanner;

/**
 * Predicts a collection of phosphorylation sites of a kinase by scoring the
 * candidate peptides of a sequence against the kinase matrix.
 * 
 */

public final class KinaseSitePredictor {

	/** The predicted phosphorylation sites score threshold. */
	private double threshold;

	/** The kinase information to be used for prediction. */
	private Kinase kinase;

	/** The peptide scorer of the given kinase. */
	private AverageScoreCalculator scorer;

	/**
	 * Instantiates a new phosphorylation site predictor.
	 * 
	 * Selects the score threshold of the given type, loads the peptides of the
	 * kinase and the corresponding matrix.
	 * 
	 * @param thresholdType
	 *            the phosphorylation site threshold type
	 * @param kinase
	 *            the kinase information
	 */

	public KinaseSitePredictor(final String thresholdType, final Kinase kinase) {

		this.kinase = kinase;
		String matrixURL;
		int[][] matrix;
		LinkedList hits;
		CentralCodeSearcher searcher;

		// Get threshold of the Kinase
		if (thresholdType.equals("High")) {
			// An unrecognised type only prints a message. The threshold keeps its default 0.0, so
			// prediction then behaves as for "All".
			threshold = kinase.getHighThreshold();
		} else if (thresholdType.equals("Medium")) {
			threshold = kinase.getMediumThreshold();
		} else if (thresholdType.equals("Low")) {
			threshold = kinase.getLowThreshold();
		} else if (thresholdType.equals("All")) {
			threshold = 0;
		} else {
			System.out.println("Threshold Error!");
		}

		// Get the phosphorylation site matrix information
		matrixURL = "/gui/gps2/matrix/" + kinase.getName().replace('-', '_') + "/"
				+ kinase.getMatrixName() + ".matrix";

		// Construct the CentralCodeSearcher
		searcher = new CentralCodeSearcher(kinase.getCodes(), 16,
				kinase.getHitPosition(), kinase.getWindowLength(),
				"/gui/gps2/PhosphoPeptide.txt");
		// The hits are looked up once per predictor from the kinase's central code and reused
		// for every sequence.
		hits = searcher.search(kinase.getCentralCode());

		// Load and process the kinase matrices
		matrix = GuiUtils.loadMatrix(matrixURL);
		scorer = new AverageScoreCalculator(hits, matrix);

	}

	/**
	 * Search the protein sequence.
	 * 
	 * @param sequence
	 *            the sequence
	 * 
	 * @return the phosphorylation sites
	 */

	public final LinkedList predict(final String sequence) {

		// Declare the variables used to search the protein sequence
		CodeMatch match;
		double score;
		LinkedList motifs = new SequenceScanner(sequence,
				kinase.getCodes(), kinase.getHitPosition(),
				kinase.getWindowLength()).scan();
		LinkedList sites = new LinkedList();

		// Compute the score for each possible phosphopeptide
		for (Iterator iterator = motifs.iterator(); iterator.hasNext();) {
			match = (CodeMatch) iterator.next();
			score = 0;
			if (kinase.getCentralCode().equals("ATM")
					|| kinase.getCentralCode().equals("ATR")) {
				// For ATM and ATR a peptide is scored only if the residue right after the hit
				// position is Q. Otherwise its score stays 0 and passes only with a threshold of 0
				// or below.
				if (match.getSequence().charAt(kinase.getHitPosition() + 1) == 'Q') {
					score = scorer.averageScore(match.getSequence());
				}
			} else {
				score = scorer.averageScore(match.getSequence());

			}

			// A score exactly equal to the threshold is kept.
			if (score >= threshold) {
				String predictedSeq = match.getSequence();
				// The reported context spans 7 residues on each side of the position.
				String matchedSeq = PeptideExtractor.extract(
						sequence, match.getPosition(),
						7, 15);
				String residue = String.valueOf(predictedSeq
						.charAt(kinase.getHitPosition()));
				sites.add(new PredictedSite(match
						.getPosition(), residue, kinase.getName(),
						matchedSeq, score, threshold, kinase.getHitPosition()));
			}
		}

		// The order of the sites is set by ScoredPredictionComparator.
		Collections.sort(sites, (new ScoredPredictionComparator(this)));

		return sites;

	}

}
