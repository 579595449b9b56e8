/*
 * Kinds 0, 3 and 6 mark the owner pending and release its mutex; every other kind cancels it.
 */
package unnamed

suspend fun unlockTask(kind: Byte, owner: LockedDensity) {
    when (kind) {
        0.toByte(), 3.toByte(), 6.toByte() -> {
            owner.pending = true
            // The isLocked check avoids unlocking an unlocked Mutex, which throws.
            if (owner.mutex.isLocked) {
                owner.mutex.unlock()
            }
        }

        else -> {
            owner.cancel()
        }
    }
}
