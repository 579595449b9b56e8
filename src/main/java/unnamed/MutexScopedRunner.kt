/*
 * Runs a suspending action under the owner's mutex for the calling coroutine's job. The job is
 * wrapped with the lifecycle value and handed to enqueueMutation before the lock is taken. After
 * the action, on success or failure, the owner's current mutation is cleared and the lock
 * released.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as InputMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class MutexScopedRunner(
    private val lifecycle: InputMode,
    private val registry: PrioritizedMutex,
    private val action: suspend () -> Any?
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The scope must carry a Job, or the cast throws before anything is queued or locked.
        val job = scope.coroutineContext.get(Job.Key) as Job
        val scopedJob = ScopedJob(lifecycle, job)
        val owner = registry
        owner.enqueueMutation(scopedJob)
        val mutex: Mutex = owner.mutex
        mutex.lock(null)
        try {
            val result = action()
            val current = owner.currentMutation
            // Clears the current mutation only while it is still this one
            while (!current.compareAndSet(scopedJob, null) && current.get() === scopedJob) {
            }
            mutex.unlock(null)
            return result
        } catch (e: Throwable) {
            val current = owner.currentMutation
            while (!current.compareAndSet(scopedJob, null) && current.get() === scopedJob) {
            }
            mutex.unlock(null)
            throw e
        }
    }
}
