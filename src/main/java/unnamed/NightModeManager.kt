package unnamed

import androidx.appcompat.app.AppCompatDelegate

/** Applies the app-wide night mode (AppCompatDelegate.MODE_NIGHT_*). */
object NightModeManager {
    @JvmStatic
    fun applyNightMode(mode: Int) = AppCompatDelegate.setDefaultNightMode(mode)
}
