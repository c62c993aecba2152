/*
 * Builds the settings form as a frame with a two-column grid of labels and fields above a row of
 * OK and Cancel buttons, with every text taken from the Locale bundle. Only layout, ranges and
 * defaults are set here. SettingsFrame fills in the current values and the device list.
 */
package lt.ku.ik.recon.presentation.gui.widgets;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

import lt.ku.ik.recon.logic.model.BaudRate;
import lt.ku.ik.recon.logic.model.CommandFormat;
import lt.ku.ik.recon.logic.model.DataBits;
import lt.ku.ik.recon.logic.model.Parity;
import lt.ku.ik.recon.logic.model.StopBits;

/**
 * A settings form: a labelled field for each setting, and OK and Cancel buttons. No listeners
 * are attached here, and every field is protected so subclasses can reach it.
 */
@SuppressWarnings("serial")
public class SettingsSketch extends JFrame {

	/**
	 * Device name, editable; the empty entry stands for the first free port.
	 */
	protected JComboBox<String> jComboBoxDevice = new JComboBox<String>();

	/**
	 * Baud rate.
	 */
	protected JComboBox<BaudRate> jComboBoxBaudRate = new JComboBox<BaudRate>(BaudRate.values());

	/**
	 * Number of data bits.
	 */
	protected JComboBox<DataBits> jComboBoxDataBits = new JComboBox<DataBits>(DataBits.values());

	/**
	 * Number of stop bits.
	 */
	protected JComboBox<StopBits> jComboBoxStopBits = new JComboBox<StopBits>(StopBits.values());

	/**
	 * Parity.
	 */
	protected JComboBox<Parity> jComboBoxParity = new JComboBox<Parity>(Parity.values());

	/**
	 * Format in which the commands are shown.
	 */
	protected JComboBox<CommandFormat> jComboBoxCommandFormat = new JComboBox<CommandFormat>(CommandFormat.values());

	/**
	 * Start command.
	 */
	protected JTextField jTextFieldStartCommand = new JTextField(8);

	/**
	 * Stop command.
	 */
	protected JTextField jTextFieldStopCommand = new JTextField(8);

	/**
	 * Precision in bits.
	 */
	protected JSpinner jSpinnerPrecision = new JSpinner(new SpinnerNumberModel(10, 2, 31, 1));

	/**
	 * Resolution of graph in samples.
	 */
	protected JSpinner jSpinnerResolution = new JSpinner(new SpinnerNumberModel(1000, 200, 100000, 100));

	/**
	 * OK button.
	 */
	protected JButton jButtonOk = new JButton();

	/**
	 * Cancel button.
	 */
	protected JButton jButtonCancel = new JButton();

	/**
	 * Public constructor.
	 */
	public SettingsSketch() {

		// Texts are read once, from the bundle chosen for the default locale when the form is
		// built.
		ResourceBundle bundle = ResourceBundle.getBundle("lt/ku/ik/recon/data/global/Locale");
		// Zero rows lets GridLayout add rows as needed in two columns, so each addField call fills
		// one row with a label on the left and its field on the right; 6 px gaps separate rows and
		// columns.
		JPanel fieldPanel = new JPanel(new GridLayout(0, 2, 6, 6));
		// TRAILING puts the buttons at the end of the row, the right side in left-to-right
		// layouts.
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));

		// Editable, so a device name can be typed that is not among the listed ports.
		jComboBoxDevice.setEditable(true);

		// Rows appear in the order of these calls.
		addField(fieldPanel, bundle.getString("TEXT_DEVICE"), jComboBoxDevice);
		addField(fieldPanel, bundle.getString("TEXT_BAUD_RATE"), jComboBoxBaudRate);
		addField(fieldPanel, bundle.getString("TEXT_DATA_BITS"), jComboBoxDataBits);
		addField(fieldPanel, bundle.getString("TEXT_STOP_BITS"), jComboBoxStopBits);
		addField(fieldPanel, bundle.getString("TEXT_PARITY"), jComboBoxParity);
		addField(fieldPanel, bundle.getString("TEXT_COMMAND_FORMAT"), jComboBoxCommandFormat);
		addField(fieldPanel, bundle.getString("TEXT_START_COMMAND"), jTextFieldStartCommand);
		addField(fieldPanel, bundle.getString("TEXT_STOP_COMMAND"), jTextFieldStopCommand);
		addField(fieldPanel, bundle.getString("TEXT_PRECISION"), jSpinnerPrecision);
		addField(fieldPanel, bundle.getString("TEXT_RESOLUTION"), jSpinnerResolution);
		// The empty border leaves 10 px on the top and sides and none at the bottom, where the
		// button row follows.
		fieldPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));

		jButtonOk.setText(bundle.getString("TEXT_OK"));
		jButtonCancel.setText(bundle.getString("TEXT_CANCEL"));
		buttonPanel.add(jButtonOk);
		buttonPanel.add(jButtonCancel);

		setTitle(bundle.getString("TEXT_SETTINGS"));
		// Closing the window only disposes it, so the program keeps running.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		add(fieldPanel, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);
		// pack comes last, after every row and button is added, so the window sizes to fit them
		// all.
		pack();

	}

	/**
	 * Adds a labelled field to the form.
	 * @param fieldPanel Panel of the form.
	 * @param text Label text.
	 * @param field Field.
	 */
	private void addField(JPanel fieldPanel, String text, JComponent field) {

		fieldPanel.add(new JLabel(text));
		fieldPanel.add(field);

	}

}
