/*
 * Abstract theme source: subclasses supply the typeface, theme id and theme-dependent colours,
 * while the concrete getters return fixed white, black and hint colours. Those getters read
 * AppLockUtil.context, so it must be set first, as AppLock.getInstance does.
 * getPasscodeLockBackground returns Color.WHITE without it.
 */
package com.zoho.applock;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;

@SuppressLint("ObsoleteSdkInt")
public abstract class AppLockThemeManager {
	public abstract Typeface getTextTypeface();
	public abstract int getThemeId();
	public abstract int getDefaultLabelColor();
	public abstract int getErrorLabelColor();
	public abstract int getPrimaryColor();
	public abstract int getAccentColor();
	public abstract int getAlertDialogButtonColor();
	public abstract int getSettingsActionBarTitleColor();

	//Below colors are constant and will be used irrespective of the theme. Therefore we give the static values.

	public int getActionBarNavigationIconColor() {
		// Context.getColor needs API level 23 or higher.
		return AppLockUtil.context.getColor(R.color.White);
	}

	public int getPasscodeLockBackground() {
		return Color.WHITE;
	}

	public int getSettingsBackground() {
		return AppLockUtil.context.getColor(R.color.White);
	}

	public int getSettingsCellBackground() {
		return AppLockUtil.context.getColor(R.color.White);
	}

	public int getTextColor() {
		return AppLockUtil.context.getColor(R.color.Black);
	}

	public int getThemeAccentColor() {
		return AppLockUtil.context.getColor(R.color.Black);
	}

	public int getHintTextColor() {
		return AppLockUtil.context.getColor(R.color.hint_color);
	}

}
