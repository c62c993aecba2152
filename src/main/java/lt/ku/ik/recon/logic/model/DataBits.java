/*
 * Lists the data bit counts a user can choose, each tied to the matching gnu.io SerialPort
 * constant. The settings file stores the constant name, and bits() gives the value the port
 * library receives.
 */
package lt.ku.ik.recon.logic.model;

import gnu.io.SerialPort;

/**
 * Number of data bits enum.
 */
public enum DataBits {

	/**
	 * Constants.
	 */
	DATABITS_5(SerialPort.DATABITS_5), DATABITS_6(SerialPort.DATABITS_6), DATABITS_7(SerialPort.DATABITS_7),
			DATABITS_8(SerialPort.DATABITS_8);

	/**
	 * Number of bits.
	 */
	private int dataBits;

	/**
	 * Private constructor.
	 * @param dataBits Number of data bits.
	 */
	private DataBits(int dataBits) {

		this.dataBits = dataBits;

	}

	/**
	 * Returns number of data bits.
	 * @return Number of data bits.
	 */
	public int bits() {

		return dataBits;

	}

}
