/*
 * Wraps one call to MessageWaiter.awaitMessages for a DeviceState as a suspend lambda. Variant 0
 * passes mode 0 and any other variant passes 1. The first entry checks the result, sets started
 * and calls awaitMessages with itself as continuation, then returns whatever comes back,
 * COROUTINE_SUSPENDED included. A resume checks the incoming result and returns it as the lambda's
 * value.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.Failures as StateChecks

class DualStepAction(
    @JvmField val waiter: MessageWaiter,
    @JvmField val state: DeviceState,
    continuation: Continuation<*>?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, continuation), FAnalyticsTracker {
    /**
     * Becomes true just before awaitMessages is called. A later entry then only checks result.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Copies waiter and state with the new continuation. Variant 0 stays 0, and every other value
     * becomes 1.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> {
        val variant = this.variant
        val state = this.state
        val waiter = this.waiter
        return when (variant.toInt()) {
            0 -> DualStepAction(waiter, state, continuation, 0)
            else -> DualStepAction(waiter, state, continuation, 1)
        }
    }

    /**
     * The receiver scope is cast but not kept. Each call starts a fresh copy with Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        return when (variant.toInt()) {
            0 -> (create(scope, continuation) as DualStepAction).invokeSuspend(unit)
            else -> (create(scope, continuation) as DualStepAction).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val state = this.state
        val waiter = this.waiter
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val started = this.started
                var outcome: Any? = result
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    val defaultMode = MessageWaiter.defaultMode
                    // Passing this as continuation makes the eventual completion of awaitMessages
                    // re-enter invokeSuspend with its value as result.
                    outcome = waiter.awaitMessages(state, 0, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                // On the first pass this is the direct result of awaitMessages or
                // COROUTINE_SUSPENDED; after a resume it is the resumed value.
                return outcome
            }
            else -> {
                val started = this.started
                var outcome: Any? = result
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.started = true
                    val defaultMode = MessageWaiter.defaultMode
                    // Same sequence as variant 0; the only difference is mode 1.
                    outcome = waiter.awaitMessages(state, 1, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
