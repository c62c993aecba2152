/*
 * Looks up fixed application values, such as the record and settings file names, by key in the
 * Constants resource bundle.
 */
package lt.ku.ik.recon.data.global;

import java.util.ResourceBundle;

/**
 * Application constants, read from the Constants bundle.
 */
public class Constants {

	/**
	 * Resource bundle.
	 */
	private ResourceBundle bundle = ResourceBundle.getBundle("lt/ku/ik/recon/data/global/Constants");

	/**
	 * Returns constant as string.
	 * @param key Constant key.
	 * @return Constant string.
	 */
	public String getConstant(String key) {

		// An unknown key makes getString throw MissingResourceException.
		return bundle.getString(key);

	}

}
