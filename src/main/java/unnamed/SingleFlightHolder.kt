/*
 * Holds an initially null atomic reference next to a coroutine Mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicReference

class SingleFlightHolder {
    val reference: AtomicReference<Any?> = AtomicReference(null)
    val mutex: Mutex = Mutex()
}
