/*
 * Routes each LoadingState emission into the view model's screen state according to mode: the
 * count, the device list or the group list, plus the loading flag for devices. Device and group
 * failures launch a ViewModelTask with a FailureA message on the view model's scope.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Applies loading results to the UI state of [viewModel]; [mode] selects which result is collected
 * (0: count, 1: devices, 2: groups).
 */
class LoadStateCollector(
    val mode: Byte,
    val viewModel: StateViewModel2,
) : suspend (LoadingState) -> Unit {
    override suspend fun invoke(state: LoadingState) {
        when (mode.toInt()) {
            0 -> {
                // Mode 0 handles only LoadingStateA; loading and error states leave the screen
                // state unchanged.
                if (state is LoadingStateA) {
                    // update reapplies the copy if another writer changes the state at the same
                    // time, so no concurrent change is lost.
                    viewModel.uiState().update { screenState -> (screenState as ScreenState).copy(maxTries = (state.data as Number).toInt()) }
                }
            }
            1 -> {
                when (state) {
                    is LoadingStateB -> viewModel.uiState().update { screenState -> (screenState as ScreenState).copy(isLoading = true) }
                    is LoadingStateA -> viewModel.uiState().update { screenState -> (screenState as ScreenState).copy(users = state.data as List<Nothing>, isLoading = false) }
                    is LoadingStateC -> {
                        viewModel.uiState().update { screenState -> (screenState as ScreenState).copy(isLoading = false) }
                        // A null error message falls back to a fixed text.
                        val msg = state.error.message ?: "Failed to load devices"
                        ScopeUtils.scopeOf(viewModel).launch(block = ViewModelTask(viewModel, FailureA(msg), null, 4))
                    }
                    else -> Errors2.noWhenBranchMatched()
                }
            }
            else -> {
                // Every mode other than 0 and 1 takes this branch. Here a LoadingStateB changes
                // nothing, and the loading flag is never touched.
                when (state) {
                    is LoadingStateA -> viewModel.uiState().update { screenState -> (screenState as ScreenState).copy(groups = state.data as List<Nothing>) }
                    is LoadingStateC -> {
                        val msg = state.error.message ?: "Failed to load groups"
                        ScopeUtils.scopeOf(viewModel).launch(block = ViewModelTask(viewModel, FailureA(msg), null, 4))
                    }
                    is LoadingStateB -> { }
                    else -> Errors2.noWhenBranchMatched()
                }
            }
        }
    }
}
