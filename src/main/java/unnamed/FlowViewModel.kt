package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A view model whose screen state is a flow, as the nav host's shared content lambdas take it
 * (ScreenContentLambda3: the report form's and the unattended installer's view models).
 * BaseViewModel and StateViewModel2 give their state flow.
 */
interface FlowViewModel {
    fun state(): StateFlow<*>
}
