package unnamed

/**
 * The part of WriteFileOrInviteCoroutine that no caller in the tree builds: DataStore's file write
 * (write the value through the serializer, sync, report a missing parent directory); kept out of
 * the build.
 */
class WriteFileOrInviteCoroutineUnusedParts {
    private val holder: FileHolder?
    private val body: Any?

    /**
     * Use this constructor only with runWriteFile, because runInvite needs def and fails with a
     * NullPointerException without it.
     */
    constructor(holder: FileHolder, body: Any?) {
        this.holder = holder
        this.body = body
    }

    suspend fun runWriteFile() {
        val file = holder!!.file
        try {
            val stream = java.io.FileOutputStream(file)
            stream.use { out ->
                Shared.writeTo(body, StreamSink(out))
                // Forces the written bytes to the storage device before use() closes the stream,
                // which happens even if writing throws.
                out.fd.sync()
            }
        } catch (e: java.io.FileNotFoundException) {
            // The failure is reported with the parent directory path, which is often the part that
            // is missing.
            throw FileErrors.wrapNotFound(file.getParent(), e)
        }
    }
}
