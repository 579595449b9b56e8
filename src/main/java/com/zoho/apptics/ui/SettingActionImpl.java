/*
 * Adapts the SettingAction interface to the Apptics core. Module-presence checks ask AppticsModule
 * for a module id, and consent reads and writes go through AppticsSettings. Usage-tracking and
 * remote-log state go through AppticsCoreGraph. It holds no state of its own, so every call reads
 * or writes those shared singletons directly.
 */
package com.zoho.apptics.ui;

import com.zoho.apptics.common.AppticsSettings;
import com.zoho.apptics.common.AppticsTrackingState;
import com.zoho.apptics.core.AppticsModule;
import com.zoho.apptics.core.di.AppticsCoreGraph;

public final class SettingActionImpl implements SettingAction {
	@Override
	public boolean checkCrashModuleIsPresent() {
		// A module counts as present exactly when AppticsModule returns a non-null id for it, and
		// the same rule applies to the logger check below.
		return AppticsModule.Companion.getModuleId(AppticsModule.Modules.CRASH_TRACKER) != null;
	}

	@Override
	public boolean checkLoggerIsPresent() {
		return AppticsModule.Companion.getModuleId(AppticsModule.Modules.LOGGER) != null;
	}

	@Override
	public int getAnonymityType() {
		return AppticsModule.Companion.getAnonymityType();
	}

	@Override
	public AppticsTrackingState getConsentState() {
		return AppticsSettings.INSTANCE.getTrackingStatus();
	}

	@Override
	public boolean getIsUsageTrackingEnabled() {
		return AppticsCoreGraph.INSTANCE.getAppticsDeviceTrackingState().isUsageTrackingEnabled();
	}

	@Override
	public boolean getRemoteLoggerState() {
		return AppticsCoreGraph.INSTANCE.getRemoteLogsManager().isEnabled();
	}

	@Override
	public void setRemoteLoggerEnabled(boolean flag) {
		AppticsCoreGraph.INSTANCE.getRemoteLogsManager().setEnabled(flag);
	}

	@Override
	public void setTrackingStatus(AppticsTrackingState status) {
		AppticsSettings.INSTANCE.setTrackingStatus(status);
	}
}
