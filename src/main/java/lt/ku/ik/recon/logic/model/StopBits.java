package lt.ku.ik.recon.logic.model;

import gnu.io.SerialPort;

/**
 * Number of stop bits enum.
 */
public enum StopBits {

	/**
	 * Constants.
	 */
	STOPBITS_1(SerialPort.STOPBITS_1), STOPBITS_1_5(SerialPort.STOPBITS_1_5), STOPBITS_2(SerialPort.STOPBITS_2);

	/**
	 * Number of bits.
	 */
	private int stopBits;

	/**
	 * Private constructor.
	 * @param stopBits Number of stop bits.
	 */
	private StopBits(int stopBits) {

		this.stopBits = stopBits;

	}

	/**
	 * Returns number of stop bits.
	 * @return Number of stop bits.
	 */
	public int bits() {

		// This returns the library's code, not a count, because an int cannot hold 1.5. The value
		// goes straight to setSerialPortParams.
		return stopBits;

	}

}
