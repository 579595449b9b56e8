/*
 * Each invoke launches a TargetActionCoroutine on the scope with the holder, passing 1 when mode
 * is 0 and 0 otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchInScopeFunction(private val scope: CoroutineScope, private val holder: CommandSender, private val mode: Byte) : Function0<Unit> {

    override fun invoke() {
        scope.launch {
            when (mode.toInt()) {
                0 -> TargetActionCoroutine(holder, null, 1)
                else -> TargetActionCoroutine(holder, null, 0)
            }.run()
        }
    }
}
