/*
 * Collects UI helpers for the device and home screens. They cover packing two 32-bit values into
 * one Long, text hit testing, saturating nanosecond and duration arithmetic, IME surrounding text,
 * focus-tree search, outline drawing, file-error messages, lifecycle waiting and reflective
 * construction. Every packer here puts the first value (x, width, first int, left) in the high 32
 * bits and the second in the low 32 bits, so packPoint, dragPosition, rectSize and packInts
 * produce what lineIndexAt, drawOutline and cornerRadiusToString read back. The composable
 * functions share one protocol: open a restart group, build a dirty mask, either emit layout nodes
 * or skip to the group end, then store a restart block that re-invokes the function with the same
 * arguments. Each emitted node gets its measure policy, local map, key hash and modifier right
 * after it is created or reused, before any child, and each opened node is closed by a matching
 * end call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.DragEvent
import android.view.inputmethod.EditorInfo
import com.zoho.assist.R
import unnamed.DeviceComposeHelpers as ComposeHelpers
import androidx.compose.runtime.internal.ComposableLambda
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine

object DeviceUiHelpers {
    @JvmField
    var chevronIcon: VectorIcon? = null

    /**
     * Cache for filledErrorIcon: null until the first call stores the built icon, after which that
     * same instance is returned.
     */
    @JvmField
    var errorIcon: VectorIcon? = null

    @JvmField
    var warningIcon: VectorIcon? = null

    @JvmField
    var infoIcon: VectorIcon? = null

    /**
     * Reads the current ColorSchemeLocals.LocalColorScheme value from the composer. Because of the
     * casts, a UiComposer that isn't a UiComposerImpl, or a local holding something other than a
     * ThemeColorScheme, raises ClassCastException.
     */
    @JvmStatic
    fun colorScheme(composer: UiComposer): ThemeColorScheme {
        val local = ColorSchemeLocals.LocalColorScheme
        return (composer as UiComposerImpl).consume(local) as ThemeColorScheme
    }

    /**
     * Returns the cached error icon or builds it on a 24 by 24 viewport. The first subpath is a
     * full circle of radius 10 around (12, 12): it starts at the top (12, 2) and curves to (2,
     * 12), and the reflective segments carry it through (12, 22) and (22, 12) back to the start.
     * Two rectangles follow, each traced from its bottom-right corner: the dot from (11, 15) to
     * (13, 17) and the bar from (11, 7) to (13, 13).
     */
    @JvmStatic
    fun filledErrorIcon(): VectorIcon {
        val cached = errorIcon
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Filled.Error", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = SolidFill(ColorValue.black)
        val path = PathBuilders.startAt(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        path.moveTo(13.0f, 17.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-2.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        path.moveTo(13.0f, 13.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(6.0f)
        path.close()
        VectorIconBuilder.addPath(builder, path.nodes, fill, 1.0f, 2, 1.0f)
        val icon = builder.build()
        // Stored before returning so the next call takes the early return above instead of
        // building again.
        errorIcon = icon
        return icon
    }

    /**
     * Returns false only when a platform paragraph style exists and an EmojiMatch built from its
     * emojiMatch has value 1. A missing platformStyle or paragraphStyle counts as supported, so
     * plain styles return true.
     */
    @JvmStatic
    fun hasEmojiSupport(style: TextStyleSpec): Boolean {
        val platformStyle = style.platformStyle
        val paragraphStyle = platformStyle?.paragraphStyle
        val match: EmojiMatch? = if (paragraphStyle != null) EmojiMatch(paragraphStyle.emojiMatch) else null
        return !(match != null && match.value == 1)
    }

    /**
     * Returns the held value only when holder.current() is a ValueNode. Any other node type, or
     * null, gives null, so a ValueNode holding null can't be told apart from a non-ValueNode.
     */
    @JvmStatic
    fun currentNodeValue(holder: NodeHolder): Any? {
        val current = holder.current()
        val node: ValueNode? = if (current is ValueNode) current else null
        if (node != null) {
            return node.value
        }
        return null
    }

    /**
     * Finds the line under a packed position, or returns -1 when the point falls outside the
     * paragraph box widened by the touch slop. The y half picks the nearest line through
     * lineForVertical; y must then lie between that line's top minus slop and its bottom plus
     * slop, and x between -slop and width + slop. Example with slop 8 and width 200: x = -5 and x
     * = 207 pass, x = 210 fails. A null config gives slop 0, so only points inside the text box
     * match.
     */
    @JvmStatic
    fun lineIndexAt(paragraph: MultiLineParagraph, position: Long, config: TouchConfig?): Int {
        val slop = if (config != null) config.slop() else 0.0f
        // The low 32 bits hold the raw bits of the y float; the high 32 bits, read below, hold x.
        val yBits = (0xffffffffL and position).toInt()
        val line = paragraph.lineForVertical(Float.fromBits(yBits))
        if (!(Float.fromBits(yBits) < paragraph.lineTop(line) - slop) && !(Float.fromBits(yBits) > paragraph.lineBottom(line) + slop)) {
            val xBits = (position shr 32).toInt()
            if (!(Float.fromBits(xBits) < -slop) && !(Float.fromBits(xBits) > paragraph.width + slop)) {
                return line
            }
        }
        return -1
    }

    /**
     * Maps a position to a character offset in the text field. Returns -1 when the field has no
     * layout result or coordinates yet, or when lineIndexAt rejects the converted point. The
     * offset lookup uses the hit line's centre height, (top + bottom) / 2, instead of the raw y,
     * so a point accepted in the slop band outside the text still resolves on the line lineIndexAt
     * chose.
     */
    @JvmStatic
    fun offsetAtPosition(state: TextFieldLayoutState, position: Long, config: TouchConfig?): Int {
        val layout = state.layoutResult()
        if (layout != null) {
            val paragraph = layout.measured.paragraph
            val coordinates = state.coordinates()
            if (coordinates != null) {
                val local = coordinates.convertPosition(position)
                val line = lineIndexAt(paragraph, local, config)
                if (line != -1) {
                    val top = paragraph.lineTop(line)
                    return paragraph.offsetForPosition(OffsetSupport.copy(local, (paragraph.lineBottom(line) + top) / 2.0f, 1))
                }
            }
        }
        return -1
    }

    /**
     * Packs the drag event's x and y floats the same way as packPoint. The y bits are masked so
     * that a negative float's sign extension can't overwrite the x half.
     */
    @JvmStatic
    fun dragPosition(event: DragDropEvent): Long {
        val nativeEvent = event.nativeEvent as DragEvent
        val x = nativeEvent.x
        val y = nativeEvent.y
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Returns the packed range of text inside rect at the given granularity, using the
     * containsCenter inclusion strategy. Returns TextRanges.empty when the layout or the
     * coordinates aren't available yet. convertPosition(0L) gives where the origin lands after
     * conversion, and translating rect by it moves the rectangle into the paragraph's space before
     * the query.
     */
    @JvmStatic
    fun rangeInRect(state: TextFieldLayoutState, rect: BoundsRect, granularity: Int): Long {
        val strategy = TextInclusionStrategies.containsCenter
        val layout = state.layoutResult()
        val paragraph: MultiLineParagraph? = if (layout != null) layout.measured.paragraph else null
        val coordinates = state.coordinates()
        if (paragraph != null && coordinates != null) {
            return paragraph.rangeForRect(rect.translate(coordinates.convertPosition(0L)), granularity, strategy)
        }
        return TextRanges.empty
    }

    /**
     * Builds one range that starts where startRect's range starts and ends where endRect's range
     * ends. If either rectangle covers no text (a collapsed range), the result is
     * TextRanges.empty, and the second query is skipped when the first already fails. Example:
     * startRect covering offsets 5 to 9 and endRect covering 20 to 26 give textRange(5, 26).
     */
    @JvmStatic
    fun rangeBetweenRects(state: TextFieldLayoutState, startRect: BoundsRect, endRect: BoundsRect, granularity: Int): Long {
        val startRange = rangeInRect(state, startRect, granularity)
        if (TextRanges.isCollapsed(startRange)) {
            return TextRanges.empty
        }
        val endRange = rangeInRect(state, endRect, granularity)
        if (TextRanges.isCollapsed(endRange)) {
            return TextRanges.empty
        }
        // A packed range keeps its start offset in the high 32 bits and its end offset in the low
        // 32 bits.
        val startOffset = (startRange shr 32).toInt()
        val min = Math.min(startOffset, startOffset)
        val endOffset = (endRange and 0xffffffffL).toInt()
        return ComposeSupport.textRange(min, Math.max(endOffset, endOffset))
    }

    /**
     * Reads TypographyLocals.LocalTypography from the composer; the casts carry the same
     * ClassCastException risk as in colorScheme.
     */
    @JvmStatic
    fun typography(composer: UiComposer): TypographySet {
        val local = TypographyLocals.LocalTypography
        return (composer as UiComposerImpl).consume(local) as TypographySet
    }

    /**
     * Gives icon button colors for the current content color. A default set is built from the
     * first content color seen and cached on the color scheme: transparent containers, that
     * content color, and the content color at ButtonTokens.disabledContentAlpha for disabled
     * content. A later call with a different content color gets a fresh copy carrying the new
     * color and a matching disabled color. The cache isn't updated, so it only saves work for the
     * color it was first built with.
     */
    @JvmStatic
    fun iconButtonColors(composer: UiComposer): IconButtonColorSet {
        val local = ContentColorLocals.LocalContentColor
        val c = composer as UiComposerImpl
        val contentColor = (c.consume(local) as androidx.compose.ui.graphics.Color).value.toLong()
        val scheme = c.consume(ColorSchemeLocals.LocalColorScheme) as ThemeColorScheme
        var colors = scheme.cachedIconButtonColors
        val disabledAlpha = ButtonTokens.disabledContentAlpha
        if (colors == null) {
            val transparent = ColorValue.transparent
            colors = IconButtonColorSet(transparent, contentColor, transparent, ColorValue.withAlpha(disabledAlpha, contentColor))
            scheme.cachedIconButtonColors = colors
        }
        if (ColorCompare.equals(colors.contentColor, contentColor)) {
            return colors
        }
        val disabledContent = ColorValue.withAlpha(disabledAlpha, contentColor)
        return colors.copy(colors.containerColor, contentColor, colors.disabledContainerColor, disabledContent)
    }

    /**
     * Maps the sign of value to an infinite duration: negative gives negativeInfinite, while zero
     * and positive give infinite.
     */
    @JvmStatic
    fun infiniteWithSign(value: Long): Long {
        if (value < 0L) {
            return DurationValues.negativeInfinite
        }
        return DurationValues.infinite
    }

    /**
     * Tells whether the text direction changes at offset. Inside a line it compares the bidi run
     * direction at offset with the one at offset - 1. At the line's start or its end (lineEnd with
     * visibleEnd false) it compares the paragraph direction with the run at offset instead, since
     * at a line start offset - 1 belongs to the previous line.
     */
    @JvmStatic
    fun isDirectionBoundary(layout: TextLayoutInfo, offset: Int): Boolean {
        val paragraph = layout.paragraph
        val line = paragraph.lineForOffset(offset)
        if (if (offset != layout.lineStart(line) && offset != paragraph.lineEnd(line, false)) {
                layout.bidiDirection(offset) != layout.bidiDirection(offset - 1)
            } else {
                layout.paragraphDirection(offset) != layout.bidiDirection(offset)
            }
        ) {
            return true
        }
        return false
    }

    /**
     * True only when the node has a coordinator whose layout node is both attached and placed. The
     * coordinator and layout node are read again before the placed check, and a null at either
     * read gives false.
     */
    @JvmStatic
    fun isNodePlaced(node: FocusNode): Boolean {
        val layer = node.coordinator
        if (layer != null) {
            val layoutNode = layer.layoutNode
            if (layoutNode != null && layoutNode.isAttached()) {
                val layerAgain = node.coordinator
                if (layerAgain != null) {
                    val layoutNodeAgain = layerAgain.layoutNode
                    if (layoutNodeAgain != null && layoutNodeAgain.isPlaced()) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Checks the general category from Character.getType against the seven punctuation categories:
     * dash (20), start (21), end (22), connector (23), other (24), initial quote (29) and final
     * quote (30). Symbols such as math or currency signs don't count.
     */
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    /**
     * Asks AppOpsManager whether this app's uid and package may use picture-in-picture. API 29 and
     * newer go through AppOpsApi29.checkPipOp, while older releases call checkOpNoThrow with the
     * op name. Only a result of 0 (AppOpsManager.MODE_ALLOWED) returns true. A missing service,
     * any other mode, or any exception thrown by the check gives false.
     */
    @JvmStatic
    fun isPictureInPictureAllowed(context: Context): Boolean {
        val systemService = context.getSystemService("appops")
        val manager: AppOpsManager? = if (systemService is AppOpsManager) systemService else null
        if (manager != null) {
            try {
                if ((if (Build.VERSION.SDK_INT >= 29) AppOpsApi29.checkPipOp(manager, Process.myUid(), context.packageName)
                    else manager.checkOpNoThrow("android:picture_in_picture", Process.myUid(), context.packageName)) == 0
                ) {
                    return true
                }
            } catch (e: Exception) {
                // a failing check counts as not allowed
            }
        }
        return false
    }

    /**
     * Character.isWhitespace excludes no-break spaces, so U+00A0 (160) is added explicitly. The
     * other no-break spaces, U+2007 and U+202F, still return false.
     */
    @JvmStatic
    fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
        return Character.isWhitespace(codePoint) || codePoint == 160
    }

    /**
     * Accepts whitespace that doesn't end a line. It takes what isWhitespaceOrNbsp accepts, minus
     * the line separator (13) and paragraph separator (14) categories and the line feed code point
     * 10. Carriage return, code point 13, is in the control category rather than category 13, so
     * it still counts as inline.
     */
    @JvmStatic
    fun isInlineWhitespace(codePoint: Int): Boolean {
        if (isWhitespaceOrNbsp(codePoint)) {
            val type = Character.getType(codePoint)
            if (type != 14 && type != 13 && codePoint != 10) {
                return true
            }
        }
        return false
    }

    /**
     * Looks key up in map and falls back to key.defaultHolder() when it is absent. The value is
     * then read through the holder with the same map passed in. The holder must be a
     * ValueHolderSpec or the cast fails.
     */
    @JvmStatic
    fun readLocal(map: LocalMap, key: LocalKey): Any? {
        val holder = map.get(key)
        return ((if (holder == null) key.defaultHolder() else holder) as ValueHolderSpec).read(map)
    }

    // Saturating sum of a nanosecond reading and a duration.
    @JvmStatic
    fun plusDuration(nanos: Long, duration: Long): Long {
        // Converts duration to nanoseconds first. The two extreme Long values act as infinity
        // markers on both sides: an extreme reading is returned almost untouched, an extreme
        // converted duration takes the halving path, and ordinary values take the overflow-checked
        // add at the end.
        val unit = TimeUnitKind.NANOSECONDS
        val durationNanos = DurationValues.toUnit(duration, unit)
        var result = 0L
        // (x - 1) or 1 equals Long.MAX_VALUE only for x = Long.MAX_VALUE or x = Long.MIN_VALUE,
        // since MIN_VALUE - 1 wraps to MAX_VALUE. Such a reading is returned unchanged. Adding an
        // infinite duration of the opposite sign is instead reported through throwIllegalArgument
        // as summing infinities of different signs.
        if (((nanos - 1L) or 1L) == Long.MAX_VALUE) {
            if (DurationValues.isInfinite(duration) && (nanos xor durationNanos) < 0L) {
                CommonSupport.throwIllegalArgument("Summing infinities of different signs")
                return 0L
            }
            return nanos
        }
        // The duration converts to an extreme nanosecond value, so it is split. Half is computed
        // in the duration's own encoding, that half is added first, and the rest (duration - half)
        // is added second by recursion. Each part converts to a smaller nanosecond count, so both
        // additions reach the overflow-checked path unless even the half is extreme.
        if (((durationNanos - 1L) or 1L) == Long.MAX_VALUE) {
            val negativeInfinite = DurationValues.negativeInfinite
            val infinite = DurationValues.infinite
            // The low bit of the raw value selects the unit as this code reads it: 0 means the
            // value (raw shr 1) is in nanoseconds, 1 means milliseconds.
            val unitBit = duration.toInt() and 1
            if (unitBit == 0) {
                // Nanosecond unit: halve the value directly. For example, 9 ns gives 4 ns, and the
                // remaining 5 ns reach the second addition through duration - half.
                result = SharedUiKit.durationOfNanos((duration shr 1) / 2L)
            } else if (DurationValues.isInfinite(duration)) {
                val sign = Integer.signum(2)
                if (DurationValues.isInfinite(duration)) {
                    if (sign == 0) {
                        CommonSupport.throwIllegalArgument("Multiplying infinite duration by zero yields an undefined result.")
                        return 0L
                    }
                    if (sign > 0) {
                        result = duration
                    } else {
                        result = DurationValues.negate(duration)
                    }
                } else if (sign != 0) {
                    val raw = duration shr 1
                    val factor = sign.toLong()
                    val product = raw * factor
                    if (unitBit == 0) {
                        if (-2147483647L <= raw && raw < 2147483648L) {
                            result = SharedUiKit.durationOfNanos(product)
                        } else if (product / factor == raw) {
                            result = if (-4611686018426999999L <= product && product < 4611686018427000000L) SharedUiKit.durationOfNanos(product)
                            else SharedUiKit.durationOfMillis(product / 1000000L)
                        } else {
                            val millis = raw / 1000000L
                            val scaledMillis = millis * factor
                            val total = (raw - millis * 1000000L) * factor / 1000000L + scaledMillis
                            if (scaledMillis / factor == millis && (total xor scaledMillis) >= 0L) {
                                result = SharedUiKit.durationOfMillis(RangeSupport.coerceIn(total, LongBounds(-4611686018427387903L, 4611686018427387903L)))
                            } else {
                                val rawSign = java.lang.Long.signum(raw)
                                if (Integer.signum(sign) * rawSign <= 0) {
                                    result = negativeInfinite
                                } else {
                                    result = infinite
                                }
                            }
                        }
                    } else if (product / factor == raw) {
                        result = SharedUiKit.durationOfMillis(RangeSupport.coerceIn(product, LongBounds(-4611686018427387903L, 4611686018427387903L)))
                    } else {
                        val rawSign = java.lang.Long.signum(raw)
                        if (Integer.signum(sign) * rawSign <= 0) {
                            result = negativeInfinite
                        } else {
                            result = infinite
                        }
                    }
                }
            } else {
                // Finite milliseconds: halve, and when the half fits in nanoseconds (within about
                // ±4611686018426 ms) express it in nanoseconds so an odd millisecond count isn't
                // rounded down. Example: 9 ms gives half 4 with remainder 1, so the result is 4 *
                // 1000000 + 1 * 1000000 / 2 = 4500000 ns, or 4.5 ms. Larger halves stay in
                // milliseconds.
                val raw = duration shr 1
                val half = raw / 2L
                if (-4611686018426L <= half && half < 4611686018427L) {
                    result = SharedUiKit.durationOfNanos(half * 1000000L + (raw - half * 2L) * 1000000L / 2L)
                } else {
                    result = SharedUiKit.durationOfMillis(half)
                }
            }
            // If even the half is extreme in nanoseconds the sum can only saturate, so that
            // extreme is the result; otherwise the two parts are added one after the other.
            val resultNanos = DurationValues.toUnit(result, unit)
            if (((resultNanos - 1L) or 1L) == Long.MAX_VALUE) {
                return resultNanos
            }
            return plusDuration(plusDuration(nanos, result), DurationValues.plus(duration, DurationValues.negate(result)))
        }
        val sum = nanos + durationNanos
        // The sum overflowed exactly when its sign differs from the signs of both operands.
        // Example: nanos = Long.MAX_VALUE - 10 plus 20 ns wraps to a negative sum, so both xor
        // terms are negative. Because nanos isn't negative, the result saturates to
        // Long.MAX_VALUE.
        if (((durationNanos xor sum) and (nanos xor sum)) < 0L) {
            if (nanos < 0L) {
                return Long.MIN_VALUE
            }
            return Long.MAX_VALUE
        }
        return sum
    }

    /**
     * Returns first - second, two nanosecond readings, as a duration. Overflow is detected when
     * the result's sign differs from first and matches second. The difference is then rebuilt from
     * a millisecond part and a sub-millisecond remainder, converted separately and added as
     * durations. Example: first = Long.MAX_VALUE and second = -1 overflow; the parts are
     * 9223372036854 ms and 775807 - (-1) = 775808 ns, one nanosecond past Long.MAX_VALUE in total.
     */
    @JvmStatic
    fun differenceAsDuration(first: Long, second: Long): Long {
        val difference = first - second
        val unit = TimeUnitKind.NANOSECONDS
        if (((difference xor first) and (difference xor second).inv()) < 0L) {
            val millisUnit = TimeUnitKind.MILLISECONDS
            if (unit.compareTo(millisUnit) < 0) {
                val millisPart = first / 1000000L - second / 1000000L
                val nanosPart = first % 1000000L - second % 1000000L
                return DurationValues.plus(SharedUiKit.toDuration(millisPart, millisUnit), SharedUiKit.toDuration(nanosPart, unit))
            }
            return DurationValues.negate(infiniteWithSign(difference))
        }
        return SharedUiKit.toDuration(difference, unit)
    }

    /**
     * Stores the text around the cursor in EditorInfo for input methods. API 30 and newer use the
     * platform setter through EditorInfoApi30. Older releases get extras through
     * putSurroundingText, holding at most 2048 characters around the selection. Password inputs,
     * or a selection that doesn't fit inside sequence, get null text with selection 0 to 0.
     */
    @JvmStatic
    fun setInitialSurroundingText(info: EditorInfo, sequence: CharSequence) {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            EditorInfoApi30.setSurroundingText(info, sequence)
            return
        }
        if (sdk >= 30) {
            EditorInfoApi30.setSurroundingText(info, sequence)
            return
        }
        var initialSelStart = info.initialSelStart
        val initialSelEnd = info.initialSelEnd
        // The selection may be stored reversed, so selectionStart takes the smaller bound.
        val selectionStart = if (initialSelStart > initialSelEnd) initialSelEnd else initialSelStart
        // from here on initialSelStart holds the larger selection bound
        if (initialSelStart <= initialSelEnd) {
            initialSelStart = initialSelEnd
        }
        val length = sequence.length
        // A negative start, such as EditorInfo's default of -1, or an end past the text's length
        // can't be mapped into sequence, so the extras are cleared instead.
        if (selectionStart >= 0 && initialSelStart <= length) {
            // The low 12 bits of inputType hold the input class and variation. 129, 225 and 18 are
            // text password, web password and number password, whose contents are not passed on.
            val variation = info.inputType and 0xfff
            if (variation != 129 && variation != 225 && variation != 18) {
                // Short texts go through whole, with the selection bounds unchanged.
                if (length <= 2048) {
                    putSurroundingText(info, sequence, selectionStart, initialSelStart)
                    return
                }
                // Longer texts are cut to a 2048-character window. A selection of more than 1024
                // characters is left out (keptSelection 0), and its head and end collapse to one
                // point. Text before the selection may take at most 80% of the budget, the text
                // after gets the rest, and the text before then takes whatever the text after
                // left. Example: length 5000, selection 3000 to 3010 gives budget 2038, after =
                // min(1990, 408) = 408, before = 1630, window 1370 to 3418.
                val selectionLength = initialSelStart - selectionStart
                val keptSelection = if (selectionLength > 1024) 0 else selectionLength
                val trailingLength = sequence.length - initialSelStart
                val budget = 2048 - keptSelection
                var after = Math.min(trailingLength, budget - Math.min(selectionStart, (budget * 0.8).toInt()))
                var before = Math.min(selectionStart, budget - after)
                var from = selectionStart - before
                // Neither end of the window may split a surrogate pair. A low surrogate at the
                // start is dropped by moving from forward one and before back one. A high
                // surrogate as the last character after the selection is dropped by shortening
                // after.
                if (Character.isLowSurrogate(sequence[from])) {
                    from++
                    before--
                }
                if (Character.isHighSurrogate(sequence[initialSelStart + after - 1])) {
                    after--
                }
                // Selection bounds are relative to the window: the head is at before, and the end
                // is at before plus the kept selection length.
                val selectionEnd = before + keptSelection
                val total = selectionEnd + after
                // When the selection was dropped, the window is the text before it joined to the
                // text after it; otherwise it is one contiguous slice of length total starting at
                // from.
                putSurroundingText(
                    info,
                    if (keptSelection != selectionLength) TextUtils.concat(
                        sequence.subSequence(from, from + before),
                        sequence.subSequence(initialSelStart, after + initialSelStart)
                    ) else sequence.subSequence(from, total + from),
                    before,
                    selectionEnd
                )
                return
            }
            putSurroundingText(info, null, 0, 0)
            return
        }
        putSurroundingText(info, null, 0, 0)
    }

    /**
     * Writes the surrounding text and its selection head and end into info.extras under the
     * EditorInfoCompat keys, creating the Bundle first when info has none. A non-null sequence is
     * copied into a SpannableStringBuilder, so later edits to the source don't change what was
     * stored. A null sequence stores null under the text key.
     */
    @JvmStatic
    fun putSurroundingText(info: EditorInfo, sequence: CharSequence?, head: Int, end: Int) {
        if (info.extras == null) {
            info.extras = Bundle()
        }
        val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
        info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", head)
        info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", end)
    }

    // Packs the rect's width and height as two float bit patterns.
    @JvmStatic
    fun rectSize(rect: BoundsRect): Long {
        // Width goes in the high half and height in the low half, the size layout drawOutline
        // passes to drawRect. Example: left 10, right 30, top 5, bottom 45 packs 20.0 high and
        // 40.0 low. A rect with right before left yields a negative width as it is.
        val width = rect.right - rect.left
        val height = rect.bottom - rect.top
        val widthBits = width.toRawBits().toLong()
        return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
    }

    /**
     * Subtracts amount but never goes below 0, and treats Int.MAX_VALUE as unbounded, returning it
     * unchanged whatever amount is. Example: (10, 3) gives 7, (10, 15) gives 0, and
     * (Int.MAX_VALUE, 5) gives Int.MAX_VALUE.
     */
    @JvmStatic
    fun subtractKeepingMax(value: Int, amount: Int): Int {
        if (value == Int.MAX_VALUE) {
            return value
        }
        val difference = value - amount
        return if (difference < 0) 0 else difference
    }

    /**
     * Looks up one attribute in the platform's Activity animation style and returns its resource
     * id, or -1 when the style doesn't define it. The TypedArray is recycled once the id has been
     * read.
     */
    @JvmStatic
    fun resolveAnimationAttribute(context: Context, attribute: Int): Int {
        val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
        val resourceId = array.getResourceId(0, -1)
        array.recycle()
        return resourceId
    }

    /**
     * Draws a rounded, clickable card whose header row shows title and a chevron, with items shown
     * below through animatedVisibility while expanded is true. Clicking anywhere on the card calls
     * onToggle; expanded isn't changed here, so the caller must flip it. The chevron's content
     * description names what a tap does: collapse while open, expand while closed.
     */
    @JvmStatic
    fun expandableSection(title: String, items: List<*>, expanded: Boolean, onToggle: Action, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(-1448428298)
        // Each parameter owns three bits of the dirty mask starting at bit 1: title at bits 1 to
        // 3, items at 4 to 6, expanded at 7 to 9 and onToggle at 10 to 12. A composer check sets 4
        // (changed) or 2 (unchanged) shifted into the parameter's slot, on top of whatever the
        // caller passed in changed.
        val dirty = changed or (if (c.changed(title)) 4 else 2) or (if (c.changed(items)) 32 else 16) or
            (if (c.changedBoolean(expanded)) 256 else 128) or (if (c.changedInstance(onToggle)) 2048 else 1024)
        // The body may be skipped only when bit 0 is clear and every slot carries its unchanged
        // bit. With all four unchanged, dirty is 2 + 16 + 128 + 1024 = 1170, and masking with
        // 0x493 leaves exactly 1170. A changed parameter lacks its unchanged bit, so the masked
        // value differs and the body runs.
        if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            val base = BaseModifier.instance
            // Modifier order matters here. The width is filled and clipped to a 16 dp rounded
            // shape before the background and click handling, so both follow the rounded corners.
            // The 16 dp padding comes last, so it sits inside the clickable area.
            val cardModifier = PaddingModifiers.padding(
                PaddingModifiers.clickable(
                    BackgroundSupport.background(
                        SharedUiKit.clip(SizeModifiers.fillMaxWidth(base, 1.0f), Shapes.rounded(16.0f)),
                        colors.getSurface_0d7_KjU(), ShapeDefaults.rectangle
                    ), false, null, null, onToggle, 15
                ), 16.0f
            )
            val columnPolicy = ColumnLayout.measurePolicy(SpacedBy(16.0f, true, CommonSupport(12.toByte())), Alignments.start, c, 6)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, cardModifier)
            // Emits a layout node: startReusableNode opens it, and the node is created when the
            // composer is inserting new content or reused otherwise. The four setNodeValue calls
            // must follow before any child is emitted, and the node stays open until its matching
            // end(true).
            c.startReusableNode()
            val inserting = c.inserting
            val factory = UiLayoutNode.factory
            if (inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeSupport.setNodeValue(c, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocalMap
            ComposeSupport.setNodeValue(c, setLocals, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            ComposeSupport.setNodeValue(c, setHash, hash)
            ComposeSupport.syncCompositeHash(c)
            val setModifier = NodeSetters.setModifier
            ComposeSupport.setNodeValue(c, setModifier, materialized)
            val headerModifier = SizeModifiers.fillMaxWidth(base, 1.0f)
            val centerV = Alignments.centerVertically
            val rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, centerV, c, 54)
            val rowHash = c.compoundKeyHash
            val rowLocals = c.currentLocalMap()
            val rowMaterialized = NodeSupport.materialize(c, headerModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, rowPolicy)
            ComposeSupport.setNodeValue(c, setLocals, rowLocals)
            // Nested nodes apply the key hash through ComposeHelpers.applyCompositeKeyHash,
            // instead of the setNodeValue and syncCompositeHash pair used for the outer node.
            ComposeHelpers.applyCompositeKeyHash(rowHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, rowMaterialized)
            val fontSize = TextUnits.sp(16)
            val weight = FontWeights.semiBold
            // (dirty and 0xe) forwards title's own change bits into the text call's first slot, so
            // the text can skip when title is unchanged.
            TextComposables.text(
                title, null, colors.getOnBackground_0d7_KjU(), fontSize, weight, null, TextUnits.spDecimal(0.15), null,
                TextUnits.sp(24), 0, false, 0, 0, null, c, (dirty and 0xe) or 0x6186000, 48, 259754
            )
            // ExpandLess, a chevron with its apex at the top (12, 8), is shown while open, and
            // ExpandMore while closed. Each vector is built on first use and then read from its
            // cache field, SharedUiKit.expandLessIcon or IconHolders.expandMoreIcon.
            var icon: VectorIcon?
            if (expanded) {
                icon = SharedUiKit.expandLessIcon
                if (icon == null) {
                    val builder = VectorIconBuilder("Filled.ExpandLess", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorValue.black)
                    val nodes = ArrayList<Any>(32)
                    nodes.add(PathMoveTo(12.0f, 8.0f))
                    nodes.add(PathRelativeLineTo(-6.0f, 6.0f))
                    nodes.add(PathRelativeLineTo(1.41f, 1.41f))
                    nodes.add(PathLineTo(12.0f, 10.83f))
                    nodes.add(PathRelativeLineTo(4.59f, 4.58f))
                    nodes.add(PathLineTo(18.0f, 14.0f))
                    nodes.add(PathClose.instance)
                    VectorIconBuilder.addPath(builder, nodes, fill, 1.0f, 2, 1.0f)
                    icon = builder.build()
                    SharedUiKit.expandLessIcon = icon
                }
            } else {
                icon = IconHolders.expandMoreIcon
                if (icon == null) {
                    val builder = VectorIconBuilder("Filled.ExpandMore", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorValue.black)
                    val nodes = ArrayList<Any>(32)
                    nodes.add(PathMoveTo(16.59f, 8.59f))
                    nodes.add(PathLineTo(12.0f, 13.17f))
                    nodes.add(PathLineTo(7.41f, 8.59f))
                    nodes.add(PathLineTo(6.0f, 10.0f))
                    nodes.add(PathRelativeLineTo(6.0f, 6.0f))
                    nodes.add(PathRelativeLineTo(6.0f, -6.0f))
                    nodes.add(PathClose.instance)
                    VectorIconBuilder.addPath(builder, nodes, fill, 1.0f, 2, 1.0f)
                    icon = builder.build()
                    IconHolders.expandMoreIcon = icon
                }
            }
            val description = ComposeSupport.stringRes(c, if (expanded) R.string.device_detail_label_collapse else R.string.device_detail_label_expand)
            val onBackground = colors.getOnBackground_0d7_KjU()
            IconViews.vectorIcon(icon, description, SizeModifiers.size(base, 24.0f), onBackground, c, 384, 0)
            // Closes the header row; the animated items below belong to the card column, which the
            // second end(true) closes.
            c.end(true)
            // Items are rendered by SectionItemsContent inside animatedVisibility driven by
            // expanded, wrapped by LambdaMemo.composableLambda under a fixed key.
            ShapeDefaults.animatedVisibility(
                expanded, null, null, null, null,
                LambdaMemo.composableLambda(-737328060, SectionItemsContent(items, 0.toByte()), c), c,
                0x180006 or ((dirty shr 3) and 0x70), 30
            )
            c.end(true)
        } else {
            // Nothing to redo: the composer keeps what this group emitted last time.
            c.skipToGroupEnd()
        }
        // When endRestartGroup returns a scope, the block stored in it re-invokes
        // expandableSection with the same arguments and the caller's original changed value.
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = ExpandableSectionRestart(title, items, expanded, onToggle, changed)
        }
    }

    /**
     * Makes a read-only snapshot. An empty input gives the shared EmptyListHolder.instance, one
     * element gives a singletonList, and larger lists give an unmodifiable wrapper over an
     * ArrayList copy. Because of the copies, later changes to list don't show through.
     */
    @JvmStatic
    fun toImmutableList(list: List<Any?>): List<Any?> {
        val size = list.size
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(ArrayList(list))
            }
            return Collections.singletonList(CollectionSupport.firstOfList(list))
        }
        return EmptyListHolder.instance
    }

    /**
     * Lays out home statistics in a vertically scrolling column: a profile header, a 16 dp spacer,
     * then a row split 43:57 by weight between the summary and a column of session, history and
     * favourites cards. Each click goes through a StatsAction wrapping actions, with byte 0 for
     * the header and 1, 2 and 3 for the cards. Three nodes are opened (outer column, row, card
     * column), and GroupEnds.endNodes gets three true flags, one per open node.
     */
    @JvmStatic
    fun homeStatsSection(stats: HomeStats, actions: HomeActions, modifier: UiModifier, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(694857446)
        val dirty = changed or (if (c.changedInstance(stats)) 4 else 2) or (if (c.changedInstance(actions)) 32 else 16) or
            (if (c.changed(modifier)) 256 else 128)
        // Three slots are checked: stats, actions and modifier. All unchanged gives 2 + 16 + 128 =
        // 146.
        if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            // The caller's modifier gets a vertical scroll with state from
            // Scrolling.rememberScroll, so the whole column scrolls as one.
            val scrollModifier = Scrolling.verticalScroll(modifier, Scrolling.rememberScroll(c), true)
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnLayout.measurePolicy(top, start, c, 0)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, scrollModifier)
            c.startReusableNode()
            val inserting = c.inserting
            val factory = UiLayoutNode.factory
            if (inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeSupport.setNodeValue(c, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocalMap
            ComposeSupport.setNodeValue(c, setLocals, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            ComposeSupport.setNodeValue(c, setHash, hash)
            ComposeSupport.syncCompositeHash(c)
            val setModifier = NodeSetters.setModifier
            ComposeSupport.setNodeValue(c, setModifier, materialized)
            val headerTitle = stats.headerTitle
            val headerSubtitle = stats.headerSubtitle
            val headerDetail = stats.headerDetail
            // Holds actions' slot. A value of 32 means actions was reported changed, which forces
            // each StatsAction below to be rebuilt; otherwise changedInstance decides. Since &&
            // short-circuits, changedInstance isn't called when the bits already say changed.
            val actionsFlags = dirty and 0x70
            val headerInvalid = if (actionsFlags != 32 && !c.changedInstance(actions)) 0 else 1
            // Remembered values come back in the order they were stored, so the four remember
            // steps (header and three cards) must keep their order, or a card would receive
            // another card's action.
            var headerClick = c.rememberedValue()
            val empty = ComposerEmpty.empty
            if (headerInvalid != 0 || headerClick == empty) {
                headerClick = StatsAction(actions, 0.toByte())
                c.updateRememberedValue(headerClick)
            }
            ProfileHeader.header(headerTitle, headerSubtitle, headerDetail, headerClick as Action, null, true, c, 196608, 16)
            val base = BaseModifier.instance
            LayoutBits.spacer(c, SizeModifiers.height(base, 16.0f))
            val rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0f), 16.0f, 0.0f, 2)
            val rowPolicy = RowLayout.measurePolicy(SpacedBy(24.0f, true, CommonSupport(12.toByte())), Alignments.top, c, 6)
            val rowHash = c.compoundKeyHash
            val rowLocals = c.currentLocalMap()
            val rowMaterialized = NodeSupport.materialize(c, rowModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, rowPolicy)
            ComposeSupport.setNodeValue(c, setLocals, rowLocals)
            ComposeHelpers.applyCompositeKeyHash(rowHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, rowMaterialized)
            // 8 or ((dirty shr 3) and 0xe) moves actions' bits from slot 1 into the summary's
            // first slot, where it takes actions.
            StatsSummary.summary(actions, stats.summary, RowWeights.weight(base, 0.43f), c, 8 or ((dirty shr 3) and 0xe))
            val cardsModifier = RowWeights.weight(base, 0.57f)
            val cardsPolicy = ColumnLayout.measurePolicy(SpacedBy(16.0f, true, CommonSupport(12.toByte())), start, c, 6)
            val cardsHash = c.compoundKeyHash
            val cardsLocals = c.currentLocalMap()
            val cardsMaterialized = NodeSupport.materialize(c, cardsModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, cardsPolicy)
            ComposeSupport.setNodeValue(c, setLocals, cardsLocals)
            ComposeHelpers.applyCompositeKeyHash(cardsHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, cardsMaterialized)
            val sessionLabel = ComposeSupport.stringRes(c, R.string.home_stat_session)
            val sessionCount = stats.sessionCount
            val sessionIcon = PainterResources.painter(R.drawable.ic_session_list, 0, c)
            val statusOnline = colors.getStatusOnline_0d7_KjU()
            val statusOnlineContainer = colors.getStatusOnlineContainer_0d7_KjU()
            val sessionInvalid = if (actionsFlags != 32 && !c.changedInstance(actions)) 0 else 1
            var sessionClick = c.rememberedValue()
            if (sessionInvalid != 0 || sessionClick == empty) {
                sessionClick = StatsAction(actions, 1.toByte())
                c.updateRememberedValue(sessionClick)
            }
            val onSessionClick = sessionClick as Action
            SharedUiKit.statCard(sessionLabel, sessionCount, sessionIcon, statusOnline, statusOnlineContainer, onSessionClick, null, c, 512, 64)
            val historyLabel = ComposeSupport.stringRes(c, R.string.home_stat_history)
            val historyCount = stats.historyCount
            val historyIcon = PainterResources.painter(R.drawable.ic_history_list, 0, c)
            val statusHistory = colors.getStatusHistory_0d7_KjU()
            val statusHistoryContainer = colors.getStatusHistoryContainer_0d7_KjU()
            val historyInvalid = if (actionsFlags != 32 && !c.changedInstance(actions)) 0 else 1
            var historyClick = c.rememberedValue()
            if (historyInvalid != 0 || historyClick == empty) {
                historyClick = StatsAction(actions, 2.toByte())
                c.updateRememberedValue(historyClick)
            }
            SharedUiKit.statCard(historyLabel, historyCount, historyIcon, statusHistory, statusHistoryContainer, historyClick as Action, null, c, 512, 64)
            val favouritesLabel = ComposeSupport.stringRes(c, R.string.home_stat_favourites)
            val favouriteCount = stats.favouriteCount
            val favouritesIcon = PainterResources.painter(R.drawable.ic_favourites_list, 0, c)
            val statusInSession = colors.getStatusInSession_0d7_KjU()
            val statusInSessionContainer = colors.getStatusInSessionContainer_0d7_KjU()
            // Written with the opposite test but giving the same result as the three checks above:
            // 1 when actions' bits are 32 or changedInstance reports a change.
            val favouritesInvalid = if (actionsFlags == 32 || c.changedInstance(actions)) 1 else 0
            var favouritesClick = c.rememberedValue()
            if (favouritesInvalid != 0 || favouritesClick == empty) {
                favouritesClick = StatsAction(actions, 3.toByte())
                c.updateRememberedValue(favouritesClick)
            }
            SharedUiKit.statCard(favouritesLabel, favouriteCount, favouritesIcon, statusInSession, statusInSessionContainer, favouritesClick as Action, null, c, 512, 64)
            GroupEnds.endNodes(c, true, true, true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = StatsRestart(stats, actions, modifier, changed, 0.toByte())
        }
    }

    /** The same as toImmutableMap (Coil's Extras calls it so). */
    @JvmStatic
    fun toUnmodifiableMap(map: Map<Any?, Any?>): Map<Any?, Any?> = toImmutableMap(map)

    /**
     * Same snapshot rule as toImmutableList. An empty map gives EmptyMapHolder.instance, and one
     * entry gives a singletonMap of that key and value. Larger maps give an unmodifiable view over
     * a LinkedHashMap copy, which keeps the input's iteration order.
     */
    @JvmStatic
    fun toImmutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
        val size = map.size
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(LinkedHashMap(map))
            }
            val entry = CollectionSupport.firstOf(map.entries) as Map.Entry<*, *>
            return Collections.singletonMap(entry.key, entry.value)
        }
        return EmptyMapHolder.instance
    }

    /**
     * Shows label in 12 sp secondary text above value in 16 sp medium text, in a full-width column
     * with 4 dp between them. A null value is shown as an empty string, so the value line is still
     * emitted.
     */
    @JvmStatic
    fun labeledValue(label: String, value: String?, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(1386353334)
        val dirty = changed or (if (c.changed(label)) 4 else 2) or (if (c.changed(value)) 32 else 16)
        // Two slots, label and value; all unchanged gives 2 + 16 = 18.
        if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            val columnModifier = SizeModifiers.fillMaxWidth(BaseModifier.instance, 1.0f)
            val policy = ColumnLayout.measurePolicy(SpacedBy(4.0f, true, CommonSupport(12.toByte())), Alignments.start, c, 6)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, columnModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(UiLayoutNode.factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, NodeSetters.setMeasurePolicy, policy)
            ComposeSupport.setNodeValue(c, NodeSetters.setLocalMap, locals)
            ComposeSupport.setNodeValue(c, NodeSetters.setCompositeKeyHash, hash)
            ComposeSupport.syncCompositeHash(c)
            ComposeSupport.setNodeValue(c, NodeSetters.setModifier, materialized)
            val labelSize = TextUnits.sp(12)
            TextComposables.text(
                label, null, colors.getTextSecondary_0d7_KjU(), labelSize, null, null, TextUnits.spDecimal(0.5), null,
                TextUnits.sp(16), 0, false, 0, 0, null, c, (dirty and 0xe) or 0x6006000, 48, 259818
            )
            val valueSize = TextUnits.sp(16)
            val weight = FontWeights.medium
            // ((dirty shr 3) and 0xe) moves value's change bits from slot 1 down into the text
            // call's first slot.
            TextComposables.text(
                value ?: "", null, colors.getOnBackground_0d7_KjU(), valueSize, weight, null, TextUnits.spDecimal(0.5), null,
                TextUnits.sp(24), 0, false, 0, 0, null, c, ((dirty shr 3) and 0xe) or 0x6186000, 48, 259754
            )
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = LabeledValueRestart(label, value, changed, 0.toByte())
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits. Masking y keeps a negative float's
     * sign extension out of x.
     */
    @JvmStatic
    fun packPoint(point: PointF): Long {
        val x = point.x
        val y = point.y
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * Centres an error view in a column padded by 24 dp. It shows a 48 dp alert icon in the error
     * color, the error title after a 12 dp spacer via spacerThenString, and message in 14 sp
     * secondary text. Below them is a retry button that calls onRetry, with content from
     * RetryButtonContent built with the current colors.
     */
    @JvmStatic
    fun errorState(message: String, onRetry: Action, modifier: UiModifier, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(-348818607)
        val dirty = changed or (if (c.changed(message)) 4 else 2) or (if (c.changedInstance(onRetry)) 32 else 16) or
            (if (c.changed(modifier)) 256 else 128)
        // Slots message, onRetry and modifier; all unchanged gives 146.
        if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            val padded = PaddingModifiers.padding(modifier, 24.0f)
            val centerH = Alignments.centerHorizontally
            val policy = ColumnLayout.measurePolicy(Arrangements.center, centerH, c, 54)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, padded)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(UiLayoutNode.factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, NodeSetters.setMeasurePolicy, policy)
            ComposeSupport.setNodeValue(c, NodeSetters.setLocalMap, locals)
            ComposeSupport.setNodeValue(c, NodeSetters.setCompositeKeyHash, hash)
            ComposeSupport.syncCompositeHash(c)
            ComposeSupport.setNodeValue(c, NodeSetters.setModifier, materialized)
            val icon = LayoutBits.alertIcon()
            val error = colors.getError_0d7_KjU()
            val base = BaseModifier.instance
            IconViews.vectorIcon(icon, null, SizeModifiers.size(base, 48.0f), error, c, 432, 0)
            val title = ComposeHelpers.spacerThenString(base, 12.0f, c, R.string.device_detail_error_title, c)
            val titleSize = TextUnits.sp(16)
            val weight = FontWeights.semiBold
            TextComposables.text(
                title, null, colors.getOnBackground_0d7_KjU(), titleSize, weight, null, 0L, TextAlignment(3), 0L, 0, false,
                0, 0, null, c, 1597440, 0, 261034
            )
            LayoutBits.spacer(c, SizeModifiers.height(base, 4.0f))
            val messageSize = TextUnits.sp(14)
            TextComposables.text(
                message, null, colors.getTextSecondary_0d7_KjU(), messageSize, null, null, 0L, TextAlignment(3), 0L, 0,
                false, 0, 0, null, c, (dirty and 0xe) or 0x6000, 0, 261098
            )
            LayoutBits.spacer(c, SizeModifiers.height(base, 16.0f))
            Buttons.button(
                onRetry, null, false, null, null, null,
                LambdaMemo.composableLambda(298312324, RetryButtonContent(colors, 0.toByte()), c), c,
                ((dirty shr 3) and 0xe) or 0x30000000, 510
            )
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = ErrorStateRestart(message, onRetry, modifier, changed, 7.toByte())
        }
    }

    // Converts a pair of packed ints into a pair of packed floats.
    @JvmStatic
    fun intPairToFloatPair(value: Long): Long {
        // Each half is read as a signed Int, converted to Float and stored as that float's raw
        // bits in the same half. Example: packInts(3, -2) becomes 3.0 in the high half and -2.0 in
        // the low half. Values larger than 2^24 in size may round, since a Float has a 24-bit
        // significand.
        val high = (value shr 32).toInt().toFloat().toRawBits().toLong()
        return ((value and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    /**
     * Centres a circular progress indicator, in the primaryLink color, inside a box that takes the
     * caller's modifier. Only modifier is tracked for skipping: (dirty and 3) == 2 means unchanged
     * and not forced.
     */
    @JvmStatic
    fun loadingIndicator(modifier: UiModifier, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(-2123089640)
        val dirty = (if (c.changed(modifier)) 4 else 2) or changed
        if (c.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            val policy = BoxLayout.measurePolicy(Alignments.center, false)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, modifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(UiLayoutNode.factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, NodeSetters.setMeasurePolicy, policy)
            ComposeSupport.setNodeValue(c, NodeSetters.setLocalMap, locals)
            ComposeSupport.setNodeValue(c, NodeSetters.setCompositeKeyHash, hash)
            ComposeSupport.syncCompositeHash(c)
            ComposeSupport.setNodeValue(c, NodeSetters.setModifier, materialized)
            ProgressIndicators.circular(null, colors.getPrimaryLink_0d7_KjU(), 0.0f, 0L, 0, 0.0f, c, 0, 61)
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = ModifierRestart(modifier, changed, 2.toByte())
        }
    }

    /**
     * Formats a packed corner radius, x from the high half and y from the low half. Equal halves
     * print as CornerRadius.circular(x), different ones as CornerRadius.elliptical(x, y). The test
     * compares float values, so 0.0 and -0.0 count as equal, while a NaN never equals itself and
     * always takes the elliptical form.
     */
    @JvmStatic
    fun cornerRadiusToString(radius: Long): String {
        val xBits = (radius shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (radius and 0xffffffffL).toInt()
        if (x == Float.fromBits(yBits)) {
            return ComposeHelpers.concat("CornerRadius.circular(", FloatFormat.format(Float.fromBits(xBits)), ")")
        }
        return StringJoins.concat(
            "CornerRadius.elliptical(", FloatFormat.format(Float.fromBits(xBits)), ", ",
            FloatFormat.format(Float.fromBits(yBits)), ")"
        )
    }

    /**
     * Shows a top app bar with fixed title content, a back icon that calls onBack, the caller's
     * actions, and onBackground for the bar's other three colors. The dirty mask always marks
     * containerColor's slot unchanged (0x80), and only onBack is checked against the composer.
     */
    @JvmStatic
    fun detailTopBar(onBack: Action, actions: ComposableLambda, containerColor: Long, composer: UiComposer, changed: Int) {
        var barColor = containerColor
        val c = composer as UiComposerImpl
        c.startRestartGroup(1565137914)
        val dirty = changed or (if (c.changedInstance(onBack)) 4 else 2) or 0x80
        if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // Between startDefaults and endDefaults the bar color comes from the theme's
            // surfaceBackground. The exception is a call with bit 0 of changed set while the
            // composer reports the defaults still valid; there the group is skipped and the color
            // passed in is kept.
            c.startDefaults()
            if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                c.skipToGroupEnd()
            } else {
                barColor = AssistThemeAccessor.getColors(c, 6).getSurfaceBackground_0d7_KjU()
            }
            c.endDefaults()
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            val title = BackgroundSupport.titleContent
            val navigationIcon = LambdaMemo.composableLambda(-1010454540, BackNavigationIcon(onBack, colors, 0.toByte()), c)
            val onBackground = colors.getOnBackground_0d7_KjU()
            AppBars.topAppBar(
                title, null, navigationIcon, actions, 0.0f, null,
                SnapshotSupport.topBarColors(
                    barColor, colors.getOnBackground_0d7_KjU(), onBackground, colors.getOnBackground_0d7_KjU(), c, 34
                ), c, 3462, 178
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            // The restart block gets barColor after the defaults step, so a later re-invocation
            // passes the resolved color.
            scope.block = TopBarRestart(onBack, actions, barColor, changed, 2.toByte())
        }
    }

    /**
     * Builds a local map from values alone, starting from an empty persistent map, so entries of
     * current aren't copied in. A value is kept when it may override, or when current lacks its
     * key. Each kept key gets the holder from key.update, which receives the value and the key's
     * holder in previous (null when previous lacks it).
     */
    @JvmStatic
    fun buildLocalMap(values: Array<LocalValue>, current: LocalMap, previous: LocalMap): LocalMap {
        val empty = androidx.compose.runtime.internal.persistentCompositionLocalHashMapOf()
        val builder = LocalMapBuilder(empty)
        builder.source = empty
        for (value in values) {
            val key = value.local
            if (value.canOverride || !current.containsKey(key)) {
                builder.put(key, key.update(value, previous.get(key) as ValueHolderSpec?))
            }
        }
        return builder.build()
    }

    /**
     * Draws a tab row over DeviceTab.allTabs with tab highlighted, inside a full-width column. A
     * horizontal divider follows only when showDivider is true. The tab box has square corners
     * with the divider and 16 dp rounded corners without it. selectedIndex comes from indexOf, so
     * a tab missing from allTabs gives -1, which is passed to tabRow as it is.
     */
    @JvmStatic
    fun deviceTabs(tab: DeviceTab, onSelect: Action1, modifier: UiModifier, showDivider: Boolean, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(-2033712327)
        var dirty: Int
        // A slot is checked against the composer only when the caller left its bits at 0;
        // otherwise the caller's state is used as given. tab is compared by its ordinal.
        if ((changed and 6) == 0) {
            dirty = (if (c.changedInt(tab.ordinal)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedInstance(onSelect)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedBoolean(showDivider)) 2048 else 1024)
        }
        if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            val tabs = DeviceTab.allTabs
            val selectedIndex = tabs.indexOf(tab)
            val corner = if (showDivider) 0.0f else 16.0f
            val surface = colors.getSurface_0d7_KjU()
            val columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, c, 0)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, columnModifier)
            c.startReusableNode()
            val inserting = c.inserting
            val factory = UiLayoutNode.factory
            if (inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeSupport.setNodeValue(c, setPolicy, columnPolicy)
            val setLocals = NodeSetters.setLocalMap
            ComposeSupport.setNodeValue(c, setLocals, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            ComposeSupport.setNodeValue(c, setHash, hash)
            ComposeSupport.syncCompositeHash(c)
            val setModifier = NodeSetters.setModifier
            ComposeSupport.setNodeValue(c, setModifier, materialized)
            val boxModifier = BackgroundSupport.background(
                SharedUiKit.clip(SizeModifiers.fillMaxWidth(BaseModifier.instance, 1.0f), Shapes.rounded(corner)),
                surface, ShapeDefaults.rectangle
            )
            val boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
            val boxHash = c.compoundKeyHash
            val boxLocals = c.currentLocalMap()
            val boxMaterialized = NodeSupport.materialize(c, boxModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, boxPolicy)
            ComposeSupport.setNodeValue(c, setLocals, boxLocals)
            ComposeHelpers.applyCompositeKeyHash(boxHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, boxMaterialized)
            // TabIndicatorContent and TabItemsContent both get selectedIndex and colors. The items
            // also get onSelect, through which a tap reports the chosen tab to the caller.
            Tabs.tabRow(
                selectedIndex, null, surface, colors.getPrimaryLink_0d7_KjU(),
                LambdaMemo.composableLambda(-1354534861, TabIndicatorContent(selectedIndex, colors, 0.toByte()), c),
                BackgroundSupport.tabDivider,
                LambdaMemo.composableLambda(-640748067, TabItemsContent(tabs, selectedIndex, colors, onSelect, 0.toByte()), c),
                c, 1794048, 2
            )
            c.end(true)
            // The two branches open replace groups with different keys, and the empty group for
            // the no-divider case keeps the group structure balanced.
            if (showDivider) {
                c.startReplaceGroup(-1727891438)
                Dividers.horizontal(null, 0.0f, colors.getDivider_0d7_KjU(), c, 0, 3)
                c.end(false)
            } else {
                c.startReplaceGroup(-1727828973)
                c.end(false)
            }
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = MultiArgRestart(tab, onSelect, modifier, showDivider, changed)
        }
    }

    /**
     * Draws the device header card: an avatar circle with the device icon, the name, a status dot
     * and label, and a row of actions. A blank or null status falls back to online or offline by
     * the online flag; any explicit status wins over online. The last action is exactly one of
     * three, checked in order. Waiting gives a Join pill; offline, able to power on and not
     * pending gives a power-on button; anything else gives a Connect pill enabled by
     * connectEnabled.
     */
    @JvmStatic
    fun deviceHeaderCard(
        name: String,
        online: Boolean,
        onNotes: Action,
        showTools: Boolean,
        onTools: Action,
        onConnect: Action,
        connectEnabled: Boolean,
        extraOption: Boolean,
        modifier: UiModifier,
        canPowerOn: Boolean,
        onPowerOn: Action,
        status: String?,
        powerOnPending: Boolean,
        composer: UiComposer,
        changed: Int,
        changed1: Int
    ) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(-1164660275)
        val nameFlags = (if (c.changed(name)) 4 else 2) or changed
        val onlineChanged = c.changedBoolean(online)
        val onlineFlags = nameFlags or (if (onlineChanged) 32 else 16)
        val notesChanged = c.changedInstance(onNotes)
        val notesFlags = onlineFlags or (if (notesChanged) 256 else 128)
        // showTools is checked only when the caller left its slot at 0. onTools, onConnect and
        // connectEnabled are always checked, each into its own slot: 8192 or 16384, 65536 or
        // 131072, 524288 or 1048576.
        var dirty = (if ((changed and 0xc00) == 0) notesFlags or (if (c.changedBoolean(showTools)) 2048 else 1024) else notesFlags) or
            (if (c.changedInstance(onTools)) 16384 else 8192) or (if (c.changedInstance(onConnect)) 131072 else 65536) or
            (if (c.changedBoolean(connectEnabled)) 1048576 else 524288)
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (c.changedBoolean(canPowerOn)) 536870912 else 268435456)
        }
        // Parameters after the first ten continue in a second mask, dirty1, with onPowerOn, status
        // and powerOnPending in its first three slots.
        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = (if (c.changedInstance(onPowerOn)) 4 else 2) or changed1
        } else {
            dirty1 = changed1
        }
        var statusKey = status
        if ((changed1 and 0x30) == 0) {
            dirty1 = dirty1 or (if (c.changed(status)) 32 else 16)
        }
        if ((changed1 and 0x180) == 0) {
            dirty1 = dirty1 or (if (c.changedBoolean(powerOnPending)) 256 else 128)
        }
        // Skipping needs the checked slots of both masks to report unchanged: 302589074 for dirty
        // and 146 for dirty1.
        if (c.shouldExecute(dirty and 1, (0x12092493 and dirty) != 302589074 || (dirty1 and 0x93) != 146)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            // A null or blank status is replaced by "online" or "offline" in statusKey; the status
            // parameter itself stays as given for the restart block.
            if (TextChecks.isBlankOrNull(status)) {
                statusKey = if (online) "online" else "offline"
            }
            val isWaiting = statusKey.equals("waiting")
            val isBlocked = statusKey.equals("blocked")
            // hashCode only narrows the candidates, and each branch confirms with equals. The
            // recognized keys are online, blocked and waiting; anything else, "offline" included,
            // lands on the offline string. All three fallback branches share one group key.
            val hashCode = statusKey.hashCode()
            val groupKey: Int
            val statusRes: Int
            if (hashCode != -1012222381) {
                if (hashCode != -21437972) {
                    if (hashCode == 1116313165 && statusKey.equals("waiting")) {
                        groupKey = 1747976322
                        statusRes = R.string.device_detail_status_waiting
                    } else {
                        groupKey = 1747980898
                        statusRes = R.string.device_detail_status_offline
                    }
                } else if (statusKey.equals("blocked")) {
                    groupKey = 1747974139
                    statusRes = R.string.device_status_blocked
                } else {
                    groupKey = 1747980898
                    statusRes = R.string.device_detail_status_offline
                }
            } else if (statusKey.equals("online")) {
                groupKey = 1747978689
                statusRes = R.string.device_detail_status_online
            } else {
                groupKey = 1747980898
                statusRes = R.string.device_detail_status_offline
            }
            // The group key differs per recognized status, so a status change swaps the string's
            // group instead of reusing it.
            val statusText = GroupedResources.groupedString(c, groupKey, statusRes, c, false)
            val clipped = SharedUiKit.clip(SizeModifiers.fillMaxWidth(modifier, 1.0f), Shapes.rounded(16.0f))
            val surface = colors.getSurface_0d7_KjU()
            val rectangle = ShapeDefaults.rectangle
            val cardModifier = PaddingModifiers.padding(BackgroundSupport.background(clipped, surface, rectangle), 16.0f)
            val centerH = Alignments.centerHorizontally
            val cardPolicy = ColumnLayout.measurePolicy(SpacedBy(24.0f, true, CommonSupport(12.toByte())), centerH, c, 54)
            val cardHash = c.compoundKeyHash
            val cardLocals = c.currentLocalMap()
            val cardMaterialized = NodeSupport.materialize(c, cardModifier)
            c.startReusableNode()
            val inserting = c.inserting
            val factory = UiLayoutNode.factory
            if (inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeSupport.setNodeValue(c, setPolicy, cardPolicy)
            val setLocals = NodeSetters.setLocalMap
            ComposeSupport.setNodeValue(c, setLocals, cardLocals)
            val setHash = NodeSetters.setCompositeKeyHash
            ComposeSupport.setNodeValue(c, setHash, cardHash)
            ComposeSupport.syncCompositeHash(c)
            val setModifier = NodeSetters.setModifier
            ComposeSupport.setNodeValue(c, setModifier, cardMaterialized)
            val headerPolicy = ColumnLayout.measurePolicy(SpacedBy(12.0f, true, CommonSupport(12.toByte())), centerH, c, 54)
            val headerHash = c.compoundKeyHash
            val headerLocals = c.currentLocalMap()
            val base = BaseModifier.instance
            val headerMaterialized = NodeSupport.materialize(c, base)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, headerPolicy)
            ComposeSupport.setNodeValue(c, setLocals, headerLocals)
            ComposeHelpers.applyCompositeKeyHash(headerHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, headerMaterialized)
            val avatarSize = SizeModifiers.size(base, 64.0f)
            val surfaceBackground = colors.getSurfaceBackground_0d7_KjU()
            val circle = Shapes.circle
            val avatarModifier = BackgroundSupport.background(avatarSize, surfaceBackground, circle)
            val avatarPolicy = BoxLayout.measurePolicy(Alignments.center, false)
            val avatarHash = c.compoundKeyHash
            val avatarLocals = c.currentLocalMap()
            val avatarMaterialized = NodeSupport.materialize(c, avatarModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, avatarPolicy)
            ComposeSupport.setNodeValue(c, setLocals, avatarLocals)
            ComposeHelpers.applyCompositeKeyHash(avatarHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, avatarMaterialized)
            IconViews.vectorIcon(SharedSupport.deviceIcon(), null, SizeModifiers.size(base, 32.0f), colors.getOnSurfaceVariant_0d7_KjU(), c, 432, 0)
            c.end(true)
            val namePolicy = ColumnLayout.measurePolicy(SpacedBy(4.0f, true, CommonSupport(12.toByte())), centerH, c, 54)
            val nameHash = c.compoundKeyHash
            val nameLocals = c.currentLocalMap()
            val nameMaterialized = NodeSupport.materialize(c, base)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, namePolicy)
            ComposeSupport.setNodeValue(c, setLocals, nameLocals)
            ComposeHelpers.applyCompositeKeyHash(nameHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, nameMaterialized)
            c.startReplaceGroup(948265461)
            // A blank or null name shows the default device name string; the replace group keeps
            // that string lookup in a group of its own.
            val displayName = if (TextChecks.isBlankOrNull(name)) ComposeSupport.stringRes(c, R.string.device_detail_default_device_name) else name
            c.end(false)
            val nameSize = TextUnits.sp(24)
            val nameWeight = FontWeights.medium
            val onBackground = colors.getOnBackground_0d7_KjU()
            val lineHeight = TextUnits.sp(32)
            TextComposables.text(
                displayName, null, onBackground, nameSize, nameWeight, null, 0L, TextAlignment(3), lineHeight, 0, false, 0,
                0, null, c, 1597440, 48, 258986
            )
            val centerV = Alignments.centerVertically
            val statusPolicy = RowLayout.measurePolicy(SpacedBy(8.0f, true, CommonSupport(12.toByte())), centerV, c, 54)
            val statusHash = c.compoundKeyHash
            val statusLocals = c.currentLocalMap()
            val statusMaterialized = NodeSupport.materialize(c, base)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, statusPolicy)
            ComposeSupport.setNodeValue(c, setLocals, statusLocals)
            ComposeHelpers.applyCompositeKeyHash(statusHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, statusMaterialized)
            // Dot color priority: blocked uses a fixed ARGB color. Otherwise a device that is
            // offline and not waiting gets onSurfaceVariant at half alpha. Everything else,
            // including an offline device that is waiting, uses statusOnline.
            BoxLayout.box(
                BackgroundSupport.background(
                    SharedUiKit.clip(SizeModifiers.size(base, 12.0f), circle),
                    if (isBlocked) ColorFactory.fromArgb(4294929205L)
                    else if (!isWaiting && !online) ColorValue.withAlpha(0.5f, colors.getOnSurfaceVariant_0d7_KjU())
                    else colors.getStatusOnline_0d7_KjU(),
                    rectangle
                ), c, 0
            )
            val statusSize = TextUnits.sp(14)
            TextComposables.text(
                statusText, null, colors.getOnBackground_0d7_KjU(), statusSize, null, null, TextUnits.spDecimal(0.25), null,
                0L, 0, false, 0, 0, null, c, 100687872, 0, 261866
            )
            // These three ends close the status row, the name column and the header column in that
            // order; the card column stays open for the actions row.
            c.end(true)
            c.end(true)
            c.end(true)
            val actionsPolicy = RowLayout.measurePolicy(SpacedBy(10.0f, true, CommonSupport(12.toByte())), centerV, c, 54)
            val actionsHash = c.compoundKeyHash
            val actionsLocals = c.currentLocalMap()
            val actionsMaterialized = NodeSupport.materialize(c, base)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, setPolicy, actionsPolicy)
            ComposeSupport.setNodeValue(c, setLocals, actionsLocals)
            ComposeHelpers.applyCompositeKeyHash(actionsHash, c, setHash, c)
            ComposeSupport.setNodeValue(c, setModifier, actionsMaterialized)
            // (dirty and 0x380) is onNotes' slot, which sits where iconActionButton keeps onClick.
            // The extra 8 makes iconActionButton compare its icon by instance.
            iconActionButton(
                PainterResources.painter(R.drawable.ic_add_notes, 0, c),
                ComposeSupport.stringRes(c, R.string.device_detail_action_notes), onNotes, c, (dirty and 0x380) or 8
            )
            if (showTools) {
                c.startReplaceGroup(309049583)
                // (dirty shr 6) moves onTools from slot 4 (bits 13 to 15) to slot 2 (bits 7 to 9),
                // onClick's position in iconActionButton.
                iconActionButton(
                    PainterResources.painter(R.drawable.ic_tools, 0, c),
                    ComposeSupport.stringRes(c, R.string.device_detail_action_tools), onTools, c,
                    ((dirty shr 6) and 0x380) or 8
                )
                c.end(false)
            } else {
                c.startReplaceGroup(309307131)
                c.end(false)
            }
            if (isWaiting) {
                c.startReplaceGroup(1811097512)
                // (dirty shr 15) and 0xe moves onConnect from slot 5 (bits 16 to 18) into slot 0,
                // where pillButton keeps onClick. 0x30 is supplied for the enabled slot, which
                // holds the constant true.
                pillButton(((dirty shr 15) and 0xe) or 0x30, c, onConnect, ComposeSupport.stringRes(c, R.string.sessions_action_join), true)
                c.end(false)
            } else if (!online && canPowerOn && !powerOnPending) {
                c.startReplaceGroup(1811115541)
                // (dirty1 shl 6) moves onPowerOn from dirty1's slot 0 up to slot 2, onClick's
                // position in iconActionButton.
                iconActionButton(
                    PainterResources.painter(R.drawable.ic_power_on, 0, c),
                    ComposeSupport.stringRes(c, R.string.device_actions_power_on), onPowerOn, c,
                    ((dirty1 shl 6) and 0x380) or 8
                )
                c.end(false)
            } else {
                c.startReplaceGroup(1811131596)
                // (dirty shr 15) and 0x7e carries onConnect and connectEnabled together: slots 5
                // and 6 become slots 0 and 1, pillButton's onClick and enabled.
                pillButton((dirty shr 15) and 0x7e, c, onConnect, ComposeSupport.stringRes(c, R.string.common_connect), connectEnabled)
                c.end(false)
            }
            c.end(true)
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = HeaderCardRestart(
                name, online, onNotes, showTools, onTools, onConnect, connectEnabled, extraOption, modifier, canPowerOn,
                onPowerOn, status, powerOnPending, changed, changed1
            )
        }
    }

    /**
     * Draws a 48 dp high pill-shaped clickable row with label text, passing enabled on to
     * clickable. Enabled pills show onBackground text on primaryAccent at 12% alpha; disabled ones
     * show textSecondary on the color scheme's surfaceVariant. A null label shows the default
     * connect string. The slots are onClick 0, enabled 1 and label 2, which isn't the parameter
     * order.
     */
    @JvmStatic
    fun pillButton(changed: Int, composer: UiComposer, onClick: Action, label: String?, enabled: Boolean) {
        var text = label
        val c = composer as UiComposerImpl
        c.startRestartGroup(-441097127)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (c.changedInstance(onClick)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedBoolean(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changed(label)) 256 else 128)
        }
        if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            var background = ColorValue.withAlpha(0.12f, colors.getPrimaryAccent_0d7_KjU())
            // Both branches open a replace group with its own key and share the end(false) below;
            // only the disabled branch reads the color scheme inside its group.
            if (enabled) {
                c.startReplaceGroup(1307431206)
            } else {
                c.startReplaceGroup(1307432647)
                background = (c.consume(ColorSchemeLocals.LocalColorScheme) as ThemeColorScheme).surfaceVariant.value.toLong()
            }
            c.end(false)
            val contentColor = if (enabled) colors.getOnBackground_0d7_KjU() else colors.getTextSecondary_0d7_KjU()
            val buttonModifier = PaddingModifiers.paddingSymmetric(
                PaddingModifiers.clickable(
                    BackgroundSupport.background(
                        SharedUiKit.clip(SizeModifiers.height(BaseModifier.instance, 48.0f), Shapes.rounded(100.0f)),
                        background, ShapeDefaults.rectangle
                    ), enabled, null, null, onClick, 14
                ), 16.0f, 0.0f, 2
            )
            val centerV = Alignments.centerVertically
            val policy = RowLayout.measurePolicy(SpacedBy(2.0f, true, CommonSupport(12.toByte())), centerV, c, 54)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, buttonModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(UiLayoutNode.factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, NodeSetters.setMeasurePolicy, policy)
            ComposeSupport.setNodeValue(c, NodeSetters.setLocalMap, locals)
            ComposeSupport.setNodeValue(c, NodeSetters.setCompositeKeyHash, hash)
            ComposeSupport.syncCompositeHash(c)
            ComposeSupport.setNodeValue(c, NodeSetters.setModifier, materialized)
            // A null label is resolved to the default connect string through groupedString. A
            // given label opens an empty group under another key, so each case keeps a group in
            // the same place.
            if (label == null) {
                text = GroupedResources.groupedString(c, -1343974934, R.string.device_detail_action_connect, c, false)
            } else {
                c.startReplaceGroup(-1343975213)
                c.end(false)
            }
            TextComposables.text(
                text, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                (c.consume(TypographyLocals.LocalTypography) as TypographySet).labelLarge, c, 0, 0, 131066
            )
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = PillButtonRestart(changed, onClick, label, enabled)
        }
    }

    /**
     * Draws a 52 by 48 dp pill-shaped clickable box tinted with primaryAccent at 12% alpha,
     * holding a 24 dp icon whose content description is label. Bit 8 of changed chooses how icon
     * is compared: clear uses changed(icon), set uses changedInstance(icon). Every call in
     * deviceHeaderCard sets it.
     */
    @JvmStatic
    fun iconActionButton(icon: ImagePainter, label: String, onClick: Action, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(612172335)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) c.changed(icon) else c.changedInstance(icon)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changed(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(onClick)) 256 else 128)
        }
        if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val colors: AssistColors = AssistThemeAccessor.getColors(c, 6)
            val base = BaseModifier.instance
            val buttonModifier = PaddingModifiers.clickable(
                BackgroundSupport.background(
                    SharedUiKit.clip(SizeModifiers.sizeWithHeight(base, 52.0f, 48.0f), Shapes.rounded(100.0f)),
                    ColorValue.withAlpha(0.12f, colors.getPrimaryAccent_0d7_KjU()), ShapeDefaults.rectangle
                ), false, null, null, onClick, 15
            )
            val policy = BoxLayout.measurePolicy(Alignments.center, false)
            val hash = c.compoundKeyHash
            val locals = c.currentLocalMap()
            val materialized = NodeSupport.materialize(c, buttonModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(UiLayoutNode.factory)
            } else {
                c.useNode()
            }
            ComposeSupport.setNodeValue(c, NodeSetters.setMeasurePolicy, policy)
            ComposeSupport.setNodeValue(c, NodeSetters.setLocalMap, locals)
            ComposeSupport.setNodeValue(c, NodeSetters.setCompositeKeyHash, hash)
            ComposeSupport.syncCompositeHash(c)
            ComposeSupport.setNodeValue(c, NodeSetters.setModifier, materialized)
            // Passes icon's and label's change bits into painterIcon's first two slots, with fixed
            // bits for the rest.
            IconViews.painterIcon(
                icon, label, SizeModifiers.size(base, 24.0f), colors.getOnBackground_0d7_KjU(), c,
                (dirty and 0x70) or ((dirty and 0xe) or 0x188), 0
            )
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = IconButtonRestart(icon, label, onClick, changed, 9.toByte())
        }
    }

    /**
     * Packs first into the high 32 bits and second into the low 32 bits. Masking second stops a
     * negative value's sign extension from overwriting first. Example: packInts(1, -1) gives
     * 0x00000001FFFFFFFF.
     */
    @JvmStatic
    fun packInts(first: Int, second: Int): Long {
        return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
    }

    /**
     * Handles navigation events with completion and cancellation callbacks only. It passes passive
     * as false and supplies no-op callbacks for started and progressed, each remembered once with
     * no key, so the same instances are passed on every pass.
     */
    @JvmStatic
    fun navigationHandler(state: NavigationHandlerState, enabled: Boolean, onCompleted: Action, onCancelled: Action, composer: UiComposer, changed: Int) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(1220469155)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (c.changed(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedBoolean(enabled)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(onCompleted)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedInstance(onCancelled)) 2048 else 1024)
        }
        if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            var startedCallback = c.rememberedValue()
            val empty = ComposerEmpty.empty
            if (startedCallback == empty) {
                startedCallback = NoOpCallback(13.toByte())
                c.updateRememberedValue(startedCallback)
            }
            val onStarted = startedCallback as Action
            var progressCallback = c.rememberedValue()
            if (progressCallback == empty) {
                progressCallback = NoOpCallback(14.toByte())
                c.updateRememberedValue(progressCallback)
            }
            val onProgressed = progressCallback as Action
            // Shifting left by 9 moves each three-bit slot up three places: enabled from slot 1 to
            // slot 4, onCompleted from 2 to 5 and onCancelled from 3 to 6, their positions in
            // navigationEventHandler. State's slot 0 is kept, and 0xdb0 fills the slots for
            // passive and the two remembered callbacks.
            val shifted = dirty shl 9
            navigationEventHandler(
                state, false, onStarted, onProgressed, enabled, onCompleted, onCancelled, c,
                (dirty and 0xe) or 0xdb0 or (0xe000 and shifted) or (0x70000 and shifted) or (shifted and 0x380000)
            )
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = MultiArgRestart(state, enabled, onCompleted, onCancelled, changed)
        }
    }

    /**
     * Ties state to the dispatcher of the current dispatcher owner and keeps the callbacks
     * current; a missing owner is reported through throwIllegalState. A NavigationCallbackHandler
     * is rebuilt only when state changes. A NavigationEffect is rebuilt when any callback, flag or
     * the handler changes, and is applied through sideEffect. A DispatcherRegistration, rebuilt
     * when state, handler or dispatcher changes, is run as a disposable effect keyed on state.
     */
    @JvmStatic
    fun navigationEventHandler(
        state: NavigationHandlerState,
        passive: Boolean,
        onStarted: Action,
        onProgressed: Action,
        enabled: Boolean,
        onCompleted: Action,
        onCancelled: Action,
        composer: UiComposer,
        changed: Int
    ) {
        val c = composer as UiComposerImpl
        c.startRestartGroup(898330592)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (c.changed(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (c.changedBoolean(passive)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (c.changedInstance(onStarted)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (c.changedInstance(onProgressed)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (c.changedBoolean(enabled)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (c.changedInstance(onCompleted)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (c.changedInstance(onCancelled)) 1048576 else 524288)
        }
        if (c.shouldExecute(dirty and 1, (dirty and 0x92493) != 599186)) {
            val owner = c.consume(NavigationLocals.LocalDispatcherOwner) as DispatcherOwner?
            if (owner == null) {
                CommonSupport.throwIllegalState("No NavigationEventDispatcher was provided via LocalNavigationEventDispatcherOwner")
                return
            }
            val navigationEventDispatcher = owner.navigationEventDispatcher
            val stateFlags = dirty and 0xe
            // A slot 0 value of 4 means the caller reported state changed; state isn't checked
            // against the composer here.
            val stateChanged = if (stateFlags == 4) 1 else 0
            var remembered = c.rememberedValue()
            val empty = ComposerEmpty.empty
            if (stateChanged != 0 || remembered == empty) {
                remembered = NavigationCallbackHandler(state.info.getValue() as NavigationInfo, DisposableHook(22.toByte(), state))
                c.updateRememberedValue(remembered)
            }
            val handler = remembered as NavigationCallbackHandler
            // Boolean or doesn't short-circuit, so every changedInstance call in the chain runs on
            // each pass whatever the other results are. The other terms test single slots for the
            // changed value: onCancelled, passive, onStarted, onProgressed, enabled, onCompleted,
            // and state.
            val effectInvalid = ((dirty and 0x380000) == 1048576) or
                (c.changedInstance(handler) or ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or
                    ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072)) or
                (stateFlags == 4)
            var effect = c.rememberedValue()
            if (effectInvalid || effect == empty) {
                val navigationEffect = NavigationEffect(handler, passive, onStarted, onProgressed, enabled, onCompleted, onCancelled, state)
                c.updateRememberedValue(navigationEffect)
                effect = navigationEffect
            }
            Effects.sideEffect(effect as Action, c)
            // Non-short-circuit again: both instance checks run on every pass even when state's
            // bits already decide the result.
            val registrationInvalid = (stateFlags == 4) or c.changedInstance(handler) or c.changedInstance(navigationEventDispatcher)
            var registration = c.rememberedValue()
            if (registrationInvalid || registration == empty) {
                registration = DispatcherRegistration(state, handler, navigationEventDispatcher, 18.toByte())
                c.updateRememberedValue(registration)
            }
            Effects.disposableEffect(state, registration as Action1, c)
        } else {
            c.skipToGroupEnd()
        }
        val scope = c.endRestartGroup()
        if (scope != null) {
            scope.block = NavigationRestart(state, passive, onStarted, onProgressed, enabled, onCompleted, onCancelled, changed)
        }
    }

    /**
     * Wraps onChanged in a fresh ObserverAdapter and registers it with source for owner.
     */
    @JvmStatic
    fun observe(source: ObservableData, owner: LifecycleProvider, onChanged: Action1) {
        source.observe(owner, ObserverAdapter(onChanged))
    }

    /**
     * Builds an IOException that keeps cause and whose message names the file's canonical path and
     * free space (0 for a path that doesn't exist). Resolving the canonical path can throw
     * IOException. Because the whole string is built before append, nothing partial is added in
     * that case; the message says the metadata couldn't be attached.
     */
    @JvmStatic
    fun inoperableFileError(file: File, cause: IOException): IOException {
        val builder = StringBuilder("Inoperable file:")
        try {
            builder.append(" canonical[" + file.canonicalPath + "] freeSpace[" + file.freeSpace + "]")
        } catch (e: IOException) {
            builder.append(" failed to attach additional metadata")
        }
        val message = builder.toString()
        return IOException(message, cause)
    }

    @JvmStatic
    fun fileError(file: File, cause: IOException): IOException {
        // Whichever way the checks on the parent directory come out, the result is
        // inoperableFileError(file, cause); the branches differ only in which file-system queries
        // they make.
        val parentFile = file.parentFile
        if (parentFile == null) {
            return inoperableFileError(file, cause)
        }
        if (parentFile.exists()) {
            if (parentFile.isFile) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return inoperableFileError(file, cause)
                    }
                    return inoperableFileError(file, cause)
                }
                if (parentFile.canWrite()) {
                    return inoperableFileError(file, cause)
                }
                return inoperableFileError(file, cause)
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return inoperableFileError(file, cause)
                }
                return inoperableFileError(file, cause)
            }
            if (parentFile.canWrite()) {
                return inoperableFileError(file, cause)
            }
            return inoperableFileError(file, cause)
        }
        return inoperableFileError(file, cause)
    }

    // Suspends until the lifecycle reaches STARTED, removing the listener afterwards.
    @JvmStatic
    suspend fun awaitStarted(lifecycle: LifecycleHandle) {
        // Already at STARTED or later, so the method returns at once without registering a
        // listener.
        if (lifecycle.currentState().compareTo(LifecycleState.STARTED) >= 0) {
            return
        }
        // observer is set inside the suspend block, which runs before the coroutine suspends. The
        // finally clause can therefore remove the listener whether the wait ends by resumption,
        // cancellation, or an exception from addListener.
        var observer: LifecycleListener? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val listener = ContinuationObserver(continuation, 1.toByte())
                observer = listener
                lifecycle.addListener(listener)
            }
        } finally {
            val registered = observer
            if (registered != null) {
                lifecycle.removeListener(registered)
            }
        }
    }

    /**
     * Creates an instance through type's no-argument constructor, which must be declared and
     * public. A missing or non-public constructor, an InstantiationException or an
     * IllegalAccessException goes to CreationErrors with the "Cannot create an instance of "
     * prefix, followed by return null. An exception thrown by the constructor itself arrives as
     * InvocationTargetException, which isn't caught here. An instance that isn't a ModelInstance
     * fails the cast.
     */
    @JvmStatic
    fun createInstance(type: Class<*>): ModelInstance? {
        val declaredConstructor: Constructor<*>
        try {
            declaredConstructor = type.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            CreationErrors.fail("Cannot create an instance of ", type, e)
            return null
        }
        if (Modifier.isPublic(declaredConstructor.modifiers)) {
            try {
                val instance = declaredConstructor.newInstance()
                return instance as ModelInstance
            } catch (e: InstantiationException) {
                CreationErrors.fail("Cannot create an instance of ", type, e)
                return null
            } catch (e: IllegalAccessException) {
                CreationErrors.fail("Cannot create an instance of ", type, e)
                return null
            }
        }
        CreationErrors.failNotPublic(type, "Cannot create an instance of ")
        return null
    }

    /**
     * Fills outline with color. A rectangle is drawn from its top-left corner (left high, top low)
     * with rectSize as its extent. A rounded outline draws its path when it has one; otherwise it
     * draws a round rect over its bounds. That round rect reads only the top-left corner's x
     * radius and repeats it in both halves of the radius passed. A path outline draws its path,
     * and any other type goes to throwNoWhenBranch.
     */
    @JvmStatic
    fun drawOutline(target: DrawTarget, outline: ShapeOutline, color: Long) {
        if (outline is RectOutline) {
            val rect = outline.rect
            val left = rect.left
            val top = rect.top
            val leftBits = left.toRawBits().toLong()
            target.drawRect(color, (top.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32), rectSize(rect), 1.0f, 3)
            return
        }
        val isRounded = outline is RoundedOutline
        val fill = FillStyle.fill
        if (isRounded) {
            val rounded = outline as RoundedOutline
            val path = rounded.path
            if (path != null) {
                target.drawPath(path, color, 1.0f, fill)
                return
            }
            val bounds = rounded.bounds
            val top = bounds.top
            val left = bounds.left
            val radius = Float.fromBits((rounded.roundRect.topLeftCornerRadius.packedValue shr 32).toInt())
            val topLeft = (left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
            val width = bounds.right - left
            val height = bounds.bottom - top
            target.drawRoundRect(
                color, topLeft,
                (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL),
                (radius.toRawBits().toLong() shl 32) or (0xffffffffL and radius.toRawBits().toLong()),
                fill
            )
            return
        }
        if (outline is PathOutline) {
            target.drawPath(outline.path, color, 1.0f, fill)
            return
        }
        CommonSupport.throwNoWhenBranch()
    }

    /**
     * Compares packed values bit for bit. For packed floats this differs from float comparison:
     * halves of 0.0 and -0.0 count as different, and a NaN half equals another NaN with the same
     * bits.
     */
    @JvmStatic
    fun equalsPacked(first: Long, second: Long): Boolean {
        return first == second
    }

    /**
     * Returns the focus owner's active target only while it is attached; a missing or detached
     * target gives null. The casts require node's owner to be an OwnerView whose focusOwner is a
     * FocusOwnerImpl.
     */
    @JvmStatic
    fun activeFocusTarget(node: FocusNode): FocusNode? {
        val target = ((NodeSupport.requireOwner(node) as OwnerView).focusOwner as FocusOwnerImpl).activeTarget()
        if (target != null && target.attached) {
            return target
        }
        return null
    }

    /**
     * Returns node's bounds measured in its coordinator's coordinates. Returns BoundsRect.zero
     * when node is detached, has no coordinator, or those coordinates aren't attached.
     */
    @JvmStatic
    fun focusBounds(node: FocusNode): BoundsRect {
        if (node.attached) {
            val layer = node.coordinator
            if (layer != null) {
                var coordinates: LayoutCoords? = CoordinateSupport.coordinatesOf(layer)
                if (!coordinates!!.isAttached()) {
                    coordinates = null
                }
                if (coordinates != null) {
                    return node.boundsIn(coordinates)
                }
            }
        }
        return BoundsRect.zero
    }

    // Searches the subtree for the first attached focus node that is active or captured.
    @JvmStatic
    fun findActiveChild(node: FocusNode): FocusNode? {
        val attached = node.node.attached
        if (attached) {
            if (!attached) {
                Checks.fail("visitChildren called on an unattached node")
            }
            // The walk uses an explicit stack. It is seeded with the root's child chain when there
            // is one, and with the root's layout children otherwise.
            val stack = NodeVector(arrayOfNulls<TreeNode>(16))
            val root = node.node
            val firstChild = root.child
            if (firstChild == null) {
                NodeSupport.addChildren(stack, root)
            } else {
                stack.add(firstChild)
            }
            while (true) {
                var size = stack.size
                if (size == 0) {
                    return null
                }
                // Takes the last pushed entry, so the walk is depth-first. An entry whose chain
                // carries no 0x400 kind in its aggregate is replaced by its layout children.
                size--
                var current: TreeNode? = stack.removeAt(size) as TreeNode
                if ((current!!.aggregateChildKinds and 0x400) == 0) {
                    NodeSupport.addChildren(stack, current)
                    continue
                }
                // Walks down the chain to the first node with kind 0x400. After that chain is
                // handled the loop breaks without pushing its children, so only the nearest such
                // nodes on each branch are tested, never nodes below them.
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var pending: NodeVector? = null
                        while (current != null) {
                            if (current is FocusNode) {
                                val focusNode = current
                                if (focusNode.node.attached) {
                                    // Ordinals 0 to 2 end the search with this node, ordinal 3
                                    // moves on to the next candidate, and any other ordinal goes
                                    // to throwNoWhenBranch.
                                    val ordinal = focusNode.focusState().ordinal
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return focusNode
                                    }
                                    if (ordinal != 3) {
                                        CommonSupport.throwNoWhenBranch()
                                        return null
                                    }
                                }
                            } else if ((current.kindSet and 0x400) != 0 && current is DelegatingTreeNode) {
                                // For a delegating node, its delegates with kind 0x400 are
                                // collected. With exactly one, current becomes that delegate and
                                // the loop re-checks it. With several, the first and every later
                                // one are put on pending and examined one by one.
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls<TreeNode>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Pops the next pending candidate, or gets null when nothing is
                            // pending, which ends work on this chain.
                            current = NodeSupport.popOrNull(pending)
                        }
                        break
                    }
                    current = current.child
                }
            }
        }
        return null
    }

    // Halves both packed 32-bit halves with arithmetic shifts.
    @JvmStatic
    fun halvePacked(value: Long): Long {
        // The low half is moved to the top and shifted right 33 with sign, landing halved in the
        // low 32 bits before the mask. The high half is shifted right 33 and moved back up.
        // Arithmetic shifts round toward negative infinity: low 5 becomes 2, low -3 becomes -2,
        // and high -3 becomes -2.
        return (((value shl 32) shr 33) and 0xffffffffL) or ((value shr 33) shl 32)
    }
}
