/*
 * Runs the main window, turning toolbar and menu actions into starting and stopping a serial
 * transmission, recording, and showing or hiding the graph and emotion selector. Bytes from the
 * port arrive in serialEvent on the port's thread and are passed to the event dispatch thread.
 * There receive splits them into decimal lines, and addSample scrolls the graph buffer and, while
 * Record is on, writes each sample with the selected emotion. The services must be set before
 * setupPanels, since the graph takes the settings service there, and setupListeners must follow
 * setupPanels, because the actions use the panels.
 */
package lt.ku.ik.recon.presentation.gui.widgets;

import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.TooManyListenersException;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

import lt.ku.ik.recon.logic.model.ServiceException;
import lt.ku.ik.recon.logic.service.ConstantsService;
import lt.ku.ik.recon.logic.service.LocaleService;
import lt.ku.ik.recon.logic.service.RecordService;
import lt.ku.ik.recon.logic.service.SerialPortService;
import lt.ku.ik.recon.logic.service.SettingsService;

/**
 * Main window with the graph of received data and the emotion selector.
 */
@SuppressWarnings("serial")
public class MainWindowFrame extends MainWindowSketch implements ActionListener, SerialPortEventListener {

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
	 * Constants service.
	 */
	private ConstantsService constantsService = new ConstantsService();

	/**
	 * Record service.
	 */
	private RecordService recordService = new RecordService();

	/**
	 * Graph of received data.
	 */
	private DrawingPanel drawingPanel;

	/**
	 * Emotion selector.
	 */
	private EmotionSelectorPanel emotionSelectorPanel;

	/**
	 * Transmission running flag.
	 */
	private boolean transmitting;

	/**
	 * Newest received samples, at most the resolution of the graph.
	 */
	private int[] buffer;

	/**
	 * Characters of the sample line being received.
	 */
	private StringBuilder line = new StringBuilder();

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

		// The Start, Stop and Record menu items are listened to as well, and actionPerformed
		// forwards them to their buttons.
		AbstractButton[] buttons = { jButtonStart, jButtonStop, jButtonRecord, jButtonGraph, jButtonEmotions,
				jButtonSettings, jButtonAbout, jButtonQuit, jMenuItemStart, jMenuItemStop, jMenuItemRecord,
				jMenuItemQuit, jMenuItemSettings, jMenuItemGraph, jMenuItemEmotions, jMenuItemAbout };

