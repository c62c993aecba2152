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

		// Only the cause of the given exception is kept. If it has none, this exception has no
		// cause either.
		super(exception.getCause());

	}

}
