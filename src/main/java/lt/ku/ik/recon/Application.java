/*
 * Builds the settings, locale, serial port and constants services, applies the system look and
 * feel, then configures and shows the main window. The same SettingsService instance goes to both
 * the serial port service and the window. The window receives its services, title and icons before
 * its panels and listeners are set up, and is packed before it is shown.
 */
package lt.ku.ik.recon;

import java.awt.Image;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.UIManager;

import lt.ku.ik.recon.logic.service.ConstantsService;
import lt.ku.ik.recon.logic.service.LocaleService;
import lt.ku.ik.recon.logic.service.SerialPortService;
import lt.ku.ik.recon.logic.service.SettingsService;
import lt.ku.ik.recon.presentation.gui.widgets.MainWindowFrame;

/**
 * Main application class.
 */
public class Application {

	/**
	 * Starts application.
	 * @param args Command line arguments.
	 */
	public static void main(String[] args) {

		new Application().run();

	}

	/**
	 * Runs application.
	 */
	void run() {

		SettingsService settingsService = new SettingsService();
		LocaleService localeService = new LocaleService();
		SerialPortService serialPortService = new SerialPortService(settingsService);
		ConstantsService constantsService = new ConstantsService();

		try {

			// Set before any frame is built so new components use it. A failure only prints the
			// trace, and Swing's default look and feel stays in effect.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		} catch (Exception exception) {

			exception.printStackTrace();

		}

		MainWindowFrame mainWindowFrame = new MainWindowFrame();
		ArrayList<Image> imageIconList = new ArrayList<Image>();
		ImageIcon imageIconSmall = new ImageIcon(getClass().getResource(
				"/lt/ku/ik/recon/presentation/gui/images/buttons/graph-small.png"));
		ImageIcon imageIconBig = new ImageIcon(getClass().getResource(
				"/lt/ku/ik/recon/presentation/gui/images/buttons/graph.png"));

		Image imageSmall = imageIconSmall.getImage();
		Image imageBig = imageIconBig.getImage();
		// Two sizes are given so the platform can pick the one that fits each place it shows the
		// icon.
		imageIconList.add(imageSmall);
		imageIconList.add(imageBig);

		mainWindowFrame.setLocaleService(localeService);
		mainWindowFrame.setSettingsService(settingsService);
		mainWindowFrame.setSerialPortService(serialPortService);
		mainWindowFrame.setTitle(constantsService.getConstant("APP_NAME"));
		mainWindowFrame.setIconImages(imageIconList);
		mainWindowFrame.setupPanels();
		mainWindowFrame.setupListeners();
		// Sizes the frame to its components' preferred sizes, so it runs after the panels exist
		// and before the frame becomes visible.
		mainWindowFrame.pack();
		mainWindowFrame.setVisible(true);

	}

}
