/*
 * Runs small deferred actions for dialogs, session end and date input, using the same pattern with
 * five captured values. Two typed constructors fix kinds 3 and 5. The generic constructor stores
 * values by position and takes any kind, so the caller must match the order and types the branch
 * casts to. Kinds 1 and 2 return a value; the other branches return Unit. A kind with no branch
 * throws IllegalStateException.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import androidx.compose.ui.text.input.TextFieldValue as EditorValue

// Deferred action whose behaviour is selected by [kind]; the other fields hold its captured values.
class ClipboardTask : () -> Any? {
    val kind: Byte
    val first: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val second: Any?

    constructor(first: ChoiceOption, third: (Any?, Any?) -> Any?, second: () -> Any?, fourth: MutableObservableState<Any?>, fifth: MutableObservableState<Any?>) {
        // The parameter order differs from field order, but each value lands in the field that
        // kind 3 reads under that name.
        kind = 3
        this.first = first
        this.third = third
        this.second = second
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(first: SettingsState2, third: SessionEndReason, fourth: CoroutineScope, fifth: WssWebSocketClient, second: () -> Any?) {
        // Each value is stored in the field that kind 5 reads under that name.
        kind = 5
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.second = second
    }

    /**
     * Values are assigned in order first to fifth. The clipboard branch (any other kind) stands in
     * ClipboardAction.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, b: Byte) {
        kind = b
        first = o
        second = o1
        third = o2
        fourth = o3
        fifth = o4
    }

    override fun invoke(): Any? {
        return when (kind.toInt()) {
            3 -> {
                val option = first as ChoiceOption
                val onSelected = third as (Any?, Any?) -> Any?
                val onDismiss = second as () -> Any?
                val selectedState = fourth as MutableObservableState<Any?>
                val checkedState = fifth as ObservableState<*>
                // Stores the selection before the callbacks. The callback then gets the option id
                // with the current checked value, and dismiss runs last.
                selectedState.value = option.id
                val checked = checkedState.value as Boolean
                onSelected(option.id, checked)
                onDismiss()
                Unit
            }
            4 -> {
                val sessionState = first as SettingsState2
                val scope = second as CoroutineScope
                val messageHost = third as MessageHost
                val context = fourth as Context
                val state = fifth as ObservableState<*>
                // The notice job runs only when streaming is on and streamingActive is true;
                // otherwise the trial-end job runs with the extra state.
                if (sessionState.isStreaming() && sessionState.streamingActive.value as Boolean) {
                    scope.launch(block = NoticeJob(messageHost, context, null, 19))
                } else {
                    scope.launch(block = TrialEndJob(messageHost, context, state, null, 13))
                }
                Unit
            }
            0 -> {
                (first as RequestDispatcher).dispatch(second as () -> Any?, third as RequestPayload, fourth as String, fifth as UiHost)
                Unit
            }
            5 -> {
                val sessionState = first as SettingsState2
                val reason = third as SessionEndReason
                val scope = fourth as CoroutineScope
                val client = fifth as WssWebSocketClient
                val onEnd = second as () -> Any?
                sessionState.sessionEndPrompt.value = null
                sessionState.endReason = when (reason) {
                    SessionEndReason.StandardLimit -> "SESSION_TIME_LIMIT_REACHED"
                    SessionEndReason.FreeTimeout -> "FREE_SESSION_TIMEOUT"
                    SessionEndReason.GatewayTimeout -> "GATEWAY_FREE_SESSION_TIMEOUT"
                    SessionEndReason.SessionExpired -> "SESSION_EXPIRED"
                }
                // The client job receives the end callback and runs in the given scope.
                scope.launch(block = ClientJob(client, onEnd, null, 2))
                Unit
            }
            2 -> {
                val start = first as Long?
                val end = second as Long?
                val bounds = third as YearBounds
                val dateFilter = fourth as DateFilter
                val locale = fifth as Locale
                // The model built here is returned as the result of invoke.
                DateRangeModel(start, end, bounds, 0, dateFilter, locale)
            }
            1 -> {
                val formatter = first as LocalizedFormatter
                val parser = second as InputParser
                val settings = third as ParseSettings
                val locale = fourth as Locale
                val editorState = fifth as ObservableState<*>
                // Empty text skips parsing and yields "". Otherwise the text is parsed with the
                // settings pattern and locale and formatted back with the same locale, and the
                // result is wrapped in a state holder.
                ComposeUiHelpers.stateOf(
                    if ((editorState.value as EditorValue).content.text.isNotEmpty()) {
                        formatter.format(
                            parser.parse((editorState.value as EditorValue).content.text, settings.pattern, locale),
                            locale
                        )
                    } else ""
                )
            }
            else -> throw IllegalStateException("ClipboardTask kind $kind is ClipboardAction")
        }
    }
}
