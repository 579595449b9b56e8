package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The lambda classes of SupportUiUtils.kt's composables: restart blocks re-run their composable
 * with the same arguments; content blocks draw a slot.
 */

/** AppSnackbarHost restart. */
class ms(
    private val hostState: gr5, private val modifier: co3?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        AppSnackbarHost(hostState, modifier, composer, BitmaskUtils.updateChangedFlags(changed or 1), defaults)
}

/**
 * Composable blocks picked by kind: 8 re-runs RebootStepRow(step), 9 is the content of
 * RebootElapsedTimeCard (the time since the reboot started, as formatDuration shows it), 7 is the
 * content of the in-session preferences' "GENERAL" section (StreamSettingsUi.renderSettingsSections):
 * whether the screen stays awake during the session, handed to value (the section's action) on a
 * change.
 */
class mn3 private constructor(
    private val kind: Byte, private val value: Any?, private val step: TaskStep?, private val changed: Int,
) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    constructor(kind: Byte, value: Any?) : this(kind, value, null, 0)

    constructor(step: TaskStep, changed: Int, kind: Byte) : this(kind, null, step, changed)

    /** Kotlin's function casts read the arity from here: kind 7 takes (scope, composer, changed), the others (composer, changed). */
    override val arity: Int
        get() = if (kind.toInt() == 7) 3 else 2

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (kind.toInt() != 7) throw IllegalStateException("mn3 kind $kind takes two arguments")
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val onKeepAwakeChange = value as (Any?) -> Any?
        ComposeContentRunner.invoke(composer) {
            val context = LocalContext.current
            val keepAwake = remember { mutableStateOf(DateFormatter.isKeepScreenAwakeEnabled(context)) }
            StreamSettingsUi.renderSwitchRow(
                stringResource(R.string.settings_keep_screen_awake), keepAwake.value,
                { checked: Any? ->
                    keepAwake.value = checked as Boolean
                    onKeepAwakeChange(checked)
                },
                currentComposer, 0,
            )
        }
    }

    override fun invoke(composer: Composer, ignored: Int) {
        when (kind.toInt()) {
            8 -> RebootStepRow(step!!, composer, BitmaskUtils.updateChangedFlags(changed or 1))
            9 -> {
                val elapsed = value as MutableLongState
                ComposeContentRunner.invoke(composer) {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(stringResource(R.string.stream_reboot_elapsed_time), style = MaterialTheme.typography.bodyMedium)
                        Text(formatDuration(elapsed.longValue), style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
            else -> throw IllegalStateException("mn3 kind $kind is not written yet")
        }
    }
}

/**
 * RebootElapsedTimeCard's ticker: once a second it sets elapsed to the time since startMillis,
 * until the effect leaves the composition.
 */
class rg(
    private val startMillis: Long, private val elapsed: MutableLongState, @Suppress("unused") private val completion: Any?,
    @Suppress("unused") private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            elapsed.longValue = System.currentTimeMillis() - startMillis
            delay(1000L)
        }
    }
}
