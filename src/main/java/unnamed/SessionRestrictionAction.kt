/*
 * A no-argument callback that updates a settings view model and then launches a TrialEndJob in the
 * given scope with the web socket client and block. Case 0 turns loading off and records a pending
 * name; the other cases hide the dialog. Each case gives the job a different case id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionRestrictionAction(viewModel: SettingsState2, scope: CoroutineScope, state: WssWebSocketClient, block: Function0<Any?>, caseId: Byte) : Function0<Any?> {
    @JvmField
    val caseId: Byte
    @JvmField
    val viewModel: SettingsState2
    @JvmField
    val scope: CoroutineScope
    @JvmField
    val state: WssWebSocketClient
    @JvmField
    val block: Function0<Any?>

    init {
        this.caseId = caseId
        this.viewModel = viewModel
        this.scope = scope
        this.state = state
        this.block = block
    }

    override fun invoke(): Any? {
        val block = this.block
        val state = this.state
        val viewModel = this.viewModel

        when (caseId) {
            0.toByte() -> {
                viewModel.setLoading(false)
                // Set before the launch, so the value is already in place when the job runs.
                viewModel.pendingName = "MOBILE_SESSION_COUNT_RESTRICTION"
                val job = TrialEndJob(state, block, null, 4.toByte())
                this.scope.launch(block = job)
            }
            1.toByte() -> {
                viewModel.dialogVisible.setValue(false)
                val job = TrialEndJob(state, block, null, 3.toByte())
                this.scope.launch(block = job)
            }
            else -> {
                viewModel.dialogVisible.setValue(false)
                val job = TrialEndJob(state, block, null, 0.toByte())
                this.scope.launch(block = job)
            }
        }

        return Unit
    }
}
