/*
 * Builds the dark mode row as a composable lambda around a private composable. The switch's shown
 * value lives in local Compose state seeded from the store. Each toggle updates that state, writes
 * the store and sets the night mode for the whole app, so the row, the saved value and the theme
 * change together.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The settings screen's dark mode row (kind 17), for SettingsSlots.darkModeContent: a switch
 * over the stored "dark_mode" value that also applies the night mode at once.
 */
fun PreferenceLambda(kind: Byte, store: PreferenceStore): @Composable () -> Unit = {
    DarkModeRow(store)
}

@Composable
private fun DarkModeRow(store: PreferenceStore) {
    // Keyed on the store instance, so the stored value is read once per store. A value written
    // elsewhere while this row stays composed is not picked up until a different store is passed.
    var enabled by remember(store) { mutableStateOf(store.getBoolean("dark_mode", false)) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight takes the leftover width, which pushes the switch to the row's end.
        Text("Dark mode", modifier = Modifier.weight(1f))
        // The local state is set first so the switch moves at once, then the value is persisted,
        // then setDefaultNightMode applies the theme, which can recreate running AppCompat
        // activities.
        Switch(
            checked = enabled,
            onCheckedChange = { checked ->
                enabled = checked
                store.putBoolean("dark_mode", checked)
                AppCompatDelegate.setDefaultNightMode(
                    if (checked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO,
                )
            },
        )
    }
}
