/*
 * Forwards text classification to a wrapper and drives slider and value animations from a timer's
 * time.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.floor

internal suspend fun classifyText(
    classifier: TextClassifierWrapper,
    sequence: CharSequence,
    delay: Long,
    textClassifier: TextClassifier,
) {
    classifier.classifyLocked(
        text = sequence,
        retryDelay = delay,
        textClassifier = textClassifier,
    )
}

suspend fun updateSliderPosition(slider: SliderState, timer: ConnectionTimer, delay: Long, branch: BranchedLambda) {

    val startTime = timer.timestamp
    val duration = durationOf(delay)
    // The slider position at the timer's timestamp is clamped into zero to |max - min|.
    val targetValue = slider.positionAt(startTime).coerceIn(0f, abs(slider.maxValue() - slider.minValue()))
    // This divides by the range |max - min|. For example, 30 / 60 gives 0.5.
    val fraction = targetValue / abs(slider.maxValue() - slider.minValue())
    // Scaling by the stepper's current scale and then splitting off the floor gives a whole step
    // plus a residual. For example, a fraction of 0.5 with scale 7 gives 3.5, so step 3 and
    // residual 0.5.
    val scaledPosition = fraction * slider.stepper.current().scale
    val step = floor(scaledPosition).toInt()
    val residual = scaledPosition - floor(scaledPosition)

    // invokeOnCompletion runs UpdateCallback whether the launched job completes, fails or is
    // cancelled.
    slider.scope.launch { slider.updateScaledAnimation(step, residual) }
        .invokeOnCompletion(UpdateCallback(duration, slider, targetValue, branch))
}

/**
 * Animates from 0 to the value [flow] gives for [delay].
 */
suspend fun animateFlowValue(flow: FlowHolder, delay: Long, source: FloatRef2, emitter: FlowEmitter) {
    val target: Float = flow.valueFor(delay)

    val content = ComposeLambdaContent(
        flowSource = source,
        timer = flow,
        renderSignal = emitter
    )

    animateValue(initialValue = 0f, targetValue = target, provider = content)
}
