/*
 * Fills the settings form from the current settings, converts the two command fields whenever the
 * command format changes, and on OK builds a new Settings object from the form and hands it to the
 * settings service. The shownFormat field records the format the command texts are written in now.
 * showCommands parses with it and formats with the newly chosen format, and save parses with it
 * too. parseCommand and formatCommand undo each other for values 0..255, so a command stays the
 * same when the format is switched back and forth.
 */
package lt.ku.ik.recon.presentation.gui.widgets;

import gnu.io.CommPortIdentifier;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import lt.ku.ik.recon.logic.model.BaudRate;
import lt.ku.ik.recon.logic.model.CommandFormat;
import lt.ku.ik.recon.logic.model.DataBits;
import lt.ku.ik.recon.logic.model.Parity;
import lt.ku.ik.recon.logic.model.Settings;
import lt.ku.ik.recon.logic.model.StopBits;
import lt.ku.ik.recon.logic.service.LocaleService;
import lt.ku.ik.recon.logic.service.SerialPortService;
import lt.ku.ik.recon.logic.service.SettingsService;

/**
 * Settings window: shows the current settings and saves the changed ones.
 */
@SuppressWarnings("serial")
public class SettingsFrame extends SettingsSketch implements ActionListener {

	/**
	 * Localization service.
	 */
	private LocaleService localeService;

	/**
	 * Settings service.
	 */
	private SettingsService settingsService;

	/**
	 * Graph, repainted with the saved settings.
	 */
	private DrawingPanel drawingPanel;

	/**
	 * Format in which the commands are shown now.
	 */
	private CommandFormat shownFormat;

	/**
	 * Public constructor.
	 * @param localeService Localization service.
	 * @param settingsService Settings service.
	 * @param serialPortService Serial port service, which lists the available ports.
	 * @param drawingPanel Graph, repainted with the saved settings.
	 */
	public SettingsFrame(LocaleService localeService, SettingsService settingsService,
			SerialPortService serialPortService, DrawingPanel drawingPanel) {

		this.localeService = localeService;
		this.settingsService = settingsService;
		this.drawingPanel = drawingPanel;

		Settings settings = settingsService.getSettings();

		// The empty first entry stands for a null device, so that setting can be shown and chosen
		// again.
		jComboBoxDevice.addItem("");

		// The listed ports only fill the choices; the box is editable, so another name can be
		// typed.
		for (CommPortIdentifier commPortIdentifier : serialPortService.getAvailablePorts()) {

			jComboBoxDevice.addItem(commPortIdentifier.getName());

		}

		jComboBoxDevice.setSelectedItem(settings.getDevice() == null ? "" : settings.getDevice());
		jComboBoxBaudRate.setSelectedItem(settings.getBaudRate());
		jComboBoxDataBits.setSelectedItem(settings.getDataBits());
		jComboBoxStopBits.setSelectedItem(settings.getStopBits());
		jComboBoxParity.setSelectedItem(settings.getParity());
		jComboBoxCommandFormat.setSelectedItem(settings.getCommandFormat());
		// This is set before the texts are formatted, since later conversions parse these texts in
		// this format.
		shownFormat = settings.getCommandFormat();
		jTextFieldStartCommand.setText(formatCommand(settings.getStartCommand(), shownFormat));
		jTextFieldStopCommand.setText(formatCommand(settings.getStopCommand(), shownFormat));
		jSpinnerPrecision.setValue(settings.getPrecision());
		jSpinnerResolution.setValue(settings.getResolutionOfGraph());

		// Listeners are added last, so setting the first selection above does not call
		// showCommands.
		jComboBoxCommandFormat.addActionListener(this);
		jButtonOk.addActionListener(this);
		jButtonCancel.addActionListener(this);

	}

	/**
	 * Shows the commands in the chosen format, saves the settings on OK, or closes on Cancel.
	 * @param actionEvent Action event.
	 */
	@Override
	public void actionPerformed(ActionEvent actionEvent) {

		if (actionEvent.getSource() == jComboBoxCommandFormat) {

			showCommands();

		} else if (actionEvent.getSource() == jButtonOk) {

			save();

		} else {

			// Any other source is Cancel, the only other control registered.
			dispose();

		}

	}

