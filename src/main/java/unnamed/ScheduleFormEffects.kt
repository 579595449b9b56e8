@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The screens' one-off effect collectors (LaunchedEffect blocks), picked by kind:
 * 8 the report-an-issue dialog (FeedbackViewModel2): messages go to the snackbar;
 * 10 the schedule form (ScheduleViewModel): validation and failure messages go to the snackbar,
 * a saved schedule runs the success callback.
 * Kind 11 (SessionStatsUi's stats sync) is not written here.
 */
class ActionSuspendLambda private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** Kind 8: (feedbackViewModel, snackbarState, context, onDismiss). */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, fourth, null)

    /** Kind 10: (scheduleViewModel, onScheduled, snackbarState, onSchedulingInProgressChanged, onLeave). */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, fourth, fifth)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            8 -> {
                val viewModel = first as FeedbackViewModel2
                val snackbar = second as SnackbarHostState
                viewModel.eventFlow.collect { effect ->
                    if (effect is ShowSnackBarEvent) snackbar.showSnackbar(effect.errorMessage)
                }
            }
            10 -> {
                val viewModel = first as ScheduleViewModel
                val onScheduled = second as Function0<*>
                val snackbar = third as SnackbarHostState
                viewModel.eventFlow.collect { effect ->
                    when (effect) {
                        is ValidationError -> snackbar.showSnackbar(effect.message)
                        is ActionLauncher2 -> snackbar.showSnackbar(effect.message)
                        is SessionSavedEvent -> onScheduled.invoke()
                    }
                }
            }
            else -> throw IllegalArgumentException("ActionSuspendLambda kind $kind is not written")
        }
    }
}

/**
 * Callbacks of the schedule form, picked by kind: 20 the date dialog's confirm: the picked date
 * (UTC day) goes to the view model as "yyyy-MM-dd", then the dialog closes.
 */
class ActionSwitchLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            20 -> {
                val picker = first as DatePickerModel
                val viewModel = second as ScheduleViewModel
                val selected = picker.selectedDateMillis
                if (selected != null) {
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    viewModel.onEvent(DateChanged(format.format(Date(selected))))
                }
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<Any?>).value = false
            }
            else -> throw IllegalArgumentException("ActionSwitchLambda kind $kind is not written")
        }
    }
}

/**
 * The schedule form's top bar: Back ([onBack], which asks about unsaved changes first), the
 * title (reschedule when the state holds a schedule id) and the Schedule action, enabled when
 * [canSave], which submits the form.
 */
class ScheduleTopBar(
    private val onBack: Function0<*>,
    private val state: State<*>,
    private val canSave: Boolean,
    private val viewModel: ScheduleViewModel,
    private val colors: AssistColors,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        val editing = !(state.value as ScheduleState).scheduleId.isNullOrBlank()
        TopAppBar(
            title = { Text(stringResource(if (editing) R.string.schedule_title_edit else R.string.schedule_title)) },
            navigationIcon = { TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.common_back)) } },
            actions = {
                TextButton(onClick = { viewModel.onEvent(Submit) }, enabled = canSave) { Text(stringResource(R.string.schedule_save)) }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = colors.surfaceBackground),
        )
    }
}
