package lt.ku.ik.recon.logic.model;

/**
 * Service exception.
 */
@SuppressWarnings("serial")
public class ServiceException extends Exception {

	/**
	 * Public constructor.
	 * @param dataException Data exception.
	 */
	public ServiceException(DataException dataException) {

		// This stores the DataException's cause, which is the exception that DataException
		// wrapped.
		super(dataException.getCause());

	}

}