		for (AbstractButton button : buttons) {

			button.addActionListener(this);

		}

	}

	/**
	 * Carries out the action of a toolbar button or menu item.
	 * @param actionEvent Action event.
	 */
	@Override
	public void actionPerformed(ActionEvent actionEvent) {

		Object source = actionEvent.getSource();

		// Menu items click their toolbar buttons, so that the buttons show the state.
		if (source == jMenuItemStart) {

			// doClick fires a new action event whose source is the button, so this method is
			// entered again and reaches the button's branch below.
			jButtonStart.doClick();

		} else if (source == jMenuItemStop) {

			jButtonStop.doClick();

		} else if (source == jMenuItemRecord) {

			jButtonRecord.doClick();

		} else if (source == jButtonStart) {

			start();

		} else if (source == jButtonStop) {

			stop();

		} else if ((source == jButtonGraph) || (source == jMenuItemGraph)) {

			// The clicked control already has its new selected state, and showGraph copies it to
			// the other control.
			showGraph(((AbstractButton) source).isSelected());

		} else if (source == jButtonRecord) {

			record();

		} else if ((source == jButtonEmotions) || (source == jMenuItemEmotions)) {

			showEmotions(((AbstractButton) source).isSelected());

		} else if ((source == jButtonSettings) || (source == jMenuItemSettings)) {

			// A new settings window is made on each click and only disposes itself when closed.
			new SettingsFrame(localeService, settingsService, serialPortService, drawingPanel).setVisible(true);

		} else if ((source == jButtonAbout) || (source == jMenuItemAbout)) {

			JOptionPane.showMessageDialog(this, constantsService.getConstant("APP_NAME") + "\n"
					+ localeService.getText("TEXT_ABOUT_MESSAGE"), localeService.getText("TEXT_ABOUT"),
					JOptionPane.INFORMATION_MESSAGE);

		} else if ((source == jButtonQuit) || (source == jMenuItemQuit)) {

			quit();

		}

	}

	/**
	 * Connects to the device and starts data transmission, unless it runs already.
	 */
	private void start() {

		if (transmitting == false) {

			// A fresh start begins with an empty graph and no partial line left from an earlier
			// run.
			buffer = new int[0];
			line.setLength(0);

			try {

				serialPortService.connect();
				// The listener is added and data events are turned on before the device is told to
				// start, so the first bytes it sends already reach serialEvent.
				serialPortService.getSerialPort().addEventListener(this);
				serialPortService.getSerialPort().notifyOnDataAvailable(true);
				serialPortService.startTransmission();
				// The flag is set only after every step succeeded, so a failure leaves the window
				// stopped and Start can be tried again.
				transmitting = true;

			} catch (ServiceException | TooManyListenersException exception) {

				new Dialog(localeService.getText("TEXT_PORT_ERROR")).error();
				// Selecting Stop shows that no transmission runs after the failure.
				jButtonStop.setSelected(true);

			}

		}

	}

	/**
	 * Stops data transmission and disconnects from the device, unless it is stopped already.
	 */
	private void stop() {

		if (transmitting == true) {

			// Clearing the flag first makes receive drop lines from events still queued on the
			// event dispatch thread.
			transmitting = false;

			try {

				serialPortService.stopTransmission();

			} catch (ServiceException exception) {

				new Dialog(localeService.getText("TEXT_PORT_ERROR")).error();

			}

			// Disconnecting runs even when the stop command failed, so the port is released either
			// way.
			serialPortService.disconnect();

		}

	}

	/**
	 * Reads the data that the device sent.
	 * @param serialPortEvent Serial port event.
	 */
	@Override
	public void serialEvent(SerialPortEvent serialPortEvent) {

		try {

			InputStream inputStream = serialPortService.getSerialPort().getInputStream();
			// Only the bytes available now are read; a line split across two events is joined
			// again by the shared line builder in receive.
			byte[] bytes = new byte[inputStream.available()];
			// The read count, not the array size, gives the length of the text.
			final String text = new String(bytes, 0, inputStream.read(bytes));

			// The serial port calls this on a thread of its own; the text is handled on the event
			// dispatch thread, as the rest of the window is.
			EventQueue.invokeLater(new Runnable() {

				@Override
				public void run() {

					receive(text);

				}

			});

		} catch (IOException exception) {

			exception.printStackTrace();

		}

	}

	/**
	 * Splits received text into samples, one a line.
	 * @param text Received text.
	 */
	private void receive(String text) {

		// For example, the text "51\r\n2" adds the sample 51, skips '\r', and leaves "2" in line
		// for the next event.
		for (char character : text.toCharArray()) {

			// Text that comes after Stop is dropped.
			if ((character == '\n') && (line.length() > 0) && (transmitting == true)) {

				addSample(Integer.parseInt(line.toString()));
				line.setLength(0);

			} else if (Character.isDigit(character)) {

				line.append(character);

			}

		}

	}

	/**
	 * Adds a sample to the graph.
	 * @param sample Received sample.
	 */
	private void addSample(int sample) {

		// The resolution is read afresh for every sample rather than kept.
		int resolution = settingsService.getSettings().getResolutionOfGraph();

		// The newest samples are kept, at most one for each point of the graph, so the curve
		// grows from the left and then scrolls.
		buffer = Arrays.copyOfRange(buffer, Math.max(0, buffer.length + 1 - resolution), buffer.length + 1);
		// With resolution 1000 and 1000 samples kept, copyOfRange takes indexes 1 to 1001,
		// dropping the oldest and padding one zero that this line overwrites; with 3 samples it
		// takes 0 to 4. If the resolution was lowered to 200 with 1000 samples kept, the range 801
		// to 1001 shrinks the buffer to 200 at once.
		buffer[buffer.length - 1] = sample;
		drawingPanel.setBuffer(buffer);
		drawingPanel.repaint();

		// The sample is drawn whether or not Record is on; only the write depends on it.
		if (jButtonRecord.isSelected()) {

			try {

				recordService.record(emotionSelectorPanel.getSelectedEmotion(), sample);

			} catch (ServiceException exception) {

				recordFailed();

			}

		}

	}

	/**
	 * Opens the record file when Record is turned on, and closes it when Record is turned off.
	 */
	private void record() {

		// The button has already toggled when this runs, so its selected state is the state asked
		// for.
		if (jButtonRecord.isSelected()) {

			try {

				recordService.startRecording();

			} catch (ServiceException exception) {

				recordFailed();

			}

		} else {

			recordService.stopRecording();

		}

	}

	/**
	 * Turns Record off and tells that the record file cannot be opened or written.
	 */
	private void recordFailed() {

		// Record is off before the dialog shows, so the samples that arrive meanwhile are not
		// written.
		jButtonRecord.setSelected(false);
		recordService.stopRecording();
		new Dialog(localeService.getText("TEXT_RECORD_ERROR")).error();

	}

	/**
	 * Shows or hides the graph, keeping the toolbar button and the menu item in step.
	 * @param shown Graph shown flag.
	 */
	private void showGraph(boolean shown) {

		jButtonGraph.setSelected(shown);
		jMenuItemGraph.setSelected(shown);
		// The buffer keeps filling while the graph is hidden, as addSample does not check this
		// flag.
		drawingPanel.setGraphDrawn(shown);
		drawingPanel.repaint();

	}

	/**
	 * Shows or hides the emotion selector, keeping the toolbar button and the menu item in step.
	 * @param shown Emotion selector shown flag.
	 */
	private void showEmotions(boolean shown) {

		jButtonEmotions.setSelected(shown);
		jMenuItemEmotions.setSelected(shown);
		jScrollPaneBottom.setVisible(shown);
		jSplitPane.resetToPreferredSizes();

	}

	/**
	 * Asks whether to quit; on Yes stops a running transmission and ends the program.
	 */
	private void quit() {

		if (new Dialog(localeService.getText("TEXT_QUIT_QUESTION")).confirm() == JOptionPane.YES_OPTION) {

			// stop returns at once when no transmission runs.
			stop();
			System.exit(0);

		}

	}

}
