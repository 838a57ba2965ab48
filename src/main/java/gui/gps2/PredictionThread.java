/*
 * Runs kinase site prediction as a separate thread for the FASTA text in frame.inputArea, then
 * shows the result table. For each entry it runs a KinaseSitePredictor for every kinase whose name
 * plus "/" matches a selected name, collecting sites in the shared frame.results list while a
 * ProgressDialog advances. It then turns frame.results into six-cell rows, builds a SpanningTable
 * inside frame.resultScroll, and keeps the submit button disabled until the finally block.
 */
package gui.gps2;

import java.awt.Color;
import java.awt.HeadlessException;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import gui.GuiUtils;
import gui.HtmlTableCellRenderer;
import gui.CenteredCellRenderer;
import gui.ProgressDialog;
import gui.ResultTableModel;
import gui.SpanningTable;
import prediction.FastaEntry;
import prediction.FastaReader;
import prediction.PredictedSite;

final class PredictionThread extends Thread {

    /**
     * Selected names, each compared with a kinase name plus "/", so a name only matches if it
     * carries that trailing slash.
     */
    private LinkedList kinaseNames;

    /**
     * Passed unchanged to every KinaseSitePredictor this thread creates.
     */
    private String threshold;

    private ProgressDialog progressDialog;

    final GPS2Frame frame;

    /**
     * The progress dialog is created here but shown only once run has parsed the input.
     */
    public PredictionThread(GPS2Frame gps2Frame, LinkedList kinaseNames, String threshold) {
        super();
        progressDialog = new ProgressDialog();
        frame = gps2Frame;
        this.kinaseNames = kinaseNames;
        this.threshold = threshold;
    }

