package com.zoho.apptics.common

/**
 * Told whether the Apptics screens are shown in dark mode (AppticsSettings.darkModeStateListener).
 */
interface ThemeDarkModeListener {
    fun onDarkModeChanged(darkMode: Boolean)
}
