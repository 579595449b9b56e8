package com.zoho.assist.app.mobile

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.content.FileProvider
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.zoho.assist.R
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The live session's screenshot: on a paid plan the toolbar's Screenshot takes the remote screen
 * as the technician sees it (ScreenshotCaptureJob) and the screenshot preview shows it; its Save
 * writes the image, as a PNG, to the app's pictures folder and tells where; its Share hands the
 * image to the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
class StreamScreenshotTest : GatewayHost() {
    @Test
    fun screenshotIsPreviewedAndSaved() {
        // The signed-in user is on a paid plan (screenshots are locked on the free plan).
        RuntimeEnvironment.getApplication().getSharedPreferences("assist_user", Context.MODE_PRIVATE).edit()
            .putString("license_edition", "PROFESSIONAL").commit()
        val activity = openSession("123456789").get()
        waitFor(activity) { activity.streamViewModel().getRenderer()?.getBitmap()?.getPixel(32, 24) == 0xFF2E7D32.toInt() }

        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_screenshot))
        val save = activity.getString(R.string.screenshot_save)
        waitFor(activity) { save in screenTexts(activity) }
        val texts = screenTexts(activity)
        println("Screenshot preview shows: $texts")
        assertTrue("preview not shown: $texts", activity.getString(R.string.screenshot_title) in texts && save in texts)

        val pictures = activity.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
        clickText(activity, save)
        val saved = pictures.listFiles().orEmpty().filter { it.name.endsWith(".png") }
        println("Saved: ${saved.map(File::getPath)}; toast ${ShadowToast.getTextOfLatestToast()}")
        assertEquals("one screenshot saved", 1, saved.size)
        val image = saved[0].readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("saved image size", 64 to 48, image?.width to image?.height)
        assertEquals("saved image colour", 0xFF2E7D32.toInt(), image?.getPixel(32, 24))
        assertEquals("save not told", activity.getString(R.string.remote_support_session_screenshot_captured, saved[0].path), ShadowToast.getTextOfLatestToast())

        // Share hands the image to the share sheet, through the app's file provider.
        clickText(activity, activity.getString(R.string.screenshot_share))
        val chooser = shadowOf(activity).nextStartedActivity
        @Suppress("DEPRECATION")
        val send = chooser?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        @Suppress("DEPRECATION")
        val uri = send?.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
        println("Share: $chooser with $send, image $uri")
        assertEquals("share sheet not opened", Intent.ACTION_CHOOSER, chooser?.action)
        assertEquals("shared type", "image/png", send?.type)
        assertEquals("shared through", "com.zoho.assist.fileprovider", uri?.authority)
        // The provider serves the cache folder (file_transfer_paths.xml); the shared file is read there.
        val shared = uri?.lastPathSegment?.let { File(activity.cacheDir, it).readBytes() }
        val sharedImage = shared?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals("shared image colour", 0xFF2E7D32.toInt(), sharedImage?.getPixel(32, 24))
    }

    @Test
    fun strokeDrawnOnThePreviewIsSharedWhereItWasDrawn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("assist_user", Context.MODE_PRIVATE).edit()
            .putString("license_edition", "PROFESSIONAL").commit()
        val activity = openSession("123456788").get()
        waitFor(activity) { activity.streamViewModel().getRenderer()?.getBitmap()?.getPixel(32, 24) == 0xFF2E7D32.toInt() }
        clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, activity.getString(R.string.stream_toolbar_screenshot))
        val share = activity.getString(R.string.screenshot_share)
        waitFor(activity) { share in screenTexts(activity) }

        // A stroke in the first pen colour across the middle of the preview, which shows the
        // 64 x 48 screen larger than its pixels.
        val description = activity.getString(R.string.screenshot_preview)
        val root = roots(activity).first { r -> r.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .any { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
        val preview = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.boundsInRoot
        val downTime = SystemClock.uptimeMillis()
        val y = preview.center.y
        root.view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, preview.left + 1f, y, 0))
        for (step in 1..10) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + step * 10L, MotionEvent.ACTION_MOVE, preview.left + step * (preview.width - 2f) / 10, y, 0))
        }
        root.view.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 110L, MotionEvent.ACTION_UP, preview.right - 1f, y, 0))
        settle(activity)

        // Share hands on the image with the stroke drawn in. FileProvider keeps the folders of the
        // test that shared first; they are read afresh for this test's app.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        clickText(activity, share)
        val shared = File(activity.cacheDir, "screenshot.png").readBytes()
        val image = BitmapFactory.decodeByteArray(shared, 0, shared.size)
        val middle = (0 until 48).map { image.getPixel(32, it) }
        println("Shared column 32: ${middle.map { Integer.toHexString(it) }}")
        assertTrue("stroke not across the shared image's middle", middle.subList(22, 26).any { Color.red(it) > Color.green(it) })
        assertEquals("stroke beyond its place", 0xFF2E7D32.toInt(), image.getPixel(32, 8))
    }

    private fun waitFor(activity: ZAssistStreamActivity, done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            settle(activity)
        }
    }
}
