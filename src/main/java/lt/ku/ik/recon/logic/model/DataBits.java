package lt.ku.ik.recon.logic.model;

/**
 * Number of data bits enum.
 */
public enum DataBits {

	/**
	 * Constants.
	 */
	DATABITS_5(5), DATABITS_6(6), DATABITS_7(7), DATABITS_8(8);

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
