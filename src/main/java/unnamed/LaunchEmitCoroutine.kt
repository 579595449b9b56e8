/*
 * Launches DeadlineCoroutine with the value and duration in host.scope and returns without waiting
 * for it.
 */
package unnamed

import kotlinx.coroutines.launch

class LaunchEmitCoroutine(
    private val host: Host,
    private val durationMillis: Long
) {
    suspend operator fun invoke(value: Any?) {
        host.scope.launch {
            DeadlineCoroutine(value, host, durationMillis)()
        }
    }
}
