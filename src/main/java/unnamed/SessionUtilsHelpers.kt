@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.view.View
import androidx.compose.foundation.Indication
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Typography
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.mutableStateOf

/*
 * Compose, Coil and View steps under the names SessionUtils.kt (and the files beside it) call
 * them by; each hands the work to the library or to the shrunk-name helpers that already do.
 */

/** The interaction source a clickable row remembers. */
typealias PressSource = MutableInteractionSource

/** The material3 type scale read from LocalTypography. */
typealias TypeScale = Typography

/** The profile header's name style. */
val Typography.headerText: TextStyle get() = titleMedium

/** The profile header's second line. */
val Typography.subtitleText: TextStyle get() = bodyMedium

/** The current value of a composition local, read at this composer. */
fun <T> Composer.currentValue(local: CompositionLocal<T>): T = consume(local)

/** Composer steps of the node-emitting code. */
object ComposeRuntime {
    /** Updater.set: applies setter to the current node when value changed. */
    @JvmStatic
    fun update(composer: Composer, setter: Function2<*, *, *>, value: Any?) = ComposeUiHelpers.setComposerValue(composer, setter, value)

    /** The step after the key hash is set. */
    @JvmStatic
    fun finishKey(composer: Composer) = ComposeUiHelpers.registerEmptyObserver(composer)

    /** stringResource(id). */
    @JvmStatic
    fun stringRes(composer: Composer, id: Int): String = ComposeUpdater.stringResource(composer, id)

    /** mutableStateOf(value). */
    @JvmStatic
    fun stateOf(value: Any?): MutableState<*> = mutableStateOf(value)
}

object NodeUtils {
    /** materializeModifier(modifier) at this composer. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = ge0.U(composer, modifier)
}

object ComposeUtils {
    /** A new MutableInteractionSource, remembered in the current slot. */
    @JvmStatic
    fun createPressSource(composer: Composer): PressSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** Updater.set on the current node (ScreenLambda's call form of ComposeRuntime.update). */
    @JvmStatic
    fun set(composer: Composer, setter: Function2<*, *, *>, value: Any?) = ComposeUiHelpers.setComposerValue(composer, setter, value)

    /** The step after the key hash is set. */
    @JvmStatic
    fun commitKeyHash(composer: Composer) = ComposeUiHelpers.registerEmptyObserver(composer)
}

object ModifierOps {
    private fun given(mask: Int, bit: Int) = (mask ushr bit) and 1 == 0

    /** padding(horizontal, vertical), in dp. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, onClick); bit k of mask set
     * leaves the k-th parameter (the modifier is bit 0) at the library's default.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier, interactionSource: PressSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, onClick: Function0<*>, mask: Int,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = if (given(mask, 2)) indication else ripple(),
        enabled = if (given(mask, 3)) enabled else true,
        onClickLabel = if (given(mask, 4)) onClickLabel else null,
        onClick = { onClick.invoke() },
    )

    /** border(width dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier =
        modifier.border(width.dp, color, shape)
}

object RowLayouts {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    @JvmStatic
    fun policy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x25.a(arrangement, alignment, composer, changed)

    /** The same policy, as SessionStatsUi calls it. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        x25.a(arrangement, alignment, composer, changed)
}

object ColumnLayouts {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    @JvmStatic
    fun policy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)

    /** The same policy, as SessionStatsUi calls it. */
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)

    /** The same policy, as ContactUsComposable calls it. */
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)
}

object BoxLayouts {
    /** The Box measure policy for alignment. */
    @JvmStatic
    fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = b30.c(alignment, propagateMinConstraints)

    /** The same policy, as SessionStatsUi calls it. */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = b30.c(alignment, propagateMinConstraints)

    /** An empty Box(modifier). */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = b30.a(modifier, composer, changed)
}

object LayoutConstants {
    @JvmField val verticalCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val boxCenter: Alignment = Alignment.Center
    @JvmField val columnStart: Alignment.Horizontal = Alignment.Start
}

object UiConstants {
    @JvmField val rectangleShape: Shape = RectangleShape
}

object FontWeightValue {
    @JvmField val emphasized: FontWeight = FontWeight.SemiBold
    @JvmField val bold: FontWeight = FontWeight.Bold
}

object PainterLoaders {
    /** painterResource(id). */
    @JvmStatic
    fun load(id: Int, changed: Int, composer: Composer): Painter = se0.y(id, changed, composer)
}

object ImageLoaders {
    /**
     * Coil's AsyncImage of a file (null shows the fallback), cropped to the modifier's bounds,
     * with its placeholder, error and fallback painters.
     */
    @JvmStatic
    fun imageFromFile(
        file: java.io.File?, description: String?, modifier: Modifier, placeholder: Painter?, error: Painter?,
        fallback: Painter?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        coil3.compose.AsyncImage(
            model = file, contentDescription = description, modifier = modifier, placeholder = placeholder,
            error = error, fallback = fallback, contentScale = ContentScale.Crop,
        )
    }
}

object TextViews {
    /** material3 Text in ph6.b's call form. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = ph6.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask)

    /** The same, with a packed colour (StreamStatsLambda). */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = ph6.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}

/** View.transitionAlpha (API 29), which the view-alpha helpers try before View.alpha. */
object ViewAlphaCompat {
    @JvmStatic
    fun set(view: View, alpha: Float) {
        view.transitionAlpha = alpha
    }

    @JvmStatic
    fun get(view: View): Float = view.transitionAlpha
}

/** The amount a scroll consumed, read after the scroll block returns. */
class FloatHolder {
    @JvmField var value: Float = 0f
}

/** The block SessionUtils.awaitFloatValue scrolls with: scrollBy(value), its result kept in holder. */
class ScrollByBlock(
    private val holder: FloatHolder, private val value: Float, @Suppress("unused") private val completion: Any?,
) : suspend (androidx.compose.foundation.gestures.ScrollScope) -> Unit {
    override suspend fun invoke(scope: androidx.compose.foundation.gestures.ScrollScope) {
        holder.value = scope.scrollBy(value)
    }
}
