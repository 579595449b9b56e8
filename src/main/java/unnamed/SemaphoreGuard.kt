/*
 * Runs the repository's load of the store while holding one permit of the semaphore, as a blocking
 * call that cancellation can interrupt, and returns its result.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SemaphoreGuard(val store: PageManagerStore, val repository: RepositoryRef, val semaphore: Semaphore) {
    suspend fun runGuarded(): WatchResult = this.semaphore.withPermit {
        runInterruptible { this.repository.load(this.store) }
    }
}
