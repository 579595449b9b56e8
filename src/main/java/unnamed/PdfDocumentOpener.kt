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

public class PdfDocumentOpener(public val kind: Byte) : ValueProvider2, ParcelWriter, el7 {
    public constructor(ge: SwitchedTask) : this(4)

    suspend fun openDocument(bytes: ByteArray): Any {
        // Documents are opened one at a time under the SDK's shared lock
        val mutex: Mutex = ZPDFDocument.f
        mutex.lock(null)
        // The lock is taken outside try, so finally only releases a lock this call holds. An
        // exception from the ZPDFDocument constructor still releases it.
        try {
            return ZPDFDocument(null, bytes)
        } finally {
            mutex.unlock(null)
        }
    }

    override fun b(parcel: ClassLoader, parent: File, fileName: File, validate: Boolean): Boolean
            = ClassLoaderUtils.loadDexFile(parcel, parent, fileName, validate, ResourceCache(8.toByte()), "path", EventListener2(9.toByte()))

    fun setDisplayBounds(view: View, outRect: Rect) {
        val dm: DisplayMetrics = view.resources.displayMetrics
        // The bounds use the full display size rather than the view's own size, and the origin is
        // always (0, 0).
        outRect.set(0, 0, dm.widthPixels, dm.heightPixels)
    }

    fun noOp(attachedView: AttachedView, vh: Int, height: Int) {}

    @Throws(IOException::class)
    override fun e(task: Task<*>): Any? {
        // On success the result is returned as a Bundle. Any failure becomes an IOException with
        // task.g() as its cause.
        if (task.j()) {
            return task.h() as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: ${task.g()}"
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.g())
    }

    override fun g(context: ClassLoader, documentIds: HashSet<*>) {
        ComposeUiHelpers.applyAll(context, documentIds, PriorityConfigProvider(9.toByte()))
    }

    public override fun toString(): String {
        return when (kind.toInt()) {
            2 -> {
                // For example, a hash code of 255 gives "CreationExtras.Key@ff<...>".
                val hexCode = hashCode().toString(16)
                BitmapLogMessages.concat("CreationExtras.Key@", hexCode, "<", su4.a(Bundle::class.java).f(), ">")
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
