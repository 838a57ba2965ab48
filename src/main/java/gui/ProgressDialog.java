package gui;

import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

/**
 * Non-modal progress window with a bar from 0 to 100, so the thread that shows it goes on
 * working.
 */
public final class ProgressDialog extends JDialog
{

    private JProgressBar progressBar;

    public ProgressDialog()
    {
        setTitle(" Predicting...");
        setModal(false);
        progressBar = new JProgressBar(0, 100);
        progressBar.setStringPainted(true);
        progressBar.setPreferredSize(new Dimension(300, 30));
        getContentPane().add(progressBar);
        pack();
    }

    /**
     * Shows the percentage done; fractions are cut off.
     */
    public final void setProgress(double percent)
    {
        progressBar.setValue((int)percent);
    }
}
