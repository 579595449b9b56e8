/*
 * Collects static helpers, all reached through the companion of an abstract class. They cover
 * packed Long duration arithmetic with an ISO-8601-style parser, an okio Options prefix-trie
 * builder, image sizing and painter helpers, small enum and JSON mappers, and several composable
 * screens and widgets written directly against the Composer API. Durations enter through
 * parseDuration or toDurationFromLong, which produce the shl-1 encodings; addDurations and
 * compareDurations read those values back through their low flag bits. Each composable follows the
 * same sequence: open a restart group, fold its arguments into a dirty bitmask, run or skip the
 * body, close the group, then register a restarter that can call it again with the same arguments.
 * The only shared mutable state is the set of static icon cache fields, which languageIcon fills
 * on first use.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Patterns
import android.view.KeyEvent

import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor
import com.zoho.assistlens.shared.feedback.FeedbackSentiment
import com.zoho.assistlens.shared.feedback.FeedbackSubmissionState

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.math.sign

import kotlinx.coroutines.CoroutineScope

import unnamed.KoinScopes as KoinApplicationKt
import org.koin.core.scope.Scope
import androidx.compose.material3.Typography as TextStyles
import kotlinx.serialization.json.JsonObject as ReadOnlyJsonMap
import androidx.compose.material3.MenuItemColors
import androidx.compose.foundation.layout.PaddingValues as PaddingSpec
import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.graphics.Shape as ShapeValue
import androidx.compose.foundation.ScrollState as ScrollPosition
import androidx.compose.ui.focus.FocusManager as FocusHandle
import androidx.compose.ui.geometry.Rect as Rect2
import kotlin.LazyThreadSafetyMode as LazyMode
import okio.Buffer as Buffer2
import okio.ByteString as TrieOption
import okio.Options as TrieResult
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionHolder
import androidx.compose.foundation.ScrollState as ScrollStateHolder
import androidx.compose.runtime.Composer as AppComposer
import com.airbnb.lottie.LottieComposition as AnimationComposition
import coil3.BitmapImage as Bitmapish
import coil3.DrawableImage as Drawableish
import coil3.Image as LoadedImage
import com.google.accompanist.drawablepainter.DrawablePainter as DrawableImagePainter
import coil3.size.Scale as ScaleMode
import coil3.size.Size as SizeBounds
import coil3.size.Dimension as BoundValue
import coil3.size.Dimension.Pixels as FixedBound
import androidx.compose.ui.text.input.TextFieldValue as TextInputValue
import androidx.compose.ui.graphics.vector.ImageVector.Builder as VectorBuilder
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes as RawResSpec
import androidx.compose.runtime.internal.ComposableLambda as ComposableContent
import androidx.credentials.exceptions.GetCredentialException as DomException

/**
 * Concrete subclasses must supply the four abstract members below, because they have no default
 * behaviour. Every helper in the companion is static and works without an instance, and JvmStatic
 * also exposes each one as a plain static method to Java callers.
 */
abstract class ComposeHelpers2 {

    abstract fun readDrawableValue(drawable: Drawable): Float

    abstract fun onError(error: Throwable)

    abstract fun onStateChanged(state: ApiEndpoint)

    abstract fun applyDrawableValue(drawable: Drawable, value: Float)

