package unnamed

import kotlinx.coroutines.delay
import androidx.compose.ui.hapticfeedback.HapticFeedback as FeedbackPerformer
import androidx.compose.ui.platform.ViewConfiguration as TimingConfig

/**
 * Waits for the configured timeout, then fires the owner's callback and clears its pending job.
 */
class DelayedCleanupTask(val owner: CleanupOwner) {

    suspend fun run() {
        val delayMillis = (NodeLocals.currentValueOf(owner, SettingsKeys.DELAY) as TimingConfig).timeoutMillis()
        delay(delayMillis)
        // The callback and haptic feedback run before the job and target are cleared, so they
        // still see the pending state.
        owner.onDone?.invoke()

        if (owner.hapticsEnabled) {
            (NodeLocals.currentValueOf(owner, SettingsKeys.FEEDBACK) as FeedbackPerformer).perform(0)
        }

        owner.flag = true
        owner.job?.cancel()
        owner.job = null
        owner.cleanupTarget = null
    }
}
