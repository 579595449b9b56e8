package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** The shrunk code's name for PaddingValues (the padding a Scaffold hands to its content). */
typealias ContentPadding = PaddingValues

/** A colour passed either as a Color or as its packed long. */
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    else -> Color.Unspecified
}

/** Composer.Empty under another of the shrunk code's names. */
object ComposerConstants {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** kotlin.text checks outlined by the shrinker. */
object StringChecks {
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text!!.isBlank()
    @JvmStatic fun endsWith(text: String?, suffix: String, ignoreCase: Boolean): Boolean = text!!.endsWith(suffix, ignoreCase)
}

/** Modifier.background(color, shape); the colour is a Color or a packed long. */
object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Any?, shape: Shape): Modifier = modifier.background(colorOf(color), shape)
}

/** Modifier.clip(shape). */
object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/** RoundedCornerShape with the radius in dp as a plain float. */
object CornerShapes {
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /**
     * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) with its default mask: the two
     * given radii fill, in order, the corners whose mask bit is clear; the others are 0.
     */
    @JvmStatic fun roundedDefault(first: Float, second: Float, mask: Int): RoundedCornerShape {
        val given = ArrayDeque(listOf(first, second))
        val corners = FloatArray(4) { if ((mask ushr it) and 1 == 0 && given.isNotEmpty()) given.removeFirst() else 0f }
        return RoundedCornerShape(corners[0].dp, corners[1].dp, corners[2].dp, corners[3].dp)
    }
}

object ShapeSupport {
    @JvmField val RECTANGLE: Shape = RectangleShape
}

/**
 * Arrangement.spacedBy(space) as the inlined code builds it (space in dp, the RTL mirroring flag and
 * the alignment lambda of the library's SpacedAligned; spacedBy mirrors in RTL and aligns to the start).
 */
class SpacedArrangement(space: Float, @Suppress("UNUSED_PARAMETER") rtlMirror: Boolean, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/**
 * A merged lambda of the shrunk code: built with its case number (12 is the alignment lambda handed
 * to SpacedArrangement), and the throw helpers outlined next to it.
 */
class SharedLambda(@JvmField val kind: Int) {
    companion object {
        @JvmStatic fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        /** The exhaustive-when fallback. */
        @JvmStatic fun throwUnreachable() {
            throw NoWhenBranchMatchedException()
        }
    }
}

/** Outlined steps of the inlined Layout and vector-path code. */
object ComposeUtilities {
    /** Updater.set(hash, setter) on the node being built. */
    @JvmStatic
    fun updateKeyHashIfChanged(hash: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") sameHash: Int, setter: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(hash, setter as Function2<Any?, Int, Unit>)
    }

    /** close(), moveTo(x1, y1), lineTo(x2, y2). */
    @JvmStatic
    fun closeMoveAndLine(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }
}

/** Spacer and progress indicator at the caller's composer. */
object LayoutComposables {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    /** CircularProgressIndicator(modifier) with the library's defaults. */
    @JvmStatic
    fun progressIndicator(@Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int, composer: Composer, modifier: Modifier?) {
        ComposeContentRunner.invoke(composer) { CircularProgressIndicator(modifier ?: Modifier) }
    }
}

/** ButtonDefaults under the shrunk code's name, and buttonColors with its default mask. */
object ButtonDefaultValues {
    @JvmField val Defaults: ButtonDefaults = ButtonDefaults

    /**
     * ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor,
     * disabledContentColor); each colour is a Color or a packed long, and a set mask bit leaves it
     * at the theme's default.
     */
    @JvmStatic
    fun buttonColors(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, disabledContentColor: Any?, composer: Composer, mask: Int): ButtonColors {
        fun pick(bit: Int, value: Any?) = if ((mask ushr bit) and 1 == 0) colorOf(value) else Color.Unspecified
        var colors: ButtonColors? = null
        ComposeContentRunner.invoke(composer) {
            colors = ButtonDefaults.buttonColors(pick(0, containerColor), pick(1, contentColor), pick(2, disabledContainerColor), pick(3, disabledContentColor))
        }
        return colors!!
    }
}

/** material3 Button and OutlinedButton with the library call's $changed word and $default mask. */
object ButtonComposables {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic
    fun primaryButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = (mask ushr bit) and 1 == 0
        ComposeContentRunner.invoke(composer) {
            Button(
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (given(5)) elevation else ButtonDefaults.buttonElevation(),
                border = if (given(6)) border else null,
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = null as MutableInteractionSource?,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, content). */
    @JvmStatic
    fun outlinedButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int,
    ) {
        fun given(bit: Int) = (mask ushr bit) and 1 == 0
        ComposeContentRunner.invoke(composer) {
            OutlinedButton(
                onClick = { onClick.invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.outlinedShape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.outlinedButtonColors(),
                elevation = if (given(5)) elevation else null,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }
}
