/*
 * Runs a single animateTo on one Animatable, with the target and spec fixed by kind. Kinds 0 and 4
 * animate to 1.0, while kinds 1, 2, 3 and every other value animate to 0.0. Kind 0, kind 2, kind 4
 * and the remaining kinds build a spring through ComposeUiHelpers.createSpring with differing
 * arguments; kind 1 uses createDefaultSpec and kind 3 passes no spec. started separates the first
 * entry, which launches the animation, from the resume after it, which only rethrows a failure
 * carried in the result. invoke builds a fresh instance through create, so each call starts
 * unstarted.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable as AnimationRunner

/** Animates [animatable] to a fixed target; [kind] picks the target and the animation spec. */
class SpringAnimationRunner(
    val animatable: AnimationRunner,
    continuation: Continuation<*>?,
    val kind: Byte,
) : SuspendLambdaBase(2, continuation), SuspendFunction2 {
    /**
     * Set to true just before animateTo, so the resume after the animation only checks the result.
     */
    var started: Boolean = false

    /**
     * The value argument is ignored and kind is carried over. Any kind above 4 or below 0 becomes
     * 5, which invokeSuspend handles in the same else branch, so the behaviour does not change.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> =
        when (kind) {
            0.toByte() -> SpringAnimationRunner(animatable, continuation, 0.toByte())
            1.toByte() -> SpringAnimationRunner(animatable, continuation, 1.toByte())
            2.toByte() -> SpringAnimationRunner(animatable, continuation, 2.toByte())
            3.toByte() -> SpringAnimationRunner(animatable, continuation, 3.toByte())
            4.toByte() -> SpringAnimationRunner(animatable, continuation, 4.toByte())
            else -> SpringAnimationRunner(animatable, continuation, 5.toByte())
        }

    /**
     * Every call runs a fresh instance, so the animation starts from its first step with Unit as
     * the initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val coroutineScope = value as CoroutineScope?
        val continuation = completion as Continuation<*>?
        return (create(coroutineScope, continuation) as SpringAnimationRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Stays Unit when the animation finishes without suspending, and becomes
        // COROUTINE_SUSPENDED when it suspends.
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        // A resume after the animation rethrows any failure carried in result;
                        // otherwise it returns Unit.
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val spec = ComposeUiHelpers.createSpring(450, 6, null)
                    this.started = true
                    // Kind 0 drives the value up to 1.0 with the spring built just above.
                    if (AnimationRunner.animateTo(animatable, 1.0f, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val spec = ComposeUiHelpers.createDefaultSpec(0.35f, 200.0f, null, 4)
                    this.started = true
                    // Kind 1 drives the value down to 0.0 with createDefaultSpec rather than the
                    // spring helper.
                    if (AnimationRunner.animateTo(animatable, 0.0f, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val spec = ComposeUiHelpers.createSpring(150, 6, null)
                    this.started = true
                    // Kind 2 goes to 0.0 with a spring made from different arguments than kind
                    // 0's.
                    if (AnimationRunner.animateTo(animatable, 0.0f, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    this.started = true
                    // Kind 3 builds no spec; it passes null and a different final argument than
                    // the other kinds.
                    if (AnimationRunner.animateTo(animatable, 0.0f, null, null, this, 14) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val spec = ComposeUiHelpers.createSpring(220, 2, DefaultUnits.DEFAULT)
                    this.started = true
                    // Kind 4 returns to 1.0, using the spring helper with DefaultUnits.DEFAULT as
                    // its third argument.
                    if (AnimationRunner.animateTo(animatable, 1.0f, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val spec = ComposeUiHelpers.createSpring(120, 2, DefaultUnits.DEFAULT)
                    this.started = true
                    // Kind 5 and any unmatched value go to 0.0 with a spring of the same shape as
                    // kind 4's but a different first argument.
                    if (AnimationRunner.animateTo(animatable, 0.0f, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
