package lt.ku.ik.recon.logic.model;

/**
 * Command format.
 */
public enum CommandFormat {

	/**
	 * Constants.
	 */
	BIN, DEC, HEX, CHAR;

}
