/*
 * Builds the main application window as a Swing frame. It has a toolbar of toggle and push
 * buttons, a menu bar that repeats the same commands with small icons, a vertical split pane
 * holding two scrollable panels, and an etched status bar at the bottom. Every label is read from
 * one resource bundle and every icon from a classpath image while the constructor runs. No
 * listeners are attached here; the components sit in protected fields that subclasses can reach to
 * add behaviour and fill the panels. main shows the frame on the event dispatch thread.
 */
package lt.ku.ik.recon.presentation.gui.widgets;

import java.awt.EventQueue;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public class MainWindowSketch extends javax.swing.JFrame {

    /**
     * Builds the whole component tree through initComponents and packs the frame, but does not
     * show it; the caller must call setVisible(true).
     */
    public MainWindowSketch() {
        initComponents();
    }

    /**
     * Every component is created first, then configured and added to its parent, then the
     * content-pane layout is set, and pack() runs last so the frame size is computed from the
     * finished contents.
     */
    private void initComponents() {

        controlButtonGroup = new javax.swing.ButtonGroup();
        toolbar = new javax.swing.JToolBar();
        jButtonStart = new javax.swing.JToggleButton();
        jButtonStop = new javax.swing.JToggleButton();
        jButtonRecord = new javax.swing.JToggleButton();
        jSeparator1 = new javax.swing.JToolBar.Separator();
        jButtonGraph = new javax.swing.JToggleButton();
        jButtonEmotions = new javax.swing.JToggleButton();
        jSeparator3 = new javax.swing.JToolBar.Separator();
        jButtonSettings = new javax.swing.JButton();
        jSeparator4 = new javax.swing.JToolBar.Separator();
        jButtonAbout = new javax.swing.JButton();
        jButtonQuit = new javax.swing.JButton();
        statusPanel = new javax.swing.JPanel();
        statusLabel = new javax.swing.JLabel();
        jSplitPane = new javax.swing.JSplitPane();
        jScrollPaneTop = new javax.swing.JScrollPane();
        jPanelTop = new javax.swing.JPanel();
        jScrollPaneBottom = new javax.swing.JScrollPane();
        jPanelBottom = new javax.swing.JPanel();
        jMenuBar1 = new javax.swing.JMenuBar();
        jMenuFile = new javax.swing.JMenu();
        jMenuItemStart = new javax.swing.JMenuItem();
        jMenuItemStop = new javax.swing.JMenuItem();
        jMenuItemRecord = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JSeparator();
        jMenuItemQuit = new javax.swing.JMenuItem();
        jMenuEdit = new javax.swing.JMenu();
        jMenuItemSettings = new javax.swing.JMenuItem();
        jMenuView = new javax.swing.JMenu();
        jMenuItemGraph = new javax.swing.JCheckBoxMenuItem();
        jMenuItemEmotions = new javax.swing.JCheckBoxMenuItem();
        jMenuHelp = new javax.swing.JMenu();
        jMenuItemAbout = new javax.swing.JMenuItem();

        // Closing the window ends the JVM, and the frame cannot be shrunk below 400 by 300 pixels.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(400, 300));

        // The toolbar cannot be dragged out of the frame, and its buttons show borders only on
        // mouse hover.
        toolbar.setFloatable(false);
        toolbar.setRollover(true);

        // Start and Stop share controlButtonGroup, so selecting one deselects the other; Record is
        // not in the group and toggles on its own.
        controlButtonGroup.add(jButtonStart);
        jButtonStart.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/start.png"))); // NOI18N
        // The bundle is loaded once here and reused for every label below; getString throws
        // MissingResourceException for a key the bundle lacks, which would abort construction.
        ResourceBundle bundle = ResourceBundle.getBundle("lt/ku/ik/recon/data/global/Locale");
        jButtonStart.setText(bundle.getString("TEXT_START"));
        // Non-focusable toolbar buttons do not take keyboard focus away from the window content
        // when clicked; the same setting is repeated for each button below.
        jButtonStart.setFocusable(false);
        // Centred horizontal and bottom vertical text positions put the label under the icon, the
        // pattern used by every toolbar button.
        jButtonStart.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonStart.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonStart);

        controlButtonGroup.add(jButtonStop);
        jButtonStop.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/stop.png"))); // NOI18N
        // Stop starts selected, so the Start/Stop group opens in the stopped state.
        jButtonStop.setSelected(true);
        jButtonStop.setText(bundle.getString("TEXT_STOP"));
        jButtonStop.setFocusable(false);
        jButtonStop.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonStop.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonStop);

        jButtonRecord.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/record.png"))); // NOI18N
        jButtonRecord.setText(bundle.getString("TEXT_RECORD"));
        jButtonRecord.setFocusable(false);
        jButtonRecord.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonRecord.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonRecord);
        toolbar.add(jSeparator1);

        jButtonGraph.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/graph.png"))); // NOI18N
        // Graph and Emotions start selected, as do the matching check menu items in the View menu;
        // nothing in this class links a toggle button to its menu item.
        jButtonGraph.setSelected(true);
        jButtonGraph.setText(bundle.getString("TEXT_GRAPH"));
        jButtonGraph.setFocusable(false);
        jButtonGraph.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonGraph.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonGraph);

        jButtonEmotions.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/emotions.png"))); // NOI18N
        jButtonEmotions.setSelected(true);
        jButtonEmotions.setText(bundle.getString("TEXT_EMOTIONS"));
        jButtonEmotions.setFocusable(false);
        jButtonEmotions.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonEmotions.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonEmotions);
        toolbar.add(jSeparator3);

        jButtonSettings.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/preferences.png"))); // NOI18N
        jButtonSettings.setText(bundle.getString("TEXT_SETTINGS"));
        jButtonSettings.setFocusable(false);
        jButtonSettings.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonSettings.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonSettings);
        toolbar.add(jSeparator4);

        jButtonAbout.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/about.png"))); // NOI18N
        jButtonAbout.setText(bundle.getString("TEXT_ABOUT"));
        jButtonAbout.setFocusable(false);
        jButtonAbout.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonAbout.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonAbout);

        jButtonQuit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/quit.png"))); // NOI18N
        jButtonQuit.setText(bundle.getString("TEXT_QUIT"));
        jButtonQuit.setFocusable(false);
        jButtonQuit.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jButtonQuit.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolbar.add(jButtonQuit);

        // The etched border sets the status bar apart from the split pane above it.
        statusPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        statusLabel.setText(bundle.getString("TEXT_STATUS")
        );

        javax.swing.GroupLayout statusPanelLayout = new javax.swing.GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        // The container gap after the label has a preferred width of 458 and a maximum of
        // Short.MAX_VALUE, so it absorbs all extra width and keeps the label pinned to the leading
        // edge.
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusLabel)
                .addContainerGap(458, Short.MAX_VALUE))
        );
        // The status panel is only as tall as the label.
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(statusLabel)
        );

        // In a vertical split the "left" component is the top pane and the "right" one the bottom
        // pane, which is why setLeftComponent and setRightComponent are used below.
        jSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
        // A resize weight of 1.0 gives all extra height to the top pane, so the bottom pane keeps
        // its size when the window grows.
        jSplitPane.setResizeWeight(1.0);
        jSplitPane.setAutoscrolls(true);
        // Continuous layout redraws both panes while the divider is being dragged instead of only
        // on release.
        jSplitPane.setContinuousLayout(true);

        jScrollPaneTop.setViewportBorder(javax.swing.BorderFactory.createEtchedBorder());

        // PAGE_AXIS stacks whatever is added to the top panel vertically, in insertion order.
        jPanelTop.setLayout(new javax.swing.BoxLayout(jPanelTop, javax.swing.BoxLayout.PAGE_AXIS));
        jScrollPaneTop.setViewportView(jPanelTop);

        jSplitPane.setLeftComponent(jScrollPaneTop);

        // The bottom panel uses BorderLayout, so a single child added with the default constraint
        // fills it.
        jPanelBottom.setLayout(new java.awt.BorderLayout());
        jScrollPaneBottom.setViewportView(jPanelBottom);

        jSplitPane.setRightComponent(jScrollPaneBottom);

        // The menus repeat the toolbar commands with small icons; the File, Edit and Help entries
        // are plain menu items with no selected state of their own.
        jMenuFile.setText(bundle.getString("TEXT_FILE")
        );

        jMenuItemStart.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/start-small.png"))); // NOI18N
        jMenuItemStart.setText(bundle.getString("TEXT_START")
        );
        jMenuFile.add(jMenuItemStart);

        jMenuItemStop.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/stop-small.png"))); // NOI18N
        jMenuItemStop.setText(bundle.getString("TEXT_STOP")
        );
        jMenuFile.add(jMenuItemStop);

        jMenuItemRecord.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/record-small.png"))); // NOI18N
        jMenuItemRecord.setText(bundle.getString("TEXT_RECORD")
        );
        jMenuFile.add(jMenuItemRecord);
        jMenuFile.add(jSeparator2);

        jMenuItemQuit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/quit-small.png"))); // NOI18N
        jMenuItemQuit.setText(bundle.getString("TEXT_QUIT")
        );
        jMenuFile.add(jMenuItemQuit);

        jMenuBar1.add(jMenuFile);

        jMenuEdit.setText(bundle.getString("TEXT_EDIT")
        );

        jMenuItemSettings.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/preferences-small.png"))); // NOI18N
        jMenuItemSettings.setText(bundle.getString("TEXT_SETTINGS")
        );
        jMenuEdit.add(jMenuItemSettings);

        jMenuBar1.add(jMenuEdit);

        jMenuView.setText(bundle.getString("TEXT_VIEW")
        );

        // View items are check boxes that start checked, matching the initial state of the Graph
        // and Emotions toggle buttons.
        jMenuItemGraph.setSelected(true);
        jMenuItemGraph.setText(bundle.getString("TEXT_GRAPH")
        );
        jMenuItemGraph.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/graph-small.png"))); // NOI18N
        jMenuView.add(jMenuItemGraph);

        jMenuItemEmotions.setSelected(true);
        jMenuItemEmotions.setText(bundle.getString("TEXT_EMOTIONS")
        );
        jMenuItemEmotions.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/emotions-small.png"))); // NOI18N
        jMenuView.add(jMenuItemEmotions);

        jMenuBar1.add(jMenuView);

        jMenuHelp.setText(bundle.getString("TEXT_HELP")
        );

        jMenuItemAbout.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/buttons/about-small.png"))); // NOI18N
        jMenuItemAbout.setText(bundle.getString("TEXT_ABOUT")
        );
        jMenuHelp.add(jMenuItemAbout);

        jMenuBar1.add(jMenuHelp);

        // Setting the menu bar on the frame places it above the content pane, outside the
        // GroupLayout below.
        setJMenuBar(jMenuBar1);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // All three rows span the full width; the toolbar and split pane prefer 474 pixels, and a
        // maximum of Short.MAX_VALUE on each lets them stretch with the frame.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(toolbar, javax.swing.GroupLayout.DEFAULT_SIZE, 474, Short.MAX_VALUE)
            .addComponent(jSplitPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 474, Short.MAX_VALUE)
            .addComponent(statusPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The toolbar and status bar are held at their preferred height, so only the split pane,
        // preferred at 215 pixels, takes extra height, with a related gap between each row.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(toolbar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jSplitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 215, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(statusPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // pack() sizes the frame to the preferred sizes of its contents, enlarged if needed to the
        // 400 by 300 minimum set above.
        pack();
    }

    /**
     * Standalone entry point that displays the window without any behaviour wired to it.
     */
    public static void main(String args[]) {

        // Swing components must be created and shown on the event dispatch thread, so construction
        // is queued there rather than run on the main thread.
        EventQueue.invokeLater(new Runnable() {

            @Override
			public void run() {
                new MainWindowSketch().setVisible(true);
            }
        });
    }
    /**
     * Holds only Start and Stop, keeping at most one of them selected.
     */
    protected ButtonGroup controlButtonGroup;
    protected JButton jButtonAbout;
    /**
     * The Graph and Emotions toggles are not grouped, so both can be on at once.
     */
    protected JToggleButton jButtonEmotions;
    protected JToggleButton jButtonGraph;
    protected JButton jButtonQuit;
    protected JToggleButton jButtonRecord;
    protected JButton jButtonSettings;
    protected JToggleButton jButtonStart;
    protected JToggleButton jButtonStop;
    protected JMenuBar jMenuBar1;
    protected JMenu jMenuEdit;
    protected JMenu jMenuFile;
    protected JMenu jMenuHelp;
    protected JMenuItem jMenuItemAbout;
    /**
     * The Emotions and Graph check items hold their own selected state, apart from the toolbar
     * toggles.
     */
    protected JCheckBoxMenuItem jMenuItemEmotions;
    protected JCheckBoxMenuItem jMenuItemGraph;
    protected JMenuItem jMenuItemQuit;
    protected JMenuItem jMenuItemRecord;
    protected JMenuItem jMenuItemSettings;
    protected JMenuItem jMenuItemStart;
    protected JMenuItem jMenuItemStop;
    protected JMenu jMenuView;
    /**
     * The bottom panel sits in jScrollPaneBottom, the lower pane of the split.
     */
    protected JPanel jPanelBottom;
    /**
     * The top panel sits in jScrollPaneTop, the upper pane that takes extra height.
     */
    protected JPanel jPanelTop;
    protected JScrollPane jScrollPaneBottom;
    protected JScrollPane jScrollPaneTop;
    /**
     * Separators 1, 3 and 4 divide the toolbar into control, view, settings and help/quit
     * sections, while jSeparator2 splits Quit from the other File menu items.
     */
    protected JToolBar.Separator jSeparator1;
    protected JSeparator jSeparator2;
    protected JToolBar.Separator jSeparator3;
    protected JToolBar.Separator jSeparator4;
    protected JSplitPane jSplitPane;
    /**
     * Its initial text comes from the TEXT_STATUS key; the protected access lets subclasses update
     * it.
     */
    protected JLabel statusLabel;
    protected JPanel statusPanel;
    protected JToolBar toolbar;
}
