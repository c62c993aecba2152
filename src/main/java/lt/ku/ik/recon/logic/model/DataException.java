package lt.ku.ik.recon.logic.model;

/**
 * Data access object exception.
 */
@SuppressWarnings("serial")
public class DataException extends Exception {

	/**
	 * Public constructor.
	 * @param exception Original exception.
	 */
	public DataException(Exception exception) {

		// The given exception is kept as the cause, so its type and message are not lost.
		super(exception);

	}

}
