package com.zoho.assist.app.mobile

import com.zoho.assist.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * A file the customer device offers in the live session: the technician is asked (the file's name,
 * Accept and Reject) with the file-transfer panel closed; accepting receives it, two chunks, each
 * acknowledged, into the session's cache, and the question goes away.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingFileTest : GatewayHost() {
    @Test
    fun technicianAcceptsAFileTheDeviceOffers() {
        val app = RuntimeEnvironment.getApplication()
        val activity = openSession("555000222").get()
        waitFor { activity.streamViewModel().getSuccessParams() != null }

        val bytes = ByteArray(50_000) { (it * 7 % 253).toByte() }
        val id = gateway.offerFile("notes.txt", bytes)
        val title = activity.getString(R.string.file_transfer_notification_title)
        var texts = screenTexts(activity)
        waitFor {
            drawFrame(activity)
            texts = screenTexts(activity)
            title in texts
        }
        println("The offer shows: $texts")
        assertTrue("offer not shown: $texts", title in texts && "notes.txt" in texts)

        clickText(activity, activity.getString(R.string.remote_support_common_accept))
        waitFor { gateway.received().any { it == "FWD FT ACK $id 2 50000" } }
        assertTrue("no accept at the gateway: ${gateway.received()}", gateway.received().any { it.contains("FT ID FILE $id 0 notes.txt") })
        assertArrayEquals("file received", bytes, File(app.cacheDir, "ft_${id}_notes.txt").readBytes())
        drawFrame(activity)
        assertTrue("still asked: ${screenTexts(activity)}", title !in screenTexts(activity))
    }
}
