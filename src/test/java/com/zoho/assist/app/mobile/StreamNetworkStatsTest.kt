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
 * The live session's network statistics: the toolbar's Session item opens the session menu, whose
 * Network statistics entry opens the sheet, which asks the agent for its figures (NERD_STATS) and
 * shows the gateway's answer (NERD_STATS_RSP): the customer's latency and its rates in Kbps.
 */
@RunWith(RobolectricTestRunner::class)
class StreamNetworkStatsTest : GatewayHost() {
    @Test
    fun networkStatisticsShowTheAgentsReport() {
        val activity = openSession("555666777").get()
        waitFor { activity.streamViewModel().getSuccessParams() != null }

        // The agent's report (NERD_STATS_RSP) reaches the session before the sheet opens, so the sheet
        // shows it at once rather than its collecting spinner.
        gateway.sendText(
            "NERD_STATS_RSP {\"participants\":[{\"CLIENT_NAME\":\"Customer PC\",\"ROLE\":\"AGENT\",\"CLIENT_ID\":\"customer\"," +
                "\"LAST_MINUTE_LATENCY\":\"120\",\"LAST_MINUTE_DOWNLOAD_RATE\":\"12500\",\"LAST_MINUTE_UPLOAD_RATE\":\"2500\"}]}",
        )
        waitFor { activity.streamViewModel().nerdStats.value != null }

        clickText(activity, activity.getString(R.string.stream_toolbar_session))
        clickText(activity, activity.getString(R.string.session_menu_network_statistics))
        waitFor { "NERD_STATS" in gateway.received() && "120" in screenTexts(activity) }
        assertTrue("statistics not asked for: ${gateway.received()}", "NERD_STATS" in gateway.received())
        val texts = screenTexts(activity)
        println("Network statistics show: $texts")
        assertTrue("customer not shown: $texts", activity.getString(R.string.network_stats_customer) in texts && "Customer PC" in texts)
        assertTrue("latency not shown: $texts", "120" in texts && "ms" in texts)
        assertTrue("rates not shown in Kbps: $texts", "100" in texts && "20.0" in texts)
        assertTrue("quality not shown: $texts", activity.getString(R.string.network_stats_quality_good) in texts)
    }
}
