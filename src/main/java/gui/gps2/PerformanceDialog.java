package gui.gps2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

import gui.CenteredCellRenderer;
import gui.ResultTableModel;

/**
 * Dialog showing a tree of the kinases. For the selected kinase it shows the
 * prediction performance at each threshold and the information of its
 * substrates.
 * 
 */
@SuppressWarnings("serial")
public class PerformanceDialog extends JDialog {

	/**
	 * Thresholds.
	 */
	final String[] thresholds = { "High", "Medium", "Low" };

	/**
	 * measurements of the prediction result.
	 */
	private final String[] statNames = { "Cutoff", "Ac", "Sn", "Sp", "Mcc" };

	/**
	 * Column arrays.
	 */
	final String[] columnNames = { "Name", "Group", "Family", "Subfamily",
			"UniProt" };

	/**
	 * load kinase informations.
	 */
	final LinkedList kinaseInfo = (new InformationAnalyser()).loadKinases();

	/**
	 * The current available kinases.
	 */
	private KinaseHierarchy kinaseData = new KinaseHierarchy();

	/**
	 * Field initializers run in textual order, so this must stay below kinaseData or it throws a
	 * NullPointerException.
	 */
	LinkedList kinases = kinaseData.getKinases();

	/**
	 * The initial data of the performance table.
	 */
	private String[][] statValues = { { "", "", "", "", "" }, { "", "", "", "", "" }, { "", "", "", "", "" } };

	/** the table data of substrates. */
	private String[][] infoRows = new String[25][5];

	/** Tree root. */
	private DefaultMutableTreeNode treeRoot = kinaseData.buildKinaseTree();

	/** Row header model listing the thresholds. */
	private DefaultTableModel thresholdModel = new DefaultTableModel(3, 3);

	/** Row header table of the thresholds. */
	private JTable thresholdTable = new JTable(thresholdModel);

	/** Table of Substrates' infomation */
	JTable infoTable;

	/** Scroll pane for the kinase tree. */
	private JScrollPane treeScrollPane;

	/** Tree of the PKs. */
	JTree kinaseTree;

	/** Panel for infoScrollPane and performancePanel. */
	private JPanel infoPanel;

	/** Scroll pane for infoTable. */
	JScrollPane infoScrollPane;

	/** Performance table panel. */
	private JPanel performancePanel;

	/**
	 * This table is package-visible so that TreeSelectionHandler can write the cutoff and
	 * statistics into rows 0 to 2.
	 */
	JTable performanceTable;

	/** Scroll pane for performanceTable. */
	private JScrollPane performanceScrollPane;

	/**
	 * Instantiates a new performance dialog. The dialog is always modal.
	 *
	 * @param frame
	 *            the frame
	 * @param modal
	 *            the modal
	 */
	public PerformanceDialog(final Frame frame, final boolean modal) {

		// The modal argument is ignored; true is always passed.
		super(frame, true);
		setPreferredSize(new Dimension(800, 600));
		initComponents();
		pack();

	}

	/**
	 * Initialize all components.
	 */
	private void initComponents() {

		treeScrollPane = new JScrollPane();
		kinaseTree = new JTree(treeRoot);
		infoPanel = new JPanel();
		infoScrollPane = new JScrollPane();
		infoTable = new JTable();
		performancePanel = new JPanel();
		performanceScrollPane = new JScrollPane();
		performanceTable = new JTable();

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(" Performance");
		setMinimumSize(new Dimension(800, 600));

		// Set kinase category scroll panel on left
		treeScrollPane.setBorder(BorderFactory.createTitledBorder(null, "PKs",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		treeScrollPane.setFont(new Font("Arial", Font.PLAIN, 12));
		treeScrollPane.setPreferredSize(new Dimension(240, 500));

		// Set kinase category panel
		kinaseTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.SINGLE_TREE_SELECTION);
		kinaseTree.putClientProperty("JTree.lineStyle", "Angled");
		kinaseTree.setShowsRootHandles(true);
		kinaseTree.setBorder(BorderFactory.createLoweredBevelBorder());

		// Row indices count visible rows at the time of the call. Row 1 is the serine/threonine
		// branch, because it is added to the root first.
		kinaseTree.expandRow(1);
		// After row 1 expands, its n families take rows 2 to n+1. Row 10 is therefore the tyrosine
		// branch only when n is 8.
		kinaseTree.expandRow(10);

		// The handler reads and replaces this dialog's package-visible fields, including
		// infoTable.
		kinaseTree.addTreeSelectionListener(new TreeSelectionHandler(this));
		kinaseTree.setFont(new Font("Arial", Font.PLAIN, 12));
		treeScrollPane.setViewportView(kinaseTree);

		getContentPane().add(treeScrollPane, BorderLayout.WEST);

		infoPanel.setLayout(new java.awt.BorderLayout());

		// Set the kinase information panel
		infoScrollPane.setBorder(BorderFactory.createTitledBorder(null,
				"Kinase Information", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));

		infoTable.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
		// The table starts with 25 empty rows of 5 columns, matching the blank table the handler
		// shows for non-kinase nodes.
		infoTable.setModel(new DefaultTableModel(infoRows, columnNames));
		infoScrollPane.setViewportView(infoTable);

		infoPanel.add(infoScrollPane, BorderLayout.CENTER);

		// Set performance table panel bottom
		performancePanel.setBorder(BorderFactory.createTitledBorder(null,
				"Prediction Performance", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		performancePanel.setLayout(new java.awt.BorderLayout());

		performanceScrollPane.setBorder(BorderFactory
				.createLineBorder(new Color(0, 0, 0)));
		performanceScrollPane.setPreferredSize(new Dimension(458, 95));
		// The three rows of statValues follow the High, Medium, Low order of the row header.
		performanceTable.setModel(new ResultTableModel(
				statNames, statValues));
		thresholdModel.setColumnCount(1);
		thresholdModel.setColumnIdentifiers(thresholds);
		thresholdTable.setEnabled(false);
		thresholdTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		thresholdTable.setDefaultRenderer(thresholdTable.getColumnClass(0),
				new SelectionHighlightRenderer(this,
						performanceTable));
		// The header viewport is as wide as its first column. A height of 0 lets the scroll pane
		// size it from the main table.
		thresholdTable
				.setPreferredScrollableViewportSize(new java.awt.Dimension(
						thresholdTable.getColumnModel().getColumn(0)
								.getPreferredWidth(), 0));
		performanceScrollPane.setRowHeaderView(thresholdTable);

		// Both tables use 25-pixel rows so that the header rows line up with the performance rows.
		thresholdTable.setRowHeight(25);
		performanceTable.setRowHeight(25);

		performanceTable.setDefaultRenderer(Object.class, new CenteredCellRenderer());
		performanceScrollPane.setViewportView(performanceTable);

		performancePanel.add(performanceScrollPane, BorderLayout.PAGE_END);

		infoPanel.add(performancePanel, BorderLayout.SOUTH);

		getContentPane().add(infoPanel, BorderLayout.CENTER);

	}

	/**
	 * Launches the performance dialog.
	 * 
	 * @param args
	 *            the command line arguments
	 */
	public static void main(final String[] args) {

		// The launcher runs on the event dispatch thread.
		EventQueue.invokeLater(new PerformanceDialogLauncher());

	}

}
