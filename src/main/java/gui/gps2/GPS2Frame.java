/*
 * Runs the main window of a prediction tool: the user enters FASTA sequences in an editable pane,
 * checks kinases in a check-box tree, picks one of four thresholds, and Submit turns the checked
 * tree nodes into path strings and starts a PredictionThread with them. The buttons, menu items
 * and popup items each get a small listener object built with this frame, and the static handlers
 * below take the frame and the event and work on its package-visible fields. Those fields are the
 * state the handlers share: results and entry feed export and visualization, resultTable and
 * kinaseTree are swapped for new instances by the reset code, and kinaseTreeRoot is what Submit
 * walks. The constructor must finish initComponents before any handler runs, because every handler
 * reads components that initComponents creates.
 */
package gui.gps2;

import com.install4j.api.launcher.ApplicationLauncher;

import gui.CheckBoxTreeCellRenderer;
import gui.CheckNode;
import gui.CitationDialog;
import gui.ExtensionFileFilter;
import gui.GuiUtils;
import gui.KinaseTreeMouseListener;
import gui.SequenceMapBuilder;
import gui.dog.DOGFrame;
import prediction.FastaEntry;
import prediction.PredictedSite;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreeNode;

/**
 * Main frame; most fields are left package-visible rather than private so that the static handlers
 * and the listener classes in this package can read and replace them.
 */
public class GPS2Frame extends javax.swing.JFrame {
    
    // Variables declaration - do not modify
    String[] columnNames = {"Position", "Code", "Kinase", "Peptide", "Score", "Cutoff"};
    /**
     * Starts as 20 blank rows of 6 cells, matching the six entries of columnNames, so the table
     * shows an empty grid before anything is predicted.
     */
    private String tableData[][] = new String[20][6];

    /**
     * Raw list of prediction results; exportResults writes it and visualizeAll passes it on, while
     * clearAll swaps in a new empty list instead of emptying this one.
     */
    LinkedList results = new LinkedList();
    /**
     * Not assigned anywhere in this class, so the visualize handlers pass on whatever another
     * class has stored here, possibly null.
     */
    FastaEntry entry;
    /**
     * Field initializers run before the constructor body, so kinaseData, kinases and
     * kinaseTreeRoot all exist by the time initComponents builds the JTree from the root.
     */
    KinaseHierarchy kinaseData = new KinaseHierarchy();
    LinkedList kinases = kinaseData.getKinases();
    /**
     * Root of the check-box tree; submit enumerates from this field, so clearAll must reassign it
     * together with the JTree or submit would read the old, hidden tree.
     */
    gui.CheckNode kinaseTreeRoot = kinaseData.buildKinaseItemTree();
    /**
     * Pattern keeps at least one integer digit and up to three decimals, for example 12.34567
     * formats as "12.346" and 0.5 as "0.5".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#0.###");
    
    private javax.swing.JMenuItem aboutItem;
    private javax.swing.JMenuItem acknowledgementItem;
    /**
     * The four threshold radios are read by submit, which maps the selected one to the strings
     * "High", "Medium", "Low" or "All".
     */
    javax.swing.JRadioButton allRadio;
    private javax.swing.JMenuItem batchPredictorItem;
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JMenuItem citationItem;
    private javax.swing.JButton clearButton;
    private javax.swing.JPanel consolePanel;
    private javax.swing.JMenuItem contactItem;
    private javax.swing.JPanel bottomPanel;
    private javax.swing.JMenuItem copySelectedItem;
    private javax.swing.JMenuItem domainGraphItem;
    private javax.swing.JButton exampleButton;
    private javax.swing.JMenuItem exitItem;
    private javax.swing.JMenuItem exportFileItem;
    private javax.swing.JMenuItem exportResultItem;
    private javax.swing.JMenu fileMenu;
    private javax.swing.JMenu helpMenu;
    javax.swing.JRadioButton highRadio;
    private javax.swing.JMenuItem copyItem;
    private javax.swing.JMenuItem pasteItem;
    javax.swing.JPopupMenu inputPopupMenu;
    private javax.swing.JScrollPane inputScroll;
    private javax.swing.JMenuItem selectAllInputItem;
    javax.swing.JTextPane inputArea;
    private javax.swing.JSeparator popupSeparator;
    /**
     * Replaced by a new JTree in clearAll, so listeners or renderers set on the old instance do
     * not carry over unless added again there.
     */
    javax.swing.JTree kinaseTree;
    javax.swing.JScrollPane kinaseTreeScroll;
    javax.swing.JRadioButton lowRadio;
    private javax.swing.JMenuBar menuBar;
    javax.swing.JRadioButton mediumRadio;
    private javax.swing.JMenuItem performanceItem;
    private javax.swing.JMenuItem performancePopupItem;
    javax.swing.JPopupMenu resultPopupMenu;
    javax.swing.JScrollPane resultScroll;
    /**
     * Replaced by resizeResultTable, so any code holding the old table reference keeps a table
     * that is no longer shown.
     */
    javax.swing.JTable resultTable;
    private javax.swing.JMenuItem selectAllResultItem;
    javax.swing.JSplitPane splitPane;
    javax.swing.JButton submitButton;
    private javax.swing.JPanel thresholdPanel;
    private javax.swing.JPanel topPanel;
    private javax.swing.JMenu toolsMenu;
    private javax.swing.JMenuItem checkUpdateItem;
    javax.swing.JMenuItem visualizeAllItem;
    javax.swing.JMenuItem visualizeSelectedItem;
    // End of variables declaration

