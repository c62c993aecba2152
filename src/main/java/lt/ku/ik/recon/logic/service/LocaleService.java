package lt.ku.ik.recon.logic.service;

import java.util.ResourceBundle;

/**
 * Localization service.
 */
public class LocaleService {

	/**
	 * Resource bundle.
	 */
	private ResourceBundle bundle;

	/**
	 * Public constructor.
	 */
	public LocaleService() {

		if (bundle == null) {

			// The bundle is loaded for the default locale when the service is constructed.
			bundle = ResourceBundle.getBundle("lt/ku/ik/recon/data/global/Locale");

		}

	}

	/**
	 * Returns localized text.
	 * @param key Text key to be looked up.
	 * @return Localized text.
	 */
	public String getText(String key) {

		// ResourceBundle throws MissingResourceException for a key it does not contain.
		return bundle.getString(key);

	}

}
