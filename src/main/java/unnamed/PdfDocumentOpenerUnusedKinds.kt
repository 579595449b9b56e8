package unnamed

import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.IOException

/**
 * The members of [PdfDocumentOpener] that belong to the library kinds no caller in the tree builds
 * (the split-install dex loader, the messaging RPC result, the document-id hook, the gesture
 * exclusion base and the SwitchedTask constructor), with the interfaces they implemented
 * (ValueProvider2, ParcelWriter, el7). Lines unchanged; kept out of the build. PdfDocumentOpener
 * keeps kind 6 (the companion of ZPDFDocument: openDocument) and its toString.
 */
class PdfDocumentOpenerUnusedKinds(public val kind: Byte) : ValueProvider2, ParcelWriter, el7 {
    public constructor(ge: SwitchedTask) : this(4)

    override fun b(parcel: ClassLoader, parent: File, fileName: File, validate: Boolean): Boolean
            = ClassLoaderUtils.loadDexFile(parcel, parent, fileName, validate, ResourceCache(8.toByte()), "path", EventListener2(9.toByte()))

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
}
