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
	 * @param ctypd
	 *            the phosphorylation site threshold type
	 * @param k
	 *            the kinase information
	 */

	public KinaseSitePredictor(final String ctypd, final Kinase k) {

		kinase = k;
		String matrixURL;
		int[][] matrix;
		LinkedList scores;
		CentralCodeSearcher searcher;

		// Get threshold of the Kinase
		if (ctypd.equals("High")) {
			// An unrecognised type only prints a message. The threshold keeps its default 0.0, so
			// prediction then behaves as for "All".
			threshold = k.getHighThreshold();
		} else if (ctypd.equals("Medium")) {
			threshold = k.getMediumThreshold();
		} else if (ctypd.equals("Low")) {
			threshold = k.getLowThreshold();
		} else if (ctypd.equals("All")) {
			threshold = 0;
		} else {
			System.out.println("Threshold Error!");
		}

		// Get the phosphorylation site matrix information
		matrixURL = "/gui/gps2/matrix/" + k.getName().replace('-', '_') + "/"
				+ k.getMatrixName() + ".matrix";

		// Construct the CentralCodeSearcher
		searcher = new CentralCodeSearcher(k.getFastaPath(), 16,
				k.getHitPosition(), k.getWindowLength(),
				"/gui/gps2/PhosphoPeptide.txt");
		// The scores are looked up once per predictor from the kinase's central code and reused
		// for every sequence.
		scores = searcher.search(k.getCentralCode());

		// Load and process the kinase matrices
		matrix = GuiUtils.loadMatrix(matrixURL);
		scorer = new AverageScoreCalculator(scores, matrix);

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
		CodeMatch result;
		double score;
		LinkedList motifs = new SequenceScanner(sequence,
				kinase.getFastaPath(), kinase.getHitPosition(),
				kinase.getWindowLength()).scan();
		LinkedList pPeptideCodes = new LinkedList();

		// Compute the score for each possible phosphopeptide
		for (Iterator iterator = motifs.iterator(); iterator.hasNext();) {
			result = (CodeMatch) iterator.next();
			score = 0;
			if (kinase.getCentralCode().equals("ATM")
					|| kinase.getCentralCode().equals("ATR")) {
				// For ATM and ATR a peptide is scored only if the residue right after the hit
				// position is Q. Otherwise its score stays 0 and passes only with a threshold of 0
				// or below.
				if (result.getSequence().charAt(kinase.getHitPosition() + 1) == 'Q') {
					score = scorer.averageScore(result.getSequence());
				}
			} else {
				score = scorer.averageScore(result.getSequence());

			}

			// A score exactly equal to the threshold is kept.
			if (score >= threshold) {
				String predictedSeq = result.getSequence();
				// The reported context spans 7 residues on each side of the position.
				String matchedSeq = PeptideExtractor.extract(
						sequence, result.getPosition(),
						7, 15);
				String residue = String.valueOf(predictedSeq
						.charAt(kinase.getHitPosition()));
				pPeptideCodes.add(new PredictedSite(result
						.getPosition(), residue, kinase.getName(),
						matchedSeq, score, threshold, kinase.getHitPosition()));
			}
		}

		// The order of the sites is set by ScoredPredictionComparator.
		Collections.sort(pPeptideCodes, (new ScoredPredictionComparator(this)));

		return pPeptideCodes;

	}

}
