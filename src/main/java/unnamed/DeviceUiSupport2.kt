@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.AppOpsManager
import android.view.inputmethod.EditorInfo
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange

/*
 * More helpers the shrinker outlined out of Compose, material3, AndroidX and the Kotlin standard
 * library, under the names the decompiled UI code calls them by; each hands on to the library.
 */

/** material3's ColorScheme. */
typealias ThemeColorScheme = ColorScheme

/** material3's IconButtonColors. */
typealias IconButtonColorSet = IconButtonColors

/** kotlin.time.DurationUnit. */
typealias TimeUnitKind = kotlin.time.DurationUnit

/** ColorScheme's cached default icon button colours (library-internal field). */
var ColorScheme.cachedIconButtonColors: IconButtonColors?
    get() = defaultIconButtonColorsCached
    set(value) { defaultIconButtonColorsCached = value }

/** IconButtonColors(container, content, disabledContainer, disabledContent) from packed colours. */
@Suppress("FunctionName")
fun IconButtonColorSet(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): IconButtonColors =
    IconButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** IconButtonColors.copy with colours given as Color or packed Long. */
fun IconButtonColors.copy(container: Any, content: Any, disabledContainer: Any, disabledContent: Any): IconButtonColors =
    IconButtonColors(
        asColor(container).takeOrElse { containerColor },
        asColor(content).takeOrElse { contentColor },
        asColor(disabledContainer).takeOrElse { disabledContainerColor },
        asColor(disabledContent).takeOrElse { disabledContentColor }
    )

private fun asColor(color: Any?): Color = if (color is Color) color else Color((color as Long).toULong())

/** material3's LocalColorScheme. */
object ColorSchemeLocals {
    @JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
    @JvmField val LOCAL: ProvidableCompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme
}

/** material3's LocalContentColor. */
object ContentColorLocals {
    @JvmField val LocalContentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
    @JvmField val contentColor: ProvidableCompositionLocal<Color> = androidx.compose.material3.LocalContentColor
}

/** The disabled content alpha of material3's button tokens. */
object ButtonTokens {
    const val disabledContentAlpha: Float = 0.38f
}

/** Color equality on packed colours. */
object ColorCompare {
    @JvmStatic fun equals(first: Any?, second: Any?): Boolean = packed(first) == packed(second)

    private fun packed(color: Any?): Any? = if (color is Color) color.value.toLong() else color
}

/** TextRange on its packed Long. */
object TextRanges {
    @JvmField val empty: Long = TextRange.Zero.packedValue
    @JvmField val ZERO: Long = TextRange.Zero.packedValue
    @JvmStatic fun isCollapsed(range: Long): Boolean = TextRange(range).collapsed
}

/** first() of a collection or list. */
object CollectionSupport {
    @JvmStatic fun firstOf(items: Iterable<*>): Any? = items.first()
    @JvmStatic fun firstOfList(items: List<*>): Any? = items.first()
}

/** emptyList(). */
object EmptyListHolder {
    @JvmField val instance: List<Any?> = emptyList()
}

/** emptyMap(). */
object EmptyMapHolder {
    @JvmField val instance: Map<Any?, Any?> = emptyMap()
}

/** A LongRange. */
@Suppress("FunctionName")
fun LongBounds(first: Long, last: Long): LongRange = LongRange(first, last)

/** coerceIn(range). */
object RangeSupport {
    @JvmStatic fun coerceIn(value: Long, range: LongRange): Long = value.coerceIn(range)
}

/** Float.toString(). */
object FloatFormat {
    @JvmStatic fun format(value: Float): String = value.toString()
}

/** String concatenation. */
object StringJoins {
    @JvmStatic fun concat(vararg parts: String?): String = parts.joinToString("")
}

/** A string resource read inside its own replace group. */
object GroupedResources {
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, @Suppress("UNUSED_PARAMETER") sameComposer: Composer, node: Boolean): String {
        composer.startReplaceGroup(key)
        var text = ""
        ComposeContentRunner.invoke(composer) { text = stringResource(id) }
        composer.end(node)
        return text
    }
}

/** The library's instance-creation failures (ViewModel factories). */
object CreationErrors {
    @JvmStatic fun fail(message: String, type: Class<*>, cause: Throwable): Nothing = throw RuntimeException(message + type, cause)
    @JvmStatic fun failNotPublic(type: Class<*>, message: String): Nothing = throw RuntimeException(message + type)
}

/** Precondition helpers. */
object Checks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun requireValue(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun require(value: Boolean, message: String) = check(value) { message }
    /** A required value was null: throws NullPointerException with [message]. */
    @JvmStatic fun rejectNull(message: String): Nothing = throw NullPointerException(message)
}

/** AppOpsManager.unsafeCheckOpNoThrow (API 29) for picture-in-picture. */
object AppOpsApi29 {
    @JvmStatic fun checkPipOp(manager: AppOpsManager, uid: Int, packageName: String): Int =
        manager.unsafeCheckOpNoThrow("android:picture_in_picture", uid, packageName)
}

/** EditorInfo.setInitialSurroundingText (API 30). */
object EditorInfoApi30 {
    @JvmStatic fun setSurroundingText(info: EditorInfo, text: CharSequence) = info.setInitialSurroundingText(text)
}

/** The outlined key-hash, spacer and string steps of DeviceUiHelpers' inlined layouts. */
object DeviceComposeHelpers {
    /** Updater.set(hash, setter) on the node being built. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") sameComposer: Composer) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(hash, setter as Function2<ComposeUiNode, Int, Unit>)
    }

    /** Adds Spacer(modifier.height(height)), then reads the string [id]. */
    @JvmStatic
    fun spacerThenString(modifier: Modifier, height: Float, composer: Composer, id: Int, sameComposer: Composer): String =
        LayoutHelpers.spacerThenString(modifier, height, composer, id, sameComposer)

    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"
}

/** Compose's geometry Rect. */
typealias BoundsRect = androidx.compose.ui.geometry.Rect

val androidx.compose.ui.geometry.Rect.Companion.zero: androidx.compose.ui.geometry.Rect get() = androidx.compose.ui.geometry.Rect.Zero

/** Rect.translate(offset) with the offset packed in a Long. */
fun androidx.compose.ui.geometry.Rect.translate(offset: Long): androidx.compose.ui.geometry.Rect =
    translate(androidx.compose.ui.geometry.Offset(offset))
