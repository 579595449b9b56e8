package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.MutableState

/**
 * Shared lambda class; [kind] picks the body. Kind 6 (one argument) writes the value into
 * [state] (ProfileSheetContent's search query). Kind 8 (two arguments: the transition scope and
 * the swipe edge) is the navigation host's predictive-back pop transition (NavHostContent): the
 * revealed screen fades in while the leaving one shrinks to 70 %.
 */
class StateSetter(private val state: Any?, private val kind: Byte) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    constructor(kind: Byte) : this(null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            6 -> (state as MutableState<Any?>).value = arg
            else -> throw IllegalStateException("StateSetter: no one-argument body for kind $kind")
        }
        return Unit
    }

    override fun invoke(scope: Any?, swipeEdge: Any?): Any? =
        when (kind.toInt()) {
            8 -> ContentTransform(fadeIn(spring(dampingRatio = 1.0f, stiffness = 1600.0f)), scaleOut(targetScale = 0.7f))
            else -> throw IllegalStateException("StateSetter: no two-argument body for kind $kind")
        }
}
