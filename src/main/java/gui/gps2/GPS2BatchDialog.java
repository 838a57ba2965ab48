package gui.gps2;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreeSelectionModel;

import gui.CheckBoxTreeCellRenderer;
import gui.CheckNode;
import gui.KinaseTreeMouseListener;

/**
 * Dialog predicting the sites of the checked kinases in every sequence of one
 * or more FASTA files. One result file per input file is written into the
 * output folder. Its handlers are static methods that take the dialog as their
 * first argument, like the main window's, so most fields are package-visible.
 * 
 */
@SuppressWarnings("serial")
public class GPS2BatchDialog extends JDialog {

	/**
	 * The kinase hierarchy. Field initializers run in textual order, so this
	 * must stay above kinases and kinaseTreeRoot.
	 */
	private KinaseHierarchy kinaseData = new KinaseHierarchy();

	/** The available kinases; BatchPredictThread matches the checked names against them. */
	LinkedList kinases = kinaseData.getKinases();

	/** Root of the kinase check tree; submit walks it to find the checked kinases. */
	CheckNode kinaseTreeRoot = kinaseData.buildKinaseItemTree();

	/** The FASTA files chosen with Open, in the order they were chosen. */
	LinkedList selectedFiles = new LinkedList();

	/** The paths of selectedFiles, as shown in fileList. */
	DefaultListModel fileListModel = new DefaultListModel();

	/** The output files written; BatchPredictThread fills it. */
	DefaultListModel resultListModel = new DefaultListModel();

	/** Tree of the PKs. */
	JTree kinaseTree;

	/** Scroll pane for the kinase tree. */
	JScrollPane kinaseTreeScroll;

	/** List of the selected input files. */
	JList fileList;

	/** Scroll pane for fileList. */
	private JScrollPane fileScroll;

	/** Panel for exportField. */
	private JPanel exportPanel;

	/** The output folder. */
	JTextField exportField;

	/** List of the output files written. */
	JList resultList;

	/** Scroll pane for resultList. */
	private JScrollPane resultScroll;

	/** Panel for the input files, the output folder and the output files. */
	private JPanel centerPanel;

	/** Panel for thresholdPanel and consolePanel. */
	private JPanel bottomPanel;

	/** Panel for the threshold radios. */
	private JPanel thresholdPanel;

	/** Group of the threshold radios. */
	private ButtonGroup buttonGroup;

	/** High threshold. */
	JRadioButton highRadio;

	/** Medium threshold, selected at start. */
	JRadioButton mediumRadio;

	/** Low threshold. */
	JRadioButton lowRadio;

	/** No threshold. */
	JRadioButton allRadio;

	/** Panel for the buttons. */
	private JPanel consolePanel;

	/** Opens the FASTA files. */
	JButton openButton;

	/** Starts the batch prediction; disabled while it runs. */
	JButton submitButton;

	/**
	 * Instantiates a new batch dialog.
	 *
	 * @param owner
	 *            the owner frame
	 * @param modal
	 *            the modal
	 */
	public GPS2BatchDialog(final Frame owner, final boolean modal) {

		super(owner, modal);
		setPreferredSize(new Dimension(700, 500));
		initComponents();
		pack();

	}

