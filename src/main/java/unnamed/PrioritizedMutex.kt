/*
 * Holds a mutex together with the currently running mutation, so a new mutation can cancel a
 * running one of lower or equal priority. enqueueMutation swaps in the new job with
 * compare-and-set. runMutation starts a MutationScopeBlock for a block at Default priority, in a
 * fresh coroutine scope that runs on the caller's continuation.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as MutationPriority
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class PrioritizedMutex {
    @JvmField
    val currentMutation = AtomicReference<ScopedJob?>(null)

    @JvmField
    val mutex: Mutex = Mutex()

    // Replaces the running mutation and cancels it, unless the running one has a higher priority.
    fun enqueueMutation(mutation: ScopedJob) {
        while (true) {
            val currentMutation = this.currentMutation
            val currentJob = currentMutation.get()
            // Equal priority does not throw, so a new mutation replaces a running one of the same
            // priority. Under MutatePriority ordering, a Default mutation arriving while a
            // UserInput one runs throws instead.
            if (currentJob != null && mutation.priority.compareTo(currentJob.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // While the slot still holds currentJob, a failed compare-and-set is retried. Once
            // another thread has changed the slot, the outer loop rereads it and checks priority
            // again.
            do {
                if (currentMutation.compareAndSet(currentJob, mutation)) {
                    if (currentJob != null) {
                        // The previous job is cancelled only after the swap succeeded, so a single
                        // caller cancels it.
                        currentJob.job.cancel(InterruptedMutationException("Mutation interrupted", 0))
                    }
                    return
                }
            } while (currentMutation.get() === currentJob)
        }
    }

    companion object {
        // Runs the block in a new coroutine scope on behalf of the given continuation.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun runMutation(mutex: PrioritizedMutex, block: MutationBlock, continuation: SuspendLambdaBase): Any? {
            val scoped: suspend () -> Any? = {
                coroutineScope(MutationScopeBlock(MutationPriority.Default, mutex, block, null) as suspend CoroutineScope.() -> Any?)
            }
            // Starts without dispatch. It returns COROUTINE_SUSPENDED when the block suspends, and
            // otherwise the block's result directly.
            return scoped.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
