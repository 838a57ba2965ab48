/*
 * Responds to a selection in the performance dialog's kinase tree by filling that dialog's tables
 * for the chosen kinase. It rebuilds a kinase name from the selected tree path, finds the matching
 * entry in the dialog's kinase list, and writes its thresholds and statistics into the performance
 * table. It then builds a new substrate table from the kinase's substrate names, filled from the
 * dialog's kinase information list. Each selection replaces the dialog's infoTable field and the
 * scroll pane's view, so later code sees only the latest table.
 */
package gui.gps2;

import java.awt.Color;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import gui.CenteredCellRenderer;
import gui.ResultTableModel;

/**
 * This class handles the selection in the kinase tree of the performance
 * dialog. It shows the performance and the substrate information of the
 * selected kinase.
 * 
 */

final class TreeSelectionHandler implements TreeSelectionListener {

	/** The performance dialog. */
	final PerformanceDialog dialog;

	/**
	 * Instantiates a new tree selection handler.
	 * 
	 * @param performanceDialog
	 *            the performance dialog
	 */
	TreeSelectionHandler(final PerformanceDialog performanceDialog) {

		dialog = performanceDialog;

	}

	/** {@inheritDoc} */
	public final void valueChanged(final TreeSelectionEvent e) {

		// Get selected tree kinase node
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) dialog.kinaseTree
				.getLastSelectedPathComponent();

		// The selected component is null when the selection is cleared, and then nothing changes.
		if (node == null) {
			return;
		}

		// Construct the kinase name
		StringBuffer nodeName = new StringBuffer("");
		TreeNode[] list = node.getPath();
		// Starting at index 2 skips the root and the Tyrosine or Serine/Threonine branch, so a
		// path root, branch, AGC, PKA gives "AGC/PKA/". That string matches a kinase name only
		// with a trailing "/" appended to the name.
		for (int i = 2; i < list.length; i = i + 1) {
			nodeName.append(list[i].toString() + "/");
		}

		// Set the kinase information and the performance
		Kinase kinase = null;
		for (Iterator iterator = dialog.kinases.iterator(); iterator.hasNext();) {
			Kinase thisKinase = (Kinase) iterator.next();
			if (nodeName.toString().equals(thisKinase.getName() + "/")) {
				kinase = thisKinase;
				break;
			}
		}

		// If information not found, display the nonavailable infomation table
		if (kinase == null) {
			// No kinase matched, so every performance cell is blanked, including the threshold
			// column.
			for (int i = 0; i < dialog.performanceTable.getColumnCount(); i = i + 1) {
				for (int j = 0; j < dialog.performanceTable.getRowCount(); j = j + 1) {
					dialog.performanceTable.setValueAt("", j, i);
				}
			}
			// An empty 25 by 5 table replaces the substrate table, matching the dialog's initial
			// infoRows size.
			Object[][] rows = new Object[25][5];
			dialog.infoTable = new JTable(rows, dialog.columnNames);
			dialog.infoTable.setBorder(BorderFactory
					.createLineBorder(new Color(0, 0, 0)));
			dialog.infoScrollPane.getViewport().add(dialog.infoTable);
			return;
		}

		// The statistics string must hold at least twelve ';' separated tokens, read row by row as
		// four values per threshold; with fewer, nextToken throws NoSuchElementException.
		String statPerformance = kinase.getStatistics();
		StringTokenizer statistics = new StringTokenizer(
				statPerformance, ";");
		dialog.performanceTable.setValueAt(String.valueOf(kinase
				.getHighThreshold()), 0, 0);
		dialog.performanceTable.setValueAt(String.valueOf(kinase
				.getMediumThreshold()), 1, 0);
		dialog.performanceTable.setValueAt(String.valueOf(kinase
				.getLowThreshold()), 2, 0);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 0,
				1);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 0,
				2);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 0,
				3);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 0,
				4);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 1,
				1);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 1,
				2);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 1,
				3);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 1,
				4);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 2,
				1);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 2,
				2);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 2,
				3);
		dialog.performanceTable.setValueAt(statistics.nextToken(), 2,
				4);

		// Set substrate information
		StringTokenizer tokenSubstrates = new StringTokenizer(kinase
				.getSubstrates(), ";");
		// One row per substrate name; the counter advances for every name, so a name with no
		// matching information entry leaves an all-null row.
		Object[][] rows = new Object[tokenSubstrates.countTokens()][5];
		int i = 0;
		while (tokenSubstrates.hasMoreTokens()) {
			String subName = tokenSubstrates.nextToken();
			for (Iterator iterator = dialog.kinaseInfo.iterator(); iterator
					.hasNext();) {
				KinaseInfo info = (KinaseInfo) iterator.next();
				if (subName.equals(info.getName())) {

					rows[i][0] = info.getName();
					rows[i][1] = info.getGroup();
					rows[i][2] = info.getFamily();
					// A subfamily stored as the literal text "null" is shown as an empty cell.
					if (info.getSubfamily().equals("null")) {
						rows[i][3] = "";
					} else {
						rows[i][3] = info.getSubfamily();
					}

					rows[i][4] = "<html><a href='http://www.expasy.org/uniprot/"
							+ info.getUniProt()
							+ "'>"
							+ info.getUniProt() + "</a></html>";

				}

			}
			i = i + 1;
		}

		// A new table is built on each selection, so the width, renderer and click handler below
		// are set again each time.
		dialog.infoTable = new JTable(new ResultTableModel(
				dialog.columnNames, rows));
		dialog.infoTable.setBorder(BorderFactory
				.createLineBorder(new Color(0, 0, 0)));
		dialog.infoTable.getColumnModel().getColumn(4).setPreferredWidth(130);
		dialog.infoScrollPane.getViewport().add(dialog.infoTable);
		// With 1 to 24 rows, the rows are stretched to fill the viewport, e.g. a height of 500
		// over 4 rows gives 125 pixels. An empty list keeps the default row height.
		if (rows.length > 0 && rows.length < 25) {
			int rowHeight = dialog.infoScrollPane.getViewport().getHeight()
					/ rows.length;
			dialog.infoTable.setRowHeight(rowHeight);
		}

		dialog.infoTable.setDefaultRenderer(Object.class, new CenteredCellRenderer());
		dialog.infoTable.addMouseListener(new InfoTableClickHandler(this));

	}
}
