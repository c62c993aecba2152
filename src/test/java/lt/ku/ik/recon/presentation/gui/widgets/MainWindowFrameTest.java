package lt.ku.ik.recon.presentation.gui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;

import lt.ku.ik.recon.Application;
import lt.ku.ik.recon.logic.model.Emotion;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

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
	 * Main window under test.
	 */
	private MainWindowFrame frame;

	/**
	 * Points the user's home directory at the tests' own.
	 */
	@BeforeClass
	public static void setUpClass() {

		System.setProperty("user.home", home.getRoot().getPath());

	}

	/**
	 * Starts the application and finds its main window.
	 */
	@Before
	public void setUp() {

		Application.main(new String[0]);

		for (Frame each : Frame.getFrames()) {

			if (each instanceof MainWindowFrame && each.isDisplayable()) {

				frame = (MainWindowFrame) each;

			}

		}

	}

	/**
	 * Closes the main window.
	 * @throws Exception Interrupted.
	 */
	@After
	public void tearDown() throws Exception {

		EventQueue.invokeAndWait(() -> frame.dispose());

	}

	/**
	 * The window has the application's title, the graph and the emotions with Neutral selected.
	 */
	@Test
	public void showsGraphAndEmotions() {

		assertEquals("Emotion Recorder", frame.getTitle());
		assertTrue(frame.jPanelTop.getComponent(0) instanceof DrawingPanel);
		assertEquals(Emotion.NEUTRAL, ((EmotionSelectorPanel) frame.jPanelBottom.getComponent(0)).getSelectedEmotion());

	}

}