    @Override
    public final void run() {
        try {
            // Blocks another submission while this run fills the shared frame.results; finally
            // turns it back on even after an exception.
            frame.submitButton.setEnabled(false);
            // Cleared first so the table shows only sites from this run.
            frame.results.clear();
            // Entries come from the input text.
            FastaReader fastaReader = new FastaReader(frame.inputArea.getText().trim());
            LinkedList entries = fastaReader.readEntries();
            GuiUtils.showCentered(progressDialog);
            // Visualisation stays enabled only for a single entry, because only then is one
            // FastaEntry kept in frame.entry.
            if(entries.size() > 1) {
                frame.visualizeAllItem.setEnabled(false);
                frame.visualizeSelectedItem.setEnabled(false);
                double progress = 0.0D;
                // Each entry gets an equal slice of 100; with 4 entries and 5 kinase names, each
                // entry is worth 25 and each kinase step adds 5.
                double entryShare = 100D / entries.size();
                for(Iterator entryIterator = entries.iterator(); entryIterator.hasNext();) {
                    FastaEntry fastaEntry = (FastaEntry)entryIterator.next();
                    String sequence = fastaEntry.getSequence();
                    // position -1 marks a header row carrying the entry name
                    frame.results.add(new PredictedSite(-1, "", fastaEntry.getHeader(), "", 0.0D, 0.0D, 0));
                    if (sequence != null) {
                        // If kinaseNames is empty this division yields Infinity rather than
                        // throwing, and the loop below never runs.
                        double kinaseShare = entryShare / kinaseNames.size();
                        // Progress moves only in this update clause, so an entry with a null
                        // sequence adds nothing; the final setProgress(100) covers the gap.
                        for(Iterator nameIterator = kinaseNames.iterator(); nameIterator.hasNext(); progress += kinaseShare) {
                            progressDialog.setProgress(progress);
                            String kinaseName = (String)nameIterator.next();
                            Iterator kinaseIterator = frame.kinases.iterator();
                            while(kinaseIterator.hasNext()) {
                                Kinase kinase = (Kinase)kinaseIterator.next();
                                // Every kinase in frame.kinases with a matching name contributes,
                                // so two kinases with one name would add their sites twice.
                                if (kinaseName.equals(kinase.getName() + "/")) {
                                    KinaseSitePredictor kinaseSitePredictor = new KinaseSitePredictor(threshold, kinase);
                                    LinkedList sites = kinaseSitePredictor.predict(sequence);
                                    frame.results.addAll(sites);
                                }
                            }
                        }
                    }
                }

            } else
            if(entries.size() == 1) {
                frame.visualizeAllItem.setEnabled(true);
                frame.visualizeSelectedItem.setEnabled(true);
                // No header row is added for a single entry, so the table starts directly with
                // site rows.
                double kinaseShare = 100D / kinaseNames.size();
                FastaEntry fastaEntry = (FastaEntry)entries.getFirst();
                frame.entry = fastaEntry;
                String sequence = fastaEntry.getSequence();
                double progress = 0.0D;
                // As above, an entry with a null sequence gets no predictions.
                for(Iterator nameIterator = kinaseNames.iterator(); sequence != null && nameIterator.hasNext(); progress += kinaseShare) {
                    progressDialog.setProgress(progress);
                    String kinaseName = String.valueOf(nameIterator.next());
                    Iterator kinaseIterator = frame.kinases.iterator();
                    while(kinaseIterator.hasNext()) {
                        Kinase kinase = (Kinase)kinaseIterator.next();
                        if (kinaseName.equals(kinase.getName() + "/")) {
                            KinaseSitePredictor kinaseSitePredictor = new KinaseSitePredictor(threshold, kinase);
                            LinkedList sites = kinaseSitePredictor.predict(sequence);
                            frame.results.addAll(sites);
                        }
                    }
                }

            } else {
                frame.visualizeAllItem.setEnabled(false);
                frame.visualizeSelectedItem.setEnabled(false);
                // With zero entries frame.results stays empty, so after this warning the code
                // below also reports that no site was predicted.
                JOptionPane.showMessageDialog(null, "Please enter one or more sequences in FASTA format. ", "Warning", JOptionPane.WARNING_MESSAGE);
            }
            progressDialog.setProgress(100D);
            // Disposed here so the dialog is gone before the table or message appears; finally
            // disposes it again on exception paths.
            progressDialog.dispose();
            if(frame.results.size() != 0) {
                // One row per PredictedSite, header rows included, with six cells each.
                Object rows[][] = new Object[frame.results.size()][6];
                int row = 0;
                PredictedSite predictedSite;
                for(Iterator siteIterator = frame.results.iterator(); siteIterator.hasNext(); row++) {
                    predictedSite = (PredictedSite)siteIterator.next();
                    // Header rows put the entry name in the first cell and leave the other five
                    // blank.
                    if (predictedSite.getPosition() == -1) {
                        rows[row][1] = "";
                        rows[row][2] = "";
                        rows[row][3] = "";
                        rows[row][4] = "";
                        rows[row][5] = "";
                        if(predictedSite.getKinase().equals("")) {
                            rows[row][0] = "";
                        } else {
                            rows[row][0] = predictedSite.getKinase();
                        }
                    } else {
                        // Site rows show Score and Cutoff as strings formatted by
                        // frame.decimalFormat.
                        rows[row][0] = predictedSite.getPosition();
                        rows[row][1] = predictedSite.getCode();
                        rows[row][2] = predictedSite.getKinase();
                        rows[row][3] = predictedSite.getPeptide();
                        rows[row][4] = frame.decimalFormat.format(predictedSite.getScore());
                        rows[row][5] = frame.decimalFormat.format(predictedSite.getCutoff());
                    }
                }

                ResultTableModel resultTableModel = new ResultTableModel(frame.columnNames, rows);
                frame.resultTable = new SpanningTable(resultTableModel);
                // Column indices 2 and 3 hold the kinase and the peptide, the two widest values.
                frame.resultTable.getColumnModel().getColumn(2).setPreferredWidth(200);
                frame.resultTable.getColumnModel().getColumn(3).setPreferredWidth(200);
                // stretch rows to fill the viewport when the result is short
                if(frame.results.size() * 16 < frame.resultScroll.getViewport().getHeight()) {
                    int rowHeight = frame.resultScroll.getViewport().getHeight() / frame.results.size();
                    if (rowHeight > 16) {
                        frame.resultTable.setRowHeight(rowHeight);
                    }
                }
                frame.resultTable.getColumn("Position").setCellRenderer(new CenteredCellRenderer());
                frame.resultTable.getColumn("Cutoff").setCellRenderer(new CenteredCellRenderer());
                frame.resultTable.getColumn("Score").setCellRenderer(new CenteredCellRenderer());
                // Per-column renderers set above take precedence over this default, which covers
                // Code and Kinase.
                frame.resultTable.setDefaultRenderer(java.lang.Object.class, new CenteredCellRenderer());
                frame.resultTable.getColumn("Peptide").setCellRenderer(new HtmlTableCellRenderer(7));
                frame.resultTable.setBorder(BorderFactory.createLineBorder(Color.black));
                // The popup listener gets this thread, through which it can reach frame.
                frame.resultTable.addMouseListener(new ResultPopupMouseAdapter(this));
                // A JViewport holds a single view, so the new table takes the place of the
                // previous one.
                frame.resultScroll.getViewport().add(frame.resultTable);
            } else {
                frame.resizeResultTable();
                JOptionPane.showMessageDialog(null, "no site was predicted. ");
            }
        }
        // Text read from memory raises no IOException.
        catch(HeadlessException | IOException exception) { } finally {
            progressDialog.dispose();
            frame.submitButton.setEnabled(true);
        }
    }
}
