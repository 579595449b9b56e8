/*
 * Holds shared singleton defaults and two static helpers. createEntry wraps its arguments in a
 * SessionEntry2. scrollBy runs a TextSelectionTask inside a Default-priority scroll and turns the
 * float the task leaves in a FloatRef2 into a packed Offset.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as ScrollPriority
import androidx.compose.ui.geometry.Offset as OffsetValue

object SuspendTimer {

    @JvmField
    val defaultConfig: TimerConfig = TimerConfig()

    @JvmField
    val idleTimer: CoroutineScopeSource = CoroutineScopeSource(1.toByte())

    @JvmField
    val zeroProvider: ListOpResult = ListOpResult(1.toByte())

    @JvmStatic
    fun createEntry(
        source: SessionSource,
        sessionScope: SessionScope,
        enabled: Boolean,
        reverseDirection: Boolean,
        context: SessionContext
    ): SessionElement {
        return SessionEntry2(source, sessionScope, enabled, reverseDirection, context)
    }

    @JvmStatic
    suspend fun scrollBy(scheduler: TimeoutScheduler, offset: Long): OffsetValue {
        // The task writes this holder during the scroll, and it is read only after scroll returns.
        val previousValue = FloatRef2()
        val task = TextSelectionTask(scheduler, offset, previousValue, null)
        scheduler.scroll(ScrollPriority.Default, task)
        return OffsetValue(scheduler.toPackedOffset(previousValue.value))
    }
}
