/*
 * Drives the main window end to end: each test deletes the saved settings and starts Application,
 * which builds and shows a fresh MainWindowFrame. The test then clicks its buttons and menu items
 * on the event dispatch thread and checks the window's state, the settings file, the record file
 * and the commands that a device process printed. The device process starts only on demand, at the
 * path given to RXTX as its only serial port, and its standard output is read line by line. The
 * helpers share the frame, device and deviceOutput fields. tearDown stops transmission and
 * disposes the window before ending the device, so every test starts from the same state.
 */
package lt.ku.ik.recon.presentation.gui.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import gnu.io.UnsupportedCommOperationException;

import lt.ku.ik.recon.Application;
import lt.ku.ik.recon.data.global.Constants;
import lt.ku.ik.recon.logic.model.BaudRate;
import lt.ku.ik.recon.logic.model.CommandFormat;
import lt.ku.ik.recon.logic.model.Emotion;
import lt.ku.ik.recon.logic.model.ServiceException;
import lt.ku.ik.recon.logic.model.Settings;
import lt.ku.ik.recon.logic.service.SerialPortService;
import lt.ku.ik.recon.logic.service.SettingsService;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/**
 * Tests the main window as Application builds it.
 */
public class MainWindowFrameTest {

	/**
	 * Home directory of the tests, which holds the settings and record files.
	 */
	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	/**
	 * Time limit of each test, so that a device that never answers fails the test.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);

	/**
	 * Main window under test.
	 */
	private MainWindowFrame frame;

	/**
	 * Stand-in for the sensor device, or null when the test runs none.
	 */
	private Process device;

	/**
	 * Commands that the device got, as it prints them.
	 */
	private BufferedReader deviceOutput;

	/**
	 * Points the user's home directory at the tests' own, and the serial ports at the device.
	 */
	@BeforeClass
	public static void setUpClass() {

		// Set once before any test, so the settings and record files, which the tests look up
		// directly under this folder, are kept out of the real home directory.
		System.setProperty("user.home", home.getRoot().getPath());
		// RXTX lists only the ports named in this property, so the one port is the path handed to
		// the device process; until startDevice runs, no port is free.
		System.setProperty("gnu.io.rxtx.SerialPorts", home.getRoot().getPath() + "/ttyRECON");

	}

	/**
	 * Starts the application with default settings and finds its main window.
	 */
	@Before
	public void setUp() {

		// Deleting the saved settings makes each test start from defaults, such as the 'E' stop
		// command, even after an earlier test saved changes.
		new File(home.getRoot(), new Constants().getConstant("SETTINGS_FILE")).delete();
		Application.main(new String[0]);

		// Application.main does not return its window, so it is searched for; windows disposed by
		// earlier tests are still listed but are not displayable, and the check skips them.
		for (Frame each : Frame.getFrames()) {

			if (each instanceof MainWindowFrame && each.isDisplayable()) {

				frame = (MainWindowFrame) each;

			}

		}

	}

	/**
	 * Stops the transmission, closes the main window and ends the device.
	 * @throws Exception Interrupted.
	 */
	@After
	public void tearDown() throws Exception {

		// Stop is clicked before dispose so that a running transmission ends before its window
		// goes; invokeAndWait holds tearDown until both have run.
		EventQueue.invokeAndWait(() -> {

			frame.jButtonStop.doClick();
			frame.dispose();

		});

		// Only tests that called startDevice have a process; waitFor ensures it has exited before
		// the next test starts one at the same path.
		if (device != null) {

			device.destroy();
			device.waitFor();

		}

	}

	/**
	 * Starts the stand-in for the sensor device at the serial port's path.
	 * @throws Exception Device not started.
	 */
	private void startDevice() throws Exception {

		// The script path is relative, so it is resolved from the working directory of the test
		// run; the serial port path is its argument.
		device = new ProcessBuilder("python3", "stubs/device.py", System.getProperty("gnu.io.rxtx.SerialPorts")).start();
		deviceOutput = new BufferedReader(new InputStreamReader(device.getInputStream()));
		// Reading the first line blocks until the process has announced itself, so later clicks do
		// not race its startup; every later line is a command it received.
		assertTrue(deviceOutput.readLine().startsWith("device at"));

	}

