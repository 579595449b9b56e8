/*
 * Collects small helpers: a document opener that holds a shared lock, a display-bounds filler, and
 * a toString that varies by kind. The companion holds a shared kind-8 instance and a settable
 * current instance.
 */
package unnamed

import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import com.google.android.gms.tasks.Task
import com.zoho.pdfsdk.ZPDFDocument
import java.io.File
import java.io.IOException
import kotlinx.coroutines.sync.Mutex

public class PdfDocumentOpener(public val kind: Byte) {

    suspend fun openDocument(bytes: ByteArray): Any {
        // Documents are opened one at a time under the SDK's shared lock
        val mutex: Mutex = ZPDFDocument.documentMutex
        // unlock sits in finally, so a constructor that throws still releases the lock for the
        // next caller.
        mutex.lock(null)
        try {
            return ZPDFDocument(null, bytes)
        } finally {
            mutex.unlock(null)
        }
    }

    fun setDisplayBounds(view: View, outRect: Rect) {
        val dm: DisplayMetrics = view.resources.displayMetrics
        // For a 1080 by 2400 display, this sets the rect to left 0, top 0, right 1080, bottom
        // 2400.
        outRect.set(0, 0, dm.widthPixels, dm.heightPixels)
    }

    public override fun toString(): String {
        return when (kind.toInt()) {
            2 -> {
                // For a hash of 255, this yields CreationExtras.Key@ff<Bundle>.
                val hexCode = hashCode().toString(16)
                BitmapLogMessages.concat("CreationExtras.Key@", hexCode, "<", Bundle::class.simpleName, ">")
            }
            3 -> "ReusedSlotId"
            else -> super.toString()
        }
    }

    companion object {
        // Companion singleton instance
        @JvmField
        val shared: PdfDocumentOpener = PdfDocumentOpener(8.toByte())

        @JvmField
        var current: PdfDocumentOpener? = null
    }
}
