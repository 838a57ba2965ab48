/*
 * Orders PredictedSite objects by ascending position; any other object type makes the cast throw.
 */
package gui;

import java.util.Comparator;

import prediction.PredictedSite;

final class PositionComparator
    implements Comparator
{

    PositionComparator(SequenceMapBuilder builder)
    {
    }

    public final int compare(Object o1, Object o2)
    {
        double difference = ((PredictedSite)o1).getPosition() - ((PredictedSite)o2).getPosition();
        // Maps the sign of the difference to -1, 0 or 1; e.g. positions 5 and 9 give -4, so the
        // result is -1.
        return difference >= 0.0D ? difference <= 0.0D ? 0 : 1 : -1;
    }
}
