package lt.ku.ik.recon.logic.model;

/**
 * Parity enum.
 */
public enum Parity {

	/**
	 * Constants.
	 */
	PARITY_NONE(0), PARITY_ODD(1), PARITY_EVEN(2), PARITY_MARK(3), PARITY_SPACE(4);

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
