/*
 * Wraps a coroutine semaphore with the given permits; every instance equals every other, whatever
 * the permit count.
 */
package unnamed

import kotlinx.coroutines.sync.Semaphore

class ConcurrencyLimit(permits: Int) {
    val semaphore: Semaphore = Semaphore(permits)
    override fun equals(other: Any?): Boolean = other is ConcurrencyLimit
    override fun hashCode(): Int = ConcurrencyLimit::class.java.hashCode()
}