    // Replaces the result table with an empty one sized to the visible rows (16 px per row)
    final void resizeResultTable() {
        // Integer division by the 16 px row height floors the count, e.g. a 330 px viewport gives
        // 20 rows; a viewport not yet laid out has height 0 and yields no rows.
        int visibleRow = resultScroll.getViewport().getHeight() / 16;
        // Builds the table from a fresh blank array, so all earlier rows and any model set on the
        // old table are dropped.
        resultTable = new JTable(new String[visibleRow][6], columnNames);
        resultTable.setBorder(BorderFactory.createLineBorder(java.awt.Color.black));
        // A viewport shows a single view, so adding the new table takes the place of the old one.
        resultScroll.getViewport().add(resultTable);
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {
        // Hands window creation to the event dispatch thread so all Swing components are built and
        // used on that thread.
        java.awt.EventQueue.invokeLater(new GPS2FrameLauncher());
    }
    
    /** Creates new form GPS2Frame */
    public GPS2Frame() {
        // Set before initComponents because that method ends with pack(), which sizes the window
        // from this preferred size.
        setPreferredSize(new Dimension(960, 720));
        initComponents();
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        // Every component is created first and configured afterwards, so later setup lines can
        // refer to any of them in any order.
        buttonGroup = new javax.swing.ButtonGroup();
        resultPopupMenu = new javax.swing.JPopupMenu();
        selectAllResultItem = new javax.swing.JMenuItem();
        copySelectedItem = new javax.swing.JMenuItem();
        exportResultItem = new javax.swing.JMenuItem();
        visualizeAllItem = new javax.swing.JMenuItem();
        visualizeSelectedItem = new javax.swing.JMenuItem();
        popupSeparator = new javax.swing.JSeparator();
        performancePopupItem = new javax.swing.JMenuItem();
        inputPopupMenu = new javax.swing.JPopupMenu();
        pasteItem = new javax.swing.JMenuItem();
        copyItem = new javax.swing.JMenuItem();
        selectAllInputItem = new javax.swing.JMenuItem();
        topPanel = new javax.swing.JPanel();
        bottomPanel = new javax.swing.JPanel();
        thresholdPanel = new javax.swing.JPanel();
        highRadio = new javax.swing.JRadioButton();
        mediumRadio = new javax.swing.JRadioButton();
        lowRadio = new javax.swing.JRadioButton();
        allRadio = new javax.swing.JRadioButton();
        consolePanel = new javax.swing.JPanel();
        exampleButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();
        submitButton = new javax.swing.JButton();
        splitPane = new javax.swing.JSplitPane();
        resultScroll = new javax.swing.JScrollPane();
        resultTable = new javax.swing.JTable();
        inputScroll = new javax.swing.JScrollPane();
        inputArea = new javax.swing.JTextPane();
        kinaseTreeScroll = new javax.swing.JScrollPane();
        // Uses kinaseTreeRoot, which the field initializers have already built before this
        // constructor-time call.
        kinaseTree = new javax.swing.JTree(kinaseTreeRoot);
        menuBar = new javax.swing.JMenuBar();
        fileMenu = new javax.swing.JMenu();
        exportFileItem = new javax.swing.JMenuItem();
        exitItem = new javax.swing.JMenuItem();
        toolsMenu = new javax.swing.JMenu();
        batchPredictorItem = new javax.swing.JMenuItem();
        performanceItem = new javax.swing.JMenuItem();
        domainGraphItem = new javax.swing.JMenuItem();
        helpMenu = new javax.swing.JMenu();
        acknowledgementItem = new javax.swing.JMenuItem();
        citationItem = new javax.swing.JMenuItem();
        contactItem = new javax.swing.JMenuItem();
        checkUpdateItem = new javax.swing.JMenuItem();
        aboutItem = new javax.swing.JMenuItem();

        // The result popup items: select all, copy, export, the two visualize items, a separator,
        // then performance.
        selectAllResultItem.setText("Select All");
        selectAllResultItem.addActionListener(new SelectAllResultsAction(this));
        resultPopupMenu.add(selectAllResultItem);

        copySelectedItem.setText("Copy Selected");
        copySelectedItem.addActionListener(new CopySelectedResultsAction(this));
        resultPopupMenu.add(copySelectedItem);

        exportResultItem.setText("Export Result");
        exportResultItem.addActionListener(new ExportResultsPopupAction(this));
        resultPopupMenu.add(exportResultItem);

        visualizeAllItem.setText("Visualize All");
        visualizeAllItem.addActionListener(new VisualizeAllAction(this));
        resultPopupMenu.add(visualizeAllItem);

        visualizeSelectedItem.setText("Visualize Selected");
        visualizeSelectedItem.addActionListener(new VisualizeSelectedAction(this));
        resultPopupMenu.add(visualizeSelectedItem);

        resultPopupMenu.add(popupSeparator);

        performancePopupItem.setText("Performance");
        performancePopupItem.addActionListener(new ShowPerformancePopupAction(this));
        resultPopupMenu.add(performancePopupItem);

        // The input popup holds paste, copy and select all; it is shown from the mouse handler
        // attached to inputArea.
        pasteItem.setText("Paste");
        pasteItem.addActionListener(new PasteInputAction(this));
        inputPopupMenu.add(pasteItem);

        copyItem.setText("Copy");
        copyItem.addActionListener(new CopyInputAction(this));
        inputPopupMenu.add(copyItem);

        selectAllInputItem.setText("Select All");
        selectAllInputItem.addActionListener(new SelectAllInputAction(this));
        inputPopupMenu.add(selectAllInputItem);

        // Closing the window ends the whole JVM, the same as the Exit menu item.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle(" GPS 2.1");
        setIconImage(gui.GuiUtils.icon);
        // Floor on window size; the panels below also set minimum sizes so the layout cannot
        // collapse them below this.
        setMinimumSize(new java.awt.Dimension(800, 600));
        topPanel.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        topPanel.setMinimumSize(new java.awt.Dimension(400, 170));
        topPanel.setPreferredSize(new java.awt.Dimension(400, 400));
        topPanel.setLayout(new java.awt.BorderLayout());

        bottomPanel.setPreferredSize(new java.awt.Dimension(600, 60));
        bottomPanel.setLayout(new javax.swing.BoxLayout(bottomPanel, javax.swing.BoxLayout.X_AXIS));

        thresholdPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Threshold", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        thresholdPanel.setMaximumSize(new java.awt.Dimension(1000, 60));
        thresholdPanel.setMinimumSize(new java.awt.Dimension(300, 60));
        thresholdPanel.setPreferredSize(new java.awt.Dimension(360, 60));
        thresholdPanel.setLayout(new javax.swing.BoxLayout(thresholdPanel, javax.swing.BoxLayout.X_AXIS));

        // Adding the radios to one ButtonGroup makes them mutually exclusive, so at most one
        // threshold is selected at a time.
        buttonGroup.add(highRadio);
        highRadio.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        highRadio.setText("High");
        highRadio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        highRadio.setMaximumSize(new java.awt.Dimension(250, 23));
        thresholdPanel.add(highRadio);

        buttonGroup.add(mediumRadio);
        mediumRadio.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        // Medium starts selected, so a user who never touches the radios still submits with a
        // threshold.
        mediumRadio.setSelected(true);
        mediumRadio.setText("Medium");
        mediumRadio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        mediumRadio.setMaximumSize(new java.awt.Dimension(250, 23));
        thresholdPanel.add(mediumRadio);

        buttonGroup.add(lowRadio);
        lowRadio.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        lowRadio.setText("Low");
        lowRadio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lowRadio.setMaximumSize(new java.awt.Dimension(250, 23));
        thresholdPanel.add(lowRadio);

        buttonGroup.add(allRadio);
        allRadio.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        allRadio.setText("All");
        allRadio.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        allRadio.setMaximumSize(new java.awt.Dimension(250, 23));
        thresholdPanel.add(allRadio);

        bottomPanel.add(thresholdPanel);

        consolePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Console", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        consolePanel.setMaximumSize(new java.awt.Dimension(1000, 60));
        consolePanel.setMinimumSize(new java.awt.Dimension(300, 60));
        consolePanel.setPreferredSize(new java.awt.Dimension(360, 60));
        consolePanel.setLayout(new javax.swing.BoxLayout(consolePanel, javax.swing.BoxLayout.X_AXIS));

        exampleButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        exampleButton.setText("Example");
        exampleButton.setMaximumSize(new java.awt.Dimension(400, 23));
        exampleButton.addActionListener(new LoadExampleAction(this));
        consolePanel.add(exampleButton);

        clearButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        clearButton.setText("Clear");
        clearButton.setMaximumSize(new java.awt.Dimension(400, 23));
        clearButton.addActionListener(new ClearAllAction(this));
        consolePanel.add(clearButton);

        submitButton.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        submitButton.setText("Submit");
        submitButton.setMaximumSize(new java.awt.Dimension(400, 23));
        submitButton.addActionListener(new SubmitAction(this));
        consolePanel.add(submitButton);

        bottomPanel.add(consolePanel);

        topPanel.add(bottomPanel, java.awt.BorderLayout.SOUTH);

        // Initial divider position in pixels; splitPaneChanged later derives the result row height
        // from this location.
        splitPane.setDividerLocation(367);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        // Watches split-pane property changes so row heights can follow the divider when it is
        // moved.
        splitPane.addPropertyChangeListener(new SplitPaneChangeListener(this));

        resultScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Predicted Sites", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        resultScroll.setMinimumSize(new java.awt.Dimension(400, 55));
        resultScroll.setPreferredSize(new java.awt.Dimension(400, 365));
        resultTable.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // The first model comes from tableData, so the table opens with 20 blank rows before any
        // resize.
        resultTable.setModel(new javax.swing.table.DefaultTableModel(
            tableData,
            columnNames
        ));
        resultScroll.setViewportView(resultTable);

        splitPane.setLeftComponent(resultScroll);

        inputScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Enter sequence(s) in FASTA format", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        inputScroll.setPreferredSize(new java.awt.Dimension(300, 200));
        inputArea.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        inputArea.setPreferredSize(new java.awt.Dimension(300, 200));
        // Right clicks on the input pane open inputPopupMenu through inputAreaMousePressed.
        inputArea.addMouseListener(new FrameMousePressHandler(this));

        inputScroll.setViewportView(inputArea);

        splitPane.setRightComponent(inputScroll);

        topPanel.add(splitPane, java.awt.BorderLayout.CENTER);

        getContentPane().add(topPanel, java.awt.BorderLayout.CENTER);

        kinaseTreeScroll.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "PKs", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 14), new java.awt.Color(0, 0, 0)));
        kinaseTreeScroll.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        kinaseTreeScroll.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));
        kinaseTreeScroll.setPreferredSize(new java.awt.Dimension(240, 600));
        // The check-box renderer draws each CheckNode with its checked state, and the mouse
        // listener on the tree receives clicks on those nodes.
        kinaseTree.setCellRenderer(new gui.CheckBoxTreeCellRenderer());
        // Discontiguous selection lets several separate tree rows be selected at once.
        kinaseTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        kinaseTree.putClientProperty("JTree.lineStyle", "Angled");
        kinaseTree.setShowsRootHandles(true);
        kinaseTree.addMouseListener(new gui.KinaseTreeMouseListener(kinaseTree));
        kinaseTree.setBorder(javax.swing.BorderFactory.createLoweredBevelBorder());
        // expandRow counts visible rows, so expanding row 1 first shifts the rows below it, and
        // row 10 then refers to a row in the already expanded view.
        kinaseTree.expandRow(1);
        kinaseTree.expandRow(10);
        kinaseTree.setFont(new java.awt.Font("Arial", java.awt.Font.PLAIN, 12));

        kinaseTreeScroll.setViewportView(kinaseTree);

        getContentPane().add(kinaseTreeScroll, java.awt.BorderLayout.WEST);

        fileMenu.setText("File");
        // Keyboard shortcuts: Ctrl+E export, Alt+F4 exit, and in the Tools menu Ctrl+B, Ctrl+P and
        // Ctrl+D.
        exportFileItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_E, java.awt.Event.CTRL_MASK));
        exportFileItem.setText("Export Result");
        exportFileItem.addActionListener(new ExportResultsAction(this));
        fileMenu.add(exportFileItem);

        exitItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F4, java.awt.Event.ALT_MASK));
        exitItem.setText("Exit");
        exitItem.addActionListener(new ExitAction(this));
        fileMenu.add(exitItem);

        menuBar.add(fileMenu);

        toolsMenu.setText("Tools");
        batchPredictorItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_B, java.awt.Event.CTRL_MASK));
        batchPredictorItem.setText("Batch Predictor");
        batchPredictorItem.addActionListener(new ShowBatchPredictorAction(this));
        toolsMenu.add(batchPredictorItem);

        performanceItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_P, java.awt.Event.CTRL_MASK));
        performanceItem.setText("Performance");
        performanceItem.addActionListener(new ShowPerformanceAction(this));
        toolsMenu.add(performanceItem);

        domainGraphItem.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_D, java.awt.Event.CTRL_MASK));
        domainGraphItem.setText("Domain Graph");
        domainGraphItem.addActionListener(new ShowDomainGraphAction(this));
        toolsMenu.add(domainGraphItem);

        menuBar.add(toolsMenu);

        helpMenu.setText("Help");
        acknowledgementItem.setText("Acknowledgement");
        acknowledgementItem.addActionListener(new ShowAcknowledgementAction(this));
        helpMenu.add(acknowledgementItem);

        citationItem.setText("Citation");
        citationItem.addActionListener(new ShowCitationAction(this));
        helpMenu.add(citationItem);

        contactItem.setText("Contact Us");
        contactItem.addActionListener(new ShowContactAction(this));
        helpMenu.add(contactItem);

        checkUpdateItem.setText("Check for update");
        checkUpdateItem.addActionListener(new CheckForUpdateAction(this));
        helpMenu.add(checkUpdateItem);

        aboutItem.setText("About");
        aboutItem.addActionListener(new ShowAboutAction(this));
        helpMenu.add(aboutItem);

        menuBar.add(helpMenu);

        setJMenuBar(menuBar);

        // Lays out the window at the preferred sizes set above, including the 960 by 720 set in
        // the constructor.
        pack();
    }

    static void selectAllResults(GPS2Frame frame, ActionEvent event) {
        // Selects every row, blank placeholder rows included, so a copy afterwards also copies the
        // empty ones.
        frame.resultTable.selectAll();
    }

    // Copies the selected result rows to the clipboard as tab-separated lines
    static void copySelectedResults(GPS2Frame frame, ActionEvent event) {
        Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        StringBuffer buffer = new StringBuffer();
        // The selected row count equals the length of getSelectedRows(), so the loop below visits
        // each selected row once.
        int selectedRowCount = frame.resultTable.getSelectedRowCount();
        int columnCount = frame.resultTable.getColumnCount();
        // With nothing selected the clipboard is left unchanged.
        if (frame.resultTable.getSelectedRows().length > 0) {
            int[] selectedRows = frame.resultTable.getSelectedRows();
            for (int row = 0; row < selectedRowCount; row++) {
                for (int column = 0; column < columnCount; column++) {
                    // Cells join with tabs and rows end with a newline, e.g. a row with position
                    // 12 and code S starts "12\tS\t..."; an empty cell holds null, which
                    // StringBuffer appends as the text "null".
                    buffer.append(frame.resultTable.getValueAt(selectedRows[row], column));
                    if (column < columnCount - 1) {
                        buffer.append("\t");
                    }
                }
                buffer.append("\n");
            }
            StringSelection selection = new StringSelection(buffer.toString());
            // The selection object is passed as its own owner, so it is the one told if another
            // program later takes the clipboard.
            systemClipboard.setContents(selection, selection);
        }
    }

    static void exportResults(GPS2Frame frame, ActionEvent event) {
        try {
            // Warns only when there are no results and the input is blank; if either is present
            // the export goes ahead, even with an empty result list.
            if (frame.results.size() == 0 && frame.inputArea.getText().trim().equals("")) {
                JOptionPane.showMessageDialog(frame, "Please predict first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
                return;
            }
            JFileChooser chooser = new JFileChooser();
            // Without the accept-all filter, the chosen filter is always the TXT or the HTML one,
            // which the description checks below rely on.
            chooser.setAcceptAllFileFilterUsed(false);
            chooser.addChoosableFileFilter(new ExtensionFileFilter("TXT", "TXT (*.TXT)"));
            chooser.addChoosableFileFilter(new ExtensionFileFilter("HTML", "HTML (*.HTML)"));
            if (chooser.showSaveDialog(frame) == JFileChooser.APPROVE_OPTION) {
                String path = chooser.getSelectedFile().getPath();
                // The extension follows the chosen filter and is compared in lower case, so "out"
                // becomes "out.html" under HTML, while "out.HTML" is kept as it is.
                if (chooser.getFileFilter().getDescription().startsWith("HTML")) {
                    if (!path.toLowerCase().endsWith(".html")) {
                        path = path + ".html";
                    }
                } else if (chooser.getFileFilter().getDescription().startsWith("TXT")
                        && !path.toLowerCase().endsWith(".txt")) {
                    path = path + ".txt";
                }
                File file = new File(path);
                // Starts as OK so a newly created file goes straight to writing without a confirm
                // dialog.
                int answer = JOptionPane.OK_OPTION;
                if (!file.exists()) {
                    // createNewFile throws IOException when the file cannot be made, which lands
                    // in the catch below.
                    file.createNewFile();
                } else {
                    // Cancel or closing the dialog returns something other than OK_OPTION, so the
                    // existing file is left untouched.
                    answer = JOptionPane.showConfirmDialog(frame,
                            "Export file already exists.Would you like to overwrite it?", "Warning",
                            JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
                }
                if (answer == JOptionPane.OK_OPTION) {
                    // If the file cannot be written, the code falls through to the "being used by
                    // other software" message instead of writing.
                    if (file.canWrite()) {
                        if (chooser.getFileFilter().getDescription().startsWith("HTML")) {
                            new ResultFileWriter(file).writeHtml(frame.results);
                        } else if (chooser.getFileFilter().getDescription().startsWith("TXT")) {
                            new ResultFileWriter(file).writeText(frame.results);
                        }
                        JOptionPane.showMessageDialog(frame, "Result export to  " + path + "  successfully !");
                        // Returning here skips the in-use warning that follows for unwritable
                        // files.
                        return;
                    }
                    JOptionPane.showMessageDialog(frame,
                            path + " is currently being used by other software,please close it and try again.",
                            "Warning", JOptionPane.WARNING_MESSAGE);
                }
            }
        } catch (IOException e) {
            // A file that cannot be created or written is reported, not taken as exported.
            JOptionPane.showMessageDialog(frame, "Export failed: " + e.getMessage(), "Error",
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    static void visualizeAll(GPS2Frame frame, ActionEvent event) {
        // Passes the current entry and the whole results list, regardless of which table rows are
        // selected.
        new SequenceMapBuilder(frame.entry, frame.results);
    }

    // Visualizes only the positions (first column) of the selected rows
    static void visualizeSelected(GPS2Frame frame, ActionEvent event) {
        int selectedRowCount = frame.resultTable.getSelectedRowCount();
        if (frame.resultTable.getSelectedRows().length > 0) {
            LinkedList sites = new LinkedList();
            int[] selectedRows = frame.resultTable.getSelectedRows();
            for (int row = 0; row < selectedRowCount; row++) {
                // Column 0 of each selected row must hold an integer string, since parseInt throws
                // on anything else, including the blank placeholder cells.
                int position = Integer.parseInt(String.valueOf(frame.resultTable.getValueAt(selectedRows[row], 0)));
                // Only the position is carried over; the other site fields are set to empty
                // strings and zeros.
                sites.add(new PredictedSite(position, "", "", "", 0.0, 0.0, 0));
            }
            new SequenceMapBuilder(frame.entry, sites);
        }
    }

    static void showPerformance(GPS2Frame frame, ActionEvent event) {
        // Opens the performance dialog centered, with this frame as its owner.
        GuiUtils.showCentered(new PerformanceDialog(frame, true));
    }

    static void pasteInput(GPS2Frame frame, ActionEvent event) {
        try {
            // Reads the system clipboard as plain text; clipboard contents without a text flavor
            // raise UnsupportedFlavorException.
            String text = (String) Toolkit.getDefaultToolkit().getSystemClipboard()
                    .getContents(null).getTransferData(DataFlavor.stringFlavor);
            if (text != null) {
                // Appends the pasted text at the end of the existing input rather than at the
                // caret or over a selection.
                frame.inputArea.setText(frame.inputArea.getText() + text);
            }
        } catch (UnsupportedFlavorException e) {
            // Non-text clipboard contents and read failures are both ignored, leaving the input
            // unchanged.
            return;
        } catch (IOException e) {
            return;
        }
    }

    static void copyInput(GPS2Frame frame, ActionEvent event) {
        // Puts the input pane's current selection on the clipboard with no owner to be told if the
        // contents are later replaced.
        Toolkit.getDefaultToolkit().getSystemClipboard()
                .setContents(new StringSelection(frame.inputArea.getSelectedText()), null);
    }

    static void selectAllInput(GPS2Frame frame, ActionEvent event) {
        frame.inputArea.selectAll();
    }

    static void loadExample(GPS2Frame frame, ActionEvent event) {
        // Replaces all input with one FASTA record: a header line starting with ">" followed by
        // the whole protein sequence on a single line.
        frame.inputArea.setText(">Example  (rat Spinophilin protein)\nMMKTEPRGPGGPLRSASPHRSAYEAGIQALKPPDAPGPDEAPKAAHHKKYGSNVHRIKSMFLQMGTTTGPPGEAGGASGMAEAPRASDRGVRLSLPRASSLNENVDHSALLKLGTSVSERVSRFDSKPAPSAQPAPPPHPPSRLQETRKLFERSVPAASGGDKEAVARRLLRQERASLQDRKLDVVVRFNGSTEALDKLDADAVSPTVSQLSAVFEKADSRTGLHRAPGPPRAAGAPQVNSKLVTKRSRVFQPPPPPPAPSGDAATEKDRGPGGQQPPQHRVAPARPPPKPREVRKIKPVEVEESGESEAESAPGEVIQAEVTVHAALENGSTTATTASPAPEEPKAEAVPEEEASSSVATLERGVDNGRAPDMAPEEVDESKKEDFSEADLVDVSAYSGLGEDSGGSALEEDDEEDEEDGEPPYEPESGCVEIPGLSEEEDPAPSRKIHFSTAPIQVFSTYSNEDYDRRNEDVDPMAASAEYELEKRVERLELFPVELEKDSEGLGISIIGMGAGADMGLEKLGIFVKTVTEGGAAHRDGRIQVNDLLVEVDGTSLVGVTQSFAASVLRNTKGRVRFMIGRERPGEQSEVAQLIQQTLEQERWQREMMEQRYAQYGEDDEETGEYATDEDEELSPTFPGGEMAIEVFELAENEDALSPVEMEPEKLVHKFKELQIKHAVTEAEIQQLKRKLQSLEQEKGRWRVEKAQLEQSVEENKERMEKLEGYWGEAQSLCQAVDEHLRETQAQYQALERKYSKAKRLIKDYQQKEIEFLKKETAQRRVLEESELARKEEMDKLLDKISELEGNLQTLRNSNST");
    }

    // Clears input and results and rebuilds the kinase tree with nothing checked
    static void clearAll(GPS2Frame frame, ActionEvent event) {
        frame.inputArea.setText("");
        // A new list is assigned instead of clearing the old one, so export and visualize see no
        // results afterwards.
        frame.results = new LinkedList();
        // Sizes the blank table to the current viewport height, so it fills the visible area
        // instead of returning to 20 rows.
        frame.resizeResultTable();
        // Rebuilding from kinaseData yields new nodes, and reassigning the root field keeps submit
        // walking the same tree the user now sees.
        frame.kinaseTreeRoot = frame.kinaseData.buildKinaseItemTree();
        frame.kinaseTree = new JTree(frame.kinaseTreeRoot);
        // Repeats the tree setup from initComponents, since the new JTree starts with default
        // renderer, selection mode and no listeners.
        frame.kinaseTree.setCellRenderer(new CheckBoxTreeCellRenderer());
        frame.kinaseTree.getSelectionModel().setSelectionMode(javax.swing.tree.TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        frame.kinaseTree.putClientProperty("JTree.lineStyle", "Angled");
        frame.kinaseTree.setShowsRootHandles(true);
        // Registers the tree with the shared tooltip manager so that per-node tooltips are shown.
        ToolTipManager.sharedInstance().registerComponent(frame.kinaseTree);
        frame.kinaseTree.addMouseListener(new KinaseTreeMouseListener(frame.kinaseTree));
        frame.kinaseTree.setBorder(BorderFactory.createLoweredBevelBorder());
        // Adding to the viewport takes the place of the old tree in the scroll pane.
        frame.kinaseTreeScroll.getViewport().add(frame.kinaseTree);
        // Expansion is done after the tree is placed, using the same row indices as at startup.
        frame.kinaseTree.expandRow(1);
        frame.kinaseTree.expandRow(10);
    }

    static void submit(GPS2Frame frame, ActionEvent event) {
        if (frame.inputArea.getText().trim().equals("")) {
            // The warning has no parent component, so it is centered on the screen rather than on
            // this frame.
            JOptionPane.showMessageDialog(null, "Please enter the sequence(s) . ", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Each checked node becomes a "/"-joined path, skipping the first two tree levels
        LinkedList selectedKinases = new LinkedList();
        // Breadth-first order visits the root and every category level too, so a checked parent
        // node is added as its own entry besides any checked children.
        Enumeration enumeration = frame.kinaseTreeRoot.breadthFirstEnumeration();
        while (enumeration.hasMoreElements()) {
            CheckNode node = (CheckNode) enumeration.nextElement();
            if (node.isChecked()) {
                StringBuffer buffer = new StringBuffer("");
                TreeNode[] path = node.getPath();
                // Levels 0 and 1 of the path are skipped and each remaining name gets a trailing
                // slash, e.g. a path of root, A, B, C gives "B/C/"; a checked node at level 0 or 1
                // yields an empty string.
                for (int level = 2; level < path.length; level++) {
                    buffer.append(path[level].toString() + "/");
                }
                selectedKinases.add(buffer.toString());
            }
        }
        // An empty list means no node was checked, which falls through to the warning at the end.
        if (selectedKinases.size() > 0) {
            // Stays empty only if no radio is selected; the group starts with Medium selected.
            String threshold = "";
            if (frame.highRadio.isSelected()) {
                threshold = "High";
            } else if (frame.mediumRadio.isSelected()) {
                threshold = "Medium";
            } else if (frame.lowRadio.isSelected()) {
                threshold = "Low";
            } else if (frame.allRadio.isSelected()) {
                threshold = "All";
            }
            // Prediction runs on a separate thread, so submit returns at once and the user
            // interface stays responsive while it works.
            new PredictionThread(frame, selectedKinases, threshold).start();
            return;
        }
        JOptionPane.showMessageDialog(frame, "Please choose one or more kinases . ", "Warning", JOptionPane.WARNING_MESSAGE);
    }

    // Stretches the result rows to fill the space above the divider
    static void splitPaneChanged(GPS2Frame frame, PropertyChangeEvent event) {
        // JSplitPane reports divider moves under the "dividerLocation" property name; other
        // property changes are ignored.
        if (event.getPropertyName().equals("dividerLocation")) {
            // 45 px is taken off the divider position and the rest is split among the rows, e.g.
            // divider 500 with 20 rows gives 455 / 20 = 22 px, while the initial 367 gives 16.
            int rowHeight = (frame.splitPane.getDividerLocation() - 45) / frame.resultTable.getRowCount();
            // Heights of 16 px or less are not applied, so rows only grow past 16 px and are not
            // shrunk below it by this handler.
            if (rowHeight > 16) {
                frame.resultTable.setRowHeight(rowHeight);
            }
        }
    }

    static void inputAreaMousePressed(GPS2Frame frame, MouseEvent event) {
        // Only a right click opens the popup, placed at the pointer inside the clicked component.
        if (SwingUtilities.isRightMouseButton(event)) {
            frame.inputPopupMenu.show(event.getComponent(), event.getX(), event.getY());
        }
    }

    static void exit(GPS2Frame frame, ActionEvent event) {
        // Ends the JVM with status 0, matching the EXIT_ON_CLOSE behavior of the window.
        System.exit(0);
    }

    static void showBatchPredictor(GPS2Frame frame, ActionEvent event) {
        // Opens the batch predictor dialog centered, with this frame as its owner.
        GuiUtils.showCentered(new GPS2BatchDialog(frame, true));
    }

    static void showDomainGraph(GPS2Frame frame, ActionEvent event) {
        // The domain graph window is built without this frame as owner.
        GuiUtils.showCentered(new DOGFrame());
    }

    static void showAcknowledgement(GPS2Frame frame, ActionEvent event) {
        // Each help item opens a CitationDialog on a different HTML resource path under /gui/gps2.
        GuiUtils.showCentered(new CitationDialog(frame, true, "/gui/gps2/acknowledgement.html"));
    }

    static void showCitation(GPS2Frame frame, ActionEvent event) {
        GuiUtils.showCentered(new CitationDialog(frame, true, "/gui/gps2/citation.html"));
    }

    static void showContact(GPS2Frame frame, ActionEvent event) {
        GuiUtils.showCentered(new CitationDialog(frame, true, "/gui/gps2/contact.html"));
    }

    static void checkForUpdate(GPS2Frame frame, ActionEvent event) {
        try {
            // Uses the install4j launcher API to start a separate application by its identifier,
            // passing no arguments and no callback, without waiting for it to finish.
            ApplicationLauncher.launchApplication("166", null, false, null);
        } catch (IOException e) {
            // On failure the stack trace is printed and a Yes/No dialog is shown as a notice; the
            // answer is not read.
            e.printStackTrace();
            JOptionPane.showConfirmDialog(frame, "Could not launch installer application.", "Error", JOptionPane.YES_NO_OPTION);
        }
    }

    static void showAbout(GPS2Frame frame, ActionEvent event) {
        // About uses the same dialog class as the other help items, given its own HTML resource.
        GuiUtils.showCentered(new CitationDialog(frame, true, "/gui/gps2/about.html"));
    }
}
