package lt.ku.ik.recon.logic.model;

/**
 * Enumeration of supported baud rates.
 */
public enum BaudRate {

	/**
	 * Constants.
	 */
	BAUD_200(200), BAUD_300(300), BAUD_600(600), BAUD_1200(1200), BAUD_1800(1800), BAUD_2400(2400), BAUD_3600(3600), BAUD_4800(
			4800), BAUD_7200(7200), BAUD_9600(9600), BAUD_14400(14400), BAUD_19200(19200), BAUD_28800(28800), BAUD_38400(
			38400), BAUD_57600(57600), BAUD_76800(76800), BAUD_115200(115200), BAUD_230400(230400), BAUD_460800(460800), BAUD_576000(
			576000), BAUD_921600(921600);

	/**
	 * Baud rate.
	 */
	private final int baudRate;

	/**
	 * Private constructor.
	 * @param baudRate Baud rate.
	 */
	private BaudRate(int baudRate) {

		this.baudRate = baudRate;

	}

	/**
	 * Returns baud rate in 'bps'.
	 * @return Baud rate in bits per second.
	 */
	public int rate() {

		// The value is in bits per second and goes straight to setSerialPortParams. Constants are
		// listed in ascending order, so ordinal order matches speed.
		return baudRate;

	}

}
