/*
 * Holds a disk cache and offers two operations on it under its lock: emptying it entirely, or
 * dropping the single entry stored under the SHA-256 hex of a string.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem as FileSystemBase
import okio.Path as FilePath

/**
 * Wraps a disk cache; entries are stored under the SHA-256 hex of their key.
 */
class SessionCacheHolder(
    maxSize: Long,
    val fileSystem: FileSystemBase,
    filePath: FilePath,
    dispatcher: CoroutineDispatcher,
) {

    val cache = DiskEntryCache(maxSize, fileSystem, filePath, dispatcher)

    fun clear() {
        synchronized(cache) {
            cache.initialize()
            // Snapshot first, removing entries changes the map
            for (entry in cache.entries.values.toTypedArray()) {
                cache.removeEntry(entry)
            }
            cache.trimFailed = false
        }
    }

    fun invalidate(str: String) {
        // Any string maps to 64 lowercase hex characters before validateKey sees it.
        val key = str.encodeUtf8().sha256().hex()
        synchronized(cache) {
            cache.checkNotClosed()
            DiskEntryCache.validateKey(key)
            cache.initialize()
            val entry = cache.entries[key]
            if (entry != null) {
                cache.removeEntry(entry)
                // trimFailed is reset only if this removal brought size back within maxSize.
                if (cache.size <= cache.maxSize) {
                    cache.trimFailed = false
                }
            }
        }
    }
}
