package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Runs the slider sync inside its own [coroutineScope], so this returns only once
 * all of its child coroutines have finished.
 */
suspend fun scopedActionTask(
    first: Any?,
    second: Any?,
    block: ProgressController,
    config: ComposeLayout,
    scale: Float
) {
    coroutineScope {
        // A failure in any child cancels its siblings and is rethrown from this call.
        SliderValueSync(first, second, block, config, scale)
    }
}
