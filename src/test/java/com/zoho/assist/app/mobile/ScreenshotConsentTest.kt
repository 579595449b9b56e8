package com.zoho.assist.app.mobile

import android.content.Context
import android.graphics.BitmapFactory
import com.zoho.assist.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The screenshot of a device that captures on its side (an Android device): the toolbar's
 * Screenshot asks the customer (FWD USER_CONCERN_REQUEST) and takes nothing until the customer
 * allows it (USER_CONCERN_RESPONSE); then the preview shows the capture, and with cloud storage
 * chosen in the settings its Save uploads the image to the server (api/v2/zfs/viewer).
 */
@RunWith(RobolectricTestRunner::class)
class ScreenshotConsentTest : GatewayHost() {
    @Test
    fun allowedScreenshotIsUploadedToTheCloud() {
        val app = RuntimeEnvironment.getApplication()
        // Screenshots are locked on the free plan; the technician chose cloud storage.
        app.getSharedPreferences("assist_user", Context.MODE_PRIVATE).edit().putString("license_edition", "PROFESSIONAL").commit()
        app.getSharedPreferences("assist_screenshot_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("preferred_screenshot_storage_cloud", true).commit()
        val activity = openSession("123456789", "shot-session-token").get()
        gateway.sendText("ZS {\"protocol\":\"CONN\",\"c_id\":\"customer\",\"c_name\":\"Customer phone\",\"c_devicename\":\"Customer phone\"," +
            "\"c_role\":\"A\",\"c_os_type\":\"Android\",\"state\":\"UP\"}")
        waitFor { activity.streamViewModel().getRenderer()?.getBitmap()?.getPixel(32, 24) == 0xFF2E7D32.toInt() }

        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_screenshot))
        waitFor { gateway.received().any { it.startsWith("FWD USER_CONCERN_REQUEST") } }
        val request = gateway.received().first { it.startsWith("FWD USER_CONCERN_REQUEST") }
        assertTrue(request, "\"SCREEN_SHOT\"" in request)
        val save = activity.getString(R.string.screenshot_save)
        settle(activity)
        assertTrue("captured before the customer allowed it", save !in screenTexts(activity))

        val clientId = Regex("\"client_id\" : \"([^\"]+)\"").find(request)!!.groupValues[1]
        gateway.sendText("FWD USER_CONCERN_RESPONSE { \"client_id\" : \"$clientId\", \"feature_id\" : \"SCREEN_SHOT\", \"status\" : \"allow\" }")
        waitFor { save in screenTexts(activity) }
        clickText(activity, save)
        waitFor { api.uploads().isNotEmpty() }
        val uploads = api.uploads()
        println("Uploaded: ${uploads.keys}")
        assertEquals("one screenshot uploaded", 1, uploads.size)
        val image = uploads.values.first().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("uploaded image", Triple(64, 48, 0xFF2E7D32.toInt()), Triple(image?.width, image?.height, image?.getPixel(32, 24)))
        val synced = activity.getString(R.string.remote_support_session_toast_ss_sync_to_cloud)
        waitFor { synced in screenTexts(activity) }
        assertTrue(screenTexts(activity).toString(), synced in screenTexts(activity))
    }
}
