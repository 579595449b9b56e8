/*
 * Holds a view model, state, scope and list state until run is called, then starts one
 * NoteCollectorRoutine on the view model's own scope, not on the scope it holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyListState as CommandSender

internal class ScopeLauncher private constructor(
    private val kind: Byte,
    private val viewModel: PageManager,
    private val arg: ReadableState,
    private val scope: CoroutineScope,
    private val callback: CommandSender,
) {
    /**
     * Kind 1: run passes arg ahead of scope.
     */
    constructor(viewModel: PageManager, arg: ReadableState, scope: CoroutineScope, callback: CommandSender) :
        this(1, viewModel, arg, scope, callback)

    /**
     * Kind 0: scope comes before arg both here and in the routine call.
     */
    constructor(viewModel: PageManager, scope: CoroutineScope, arg: ReadableState, callback: CommandSender) :
        this(0, viewModel, arg, scope, callback)

    /**
     * The routine is launched, not awaited, so run returns once it is scheduled.
     */
    suspend fun run() {
        // The argument order passed on follows the constructor that was used.
        viewModel.scope.launch(
            block = if (kind.toInt() == 0) NoteCollectorRoutine(viewModel, scope, arg, callback, null)
            else NoteCollectorRoutine(viewModel, arg, scope, callback, null),
        )
    }
}
