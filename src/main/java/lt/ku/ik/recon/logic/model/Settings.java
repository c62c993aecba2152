/*
 * Holds one set of serial port and display settings, with plain getters and setters and no checks
 * of its own. SettingsDao fills it from the properties file or from defaults. SettingsFrame builds
 * a new one from the form, and the main window reads the resolution of the graph for each sample.
 */
package lt.ku.ik.recon.logic.model;

/**
 * Settings data object.
 */
public class Settings {

	/**
	 * Serial port device, or null for the first free port.
	 */
	private String device;

	/**
	 * Baud rate.
	 */
	private BaudRate baudRate;

	/**
	 * Number of data bits.
	 */
	private DataBits dataBits;

	/**
	 * Number of stop bits.
	 */
	private StopBits stopBits;

	/**
	 * Parity.
	 */
	private Parity parity;

	/**
	 * Format in which the commands are shown.
	 */
	private CommandFormat commandFormat;

	/**
	 * Command that starts data transmission.
	 */
	private int startCommand;

	/**
	 * Command that stops data transmission.
	 */
	private int stopCommand;

	/**
	 * Precision of samples in bits.
	 */
	private int precision;

	/**
	 * Number of samples shown in the graph.
	 */
	private int resolutionOfGraph;

	/**
	 * Returns serial port device, or null for the first free port.
	 * @return Serial port device, or null for the first free port.
	 */
	public String getDevice() {

		// Null is a real value here: SettingsDao leaves the device key out for it, and
		// SettingsFrame shows it as the empty entry.
		return device;

	}

	/**
	 * Sets serial port device, or null for the first free port.
	 * @param device Serial port device, or null for the first free port.
	 */
	public void setDevice(String device) {

		this.device = device;

	}

	/**
	 * Returns baud rate.
	 * @return Baud rate.
	 */
	public BaudRate getBaudRate() {

		return baudRate;

	}

	/**
	 * Sets baud rate.
	 * @param baudRate Baud rate.
	 */
	public void setBaudRate(BaudRate baudRate) {

		this.baudRate = baudRate;

	}

	/**
	 * Returns number of data bits.
	 * @return Number of data bits.
	 */
	public DataBits getDataBits() {

		return dataBits;

	}

	/**
	 * Sets number of data bits.
	 * @param dataBits Number of data bits.
	 */
	public void setDataBits(DataBits dataBits) {

		this.dataBits = dataBits;

	}

	/**
	 * Returns number of stop bits.
	 * @return Number of stop bits.
	 */
	public StopBits getStopBits() {

		return stopBits;

	}

	/**
	 * Sets number of stop bits.
	 * @param stopBits Number of stop bits.
	 */
	public void setStopBits(StopBits stopBits) {

		this.stopBits = stopBits;

	}

	/**
	 * Returns parity.
	 * @return Parity.
	 */
	public Parity getParity() {

		return parity;

	}

	/**
	 * Sets parity.
	 * @param parity Parity.
	 */
	public void setParity(Parity parity) {

		this.parity = parity;

	}

	/**
	 * Returns format in which the commands are shown.
	 * @return Format in which the commands are shown.
	 */
	public CommandFormat getCommandFormat() {

		// The format changes only how the commands are shown and typed, and the command values
		// themselves stay plain integers.
		return commandFormat;

	}

	/**
	 * Sets format in which the commands are shown.
	 * @param commandFormat Format in which the commands are shown.
	 */
	public void setCommandFormat(CommandFormat commandFormat) {

		this.commandFormat = commandFormat;

	}

	/**
	 * Returns command that starts data transmission.
	 * @return Command that starts data transmission.
	 */
	public int getStartCommand() {

		return startCommand;

	}

	/**
	 * Sets command that starts data transmission.
	 * @param startCommand Command that starts data transmission.
	 */
	public void setStartCommand(int startCommand) {

		// The 0..255 range is not checked here; SettingsFrame.parseCommand keeps it before a
		// command is set.
		this.startCommand = startCommand;

	}

	/**
	 * Returns command that stops data transmission.
	 * @return Command that stops data transmission.
	 */
	public int getStopCommand() {

		return stopCommand;

	}

	/**
	 * Sets command that stops data transmission.
	 * @param stopCommand Command that stops data transmission.
	 */
	public void setStopCommand(int stopCommand) {

		// Same range rule as the start command: 0..255, checked only by
		// SettingsFrame.parseCommand.
		this.stopCommand = stopCommand;

	}

	/**
	 * Returns precision of samples in bits.
	 * @return Precision of samples in bits.
	 */
	public int getPrecision() {

		return precision;

	}

	/**
	 * Sets precision of samples in bits.
	 * @param precision Precision of samples in bits.
	 */
	public void setPrecision(int precision) {

		// The form's spinner keeps this between 2 and 31, default 10; values loaded from the file
		// are taken as they are.
		this.precision = precision;

	}

	/**
	 * Returns number of samples shown in the graph.
	 * @return Number of samples shown in the graph.
	 */
	public int getResolutionOfGraph() {

		return resolutionOfGraph;

	}

	/**
	 * Sets number of samples shown in the graph.
	 * @param resolutionOfGraph Number of samples shown in the graph.
	 */
	public void setResolutionOfGraph(int resolutionOfGraph) {

		// The form's spinner keeps this between 200 and 100000 in steps of 100.
		// MainWindowFrame.addSample reads it afresh for every sample as the length of its buffer.
		this.resolutionOfGraph = resolutionOfGraph;

	}

}
