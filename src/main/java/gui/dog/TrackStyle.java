package gui.dog;

import java.awt.Color;

/**
 * Shared drawing style. The protein track is filled with defaultColor.
 */
public final class TrackStyle
{

    public static Color defaultColor = Color.GRAY;
}
