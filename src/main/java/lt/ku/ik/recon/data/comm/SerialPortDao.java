package lt.ku.ik.recon.data.comm;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.SerialPort;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.NoSuchElementException;

import lt.ku.ik.recon.logic.model.DataException;

/**
 * Responsible for communications with serial
 * port.
 */
public class SerialPortDao {

	/**
	 * Serial port object.
	 */
	private SerialPort serialPort;

	/**
	 * Returns instance of serial port object.
	 * @return Serial port object.
	 */
	public SerialPort getSerialPort() {

		return serialPort;

	}

	/**
	 * Returns available serial ports.
	 * @return List of available serial ports.
	 */
	public HashSet<CommPortIdentifier> getAvailablePorts() {

		// Only serial ports that no other owner currently holds are collected. A HashSet keeps no
		// order, so which port comes first is arbitrary.
		HashSet<CommPortIdentifier> commPortHashSet = new HashSet<CommPortIdentifier>();
		Enumeration portEnumeration = CommPortIdentifier.getPortIdentifiers();

		while (portEnumeration.hasMoreElements()) {

			CommPortIdentifier commPortIdentifier = (CommPortIdentifier) portEnumeration.nextElement();

			if (commPortIdentifier.getPortType() == CommPortIdentifier.PORT_SERIAL) {

				if (commPortIdentifier.isCurrentlyOwned() == false) {

					commPortHashSet.add(commPortIdentifier);

				}

			}

		}

		return commPortHashSet;

	}

	/**
	 * Connects to available serial port.
	 * @param baudRate Baud rate.
	 * @param dataBits Number of data bits.
	 * @param stopBits Number of stop bits.
	 * @param parity Parity.
	 * @throws DataException Serial port access exception.
	 */
	public void connect(int baudRate, int dataBits, int stopBits, int parity) throws DataException {

		CommPortIdentifier commPortIdentifier = null;

		try {

			// Picks an arbitrary free serial port. If none is free, this is reported as a
			// DataException.
			commPortIdentifier = getAvailablePorts().iterator().next();

		} catch (NoSuchElementException exception) {

			throw new DataException(exception);

		}

		connect(commPortIdentifier, baudRate, dataBits, stopBits, parity);

	}

	/**
	 * Connects to specified serial port.
	 * @param portName Serial port device.
	 * @param baudRate Baud rate.
	 * @param dataBits Number of data bits.
	 * @param stopBits Number of stop bits.
	 * @param parity Parity.
	 * @throws DataException Serial port access exception.
	 */
	public void connect(String portName, int baudRate, int dataBits, int stopBits, int parity) throws DataException {

		CommPortIdentifier commPortIdentifier = null;

		try {

			// An unknown port name is reported as a DataException.
			commPortIdentifier = CommPortIdentifier.getPortIdentifier(portName);

		} catch (NoSuchPortException exception) {

			throw new DataException(exception);

		}

		connect(commPortIdentifier, baudRate, dataBits, stopBits, parity);

	}

	/**
	 * Opens connection to the given serial port.
	 * @param commPortIdentifier Serial port identifier.
	 * @param baudRate Baud rate.
	 * @param dataBits Number of data bits.
	 * @param stopBits Number of stop bits.
	 * @param parity Parity.
	 * @throws DataException Serial port access exception.
	 */
	public void connect(CommPortIdentifier commPortIdentifier, int baudRate, int dataBits, int stopBits, int parity)
		throws DataException {

		CommPort commPort = null;

		try {

			// The port is claimed under this class name, waiting up to 2000 ms for a current owner
			// to release it. Any failure here, including rejected parameters, becomes a
			// DataException, and a port that was opened is closed again.
			commPort = commPortIdentifier.open(this.getClass().getName(), 2000);
			serialPort = (SerialPort) commPort;
			// The int values are passed to the library unchanged, so they must be the library's
			// own codes.
			serialPort.setSerialPortParams(baudRate, dataBits, stopBits, parity);

		} catch (Exception exception) {

			if (commPort != null) {

				commPort.close();

			}

			throw new DataException(exception);

		}

	}

	/**
	 * Closes connection.
	 */
	public void disconnect() {

		// This needs a prior successful connect, because serialPort is null until then.
		serialPort.close();

	}

	/**
	 * Sends command.
	 * @param command Command.
	 * @throws DataException Serial port access exception.
	 */
	public void sendCommand(int command) throws DataException {

		try {

			// OutputStream.write sends only the low 8 bits of command, so 0x141 goes out as 0x41.
			serialPort.getOutputStream().write(command);

		} catch (IOException exception) {

			throw new DataException(exception);

		}

	}

}
