package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The device group filter sheet (DateFormatter.ShowGroupFilterSheet) under the shrunk names it
 * builds its effects by; each holds only the kind that sheet builds.
 */

/** Kind 0: loads the device groups when the sheet opens. */
class m91(
    private val viewModel: DeviceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 0) { "m91 kind $kind is not built by the app" }
        viewModel.onIntent(LoadGroups)
    }
}

/** Kind 0: fades the sheet's content in (progress 0 -> 1). */
class n91(
    private val progress: Animatable<Float, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 0) { "n91 kind $kind is not built by the app" }
        progress.animateTo(1f, tween(300))
    }
}

