/*
 * The test builds the activity, posts events straight onto AppticsFeedbackModuleImpl.bus and reads
 * the outcome through ShadowToast. The local waitFor polls for up to 100 rounds. Each round sleeps
 * 30 ms and runs the main looper 100 ms ahead, and after the last round the condition is asserted
 * once more.
 */
package com.zoho.assist.app.mobile

import com.zoho.apptics.feedback.AppticsFeedbackModuleImpl
import com.zoho.quartz.core.interfaces.RecordingErrorCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * The screen-recording events the feedback module hears: a recording error tells the user that
 * something went wrong, also when it comes right after another event.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenRecordingFeedbackTest : StandInHost() {

    @Test
    fun errorRightAfterSessionStartIsShown() {
        Robolectric.buildActivity(ZAssistActivity::class.java).setup()
        val bus = AppticsFeedbackModuleImpl.bus
        bus.postRecordingErrorEvent(RecordingErrorCode.RECORDING_NOT_AVAILABLE)
        waitFor { ShadowToast.getTextOfLatestToast() == "Something went wrong." }
        // Cleared so that the next check can only see a toast raised by the second error.
        ShadowToast.reset()

        bus.postRecordingSessionStartedEvent()
        bus.postRecordingErrorEvent(RecordingErrorCode.RECORDING_NOT_AVAILABLE)
        // A single idle, with no polling: the error posted right after the start event must show
        // in the same pass.
        ShadowLooper.idleMainLooper()
        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast())
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(30)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        assertTrue(done())
    }
}