	/**
	 * Clicks a button or menu item on the event dispatch thread, without waiting for dialogs.
	 * @param button Button or menu item.
	 * @throws Exception Interrupted.
	 */
	private static void click(AbstractButton button) throws Exception {

		// invokeLater lets a click that opens a modal dialog leave the test thread free to answer
		// it; the empty invokeAndWait returns once the click has run or its modal dialog is up,
		// since a modal dialog keeps dispatching queued events.
		EventQueue.invokeLater(() -> button.doClick());
		EventQueue.invokeAndWait(() -> { });

	}

	/**
	 * Waits up to ten seconds until a condition holds.
	 * @param condition Condition.
	 * @throws Exception Condition never held.
	 */
	private static void await(Callable<Boolean> condition) throws Exception {

		// Polls 100 times, 100 ms apart, for about ten seconds; the final check turns a timeout
		// into a failed assertion instead of a silent return.
		for (int i = 0; i < 100 && !condition.call(); i++) {

			Thread.sleep(100);

		}

		assertTrue(condition.call());

	}

	/**
	 * Waits for the dialog that is shown, answers it and returns its option pane.
	 * @param answer Answer, such as JOptionPane.NO_OPTION.
	 * @return Option pane of the dialog.
	 * @throws Exception No dialog.
	 */
	private static JOptionPane answerDialog(int answer) throws Exception {

		for (int i = 0; i < 100; i++) {

			for (Window window : Window.getWindows()) {

				if (window instanceof JDialog && window.isShowing()) {

					// An option pane dialog holds the JOptionPane as the first component of its
					// content pane; setting its value closes the dialog, and the code that showed
					// it reads that value back as the answer.
					JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
					EventQueue.invokeAndWait(() -> pane.setValue(answer));
					// The action that showed the dialog goes on once the dialog is closed.
					EventQueue.invokeAndWait(() -> { });
					return pane;

				}

			}

			Thread.sleep(100);

		}

		fail("no dialog");
		return null;

	}

	/**
	 * Paints the graph into an image.
	 * @return Pixels of the graph.
	 * @throws Exception Interrupted.
	 */
	private int[] paintGraph() throws Exception {

		// The graph is the first component of the top panel; painting it into an image of its
		// current size gives pixels that can be compared between calls.
		DrawingPanel panel = (DrawingPanel) frame.jPanelTop.getComponent(0);
		BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);

		EventQueue.invokeAndWait(() -> panel.paint(image.getGraphics()));