	/**
	 * Initialize all components.
	 */
	private void initComponents() {

		kinaseTreeScroll = new JScrollPane();
		kinaseTree = new JTree(kinaseTreeRoot);
		centerPanel = new JPanel();
		fileScroll = new JScrollPane();
		fileList = new JList(fileListModel);
		exportPanel = new JPanel();
		exportField = new JTextField();
		resultScroll = new JScrollPane();
		resultList = new JList(resultListModel);
		bottomPanel = new JPanel();
		thresholdPanel = new JPanel();
		buttonGroup = new ButtonGroup();
		highRadio = new JRadioButton();
		mediumRadio = new JRadioButton();
		lowRadio = new JRadioButton();
		allRadio = new JRadioButton();
		consolePanel = new JPanel();
		openButton = new JButton();
		submitButton = new JButton();

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(" Batch Predictor");
		setIconImage(gui.GuiUtils.icon);
		setMinimumSize(new Dimension(600, 400));

		// Set kinase check tree on left, built like the main window's
		kinaseTreeScroll.setBorder(BorderFactory.createTitledBorder(null,
				"PKs", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		kinaseTreeScroll
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		kinaseTreeScroll.setFont(new Font("Arial", Font.PLAIN, 12));
		kinaseTreeScroll.setPreferredSize(new Dimension(240, 400));
		kinaseTree.setCellRenderer(new CheckBoxTreeCellRenderer());
		kinaseTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		kinaseTree.putClientProperty("JTree.lineStyle", "Angled");
		kinaseTree.setShowsRootHandles(true);
		kinaseTree.addMouseListener(new KinaseTreeMouseListener(kinaseTree));
		kinaseTree.setBorder(BorderFactory.createLoweredBevelBorder());
		// Same order as the main window: row 1 first, then row 10.
		kinaseTree.expandRow(1);
		kinaseTree.expandRow(10);
		kinaseTree.setFont(new Font("Arial", Font.PLAIN, 12));
		kinaseTreeScroll.setViewportView(kinaseTree);

		getContentPane().add(kinaseTreeScroll, BorderLayout.WEST);

		// Input files, output folder and output files from top to bottom
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));

		fileScroll.setBorder(BorderFactory.createTitledBorder(null,
				"Input Files", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		fileScroll.setPreferredSize(new Dimension(400, 180));
		fileList.setFont(new Font("Arial", Font.PLAIN, 12));
		fileList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
		fileScroll.setViewportView(fileList);
		centerPanel.add(fileScroll);

		exportPanel.setBorder(BorderFactory.createTitledBorder(null,
				"Output Folder", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		exportPanel.setMaximumSize(new Dimension(2000, 60));
		exportPanel.setMinimumSize(new Dimension(300, 60));
		exportPanel.setPreferredSize(new Dimension(400, 60));
		exportPanel.setLayout(new BorderLayout());
		exportField.setFont(new Font("Arial", Font.PLAIN, 12));
		exportPanel.add(exportField, BorderLayout.CENTER);
		centerPanel.add(exportPanel);

		resultScroll.setBorder(BorderFactory.createTitledBorder(null,
				"Output Files", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		resultScroll.setPreferredSize(new Dimension(400, 180));
		resultList.setFont(new Font("Arial", Font.PLAIN, 12));
		resultList.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
		resultScroll.setViewportView(resultList);
		centerPanel.add(resultScroll);

		getContentPane().add(centerPanel, BorderLayout.CENTER);

		// Threshold and buttons at the bottom
		bottomPanel.setPreferredSize(new Dimension(600, 60));
		bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.X_AXIS));

		thresholdPanel.setBorder(BorderFactory.createTitledBorder(null,
				"Threshold", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		thresholdPanel.setMaximumSize(new Dimension(1000, 60));
		thresholdPanel.setMinimumSize(new Dimension(300, 60));
		thresholdPanel.setPreferredSize(new Dimension(360, 60));
		thresholdPanel.setLayout(new BoxLayout(thresholdPanel, BoxLayout.X_AXIS));

		buttonGroup.add(highRadio);
		highRadio.setFont(new Font("Arial", Font.BOLD, 12));
		highRadio.setText("High");
		highRadio.setHorizontalAlignment(SwingConstants.CENTER);
		highRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(highRadio);

		buttonGroup.add(mediumRadio);
		mediumRadio.setFont(new Font("Arial", Font.BOLD, 12));
		mediumRadio.setSelected(true);
		mediumRadio.setText("Medium");
		mediumRadio.setHorizontalAlignment(SwingConstants.CENTER);
		mediumRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(mediumRadio);

		buttonGroup.add(lowRadio);
		lowRadio.setFont(new Font("Arial", Font.BOLD, 12));
		lowRadio.setText("Low");
		lowRadio.setHorizontalAlignment(SwingConstants.CENTER);
		lowRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(lowRadio);

		buttonGroup.add(allRadio);
		allRadio.setFont(new Font("Arial", Font.BOLD, 12));
		allRadio.setText("All");
		allRadio.setHorizontalAlignment(SwingConstants.CENTER);
		allRadio.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(allRadio);

		bottomPanel.add(thresholdPanel);

		consolePanel.setBorder(BorderFactory.createTitledBorder(null,
				"Console", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		consolePanel.setMaximumSize(new Dimension(1000, 60));
		consolePanel.setMinimumSize(new Dimension(200, 60));
		consolePanel.setPreferredSize(new Dimension(240, 60));
		consolePanel.setLayout(new BoxLayout(consolePanel, BoxLayout.X_AXIS));

		openButton.setFont(new Font("Arial", Font.BOLD, 12));
		openButton.setText("Open");
		openButton.setMaximumSize(new Dimension(400, 23));
		openButton.addActionListener(new OpenFilesAction(this));
		consolePanel.add(openButton);

		submitButton.setFont(new Font("Arial", Font.BOLD, 12));
		submitButton.setText("Submit");
		submitButton.setMaximumSize(new Dimension(400, 23));
		submitButton.addActionListener(new BatchSubmitAction(this));
		consolePanel.add(submitButton);

		bottomPanel.add(consolePanel);

		getContentPane().add(bottomPanel, BorderLayout.SOUTH);

	}

	/**
	 * Lets the user pick one or more FASTA files. On approval they replace
	 * selectedFiles and the file list; on cancel nothing changes.
	 *
	 * @param dialog
	 *            the dialog
	 * @param event
	 *            the event
	 */
	@SuppressWarnings("unchecked")
	static void openFiles(final GPS2BatchDialog dialog, final ActionEvent event) {

		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Open FASTA File(s)");
		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setMultiSelectionEnabled(true);
		if (chooser.showOpenDialog(dialog) == JFileChooser.APPROVE_OPTION) {
			File[] files = chooser.getSelectedFiles();
			dialog.selectedFiles.clear();
			dialog.fileListModel.clear();
			for (int i = 0; i < files.length; i = i + 1) {
				dialog.selectedFiles.add(files[i]);
				dialog.fileListModel.addElement(files[i].getPath());
			}
		}

	}

	/**
	 * Collects the checked kinases and the threshold and starts the batch
	 * prediction. Warns instead when no file, no output folder or no kinase is
	 * chosen.
	 *
	 * @param dialog
	 *            the dialog
	 * @param event
	 *            the event
	 */
	@SuppressWarnings("unchecked")
	static void submit(final GPS2BatchDialog dialog, final ActionEvent event) {

		if (dialog.selectedFiles.size() == 0) {
			JOptionPane.showMessageDialog(dialog,
					"Please open one or more FASTA files . ", "Warning",
					JOptionPane.WARNING_MESSAGE);
			return;
		}
		if (dialog.exportField.getText().trim().equals("")) {
			JOptionPane.showMessageDialog(dialog,
					"Please enter the output folder . ", "Warning",
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		// Each checked node becomes a "/"-joined path, skipping the first two
		// tree levels
		LinkedList selectedKinases = new LinkedList();
		Enumeration enumeration = dialog.kinaseTreeRoot.breadthFirstEnumeration();
		while (enumeration.hasMoreElements()) {
			CheckNode node = (CheckNode) enumeration.nextElement();
			if (node.isChecked()) {
				StringBuffer buffer = new StringBuffer("");
				TreeNode[] path = node.getPath();
				for (int level = 2; level < path.length; level = level + 1) {
					buffer.append(path[level].toString() + "/");
				}
				selectedKinases.add(buffer.toString());
			}
		}
		if (selectedKinases.size() == 0) {
			JOptionPane.showMessageDialog(dialog,
					"Please choose one or more kinases . ", "Warning",
					JOptionPane.WARNING_MESSAGE);
			return;
		}

		String threshold = "";
		if (dialog.highRadio.isSelected()) {
			threshold = "High";
		} else if (dialog.mediumRadio.isSelected()) {
			threshold = "Medium";
		} else if (dialog.lowRadio.isSelected()) {
			threshold = "Low";
		} else if (dialog.allRadio.isSelected()) {
			threshold = "All";
		}

		// The thread enables the button again when it ends.
		dialog.submitButton.setEnabled(false);
		new BatchPredictThread(dialog, selectedKinases, threshold).start();

	}

	/**
	 * Launches the batch dialog.
	 * 
	 * @param args
	 *            the command line arguments
	 */
	public static void main(final String[] args) {

		// The launcher runs on the event dispatch thread.
		EventQueue.invokeLater(new BatchDialogLauncher());

	}

}
