/*
 * File-chooser filter that accepts directories and files whose names end in a dot followed by the
 * given extension.
 */
package gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public final class ExtensionFileFilter extends FileFilter
{

    private String extension;
    private String description;

    public ExtensionFileFilter(String extension, String description)
    {
        this.extension = extension;
        this.description = description;
    }

    public final boolean accept(File file)
    {
        // The match ignores case, so extension "FASTA" accepts "seq.fasta"; directories always
        // pass so the user can still move between folders.
        return file.getName().toLowerCase().endsWith("." + extension.toLowerCase()) || file.isDirectory();
    }

    public final String getDescription()
    {
        return description;
    }
}
