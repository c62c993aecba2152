package lt.ku.ik.recon.logic.service;

import lt.ku.ik.recon.data.content.SettingsDao;
import lt.ku.ik.recon.logic.model.Settings;

/**
 * Settings service.
 */
public class SettingsService {

	/**
	 * Settings data access object.
	 */
	private SettingsDao settingsDao;

	/**
	 * Public constructor.
	 */
	public SettingsService() {

		if (settingsDao == null) {

			settingsDao = new SettingsDao();

		}

	}

	/**
	 * Returns settings data object.
	 * @return Settings data object.
	 */
	public Settings getSettings() {

		return settingsDao.getSettings();

	}

	/**
	 * Sets settings data object.
	 * @param settings Settings data object.
	 */
	public void setSettings(Settings settings) {

		settingsDao.setSettings(settings);

	}

	/**
	 * Returns current settings maximum integer value.
	 * @return Current maximum value.
	 */
	public int getMaxValue() {

		// The maximum is 2 to the power of the precision: precision 10 gives 1024, precision 8
		// gives 256. Precision 31 or more saturates the int cast at Integer.MAX_VALUE.
		return (int) Math.pow(2, settingsDao.getSettings().getPrecision());

	}

}
