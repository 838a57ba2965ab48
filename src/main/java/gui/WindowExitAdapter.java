package gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowExitAdapter extends WindowAdapter
{

    WindowExitAdapter(MainFrame mainframe)
    {
    }

    /**
     * Closing the main frame ends the JVM.
     */
    public final void windowClosing(WindowEvent windowevent)
    {
        System.exit(0);
    }
}
