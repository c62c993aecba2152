/*
 * Writes emotion-labelled samples to a file named by the RECORD_FILE constant in the user's home
 * directory, one comma-separated line per sample. Calls must run in the order open, then any
 * number of write, then close. Close also resets the writer, so the sequence can start again.
 */
package lt.ku.ik.recon.data.content;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import lt.ku.ik.recon.data.global.Constants;
import lt.ku.ik.recon.logic.model.DataException;
import lt.ku.ik.recon.logic.model.Emotion;

/**
 * Appends samples labelled with emotions to the record file in the user's home directory.
 */
public class RecordDao {

	/**
	 * Constants.
	 */
	private Constants constants = new Constants();

	/**
	 * Writer of the record file, or null while it is closed.
	 */
	private Writer writer;

	/**
	 * Opens the record file for appending.
	 * @throws DataException File access exception.
	 */
	public void open() throws DataException {

		try {

			// The true argument opens in append mode, so lines from earlier recordings stay in the
			// file.
			writer = new FileWriter(new File(System.getProperty("user.home"), constants.getConstant("RECORD_FILE")), true);

		} catch (IOException exception) {

			throw new DataException(exception);

		}

	}

	/**
	 * Writes a sample as one line: the emotion and the value, comma-separated.
	 * @param emotion Emotion.
	 * @param sample Sample value.
	 * @throws DataException File access exception.
	 */
	public void write(Emotion emotion, int sample) throws DataException {

		// A sample of 512 with emotion X becomes the line "X,512", ended by a plain \n on every
		// platform.
		try {

			// Each line is flushed at once, so that nothing is lost when the program ends.
			writer.write(emotion.name() + "," + sample + "\n");
			writer.flush();

		} catch (IOException exception) {

			throw new DataException(exception);

		}

	}

	/**
	 * Closes the record file, if it is open.
	 */
	public void close() {

		if (writer != null) {

			try {

				writer.close();

			} catch (IOException exception) {

				// Every line was flushed already, so only the trace is printed.
				exception.printStackTrace();

			}

			// Clearing the field makes a second close do nothing.
			writer = null;

		}

	}

}
