/*
 * Builds a fixed panel of fifteen toggle buttons, each with an icon and a label, from which one
 * emotion is picked. The constructor runs initComponents, which creates every button and puts all
 * fifteen in one ButtonGroup, so choosing one clears the previous choice. It gives each button an
 * icon from the classpath and a label, tooltip and action command from one resource bundle, then
 * adds them in a fixed order to a three-row grid. The neutral button starts selected, so from
 * construction on exactly one button is selected unless other code clears the group. The inner
 * panel and the buttons are protected, so subclasses can reach them; the panel itself registers no
 * listeners.
 */
package lt.ku.ik.recon.presentation.gui.widgets;

import javax.swing.GroupLayout;
import javax.swing.SwingConstants;

/**
 * Has no behaviour beyond construction; which emotion is chosen is held only in the selected state
 * of the grouped buttons.
 */
public class EmotionSelectorSketch extends javax.swing.JPanel {

    /** Creates new form EmotionSelectorSketch */
    public EmotionSelectorSketch() {
        // Every component is built here, so as with any Swing component this constructor belongs
        // on the event dispatch thread; a missing icon or bundle key makes construction itself
        // throw.
        initComponents();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    /**
     * Grid that holds the buttons; it is the only child of this panel and is stretched by the
     * GroupLayout set at the end of initComponents.
     */
    protected javax.swing.JPanel emotionSelectorPanel;
    /**
     * One toggle button per emotion, all in buttonGroup1; the order of these declarations differs
     * from the grid order, which follows the add calls in initComponents.
     */
    protected javax.swing.JToggleButton jButtonAngry;
    protected javax.swing.JToggleButton jButtonCalm;
    protected javax.swing.JToggleButton jButtonComfortable;
    protected javax.swing.JToggleButton jButtonConfident;
    protected javax.swing.JToggleButton jButtonConfused;
    protected javax.swing.JToggleButton jButtonDepressed;
    protected javax.swing.JToggleButton jButtonHappy;
    protected javax.swing.JToggleButton jButtonIndiferent;
    protected javax.swing.JToggleButton jButtonNeutral;
    protected javax.swing.JToggleButton jButtonRelaxed;
    protected javax.swing.JToggleButton jButtonSatisfied;
    protected javax.swing.JToggleButton jButtonSick;
    protected javax.swing.JToggleButton jButtonStressed;
    protected javax.swing.JToggleButton jButtonTired;
    protected javax.swing.JToggleButton jButtonUncomfortable;
    // End of variables declaration//GEN-END:variables
      
    private void initComponents() {

        // The group tracks the buttons' models: selecting one deselects the rest, and clicking the
        // already selected toggle button leaves it selected, so user clicks never leave the group
        // with no selection.
        buttonGroup1 = new javax.swing.ButtonGroup();
        emotionSelectorPanel = new javax.swing.JPanel();
        jButtonAngry = new javax.swing.JToggleButton();
        jButtonStressed = new javax.swing.JToggleButton();
        jButtonConfused = new javax.swing.JToggleButton();
        jButtonSatisfied = new javax.swing.JToggleButton();
        jButtonHappy = new javax.swing.JToggleButton();
        jButtonSick = new javax.swing.JToggleButton();
        jButtonUncomfortable = new javax.swing.JToggleButton();
        jButtonNeutral = new javax.swing.JToggleButton();
        jButtonComfortable = new javax.swing.JToggleButton();
        jButtonConfident = new javax.swing.JToggleButton();
        jButtonDepressed = new javax.swing.JToggleButton();
        jButtonTired = new javax.swing.JToggleButton();
        jButtonIndiferent = new javax.swing.JToggleButton();
        jButtonCalm = new javax.swing.JToggleButton();
        jButtonRelaxed = new javax.swing.JToggleButton();

        // An explicit minimum of zero overrides the minimum GroupLayout would compute from the
        // grid, so an enclosing layout may squeeze this panel below what the buttons need and clip
        // them.
        setMinimumSize(new java.awt.Dimension(0, 0));

        // Five columns of 120-pixel buttons give the 600 width; an explicit preferred size
        // replaces the one the grid layout would compute from its children.
        emotionSelectorPanel.setPreferredSize(new java.awt.Dimension(600, 192));
        // With a non-zero row count GridLayout ignores the column argument and derives columns
        // from the child count: (15 + 3 - 1) / 3 = 5, so adding buttons changes the shape, e.g. 16
        // buttons give 6 columns filled as 6, 6 and 4.
        emotionSelectorPanel.setLayout(new java.awt.GridLayout(3, 5));

        // First cell of the top row. Each block below follows the same recipe: join the group, set
        // the icon, read label, tooltip and command from the bundle, then add to the grid, so the
        // add order alone fixes the position, filling rows left to right.
        buttonGroup1.add(jButtonAngry);
        // The absolute path is resolved on the classpath; if the image is absent getResource
        // returns null and the ImageIcon constructor throws, aborting construction.
        jButtonAngry.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-angry.png")));
        // Loaded once for the default locale and reused by every button below; getString throws
        // MissingResourceException for any key the bundle lacks.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("lt/ku/ik/recon/data/global/Locale");
        jButtonAngry.setText(bundle.getString("TEXT_ANGRY"));
        jButtonAngry.setToolTipText(bundle.getString("TOOLTIP_ANGRY"));
        // The action command is the localized label rather than a fixed key, so code comparing
        // commands receives locale-dependent strings; the one TEXT_ key supplies both label and
        // command.
        jButtonAngry.setActionCommand(bundle.getString("TEXT_ANGRY"));
        jButtonAngry.setAlignmentX(0.5F);
        // Together with the vertical position below, the text is centred under the icon, two
        // pixels from it.
        jButtonAngry.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonAngry.setIconTextGap(2);
        // GridLayout sizes each child to its cell and ignores maximum size and alignment; the
        // 90x60 minimum only feeds the grid's own minimum, the largest child minimum times the
        // cells: 5 x 90 by 3 x 60 = 450 x 180.
        jButtonAngry.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonAngry.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonAngry.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonAngry.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonAngry);

        // Second cell of the top row; only icon and bundle keys differ from the block above.
        buttonGroup1.add(jButtonStressed);
        jButtonStressed.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-worried.png")));
        jButtonStressed.setText(bundle.getString("TEXT_STRESSED"));
        jButtonStressed.setToolTipText(bundle.getString("TOOLTIP_STRESSED"));
        jButtonStressed.setActionCommand(bundle.getString("TEXT_STRESSED"));
        jButtonStressed.setAlignmentX(0.5F);
        jButtonStressed.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonStressed.setIconTextGap(2);
        jButtonStressed.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonStressed.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonStressed.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonStressed.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonStressed);

