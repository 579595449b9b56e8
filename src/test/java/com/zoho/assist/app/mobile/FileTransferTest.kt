package com.zoho.assist.app.mobile

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.content.pm.ProviderInfo
import android.os.SystemClock
import androidx.core.content.FileProvider
import com.zoho.assist.R
import com.zoho.assist.sdk.filetransfer.FileTransferFileProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.DateFormatter
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The live session's file-transfer panel: the toolbar's Files item opens it (empty at first); a
 * file the technician picks with Send files is offered to the customer device, which accepts it;
 * its chunks go out (four 40000-byte chunks: three, then the fourth once the third is
 * acknowledged) and the device holds the whole file, while the panel lists it with its size, completed
 * once the last chunk is acknowledged.
 */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest : GatewayHost() {
    @Test
    fun technicianSendsAFileFromTheFileTransferPanel() {
        val app = RuntimeEnvironment.getApplication()
        // The manifest's file provider (granting uri permissions), as the picked file's source.
        Robolectric.buildContentProvider(FileTransferFileProvider::class.java).create(ProviderInfo().apply {
            authority = "com.zoho.assist.fileprovider"
            name = FileTransferFileProvider::class.java.name
            packageName = app.packageName
            grantUriPermissions = true
        })
        val bytes = ByteArray(130_000) { (it * 31 % 251).toByte() }
        val file = File(app.cacheDir, "report.bin").apply { writeBytes(bytes) }
        val uri = FileProvider.getUriForFile(app, "com.zoho.assist.fileprovider", file)

        val activity = openSession("555000111").get()
        gateway.acceptFiles()
        waitFor { activity.streamViewModel().getSuccessParams() != null }

        val files = activity.getString(R.string.stream_toolbar_files)
        if (files !in screenTexts(activity)) clickText(activity, activity.getString(R.string.stream_toolbar_more))
        clickText(activity, files)
        val title = activity.getString(R.string.file_transfer_title)
        var texts = screenTexts(activity)
        waitFor {
            texts = screenTexts(activity)
            title in texts
        }
        println("File-transfer panel shows: $texts")
        assertTrue("panel not open: $texts", title in texts)
        assertTrue("empty panel not told: $texts", activity.getString(R.string.file_transfer_empty_title) in texts)
        assertTrue("empty state's animation not drawn", roots(activity).any { shows(it.view, 0xFFB0BEC5.toInt()) })

        clickText(activity, activity.getString(R.string.file_transfer_send_button))
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertTrue("no file picker started", pick != null && pick.intent.action == Intent.ACTION_GET_CONTENT)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))

        waitFor { gateway.receivedFiles().containsKey("report.bin") }
        assertTrue("no offer at the gateway: ${gateway.received()}", gateway.received().any { "FT PERMIT FILE -1 " in it && it.contains("report.bin") })
        assertArrayEquals("file at the device", bytes, gateway.receivedFiles()["report.bin"])
        val completed = activity.getString(R.string.file_transfer_status_completed)
        waitFor {
            drawFrame(activity)
            texts = screenTexts(activity)
            "report.bin" in texts && completed in iconDescriptions(activity)
        }
        println("After the transfer the panel shows: $texts")
        assertTrue("file not listed: $texts", "report.bin" in texts && DateFormatter.formatBytes(130_000L) in texts)
        assertTrue("transfer not completed: ${iconDescriptions(activity)}", completed in iconDescriptions(activity))
    }

    /** Whether [view], drawn, holds a pixel in [color] (the no_files.json placeholder's one sheet). */
    private fun shows(view: View, color: Int): Boolean {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        return IntArray(view.width * view.height).also { bitmap.getPixels(it, 0, view.width, 0, 0, view.width, view.height) }.contains(color)
    }

    /** The content descriptions on screen (the card's status is an icon described by its status). */
    private fun iconDescriptions(activity: Activity): List<String> =
        owners(activity).flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }
            .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
}
