package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Padding, border and clickable modifiers under the shrunk code's names, sizes in dp as plain
 * floats. The forms that end in an Int mask are the library's default-argument calls: bit k set
 * leaves the k-th value argument at the library's default.
 */
object yb {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /** padding(values). */
    @JvmStatic fun H(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** padding(all). */
    @JvmStatic fun I(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(horizontal, vertical). */
    @JvmStatic fun J(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with its default mask. */
    @JvmStatic fun K(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (given(mask, 0)) horizontal.dp else 0.dp, if (given(mask, 1)) vertical.dp else 0.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic fun L(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with its default mask. */
    @JvmStatic fun M(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (given(mask, 0)) start.dp else 0.dp, if (given(mask, 1)) top.dp else 0.dp,
            if (given(mask, 2)) end.dp else 0.dp, if (given(mask, 3)) bottom.dp else 0.dp,
        )

    /** PaddingValues(horizontal, vertical) with its default mask. */
    @JvmStatic fun f(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(if (given(mask, 0)) horizontal.dp else 0.dp, if (given(mask, 1)) vertical.dp else 0.dp)

    /** border(width, color, shape); the colour as its packed value. */
    @JvmStatic fun i(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** border(width, color, shape). */
    @JvmStatic fun i(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask; role is a Role or null. */
    @JvmStatic fun q(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (given(mask, 0)) enabled else true,
            onClickLabel = if (given(mask, 1)) label else null,
            role = if (given(mask, 2)) role as Role? else null,
        ) { onClick.invoke() }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its default mask (role is never set). */
    @JvmStatic fun o(
        modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource as MutableInteractionSource?,
            if (given(mask, 1)) indication as Indication? else null,
            enabled = if (given(mask, 2)) enabled else true,
            onClickLabel = if (given(mask, 3)) label else null,
        ) { onClick.invoke() }
}
