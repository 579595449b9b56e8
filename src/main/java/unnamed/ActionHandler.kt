/*
 * Turns one callback into one of several PageManager reactions, picked by the kind byte fixed at
 * construction: it clears a flag, records a pending selection, or launches a coroutine on the
 * manager's scope.
 */
package unnamed

import kotlinx.coroutines.launch

internal class ActionHandler(
    private val viewModel: PageManager,
    private val kind: Byte,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind.toInt()) {
            0 -> viewModel.isBusy.value = false
            // Kinds 1 and 2 both read the argument as a Number and pass its Int value on; they
            // differ only in the trailing selector given to RetryLoopCoroutine.
            1 -> viewModel.scope.launch(block = RetryLoopCoroutine(viewModel, (p1 as Number).toInt(), null, 7))
            2 -> viewModel.scope.launch(block = RetryLoopCoroutine(viewModel, (p1 as Number).toInt(), null, 8))
            3 -> {
                viewModel.scope.launch(block = CoroutineBlock2(viewModel, p1 as String, null, 4))
                viewModel.isRotating.value = false
            }
            4 -> {
                viewModel.pendingSelection.value = PendingSelection(p1 as String)
                viewModel.isEditing.value = false
                viewModel.isDragging.value = true
            }
            else -> {
                // Every kind outside 0 to 4 lands here and expects an ItemCount; any other
                // argument type throws ClassCastException.
                viewModel.scope.launch(block = CoroutineBlock2(viewModel, p1 as ItemCount, null, 5))
                viewModel.isCropping.value = false
            }
        }
    }
}
