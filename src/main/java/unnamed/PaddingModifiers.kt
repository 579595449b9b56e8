/*
 * Wraps Compose's padding and clickable modifiers for callers that pass dp sizes as plain Floats
 * and a bit mask in place of omitted arguments. Each Float becomes a Dp through the dp extension
 * and goes to Modifier.padding unchanged. Masked forms test each argument's bit through given and
 * use 0 dp, true or null when the bit is set. LayoutModifiers adds no logic of its own: each of
 * its members forwards to a PaddingModifiers member or to Modifier.padding, so the mask rules here
 * hold for both objects.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Outlined padding and clickable modifiers, with sizes in dp as plain floats. The forms that end in
 * an Int mask are the library's default-argument calls: a set bit (bit k for the k-th value
 * argument) leaves that argument at the library's default (0 dp, enabled, no label, no role).
 */
object PaddingModifiers {
    /**
     * True when bit number bit of mask is clear, meaning the caller supplied that argument. For
     * mask 2 (binary 10), bit 0 gives true and bit 1 gives false. Shifts of 32 or more wrap, since
     * ushr uses only the low five bits of the shift count.
     */
    internal fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /**
     * Pads all four sides by one value; paddingAll below builds the same modifier.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /**
     * Horizontal goes to start and end, vertical to top and bottom; paddingSymmetric builds the
     * same modifier.
     */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    @JvmStatic fun padding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun withPadding(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with its default mask. */
    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(if (given(mask, 0)) horizontal.dp else 0.dp, if (given(mask, 1)) vertical.dp else 0.dp)
    /**
     * Mask bit 0 stands for horizontal and bit 1 for vertical, as in paddingHorizontal.
     * paddingSymmetric(m, 8f, 4f, 2) gives 8 dp horizontally and 0 dp vertically, whatever
     * vertical holds.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHorizontal(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        paddingHorizontal(modifier, horizontal, vertical, mask)

    /** padding(start, top, end, bottom) with its default mask. */
    @JvmStatic fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (given(mask, 0)) start.dp else 0.dp, if (given(mask, 1)) top.dp else 0.dp,
            if (given(mask, 2)) end.dp else 0.dp, if (given(mask, 3)) bottom.dp else 0.dp,
        )
    /**
     * Bits 0 to 3 stand for start, top, end and bottom, as in paddingSides. Mask 5 (binary 0101)
     * drops start and end, so paddingDefault(m, 1f, 2f, 3f, 4f, 5) pads 0, 2, 0 and 4 dp.
     */
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        paddingSides(modifier, start, top, end, bottom, mask)

    /** clickable(enabled, onClickLabel, role, onClick) with its default mask; role is a Role or null. */
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (given(mask, 0)) enabled else true,
            onClickLabel = if (given(mask, 1)) label else null,
            role = if (given(mask, 2)) role as Role? else null,
        ) { onClick.invoke() }

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick) with its default mask. */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource as MutableInteractionSource?, indication as Indication?,
            enabled = if (given(mask, 2)) enabled else true,
            onClickLabel = if (given(mask, 3)) label else null,
        ) { onClick.invoke() }
}

/** The same modifiers under the other names the shrunk code uses for them. */
object LayoutModifiers {
    /**
     * paddingAll below calls this same one-value member, which builds the same modifier as
     * PaddingModifiers.paddingAll.
     */
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = PaddingModifiers.padding(modifier, all)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = PaddingModifiers.padding(modifier, all)
    /**
     * Both paddingSymmetric and paddingHV use the unmasked two-value padding.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        PaddingModifiers.padding(modifier, horizontal, vertical)
    @JvmStatic fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        PaddingModifiers.padding(modifier, horizontal, vertical)
    /**
     * paddingSymmetricDefault, paddingSym and symmetricPaddingDefault all reach paddingHorizontal,
     * with bit 0 for horizontal and bit 1 for vertical.
     */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingModifiers.paddingHorizontal(modifier, horizontal, vertical, mask)
    @JvmStatic fun paddingSym(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingModifiers.paddingHorizontal(modifier, horizontal, vertical, mask)
    /**
     * paddingEdges, paddingEdgesDefault and edgePaddingDefault all reach paddingSides, with bits 0
     * to 3 for start, top, end and bottom.
     */
    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingModifiers.paddingSides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingEdgesDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingModifiers.paddingSides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun symmetricPaddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        PaddingModifiers.paddingHorizontal(modifier, horizontal, vertical, mask)
    @JvmStatic fun edgePaddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        PaddingModifiers.paddingSides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun paddingFromValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun paddingValues(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    /**
     * clickableDefault and clickableSimple both reach PaddingModifiers.clickable. Bit 0 masks
     * enabled (then true), bit 1 the label (then null) and bit 2 the role (then null). An unmasked
     * role must be a Role or null, or the cast throws ClassCastException; onClick's return value
     * is dropped.
     */
    @JvmStatic fun clickableDefault(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        PaddingModifiers.clickable(modifier, enabled, label, role, onClick, mask)
    @JvmStatic fun clickableSimple(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        PaddingModifiers.clickable(modifier, enabled, label, role, onClick, mask)
    /**
     * Only bits 2 and 3 are read, for enabled and the label. The interaction source and indication
     * are cast and passed as given whatever bits 0 and 1 hold.
     */
    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: Any?, indication: Any?, enabled: Boolean, label: String?, onClick: Function0<*>, mask: Int,
    ): Modifier = PaddingModifiers.clickable(modifier, interactionSource, indication, enabled, label, onClick, mask)
}
