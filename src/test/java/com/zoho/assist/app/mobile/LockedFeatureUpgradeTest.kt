package com.zoho.assist.app.mobile

import android.content.Context
import com.zoho.assist.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A locked feature in the live session: on the free plan the remote-control panel's Record is
 * locked, so picking it shows the upgrade prompt naming it, and no recording reaches the gateway;
 * the prompt's OK closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp")
class LockedFeatureUpgradeTest : GatewayHost() {
    @Test
    fun lockedRecordAsksForUpgrade() {
        RuntimeEnvironment.getApplication().getSharedPreferences("assist_user", Context.MODE_PRIVATE).edit()
            .putString("license_edition", "FREE").commit()
        val activity = openSession("444555666").get()
        waitFor { activity.streamViewModel().isStreaming() }

        clickText(activity, activity.getString(R.string.stream_toolbar_tools))
        clickText(activity, activity.getString(R.string.remote_control_record))
        val prompt = activity.getString(R.string.upgrade_prompt_title, activity.getString(R.string.remote_control_record))
        val texts = screenTexts(activity)
        assertTrue("no upgrade prompt: $texts", prompt in texts)
        assertTrue("recording reached the gateway", gateway.received().none { it.contains("ENABLE_RECORDING") })
        clickText(activity, activity.getString(R.string.common_ok))
        assertTrue("prompt still open", prompt !in screenTexts(activity))
    }
}
