package com.zoho.assist.app.mobile

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ScreenRenderer
import java.util.concurrent.TimeUnit

/**
 * Touch on the live session's remote screen (the gesture handling the stream screen installs on
 * its view): a press held past the long-press timeout drags on the customer's screen (left button
 * down where it was pressed, held while the finger moves, up where it lifts), unlike a tap, which
 * clicks, a swipe scrolls and a two-finger drag carries the pointer; with the track pad chosen, a
 * tap clicks at the pointer; while the technician has no control, a tap sends nothing and says so.
 */
@RunWith(RobolectricTestRunner::class)
class StreamGestureTest : GatewayHost() {
    @Test
    fun longPressDragsOnTheCustomerScreen() {
        val (_, view) = showCustomerScreen("123456781")
        val before = gateway.received().size
        val x = view.width / 2f
        val y = view.height / 2f
        val downTime = press(view, x, y)
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS)
        val later = SystemClock.uptimeMillis()
        // A quarter of the view to the right is 16 pixels on the 64 pixel wide screen.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, later, MotionEvent.ACTION_MOVE, x + view.width / 4f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, later, MotionEvent.ACTION_UP, x + view.width / 4f, y, 0))
        waitFor { gateway.received().drop(before).any { it.startsWith("M 48 24 0 ") } }
        val sent = gateway.received().drop(before).filter { it.startsWith("M ") }
        println("Long press drag sent: $sent")
        assertEquals("mouse frames of the drag", 3, sent.size)
        assertTrue("button not pressed where the press was held: $sent", Regex("M 32 24 16 \\d+ 1 0 .*").matches(sent[0]))
        assertTrue("button not held while moving: $sent", Regex("M 48 24 16 \\d+ 0 0 .*").matches(sent[1]))
        assertTrue("button not released where the finger lifted: $sent", sent[2].startsWith("M 48 24 0 "))
    }

    @Test
    fun tapWithoutControlSendsNothing() {
        val (activity, view) = showCustomerScreen("123456782")
        // The customer has made the session view-only (as the session client and the screen's
        // view model keep it).
        activity.getSessionManager().viewOnly = true
        activity.streamViewModel().controlGranted.value = false
        val before = gateway.received().size
        tap(view, view.width / 2f, view.height / 2f)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("view-only note", activity.getString(R.string.stream_view_only), ShadowToast.getTextOfLatestToast())
        assertTrue("input sent without control: ${gateway.received().drop(before)}",
            gateway.received().drop(before).none { it.startsWith("M ") })
    }

    @Test
    fun swipeScrollsTheCustomerScreen() {
        val (_, view) = showCustomerScreen("123456784")
        val before = gateway.received().size
        val x = view.width / 2f
        val y = view.height / 4f
        val downTime = press(view, x, y)
        for (step in 1..4) {
            view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + step * 20L, MotionEvent.ACTION_MOVE, x, y + step * view.height / 8f, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 100L, MotionEvent.ACTION_UP, x, y + view.height / 2f, 0))
        waitFor { gateway.received().drop(before).any { it.startsWith("MS ") } }
        val sent = gateway.received().drop(before)
        println("Swipe sent: $sent")
        assertTrue("swipe not scrolled: $sent", sent.any { Regex("MS [1-9]\\d* 00").matches(it) })
        assertTrue("swipe clicked: $sent", sent.none { it.startsWith("M ") })
    }

    @Test
    fun trackPadTapClicksAtThePointer() {
        // The technician chose the track pad in the gesture sheet: a tap clicks where the pointer
        // is (the middle of the screen until it moves), not under the finger.
        RuntimeEnvironment.getApplication().getSharedPreferences("assist_gesture_prefs", 0).edit()
            .putString("gesture_preferred_type", "TRACK_PAD_GESTURE").commit()
        val (_, view) = showCustomerScreen("123456783")
        val before = gateway.received().size
        tap(view, view.width / 8f, view.height / 8f)
        waitFor { gateway.received().drop(before).any { it.startsWith("M ") } }
        val sent = gateway.received().drop(before).filter { it.startsWith("M ") }
        assertTrue("track pad tap not at the pointer: $sent", sent.isNotEmpty() && sent[0].startsWith("M 32 24 16 "))
    }

    /**
     * A two-finger drag on the touch screen carries the pointer with the fingers: the button goes
     * down at the pointer (the middle of the screen), and is released as far from there as the
     * fingers' midpoint moved.
     */
    @Test
    fun twoFingerPanCarriesThePointer() {
        val (_, view) = showCustomerScreen("123456785")
        val before = gateway.received().size
        val x = view.width / 2f
        val y = view.height / 2f
        val gap = view.width / 8f
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        val downTime = press(view, x - gap, y)
        view.dispatchTouchEvent(twoFingers(downTime, 10, MotionEvent.ACTION_POINTER_DOWN or second, x, y, gap))
        // Both fingers a quarter of the view to the right in four steps: 16 pixels on the 64 pixel wide screen.
        for (step in 1..4) {
            view.dispatchTouchEvent(twoFingers(downTime, 10 + step * 20L, MotionEvent.ACTION_MOVE, x + step * view.width / 16f, y, gap))
        }
        val endX = x + view.width / 4f
        view.dispatchTouchEvent(twoFingers(downTime, 100, MotionEvent.ACTION_POINTER_UP or second, endX, y, gap))
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 110, MotionEvent.ACTION_UP, endX - gap, y, 0))
        waitFor { gateway.received().drop(before).any { Regex("M \\d+ \\d+ 0 .*").matches(it) } }
        val sent = gateway.received().drop(before).filter { it.startsWith("M ") }
        println("Two-finger pan sent: $sent")
        assertTrue("button not pressed at the pointer: $sent", sent.isNotEmpty() && Regex("M 32 24 16 \\d+ 1 0 .*").matches(sent[0]))
        assertTrue("pointer not carried with the fingers: $sent", sent.last().startsWith("M 48 24 0 "))
    }

    /** Starts the session with a 64 x 48 customer screen and returns the remote screen's touch view once it shows it. */
    private fun showCustomerScreen(sessionKey: String): Pair<ZAssistStreamActivity, android.view.View> {
        val activity = openSession(sessionKey).get()
        val renderer = { activity.streamViewModel().getRenderer() }
        waitFor { renderer()?.getBitmap()?.width == 64 && activity.streamViewModel().controlGranted.value }
        val view = (renderer() as ScreenRenderer).getChildAt(1)
        assertEquals("remote screen not shown", 64, renderer()?.getBitmap()?.width)
        return activity to view
    }

    /** Puts a finger down on [view] at ([x], [y]) now; returns the press's down time. */
    private fun press(view: android.view.View, x: Float, y: Float): Long {
        val downTime = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0))
        return downTime
    }

    /** A tap on [view] at ([x], [y]): the finger goes down and lifts at once. */
    private fun tap(view: android.view.View, x: Float, y: Float) {
        val downTime = press(view, x, y)
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Two fingers [gap] either side of ([midX], [midY]), [after] ms past [downTime]. */
    private fun twoFingers(downTime: Long, after: Long, action: Int, midX: Float, midY: Float, gap: Float): MotionEvent {
        val properties = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = midX + (2 * it - 1) * gap; y = midY; pressure = 1f; size = 1f } }
        return MotionEvent.obtain(downTime, downTime + after, action, 2, properties, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
    }
}
