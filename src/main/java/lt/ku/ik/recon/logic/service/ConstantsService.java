package lt.ku.ik.recon.logic.service;

import lt.ku.ik.recon.data.global.Constants;

/**
 * Constants service.
 */
public class ConstantsService {

	/**
	 * Constants.
	 */
	private Constants constants = new Constants();

	/**
	 * Returns constant as string.
	 * @param key Constant key.
	 * @return Constant string.
	 */
	public String getConstant(String key) {

		// Application reads the APP_NAME key here for the main window title.
		return constants.getConstant(key);

	}

}