		// Pixels come row by row, one scan line of image width each, in default RGB form.
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());

	}

	/**
	 * Counts the points of the curve in the graph.
	 * @return Number of red pixels.
	 * @throws Exception Interrupted.
	 */
	private long curvePixels() throws Exception {

		// Exact comparison works because a TYPE_INT_RGB image reports every pixel as opaque, as
		// Color.RED.getRGB() also is.
		return Arrays.stream(paintGraph()).filter(pixel -> pixel == Color.RED.getRGB()).count();

	}

	/**
	 * The window has the application's title, the graph and the emotions with Neutral selected;
	 * Emotions hides and shows them. A resolution below 200 and a precision below 2 still paint.
	 * @throws Exception Failure.
	 */
	@Test
	public void showsGraphAndEmotions() throws Exception {

		assertEquals("Emotion Recorder", frame.getTitle());
		assertTrue(frame.jPanelTop.getComponent(0) instanceof DrawingPanel);
		// The emotion selector is the first component of the bottom panel.
		assertEquals(Emotion.NEUTRAL, ((EmotionSelectorPanel) frame.jPanelBottom.getComponent(0)).getSelectedEmotion());

		// The menu item and the toolbar button toggle the same state, so clicking one changes the
		// other's selection and the scroll pane's visibility.
		click(frame.jMenuItemEmotions);
		assertFalse(frame.jScrollPaneBottom.isVisible());
		assertFalse(frame.jButtonEmotions.isSelected());
		click(frame.jButtonEmotions);
		assertTrue(frame.jScrollPaneBottom.isVisible());
		assertTrue(frame.jMenuItemEmotions.isSelected());

		// A separate SettingsService keeps the low values away from the window's own settings; the
		// test passes if painting completes without throwing.
		SettingsService settingsService = new SettingsService();
		settingsService.getSettings().setResolutionOfGraph(100);
		settingsService.getSettings().setPrecision(1);
		((DrawingPanel) frame.jPanelTop.getComponent(0)).setSettingsService(settingsService);
		paintGraph();

	}

	/**
	 * Start draws the device's samples; Graph hides and shows the curve; Stop sends the stop
	 * command, after which the graph stays as it is.
	 * @throws Exception Failure.
	 */
	@Test
	public void startDrawsSamplesAndStopHaltsThem() throws Exception {

		startDevice();
		// The device printed its first line already, so the port is there when Start is clicked.
		click(frame.jMenuItemStart);

		assertTrue(frame.jButtonStart.isSelected());
		assertEquals("start", deviceOutput.readLine());
		// More than 100 red pixels means samples have been drawn, not just an empty axis.
		await(() -> curvePixels() > 100);

		click(frame.jMenuItemGraph);
		assertFalse(frame.jButtonGraph.isSelected());
		// With Graph off the curve is not painted at all, so no red pixel is left.
		assertEquals(0, curvePixels());
		click(frame.jButtonGraph);
		assertTrue(frame.jMenuItemGraph.isSelected());

		click(frame.jButtonStop);
		assertEquals("stop", deviceOutput.readLine());
		// Two paints half a second apart must match, showing that no samples are drawn after stop.
		int[] stopped = paintGraph();
		Thread.sleep(500);
		assertArrayEquals(stopped, paintGraph());

	}

	/**
	 * With no free port, Start shows an error and Stop stays selected; a baud rate that the port
	 * refuses fails with the port's reason and leaves the port free for the next connect.
	 * @throws Exception Failure.
	 */
	@Test
	public void startFailsWithoutFreePortOrWithRefusedBaudRate() throws Exception {

		// No device is running, so no port is free and Start must end in an error dialog.
		click(frame.jButtonStart);
		assertEquals(JOptionPane.ERROR_MESSAGE, answerDialog(JOptionPane.OK_OPTION).getMessageType());
		assertTrue(frame.jButtonStop.isSelected());

		// The services are used without the window to reach the exception that the port itself
		// throws.
		SettingsService settingsService = new SettingsService();
		SerialPortService serialPortService = new SerialPortService(settingsService);

		startDevice();
		// 7200 baud must be refused; connect has to wrap the port's
		// UnsupportedCommOperationException as the cause of its ServiceException.
		settingsService.getSettings().setBaudRate(BaudRate.BAUD_7200);

		try {

			serialPortService.connect();
			fail("baud rate accepted");

		} catch (ServiceException exception) {

			assertTrue(exception.getCause() instanceof UnsupportedCommOperationException);

		}

		// A second connect succeeding shows that the failed attempt released the port.
		settingsService.getSettings().setBaudRate(BaudRate.BAUD_9600);
		serialPortService.connect();
		serialPortService.disconnect();

	}

	/**
	 * Record writes each sample with the emotion selected when it arrives; a record file that
	 * cannot be opened shows an error and turns Record off.
	 * @throws Exception Failure.
	 */
	@Test
	public void recordLabelsSamplesWithSelectedEmotion() throws Exception {

		File record = new File(home.getRoot(), new Constants().getConstant("RECORD_FILE"));
		EmotionSelectorPanel emotions = (EmotionSelectorPanel) frame.jPanelBottom.getComponent(0);

		startDevice();
		click(frame.jButtonStart);
		// Happy is selected before Record is turned on, so the first line must carry HAPPY.
		click(emotions.jButtonHappy);
		click(frame.jMenuItemRecord);
		assertTrue(frame.jButtonRecord.isSelected());
		// Waiting for over 100 bytes leaves several HAPPY samples before the switch.
		await(() -> record.length() > 100);
		click(emotions.jButtonTired);
		// Record stays on until a TIRED line appears, so the last line written carries TIRED.
		await(() -> Files.readString(record.toPath()).contains("TIRED"));
		click(frame.jButtonRecord);

		List<String> lines = Files.readAllLines(record.toPath());
		assertTrue(lines.get(0).startsWith("HAPPY,"));
		assertTrue(lines.get(lines.size() - 1).startsWith("TIRED,"));

		for (String line : lines) {

			// Each line is an emotion, a comma and a sample, e.g. "HAPPY,512", and the sample must
			// lie between 0 and 1023.
			int sample = Integer.parseInt(line.split(",")[1]);
			assertTrue(line, line.matches("(HAPPY|TIRED),\\d+") && sample >= 0 && sample <= 1023);

		}

		record.delete();
		// A directory at the record file's path cannot be opened for writing; it is removed again
		// so later tests can record.
		record.mkdir();
		click(frame.jButtonRecord);
		assertEquals(JOptionPane.ERROR_MESSAGE, answerDialog(JOptionPane.OK_OPTION).getMessageType());
		assertFalse(frame.jButtonRecord.isSelected());
		record.delete();

	}

	/**
	 * OK saves the changed settings, and the next Start opens the device named there; a command
	 * that does not parse, or lies above 255, gives a warning, and nothing is saved.
	 * @throws Exception Failure.
	 */
	@Test
	public void settingsAreSavedOrRefused() throws Exception {

		SettingsFrame settingsFrame = openSettings();

		EventQueue.invokeAndWait(() -> {

			// The device combo box is edited through its editor, so a path that is not in its list
			// can be entered.
			settingsFrame.jComboBoxDevice.getEditor().setItem(home.getRoot().getPath() + "/noSuchDevice");
			settingsFrame.jComboBoxBaudRate.setSelectedItem(BaudRate.BAUD_115200);
			settingsFrame.jComboBoxCommandFormat.setSelectedItem(CommandFormat.HEX);
			settingsFrame.jSpinnerResolution.setValue(500);

		});
		// Switching to HEX shows the default start command 'S' as its hex code 53.
		assertEquals("53", settingsFrame.jTextFieldStartCommand.getText());
		click(settingsFrame.jButtonOk);
		assertFalse(settingsFrame.isDisplayable());

		// A new SettingsService reads back what was saved, not what the settings window holds.
		Settings saved = new SettingsService().getSettings();
		assertEquals(home.getRoot().getPath() + "/noSuchDevice", saved.getDevice());
		assertEquals(BaudRate.BAUD_115200, saved.getBaudRate());
		assertEquals(CommandFormat.HEX, saved.getCommandFormat());
		assertEquals('S', saved.getStartCommand());
		assertEquals(500, saved.getResolutionOfGraph());

		// A free port is there, but Start opens the named device, which does not exist.
		startDevice();
		click(frame.jButtonStart);
		assertEquals(JOptionPane.ERROR_MESSAGE, answerDialog(JOptionPane.OK_OPTION).getMessageType());
		// Stop stays selected because the failed start changed nothing.
		assertTrue(frame.jButtonStop.isSelected());

		SettingsFrame refusing = openSettings();

		// Neither a command that does not parse nor one above 255 (0x100) is saved.
		for (String command : new String[] { "ZZ", "100" }) {

			EventQueue.invokeAndWait(() -> refusing.jTextFieldStopCommand.setText(command));
			click(refusing.jButtonOk);
			assertEquals(JOptionPane.WARNING_MESSAGE, answerDialog(JOptionPane.OK_OPTION).getMessageType());
			// The settings window stays open so the value can be corrected.
			assertTrue(refusing.isDisplayable());
			// The saved stop command is still the default 'E' after each refusal.
			assertEquals('E', new SettingsService().getSettings().getStopCommand());

		}

	}

	/**
	 * Opens the settings window through the Settings button.
	 * @return Settings window.
	 * @throws Exception No settings window.
	 */
	private SettingsFrame openSettings() throws Exception {

		// click returns once the window is open; the last showing SettingsFrame found is returned.
		click(frame.jButtonSettings);

		SettingsFrame settingsFrame = null;

		for (Window window : Window.getWindows()) {

			if (window instanceof SettingsFrame && window.isShowing()) {

				settingsFrame = (SettingsFrame) window;

			}

		}

		return settingsFrame;

	}

	/**
	 * About tells the application's name; Quit answered No leaves the window open and the
	 * transmission running.
	 * @throws Exception Failure.
	 */
	@Test
	public void aboutAndQuitAnsweredNo() throws Exception {

		click(frame.jMenuItemAbout);
		JOptionPane about = answerDialog(JOptionPane.OK_OPTION);
		assertEquals(JOptionPane.INFORMATION_MESSAGE, about.getMessageType());
		assertTrue(about.getMessage().toString().startsWith("Emotion Recorder"));

		startDevice();
		click(frame.jButtonStart);
		// Any curve shows that transmission is running before Quit is tried.
		await(() -> curvePixels() > 0);
		click(frame.jButtonQuit);
		assertEquals(JOptionPane.QUESTION_MESSAGE, answerDialog(JOptionPane.NO_OPTION).getMessageType());

		assertTrue(frame.isShowing());
		assertTrue(frame.jButtonStart.isSelected());
		int[] before = paintGraph();
		// The graph must keep changing after the dialog, showing that samples still arrive.
		await(() -> !Arrays.equals(before, paintGraph()));

	}

}
