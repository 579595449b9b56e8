package com.zoho.assist.app.mobile

import android.os.SystemClock
import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The live session's preferences panel: the toolbar's Preferences opens it over the customer's
 * screen, naming the size the customer's monitor shows; the colour quality and the resolution chosen
 * there go to the device.
 */
@RunWith(RobolectricTestRunner::class)
class StreamPreferencesTest : GatewayHost() {
    @Test
    fun technicianChangesQualityAndResolution() {
        val activity = openSession("123456789").get()
        gateway.sendText("FWD MONITOR_RESOLUTION_DETAILS {\"0\":[{\"width\":1920,\"height\":1080},{\"width\":1280,\"height\":720}]}")
        gateway.sendText("FWD CURRENT_RESOLUTION 1920 1080")
        val viewModel = activity.streamViewModel()
        waitFor { viewModel.monitorResolutions.isNotEmpty() && viewModel.streamStatus.intValue == 1 }

        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_preferences))
        var texts = screenTexts(activity)
        waitFor {
            texts = screenTexts(activity)
            "COLOR QUALITY" in texts
        }
        println("Preferences panel shows: $texts")
        assertTrue("preferences not shown: $texts", "COLOR QUALITY" in texts && "GENERAL" in texts)
        assertTrue("monitor's size not shown: $texts", "1920 x 1080" in texts)

        clickText(activity, "Color quality")
        clickText(activity, "50% (Better Speed)")
        waitFor { "FWD IMG_QUALITY SET 50_PERCENT" in gateway.received() }
        assertTrue("quality not at the device: ${gateway.received()}", "FWD IMG_QUALITY SET 50_PERCENT" in gateway.received())

        // The resolution page (its sections' contents once stopped the screen's updates).
        clickText(activity, "Resolution")
        clickText(activity, "1280 x 720")
        waitFor { "FWD REQUEST_RESOLUTION 1280 720" in gateway.received() }
        assertTrue("resolution not at the device: ${gateway.received()}", "FWD REQUEST_RESOLUTION 1280 720" in gateway.received())
    }
}
