package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import org.koin.compose.viewmodel.koinViewModel
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The body of ZAssistScreenKey$ScheduleSessionScreen as the navigation host registers it: the
 * schedule form (ComposeHelpers3.ScheduleDateTimeForm) over the schedule view model, which is
 * also put into [scheduleHolder] for the reminder and time-zone sheets. While a schedule is being
 * sent [busy] is true; once it is scheduled [message] receives [successMessage] for the screen
 * below and the form is closed.
 */
class ScheduleSessionLambda(
    private val navigator: Navigator,
    private val successMessage: String,
    private val scheduleHolder: MutableState<Any?>,
    private val busy: MutableState<Any?>,
    private val message: MutableState<Any?>,
) : (Any?, Composer, Int) -> Unit {

    private val body: @Composable (Any?) -> Unit = { Content(it as ZAssistScreenKey.ScheduleSessionScreen) }

    /** The screen body as the navigation host calls it: (key, composer, changed flags). */
    override fun invoke(key: Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as ComposableLambda).invoke(key, composer, changed)
    }

    @Composable
    private fun Content(key: ZAssistScreenKey.ScheduleSessionScreen) {
        val viewModel = koinViewModel<ScheduleViewModel>()
        LaunchedEffect(viewModel) {
            scheduleHolder.value = viewModel
        }
        val navigator = navigator
        ComposeHelpers3.ScheduleDateTimeForm(
            viewModel,
            // Leaving the form (after the discard question, when there are changes).
            { navigator.dismiss() },
            // The schedule was made.
            {
                busy.value = false
                message.value = successMessage
                navigator.dismiss()
            },
            // A schedule is being sent.
            { busy.value = true },
            Modifier,
            key.editScheduleId,
            { _: Any? -> navigator.dismiss() },
            // The reminder and time-zone fields open their pickers (read back from scheduleHolder);
            // the form keeps its date and time picker state itself.
            { navigator.navigate(ZAssistScreenKey.ScheduleReminderScreen) },
            { navigator.navigate(ZAssistScreenKey.ScheduleTimeZoneScreen) },
            {},
            currentComposer,
            0,
        )
    }
}
