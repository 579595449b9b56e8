/*
 * Moves the pager state's selection by one according to mode. Modes 0 and 1 step back or forward
 * with no range check, and modes 2 and 3 step only when the new index stays within count. Any
 * other mode dispatches a ListAction at default priority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.foundation.pager.PagerState as ComposeStateHolder

class IndexStepCoroutine(private val state: ComposeStateHolder, private val mode: Byte) {

    suspend fun run() {
        when (mode.toInt()) {
            0 -> {
                state.select(state.currentIndex() - 1)
            }
            1 -> {
                state.select(state.currentIndex() + 1)
            }
            2 -> {
                // Example: at index 0, mode 2 does nothing.
                if (state.currentIndex() - 1 >= 0) {
                    state.select(state.currentIndex() - 1)
                }
            }
            3 -> {
                if (state.currentIndex() + 1 < state.count()) {
                    state.select(state.currentIndex() + 1)
                }
            }
            else -> {
                state.dispatchInput(ScrollPriority.Default, ListAction(2, null, 2))
            }
        }
    }
}
