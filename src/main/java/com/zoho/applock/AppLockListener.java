package com.zoho.applock;

/**
 * A callback for applock
 */
public interface AppLockListener {

	/**
	 * Triggers when frequent attempts are made and user closes the applock login screen without resetting the login details
	 */
	void durationStatus(int duration);

	/**
	 * Triggers when the biometric settings are turned off
	 */
	void fingerprintOff();

	/**
	 * Triggers when the biometric settings are turned on
	 */
	void fingerprintOn();

	/**
	 * Triggers when forgot pin button is pressed
	 *
	 * @param flag whether the forgot button is pressed or not
	 */
	void forgotPin(int flag);

	/**
	 * Triggers when the set no.of attempts has reached, by default 6 times
	 */
	void maxAttemptsReached(int attempts);

	/**
	 * Triggers when the passcode is changed
	 */
	void passcodeChange();

	/**
	 * Triggers when the applock is enabled from settings
	 */
	void passcodeOn();

	/**
	 * Triggers when the applock is disabled from settings
	 */
	void passcodeOff();

	/**
	 * Triggers when applock is set for onboarding
	 */
	void passcodeOnboardOn();

	/**
	 * Triggered when new user is attempting to signup or sign in and is successfully onboarded to applock
	 */
	void successAttempt(int attemptCount);

	/**
	 * No-op by default, so implementers need not override it. onAutoUnlocked below has no default
	 * and must be implemented.
	 */
	default void onMaxAttemptsReached() {
	}

	void onAutoUnlocked();

}
