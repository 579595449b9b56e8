/*
 * Moves a Dp Animatable toward the target value in state, unless it is already approximately
 * there, with tag choosing how ctx is read. When animated is false it uses a plain animateTo. When
 * true, it infers an interaction from the current value and picks an animation for it. Tags 0 and
 * 1 hand that interaction to AnimationSpecs.animateIndicator, and tag 2 maps it to a
 * SpacingPresets spec itself. Any other tag uses the interaction stored in a ChatPanelState, then
 * stores the incoming one there.
 */
package unnamed

import androidx.compose.animation.core.Animatable as AnimationHolder
import androidx.compose.foundation.interaction.Interaction as AnimationTrigger
import androidx.compose.foundation.interaction.PressInteraction.Press as PressTrigger
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverTrigger
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusTrigger
import androidx.compose.foundation.interaction.DragInteraction.Start as DragTrigger
import androidx.compose.ui.unit.Dp as FloatHelper

suspend fun animateSize(
    anim: AnimationHolder,
    state: Float,
    animated: Boolean,
    animationSize: AnimationTrigger?,
    ctx: Any,
    tag: Byte,
) {
    when (tag.toInt()) {
        // A current value of 0 dp infers a press and the context's min infers a hover; any other
        // value infers no interaction.
        0 -> {
            val callBackContext = ctx as Screenshot
            val targetVal = state
            val currentVal = (anim.valueState.value as FloatHelper).amount
            val isAlreadyAtTarget = currentVal.approxEquals(targetVal)

            if (!isAlreadyAtTarget) {
                if (!animated) {
                    anim.animateTo(FloatHelper(targetVal))
                } else {
                    val currentValue = (anim.valueState.value as FloatHelper).amount
                    val resolvedTarget: AnimationTrigger? = when {
                        currentValue.approxEquals(0f) -> PressTrigger(0L)
                        currentValue.approxEquals(callBackContext.min) -> HoverTrigger()
                        currentValue.approxEquals(0f) -> FocusTrigger()
                        else -> null
                    }
                    AnimationSpecs.animateIndicator(anim, targetVal, resolvedTarget, animationSize)
                }
            }
        }
        1 -> {
            val animationParams = ctx as SizeRange
            val targetVal = state
            val currentVal = (anim.valueState.value as FloatHelper).amount
            val isAlreadyAtTarget = currentVal.approxEquals(targetVal)

            if (!isAlreadyAtTarget) {
                if (!animated) {
                    anim.animateTo(FloatHelper(targetVal))
                } else {
                    val currentValue = (anim.valueState.value as FloatHelper).amount
                    val resolvedTarget: AnimationTrigger? = when {
                        // Like tag 0, but the context's max also infers a drag start. Zero is
                        // checked before min, so a min of 0 still infers a press.
                        currentValue.approxEquals(0f) -> PressTrigger(0L)
                        currentValue.approxEquals(animationParams.min) -> HoverTrigger()
                        currentValue.approxEquals(0f) -> FocusTrigger()
                        currentValue.approxEquals(animationParams.max) -> DragTrigger()
                        else -> null
                    }
                    AnimationSpecs.animateIndicator(anim, targetVal, resolvedTarget, animationSize)
                }
            }
        }
        2 -> {
            val isThresholdReached = state
            val currentVal = (anim.valueState.value as FloatHelper).amount
            val isAlreadyAtTarget = currentVal.approxEquals(isThresholdReached)

            if (!isAlreadyAtTarget) {
                if (!animated) {
                    anim.animateTo(FloatHelper(isThresholdReached))
                } else {
                    val currentValue = (anim.valueState.value as FloatHelper).amount
                    val resolvedTarget: AnimationTrigger? = when {
                        // Here the inferred interaction comes from fixed values: 8 dp infers a
                        // press and 4 dp a hover.
                        currentValue.approxEquals(8f) -> PressTrigger(0L)
                        currentValue.approxEquals(4f) -> HoverTrigger()
                        currentValue.approxEquals(4f) -> FocusTrigger()
                        else -> null
                    }
                    val defaultFinalTarget = SpacingPresets.fast
                    // An incoming press, drag, hover or focus always selects the fast preset, and
                    // any other incoming type gives null and a plain animateTo. With nothing
                    // incoming, the inferred interaction picks slow for press or drag, fade for
                    // hover and slow for focus.
                    val finalTarget = if (animationSize != null) {
                        if (animationSize is PressTrigger || animationSize is DragTrigger || animationSize is HoverTrigger || animationSize is FocusTrigger) defaultFinalTarget else null
                    } else {
                        if (resolvedTarget != null) {
                            if (resolvedTarget is PressTrigger || resolvedTarget is DragTrigger) SpacingPresets.slow
                            else if (resolvedTarget is HoverTrigger) SpacingPresets.fade
                            else if (resolvedTarget is FocusTrigger) SpacingPresets.slow
                            else null
                        } else null
                    }
                    // Example: with animationSize null, a current value of 8 dp and a target of 2
                    // dp, a press is inferred, slow is chosen and animateWith runs.
                    if (finalTarget != null) anim.animateWith(FloatHelper(isThresholdReached), finalTarget) else anim.animateTo(FloatHelper(isThresholdReached))
                }
            }
        }
        else -> {
            val anchorOffset = ctx as ChatPanelState
            val targetPosition = state
            val currentValue = (anim.valueState.value as FloatHelper).amount
            val isAlreadyAtTarget = currentValue.approxEquals(targetPosition)

            if (!isAlreadyAtTarget) {
                if (!animated) {
                    anim.animateTo(FloatHelper(targetPosition))
                } else {
                    // Uses the interaction stored by the previous call instead of inferring one
                    // from the current value.
                    val animationSpec = anchorOffset.value
                    AnimationSpecs.animateIndicator(anim, targetPosition, animationSpec, animationSize)
                }
                // Stored on both paths, but only when a move was needed and only after it returns,
                // so the next call sees this interaction as the previous one.
                anchorOffset.value = animationSize
            }
        }
    }
}
