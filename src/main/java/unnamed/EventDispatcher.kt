/*
 * Routes each emitted input event to its handler. Error and reload events each launch a coroutine
 * in scope, six command types each call one of onFirst to onSixth, and a JS eval event is ignored.
 * Only the error branch uses navigator, and only the reload branch uses onLast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import unnamed.ShowErrorCommand as ErrorAction
import unnamed.ScrollToCursor as ReloadAction
import unnamed.BlockquoteCommand as OutdentCommand
import unnamed.ChecklistCommand as ImageCommand
import unnamed.LinkCommand as RedoCommand
import unnamed.TableCommand as UndoCommand
import unnamed.ClearCommand as HorizontalRuleCommand

class EventDispatcher(
    private val scope: CoroutineScope,
    private val onFirst: Function0<kotlin.Unit?>,
    private val onSecond: Function0<kotlin.Unit?>,
    private val onThird: Function0<kotlin.Unit?>,
    private val onFourth: Function0<kotlin.Unit?>,
    private val onFifth: Function0<kotlin.Unit?>,
    private val onSixth: Function0<kotlin.Unit?>,
    private val navigator: RequestGate,
    private val onLast: Function0<kotlin.Unit?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value must be an AbstractInputHandler; a null or other value fails the
        // cast before any branch runs. The error and reload branches launch a coroutine and return
        // without waiting, while command branches run their callback inline during emit.
        when (val event = value as AbstractInputHandler) {
            is ErrorAction ->
                scope.launch(block = EffectCoroutine(navigator, event, null, 25) as suspend CoroutineScope.() -> Unit)

            is ReloadAction ->
                scope.launch(block = ReloadCoroutine(onLast, null, 0) as suspend CoroutineScope.() -> Unit)

            // This event needs no handling here
            is JsEvalAction -> Unit

            // Command dispatching
            is OutdentCommand -> onFirst.invoke()
            is ImageCommand -> onSecond.invoke()
            is RedoCommand -> onThird.invoke()
            is UndoCommand -> onFourth.invoke()
            is HorizontalRuleCommand -> onFifth.invoke()
            is ClearFormatCommand -> onSixth.invoke()
            else -> Errors2.noBranchMatched()
        }
    }
}
