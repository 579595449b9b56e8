package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that sends [effect] from [viewModel] to its screen. */
class EmitEffectTask(
    val viewModel: StateViewModel2<*>,
    val effect: Any,
    continuation: Continuation<*>?,
    val kind: Number,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.send(effect)
    }
}
