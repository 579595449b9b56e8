package com.zoho.assist.app.mobile

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.ConnectedState
import unnamed.ImageStreamProcessor
import java.util.concurrent.TimeUnit

/**
 * The live session: ZAssistStreamActivity, launched with a session key as the app launches it,
 * asks the REST API stand-in for the session's config, connects to the gateway stand-in it names
 * and shows the session's toolbar; when the gateway stand-in plays a customer device (the INIT
 * answered, the agent joined, the screen size and one solid-colour screen image sent), the
 * technician's screen view shows that image, the toolbar's Refresh asks the gateway for it again and
 * a tap on the view clicks the customer's screen; the toolbar's Leave, confirmed, closes the
 * session's socket and stops the image pipeline. The toolbar's Keyboard opens the soft keyboard; on the free plan its Files asks for the upgrade.
 */
@RunWith(RobolectricTestRunner::class)
class StreamSessionTest : GatewayHost() {
    @Test
    fun technicianSeesCustomerScreenAndEndsSession() {
        // The signed-in user is on the free plan, as the API stand-in reports it and the app stores it.
        RuntimeEnvironment.getApplication().getSharedPreferences("assist_user", Context.MODE_PRIVATE).edit()
            .putString("license_edition", "FREE").commit()
        val controller = openSession("123456789")
        val activity = controller.get()
        val sessionItem = activity.getString(R.string.stream_toolbar_session)
        val texts = screenTexts(activity)
        println("Stream screen shows: $texts; error ${activity.getError()}; gateway paths ${gateway.paths()}, received ${gateway.received()}")
        assertTrue("not connected: ${activity.getSessionManager().connectionState.value}",
            activity.getSessionManager().connectionState.value == ConnectedState)
        assertTrue("gateway not reached: ${gateway.paths()}", "/w_socket" in gateway.paths())
        assertTrue("session toolbar not shown: $texts", sessionItem in texts)
        assertTrue("no INIT at the gateway: ${gateway.received()}", gateway.received().any { it.startsWith("INIT SESSION") })

        // The customer's device has joined with a 64 x 48 screen in one colour; its first image is shown
        // as it comes, and again when the technician asks for the screen (Refresh).
        val renderer = { activity.streamViewModel().getRenderer() }
        waitFor { renderer()?.getBitmap()?.takeIf { it.width == 64 }?.getPixel(32, 24) == 0xFF2E7D32.toInt() }
        val shown = renderer()?.getBitmap()
        println("Screen view shows a ${shown?.width}x${shown?.height} image, centre ${shown?.getPixel(32, 24)?.let { Integer.toHexString(it) }}")
        assertEquals("screen image size", 64 to 48, shown?.width to shown?.height)
        assertEquals("screen image colour", 0xFF2E7D32.toInt(), shown?.getPixel(32, 24))
        // The screen streams: the session counts as streaming (what the toolbar's Screenshot waits for).
        assertEquals("stream status once the screen is shown", 1, activity.streamViewModel().streamStatus.intValue)
        // The narrow screen's toolbar keeps Refresh in its menu.
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_refresh))
        waitFor { "REFRESH" in gateway.received() }
        assertTrue("no REFRESH at the gateway", "REFRESH" in gateway.received())

        // The technician holds control, so the toolbar offers the keyboard: it opens the soft keyboard.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        assertTrue("keyboard shown before the click", !shadowOf(imm).isSoftInputVisible)
        clickText(activity, activity.getString(R.string.stream_toolbar_keyboard))
        assertTrue("soft keyboard not shown", shadowOf(imm).isSoftInputVisible)

        // File transfer is locked on the free plan: the toolbar's Files asks for the upgrade instead
        // of opening the transfer panel.
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_files))
        assertEquals("upgrade not asked for files", R.string.stream_toolbar_files, activity.streamViewModel().title.value)
        assertTrue("file transfer opened on the free plan", !activity.streamViewModel().fileTransferOpen.value)

        // A tap in the middle of the screen view clicks the middle of the customer's screen.
        val view = renderer()!!
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, view.width / 2f, view.height / 2f, 0))
        }
        waitFor { gateway.received().any { it.startsWith("M ") } }
        assertTrue("tap not at the gateway: ${gateway.received()}", gateway.received().any { it.startsWith("M 32 24 16 ") })
        val pipeline = view.rendererThread as ImageStreamProcessor

        // The technician leaves from the toolbar and confirms; the system then destroys the
        // finishing activity.
        val closesBefore = gateway.closes().size
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_leave))
        assertTrue("session ended before the technician confirmed", !activity.isFinishing)
        clickText(activity, activity.getString(R.string.sessions_end_session))
        assertTrue("activity not finishing", activity.isFinishing)
        controller.pause().stop().destroy()
        assertTrue("image pipeline still running", !pipeline.running)
        waitFor { gateway.closes().size > closesBefore }
        println("Gateway saw the session's socket closed: ${gateway.closes()}")
        assertTrue("session socket not closed at the gateway", gateway.closes().size > closesBefore)
    }
}
