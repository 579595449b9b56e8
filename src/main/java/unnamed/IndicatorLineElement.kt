/*
 * Describes a text field's indicator line as a modifier element. create builds the node once with
 * all seven values. update runs when a new element differs by equals, and copies only the changed
 * values into the live node. Changes to drawn values request one redraw at the end, a new
 * interaction source restarts the node's watch job, and a new shape also clears the node's
 * modifierNodeCache.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

internal data class IndicatorLineElement(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
    private val textFieldShape: Shape?,
    private val focusedIndicatorLineThickness: Dp = 2.dp,
    private val unfocusedIndicatorLineThickness: Dp = 1.dp,
) : ModifierNodeElement<IndicatorLineNode>() {
    /**
     * The thicknesses are not node constructor arguments, so they are assigned right after
     * construction.
     */
    override fun create(): IndicatorLineNode =
        IndicatorLineNode(enabled, isError, interactionSource, colors, textFieldShape).apply {
            focusedThickness = focusedIndicatorLineThickness
            unfocusedThickness = unfocusedIndicatorLineThickness
        }

    override fun update(node: IndicatorLineNode) {
        // The flag accumulates over all checks, so several changes cost a single invalidateDraw.
        var invalidateDraw = false
        if (node.enabled != enabled) {
            node.enabled = enabled
            invalidateDraw = true
        }
        if (node.isError != isError) {
            node.isError = isError
            invalidateDraw = true
        }
        // The source is compared by identity. The old job is cancelled before a new one watches
        // the new source in the node's coroutineScope. This change alone does not trigger a
        // redraw.
        if (node.interactionSource !== interactionSource) {
            node.interactionSource = interactionSource
            node.job?.cancel()
            node.job = node.coroutineScope.launch {
                node.interactionSource.let { node.watch(it) }
            }
        }
        if (node.colors != colors) {
            node.colors = colors
            invalidateDraw = true
        }
        if (node.textFieldShape != textFieldShape) {
            if (node.textFieldShape != textFieldShape) {
                node.textFieldShape = textFieldShape
                node.modifierNodeCache.invalidate()
            }
            invalidateDraw = true
        }
        if (node.focusedThickness != focusedIndicatorLineThickness) {
            node.focusedThickness = focusedIndicatorLineThickness
            invalidateDraw = true
        }
        if (node.unfocusedThickness != unfocusedIndicatorLineThickness) {
            node.unfocusedThickness = unfocusedIndicatorLineThickness
            invalidateDraw = true
        }
        if (invalidateDraw) node.invalidateDraw()
    }
}
