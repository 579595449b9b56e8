package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composer

/** The schedule screen's time picker, for the decompiled Java (DispatchingFunction2 kind 12). */
object TimePickers {
    /**
     * material3 TimePicker over [state] (a TimePickerState) in the theme's colours: the dial in
     * surfaceVariant with a primary selector, selected period and time fields on primary at 12%
     * alpha with primary text, unselected ones on surfaceVariant with onSurface text; container
     * and period border keep the defaults.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun timePicker(state: Any, composer: Composer) = ComposeContentRunner.invoke(composer) {
        val scheme = MaterialTheme.colorScheme
        val faintPrimary = scheme.primary.copy(alpha = 0.12f)
        TimePicker(
            state = state as TimePickerState,
            colors = TimePickerDefaults.colors(
                clockDialColor = scheme.surfaceVariant,
                selectorColor = scheme.primary,
                clockDialSelectedContentColor = scheme.onPrimary,
                clockDialUnselectedContentColor = scheme.onSurface,
                periodSelectorSelectedContainerColor = faintPrimary,
                periodSelectorUnselectedContainerColor = scheme.surfaceVariant,
                periodSelectorSelectedContentColor = scheme.primary,
                periodSelectorUnselectedContentColor = scheme.onSurface,
                timeSelectorSelectedContainerColor = faintPrimary,
                timeSelectorUnselectedContainerColor = scheme.surfaceVariant,
                timeSelectorSelectedContentColor = scheme.primary,
                timeSelectorUnselectedContentColor = scheme.onSurface,
            ),
        )
    }
}
