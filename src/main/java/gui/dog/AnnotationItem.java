package gui.dog;

import java.awt.Color;

/**
 * One thing to draw in a DOGFrame: its type, its text (fields joined by "#&%", see DOGFrame for
 * the order per type) and its colour.
 */
public class AnnotationItem
{

    private final AnnotationType type;
    private final String text;
    private final Color color;

    public AnnotationItem(AnnotationType type, String text, Color color)
    {
        this.type = type;
        this.text = text;
        this.color = color;
    }

    public AnnotationType getType()
    {
        return type;
    }

    public String getText()
    {
        return text;
    }

    public Color getColor()
    {
        return color;
    }
}
