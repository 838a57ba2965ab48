package gui;

import java.util.Comparator;

import prediction.PredictedSite;

/**
 * Orders sites by ascending position.
 */
final class PositionComparator
    implements Comparator
{

    PositionComparator(SequenceMapBuilder sequencemapbuilder)
    {
    }

    public final int compare(Object obj, Object obj1)
    {
        double d = ((PredictedSite)obj).getPosition() - ((PredictedSite)obj1).getPosition();
        // Turns the sign of the difference into -1, 0 or 1.
        return d >= 0.0D ? d <= 0.0D ? 0 : 1 : -1;
    }
}
