package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine EventDispatcher launches for the note editor's scroll-to-cursor effect
 * (ReloadAction): kind 0 runs [block] (the screen's scroll callback).
 */
class ReloadCoroutine(
    private val block: Function0<kotlin.Unit?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block.invoke()
    }
}

/** The note editor's effects as EventDispatcher takes them (any of the EditorAction.kt effect objects). */
typealias AbstractInputHandler = Any
