/*
 * Holds an atomic pending reference and a mutex. runScoped runs a block for a holder inside a
 * fresh coroutineScope through RunScopedBlock and returns its result.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex

class ScopedMutexHolder {
    companion object {
        @JvmStatic
        suspend fun runScoped(holder: ScopedMutexHolder, block: (CoroutineScope) -> Unit): Any? {
            return coroutineScope(RunScopedBlock(holder, block, null))
        }
    }

    val pending = AtomicReference<Any>()
    val lock = Mutex()
}
