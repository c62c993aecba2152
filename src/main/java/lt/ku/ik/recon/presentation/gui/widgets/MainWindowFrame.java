package lt.ku.ik.recon.presentation.gui.widgets;

import java.awt.Dimension;

import lt.ku.ik.recon.logic.service.LocaleService;
import lt.ku.ik.recon.logic.service.SerialPortService;
import lt.ku.ik.recon.logic.service.SettingsService;

/**
 * Main window with the graph of received data and the emotion selector.
 */
@SuppressWarnings("serial")
public class MainWindowFrame extends MainWindowSketch {

	/**
	 * Localization service.
	 */
	private LocaleService localeService;

	/**
	 * Settings service.
	 */
	private SettingsService settingsService;

	/**
	 * Serial port service.
	 */
	private SerialPortService serialPortService;

	/**
	 * Graph of received data.
	 */
	private DrawingPanel drawingPanel;

	/**
	 * Emotion selector.
	 */
	private EmotionSelectorPanel emotionSelectorPanel;

	/**
	 * Sets localization service.
	 * @param localeService Localization service.
	 */
	public void setLocaleService(LocaleService localeService) {

		this.localeService = localeService;

	}

	/**
	 * Sets settings service.
	 * @param settingsService Settings service.
	 */
	public void setSettingsService(SettingsService settingsService) {

		this.settingsService = settingsService;

	}

	/**
	 * Sets serial port service.
	 * @param serialPortService Serial port service.
	 */
	public void setSerialPortService(SerialPortService serialPortService) {

		this.serialPortService = serialPortService;

	}

	/**
	 * Puts the graph into the top panel and the emotion selector into the bottom panel.
	 */
	public void setupPanels() {

		drawingPanel = new DrawingPanel();
		drawingPanel.setSettingsService(settingsService);
		jPanelTop.add(drawingPanel);

		emotionSelectorPanel = new EmotionSelectorPanel();
		jPanelBottom.add(emotionSelectorPanel);

		// The sketch's layout fixes the split pane's preferred height at 215 px, too little for
		// both parts, and its own pack set the divider while both parts were still empty.
		setPreferredSize(new Dimension(800, 600));
		jSplitPane.resetToPreferredSizes();

	}

	/**
	 * Gives the toolbar buttons and menu items their actions.
	 */
	public void setupListeners() {

	}

}
