package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref.BooleanRef as ku4
import kotlin.jvm.internal.Ref

/** Applies an update to the cached data during initialization, writing it out only when it changed. */
public class DataStoreUpdater(
  public val updateLock: Mutex,
  public val initializationComplete: ku4,
  public val cachedData: Ref.ObjectRef<Any?>,
  public val storageConnector: kw0,
) {
  public suspend fun updateData(transform: kv0): Any? {
    // The lock keeps concurrent updates from interleaving their read, transform and write.
    return updateLock.withLock {
      // Check that InitializerApi.updateData is only called before initialization completed.
      check(!initializationComplete.element) {
        "InitializerApi.updateData should not be called after initialization is complete."
      }

      val curT: Any? = cachedData.element
      val newData = transform(curT)

      // An equal result skips the storage write entirely.
      if (newData != cachedData.element) {
        // Storage is written before the cache, so a failing write leaves the cache on the old
        // value.
        storageConnector.i(newData, false)
        cachedData.element = newData
      }
      cachedData.element
    }
  }
}