    companion object {
        // Nullable static slots for built VectorIcon instances. JvmField exposes them to Java as
        // bare static fields with no getter. Each slot stays null until something assigns it;
        // languageIcon writes cachedIconD on its first call and returns that cached value on every
        // later call.
        @JvmField
        var cachedIconA: VectorIcon? = null

        @JvmField
        var cachedIconB: VectorIcon? = null

        @JvmField
        var cachedIconC: VectorIcon? = null

        @JvmField
        var cachedIconD: VectorIcon? = null

        @JvmField
        var cachedIconE: VectorIcon? = null

        // Doubles the value and sets bit 0, so isInfiniteFlagSet reports true for the result; for
        // example, 5 becomes 11. toDurationFromLong uses this form for magnitudes too large for
        // the nanosecond range and clamps the input to ±4611686018427387903 (2^62−1) first, so the
        // shift cannot overflow a Long.
        @JvmStatic
        fun encodeOverflowedDuration(value: Long): Long = (value shl 1) + 1L

        // Doubles the value and leaves bit 0 clear; for example, 5 becomes 10. toDurationFromLong
        // and toDurationFromInt use this form for values that fit in nanoseconds, and the clear
        // bit is how isInfiniteFlagSet tells this form apart from encodeOverflowedDuration.
        @JvmStatic
        fun encodeRawDuration(value: Long): Long = value shl 1

        // Builds the layout item for index i. The placeables measured for each index are cached in
        // keyIndexMap, so an item is measured at most once per map: later calls with the same
        // index reuse the stored list. The key comes from itemProvider, and every other argument
        // is forwarded unchanged to the LazyLayoutItem constructor.
        @JvmStatic
        fun buildMeasureResult(
            measuredItemProvider: LazyItemMeasurer,
            i: Int,
            mainAxisContentOffset: Long,
            itemProvider: LazyItemProvider,
            constraints: Long,
            placeablesOffset: ItemInfo,
            direction: ItemLayoutDirection,
            slotsPerItem: Int,
            keyIndexMap: RectIndex
        ): LazyLayoutItem {
            val key = itemProvider.keyAt(i)
            // A null here means index i has not been measured into this map yet, so the branch
            // below measures every measurable at that index and stores the resulting list before
            // using it.
            var placeables = keyIndexMap.get(i) as List<*>?
            if (placeables == null) {
                val measurables = measuredItemProvider.measurablesAt(i)
                val size = measurables.size
                val measured = ArrayList<Any?>(size)
                for (index in 0 until size) {
                    // Each measurable is measured with mainAxisContentOffset passed as its measure
                    // argument. The results keep the same order as measurablesAt returned them,
                    // and that order is the order in which the placeables reach the item.
                    measured.add((measurables[index] as MeasurableItem).measure(mainAxisContentOffset))
                }
                keyIndexMap.set(i, measured)
                placeables = measured
            }
            return LazyLayoutItem(i, slotsPerItem, placeables, constraints, key, placeablesOffset, direction)
        }

        // Takes the upper 32 bits of the Long and reinterprets them as IEEE float bits, not as a
        // numeric value. For example, bits 0x3F800000_00000000 give 1.0f. compareDurations uses
        // this to compare the high halves of two packed values.
        @JvmStatic
        fun highBitsToFloat(bits: Long): Float = Float.fromBits((bits shr 32).toInt())

        @JvmStatic
        fun keyEventToKey(keyEvent: KeyEvent): Long = PlatformHelpers.keyOf(keyEvent.keyCode)

        @JvmStatic
        val languageIcon: VectorIcon
            get() {
                // Fast path: return the cached icon if there is one. The first call falls through,
                // builds the vector path, stores it in cachedIconD and returns it. The field is
                // never cleared here, so the path below runs again only if the field is reset to
                // null.
                val cached = cachedIconD
                if (cached != null) {
                    return cached
                }
                // Declares a vector with the name "Rounded.Language", a 24 by 24 default size and
                // a 24 by 24 viewport, so every path coordinate below is in that 0–24 space.
                val builder = VectorBuilder("Rounded.Language", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = SolidFill(ColorValues.BLACK)
                // The path starts with an outer closed outline, then adds several closed sub-paths
                // that form its inner shapes. closeMoveLine closes the current sub-path and starts
                // the next one in a single call.
                val path = ComposeExtras.startPath(11.99f, 2.0f)
                path.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                path.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                path.close()
                path.moveTo(18.92f, 8.0f)
                path.horizontalLineToRelative(-2.95f)
                path.curveToRelative(-0.32f, -1.25f, -0.78f, -2.45f, -1.38f, -3.56f)
                path.curveToRelative(1.84f, 0.63f, 3.37f, 1.91f, 4.33f, 3.56f)
                path.close()
                path.moveTo(12.0f, 4.04f)
                path.curveToRelative(0.83f, 1.2f, 1.48f, 2.53f, 1.91f, 3.96f)
                path.horizontalLineToRelative(-3.82f)
                path.curveToRelative(0.43f, -1.43f, 1.08f, -2.76f, 1.91f, -3.96f)
                path.close()
                path.moveTo(4.26f, 14.0f)
                path.curveTo(4.1f, 13.36f, 4.0f, 12.69f, 4.0f, 12.0f)
                path.reflectiveCurveToRelative(0.1f, -1.36f, 0.26f, -2.0f)
                path.horizontalLineToRelative(3.38f)
                path.curveToRelative(-0.08f, 0.66f, -0.14f, 1.32f, -0.14f, 2.0f)
                path.reflectiveCurveToRelative(0.06f, 1.34f, 0.14f, 2.0f)
                path.lineTo(4.26f, 14.0f)
                path.close()
                path.moveTo(5.08f, 16.0f)
                path.horizontalLineToRelative(2.95f)
                path.curveToRelative(0.32f, 1.25f, 0.78f, 2.45f, 1.38f, 3.56f)
                path.curveToRelative(-1.84f, -0.63f, -3.37f, -1.9f, -4.33f, -3.56f)
                ComposeExtras.closeMoveLine(path, 8.03f, 8.0f, 5.08f, 8.0f)
                path.curveToRelative(0.96f, -1.66f, 2.49f, -2.93f, 4.33f, -3.56f)
                path.curveTo(8.81f, 5.55f, 8.35f, 6.75f, 8.03f, 8.0f)
                path.close()
                path.moveTo(12.0f, 19.96f)
                path.curveToRelative(-0.83f, -1.2f, -1.48f, -2.53f, -1.91f, -3.96f)
                path.horizontalLineToRelative(3.82f)
                path.curveToRelative(-0.43f, 1.43f, -1.08f, 2.76f, -1.91f, 3.96f)
                ComposeExtras.closeMoveLine(path, 14.34f, 14.0f, 9.66f, 14.0f)
                path.curveToRelative(-0.09f, -0.66f, -0.16f, -1.32f, -0.16f, -2.0f)
                path.reflectiveCurveToRelative(0.07f, -1.35f, 0.16f, -2.0f)
                path.horizontalLineToRelative(4.68f)
                path.curveToRelative(0.09f, 0.65f, 0.16f, 1.32f, 0.16f, 2.0f)
                path.reflectiveCurveToRelative(-0.07f, 1.34f, -0.16f, 2.0f)
                path.close()
                path.moveTo(14.59f, 19.56f)
                path.curveToRelative(0.6f, -1.11f, 1.06f, -2.31f, 1.38f, -3.56f)
                path.horizontalLineToRelative(2.95f)
                path.curveToRelative(-0.96f, 1.65f, -2.49f, 2.93f, -4.33f, 3.56f)
                path.close()
                path.moveTo(16.36f, 14.0f)
                path.curveToRelative(0.08f, -0.66f, 0.14f, -1.32f, 0.14f, -2.0f)
                path.reflectiveCurveToRelative(-0.06f, -1.34f, -0.14f, -2.0f)
                path.horizontalLineToRelative(3.38f)
                path.curveToRelative(0.16f, 0.64f, 0.26f, 1.31f, 0.26f, 2.0f)
                path.reflectiveCurveToRelative(-0.1f, 1.36f, -0.26f, 2.0f)
                path.horizontalLineToRelative(-3.38f)
                path.close()
                // Adds all the accumulated path nodes in one call, using a solid black fill at
                // full alpha. build() then freezes the builder into an immutable icon, which is
                // what gets cached.
                VectorBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
                val icon = builder.build()
                cachedIconD = icon
                return icon
            }

        @JvmStatic
        fun keyEventActionType(keyEvent: KeyEvent): Int =
            when (keyEvent.action) {
                KeyEvent.ACTION_DOWN -> 2
                KeyEvent.ACTION_UP -> 1
                else -> 0
            }

        @JvmStatic
        fun String.containsLetterOrNonAscii(): Boolean {
            for (character in this) {
                if (character >= '\u0080' || character.isLetter()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isNegativeFlagSet(value: Long): Boolean = (value and 2L) != 0L

        @JvmStatic
        fun isInfiniteFlagSet(value: Long): Boolean = (value and 1L) != 0L

        @JvmStatic
        fun isNearlyZero(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f

        // Picks a lazy holder from the ordinal of the stdlib LazyThreadSafetyMode, whose order is
        // SYNCHRONIZED, PUBLICATION, NONE. The initializer p is stored unchanged in every branch.
        @JvmStatic
        fun createBackendForMode(mode: LazyMode, p: Action): LazyValue {
            val uninitialized = SharedCompanion.UNINITIALIZED
            return when (mode.ordinal) {
                0 -> DeferredLazy(p)
                1 -> {
                    // Both non-synchronized holders start with storedValue set to the
                    // UNINITIALIZED sentinel. The first read can only tell that the initializer
                    // has not run yet by comparing against that sentinel.
                    val lazy = PublicationLazy()
                    lazy.initializer = p
                    lazy.storedValue = uninitialized
                    lazy
                }
                2 -> {
                    val lazy = UnsafeLazy()
                    lazy.initializer = p
                    lazy.storedValue = uninitialized
                    lazy
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun createDefaultBackend(p: Action): DeferredLazy = DeferredLazy(p)

        // Builds an okio Options from byte strings. The returned trie lets a buffer select the
        // option that matches its next bytes, and the option's index in the argument list is its
        // result. An empty byte string and duplicate options both throw IllegalArgumentException.
        @JvmStatic
        fun buildPrefixTrie(vararg options: TrieOption): TrieResult {
            if (options.isEmpty()) {
                // With no options, the trie is a single select node with zero branches and prefix
                // result −1, so nothing can ever match.
                return TrieResult(arrayOf(), intArrayOf(0, -1))
            }

            // Sort the options and record, for each sorted position, the index of the original option.
            val optionsList = options.toMutableList()
            optionsList.sort()
            // valuesList[k] will hold the caller's argument index for the option at sorted
            // position k. It starts at −1 and is filled in by a binary search of each original
            // option in the sorted list.
            val valuesList = MutableList(optionsList.size) { -1 }

            options.forEachIndexed { index, option ->
                valuesList[optionsList.binarySearch(option)] = index
            }

            // After sorting, an empty byte string would come first, so checking only element 0 is
            // enough to reject one anywhere in the input.
            if (optionsList[0].byteCount() <= 0) {
                throw IllegalArgumentException("the empty byte string is not a supported option")
            }

            // Strip options that are shadowed by an earlier, shorter prefix.
            var prefixIndex = 0
            while (prefixIndex < optionsList.size) {
                val prefix = optionsList[prefixIndex]
                var candidateIndex = prefixIndex + 1
                // The next prefix to examine is fixed before the scan. Removing candidates only
                // shrinks the list behind this index, so the outer loop still advances exactly one
                // position per pass.
                val nextPrefixIndex = candidateIndex
                while (candidateIndex < optionsList.size) {
                    val candidate = optionsList[candidateIndex]
                    // The sorted order means the first candidate that does not start with prefix
                    // ends the run of longer options, so the inner scan can stop there.
                    if (!candidate.rangeEquals(0, prefix, prefix.byteCount())) break
                    if (candidate.byteCount() == prefix.byteCount()) {
                        throw IllegalArgumentException("duplicate option: $candidate")
                    }
                    if (valuesList[candidateIndex] > valuesList[prefixIndex]) {
                        optionsList.removeAt(candidateIndex)
                        valuesList.removeAt(candidateIndex)
                        continue
                    }
                    candidateIndex++
                }
                prefixIndex = nextPrefixIndex
            }

            val trieBuffer = Buffer2()
            // The trie is written depth-first into an okio Buffer as 32-bit ints, starting at node
            // offset 0, over the whole pruned list.
            writeOptionsTrie(0L, trieBuffer, 0, optionsList, 0, optionsList.size, valuesList)

            // Every value writeOptionsTrie writes is an int, so the buffer size divided by 4 is
            // the exact length of the int array. The array is drained back out in the order it was
            // written.
            val trieInts = IntArray((trieBuffer.size / 4L).toInt())
            for (i in trieInts.indices) {
                trieInts[i] = trieBuffer.readInt()
            }

            // The options are copied in their original argument order, not in sorted or pruned
            // order. The trie stores argument indexes, so those indexes must stay valid for this
            // array.
            return TrieResult(options.copyOf(), trieInts)
        }

        @JvmStatic
        fun parseDuration(value: String): Long {
            if (value.length == 0) {
                throw IllegalArgumentException("The string is empty")
            }
            val first = value[0]
            val index: Int
            val isNegative: Boolean
            // A leading '+' or '-' applies to the whole duration and is handled at the very end by
            // negation. Each component may also carry its own sign.
            if (first == '+') {
                isNegative = false
                index = 1
            } else if (first == '-') {
                index = 1
                isNegative = true
            } else {
                index = 0
                isNegative = false
            }
            // A bare sign with nothing after it, such as "-", is rejected here. An empty string
            // was already rejected above.
            if (value.length <= index) {
                throw IllegalArgumentException("No components")
            }
            if (value[index] != 'P') {
                throw IllegalArgumentException("")
            }
            var position = index + 1
            // A lone "P" with no components is invalid, so it throws before the loop starts.
            if (position == value.length) {
                throw IllegalArgumentException("")
            }

            var inTimePart = false
            var prevUnit: TimeUnitKind? = null
            var result = 0L
            var fractionalValue = 0L
            while (position < value.length) {
                val startChar = value[position]
                // 'T' switches to the time part. It may appear only once and may not be the last
                // character, so "PT" and "P1DTT1H" both throw.
                if (startChar == 'T') {
                    if (!inTimePart) {
                        position++
                        if (position != value.length) {
                            inTimePart = true
                            continue
                        }
                    }
                    throw IllegalArgumentException("")
                }
                val limits = DigitLimit.LONG_RANGE
                val signChar = value[position]
                var cursor: Int
                val sign: Int
                if (signChar == '+') {
                    cursor = position + 1
                    sign = 1
                } else if (signChar == '-') {
                    cursor = position + 1
                    sign = -1
                } else {
                    cursor = position
                    sign = 1
                }
                // Leading zeros are skipped before digits are counted. That way "PT0000005S" does
                // not trip the overflow guard, and a component made only of zeros, such as "PT0S",
                // still counts as having digits because the cursor has moved.
                while (cursor < value.length && value[cursor] == '0') {
                    cursor++
                }
                // signLength lets the checks below tell whether any digit or zero followed the
                // component's sign. position + signLength is where the first digit would have to
                // be.
                val signLength = if (startChar != '+' && startChar != '-') 0 else 1
                var componentValue = 0L
                digits@ while (true) {
                    if (cursor < value.length) {
                        val code = value[cursor].code
                        if (code in 48..57) {
                            val digit = code - 48
                            val maxPrefix = limits.maxPrefix
                            // A digit is accepted only while componentValue × 10 + digit stays
                            // inside the limits in LONG_RANGE. The first digit that would overflow
                            // leads to the skip-and-saturate path below.
                            if (componentValue <= maxPrefix && (componentValue != maxPrefix || digit <= limits.maxLastDigit)) {
                                componentValue = componentValue * 10 + digit
                                cursor++
                                continue@digits
                            }
                            // Too many digits: skip the rest and saturate.
                            while (cursor < value.length) {
                                val skipped = value[cursor]
                                if ('0' > skipped || skipped >= ':') break
                                cursor++
                            }
                            // Too many digits still parse as long as a unit character follows. The
                            // value saturates to 4611686018427387903, the same bound that
                            // addDurations treats as infinite. Digits that run to the end of the
                            // string throw instead.
                            if (cursor != value.length && cursor != position + signLength) {
                                componentValue = 4611686018427387903L
                                break@digits
                            }
                            throw IllegalArgumentException("")
                        }
                    }
                    // The loop stops at the first non-digit. Reaching the end of the string
                    // without a unit character, or having no digits at all (as in "PTS" or
                    // "PT-S"), is an error.
                    if (cursor == value.length || cursor == position + signLength) {
                        throw IllegalArgumentException("")
                    }
                    break@digits
                }

                val secondsUnit = TimeUnitKind.SECONDS
                // The unit defaults to seconds, so a plain 'S' keeps it, and the unit switch below
                // replaces it only for 'D', 'H' or 'M'.
                var unit: TimeUnitKind? = secondsUnit
                if (value[cursor] == '.') {
                    val fractionStart = cursor + 1
                    // Reads at most 6 fraction digits into micros, so microLimit is fractionStart
                    // + 6. Fewer digits are padded with zeros to 6; for example, ".5" becomes
                    // 500000.
                    cursor += 7
                    val microLimit = min(cursor, value.length)
                    var microCursor = fractionStart
                    var micros = 0
                    while (microCursor < microLimit) {
                        val code = value[microCursor].code
                        if (48 > code || code >= 58) break
                        micros = (code - 48) + micros * 10
                        microCursor++
                    }
                    repeat(6 - (microCursor - fractionStart)) {
                        micros *= 10
                    }
                    // Reads up to 9 more digits as a sub-microsecond part, padded to 9 in the same
                    // way. Any digits after those 15 are skipped below without affecting the
                    // value.
                    val subMicroLimit = min(microCursor + 9, value.length)
                    cursor = microCursor
                    var subMicros = 0
                    while (cursor < subMicroLimit) {
                        val code = value[cursor].code
                        if (48 > code || code >= 58) break
                        subMicros = (code - 48) + subMicros * 10
                        cursor++
                    }
                    repeat(9 - (cursor - microCursor)) {
                        subMicros *= 10
                    }
                    while (cursor < value.length) {
                        val skipped = value[cursor]
                        if ('0' > skipped || skipped >= ':') break
                        cursor++
                    }
                    // A fraction needs at least one digit after the dot and must be followed
                    // directly by 'S'. "PT1.S" and "PT1.5M" both throw.
                    if (cursor == fractionStart || cursor == value.length || value[cursor] != 'S') {
                        throw IllegalArgumentException("")
                    }
                    val fractionSign = sign.toLong()
                    // micros × 10^9 + subMicros expresses the fraction in units of 10^-15 second.
                    // The factor chosen by secondsUnit's ordinal scales it, and the result is
                    // later added as nanoseconds. For ".5", 5×10^14 times the 1e-06 factor gives
                    // 500,000,000.
                    val fraction = (micros * 1000000000L + subMicros).toDouble()
                    val converted = when (secondsUnit.ordinal) {
                        0 -> (fraction * 1e-15).roundToLong()
                        1 -> (fraction * 1e-12).roundToLong()
                        2 -> (fraction * 1e-09).roundToLong()
                        3 -> (fraction * 1e-06).roundToLong()
                        4 -> (fraction * 6e-05).roundToLong()
                        5 -> (fraction * 0.0036).roundToLong()
                        6 -> (fraction * 0.0864).roundToLong()
                        else -> throw IllegalArgumentException("Unknown unit: $secondsUnit")
                    }
                    // The fraction takes the component's own sign. The overall leading sign is
                    // applied only once, at the end, to the combined total.
                    fractionalValue = converted * fractionSign
                }

                val unitChar = value[cursor]
                val days = TimeUnitKind.DAYS
                if (unitChar == 'D') {
                    unit = days
                } else if (unitChar == 'H') {
                    unit = TimeUnitKind.HOURS
                } else if (unitChar == 'M') {
                    unit = TimeUnitKind.MINUTES
                } else if (unitChar != 'S') {
                    unit = null
                }
                if (unit == null) {
                    throw IllegalArgumentException("Unknown duration unit short name: " + value[cursor])
                }
                // Units must strictly decrease from component to component. "PT1M1H" and the
                // repeated unit in "PT1S1S" both throw, which also limits each unit to at most one
                // occurrence.
                if (prevUnit != null && prevUnit.compareTo(unit) <= 0) {
                    throw IllegalArgumentException("Unexpected order of duration components")
                }
                // 'D' is valid only before 'T', and every other unit only after it, so "PT1D" and
                // "P1H" both throw. Days are assigned rather than added because the order check
                // makes them the first component.
                if (unit == days) {
                    if (inTimePart) {
                        throw IllegalArgumentException("")
                    }
                    result = SharedOps.convertToMillis(componentValue, unit) * sign
                } else {
                    if (!inTimePart) {
                        throw IllegalArgumentException("")
                    }
                    // Time components are added with addDurations, which saturates at the infinite
                    // bound. A result equal to its opposite-infinities sentinel means a saturated
                    // positive and a saturated negative component were mixed, and that throws.
                    result = addDurations(result, SharedOps.convertToMillis(componentValue, unit) * sign)
                    if (result == 9223372036854759646L) {
                        throw IllegalArgumentException("")
                    }
                }
                position = cursor + 1
                prevUnit = unit
            }
            // The millisecond sum and the nanosecond fraction are each encoded and then added, so
            // "PT1.5S" becomes one second plus 500,000,000 ns.
            var total = PackedDuration.plus(
                toDurationFromLong(result, TimeUnitKind.MILLISECONDS),
                toDurationFromLong(fractionalValue, TimeUnitKind.NANOSECONDS)
            )
            if (isNegative) {
                // The sentinel value is returned unchanged instead of being negated, so a negated
                // sentinel cannot be produced.
                if (total == PackedDuration.SENTINEL) {
                    return total
                }
                total = PackedDuration.negate(total)
            }
            return total
        }

        @JvmStatic
        fun mapSentimentToRating(sentiment: FeedbackSentiment): ReviewRating = when (sentiment) {
            FeedbackSentiment.UNHAPPY -> ReviewRating.UNHAPPY
            FeedbackSentiment.MODERATE -> ReviewRating.MODERATE
            FeedbackSentiment.AWESOME -> ReviewRating.AWESOME
        }

        @JvmStatic
        fun mapSentimentKeys(map: Map<FeedbackSentiment, Any?>): LinkedHashMap<ReviewRating, Any?> =
            map.mapKeysTo(LinkedHashMap(MapHelpers.capacityFor(map.size))) { (sentiment, _) ->
                mapSentimentToRating(sentiment)
            }

        @JvmStatic
        fun mapSentimentSet(set: Set<FeedbackSentiment>): LinkedHashSet<ReviewRating> {
            return set.mapTo(LinkedHashSet()) { sentiment ->
                mapSentimentToRating(sentiment)
            }
        }

        @JvmStatic
        fun toDurationFromInt(value: Int, tl: TimeUnitKind): Long {
            if (tl <= TimeUnitKind.SECONDS) {
                return encodeRawDuration(TimeUnit.NANOSECONDS.convert(value.toLong(), tl.timeUnit))
            }
            return toDurationFromLong(value.toLong(), tl)
        }

        @JvmStatic
        fun toDurationFromLong(value: Long, tl: TimeUnitKind): Long {
            val sourceUnit = tl.timeUnit
            val nanoseconds = TimeUnit.NANOSECONDS
            // maxInUnit is the largest magnitude, in the source unit, that still fits as
            // nanoseconds below 4611686018426999999. Values within ±maxInUnit are stored exactly
            // as nanoseconds.
            val maxInUnit = sourceUnit.convert(4611686018426999999L, nanoseconds)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return encodeRawDuration(nanoseconds.convert(value, sourceUnit))
            }
            // Out-of-range values in milliseconds or coarser units are converted to milliseconds,
            // clamped to ±(2^62−1), and tagged with bit 0. Long.MIN_VALUE is first replaced by
            // −Long.MAX_VALUE so that abs() cannot return a negative number.
            if (tl >= TimeUnitKind.MILLISECONDS) {
                val valueSign = value.sign.toLong()
                return encodeOverflowedDuration(
                    (SharedOps.convertToMillis(abs(if (value < -9223372036854775807L) -9223372036854775807L else value), tl) * valueSign)
                        .coerceIn(-4611686018427387903L, 4611686018427387903L)
                )
            }
            // Out-of-range values in units finer than milliseconds are truncated to milliseconds
            // with TimeUnit, clamped, and stored with the flag bit.
            return encodeOverflowedDuration(
                TimeUnit.MILLISECONDS.convert(value, sourceUnit).coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

        @JvmStatic
        fun buildAttributeMap(map: Map<String, Any>): ReadOnlyJsonMap {
            val elements = LinkedHashMap<String, Any?>()
            for ((key, value) in map) {
                when (value) {
                    is Boolean -> elements[key] = JsonLiteralValue(value, false, null)
                    is Number -> elements[key] = JsonElements.numberOf(value)
                    is String -> elements[key] = JsonElements.stringOf(value)
                    else -> elements[key] = JsonElements.stringOf(value.toString())
                }
            }
            return ReadOnlyJsonMap(elements)
        }

        @JvmStatic
        fun mapSubmissionState(state: FeedbackSubmissionState): FeedbackStatus = when (state) {
            FeedbackSubmissionState.EDITING -> FeedbackStatus.EDITING
            FeedbackSubmissionState.SENDING -> FeedbackStatus.SENDING
            FeedbackSubmissionState.SENT -> FeedbackStatus.SENT
            FeedbackSubmissionState.FAILED -> FeedbackStatus.FAILED
        }

        @JvmStatic
        fun DeployLinkErrorContent(modifier: Modifier2, composer: ComposerHandle, changed: Int) {
            val c = composer as AppComposer
            c.startRestartGroup(1915096735)
            // modifier is the only argument. Its slot is set to the changed value when the
            // composer reports a new modifier and to the unchanged value otherwise. shouldExecute
            // then decides whether the body runs or the previous output is kept through
            // skipToGroupEnd.
            val dirty = changed or (if (c.changed(modifier)) 4 else 2)
            if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                // The semantics block for the root column is remembered once and reused on every
                // recomposition, so the semantics modifier keeps the same lambda identity.
                var rootSemantics = c.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (rootSemantics === empty) {
                    rootSemantics = SemanticsBlock(19.toByte())
                    c.updateRememberedValue(rootSemantics)
                }
                val columnModifier = SemanticsModifiers.semantics(modifier, false, rootSemantics as Action1)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val columnPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(20.0f, true, Errors2(12.toByte())), centerHorizontally, c, 54
                )
                val keyHash = c.compoundKeyHash.hashCode()
                val locals = c.currentLocals()
                val materialized = UiSupport.materializeModifier(c, columnModifier)
                // Each startNode opens a layout node that must be closed by a later
                // endGroup(true). The three node groups here nest: the image box closes first,
                // then the text column, then the outer column. Moving any endGroup moves the
                // content after it to a different parent.
                c.startNode()
                val inserting = c.inserting
                val layoutNode = NodeFactories.LAYOUT_NODE
                if (inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(c, setPolicy, columnPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeOps.setNodeValue(c, setLocals, locals)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                ComposeOps.setNodeValue(c, setKeyHash, keyHash)
                ComposeOps.finishKeyHash(c)
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeOps.setNodeValue(c, setModifier, materialized)
                val emptyModifier = EmptyModifier.INSTANCE
                val imageBoxModifier = SizeModifiers.size(emptyModifier, 200.0f)
                val imageBoxPolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
                val imageBoxKeyHash = c.compoundKeyHash.hashCode()
                val imageBoxLocals = c.currentLocals()
                val imageBoxMaterialized = UiSupport.materializeModifier(c, imageBoxModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, setPolicy, imageBoxPolicy)
                ComposeOps.setNodeValue(c, setLocals, imageBoxLocals)
                NodeHelpers.setCompositeKeyHash(imageBoxKeyHash, c, setKeyHash, c)
                ComposeOps.setNodeValue(c, setModifier, imageBoxMaterialized)
                val errorImage = PainterResources.painterResource(R.drawable.ic_deployment_link_error, 0, c)
                val unspecifiedTint = ColorValues.UNSPECIFIED
                IconComposables.painterIcon(
                    errorImage, null, GraphicsUtil.offset(emptyModifier, 1.58f, 9.04f), unspecifiedTint, c, 3512, 0
                )
                // Closes the image box, so the title and message below become children of the new
                // text column instead of the box.
                c.endGroup(true)
                val textColumnPolicy = ColumnPolicies.measurePolicy(
                    SpacedArrangement(12.0f, true, Errors2(12.toByte())), centerHorizontally, c, 54
                )
                val textColumnKeyHash = c.compoundKeyHash.hashCode()
                val textColumnLocals = c.currentLocals()
                val textColumnMaterialized = UiSupport.materializeModifier(c, emptyModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, setPolicy, textColumnPolicy)
                ComposeOps.setNodeValue(c, setLocals, textColumnLocals)
                NodeHelpers.setCompositeKeyHash(textColumnKeyHash, c, setKeyHash, c)
                ComposeOps.setNodeValue(c, setModifier, textColumnMaterialized)
                val title = ComposeOps.stringResource(c, R.string.deploy_link_error_title)
                val titleSize = TextUnits.sp(24)
                val titleLineHeight = TextUnits.sp(32)
                val titleColor = colors.getOnBackground_0d7_KjU()
                var titleSemantics = c.rememberedValue()
                if (titleSemantics === empty) {
                    titleSemantics = SemanticsBlock(20.toByte())
                    c.updateRememberedValue(titleSemantics)
                }
                TextComposables.text(
                    title, SemanticsModifiers.semantics(emptyModifier, false, titleSemantics as Action1), titleColor,
                    titleSize, null, null, 0L, TextAlignValue(3), titleLineHeight, 0, false, 0, 0, null, c, 24576, 48,
                    259048
                )
                val message = ComposeOps.stringResource(c, R.string.deploy_link_error_message)
                val messageSize = TextUnits.sp(14)
                val messageLineHeight = TextUnits.sp(20)
                val messageSpacing = TextUnits.em(0.25)
                val messageColor = colors.getOnBackground_0d7_KjU()
                TextComposables.text(
                    message, SizeModifiers.widthIn(emptyModifier, Float.NaN, 312.0f), messageColor, messageSize, null,
                    null, messageSpacing, TextAlignValue(3), messageLineHeight, 0, false, 0, 0, null, c, 100687920, 48,
                    258792
                )
                // Closes the text column, so the steps text is placed directly in the outer 20
                // dp-spaced column, below the title and message block.
                c.endGroup(true)
                val steps = ComposeOps.stringResource(c, R.string.deploy_link_error_steps)
                val stepsSize = TextUnits.sp(14)
                val stepsWeight = FontWeights.MEDIUM
                val stepsLineHeight = TextUnits.sp(20)
                val stepsSpacing = TextUnits.em(0.1)
                val stepsColor = colors.getOnBackground_0d7_KjU()
                TextComposables.text(
                    steps, SizeModifiers.widthIn(emptyModifier, Float.NaN, 296.0f), stepsColor, stepsSize, stepsWeight,
                    null, stepsSpacing, TextAlignValue(3), stepsLineHeight, 0, false, 0, 0, null, c, 102260784, 48,
                    258728
                )
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            // endRestartGroup returns a scope only when the body read state that can invalidate
            // it. The restarter stored there calls this function again with the same modifier and
            // changed bits.
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ModifierRestarter(modifier, changed, 1.toByte())
            }
        }

        @JvmStatic
        fun toFeedbackSentiment(td: ReviewRating): FeedbackSentiment = when (td) {
            ReviewRating.UNHAPPY -> FeedbackSentiment.UNHAPPY
            ReviewRating.MODERATE -> FeedbackSentiment.MODERATE
            ReviewRating.AWESOME -> FeedbackSentiment.AWESOME
        }

        @JvmStatic
        fun PlainPageScaffold(
            onClose: Action,
            onPrimaryAction: Action,
            onValueChange: Action1?,
            isEnabled: Boolean,
            isLoading: Boolean,
            modifier: Modifier2?,
            composer: ComposerHandle,
            changed: Int
        ) {
            val c = composer as AppComposer
            c.startRestartGroup(1742708416)
            // The four argument slots are computed from the current values. 0x30000 is added
            // unconditionally, so that slot is always treated as supplied rather than queried.
            val dirty = changed or (if (c.changedInstance(onClose)) 4 else 2) or
                (if (c.changedInstance(onPrimaryAction)) 32 else 16) or
                (if (c.changedBoolean(isEnabled)) 2048 else 1024) or
                (if (c.changedBoolean(isLoading)) 16384 else 8192) or 0x30000
            val modifierOut: Modifier2?
            if (c.shouldExecute(dirty and 1, (0x12413 and dirty) != 74770)) {
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val remembered = c.rememberedValue()
                // The scroll state is created only on first composition, when the slot still holds
                // the EMPTY sentinel. After that, the remembered instance is cast back and reused.
                val scrollState = (if (remembered === ComposerSentinel.EMPTY) NodeHelpers.rememberState(c) else remembered) as ScrollStateHolder
                val topBar = LambdaFactory.composableLambda(
                    -1821690500, ScaffoldTopBarLambda(isEnabled, isLoading, onClose, colors, 0.toByte()), c
                )
                val content = LambdaFactory.composableLambda(-297927878, ScrollContentLambda(scrollState, 2.toByte()), c)
                val background = colors.getPlainPageBackground_0d7_KjU()
                val bottomBar = LambdaFactory.composableLambda(
                    -213870511, ScaffoldBottomBarLambda(isLoading, colors, isEnabled, onPrimaryAction, 0.toByte()), c
                )
                val emptyModifier = EmptyModifier.INSTANCE
                ScaffoldComposables.scaffold(
                    emptyModifier, topBar, null, content, null, 0, background, 0L, null, bottomBar, c, 805309494, 436
                )
                // The scaffold is given EmptyModifier. modifierOut records the modifier the
                // restarter will pass back on a later run.
                modifierOut = emptyModifier
            } else {
                c.skipToGroupEnd()
                modifierOut = modifier
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ScaffoldRestarter(onClose, onPrimaryAction, onValueChange, isEnabled, isLoading, modifierOut, changed)
            }
        }

        @JvmStatic
        fun resolveConstraintSize(bound: BoundValue, direction: ScaleMode): Int {
            if (bound is FixedBound) {
                return bound.value
            }
            return when (direction.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun CategoryTabRow(selected: TabCategory, onSelect: Action1, showDivider: Boolean, composer: ComposerHandle, changed: Int) {
            val c = composer as AppComposer
            c.startRestartGroup(111772692)
            // A slot is queried only when the caller's changed bits leave it unknown (zero). A
            // non-zero slot from the caller is trusted as is, which saves a comparison when the
            // parent already knows.
            var dirty = if ((changed and 6) == 0) {
                (if (c.changedInt(selected.ordinal)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(onSelect)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changedBoolean(showDivider)) 256 else 128)
            }
            if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val categories = TabCategory.ALL
                val selectedIndex = categories.indexOf(selected)
                TabComposables.tabRow(
                    selectedIndex, null, colors.getSurface_0d7_KjU(), colors.getPrimaryLink_0d7_KjU(),
                    LambdaFactory.composableLambda(-1710913902, TabIndicatorLambda(selectedIndex, colors, 1.toByte()), c),
                    LambdaFactory.composableLambda(-1318300131, TabDividerLambda(showDivider, colors, 3.toByte()), c),
                    LambdaFactory.composableLambda(
                        705199420, TabItemsLambda(categories, selectedIndex, colors, onSelect, 1.toByte()), c
                    ),
                    c, 1794048, 2
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = TabRowRestarter(selected, onSelect, showDivider, changed)
            }
        }

        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker?, event: String, vararg params: KeyValue) {
            val extraParams = params.copyOf()
            val defaultParams = arrayOf(
                KeyValue("TimeStamp", System.currentTimeMillis().toString()),
                KeyValue("OS", "Android")
            )
            val baseMap = MapHelpers.mapOfPairs(defaultParams)
            val merged: Map<*, *>
            if (baseMap.isEmpty()) {
                merged = MapHelpers.toMapOfPairs(extraParams)
            } else {
                val combined = LinkedHashMap(baseMap)
                MapHelpers.putPairs(combined, extraParams)
                merged = combined
            }
            if (tracker != null) {
                (tracker as AnalyticsTrackerImpl).logEvent(event, merged)
            }
        }

        @JvmStatic
        fun CategoryTabBar(selected: TabCategory, onSelect: Action1, trailing: Action2?, composer: ComposerHandle, changed: Int) {
            val c = composer as AppComposer
            c.startRestartGroup(1018293496)
            val dirty = changed or (if (c.changedInt(selected.ordinal)) 4 else 2) or
                (if (c.changedInstance(onSelect)) 32 else 16) or
                (if (c.changedInstance(trailing)) 256 else 128)
            if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (trailing == null) {
                    c.startReplaceGroup(627856011)
                    // The incoming selected and onSelect slots pass through unchanged, and
                    // showDivider is marked as a static known value so CategoryTabRow does not
                    // query it.
                    CategoryTabRow(selected, onSelect, true, c, dirty and 0x70 or (dirty and 0xe or 0x180))
                    c.endGroup(false)
                    // This path returns early, so it must close the restart group and register its
                    // restarter itself. Otherwise the group would be left open and the shared tail
                    // below would never run.
                    val earlyScope = c.endRestartGroup()
                    if (earlyScope != null) {
                        earlyScope.updateScope = TabBarRestarter(selected, onSelect, trailing, changed, 0.toByte())
                    }
                    return
                }
                // The empty replace group with its own key keeps the slot table layouts of the two
                // branches distinct, so switching between null and non-null trailing content
                // replaces the subtree instead of reusing mismatched slots.
                c.startReplaceGroup(627947306)
                c.endGroup(false)
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val emptyModifier = EmptyModifier.INSTANCE
                val barModifier = BackgroundModifiers.background(
                    SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), colors.getSurface_0d7_KjU(), GraphicsUtil.RECTANGLE_SHAPE
                )
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, c, 0)
                val keyHash = c.compoundKeyHash.hashCode()
                val locals = c.currentLocals()
                val materialized = UiSupport.materializeModifier(c, barModifier)
                c.startNode()
                val inserting = c.inserting
                val layoutNode = NodeFactories.LAYOUT_NODE
                if (inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(c, setPolicy, columnPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeOps.setNodeValue(c, setLocals, locals)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                ComposeOps.setNodeValue(c, setKeyHash, keyHash)
                ComposeOps.finishKeyHash(c)
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeOps.setNodeValue(c, setModifier, materialized)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, c, 48)
                val rowKeyHash = c.compoundKeyHash.hashCode()
                val rowLocals = c.currentLocals()
                val rowMaterialized = UiSupport.materializeModifier(c, emptyModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, setPolicy, rowPolicy)
                ComposeOps.setNodeValue(c, setLocals, rowLocals)
                NodeHelpers.setCompositeKeyHash(rowKeyHash, c, setKeyHash, c)
                ComposeOps.setNodeValue(c, setModifier, rowMaterialized)
                val weightModifier = WeightModifier(1.0f, true)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                val boxKeyHash = c.compoundKeyHash.hashCode()
                val boxLocals = c.currentLocals()
                val boxMaterialized = UiSupport.materializeModifier(c, weightModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, setPolicy, boxPolicy)
                ComposeOps.setNodeValue(c, setLocals, boxLocals)
                NodeHelpers.setCompositeKeyHash(boxKeyHash, c, setKeyHash, c)
                ComposeOps.setNodeValue(c, setModifier, boxMaterialized)
                CategoryTabRow(selected, onSelect, false, c, dirty and 0xe or 0x180 or (dirty and 0x70))
                // Closes the weighted box. The trailing lambda then composes as the next child of
                // the row and takes the row's remaining width.
                c.endGroup(true)
                // Moves trailing's slot bits from the third position down to the first, so the
                // lambda sees its own changed state as its first argument.
                trailing.invoke(c, dirty shr 6 and 0xe)
                // Closes the row. The divider below is therefore a child of the column, drawn
                // under the whole row. The final endGroup closes the column.
                c.endGroup(true)
                SharedOps.horizontalDivider(null, 0.0f, colors.getDivider_0d7_KjU(), c, 0, 3)
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup() ?: return
            scope.updateScope = TabBarRestarter(selected, onSelect, trailing, changed, 1.toByte())
        }

        @JvmStatic
        fun DropDownMenuContent(
            modifier: Modifier2,
            expandedState: VisibilityState,
            transformOriginState: MutableValue,
            scrollPosition: ScrollPosition,
            shape: ShapeValue,
            containerColor: Long,
            shadowElevation: Float,
            content: ComposableContent,
            composer: ComposerHandle,
            changed: Int
        ) {
            val c = composer as AppComposer
            c.startRestartGroup(848986741)
            val dirty = changed or (if (c.changed(modifier)) 4 else 2) or
                (if (c.changed(expandedState)) 32 else 16) or
                (if (c.changed(scrollPosition)) 2048 else 1024) or
                (if (c.changed(shape)) 16384 else 8192) or
                (if (c.changedLong(containerColor)) 131072 else 65536) or
                (if (c.changedFloat(0.0f)) 1048576 else 524288) or
                (if (c.changedFloat(shadowElevation)) 8388608 else 4194304) or
                (if (c.changed(null)) 67108864 else 33554432) or
                (if (c.changedInstance(content)) 536870912 else 268435456)
            if (c.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
                val transition = AnimationAndLayers.updateTransition(
                    expandedState, "DropDownMenu", c, (dirty shr 3 and 0xe or 0x30) and 0x7e
                )
                val spatialSpec = MotionSchemes.specFor(MotionToken.FastSpatial, c)
                val effectsSpec = MotionSchemes.specFor(MotionToken.FastEffects, c)
                val floatConverter = Converters.FLOAT
                val currentState = transition.currentState
                val targetState = transition.targetState
                // The initial and target values are read from the transition's current and target
                // states, not straight from expandedState, so an interrupted animation continues
                // from where it is instead of jumping.
                val currentVisible = currentState.read() as Boolean
                c.startReplaceGroup(143964305)
                val fullValue = 1.0f
                val initialScale = if (currentVisible) 1.0f else 0.8f
                c.endGroup(false)
                val targetVisible = targetState.getValue() as Boolean
                c.startReplaceGroup(143964305)
                val targetScale = if (targetVisible) 1.0f else 0.8f
                c.endGroup(false)
                transition.segment()
                c.startReplaceGroup(-745957716)
                c.endGroup(false)
                val alwaysTrue = true
                val scaleAnimation = AnimationAndLayers.animateFloat(
                    transition, initialScale, targetScale, spatialSpec, floatConverter, c, 0
                )
                val currentVisibleForAlpha = transition.currentState.read() as Boolean
                c.startReplaceGroup(892761509)
                val initialAlpha = if (currentVisibleForAlpha) 1.0f else 0.0f
                c.endGroup(false)
                val targetVisibleForAlpha = targetState.getValue() as Boolean
                c.startReplaceGroup(892761509)
                val targetAlpha = if (!targetVisibleForAlpha) 0.0f else fullValue
                c.endGroup(false)
                transition.segment()
                c.startReplaceGroup(2839488)
                c.endGroup(false)
                val alphaAnimation = AnimationAndLayers.animateFloat(
                    transition, initialAlpha, targetAlpha, effectsSpec, floatConverter, c, 0
                )
                val isInspecting = c.consume(InspectionLocals.INSPECTION_MODE) as Boolean
                // The layer block is rebuilt when the expandedState slot reports a change, when
                // inspection mode flips, or when either animation object changes. Otherwise the
                // remembered block is reused, so the graphicsLayer modifier is not rebuilt on
                // every frame.
                val invalid = (if ((dirty and 0x70) != 32) false else alwaysTrue) or
                    (c.changedBoolean(isInspecting) or c.changed(scaleAnimation)) or c.changed(alphaAnimation)
                var layerBlock = c.rememberedValue()
                if (invalid || layerBlock === ComposerSentinel.EMPTY) {
                    val block = DropDownLayerBlock(isInspecting, expandedState, transformOriginState, scaleAnimation, alphaAnimation)
                    c.updateRememberedValue(block)
                    layerBlock = block
                }
                val layerModifier = AnimationAndLayers.graphicsLayerBlock(EmptyModifier.INSTANCE, layerBlock as Action1)
                val surfaceContent = LambdaFactory.composableLambda(
                    -1463404422, DropDownContentLambda(modifier, scrollPosition, content), c
                )
                val shifted9 = dirty shr 9
                val shifted6 = dirty shr 6
                // The surface's changed bits come from shifting the caller's shape, colour and
                // elevation slots into the positions the surface expects, so unchanged arguments
                // let it skip.
                SurfaceComposables.surface(
                    layerModifier, shape, containerColor, 0L, 0.0f, shadowElevation, null, surfaceContent, c,
                    shifted9 and 0x380 or (shifted9 and 0x70 or 0xc00000) or (0xe000 and shifted6) or
                        (0x70000 and shifted6) or (shifted6 and 0x380000),
                    8
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = DropDownMenuRestarter(
                    modifier, expandedState, transformOriginState, scrollPosition, shape, containerColor, shadowElevation, content, changed
                )
            }
        }

        @JvmStatic
        fun DropDownMenuItem(
            text: ComposableContent,
            onClick: Action,
            modifier: Modifier2,
            enabled: Boolean,
            colors: MenuItemColors,
            contentPadding: PaddingSpec,
            composer: ComposerHandle,
            changed: Int
        ) {
            val c = composer as AppComposer
            c.startRestartGroup(-1325192924)
            var dirty = if ((changed and 6) == 0) {
                (if (c.changedInstance(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changed(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.changedInstance(null)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (c.changedInstance(null)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (c.changedBoolean(enabled)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (c.changed(colors)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (c.changed(contentPadding)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (c.changed(null)) 67108864 else 33554432)
            }
            if (c.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
                val itemModifier = LayoutModifiers.paddingValues(
                    SizeModifiers.sizeIn(
                        SizeModifiers.fillMaxWidth(
                            LayoutModifiers.clickable(
                                modifier, null, RippleFactory.ripple(0.0f, 6, 0L, true), enabled, null, onClick, 24
                            ),
                            1.0f
                        ),
                        112.0f, 48.0f, 280.0f, 8
                    ),
                    contentPadding
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, c, 48)
                val keyHash = SharedOps.currentCompositeKeyHash(c)
                val locals = c.currentLocals()
                val materialized = UiSupport.materializeModifier(c, itemModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                ComposeOps.setNodeValue(c, NodeSetters.SET_LOCALS, locals)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The composite key hash is written to the node only when inserting or when it
                // differs from the remembered value, which avoids a redundant node update on each
                // recomposition.
                if (c.inserting || c.rememberedValue() != keyHash) {
                    ComposeExtras.updateCompositeKeyHash(keyHash, c, keyHash, setKeyHash)
                }
                ComposeOps.setNodeValue(c, NodeSetters.SET_MODIFIER, materialized)
                TextComposables.provideTextStyle(
                    (c.consume(TypographyLocal.TYPOGRAPHY) as TextStyles).labelLarge,
                    LambdaFactory.composableLambda(865999929, MenuItemContentLambda(colors, enabled, text), c),
                    c, 48
                )
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = DropDownItemRestarter(text, onClick, modifier, enabled, colors, contentPadding, changed)
            }
        }

        @JvmStatic
        fun CountCard(
            title: String,
            count: Int,
            icon: ImagePainter,
            iconTint: Long,
            iconBackground: Long,
            onClick: Action,
            modifier: Modifier2?,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int
        ) {
            val c = composer as AppComposer
            c.startRestartGroup(351264019)
            val baseDirty = changed or (if (c.changed(title)) 4 else 2) or
                (if (c.changedInt(count)) 32 else 16) or
                (if (c.changedInstance(icon)) 256 else 128) or
                (if (c.changedLong(iconTint)) 2048 else 1024) or
                (if (c.changedLong(iconBackground)) 16384 else 8192) or
                (if (c.changedInstance(onClick)) 131072 else 65536)
            // Bit 0x40 of defaults means the caller left modifier unset. The slot is then marked
            // static and the body swaps in EmptyModifier, which also becomes what the restarter
            // passes back.
            val modifierDefault = defaults and 0x40
            val dirty: Int
            var modifierOut: Modifier2?
            if (modifierDefault != 0) {
                dirty = baseDirty or 0x180000
                modifierOut = modifier
            } else {
                modifierOut = modifier
                dirty = baseDirty or (if (c.changed(modifier)) 1048576 else 524288)
            }
            if (c.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val emptyModifier = EmptyModifier.INSTANCE
                if (modifierDefault != 0) {
                    modifierOut = emptyModifier
                }
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val cardModifier = LayoutModifiers.padding(
                    LayoutModifiers.clickableSimple(
                        BackgroundModifiers.background(
                            SizeModifiers.fillMaxWidth(modifierOut, 1.0f).applyClipAndBackground(Shapes.roundedCorner(24.0f)),
                            colors.getSurface_0d7_KjU(),
                            GraphicsUtil.RECTANGLE_SHAPE
                        ),
                        false, null, null, onClick, 15
                    ),
                    16.0f
                )
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.measurePolicy(
                    SpacedArrangement(12.0f, true, Errors2(12.toByte())), centerVertically, c, 54
                )
                val keyHash = c.compoundKeyHash.hashCode()
                val locals = c.currentLocals()
                val materialized = UiSupport.materializeModifier(c, cardModifier)
                c.startNode()
                val inserting = c.inserting
                val layoutNode = NodeFactories.LAYOUT_NODE
                if (inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(c, setPolicy, rowPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeOps.setNodeValue(c, setLocals, locals)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                ComposeOps.setNodeValue(c, setKeyHash, keyHash)
                ComposeOps.finishKeyHash(c)
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeOps.setNodeValue(c, setModifier, materialized)
                val iconBoxModifier = BackgroundModifiers.background(
                    SizeModifiers.size(emptyModifier, 32.0f), iconBackground, Shapes.roundedCorner(8.0f)
                )
                val iconBoxPolicy = BoxPolicies.measurePolicy(Alignments.CENTER, false)
                val iconBoxKeyHash = c.compoundKeyHash.hashCode()
                val iconBoxLocals = c.currentLocals()
                val iconBoxMaterialized = UiSupport.materializeModifier(c, iconBoxModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, setPolicy, iconBoxPolicy)
                ComposeOps.setNodeValue(c, setLocals, iconBoxLocals)
                NodeHelpers.setCompositeKeyHash(iconBoxKeyHash, c, setKeyHash, c)
                ComposeOps.setNodeValue(c, setModifier, iconBoxMaterialized)
                // The icon receives the caller's icon and tint slots, shifted into its own
                // positions, so an unchanged painter and tint let it skip.
                IconComposables.painterIcon(
                    icon, null, SizeModifiers.size(emptyModifier, 20.0f), iconTint, c,
                    dirty shr 6 and 0xe or 0x1b8 or (dirty and 0x1c00), 0
                )
                c.endGroup(true)
                val typography = TypographyLocal.TYPOGRAPHY
                val titleStyle = (c.consume(typography) as TextStyles).titleMedium
                val titleWeight = FontWeights.SEMI_BOLD
                val titleColor = colors.getOnBackground_0d7_KjU()
                TextComposables.text(
                    title, WeightModifier(1.0f, true), titleColor, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, c, dirty and 0xe or 0x180000, 0, 131000
                )
                // Counts of 100 or more are capped at "99+".
                val countText = if (count >= 100) "99+" else String.format("%02d", count)
                val countStyle = (c.consume(typography) as TextStyles).bodyLarge
                TextComposables.text(
                    countText, null, colors.getOnSurfaceVariant_0d7_KjU(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    countStyle, c, 0, 0, 131066
                )
                IconComposables.vectorIcon(
                    IconSet.trailingArrow(), null, SizeModifiers.size(emptyModifier, 20.0f),
                    colors.getOnSurfaceVariant_0d7_KjU(), c, 432, 0
                )
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = CountCardRestarter(
                    title, count, icon, iconTint, iconBackground, onClick, modifierOut, changed, defaults
                )
            }
        }

        @JvmStatic
        fun InviteBottomSheet(
            title: String,
            linkId: String?,
            prefilledEmail: String?,
            isInternal: Boolean,
            allowExternal: Boolean,
            onDismiss: Action,
            modifier: Modifier2?,
            composer: ComposerHandle,
            changed: Int,
            defaults: Int
        ) {
            val c = composer as AppComposer
            c.startRestartGroup(886334904)
            var dirty = if ((changed and 0x30) == 0) {
                (if (c.changed(linkId)) 32 else 16) or changed
            } else {
                changed
            }
            // Bit 4 of defaults means prefilledEmail was not supplied. The slot is marked static,
            // and the body then replaces email with null.
            val emailDefault = defaults and 4
            var email: String?
            if (emailDefault != 0) {
                dirty = dirty or 0x180
                email = prefilledEmail
            } else if ((changed and 0x180) == 0) {
                email = prefilledEmail
                dirty = dirty or (if (c.changed(prefilledEmail)) 256 else 128)
            } else {
                email = prefilledEmail
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.changedBoolean(isInternal)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (c.changedBoolean(allowExternal)) 16384 else 8192)
            }
            val fullDirty = (if ((0x30000 and changed) == 0) {
                dirty or (if (c.changedInstance(onDismiss)) 131072 else 65536)
            } else {
                dirty
            }) or 0x180000
            val modifierOut: Modifier2?
            if (c.shouldExecute(fullDirty and 1, (fullDirty and 0x92491) != 599184)) {
                if (emailDefault != 0) {
                    email = null
                }
                val koinScope: Scope = KoinApplicationKt.currentKoinScope(c, 0)
                // The repository is fetched from the Koin scope once and remembered. It is fetched
                // again only if the scope instance changes, so recomposition does not repeat the
                // lookup.
                val repositoryInvalid = c.changed(null) or c.changed(koinScope)
                var repositoryValue = c.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (repositoryInvalid || repositoryValue === empty) {
                    repositoryValue = koinScope.get<InviteRepository>(InviteRepository::class, null)
                    c.updateRememberedValue(repositoryValue)
                }
                val repository = repositoryValue as InviteRepository
                val suggestionScope: Scope = KoinApplicationKt.currentKoinScope(c, 0)
                val suggestionsInvalid = c.changed(null) or c.changed(suggestionScope)
                var suggestionsValue = c.rememberedValue()
                if (suggestionsInvalid || suggestionsValue === empty) {
                    suggestionsValue = suggestionScope.get<ContactSuggestions>(ContactSuggestions::class, null)
                    c.updateRememberedValue(suggestionsValue)
                }
                val contactSuggestions = suggestionsValue as ContactSuggestions
                val context = c.consume(AndroidLocals.CONTEXT) as Context
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                var scopeValue = c.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = Effects.createCoroutineScope(c)
                    c.updateRememberedValue(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                var inviteTypeValue = c.rememberedValue()
                if (inviteTypeValue === empty) {
                    // The initial invite type comes from isInternal only on first composition.
                    // Later changes to isInternal do not reset a type the user has already picked.
                    inviteTypeValue = ComposeOps.mutableStateOf(if (isInternal) InviteType.INTERNAL else InviteType.EXTERNAL)
                    c.updateRememberedValue(inviteTypeValue)
                }
                val inviteTypeState = inviteTypeValue as MutableValue
                var confirmValue = c.rememberedValue()
                if (confirmValue === empty) {
                    confirmValue = ComposeOps.mutableStateOf(false)
                    c.updateRememberedValue(confirmValue)
                }
                val showConfirmState = confirmValue as MutableValue
                var lookupValue = c.rememberedValue()
                if (lookupValue === empty) {
                    lookupValue = ComposeOps.mutableStateOf(null)
                    c.updateRememberedValue(lookupValue)
                }
                val lookupResultState = lookupValue as MutableValue
                var loadingValue = c.rememberedValue()
                if (loadingValue === empty) {
                    loadingValue = ComposeOps.mutableStateOf(false)
                    c.updateRememberedValue(loadingValue)
                }
                val lookupLoadingState = loadingValue as MutableValue
                var counterValue = c.rememberedValue()
                if (counterValue === empty) {
                    counterValue = IntCounter(0)
                    c.updateRememberedValue(counterValue)
                }
                val retryCounter = counterValue as IntCounter
                // A blank or missing email is normalised to null before the lookup, so
                // whitespace-only input never reaches the repository.
                val lookupEmail = if (email != null && !TextHelpers.isBlankText(email)) email else null
                val inviteType = inviteTypeState.getValue() as InviteType
                val retryCount = retryCounter.currentValue()
                // The lookup effect object is rebuilt when the email text, the repository instance
                // or linkId's slot changes, so the next launch captures fresh values.
                val lookupInvalid = c.changed(lookupEmail) or c.changedInstance(repository) or ((fullDirty and 0x70) == 32)
                var lookupEffect = c.rememberedValue()
                if (lookupInvalid || lookupEffect === empty) {
                    lookupEffect = InviteLookupEffect(
                        lookupEmail, repository, linkId, inviteTypeState, lookupResultState, lookupLoadingState, null, 4.toByte()
                    )
                    c.updateRememberedValue(lookupEffect)
                }
                // The lookup relaunches whenever the invite type or the retry counter changes.
                // Incrementing retryCounter from the sheet is therefore how a failed lookup gets
                // retried.
                Effects.launchedEffect(inviteType, retryCount, lookupEffect as Action2, c)
                var queryValue = c.rememberedValue()
                if (queryValue === empty) {
                    queryValue = ComposeOps.mutableStateOf("")
                    c.updateRememberedValue(queryValue)
                }
                val queryState = queryValue as MutableValue
                var listValue = c.rememberedValue()
                if (listValue === empty) {
                    listValue = ComposeOps.mutableStateOf(EmptyValues.LIST)
                    c.updateRememberedValue(listValue)
                }
                val suggestionsState = listValue as MutableValue
                var searchingValue = c.rememberedValue()
                if (searchingValue === empty) {
                    searchingValue = ComposeOps.mutableStateOf(false)
                    c.updateRememberedValue(searchingValue)
                }
                val searchingState = searchingValue as MutableValue
                val query = queryState.getValue() as String
                val currentInviteType = inviteTypeState.getValue() as InviteType
                val suggestionsChanged = c.changedInstance(contactSuggestions)
                var searchEffect = c.rememberedValue()
                if (suggestionsChanged || searchEffect === empty) {
                    searchEffect = SuggestionSearchEffect(contactSuggestions, queryState, searchingState, suggestionsState, null)
                    c.updateRememberedValue(searchEffect)
                }
                // The search relaunches on every change to the query text or the invite type,
                // cancelling the previous run.
                Effects.launchedEffect(query, currentInviteType, searchEffect as Action2, c)
                val interactionValue = c.rememberedValue()
                val interactionSource = (if (interactionValue === empty) ComposeExtras.createInteractionSource(c) else interactionValue) as InteractionHolder
                val scrollPosition = MaterialContainers.rememberScrollPosition(c)
                val sheetBackground = colors.getSurfaceBackground_0d7_KjU()
                val sheetState = SheetStates.rememberSheetState(6, 2, c)
                val scrim = colors.getAppDrawerScrim_0d7_KjU()
                // All remembered state holders are passed into the sheet content, which owns the
                // user interaction. This function only sets up and keys the state.
                val sheetContent = LambdaFactory.composableLambda(
                    772475305,
                    InviteSheetContentLambda(
                        scrollPosition, colors, onDismiss, isInternal, coroutineScope, allowExternal, inviteTypeState,
                        lookupEmail, context, repository, linkId, suggestionsState, searchingState, showConfirmState,
                        queryState, lookupLoadingState, lookupResultState, retryCounter, interactionSource
                    ),
                    c
                )
                val shifted = fullDirty shr 15
                val emptyModifier = EmptyModifier.INSTANCE
                LambdaFactory.modalBottomSheet(
                    onDismiss, emptyModifier, sheetState, sheetBackground, scrim, null, sheetContent, c,
                    shifted and 0xe or 0x180000 or (shifted and 0x70), 32
                )
                modifierOut = emptyModifier
            } else {
                c.skipToGroupEnd()
                modifierOut = modifier
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = InviteSheetRestarter(
                    title, linkId, email, isInternal, allowExternal, onDismiss, modifierOut, changed, defaults
                )
            }
        }

        @JvmStatic
        fun InviteEmailCard(
            label: String,
            suggestions: List<*>,
            isLoading: Boolean,
            showSuggestions: Boolean,
            onValueChange: Action1,
            onSubmit: Action1,
            resetKey: Any?,
            modifier: Modifier2?,
            composer: ComposerHandle,
            changed: Int
        ) {
            val c = composer as AppComposer
            c.startRestartGroup(-1982924007)
            val dirty = changed or (if (c.changed(label)) 4 else 2) or
                (if (c.changed(suggestions)) 32 else 16) or
                (if (c.changedBoolean(isLoading)) 256 else 128) or
                (if (c.changedBoolean(showSuggestions)) 2048 else 1024) or
                (if (c.changedInstance(onSubmit)) 131072 else 65536) or
                (if (c.changedInstance(resetKey)) 1048576 else 524288) or 0xc00000
            val modifierOut: Modifier2?
            if (c.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val focusHandle = c.consume(FocusLocals.FOCUS_MANAGER) as FocusHandle
                var fieldValue = c.rememberedValue()
                val empty = ComposerSentinel.EMPTY
                if (fieldValue === empty) {
                    fieldValue = ComposeOps.mutableStateOf(TextInputValue(6, "", 0L))
                    c.updateRememberedValue(fieldValue)
                }
                val fieldState = fieldValue as MutableValue
                var resetEffect = c.rememberedValue()
                if (resetEffect === empty) {
                    // The reset effect is created only once, but it is launched again whenever
                    // resetKey changes, which lets the caller clear the field by passing a new
                    // key.
                    resetEffect = EmailFieldResetEffect(onValueChange, fieldState, null, 13.toByte())
                    c.updateRememberedValue(resetEffect)
                }
                Effects.launchedEffectWithKey(c, resetEffect as Action2, resetKey)
                // The text is trimmed before matching, so surrounding spaces do not make an
                // otherwise valid address fail.
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(
                    TextHelpers.trimText((fieldState.getValue() as TextInputValue).annotatedText.text).toString()
                ).matches()
                val cardShape = Shapes.roundedCorner(16.0f)
                val cardColors = MaterialWidgets.cardColors(colors.getSurface_0d7_KjU(), c)
                val emptyModifier = EmptyModifier.INSTANCE
                MaterialContainers.card(
                    LayoutModifiers.padding(
                        SizeModifiers.wrapContentHeight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)), 16.0f
                    ),
                    cardShape, cardColors, null,
                    LambdaFactory.composableLambda(
                        -675601525,
                        EmailCardContentLambda(
                            colors, label, onValueChange, isLoading, suggestions, focusHandle, fieldState, isValidEmail,
                            showSuggestions, onSubmit
                        ),
                        c
                    ),
                    c, 196608, 24
                )
                modifierOut = emptyModifier
            } else {
                c.skipToGroupEnd()
                modifierOut = modifier
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = EmailCardRestarter(
                    label, suggestions, isLoading, showSuggestions, onValueChange, onSubmit, resetKey, modifierOut, changed
                )
            }
        }

        @JvmStatic
        fun DeployTopBar(onBack: Action, composer: ComposerHandle, changed: Int) {
            val c = composer as AppComposer
            c.startRestartGroup(-810871691)
            val dirty = (if (c.changedInstance(onBack)) 4 else 2) or changed
            if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val emptyModifier = EmptyModifier.INSTANCE
                val barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 56.0f)
                val boxPolicy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                val keyHash = c.compoundKeyHash.hashCode()
                val locals = c.currentLocals()
                val materialized = UiSupport.materializeModifier(c, barModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
                ComposeOps.setNodeValue(c, NodeSetters.SET_LOCALS, locals)
                ComposeOps.setNodeValue(c, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash)
                ComposeOps.finishKeyHash(c)
                ComposeOps.setNodeValue(c, NodeSetters.SET_MODIFIER, materialized)
                val centerStart = Alignments.CENTER_START
                val boxScope = BoxScopeImpl.INSTANCE
                MaterialContainers.iconButton(
                    onBack,
                    SizeModifiers.size(
                        LayoutModifiers.paddingEdges(boxScope.align(emptyModifier, centerStart), 8.0f, 0.0f, 0.0f, 0.0f, 14),
                        48.0f
                    ),
                    false, null, null,
                    LambdaFactory.composableLambda(-19001263, BackIconLambda(colors, 2.toByte()), c),
                    c, dirty and 0xe or 0x180000, 60
                )
                val title = ComposeOps.stringResource(c, R.string.deploy_title)
                val titleStyle = (c.consume(TypographyLocal.TYPOGRAPHY) as TextStyles).titleLarge
                val titleColor = colors.getOnBackground_0d7_KjU()
                TextComposables.text(
                    title, LayoutModifiers.paddingSym(boxScope.align(emptyModifier, Alignments.CENTER), 64.0f, 0.0f, 2),
                    titleColor, 0L, null, null, 0L, TextAlignValue(3), 0L, 2, false, 1, 0, titleStyle, c, 0, 24960, 109560
                )
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = CallbackRestarter(onBack, changed, 2.toByte())
            }
        }

        @JvmStatic
        fun LoaderAnimation(modifier: Modifier2, composer: ComposerHandle, changed: Int) {
            val c = composer as AppComposer
            c.startRestartGroup(-349107840)
            if (c.shouldExecute(changed and 1, (changed and 3) != 2)) {
                val center = Alignments.CENTER
                val boxModifier = SizeModifiers.size(modifier, 60.0f)
                val boxPolicy = BoxPolicies.measurePolicy(center, false)
                val keyHash = c.compoundKeyHash.hashCode()
                val locals = c.currentLocals()
                val materialized = UiSupport.materializeModifier(c, boxModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(NodeFactories.LAYOUT_NODE)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
                ComposeOps.setNodeValue(c, NodeSetters.SET_LOCALS, locals)
                ComposeOps.setNodeValue(c, NodeSetters.SET_COMPOSITE_KEY_HASH, keyHash)
                ComposeOps.finishKeyHash(c)
                ComposeOps.setNodeValue(c, NodeSetters.SET_MODIFIER, materialized)
                val composition = AnimationLoaders.rememberComposition(RawResSpec(R.raw.loader), c, 0)
                // Composition and progress are state objects, read through getValue. The
                // composition is null until loading finishes, and the animation call receives that
                // nullable value directly.
                val progress = AnimationSupport.animateProgress(composition.getValue() as AnimationComposition?, c, 956)
                AnimationViews.animation(
                    composition.getValue() as AnimationComposition?,
                    (progress.getValue() as Number).toFloat(),
                    SizeModifiers.sizeWH(EmptyModifier.INSTANCE, 150.0f, 100.0f),
                    c, 384
                )
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = ModifierRestarter(modifier, changed, 5.toByte())
            }
        }

        @JvmStatic
        fun InviteRecommendationRow(recommendation: InviteRecommendation, onClick: Action, composer: ComposerHandle, changed: Int) {
            val c = composer as AppComposer
            c.startRestartGroup(-549157301)
            val dirty = (if (c.changed(recommendation)) 4 else 2) or changed or (if (c.changedInstance(onClick)) 32 else 16)
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val emptyModifier = EmptyModifier.INSTANCE
                val taggedModifier = MaterialWidgets.testTag(
                    LayoutModifiers.paddingHV(
                        LayoutModifiers.clickableSimple(
                            SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 48.0f, 0.0f, 2),
                            false, null, null, onClick, 15
                        ),
                        16.0f, 8.0f
                    ),
                    "invite_recommendation_" + recommendation.email
                )
                // The semantics block captures the recommendation, so it is rebuilt only when that
                // argument's slot reports a change. Otherwise the remembered block is reused.
                val recommendationChanged = (dirty and 0xe) == 4
                var semanticsValue = c.rememberedValue()
                if (recommendationChanged || semanticsValue === ComposerSentinel.EMPTY) {
                    semanticsValue = RecommendationSemantics(5.toByte(), recommendation)
                    c.updateRememberedValue(semanticsValue)
                }
                val rowModifier = SemanticsModifiers.semanticsBlock(taggedModifier, semanticsValue as Action1)
                val centerVertically = Alignments.CENTER_VERTICALLY
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, c, 48)
                val keyHash = c.compoundKeyHash.hashCode()
                val locals = c.currentLocals()
                val materialized = UiSupport.materializeModifier(c, rowModifier)
                c.startNode()
                val inserting = c.inserting
                val layoutNode = NodeFactories.LAYOUT_NODE
                if (inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                val setPolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeOps.setNodeValue(c, setPolicy, rowPolicy)
                val setLocals = NodeSetters.SET_LOCALS
                ComposeOps.setNodeValue(c, setLocals, locals)
                val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                ComposeOps.setNodeValue(c, setKeyHash, keyHash)
                ComposeOps.finishKeyHash(c)
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeOps.setNodeValue(c, setModifier, materialized)
                val columnModifier = LayoutModifiers.paddingSym(emptyModifier, 0.0f, 8.0f, 1)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, Alignments.START, c, 0)
                val columnKeyHash = c.compoundKeyHash.hashCode()
                val columnLocals = c.currentLocals()
                val columnMaterialized = UiSupport.materializeModifier(c, columnModifier)
                c.startNode()
                if (c.inserting) {
                    c.createNode(layoutNode)
                } else {
                    c.useNode()
                }
                ComposeOps.setNodeValue(c, setPolicy, columnPolicy)
                ComposeOps.setNodeValue(c, setLocals, columnLocals)
                NodeHelpers.setCompositeKeyHash(columnKeyHash, c, setKeyHash, c)
                ComposeOps.setNodeValue(c, setModifier, columnMaterialized)
                val name = recommendation.name
                val typography = TypographyLocal.TYPOGRAPHY
                val nameStyle = (c.consume(typography) as TextStyles).bodyLarge
                val nameColor = colors.getOnBackground_0d7_KjU()
                TextComposables.text(
                    name, LayoutModifiers.paddingEdges(emptyModifier, 0.0f, 0.0f, 0.0f, 4.0f, 7), nameColor, 0L, null, null,
                    0L, null, 0L, 2, false, 1, 0, nameStyle, c, 48, 24960, 110584
                )
                val email = recommendation.email
                val emailStyle = (c.consume(typography) as TextStyles).bodyMedium
                TextComposables.text(
                    email, null, colors.getTextSecondary_0d7_KjU(), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, emailStyle,
                    c, 0, 24960, 110586
                )
                c.endGroup(true)
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = RecommendationRestarter(23.toByte(), changed, recommendation, onClick)
            }
        }

        @JvmStatic
        fun InviteTypeButton(
            label: String,
            selected: Boolean,
            onClick: Action,
            modifier: Modifier2,
            type: InviteType,
            composer: ComposerHandle,
            changed: Int
        ) {
            val c = composer as AppComposer
            c.startRestartGroup(1838436093)
            val dirty = changed or (if (c.changed(label)) 4 else 2) or
                (if (c.changedBoolean(selected)) 32 else 16) or
                (if (c.changedInstance(onClick)) 256 else 128) or
                (if (c.changed(modifier)) 2048 else 1024) or
                (if (c.changedInt(type.ordinal)) 16384 else 8192)
            if (c.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val colors = AssistThemeAccessor.INSTANCE.getColors(c, 6)
                val buttonColors = if (selected) {
                    c.startReplaceGroup(-573071281)
                    val filled = ButtonStyles.filledColors(colors.getPrimaryAccent_0d7_KjU(), colors.getOnPrimary_0d7_KjU(), 0L, 0L, c, 12)
                    c.endGroup(false)
                    filled
                } else {
                    c.startReplaceGroup(-572721229)
                    val contentColor = colors.getOnBackground_0d7_KjU()
                    val tonal = ButtonStyles.tonalColors(
                        ColorValues.withAlpha(0.12f, colors.getPrimaryAccent_0d7_KjU()), contentColor, c, 12
                    )
                    c.endGroup(false)
                    tonal
                }
                val selectedShape = Shapes.roundedCorner(24.0f)
                // The INTERNAL and EXTERNAL shapes swap their 10 dp and 24 dp corners, so the two
                // unselected buttons mirror each other.
                val sideShape = if (type == InviteType.INTERNAL) {
                    Shapes.roundedCorners(10.0f, 24.0f, 24.0f, 10.0f)
                } else {
                    Shapes.roundedCorners(24.0f, 10.0f, 10.0f, 24.0f)
                }
                val buttonModifier = SizeModifiers.height(modifier, 48.0f)
                val shape = if (selected) selectedShape else sideShape
                MaterialWidgets.button(
                    onClick, buttonModifier, false, shape, buttonColors, ButtonStyles.elevation(if (selected) 4.0f else 0.0f, 30),
                    null, null,
                    LambdaFactory.composableLambda(-1620469491, InviteTypeLabelLambda(selected, colors, label), c),
                    c, dirty shr 6 and 0xe or 0x30000000, 452
                )
            } else {
                c.skipToGroupEnd()
            }
            val scope = c.endRestartGroup()
            if (scope != null) {
                scope.updateScope = InviteTypeRestarter(label, selected, onClick, modifier, type, changed)
            }
        }

        // Infinite values are encoded as +/-4611686018427387903; summing opposite infinities yields 9223372036854759646.
        @JvmStatic
        fun addDurations(first: Long, second: Long): Long {
            if (first != 4611686018427387903L && first != -4611686018427387903L) {
                if (second != 4611686018427387903L && second != -4611686018427387903L) {
                    return (first + second).coerceIn(-4611686018427387903L, 4611686018427387903L)
                }
                return second
            }
            if (-4611686018427387903L < second && second < 4611686018427387903L) {
                return first
            }
            if ((second xor first) >= 0L) {
                return first
            }
            return 9223372036854759646L
        }

        @JvmStatic
        fun toPainter(image: LoadedImage, context: Context): ImagePainter = when (image) {
            is Bitmapish -> PainterFactory.bitmapPainter(BitmapWrapper(image.bitmap))
            is Drawableish -> {
                val drawable = UiSupport.drawableOf(image, context.resources).mutate()
                drawable.isFilterBitmap = true
                DrawableImagePainter(drawable)
            }
            else -> ImageAdapterPainter(image)
        }

        /**
         * Writes the trie node for options in [optionsOffset, optionsLimit) into [trieBuffer], either as a
         * select node (one branch per distinct byte at [byteStringOffset]) or as a scan node for a shared
         * prefix, recursing into child nodes written to a separate buffer.
         */
        @JvmStatic
        fun writeOptionsTrie(
            node: Long,
            trieBuffer: Buffer2,
            byteStringOffset: Int,
            options: MutableList<TrieOption>,
            optionsOffset: Int,
            optionsLimit: Int,
            valueMap: MutableList<Int>
        ) {
            require(optionsOffset < optionsLimit) { "Failed requirement." }

            for (i in optionsOffset until optionsLimit) {
                require(options[i].byteCount() >= byteStringOffset) { "Failed requirement." }
            }

            var from = optionsOffset
            var first = options[from]
            val last = options[optionsLimit - 1]
            var prefixIndex = -1

            // An option that ends exactly here is consumed as this node's own value.
            if (byteStringOffset == first.byteCount()) {
                // The option that ends exactly here is the shortest in the sorted range. Its
                // argument index becomes the node's prefix result, and the rest of the range is
                // handled as branches.
                prefixIndex = valueMap[from]
                from++
                first = options[from]
            }

            if (first.byteAt(byteStringOffset) != last.byteAt(byteStringOffset)) {
                var alternateCount = 1
                for (cpIndex in from + 1 until optionsLimit) {
                    if (options[cpIndex - 1].byteAt(byteStringOffset) != options[cpIndex].byteAt(byteStringOffset)) {
                        alternateCount++
                    }
                }

                // A select node uses 2 header ints plus one byte and one result per branch. For
                // example, options "a" and "b" at node 0 give 2 + 2×2 = 6, so children would start
                // at absolute int 6.
                val childNodesOffset = trieBuffer.size / 4L + node + 2L + alternateCount * 2

                trieBuffer.writeInt(alternateCount)
                trieBuffer.writeInt(prefixIndex)

                for (cpIndex in from until optionsLimit) {
                    val rangeByte = options[cpIndex].byteAt(byteStringOffset)
                    if (cpIndex == from || rangeByte != options[cpIndex - 1].byteAt(byteStringOffset)) {
                        trieBuffer.writeInt(rangeByte.toInt() and 0xff)
                    }
                }

                val childNodes = Buffer2()
                var rangeStart = from
                while (rangeStart < optionsLimit) {
                    val rangeByte = options[rangeStart].byteAt(byteStringOffset)
                    var rangeEnd = rangeStart + 1
                    while (rangeEnd < optionsLimit && rangeByte == options[rangeEnd].byteAt(byteStringOffset)) {
                        rangeEnd++
                    }

                    if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == options[rangeStart].byteCount()) {
                        trieBuffer.writeInt(valueMap[rangeStart])
                    } else {
                        // Child pointers are stored negated, so a reader can tell them apart from
                        // non-negative argument indexes. A range holding one option that ends at
                        // the next byte stores its index inline instead.
                        trieBuffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                        writeOptionsTrie(
                            childNodesOffset, childNodes, byteStringOffset + 1, options, rangeStart, rangeEnd, valueMap
                        )
                    }

                    rangeStart = rangeEnd
                }

                // Children are built in a separate buffer and appended after this node's ints,
                // which is what makes the precomputed childNodesOffset correct.
                trieBuffer.writeAll(childNodes)
                return
            }

            // All options in the range share the byte at this offset. Because they are sorted, the
            // prefix shared by the first and last options is shared by every option between them.
            val limit = min(first.byteCount(), last.byteCount())
            var prefixLength = 0
            var cursor = byteStringOffset
            while (cursor < limit && first.byteAt(cursor) == last.byteAt(cursor)) {
                prefixLength++
                cursor++
            }

            // A scan node uses 2 header ints, one int per prefix byte, and one result slot, and
            // its children start right after. The negated length in the header marks it as a scan
            // node rather than a select node.
            val childNodesOffset = trieBuffer.size / 4L + node + 2L + prefixLength + 1L

            trieBuffer.writeInt(-prefixLength)
            trieBuffer.writeInt(prefixIndex)
            val prefixEnd = byteStringOffset + prefixLength
            for (i in byteStringOffset until prefixEnd) {
                trieBuffer.writeInt(first.byteAt(i).toInt() and 0xff)
            }

            if (from + 1 == optionsLimit) {
                // When only one option is left, it must end exactly at the prefix end, and its
                // index fills the result slot directly.
                check(prefixEnd == options[from].byteCount()) { "Check failed." }
                trieBuffer.writeInt(valueMap[from])
                return
            }

            val childNodes = Buffer2()
            trieBuffer.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
            writeOptionsTrie(childNodesOffset, childNodes, prefixEnd, options, from, optionsLimit, valueMap)
            trieBuffer.writeAll(childNodes)
        }

        @JvmStatic
        fun computeOverlapFraction(inReference: Rect2, candidate: Rect2): Long {
            val left = candidate.left
            val bottom = candidate.bottom
            val candidateLeft = candidate.left
            val right = candidate.right
            val top = candidate.top
            val refRight = inReference.right
            val refTop = inReference.top
            val refBottom = inReference.bottom
            val refLeft = inReference.left

            var verticalOverlap = 1.0f
            val horizontalOverlap: Float
            // Horizontally, a candidate starting at or beyond the reference's right edge gives 0.
            // One ending at or before the reference's left edge gives 1. A zero-width candidate
            // gives 0, which avoids dividing by zero.
            if (left < refRight) {
                horizontalOverlap = if (right <= refLeft) {
                    1.0f
                } else if (candidate.width() != 0) {
                    val overlapStartX = max(refLeft, candidateLeft)
                    ((min(inReference.right, right) + overlapStartX) / 2 - candidateLeft).toFloat() / candidate.width()
                } else {
                    0.0f
                }
            } else {
                horizontalOverlap = 0.0f
            }

            // The vertical axis follows the same rules. A candidate ending at or above the
            // reference's top keeps the initial 1, and one starting at or below its bottom gives
            // 0.
            if (top < refBottom) {
                if (bottom > refTop) {
                    verticalOverlap = if (candidate.height() != 0) {
                        val overlapStartY = max(refTop, top)
                        ((min(refBottom, bottom) + overlapStartY) / 2 - top).toFloat() / candidate.height()
                    } else {
                        0.0f
                    }
                }
            } else {
                verticalOverlap = 0.0f
            }

            return ComposeOps.packFloats(horizontalOverlap, verticalOverlap)
        }

        @JvmStatic
        fun Modifier2.applyClipAndBackground(shape: ShapeValue): Modifier2 =
            AnimationAndLayers.graphicsLayer(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, shape, true, 0L, 0L, 1042431)

        @JvmStatic
        fun Modifier2.applyDefaultModifier(): Modifier2 =
            AnimationAndLayers.graphicsLayer(this, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, true, 0L, 0L, 1044479)

        @JvmStatic
        fun createGroupRule(vararg validationFunctions: Action1): VgRule {
            require(validationFunctions.size > 0) { "Failed requirement." }
            return VgRule(0.toByte(), validationFunctions)
        }

        /**
         * Compares two packed duration values.
         *
         * @return -1, 0 or 1 as the first is shorter than, equal to or longer than the second.
         */
        @JvmStatic
        fun compareDurations(first: Long, second: Long): Int {
            // Values whose bit-0 flags differ are ordered by the flag alone: first comes out
            // smaller when it has the flag set. Otherwise the floats in the high 32 bits are
            // compared, and the bit-1 flag breaks the result only when both floats are
            // non-negative and the flags differ.
            val firstInfinite = isInfiniteFlagSet(first)
            if (firstInfinite != isInfiniteFlagSet(second)) {
                return if (firstInfinite) -1 else 1
            }
            val value = sign(highBitsToFloat(first) - highBitsToFloat(second)).toInt()
            if (min(highBitsToFloat(first), highBitsToFloat(second)) < 0.0f || isNegativeFlagSet(first) == isNegativeFlagSet(second)) {
                return value
            }
            return if (isNegativeFlagSet(first)) -1 else 1
        }

        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            // Null sorts before every non-null value, and two nulls compare equal.
            return when {
                first == null -> if (second == null) 0 else -1
                second == null -> 1
                else -> first.compareTo(second)
            }
        }

        @JvmStatic
        fun resolveSizeConstraints(
            minWidth: Int,
            maxWidth: Int,
            userSupplied: SizeBounds,
            direction: ScaleMode,
            fallback: SizeBounds,
        ): Long {
            var resolvedMin = minWidth
            var resolvedMax = maxWidth
            if (userSupplied != SizeBounds.DEFAULT) {
                resolvedMin = resolveConstraintSize(userSupplied.width, direction)
                resolvedMax = resolveConstraintSize(userSupplied.height, direction)
            }
            val widthBound = fallback.width
            val heightBound = fallback.height
            // Int.MIN_VALUE and Int.MAX_VALUE are the markers resolveConstraintSize returns for
            // non-pixel bounds. They are skipped so that an unbounded marker is never turned into
            // a concrete limit.
            if (widthBound is FixedBound && resolvedMin != Int.MIN_VALUE && resolvedMin != Int.MAX_VALUE) {
                val limit = widthBound.value
                if (resolvedMin > limit) {
                    resolvedMin = limit
                }
            }
            if (heightBound is FixedBound && resolvedMax != Int.MIN_VALUE && resolvedMax != Int.MAX_VALUE) {
                val limit = heightBound.value
                if (resolvedMax > limit) {
                    resolvedMax = limit
                }
            }
            // First value in the high 32 bits, second in the low 32 bits.
            return (resolvedMax.toLong() and 0xffffffffL) or (resolvedMin.toLong() shl 32)
        }

        @JvmStatic
        fun computeScaleFactor(
            width: Int,
            height: Int,
            maxWidth: Int,
            maxHeight: Int,
            direction: ScaleMode,
            fallback: SizeBounds,
        ): Double {
            val widthValue = width.toDouble()
            val widthScale = maxWidth / widthValue
            val heightValue = height.toDouble()
            val heightScale = maxHeight / heightValue
            // Any other scale ordinal throws. Only the first two constants are handled.
            var factor = when (direction.ordinal) {
                0 -> max(widthScale, heightScale)
                1 -> min(widthScale, heightScale)
                else -> throw NoWhenBranchMatchedException()
            }

            val widthBound = fallback.width
            if (widthBound is FixedBound) {
                val fallbackScale = widthBound.value / widthValue
                factor = minOf(factor, fallbackScale)
            }

            val heightBound = fallback.height
            if (heightBound is FixedBound) {
                val fallbackScale = heightBound.value / heightValue
                factor = minOf(factor, fallbackScale)
            }

            return factor
        }

        @JvmStatic
        fun createImageLoader(context: Context): AppImageLoader {
            val config = ImageLoaderConfig(16.toByte())
            context.applicationContext
            // Only API 31 (S) and later ask ImageUtilsCompat for the value. Older releases pass 0
            // into SdkFeatureValue.
            val cacheSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ImageUtilsCompat.INSTANCE.resolve(context)
            } else {
                0
            }
            return AppImageLoader(config, SdkFeatureValue(cacheSize))
        }

        @JvmStatic
        fun mapDomExceptionName(category: String, className: String?): DomException =
            try {
                // The same holder instance is handed to every branch's builder, so each match
                // shares one fallback value.
                val holder = DomExceptionHolder(DomErrorType(26.toByte()), null)
                val exception: Exception = when (category) {
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ABORT_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(0.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_CONSTRAINT_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(1.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_CLONE_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_DATA_CLONE_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_DATA_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(3.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_ENCODING_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(4.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_HIERARCHY_REQUEST_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_IN_USE_ATTRIBUTE_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_CHARACTER_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_INVALID_CHARACTER_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_INVALID_MODIFICATION_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_INVALID_NODE_TYPE_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_INVALID_STATE_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(10.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NAMESPACE_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_NAMESPACE_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NETWORK_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(12.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_NO_MODIFICATION_ALLOWED_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_ALLOWED_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(14.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_FOUND_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_NOT_FOUND_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_READABLE_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(16.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_NOT_SUPPORTED_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(17.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPERATION_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_OPERATION_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_OPT_OUT_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_OPT_OUT_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_QUOTA_EXCEEDED_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_READ_ONLY_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_READ_ONLY_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SECURITY_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(22.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_SYNTAX_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_SYNTAX_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TIMEOUT_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(24.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_UNKNOWN_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType(26.toByte()), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_VERSION_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_VERSION_ERROR"), className, holder)
                    "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR" ->
                        PlatformHelpers.buildDomException(DomErrorType("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR"), className, holder)
                    else -> throw UnknownTypeException()
                }
                // The exception from the matched branch is cast to the credential exception type.
                // Only UnknownTypeException is caught here, so any other failure propagates to the
                // caller.
                exception as DomException
            } catch (unknownType: UnknownTypeException) {
                // An unrecognised category still produces a value instead of an exception, keeping
                // the original category text so callers can inspect it.
                DomExceptionHolder(category, className)
            }
    }
}
