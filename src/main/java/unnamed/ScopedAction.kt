/*
 * Builds no-argument callbacks that start a SessionState transition on a coroutine scope. The two
 * secondary constructors take the same arguments and choose kind 2 or 1 only by their parameter
 * order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.SheetValue as PlaceholderKey

private const val T0: Byte = 0
private const val T1: Byte = 1
private const val T2: Byte = 2

/** Starts one of several transitions of [state] in [scope]; [onDone] is the follow-up action. */
class ScopedAction(
    private val scope: CoroutineScope,
    private val state: SessionState,
    private val onDone: () -> Unit,
    private val kind: Byte,
) : () -> Unit {
    constructor(state: SessionState, onDone: () -> Unit, scope: CoroutineScope) : this(scope, state, onDone, T2)

    constructor(state: SessionState, scope: CoroutineScope, onDone: () -> Unit) : this(scope, state, onDone, T1)

    override fun invoke() {
        when (kind) {
            // onDone is tied to the launched job's completion through CompletionNotifier, not
            // called here.
            T0 -> scope.launch(block = SessionTransition(state, 0))
                .invokeOnCompletion(CompletionNotifier(onDone, 5))
            // If dragState refuses Hidden, nothing is launched and onDone is never attached.
            T1 -> if (state.dragState.confirmChange(PlaceholderKey.Hidden)) {
                scope.launch(block = SessionTransition(state, 4))
                    .invokeOnCompletion(HideCompletion(state, onDone, 0))
            }
            // Branches on the ordinal of the drag state's current value. Ordinal 1 calls onDone at
            // once without launching, and ordinal 2 and all others each launch their own
            // transition.
            T2 -> when (state.dragState.currentValue.value.ordinal) {
                1 -> onDone()
                2 -> scope.launch(block = SessionTransition(state, 5))
                else -> scope.launch(block = SessionTransition(state, 6))
            }
            else -> scope.launch(block = SessionTransition(state, 9))
                .invokeOnCompletion(CompletionNotifier(onDone, 9))
        }
    }
}
