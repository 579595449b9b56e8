/*
 * Starts a save task for the deadline and suspends until the waiter reports release. It then
 * starts a dispatch of that result, and both tasks run in the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource as PlaybackClock

class DelayedSaveRoutine(
    private val scope: CoroutineScope,
    private val tracker: AnalyticsTracker,
    private val listener: PlaybackClock
) {
    suspend operator fun invoke(waiter: ValueSource, deadline: Long) {
        scope.launch(LaunchSaveLambda(tracker, deadline, listener, 3))
        val waitResult = (waiter as SuspendBooleanSource).waitForRelease()
        scope.launch(DispatchLambda(tracker, waitResult, listener))
    }
}
