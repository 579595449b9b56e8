/*
 * Turns touch, drag, fling and scroll calls from the UI into remote input commands. Each method
 * first checks the lock. Pointer gestures then report the new position and launch the matching
 * RemotePointerInput call in the given scope, so every call returns without waiting for the send.
 * Press, drag and fling always call onBlocked when locked, touch does so only for DOWN, and
 * release and the scroll methods never do.
 */
package unnamed

import android.graphics.PointF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.TouchAction as TouchPreset

/**
 * Forwards touch and scroll gestures to [session], launching each dispatch in [scope].
 *
 * While [isLocked] returns true, gestures are dropped; some of them call [onBlocked] instead.
 */
internal class GestureController(
    private val session: RemotePointerInput,
    private val scope: CoroutineScope,
    private val gestureState: MouseState,
    private val isLocked: () -> Boolean,
    private val onBlocked: () -> Unit,
    private val onPositionChanged: (Float, Float) -> Unit,
) {
    fun onPress(point: PointF) {
        if (isLocked()) { onBlocked(); return }
        onPositionChanged(point.x, point.y)
        // The position is reported before the send is launched, so the local cursor moves even if
        // the remote call later fails.
        scope.launch { session.pointerEffect(point, TouchIntent.PRESS) }
    }

    fun onTouch(point: PointF, phase: TouchPreset) {
        // Only the DOWN phase reports the block; other phases of a locked touch are dropped
        // silently.
        if (isLocked()) { if (phase == TouchPreset.DOWN) onBlocked(); return }
        onPositionChanged(point.x, point.y)
        scope.launch { session.touchEffect(point, phase) }
    }

    fun onRelease(point: PointF) {
        // Release is dropped without calling onBlocked, so a blocked press is reported only once.
        if (isLocked()) return
        onPositionChanged(point.x, point.y)
        scope.launch { session.pointerEffect(point, TouchIntent.RELEASE) }
    }

    fun startScroll(delta: Float) {
        // Zero deltas are dropped, so no scroll command goes out for an empty movement; the same
        // check guards every scroll method.
        if (isLocked() || delta == 0f) return
        scope.launch { session.scrollEffect(delta, ScrollPhase.START) }
    }

    fun stopScroll(delta: Float) {
        if (isLocked() || delta == 0f) return
        scope.launch { session.scrollEffect(delta, ScrollPhase.CONTINUE) }
    }

    fun onDrag(point: PointF) {
        if (isLocked()) { onBlocked(); return }
        onPositionChanged(point.x, point.y)
        scope.launch { session.pointerEffect(point, TouchIntent.DRAG) }
    }

    fun updateScroll(delta: Float) {
        if (isLocked() || delta == 0f) return
        scope.launch { session.scrollEffect(delta, ScrollPhase.RELEASE) }
    }

    fun onFling(velocity: PointF) {
        if (isLocked()) { onBlocked(); return }
        onPositionChanged(velocity.x, velocity.y)
        scope.launch { session.pointerEffect(velocity, TouchIntent.MOMENTUM) }
    }

    fun cancelScroll(delta: Float) {
        if (isLocked() || delta == 0f) return
        scope.launch { session.scrollEffect(delta, ScrollPhase.CANCEL) }
    }
}

/** What a pointer gesture asks of the remote mouse (see [RemotePointerInput.pointerEffect]). */
enum class TouchIntent { PRESS, RELEASE, DRAG, MOMENTUM }

/** Which scroll a gesture sends (see [RemotePointerInput.scrollEffect]). */
enum class ScrollPhase { START, CONTINUE, RELEASE, CANCEL }
