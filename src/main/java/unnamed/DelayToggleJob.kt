/*
 * Calls dispatchPostFling on the host's nestedScrollView with zero first and delayMillis second,
 * or with the two swapped when reverse is true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelayToggleJob(
    private val reverse: Boolean,
    private val host: AccessibleView,
    private val delayMillis: Long
) {

    suspend fun run(scope: CoroutineScope) {

        val nestedScrollView = host.nestedScrollView

        if (!reverse) nestedScrollView.dispatchPostFling(
            0L,
            delayMillis
        )
        else nestedScrollView.dispatchPostFling(
            delayMillis,
            0L
        )

    }

}
