package com.zoho.apptics.ui;

public final class AppticsWidgetAction {
	public final SettingAction getInstance() {
		// Uses the core module's SettingActionFake instance when it is available
		Class clazz;
		try {
			clazz = Class.forName("com.zoho.apptics.core.SettingActionFake");
			return (SettingAction)(clazz.getDeclaredField("INSTANCE").get((Object)null));
		} catch (Exception e) {
			// Any failure, whether a missing class or an inaccessible field, falls back to
			// SettingActionImpl.
			return (SettingAction)(new SettingActionImpl());
		}
	}
}
