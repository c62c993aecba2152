package lt.ku.ik.recon.presentation.gui.widgets;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import lt.ku.ik.recon.logic.service.SettingsService;

/**
 * Drawing panel.
 */
@SuppressWarnings("serial")
public class DrawingPanel extends JPanel {

	/**
	 * Settings service.
	 */
	private SettingsService settingsService;

	/**
	 * Received data buffer.
	 */
	private int[] rawBuffer;

	/**
	 * Graph drawn flag.
	 */
	private boolean graphDrawn = true;

	/**
	 * Public constructor.
	 */
	public DrawingPanel() {

		setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		// Double buffering renders off screen first, so the full-panel fill and redraw do not
		// flicker.
		setDoubleBuffered(true);

	}

	/**
	 * Sets settings service.
	 * @param settingsService Settings service.
	 */
	public void setSettingsService(SettingsService settingsService) {

		this.settingsService = settingsService;

	}

	/**
	 * Sets received analog data buffer.
	 * @param buffer Buffer.
	 */
	public void setBuffer(int[] buffer) {

		rawBuffer = buffer;

	}

	/**
	 * Sets graph drawn flag.
	 * @param graphDrawn Graph drawn flag.
	 */
	public void setGraphDrawn(boolean graphDrawn) {

		this.graphDrawn = graphDrawn;

	}

	/**
	 * Checks graph drawn status.
	 * @return Graph drawn flag.
	 */
	public boolean isGraphDrawn() {

		return graphDrawn;

	}

	/**
	 * Paints component.
	 * @param graphics Graphics context.
	 */
	@Override
	public void paintComponent(Graphics graphics) {

		super.paintComponent(graphics);

		drawBackground(graphics);
		drawGrid(graphics);

		// The flag starts true. Background and grid always draw, while the graph waits until a
		// buffer has been set.
		if ((graphDrawn == true) && (rawBuffer != null)) {

			drawGraph(graphics);

		}

	}

	/**
	 * Normalizes height of the data for normal display.
	 * @param height Data height.
	 * @return Normalized data.
	 */
	private int normalizeHeight(int height) {

		Dimension dimension = getSize();
		double maxValue = settingsService.getMaxValue();
		double aspect = dimension.height / maxValue;

		// Swing y grows downward, so value 0 maps to the bottom edge and the maximum to the top.
		// For example, with height 400 and max 1024, value 512 gives 400 - 512 * 0.390625 = 200.
		return (int) (dimension.height - height * aspect);

	}

	/**
	 * Normalizes width of the data.
	 * @param width Data width.
	 * @return Normalized data.
	 */
	private int normalizeWidth(int width) {

		Dimension dimension = getSize();
		double resolution = settingsService.getSettings().getResolutionOfGraph();
		double aspect = dimension.width / resolution;

		// Sample index scales linearly to pixels. With width 800 and resolution 1600, index 400
		// lands at x 200.
		return (int) (width * aspect);

	}

	/**
	 * Fills background with selected color.
	 * @param graphics Graphics context.
	 */
	private void drawBackground(Graphics graphics) {

		graphics.setColor(SystemColor.text);
		graphics.fillRect(0, 0, getSize().width, getSize().height);

	}

	/**
	 * Draws grid on background.
	 * @param graphics Graphics context.
	 */
	private void drawGrid(Graphics graphics) {

		int maxValue = settingsService.getMaxValue();
		int resolution = settingsService.getSettings().getResolutionOfGraph();

		// Vertical lines fall every resolution/200 samples: resolution 1000 gives step 5 and 199
		// lines. Horizontal lines fall at each quarter of the maximum, which gives 3 lines. A step
		// is at least 1, so a resolution below 200 or a maximum below 4 still ends the loops.
		int verticalStep = Math.max(resolution / 200, 1);
		int horizontalStep = Math.max(maxValue / 4, 1);

		graphics.setColor(SystemColor.control);

		for (int i = verticalStep; i < resolution; i += verticalStep) {

			graphics.drawLine(normalizeWidth(i), normalizeHeight(0), normalizeWidth(i), normalizeHeight(maxValue));

		}

		for (int i = horizontalStep; i < maxValue; i += horizontalStep) {

			graphics.drawLine(normalizeWidth(0), normalizeHeight(i), normalizeWidth(resolution), normalizeHeight(i));

		}

	}

	/**
	 * Returns sequence of numbers.
	 * @return Sequence of numbers.
	 */
	private int[] getSequenceNumbers() {

		int resolution = settingsService.getSettings().getResolutionOfGraph();
		int[] sequence = new int[resolution];

		for (int i = 0; i < sequence.length; i++) {

			sequence[i] = normalizeWidth(i);

		}

		return sequence;

	}

	/**
	 * Draws graph from received analog data.
	 * @param graphics Graphics context.
	 */
	private void drawGraph(Graphics graphics) {

		int[] sequence = getSequenceNumbers();
		// The buffer must not be longer than the graph resolution, because drawPolyline reads that
		// many x values from sequence.
		int[] normalizedBuffer = new int[rawBuffer.length];

		for (int i = 0; i < rawBuffer.length; i++) {

			normalizedBuffer[i] = normalizeHeight(rawBuffer[i]);

		}

		graphics.setColor(SystemColor.red);
		// Points are joined in buffer order, with x taken from the sample index rather than from
		// any time value.
		graphics.drawPolyline(sequence, normalizedBuffer, rawBuffer.length);

	}

}