	/**
	 * Shows the commands again in the chosen format.
	 */
	private void showCommands() {

		CommandFormat commandFormat = (CommandFormat) jComboBoxCommandFormat.getSelectedItem();

		for (JTextField textField : new JTextField[] { jTextFieldStartCommand, jTextFieldStopCommand }) {

			try {

				// For example, 10 shown in HEX as "A" and switched to BIN is parsed with radix 16
				// to 10 and shown as "1010".
				textField.setText(formatCommand(parseCommand(textField.getText(), shownFormat), commandFormat));

			} catch (NumberFormatException exception) {

				// A command that does not parse stays as it was typed, and OK refuses it.

			}

		}

		shownFormat = commandFormat;

	}

	/**
	 * Saves the settings, closes the window and repaints the graph; a command that does not
	 * parse gives a warning, and nothing is saved.
	 */
	private void save() {

		Settings settings = new Settings();
		// The editor's text is read rather than the selected item, so a typed device name is taken
		// even if it is not in the list.
		String device = jComboBoxDevice.getEditor().getItem().toString();

		try {

			// The commands are parsed first; if one fails, the exception skips every later step,
			// so the service gets nothing and the window stays open.
			settings.setStartCommand(parseCommand(jTextFieldStartCommand.getText(), shownFormat));
			settings.setStopCommand(parseCommand(jTextFieldStopCommand.getText(), shownFormat));
			settings.setDevice(device.isEmpty() ? null : device);
			settings.setBaudRate((BaudRate) jComboBoxBaudRate.getSelectedItem());
			settings.setDataBits((DataBits) jComboBoxDataBits.getSelectedItem());
			settings.setStopBits((StopBits) jComboBoxStopBits.getSelectedItem());
			settings.setParity((Parity) jComboBoxParity.getSelectedItem());
			// The saved format is the one the texts were parsed in, which is also the chosen one
			// once showCommands has run.
			settings.setCommandFormat(shownFormat);
			settings.setPrecision((Integer) jSpinnerPrecision.getValue());
			settings.setResolutionOfGraph((Integer) jSpinnerResolution.getValue());
			settingsService.setSettings(settings);
			dispose();
			drawingPanel.repaint();

		} catch (NumberFormatException exception) {

			new Dialog(localeService.getText("TEXT_COMMAND_WARNING")).warning();

		}

	}

	/**
	 * Returns number base of a command format.
	 * @param commandFormat Command format other than CHAR.
	 * @return Number base.
	 */
	private int radix(CommandFormat commandFormat) {

		// BIN gives 2, HEX gives 16, and every other format gives 10; the callers below never pass
		// CHAR.
		int radix = 10;

		if (commandFormat == CommandFormat.BIN) {

			radix = 2;

		} else if (commandFormat == CommandFormat.HEX) {

			radix = 16;

		}

		return radix;

	}

	/**
	 * Formats a command.
	 * @param command Command.
	 * @param commandFormat Command format.
	 * @return Command text.
	 */
	private String formatCommand(int command, CommandFormat commandFormat) {

		String text;

		if (commandFormat == CommandFormat.CHAR) {

			// In CHAR format the command becomes the one character with that code.
			text = String.valueOf((char) command);

		} else {

			// For example, 255 in HEX gives "ff", shown as "FF", and in BIN gives "11111111".
			text = Integer.toString(command, radix(commandFormat)).toUpperCase();

		}

		return text;

	}

	/**
	 * Parses a command.
	 * @param text Command text.
	 * @param commandFormat Command format.
	 * @return Command.
	 * @throws NumberFormatException Text is no command of that format, or lies outside 0..255.
	 */
	private int parseCommand(String text, CommandFormat commandFormat) throws NumberFormatException {

		int command;

		if (commandFormat != CommandFormat.CHAR) {

			// parseInt accepts a leading sign, so "-1" parses here and is turned away by the range
			// check below.
			command = Integer.parseInt(text, radix(commandFormat));

		} else if (text.length() == 1) {

			// The character's own code is the command; any length other than one is rejected.
			command = text.charAt(0);

		} else {

			throw new NumberFormatException(text);

		}

		// Only one byte of a command reaches the device.
		if ((command < 0) || (command > 255)) {

			// For example, "FF" in HEX is 255 and passes, while "100" in HEX is 256 and is
			// rejected.
			throw new NumberFormatException(text);

		}

		return command;

	}

}
