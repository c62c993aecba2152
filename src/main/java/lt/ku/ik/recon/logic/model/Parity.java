/*
 * Lists the parity modes a user can choose, each tied to the matching gnu.io SerialPort constant.
 * The settings file keeps the constant name, and parity() gives the library's code.
 */
package lt.ku.ik.recon.logic.model;

import gnu.io.SerialPort;

/**
 * Parity enum.
 */
public enum Parity {

	/**
	 * Constants.
	 */
	PARITY_NONE(SerialPort.PARITY_NONE), PARITY_ODD(SerialPort.PARITY_ODD), PARITY_EVEN(SerialPort.PARITY_EVEN),
			PARITY_MARK(SerialPort.PARITY_MARK), PARITY_SPACE(SerialPort.PARITY_SPACE);

	/**
	 * Parity code.
	 */
	private int parity;

	/**
	 * Private constructor.
	 * @param parity Parity code.
	 */
	private Parity(int parity) {

		this.parity = parity;

	}

	/**
	 * Returns parity code.
	 * @return Parity code.
	 */
	public int parity() {

		return parity;

	}

}
