package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared one-argument lambda class; [kind] picks the body. Kind 20 is the launcher root's semantics
 * block (ModifierUtils.defaultConfig). Kinds 21 and 22 are the navigation
 * host's push and pop transition specs (NavHostContent): the content cross-fades over 700 ms.
 */
class ProtocolStatus(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind.toInt()) {
            20 -> ModifierUtils.defaultConfig(arg as SemanticsPropertyReceiver)
            21, 22 -> ContentTransform(fadeIn(tween(700)), fadeOut(tween(700)))
            else -> throw IllegalStateException("ProtocolStatus: no body for kind $kind")
        }
}
