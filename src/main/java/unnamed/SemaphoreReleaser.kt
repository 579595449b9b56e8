/*
 * Wraps one Mutex in two helpers that release it in finally: one suspends until the lock is free,
 * the other tries once and tells the block whether it got the lock. getCount reads counterHolder's
 * payload as an AtomicInteger.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class SemaphoreReleaser(tag: String?) {
    val mutex = Mutex()
    val counterHolder = MultiRoleHolder(9)
    val flow = kotlinx.coroutines.flow.flow(
        ListAction(2, null, 3)
    )

    fun getCount(): Int? = (counterHolder.payload as AtomicInteger).get()

    suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        try {
            return block()
        } finally {
            mutex.unlock()
        }
    }

    suspend fun <T> withTryLock(block: suspend (Boolean) -> T): T {
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            // Unlocking a Mutex this caller does not hold throws, so the unlock happens only after
            // a successful tryLock.
            if (acquired) {
                mutex.unlock()
            }
        }
    }
}
