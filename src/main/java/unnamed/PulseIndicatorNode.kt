/*
 * Draws a translucent overlay on top of its content to show interaction state: 0.3 alpha of the
 * base color while pressed, 0.1 while hovered or focused, and nothing otherwise. Pressed wins over
 * hover and focus. Attaching launches an editor coroutine given this node.
 */
package unnamed

import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as NodeDrawScope
import kotlinx.coroutines.launch

class PulseIndicatorNode(
    val chatInput: ChatInput
) : ModifierNode(), Observer {
    var isPressed: Boolean = false

    var isHovered = false
    var isFocused = false

    override fun onAttach() {
        coroutineScope.launch(
            block = EditorCoroutine(
                8,
                this,
            )
        )
    }

    override fun onEvent(drawScope: NodeDrawScope) {
        drawScope.drawContent()
        val canvas = drawScope.canvasScope
        if (isPressed) {
            drawScope.drawRect(
                color = ColorUtils.withAlpha(0.3f, ColorUtils.BASE),
                size = canvas.size
            )
        } else if (isHovered || isFocused) {
            drawScope.drawRect(
                color = ColorUtils.withAlpha(0.1f, ColorUtils.BASE),
                size = canvas.size
            )
        }
    }
}
