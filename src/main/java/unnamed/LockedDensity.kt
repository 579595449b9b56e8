/*
 * Delegates DensityConverter to delegate and implements ScopedDensity's release waits with a
 * mutex. acquire locks it and resets both flags, cancel marks the wait cancelled and unlocks it,
 * and waiters block by locking and unlocking it.
 */
package unnamed

import androidx.compose.ui.unit.Density as DensityConverter
import kotlinx.coroutines.sync.Mutex
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope as ScopedDensity

internal class LockedDensity(private val delegate: DensityConverter) : ScopedDensity, DensityConverter by delegate {
    private val mutex = Mutex()
    var cancelled: Boolean = false
    internal var pending: Boolean = false

    suspend fun acquire() {
        mutex.lock()
        cancelled = false
        pending = false
    }

    // Waits until the held lock is released by cancel(), unless already finished.
    suspend fun waitForRelease(): Boolean {
        // The wait is skipped once either flag is already set.
        if (!cancelled && !pending) {
            mutex.lock()
            mutex.unlock()
        }
        return cancelled
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException()
    }

    override suspend fun tryAwaitRelease(): Boolean {
        waitForRelease()
        // The cancelled result of the wait is ignored; only pending decides the answer.
        return pending
    }

    fun cancel() {
        cancelled = true
        // The isLocked check keeps unlock from throwing when cancel runs without a held lock.
        if (mutex.isLocked) mutex.unlock()
    }
}
