package gui.gps2;

import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import gui.GuiUtils;
import gui.ProgressDialog;
import prediction.FastaEntry;
import prediction.FastaReader;
import prediction.PredictedSite;

/**
 * The Class BatchPredictThread. This class predicts the sites of the selected
 * kinases in every sequence of the selected files. Sequences that cannot be
 * read are reported in an error message.
 * 
 */
final class BatchPredictThread extends Thread {

	/** The threshold. */
	private String threshold;

	/** The kinase names. */
	private LinkedList kinaseNames;

	/** The output path prefix. */
	private String outputPrefix;

	/** The GPS2 batch dialog. */
	private GPS2BatchDialog batchDialog;

	/**
	 * Instantiates a new batch predict thread.
	 *
	 * @param dialog
	 *            the dialog
	 * @param names
	 *            the kinase names
	 * @param threshold
	 *            the threshold
	 */
	public BatchPredictThread(final GPS2BatchDialog dialog,
			final LinkedList names, final String threshold) {

		super();
		batchDialog = dialog;
		kinaseNames = names;
		this.threshold = threshold;
		// The prefix is read once, so edits to the field during a run have no effect.
		outputPrefix = dialog.exportField.getText().trim();
	}

	/** {@inheritDoc} */
	@SuppressWarnings("unchecked")
	public final void run() {

		// Declare the thread variables
		double percentage = 0;
		LinkedList failedEntries = new LinkedList();
		ProgressDialog progress = null;

		try {
			progress = new ProgressDialog();
			GuiUtils.showCentered(progress);

			PredictedSite headerSite;
			LinkedList predictedSites;
			Kinase kinase;
			// Each file gets an equal share of 100 percent, e.g. 4 files give 25 each. With no
			// files the double division gives Infinity rather than an exception.
			double filePercentage = 100.0 / batchDialog.selectedFiles.size();
			double seqPercentage;
			double kinPercentage;
			String outputPath;

			batchDialog.resultListModel.clear();

			// Run every files
			for (Iterator fileIterator = batchDialog.selectedFiles.iterator(); fileIterator.hasNext();) {

				// Initialize the file variables
				File file = (File) fileIterator.next();
				FastaReader inputFasta = new FastaReader(file);
				String fileName = GuiUtils.stripSuffix(file.getName(), "gps");
				outputPath = outputPrefix + "/" + fileName;

				// Run every sequence in the file
				LinkedList fastaItems = inputFasta.readEntries();
				if (fastaItems.size() > 0) {

					// The file's share is split evenly among its entries, e.g. 25 over 5 entries
					// gives 5 each.
					seqPercentage = filePercentage / fastaItems.size();
					for (Iterator entryIterator = fastaItems.iterator(); entryIterator
							.hasNext();) {

						// Set the sequence variables
						FastaEntry fastaEntry = (FastaEntry) entryIterator.next();
						String sequenceText = fastaEntry.getSequence();
						predictedSites = new LinkedList();
						// The first element marks the entry. It has position -1 and carries the
						// FASTA header instead of a kinase name.
						headerSite = new PredictedSite(-1,
								"", fastaEntry.getHeader(), "",
								0, 0, 0);
						predictedSites.add(headerSite);

						// If fail to read the sequence, then failed
						if (sequenceText != null) {

							// Predict every kinase
							kinPercentage = seqPercentage
									/ kinaseNames.size();
							for (Iterator nameIterator = kinaseNames.iterator(); nameIterator
									.hasNext();) {
								progress.setProgress(percentage);
								String kinaseName = (String) nameIterator.next();
								for (Iterator kinaseIterator = batchDialog.kinases.iterator(); kinaseIterator
										.hasNext();) {
									kinase = (Kinase) kinaseIterator.next();
									// The selected names end in "/", so a kinase matches only when
									// its name plus "/" is equal to the selected name.
									if (kinaseName.equals(kinase.getName()
											+ "/")) {
										predictedSites.addAll((new KinaseSitePredictor(
												threshold, kinase))
												.predict(sequenceText));
									}
								}
								percentage = percentage + kinPercentage;
							}

							// Output prediction sites
							ResultFileWriter writer = new ResultFileWriter(
									outputPath);
							writer.writeText(predictedSites);

						} else {

							ResultFileWriter writer = new ResultFileWriter(
									outputPath);
							// null stands for an entry whose sequence could not be read.
							writer.writeText(null);

							// Add the failed information in the check words
							failedEntries.add(file.getPath() + " "
									+ fastaEntry.getHeader());
						}
					}
				}
				// Then add the outputFile's name in the result list model
				batchDialog.resultListModel.addElement(outputPath);
			}

			// Disable the progress dialog and display the submission completion
			// status
			progress.setProgress(100);
			// Both branches dispose the progress dialog and re-enable submit before showing their
			// message.
			if (failedEntries.size() == 0) {
				progress.dispose();
				batchDialog.submitButton.setEnabled(true);
				JOptionPane.showMessageDialog(null,
						"Batch Predict Completed. ");
			} else {
				progress.dispose();
				StringBuffer buffer = new StringBuffer("");
				String failedEntry;

				for (Iterator failureIterator = failedEntries.iterator(); failureIterator
						.hasNext();) {
					failedEntry = (String) failureIterator.next();
					buffer.append(failedEntry + "\n");
				}
				batchDialog.submitButton.setEnabled(true);
				JOptionPane.showMessageDialog(new JDialog(),
						"The sequence :\n" + buffer.toString()
								+ "not fit the FASTA format ! ", "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		} catch (HeadlessException ex) {
			// A HeadlessException re-enables submit and shows no message.
			batchDialog.submitButton.setEnabled(true);
		} catch (IOException ex) {
			// A file that cannot be read or written ends the run with its error.
			progress.dispose();
			batchDialog.submitButton.setEnabled(true);
			JOptionPane.showMessageDialog(new JDialog(), ex.getMessage(), "Error",
					JOptionPane.ERROR_MESSAGE);
		}

	}

}
