package unnamed

import androidx.compose.runtime.Composer

/** What the host application plugs into the settings screen: the dark mode row. */
object SettingsSlots {
    @JvmField
    @Volatile
    var darkModeContent: Function2<Composer, Int, Any?>? = null
}
