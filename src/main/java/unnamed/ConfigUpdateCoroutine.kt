/*
 * Holds two suspend steps for a PageManager and a FloatRef2. applyUpdate clears the manager's
 * pages, sets its width, density and busy flag, and then launches a PageScanCoroutine whose
 * completion runs ActionHandler. applyEasing writes the eased threshold into ref.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Easing as EasingCurve
import androidx.compose.runtime.State as ObservableValue

class ConfigUpdateCoroutine(
    private val owner: PageManager?,
    private val source: ObservableValue<*>?,
    private val ref: FloatRef2?,
    private val threshold: Float
) {
    suspend fun applyUpdate() {
        // owner and source must not be null; if either is, the !! fails before any page state
        // changes.
        val pm = owner!!
        val newValue = (source!!.value as Number).toFloat()
        pm.pages.clear()
        pm.maxAvailableWidth = newValue
        pm.density = threshold
        pm.isBusy.value = true
        val result = pm.scope.launch(block = PageScanCoroutine(pm, null) as suspend CoroutineScope.() -> Unit)
        result.invokeOnCompletion(ActionHandler(pm, 0))
    }

    suspend fun applyEasing(easing: EasingCurve) {
        val eased = easing.transform(threshold)
        ref!!.value = eased
    }
}
