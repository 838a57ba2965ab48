/*
 * Window listener that ends the whole program with exit status 0 when the window starts closing.
 */
package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseAdapter extends WindowAdapter
{

    ExitOnCloseAdapter(CitationDialogLauncher launcher)
    {
    }

    public final void windowClosing(WindowEvent e)
    {
        System.exit(0);
    }
}
