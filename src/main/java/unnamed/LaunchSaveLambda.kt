/*
 * Runs one of five coroutine bodies, picked by the byte tag that the constructors store. Tag 0
 * emits a press and a release once a job finishes. Tag 1 animates an offset, tag 2 fires a tap
 * callback and queues a tap event, and tag 3 replaces a held press. Any other tag handles a tap on
 * a PDF page. The constructors place their arguments in the shared fields `readFromParcel` and
 * `writeToParcel`, and each branch casts those fields back to the types it expects, so the tag and
 * the arguments must match.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.foundation.interaction.PressInteraction.Release as ReleaseEvent
import androidx.compose.animation.core.FiniteAnimationSpec as MotionSpec
import androidx.compose.animation.core.SpringSpec as SpringMotionSpec

/**
 * Shared coroutine body for press interactions, offset animation, tap events and PDF page taps.
 * [describeContents] selects the variant that runs.
 */
class LaunchSaveLambda private constructor(
    val describeContents: Byte,
    val tapTarget: Any?,
    // Packed position or offset, depending on the variant
    val newKey: Long,
    val readFromParcel: Any?,
    val writeToParcel: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Tag 2: the event queue goes to `readFromParcel`, the event to `writeToParcel`, and the
     * packed tap position to `newKey`.
     */
    constructor(tapTarget: TapTarget, position: Long, eventQueue: TapEventQueue, event: TapEvent) :
        this(2, tapTarget, position, eventQueue, event)

    /**
     * Tag 1: the animator goes to `readFromParcel` and the spec to `writeToParcel`, and
     * `tapTarget` is left null.
     */
    constructor(animator: OffsetAnimator, spec: MotionSpec, offset: Long) :
        this(1, null, offset, animator, spec)

    /**
     * The caller supplies the tag here, so this is the only way to build tags 0, 3 and the PDF
     * variant; `first` lands in `readFromParcel`.
     */
    constructor(first: Any?, value: Long, second: Any?, kind: Byte) :
        this(kind, null, value, first, second)

    override suspend fun invoke(scope: CoroutineScope) {
        when (describeContents.toInt()) {
            0 -> {
                val interactions = writeToParcel as InteractionEmitter
                // Once the delay job is done, report a full press and release
                (readFromParcel as Job).join()
                val press = PressEvent(Position(newKey))
                // The release wraps the same press instance, so listeners can pair the release
                // with its press.
                val release = ReleaseEvent(press)
                interactions.emit(press)
                interactions.emit(release)
            }
            1 -> {
                val animator = readFromParcel as OffsetAnimator
                val animatable = animator.animatable
                try {
                    val wasRunning = animatable.isRunning
                    var spec = writeToParcel as MotionSpec
                    // While already running, only a SpringMotionSpec is kept; otherwise the fallback spec is used
                    if (wasRunning && spec !is SpringMotionSpec) {
                        spec = OffsetAnimatorDefaults.fallbackSpec
                    }
                    // Snaps only when idle, so the target is then zero. A running animation keeps
                    // its value: value 30 with offset 10 targets 20.
                    if (!animatable.isRunning) {
                        animatable.snapTo(PixelOffset(newKey))
                        // The start hook runs only when the animation begins from idle, not when a
                        // running one is redirected.
                        animator.onAnimationStart()
                    }
                    val target = animatable.value - PixelOffset(newKey)
                    animatable.animateTo(target, spec, block = AnimationFrameCallback(animator, target))
                    // These flags are cleared only after `animateTo` returns normally.
                    animator.animatingState.value = false
                    animator.isAnimating = false
                } catch (e: CancellationException) {
                    // Cancellation ends the animation without resetting the animating flags
                }
            }
            2 -> {
                val onTap = (tapTarget as TapTarget).onTap
                if (onTap != null) {
                    // The optional callback runs before the event is queued, and the event is sent
                    // even when there is no callback.
                    onTap(Position(newKey))
                }
                (readFromParcel as TapEventQueue).send(writeToParcel as TapEvent)
            }
            3 -> {
                val interactions = writeToParcel as InteractionEmitter?
                @Suppress("UNCHECKED_CAST")
                val pressState = readFromParcel as ObservableState<PressEvent?>
                val previous = pressState.value
                // A press still held is cancelled and cleared first, so listeners never see two
                // open presses.
                if (previous != null) {
                    val cancel = CancelEvent(previous)
                    interactions?.emit(cancel)
                    pressState.value = null
                }
                val press = PressEvent(Position(newKey))
                // With a null emitter nothing is emitted, but the press state is still updated.
                interactions?.emit(press)
                pressState.value = press
            }
            else -> {
                val page = writeToParcel as PdfPage
                val controller = readFromParcel as PdfAnnotationController
                val pendingImage = controller.pendingImage
                val pendingText = controller.pendingText
                // Priority is: a pending image, then pending text, then the one-shot ignore flag,
                // and only then a general page-tap task.
                if (pendingImage.value == null) {
                    if (pendingText.value != null) {
                        val text = (controller.pendingText.value as PendingText).text
                        val fontName = (pendingText.value as PendingText).fontName
                        val fontSize = (pendingText.value as PendingText).fontSize
                        val position = Position(newKey)
                        controller.addTextAnnotation(page, text, fontName, fontSize, position.x, position.y)
                        // Pending text is cleared after one use, so the next tap does not add it
                        // again.
                        controller.pendingText.value = null
                        return
                    }
                    if (controller.ignoreNextTap.value as Boolean) {
                        // The flag swallows exactly one tap and then resets.
                        controller.ignoreNextTap.value = false
                        return
                    }
                    // The task is launched in the controller's scope, so this coroutine returns
                    // without waiting for it.
                    controller.scope.launch(block = PageTapTask(controller, page, Position(newKey)))
                    return
                }
                val position = Position(newKey)
                // The rectangle is 100 by 100 from the tap point: a tap at (20, 30) gives (20, 30,
                // 120, 130).
                val rect = PageRect(position.x, position.y, position.x + 100.0f, position.y + 100.0f)
                controller.document.b(page, rect, "", ByteArray(0))
                controller.document.z(controller.document.a, "/Users/sample-user/Desktop/pdf file/hello.pdf")
                controller.pendingImage.value = null
            }
        }
    }
}
