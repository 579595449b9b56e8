/*
 * Builds a border modifier for Compose. create makes a BorderNode from the four values, and update
 * copies them onto an existing node, marking it invalidated each time. Only a change in enabled
 * clears the node's bitmap cache and cache, in a coroutine launched on the node's scope.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.launch

class BorderElement(
    private val enabled: Boolean,
    private val shape: () -> Unit,
    private val brush: BorderBrush,
    private val width: Float,
) : ModifierNodeElement<BorderNode>() {
    override fun create(): BorderNode {
        return BorderNode(
            enabled,
            shape,
            brush,
            width
        )
    }

    override fun update(node: BorderNode) {
        node.shape = shape
        node.invalidated = true
        node.brush = brush
        node.width = width
        val enabled = enabled
        // The cache reset runs after update returns, not inside it.
        if (node.enabled != enabled) {
            node.enabled = enabled
            node.coroutineScope.launch {
                node.borderBitmapCache.reset()
                node.clearCache()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderElement) return false
        // Shape is matched by reference, so a freshly created lambda makes two elements unequal.
        return enabled == other.enabled &&
            shape === other.shape &&
            brush == other.brush &&
            width == other.width
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        // a flag that is always true for this element is still part of the hash
        result = 31 * result + true.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + brush.hashCode()
        result = 31 * result + width.hashCode()
        return result
    }
}
