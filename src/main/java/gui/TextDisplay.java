/*
 * Shows text by passing it straight to TextPopup.show.
 */
package gui;

public final class TextDisplay
{

    public static void show(String text)
    {
        TextPopup.show(text);
    }
}
