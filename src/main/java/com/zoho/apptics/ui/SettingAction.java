package com.zoho.apptics.ui;

import com.zoho.apptics.common.AppticsTrackingState;

/**
 * What the Apptics settings screen and widget read and write: module presence, the consent
 * (tracking) state and the remote-logger flag. SettingActionImpl is the implementation.
 */
public interface SettingAction {
	boolean checkCrashModuleIsPresent();

	boolean checkLoggerIsPresent();

	int getAnonymityType();

	AppticsTrackingState getConsentState();

	boolean getIsUsageTrackingEnabled();

	boolean getRemoteLoggerState();

	void setRemoteLoggerEnabled(boolean flag);

	void setTrackingStatus(AppticsTrackingState status);
}
