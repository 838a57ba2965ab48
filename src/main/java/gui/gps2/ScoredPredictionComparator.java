/*
 * Orders PredictedSite objects by ascending score; the predictor given to the constructor is not
 * stored.
 */
package gui.gps2;

import java.util.Comparator;
import prediction.PredictedSite;

final class ScoredPredictionComparator implements Comparator {
	ScoredPredictionComparator(KinaseSitePredictor predictor) {
	}

	public final int compare(Object o1, Object o2) {
		// Only the sign of the difference is used, so scores 0.3 and 0.7 give -1 rather than a
		// truncated 0.
		double difference = ((PredictedSite) o1).getScore() - ((PredictedSite) o2).getScore();
		if (difference < 0.0D)
			return -1;
		if (difference > 0.0D)
			return 1;
		return 0;
	}
}
