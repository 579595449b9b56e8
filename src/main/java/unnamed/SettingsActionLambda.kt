/*
 * A no-argument click handler that launches one CommandDispatchLambda command in scope and updates
 * owner's flags. Variants 0 and 1 send commands 12 and 13 and clear pending. Any other variant
 * sets confirmed and enabled, clears started and sends command 11.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsActionLambda(
    private val variant: Byte,
    private val owner: SettingsState2,
    private val action: WssWebSocketClient,
    private val scope: CoroutineScope,
) : Function0<Unit> {
    /**
     * Variant 2 falls into the else branch.
     */
    constructor(owner: SettingsState2, action: WssWebSocketClient, scope: CoroutineScope) : this(
        2,
        owner,
        action,
        scope
    )

    override fun invoke() {
        when (variant) {
            0.toByte() -> {
                scope.launch(block = CommandDispatchLambda(action, null, 12))

                // Pending is cleared as soon as the command is launched, not when it finishes.
                owner.pending.value = false
                return
            }
            1.toByte() -> {
                scope.launch(block = CommandDispatchLambda(action, null, 13))

                owner.pending.value = false
                return
            }
            else -> {
                // All three flags are set before command 11 is launched.
                owner.setConfirmed(true)
                owner.setEnabledFlag(true)
                owner.setStarted(false)
                scope.launch(block = CommandDispatchLambda(action, null, 11))
                return
            }
        }
    }
}
