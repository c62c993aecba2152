/*
 * Translates between Emotion values and the inherited selector buttons. Reading checks the buttons
 * in a fixed order and returns the emotion of the first one found selected. Writing selects the
 * button that matches the given emotion. Both directions fall back to the neutral button. Neither
 * method deselects any button itself.
 */
package lt.ku.ik.recon.presentation.gui.widgets;

import lt.ku.ik.recon.logic.model.Emotion;

/**
 * Emotion selection panel.
 */
@SuppressWarnings("serial")
public class EmotionSelectorPanel extends EmotionSelectorSketch {

	/**
	 * Returns selected emotion.
	 * @return Selected emotion.
	 */
	public Emotion getSelectedEmotion() {

		Emotion selectedEmotion;

		// The order of this chain decides ties. If Angry and Happy both report selected, ANGRY is
		// returned.
		if (jButtonAngry.isSelected()) {

			selectedEmotion = Emotion.ANGRY;

		} else if (jButtonStressed.isSelected()) {

			selectedEmotion = Emotion.STRESSED;

		} else if (jButtonConfused.isSelected()) {

			selectedEmotion = Emotion.CONFUSED;

		} else if (jButtonSatisfied.isSelected()) {

			selectedEmotion = Emotion.SATISFIED;

		} else if (jButtonHappy.isSelected()) {

			selectedEmotion = Emotion.HAPPY;

		} else if (jButtonSick.isSelected()) {

			selectedEmotion = Emotion.SICK;

		} else if (jButtonUncomfortable.isSelected()) {

			selectedEmotion = Emotion.UNCOMFORTABLE;

		} else if (jButtonNeutral.isSelected()) {

			selectedEmotion = Emotion.NEUTRAL;

		} else if (jButtonComfortable.isSelected()) {

			selectedEmotion = Emotion.COMFORTABLE;

		} else if (jButtonConfident.isSelected()) {

			selectedEmotion = Emotion.CONFIDENT;

		} else if (jButtonDepressed.isSelected()) {

			selectedEmotion = Emotion.DEPRESSED;

		} else if (jButtonTired.isSelected()) {

			selectedEmotion = Emotion.TIRED;

		} else if (jButtonIndiferent.isSelected()) {

			selectedEmotion = Emotion.INDIFERENT;

		} else if (jButtonCalm.isSelected()) {

			selectedEmotion = Emotion.CALM;

		} else if (jButtonRelaxed.isSelected()) {

			selectedEmotion = Emotion.RELAXED;

		} else {

			/* Default emotion. */
			jButtonNeutral.setSelected(true);
			// The getter changes UI state here. After it, a later call finds the neutral button
			// selected and returns NEUTRAL through its normal branch.
			selectedEmotion = Emotion.NEUTRAL;

		}

		// Never null, because every path assigns a constant.
		return selectedEmotion;

	}

	/**
	 * Sets selected emotion.
	 * @param selectedEmotion Selected emotion.
	 */
	public void setSelectedEmotion(Emotion selectedEmotion) {

		// A null argument matches no comparison and raises no exception. It reaches the final
		// branch and selects neutral, just as NEUTRAL does.
		if (selectedEmotion == Emotion.ANGRY) {

			jButtonAngry.setSelected(true);

		} else if (selectedEmotion == Emotion.STRESSED) {

			jButtonStressed.setSelected(true);

		} else if (selectedEmotion == Emotion.CONFUSED) {

			jButtonConfused.setSelected(true);

		} else if (selectedEmotion == Emotion.SATISFIED) {

			jButtonSatisfied.setSelected(true);

		} else if (selectedEmotion == Emotion.HAPPY) {

			jButtonHappy.setSelected(true);

		} else if (selectedEmotion == Emotion.SICK) {

			jButtonSick.setSelected(true);

		} else if (selectedEmotion == Emotion.UNCOMFORTABLE) {

			jButtonUncomfortable.setSelected(true);

		} else if (selectedEmotion == Emotion.NEUTRAL) {

			jButtonNeutral.setSelected(true);

		} else if (selectedEmotion == Emotion.COMFORTABLE) {

			jButtonComfortable.setSelected(true);

		} else if (selectedEmotion == Emotion.CONFIDENT) {

			jButtonConfident.setSelected(true);

		} else if (selectedEmotion == Emotion.DEPRESSED) {

			jButtonDepressed.setSelected(true);

		} else if (selectedEmotion == Emotion.TIRED) {

			jButtonTired.setSelected(true);

		} else if (selectedEmotion == Emotion.INDIFERENT) {

			jButtonIndiferent.setSelected(true);

		} else if (selectedEmotion == Emotion.CALM) {

			jButtonCalm.setSelected(true);

		} else if (selectedEmotion == Emotion.RELAXED) {

			jButtonRelaxed.setSelected(true);

		} else {

			/* Default emotion. */
			jButtonNeutral.setSelected(true);

		}

	}

}
