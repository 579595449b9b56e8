/*
 * Runs one of three deadline-driven suspend tasks, chosen by the kind byte. Kind 0 drives a
 * MediaPlaybackState's primary track with a position built from the deadline. Kind 1 repeatedly
 * refreshes an InviteViewModel until the deadline passes. Kind 2 runs a DisposeRunner through
 * CloseSuppressor. invoke always goes through create, which builds a fresh instance carrying
 * target, deadline and kind, so each start begins with started false. owner holds the scope for
 * kinds 0 and 1 and a PlaybackOwner for kind 2, and must be set before invokeSuspend runs.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import unnamed.CoroutineSingletons as gr0
import unnamed.Failures as CoroutineErrors

public class DeadlineCoroutine(@JvmField val target: Any?, @JvmField val deadline: Long, completion: Continuation<*>?, @JvmField val kind: Byte) : CoroutineLambda(2, completion), f82 {
    @JvmField
    var started: Boolean = false

    @JvmField
    var owner: Any? = null

    /**
     * Entry point for kind 2: stores the PlaybackOwner in owner. For this kind, create copies
     * owner instead of using the value it receives.
     */
    constructor(owner: PlaybackOwner?, target: DeadlineTarget?, deadline: Long, completion: Continuation<*>?) : this(target, deadline, completion, 2) {
        this.owner = owner
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (kind.toInt()) {
            0 -> {
                val coroutine = DeadlineCoroutine(target as MediaPlaybackState?, deadline, completion, 0)
                // For kinds 0 and 1, the value handed to create, which is the coroutine scope from
                // invoke, becomes owner.
                coroutine.owner = value
                return coroutine
            }
            1 -> {
                val coroutine = DeadlineCoroutine(target as InviteViewModel?, deadline, completion, 1)
                coroutine.owner = value
                return coroutine
            }
            else -> return DeadlineCoroutine(owner as PlaybackOwner?, target as DeadlineTarget?, deadline, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope?
        val continuation = p2 as Continuation<*>
        when (kind.toInt()) {
            0 -> return (create(scope, continuation) as DeadlineCoroutine).invokeSuspend(unit)
            1 -> return (create(scope, continuation) as DeadlineCoroutine).invokeSuspend(unit)
            else -> return (create(scope, continuation) as DeadlineCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = gr0.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ComposeUiHelpers.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ComposeUiHelpers.throwOnFailure(result)
                    val scope = owner as CoroutineScope?
                    val track = (target as MediaPlaybackState).primaryTrack
                    val position = tz3(deadline)
                    this.started = true
                    // If the track call suspends, this instance is its continuation. The resume
                    // enters the started branch and only rethrows a failure.
                    if (track.invoke(scope, position, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            1 -> {
                val scopeArg = owner as CoroutineScope
                val started = this.started
                if (!started || started) {
                    ComposeUiHelpers.throwOnFailure(result)
                    // Repeats until the scope is cancelled or the deadline passes, waiting at most 30 seconds per step
                    while (true) {
                        if (!scopeArg.isActive) {
                            return outcome
                        }
                        val viewModel = target as InviteViewModel
                        viewModel.updateState(InviteRefresh(viewModel, deadline, 1.toByte()))
                        // Remaining time is clamped at zero. With 45000 ms left, the loop waits
                        // 30000 ms, then 15000 ms, then returns once the deadline is reached. Each
                        // resume re-enters the loop from the top, so the scope check and the
                        // refresh run again before the next wait.
                        var delta = deadline - System.currentTimeMillis()
                        if (delta < 0L) {
                            delta = 0L
                        }
                        if (delta <= 0L) {
                            return outcome
                        }
                        val pause = minOf(30000L, delta).milliseconds
                        // owner and started are written before suspending, so the resumed call can
                        // recast owner as the scope and continue the loop.
                        owner = scopeArg
                        this.started = true
                        val step: suspend () -> Unit = { delay(pause) }
                        @Suppress("UNCHECKED_CAST")
                        if (step.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                            return suspended
                        }
                    }
                }
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ComposeUiHelpers.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ComposeUiHelpers.throwOnFailure(result)
                    val coroutine = owner as PlaybackOwner?
                    val disposeTask = DisposeRunner(target as DeadlineTarget?, deadline, null)
                    this.started = true
                    // CloseSuppressor.execute receives the owner, the DisposeRunner built from
                    // target and deadline, and this instance as the continuation. A suspension is
                    // passed straight back to the caller.
                    if (CloseSuppressor.execute(coroutine, disposeTask, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
