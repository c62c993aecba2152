/*
 * Loads and saves a Settings object as a properties file named by the SETTINGS_FILE constant in
 * the user's home directory. getSettings reads the file once and caches the result. setSettings
 * replaces the cache and rewrites the file, using the same key names and enum names that
 * getSettings reads back.
 */
package lt.ku.ik.recon.data.content;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

import lt.ku.ik.recon.data.global.Constants;
import lt.ku.ik.recon.logic.model.BaudRate;
import lt.ku.ik.recon.logic.model.CommandFormat;
import lt.ku.ik.recon.logic.model.DataBits;
import lt.ku.ik.recon.logic.model.Parity;
import lt.ku.ik.recon.logic.model.Settings;
import lt.ku.ik.recon.logic.model.StopBits;

/**
 * Keeps settings in a properties file in the user's home directory.
 */
public class SettingsDao {

	/**
	 * Constants.
	 */
	private Constants constants = new Constants();

	/**
	 * Settings read from the file, or null until they are first asked for.
	 */
	private Settings settings;

	/**
	 * Returns settings, read from the settings file the first time, or defaults if there is
	 * no such file.
	 * @return Settings data object.
	 */
	public Settings getSettings() {

		// The file is read only on the first call, so later changes to the file are not seen by
		// this object.
		if (settings == null) {

			Properties properties = new Properties();

			// try-with-resources closes the reader even when loading fails.
			try (Reader reader = new FileReader(getFile())) {

				properties.load(reader);

			} catch (IOException exception) {

				// No settings file yet: every value below takes its default.

			}

			// Each key missing from the file takes the default given after it, and a missing
			// device key leaves the device null.
			settings = new Settings();
			settings.setDevice(properties.getProperty("device"));
			// valueOf needs the exact constant name, which is the form setSettings writes with
			// name().
			settings.setBaudRate(BaudRate.valueOf(properties.getProperty("baudRate", "BAUD_9600")));
			settings.setDataBits(DataBits.valueOf(properties.getProperty("dataBits", "DATABITS_8")));
			settings.setStopBits(StopBits.valueOf(properties.getProperty("stopBits", "STOPBITS_1")));
			settings.setParity(Parity.valueOf(properties.getProperty("parity", "PARITY_NONE")));
			settings.setCommandFormat(CommandFormat.valueOf(properties.getProperty("commandFormat", "CHAR")));
			// Commands are kept as decimal numbers whatever the command format, so the format only
			// changes how they are shown.
			settings.setStartCommand(Integer.parseInt(properties.getProperty("startCommand", "83")));
			settings.setStopCommand(Integer.parseInt(properties.getProperty("stopCommand", "69")));
			settings.setPrecision(Integer.parseInt(properties.getProperty("precision", "10")));
			settings.setResolutionOfGraph(Integer.parseInt(properties.getProperty("resolutionOfGraph", "1000")));

		}

		return settings;

	}

	/**
	 * Sets settings and saves them to the settings file.
	 * @param settings Settings data object.
	 */
	public void setSettings(Settings settings) {

		this.settings = settings;

		Properties properties = new Properties();

		// A null device means the first free port and is saved by leaving the key out.
		if (settings.getDevice() != null) {

			properties.setProperty("device", settings.getDevice());

		}

		// Enum values are stored by name so that getSettings can turn them back with valueOf.
		properties.setProperty("baudRate", settings.getBaudRate().name());
		properties.setProperty("dataBits", settings.getDataBits().name());
		properties.setProperty("stopBits", settings.getStopBits().name());
		properties.setProperty("parity", settings.getParity().name());
		properties.setProperty("commandFormat", settings.getCommandFormat().name());
		properties.setProperty("startCommand", String.valueOf(settings.getStartCommand()));
		properties.setProperty("stopCommand", String.valueOf(settings.getStopCommand()));
		properties.setProperty("precision", String.valueOf(settings.getPrecision()));
		properties.setProperty("resolutionOfGraph", String.valueOf(settings.getResolutionOfGraph()));

		// Without the append flag the whole file is rewritten, so a key not set above, such as the
		// device when it is null, disappears from it.
		try (Writer writer = new FileWriter(getFile())) {

			properties.store(writer, null);

		} catch (IOException exception) {

			// The settings stay in use for this run; only the trace is printed.
			exception.printStackTrace();

		}

	}

	/**
	 * Returns settings file.
	 * @return Settings file in the user's home directory.
	 */
	private File getFile() {

		return new File(System.getProperty("user.home"), constants.getConstant("SETTINGS_FILE"));

	}

}
