package unnamed

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/*
 * Compose and string steps under the names SessionStatsUi (the in-session diagnostics panel) calls
 * them by; each hands off to the library.
 */

/** material3 Text in its default-argument form (see ph6.b). */
object TextComponents {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = ph6.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask)

    /** The same Text under the name the deploy e-mail form (ComposeHelpers3) calls it by. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, mask)
}

object FontFamilies {
    @JvmField val MONOSPACE: FontFamily = FontFamily.Monospace
}

object ShapeFactory {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    /** The same, as the deploy e-mail form's send button calls it. */
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object ColorTokens {
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape
}

object CompositionLocals {
    @JvmField val LocalContext: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
}

object PageCallback {
    /** Spacer(modifier). */
    @JvmStatic fun InfoRow(composer: Composer, modifier: Modifier) = ComposeContentRunner.invoke(composer) { Spacer(modifier) }
}

object LayoutKit {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top

    /**
     * BoxWithConstraints(modifier, contentAlignment, content); bit 1 of mask leaves the alignment at
     * its default (TopStart), bit 2 leaves propagateMinConstraints false.
     */
    @JvmStatic
    fun surface(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer,
                @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) = ComposeContentRunner.invoke(composer) {
        @Suppress("UNCHECKED_CAST")
        val body = content as Function3<BoxWithConstraintsScope, Composer, Int, Unit>
        BoxWithConstraints(
            modifier ?: Modifier,
            if ((mask and 2) != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
        ) { body(this, currentComposer, 0) }
    }
}

object BuilderAppender {
    @JvmStatic fun builderWith(prefix: String, value: Long, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)
    @JvmStatic fun appendLong(builder: StringBuilder, prefix: String, value: Long, suffix: String): StringBuilder =
        builder.append(prefix).append(value).append(suffix)
    @JvmStatic fun join(first: String, second: String): String = first + second
    /** (acc + value.hashCode()) * multiplier, the data-class hash step. */
    @JvmStatic fun combineHash(acc: Int, multiplier: Int, value: String): Int = (acc + value.hashCode()) * multiplier
    @JvmStatic fun endNodes(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = GroupEnds.endNodes(composer, first, second, third)
}

object PointerInputs {
    @JvmStatic fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)
}

object PaddingFactory {
    /** The radix check of Long.toString(radix): radix must lie in 2..36. */
    @JvmStatic fun checkRadix(radix: Int): Int {
        if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
        return radix
    }
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** padding(start, top, end, bottom). */
    @JvmStatic fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) in the default-argument form: bit k of mask leaves the k-th side at 0. */
    @JvmStatic fun paddingEachDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            (if ((mask and 1) != 0) 0f else start).dp, (if ((mask and 2) != 0) 0f else top).dp,
            (if ((mask and 4) != 0) 0f else end).dp, (if ((mask and 8) != 0) 0f else bottom).dp,
        )

    /** padding(horizontal, vertical) in the default-argument form: bit k of mask leaves the k-th value at 0. */
    @JvmStatic fun paddingSymmetricDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding((if ((mask and 1) != 0) 0f else horizontal).dp, (if ((mask and 2) != 0) 0f else vertical).dp)

    /** The same as clickable, as NetworkStatsUiKt calls it. */
    @JvmStatic
    fun clickableDefault(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    /** border(width.dp, color, shape); the colour is a packed value. */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, role, onClick); bits 0-2 of mask leave enabled, label and role at their defaults. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            if ((mask and 1) != 0) true else enabled,
            if ((mask and 2) != 0) null else onClickLabel,
            if ((mask and 4) != 0) null else role as Role?,
            onClick,
        )

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); bits 2-4 of mask leave enabled, label and role at their defaults. */
    @JvmStatic
    fun clickableWith(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: androidx.compose.foundation.Indication?,
                      enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            interactionSource, indication,
            if ((mask and 4) != 0) true else enabled,
            if ((mask and 8) != 0) null else onClickLabel,
            null,
            onClick,
        )
}
