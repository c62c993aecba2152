package lt.ku.ik.recon.presentation.gui.widgets;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Dialog window.
 */
@SuppressWarnings("serial")
public class Dialog extends JFrame {

	/**
	 * Message string.
	 */
	private String message;

	/**
	 * Public constructor.
	 * @param message Message string.
	 */
	public Dialog(String message) {

		// Titles below are fixed English strings and are not taken from LocaleService.
		this.message = message;

	}

	/**
	 * Confirmation dialog window.
	 * @return YES or NO.
	 */
	public int confirm() {

		// Blocks until the user answers. Returns JOptionPane.YES_OPTION or NO_OPTION, or
		// CLOSED_OPTION (-1) if the window is closed without a choice.
		return JOptionPane.showConfirmDialog(this, message, "Question", JOptionPane.YES_NO_OPTION);

	}

	/**
	 * Warning dialog.
	 */
	public void warning() {

		JOptionPane.showMessageDialog(this, message, "Warning", JOptionPane.WARNING_MESSAGE);

	}

	/**
	 * Error dialog.
	 */
	public void error() {

		JOptionPane.showMessageDialog(this, message, "Error", JOptionPane.ERROR_MESSAGE);

	}

}
