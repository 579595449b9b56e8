package com.zoho.assistlens.shared.kbbot;

/**
 * Supplies the user's profile for KB BOT.
 */
public interface ProfileProvider {

	/**
	 * Returns the profile synchronously; unlike captureScreen, it takes no continuation.
	 */
	public abstract KbBotProfile profile();
}
