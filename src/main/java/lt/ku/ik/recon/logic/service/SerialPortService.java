package lt.ku.ik.recon.logic.service;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;

import java.util.HashSet;

import lt.ku.ik.recon.data.comm.SerialPortDao;
import lt.ku.ik.recon.logic.model.DataException;
import lt.ku.ik.recon.logic.model.ServiceException;
import lt.ku.ik.recon.logic.model.Settings;

/**
 * Serial port service.
 */
public class SerialPortService {

	/**
	 * Settings service.
	 */
	private SettingsService settingsService;

	/**
	 * Serial port data access object.
	 */
	private SerialPortDao serialPortDao;

	/**
	 * Public constructor.
	 * @param settingsService Settings service.
	 */
	public SerialPortService(SettingsService settingsService) {

		this.settingsService = settingsService;

		if (serialPortDao == null) {

			serialPortDao = new SerialPortDao();

		}

	}

	/**
	 * Sets service for this class.
	 * @param settingsService Settings service.
	 */
	public void setSettingsService(SettingsService settingsService) {

		this.settingsService = settingsService;

	}

	/**
	 * Returns serial port instance.
	 * @return Serial port instance.
	 */
	public SerialPort getSerialPort() {

		return serialPortDao.getSerialPort();

	}

	/**
	 * Returns available serial ports.
	 * @return List of available serial ports.
	 */
	public HashSet<CommPortIdentifier> getAvailablePorts() {

		return serialPortDao.getAvailablePorts();

	}

	/**
	 * Starts data transmission.
	 */
	public void startTransmission() throws ServiceException {

		try {

			// This requires a successful connect first. Only the low 8 bits of the configured
			// start command are sent.
			serialPortDao.sendCommand(settingsService.getSettings().getStartCommand());

		} catch (DataException exception) {

			throw new ServiceException(exception);

		}

	}

	/**
	 * Stops data transmission.
	 */
	public void stopTransmission() throws ServiceException {

		try {

			// The same rules apply as for start: connect must have succeeded, and only the low 8
			// bits of the stop command reach the port.
			serialPortDao.sendCommand(settingsService.getSettings().getStopCommand());

		} catch (DataException exception) {

			throw new ServiceException(exception);

		}

	}

	/**
	 * Connects to the configured serial port, or to the first
	 * available one if no device is set.
	 * @throws ServiceException Serial port data access exception.
	 */
	public void connect() throws ServiceException {

		Settings settings = settingsService.getSettings();

		// A non-null device name selects that exact port, and an unknown name fails with
		// ServiceException. A null name falls back to any free serial port, taken from an
		// unordered set.
		if (settings.getDevice() != null) {

			try {

				// Enum settings are turned into raw library ints here: baud rate in bps, stop bits
				// as a code, parity and data bits as returned.
				serialPortDao.connect(settings.getDevice(), settings.getBaudRate().rate(), settings.getDataBits().bits(),
						settings.getStopBits().bits(), settings.getParity().parity());

			} catch (DataException exception) {

				throw new ServiceException(exception);

			}

		} else {

			try {

				serialPortDao.connect(settings.getBaudRate().rate(), settings.getDataBits().bits(), settings.getStopBits()
						.bits(), settings.getParity().parity());

			} catch (DataException exception) {

				throw new ServiceException(exception);

			}

		}

	}

	/**
	 * Closes connection.
	 */
	public void disconnect() {

		// Only valid after a successful connect.
		serialPortDao.disconnect();

	}

}
