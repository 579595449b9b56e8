/*
 * Maps a kind code to one paging step, run as an IndexStepCoroutine on the given scope. Kinds 0
 * and 1 launch unconditionally and return Unit; kinds 2 and 4 launch step 2 only when canStart()
 * is true, and kind 3 and any higher kind launch step 3 only when canStop() is true, returning
 * that Boolean so the caller learns whether a step started.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState as ComposeStateHolder

class LaunchAction(
    private val source: ComposeStateHolder,
    private val scope: CoroutineScope,
    private val kind: Byte,
) : () -> Any {
    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(scope: CoroutineScope, source: ComposeStateHolder, kind: Byte) : this(source, scope, kind)

    override operator fun invoke(): Any = when (kind.toInt()) {
        0 -> {
            scope.launch { IndexStepCoroutine(source).run() }
            Unit
        }

        1 -> {
            scope.launch { IndexStepCoroutine(source, 1).run() }
            Unit
        }

        2 -> {
            val available = source.canStart()
            if (available) scope.launch { IndexStepCoroutine(source, 2).run() }
            available
        }

        3 -> {
            val available = source.canStop()
            if (available) scope.launch { IndexStepCoroutine(source, 3).run() }
            available
        }

        4 -> {
            val available = source.canStart()
            if (available) scope.launch { IndexStepCoroutine(source, 2).run() }
            available
        }

        else -> {
            val available = source.canStop()
            if (available) scope.launch { IndexStepCoroutine(source, 3).run() }
            available
        }
    }
}
