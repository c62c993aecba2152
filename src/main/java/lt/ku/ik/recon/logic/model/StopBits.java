package lt.ku.ik.recon.logic.model;

/**
 * Number of stop bits enum.
 */
public enum StopBits {

	/**
	 * Constants.
	 */
	STOPBITS_1(1), STOPBITS_1_5(3), STOPBITS_2(2);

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

		// This returns a code, not a count. STOPBITS_1_5 yields 3 because an int cannot hold 1.5,
		// and the value goes straight to setSerialPortParams.
		return stopBits;

	}

}
