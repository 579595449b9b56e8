/*
 * Syncs client dimensions with the screen-sharing state in up to two steps, each run through
 * runMutation on the handler's session mutation mutex. When sharing has just turned on while in
 * the foreground, it first resets the dimensions to a computed target. Then, whenever sharing is
 * enabled, it applies the target client dimension states with the keyboard flag, ratio,
 * orientation and minimum bound. label marks the resume point: 0 on the first entry, 1 after the
 * reset step, 2 after the apply step.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineSingletons as CoroutineState
import unnamed.Failures as StateChecks

class SharingStateSync(
    @JvmField val sharingEnabled: Boolean,
    @JvmField val isForeground: Boolean,
    @JvmField val handler: RetryHandler,
    @JvmField val orientation: StateValue?,
    @JvmField val keyboardEnabled: Boolean,
    @JvmField val ratio: Float,
    @JvmField val lastSharingEnabled: ObservableState,
    continuation: Continuation<*>?
) : SuspendLambdaBase(2, continuation), FAnalyticsTracker {
    @JvmField
    var label: Byte = 0

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val ratio = this.ratio
        val lastSharingEnabled = this.lastSharingEnabled
        return SharingStateSync(sharingEnabled, isForeground, handler, orientation, keyboardEnabled, ratio, lastSharingEnabled, continuation)
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        return (create(receiver as CoroutineScope, completion as Continuation<*>) as SharingStateSync).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        val handler = this.handler
        val lastSharingEnabled = this.lastSharingEnabled
        val sharingEnabled = this.sharingEnabled
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Resets only on a transition: sharing is enabled now, the last seen value was false,
            // and the app is in the foreground.
            if (sharingEnabled && !(lastSharingEnabled.value as Boolean) && isForeground) {
                // Set before the suspending reset, so a resume skips to the apply step below.
                this.label = 1
                val current = handler.currentClientDimensions.value as StateValue?
                if (handler.orientation.value != null) {
                    ThrowUtils.raise()
                    return null
                }
                val maxBound = (handler.maxBound.value as Number).toFloat()
                // target is 1.0 when maxBound is negative and 0.0 otherwise; the null checks on
                // current cover both cases. Example: maxBound -1 gives 1.0, and maxBound 0 gives
                // 0.0.
                val target = if (maxBound < 0.0f && current == null || current != null && maxBound < 0.0f) 1.0f else 0.0f
                val latest = handler.currentClientDimensions.value as StateValue?
                val changed = !(target == (handler.minBound.value as Number).toFloat())
                var outcome: Any? = PrioritizedMutex.runMutation(
                    handler.sessionMutationMutex,
                    ResetDimensionsMutation(handler, latest, target, changed, null),
                    this
                )
                if (outcome !== suspended) {
                    outcome = unit
                }
                if ((if (outcome !== suspended) unit else outcome) === suspended) {
                    return suspended
                }
            }
        }
        // Reached on the first pass and after a resume from the reset. Recording the new value
        // here means a later run does not reset again while sharing stays on.
        lastSharingEnabled.value = sharingEnabled
        if (sharingEnabled) {
            val minBound = (handler.minBound.value as Number).toFloat()
            // Set before the apply step, so its resume returns Unit at once through the label 2
            // branch.
            this.label = 2
            val targetStates = handler.targetClientDimensionsStates()
            val outcome: Any? = PrioritizedMutex.runMutation(
                handler.sessionMutationMutex,
                ApplyDimensionsMutation(handler, targetStates, keyboardEnabled, ratio, orientation, minBound, UpdateTiming.Immediately, null),
                this
            )
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        return unit
    }
}
