/*
 * Passes recording requests from the window to RecordDao and turns its DataException into
 * ServiceException. startRecording must come before record, and stopRecording closes the file.
 */
package lt.ku.ik.recon.logic.service;

import lt.ku.ik.recon.data.content.RecordDao;
import lt.ku.ik.recon.logic.model.DataException;
import lt.ku.ik.recon.logic.model.Emotion;
import lt.ku.ik.recon.logic.model.ServiceException;

/**
 * Record service.
 */
public class RecordService {

	/**
	 * Record data access object.
	 */
	private RecordDao recordDao = new RecordDao();

	/**
	 * Starts recording.
	 * @throws ServiceException Record file access exception.
	 */
	public void startRecording() throws ServiceException {

		try {

			// The file opens in append mode, so turning Record off and on again continues the same
			// file.
			recordDao.open();

		} catch (DataException exception) {

			throw new ServiceException(exception);

		}

	}

	/**
	 * Records a sample labelled with an emotion.
	 * @param emotion Emotion.
	 * @param sample Sample value.
	 * @throws ServiceException Record file access exception.
	 */
	public void record(Emotion emotion, int sample) throws ServiceException {

		try {

			recordDao.write(emotion, sample);

		} catch (DataException exception) {

			throw new ServiceException(exception);

		}

	}

	/**
	 * Stops recording.
	 */
	public void stopRecording() {

		// Never throws: RecordDao.close only prints a close failure, and does nothing if no file
		// is open.
		recordDao.close();

	}

}
