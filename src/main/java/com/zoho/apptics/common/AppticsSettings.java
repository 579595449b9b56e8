/*
 * Gives one static entry point for app-level settings and forwards each one to where it is held.
 * Theme, locale, status bar and recording settings go to AppticsModule, the screen-recording theme
 * goes to Quartz, and the tracking state goes to the device tracking state in AppticsCoreGraph.
 * The class itself only holds the dark-mode listener.
 */
package com.zoho.apptics.common;

import com.zoho.apptics.core.AppticsModule;
import com.zoho.apptics.core.di.AppticsCoreGraph;
import com.zoho.quartz.Quartz;
import com.zoho.quartz.ui.theme.ColorScheme;
import com.zoho.quartz.ui.theme.QuartzTheme;
import com.zoho.quartz.ui.theme.UiMode;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class AppticsSettings {

    public static final AppticsSettings INSTANCE = new AppticsSettings();
    /**
     * darkModeStateListener and setThemeDarkModeListener both write this one field, so whichever
     * runs last wins.
     */
    private static ThemeDarkModeListener themeDarkModeListener;

    private AppticsSettings() {
    }

    public final void enableDynamicTheming() {
        AppticsModule.Companion.setDynamicTheming(true);
    }

    public final void setThemeRes(int theme) {
        AppticsModule.Companion.setThemeRes(theme);
    }

    public final void darkModeStateListener(Function1 isDarkMode) {
        // Wraps the Kotlin function so that each dark-mode change calls it with the new boolean,
        // and replaces any listener set before.
        AppticsSettings.themeDarkModeListener = (ThemeDarkModeListener) (new ThemeDarkModeListener() {
            @Override
            public void onDarkModeChanged(boolean darkMode) {
                isDarkMode.invoke(darkMode);
            }
        });
    }

    public final void setLocale(Locale locale) {
        AppticsModule.Companion.setLocale(locale);
    }

    public final ThemeDarkModeListener getThemeDarkModeListener() {
        return AppticsSettings.themeDarkModeListener;
    }

    public final void setThemeDarkModeListener(ThemeDarkModeListener listener) {
        AppticsSettings.themeDarkModeListener = listener;
    }

    public final void setStatusBarAppearance(boolean showStatusBar) {
        AppticsModule.Companion.setStatusBarAppearance(showStatusBar);
    }

    public final void setPopupThemeRes(int theme) {
        AppticsModule.Companion.setPopupThemeRes(theme);
    }

    public final void setScreenRecordingModuleTheme(ColorScheme lightColorScheme, ColorScheme darkColorScheme, UiMode defaultUiMode) {
        Quartz.INSTANCE.setTheme(new QuartzTheme(lightColorScheme, darkColorScheme, defaultUiMode));
    }

    public final void setSingleAppScreenRecordingStatus(boolean recordOnlyInAppScreens) {
        AppticsModule.Companion.setSingleAppRecordingState(recordOnlyInAppScreens);
    }

    /**
     * Searches the enum constants in declaration order for one whose value equals the stored int,
     * so if two constants share a value the earlier one is returned. Any stored value that matches
     * no constant yields UNKNOWN.
     */
    public final AppticsTrackingState getTrackingStatus() {
        int currentTrackingState = AppticsCoreGraph.INSTANCE.getAppticsDeviceTrackingState().getCurrentTrackingState();
        AppticsTrackingState[] states = AppticsTrackingState.values();
        int index = 0;

        while (index < states.length) {
            AppticsTrackingState state = states[index];
            if (state.getValue() == currentTrackingState) {
                return state;
            }

            ++index;
        }

        return AppticsTrackingState.UNKNOWN;
    }

    public final void setTrackingStatus(AppticsTrackingState status) {
        // Only the int value is stored, which getTrackingStatus maps back to a constant.
        AppticsCoreGraph.INSTANCE.getAppticsDeviceTrackingState().setCurrentTrackingState(status.getValue());
    }
}