        // Middle cell of the top row.
        buttonGroup1.add(jButtonConfused);
        jButtonConfused.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-embarrassed.png")));
        jButtonConfused.setText(bundle.getString("TEXT_CONFUSED"));
        jButtonConfused.setToolTipText(bundle.getString("TOOLTIP_CONFUSED"));
        jButtonConfused.setActionCommand(bundle.getString("TEXT_CONFUSED"));
        jButtonConfused.setAlignmentX(0.5F);
        jButtonConfused.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonConfused.setIconTextGap(2);
        jButtonConfused.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonConfused.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonConfused.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonConfused.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonConfused);

        // Fourth cell of the top row.
        buttonGroup1.add(jButtonSatisfied);
        jButtonSatisfied.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-smile-big.png")));
        jButtonSatisfied.setText(bundle.getString("TEXT_SATISFIED"));
        jButtonSatisfied.setToolTipText(bundle.getString("TOOLTIP_SATISFIED"));
        jButtonSatisfied.setActionCommand(bundle.getString("TEXT_SATISFIED"));
        jButtonSatisfied.setAlignmentX(0.5F);
        jButtonSatisfied.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonSatisfied.setIconTextGap(2);
        jButtonSatisfied.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonSatisfied.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonSatisfied.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonSatisfied.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonSatisfied);

        // Last cell of the top row; the next add wraps to the middle row.
        buttonGroup1.add(jButtonHappy);
        jButtonHappy.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-laugh.png")));
        jButtonHappy.setText(bundle.getString("TEXT_HAPPY"));
        jButtonHappy.setToolTipText(bundle.getString("TOOLTIP_HAPPY"));
        jButtonHappy.setActionCommand(bundle.getString("TEXT_HAPPY"));
        jButtonHappy.setAlignmentX(0.5F);
        jButtonHappy.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonHappy.setIconTextGap(2);
        jButtonHappy.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonHappy.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonHappy.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonHappy.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonHappy);

        // First cell of the middle row.
        buttonGroup1.add(jButtonSick);
        jButtonSick.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-sick.png")));
        jButtonSick.setText(bundle.getString("TEXT_SICK"));
        jButtonSick.setToolTipText(bundle.getString("TOOLTIP_SICK"));
        jButtonSick.setActionCommand(bundle.getString("TEXT_SICK"));
        jButtonSick.setAlignmentX(0.5F);
        jButtonSick.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonSick.setIconTextGap(2);
        jButtonSick.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonSick.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonSick.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonSick.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonSick);

        // Second cell of the middle row.
        buttonGroup1.add(jButtonUncomfortable);
        jButtonUncomfortable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-sad.png")));
        jButtonUncomfortable.setText(bundle.getString("TEXT_UNCOMFORTABLE"));
        jButtonUncomfortable.setToolTipText(bundle.getString("TOOLTIP_UNCOMFORTABLE"));
        jButtonUncomfortable.setActionCommand(bundle.getString("TEXT_UNCOMFORTABLE"));
        jButtonUncomfortable.setAlignmentX(0.5F);
        jButtonUncomfortable.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonUncomfortable.setIconTextGap(2);
        jButtonUncomfortable.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonUncomfortable.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonUncomfortable.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonUncomfortable.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonUncomfortable);

        // Centre of the grid, third cell of the middle row.
        buttonGroup1.add(jButtonNeutral);
        jButtonNeutral.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-plain.png")));
        // Set after the button joins the group, so the group records it as its selection; anything
        // reading the selection gets this button until the user picks another.
        jButtonNeutral.setSelected(true);
        jButtonNeutral.setText(bundle.getString("TEXT_NEUTRAL"));
        jButtonNeutral.setToolTipText(bundle.getString("TOOLTIP_NEUTRAL"));
        jButtonNeutral.setActionCommand(bundle.getString("TEXT_NEUTRAL"));
        jButtonNeutral.setAlignmentX(0.5F);
        jButtonNeutral.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonNeutral.setIconTextGap(2);
        jButtonNeutral.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonNeutral.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonNeutral.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonNeutral.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonNeutral);

        // Fourth cell of the middle row.
        buttonGroup1.add(jButtonComfortable);
        jButtonComfortable.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-smile.png")));
        jButtonComfortable.setText(bundle.getString("TEXT_COMFORTABLE"));
        jButtonComfortable.setToolTipText(bundle.getString("TOOLTIP_COMFORTABLE"));
        jButtonComfortable.setActionCommand(bundle.getString("TEXT_COMFORTABLE"));
        jButtonComfortable.setAlignmentX(0.5F);
        jButtonComfortable.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonComfortable.setIconTextGap(2);
        jButtonComfortable.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonComfortable.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonComfortable.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonComfortable.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonComfortable);

        // Last cell of the middle row.
        buttonGroup1.add(jButtonConfident);
        jButtonConfident.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-cool.png")));
        jButtonConfident.setText(bundle.getString("TEXT_CONFIDENT"));
        jButtonConfident.setToolTipText(bundle.getString("TOOLTIP_CONFIDENT"));
        jButtonConfident.setActionCommand(bundle.getString("TEXT_CONFIDENT"));
        jButtonConfident.setAlignmentX(0.5F);
        jButtonConfident.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonConfident.setIconTextGap(2);
        jButtonConfident.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonConfident.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonConfident.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonConfident.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonConfident);

        // First cell of the bottom row.
        buttonGroup1.add(jButtonDepressed);
        jButtonDepressed.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-crying.png")));
        jButtonDepressed.setText(bundle.getString("TEXT_DEPRESSED"));
        jButtonDepressed.setToolTipText(bundle.getString("TOOLTIP_DEPRESSED"));
        jButtonDepressed.setActionCommand(bundle.getString("TEXT_DEPRESSED"));
        jButtonDepressed.setAlignmentX(0.5F);
        jButtonDepressed.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonDepressed.setIconTextGap(2);
        jButtonDepressed.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonDepressed.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonDepressed.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonDepressed.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonDepressed);

        // Second cell of the bottom row.
        buttonGroup1.add(jButtonTired);
        jButtonTired.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-tired.png")));
        jButtonTired.setText(bundle.getString("TEXT_TIRED"));
        jButtonTired.setToolTipText(bundle.getString("TOOLTIP_TIRED"));
        jButtonTired.setActionCommand(bundle.getString("TEXT_TIRED"));
        jButtonTired.setAlignmentX(0.5F);
        jButtonTired.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonTired.setIconTextGap(2);
        jButtonTired.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonTired.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonTired.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonTired.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonTired);

        // Middle cell of the bottom row; the field name is used as it stands in the bundle keys.
        buttonGroup1.add(jButtonIndiferent);
        jButtonIndiferent.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-uncertain.png")));
        jButtonIndiferent.setText(bundle.getString("TEXT_INDIFERENT"));
        jButtonIndiferent.setToolTipText(bundle.getString("TOOLTIP_INDIFERENT"));
        jButtonIndiferent.setActionCommand(bundle.getString("TEXT_INDIFERENT"));
        jButtonIndiferent.setAlignmentX(0.5F);
        jButtonIndiferent.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonIndiferent.setIconTextGap(2);
        jButtonIndiferent.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonIndiferent.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonIndiferent.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonIndiferent.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonIndiferent);

        // Fourth cell of the bottom row.
        buttonGroup1.add(jButtonCalm);
        jButtonCalm.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-angel.png")));
        jButtonCalm.setText(bundle.getString("TEXT_CALM"));
        jButtonCalm.setToolTipText(bundle.getString("TOOLTIP_CALM"));
        jButtonCalm.setActionCommand(bundle.getString("TEXT_CALM"));
        jButtonCalm.setAlignmentX(0.5F);
        jButtonCalm.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonCalm.setIconTextGap(2);
        jButtonCalm.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonCalm.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonCalm.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonCalm.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonCalm);

        // Last cell; this fifteenth button fills the three-by-five grid exactly.
        buttonGroup1.add(jButtonRelaxed);
        jButtonRelaxed.setIcon(new javax.swing.ImageIcon(getClass().getResource("/lt/ku/ik/recon/presentation/gui/images/emotions/face-wink.png")));
        jButtonRelaxed.setText(bundle.getString("TEXT_RELAXED"));
        jButtonRelaxed.setToolTipText(bundle.getString("TOOLTIP_RELAXED"));
        jButtonRelaxed.setActionCommand(bundle.getString("TEXT_RELAXED"));
        jButtonRelaxed.setAlignmentX(0.5F);
        jButtonRelaxed.setHorizontalTextPosition(SwingConstants.CENTER);
        jButtonRelaxed.setIconTextGap(2);
        jButtonRelaxed.setMaximumSize(new java.awt.Dimension(0, 0));
        jButtonRelaxed.setMinimumSize(new java.awt.Dimension(90, 60));
        jButtonRelaxed.setPreferredSize(new java.awt.Dimension(120, 60));
        jButtonRelaxed.setVerticalTextPosition(SwingConstants.BOTTOM);
        emotionSelectorPanel.add(jButtonRelaxed);

        // The grid is the only child and fills this panel: DEFAULT_SIZE takes the minimum from the
        // grid (450 wide), the preferred 530 replaces the grid's own 600 when this panel computes
        // its preferred width, and Short.MAX_VALUE lets it grow without limit.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(emotionSelectorPanel, GroupLayout.DEFAULT_SIZE, 530, Short.MAX_VALUE)
        );
        // Mirrors the horizontal group: the minimum comes from the grid (180 for three 60-pixel
        // rows), the preferred height is 182 instead of the grid's 192, and the height is
        // unbounded, so this panel prefers 530 x 182.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(emotionSelectorPanel, GroupLayout.DEFAULT_SIZE, 182, Short.MAX_VALUE)
        );
    }
}
