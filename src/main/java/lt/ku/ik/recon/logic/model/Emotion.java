/*
 * Fifteen emotion labels; the selector panel maps each one to a button.
 */
package lt.ku.ik.recon.logic.model;

/**
 * Emotion enumeration.
 */
public enum Emotion {

	/**
	 * Constants.
	 */
	ANGRY,
	STRESSED,
	CONFUSED,
	SATISFIED,
	HAPPY,
	SICK,
	UNCOMFORTABLE,
	NEUTRAL,
	COMFORTABLE,
	CONFIDENT,
	DEPRESSED,
	TIRED,
	INDIFERENT,
	CALM,
	RELAXED;

}
