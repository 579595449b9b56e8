/*
 * Runs one of four actions on host.flowHolder, chosen by kind. Kind 0 measures elapsed time for
 * the TimeoutValue it is passed, and kind 1 dispatches a UserInputAction. Kind 2 schedules
 * timeoutMillis with true, and any other kind schedules it with false.
 */
package unnamed

import androidx.compose.foundation.MutatePriority as InputMode

class SessionTimeoutLambda(
    private val host: SessionHost,
    private val timeoutMillis: Long,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    /**
     * This gives kind 0 and a timeout of 0, and kind 0 never reads the timeout.
     */
    constructor(host: SessionHost) : this(host, 0L, 0)

    override suspend fun invoke(arg: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                // This variant takes its value from the argument, not from the constructor
                return SuspendTimer.measureElapsedTime(host.flowHolder, (arg as TimeoutValue).value)
            }
            1.toByte() -> {
                // The action is dispatched at user-input priority.
                host.flowHolder.dispatch(InputMode.UserInput, UserInputAction(timeoutMillis, null))
                return Unit
            }
            2.toByte() -> {
                host.flowHolder.schedule(timeoutMillis, true)
                return Unit
            }
            else -> {
                host.flowHolder.schedule(timeoutMillis, false)
                return Unit
            }
        }
    }
}
