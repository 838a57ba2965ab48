package gui.dog;

/**
 * Kind of an AnnotationItem, which decides how its text fields are read and drawn.
 */
public enum AnnotationType
{
    Protein,
    Note,
    Site
}
