/*
 * Fixed set of fifteen help and settings menu entries; declaration order sets each constant's
 * ordinal.
 */
package unnamed;

public enum HelpMenuItem {
	GESTURE_HELP,
	GUIDED_TOUR,
	APP_LOCK,
	SESSION_HISTORY,
	SESSION_PREFERENCE,
	IN_APP_LANGUAGE,
	PICTURE_IN_PICTURE,
	TERMS_OF_SERVICE,
	PRIVACY_POLICY,
	PRIVACY_PREFERENCE,
	REPORT_SESSION,
	APP_LOGS,
	SEND_FEEDBACK,
	CONTACT_US,
	RATE_US;

	private HelpMenuItem () {
	}

}
