/*
 * Decodes protocol buffer wire data, answers accessibility questions about Compose semantics
 * nodes, composes tooltip, text-selection and region overlay UI, checks theme attributes and
 * supplies small Kotlin runtime helpers. The wire readers pass one lp value along. Each returns
 * the index after what it consumed and leaves the decoded int in its a, the long in its b or the
 * object in its c, so a caller must take that value before the next read replaces it. The tooltip
 * composables share one shape: a dirty mask built from changed, a skip test, values created only
 * when a slot read equals Composer.Empty, and a restart object built from the original arguments.
 * isUnlabeledNonInteractive draws on the other semantics helpers, and TooltipBox composes
 * TooltipPopup and TooltipAnchor.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalDensity
import com.google.protobuf.ByteString as b60
import com.google.protobuf.InvalidProtocolBufferException as uq2
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.TypedArray
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import androidx.activity.result.ActivityResultRegistryOwner as b5
import androidx.compose.material3.TooltipState as yl6
import androidx.compose.ui.state.ToggleableState as vk6
import androidx.compose.ui.window.PopupPositionProvider as bi4
import com.airbnb.lottie.LottieComposition as zf3
import com.airbnb.lottie.compose.LottieAnimatable as qf3
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ModuleLambda as kv3
import unnamed.WrappedCall as di0
import androidx.compose.ui.semantics.SemanticsNode as fd5
import androidx.compose.ui.semantics.SemanticsProperties as jd5
import androidx.compose.ui.semantics.SemanticsPropertyKey as nd5
import androidx.compose.ui.semantics.ProgressBarRangeInfo as dn4
import androidx.activity.result.contract.ActivityResultContract as p4
import androidx.activity.compose.ManagedActivityResultLauncher as sh3
import androidx.activity.compose.LocalActivityResultRegistryOwner as zc3
import androidx.compose.runtime.State as fw5
import kotlin.UninitializedPropertyAccessException as v52
import androidx.compose.ui.unit.Constraints as qm0
import androidx.compose.runtime.SkippableUpdater as zp5
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

// Library copies the shrinker merged into SupportUiUtils.kt (protobuf decoding, compose-ui accessibility internals, text-selection handles, tooltip internals, date-time parsing, material theme checks, Kotlin intrinsics) that no app code calls: moved here unchanged, kept out of the build.

var cachedCheckCircleIcon: nk2? = null

/**
 * Index n holds 10^n, from 1 at index 0 to 10^9 at index 9. 10^9 is the last power of ten below
 * Int.MAX_VALUE (2147483647), which is why the table stops there.
 */
val powersOfTen: IntArray = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)
val digitSeparatorPositions: IntArray = intArrayOf(1, 2, 4, 5, 7, 8, 10, 11, 13, 14)
val separatorIndices: IntArray = intArrayOf(3, 6)
val separatorSkipIndices: IntArray = intArrayOf(1, 2, 4, 5, 7, 8)
val emptyStackTrace: Array<StackTraceElement> = arrayOf()
val testTagsAsResourceIdKey: nd5 = nd5("TestTagsAsResourceId", false, kd5(0.toByte()))
val accessibilityClassNameKey: nd5 = nd5("AccessibilityClassName", true, j55(22.toByte()))
val credentialRequestKey: nd5 = nd5("CredentialRequest", false, kd5(1.toByte()))
/**
 * Each array holds a single attribute, and checkThemeAttributes tests every index of the array it
 * is given, so each call checks exactly one theme attribute.
 */
val colorPrimaryAttrs: IntArray = intArrayOf(R.attr.colorPrimary)
val colorPrimaryVariantAttrs: IntArray = intArrayOf(R.attr.colorPrimaryVariant)

/**
 * Returns only -1, 0 or 1 and never subtracts, so extreme values cannot wrap.
 * compareInts(Int.MIN_VALUE, 1) is -1, whereas Int.MIN_VALUE - 1 would overflow to Int.MAX_VALUE.
 * compareLongs below does the same for Long and also avoids narrowing a 64-bit difference to Int.
 */
fun compareInts(left: Int, right: Int): Int {
    if (left < right) {
        return -1
    }
    if (left == right) {
        return 0
    }
    return 1
}

fun compareLongs(left: Long, right: Long): Int {
    if (left < right) {
        return -1
    }
    if (left == right) {
        return 0
    }
    return 1
}

/**
 * Reads a length varint, then stores that many bytes as a b60 in reader.c and returns the index
 * after them. A negative length raises uq2.e(), and a length running past the array end raises
 * uq2.g(). A zero length stores b60.f without calling b60.e. Example: bytes 3, x, y, z at pos 0
 * give start 1, length 3 and a return of 4.
 */
@Throws(uq2::class)
fun parseBytesField(bytes: ByteArray, pos: Int, reader: lp): Int {
    val start = readVarint32(bytes, pos, reader)
    val length = reader.a
    if (length < 0) {
        throw uq2.e()
    }
    if (length > bytes.size - start) {
        throw uq2.g()
    }
    if (length == 0) {
        reader.c = b60.f
        return start
    }
    reader.c = b60.e(bytes, start, length)
    return start + length
}

/**
 * Little-endian: the byte at pos is least significant, so 01 02 03 04 gives 0x04030201. Each byte
 * is masked with 0xff so a negative byte adds no sign bits, but a top byte of 0x80 or more still
 * makes the Int negative. pos + 3 must lie inside the array.
 */
fun readFixed32(pos: Int, bytes: ByteArray): Int {
    val low = (bytes[pos].toInt() and 0xff) or
        ((bytes[pos + 1].toInt() and 0xff) shl 8) or
        ((bytes[pos + 2].toInt() and 0xff) shl 16)
    return ((bytes[pos + 3].toInt() and 0xff) shl 24) or low
}

/**
 * Same little-endian assembly over eight bytes, with each byte masked to 0..255 before its Long
 * shift; pos + 7 must lie inside the array.
 */
fun readFixed64(pos: Int, bytes: ByteArray): Long {
    val low = (bytes[pos].toLong() and 0xffL) or
        ((bytes[pos + 1].toLong() and 0xffL) shl 8) or
        ((bytes[pos + 2].toLong() and 0xffL) shl 16) or
        ((bytes[pos + 3].toLong() and 0xffL) shl 24) or
        ((bytes[pos + 4].toLong() and 0xffL) shl 32) or
        ((bytes[pos + 5].toLong() and 0xffL) shl 40) or
        ((bytes[pos + 6].toLong() and 0xffL) shl 48)
    return ((bytes[pos + 7].toLong() and 0xffL) shl 56) or low
}

/**
 * Parses the first message at pos, because the caller has already consumed its tag. After that it
 * keeps going while the next tag read equals tag. Each message comes from schema.d(), is filled by
 * readMessageField, is passed to schema.b and is appended to list, so reader.c ends up holding the
 * last one.
 */
@Throws(uq2::class)
fun parseRepeatedMessage(
    schema: k75,
    tag: Int,
    bytes: ByteArray,
    pos: Int,
    limit: Int,
    list: qp2,
    reader: lp
): Int {
    val first = schema.d()
    var position = readMessageField(first, schema, bytes, pos, limit, reader)
    schema.b(first)
    reader.c = first
    list.add(first)
    while (position < limit) {
        val next = readVarint32(bytes, position, reader)
        // On a different tag the loop stops without consuming it. position still points at that
        // tag, so the caller reads it again as the start of the next field; next is used only when
        // the tag matches.
        if (tag != reader.a) {
            break
        }
        val message = schema.d()
        position = readMessageField(message, schema, bytes, next, limit, reader)
        schema.b(message)
        reader.c = message
        list.add(message)
    }
    return position
}

/**
 * Reads a varint length and decodes that many bytes with charset sp2.a into reader.c. Only a
 * negative length raises uq2 here; a length past the array end surfaces from the String
 * constructor as IndexOutOfBoundsException. readValidatedString below frames the bytes the same
 * way but hands them to xv6.a.K.
 */
@Throws(uq2::class)
fun readUtf8String(bytes: ByteArray, pos: Int, reader: lp): Int {
    val start = readVarint32(bytes, pos, reader)
    val length = reader.a
    if (length < 0) {
        throw uq2.e()
    }
    if (length == 0) {
        reader.c = ""
        return start
    }
    reader.c = String(bytes, start, length, sp2.a)
    return start + length
}

@Throws(uq2::class)
fun readValidatedString(bytes: ByteArray, pos: Int, reader: lp): Int {
    val start = readVarint32(bytes, pos, reader)
    val length = reader.a
    if (length < 0) {
        throw uq2.e()
    }
    if (length == 0) {
        reader.c = ""
        return start
    }
    reader.c = xv6.a.K(bytes, start, length)
    return start + length
}

/**
 * Records one field, whose tag has already been read, in unknown under its full tag and returns
 * the index after its value. Varints pass through reader.b first, length-delimited values become
 * b60 slices with the same checks as parseBytesField, and groups recurse into a fresh mt6 from
 * mt6.c().
 */
@Throws(uq2::class)
fun parseField(
    tag: Int,
    bytes: ByteArray,
    pos: Int,
    limit: Int,
    unknown: mt6,
    reader: lp
): Int {
    // Shifting the tag right by three gives the field number, and zero is rejected before any
    // value bytes are read. For example, tag 5 (field 0, wire type 5) fails here.
    if (tag ushr 3 == 0) {
        throw uq2.a()
    }
    // the low three bits of the tag hold the wire type
    when (tag and 7) {
        0 -> {
            val next = readVarint64(bytes, pos, reader)
            unknown.d(tag, reader.b)
            return next
        }
        1 -> {
            unknown.d(tag, readFixed64(pos, bytes))
            return pos + 8
        }
        2 -> {
            val start = readVarint32(bytes, pos, reader)
            val length = reader.a
            if (length < 0) {
                throw uq2.e()
            }
            if (length > bytes.size - start) {
                throw uq2.g()
            }
            if (length == 0) {
                unknown.d(tag, b60.f)
            } else {
                unknown.d(tag, b60.e(bytes, start, length))
            }
            return start + length
        }
        3 -> {
            val group = mt6.c()
            // The end marker keeps the field number and sets wire type 4. A start tag of 11 (field
            // 1, type 3) gives (11 and -8) or 4 = 12. Wire types 4, 6 and 7 on entry fall to the
            // else branch and uq2.a().
            val endTag = (tag and 7.inv()) or 4
            var groupTag = 0
            var position = pos
            while (position < limit) {
                position = readVarint32(bytes, position, reader)
                groupTag = reader.a
                if (groupTag == endTag) {
                    break
                }
                position = parseField(groupTag, bytes, position, limit, group, reader)
            }
            // Input that runs out before the end tag leaves groupTag unequal to endTag. That case,
            // or overrunning limit, raises uq2.f(). The group, whose nested fields and groups were
            // read by this same function, is stored only after a matching end tag.
            if (position > limit || groupTag != endTag) {
                throw uq2.f()
            }
            unknown.d(tag, group)
            return position
        }
        5 -> {
            unknown.d(tag, readFixed32(pos, bytes))
            return pos + 4
        }
        else -> throw uq2.a()
    }
}

/**
 * Finishes a 32-bit varint whose first byte, firstByte, had its high bit set; pos is the index
 * after that byte. Each later byte adds seven bits, lowest group first, and a non-negative signed
 * byte is the last one. Example: 0xAC then 0x02 give 44 or (2 shl 7) = 300, with pos + 1 returned.
 */
fun readVarint32Slow(firstByte: Int, bytes: ByteArray, pos: Int, reader: lp): Int {
    var result = firstByte and 0x7f
    var position = pos
    var current = bytes[position++].toInt()
    if (current >= 0) {
        reader.a = result or (current shl 7)
        return position
    }
    result = result or ((current and 0x7f) shl 7)
    current = bytes[position++].toInt()
    if (current >= 0) {
        reader.a = result or (current shl 14)
        return position
    }
    result = result or ((current and 0x7f) shl 14)
    current = bytes[position++].toInt()
    if (current >= 0) {
        reader.a = result or (current shl 21)
        return position
    }
    result = result or ((current and 0x7f) shl 21)
    current = bytes[position++].toInt()
    if (current >= 0) {
        reader.a = result or (current shl 28)
        return position
    }
    // A fifth byte adds only four bits, because (current and 0x7f) shl 28 pushes its top three
    // bits out of the Int. The loop below stops only at a non-negative byte, so high-bit bytes
    // running to the array end raise ArrayIndexOutOfBoundsException.
    result = result or ((current and 0x7f) shl 28)
    // skip the remaining bytes of an over-long encoding
    while (bytes[position++] < 0) {
    }
    reader.a = result
    return position
}

/**
 * A single byte from 0 to 127 is non-negative as a signed byte and is stored directly. Any other
 * first byte, such as 0x96, goes to readVarint32Slow along with the index after it.
 */
fun readVarint32(bytes: ByteArray, pos: Int, reader: lp): Int {
    val next = pos + 1
    val first = bytes[pos]
    if (first >= 0) {
        reader.a = first.toInt()
        return next
    }
    return readVarint32Slow(first.toInt(), bytes, next, reader)
}

/**
 * Reads one varint at pos into list, which is cast to po2, so any other list class fails with
 * ClassCastException. It then keeps reading tag and value pairs while each tag equals tag. Like
 * parseRepeatedMessage, it stops in front of the first different tag.
 */
fun readPackedVarint32s(
    tag: Int,
    bytes: ByteArray,
    pos: Int,
    limit: Int,
    list: qp2,
    reader: lp
): Int {
    val ints = list as po2
    var position = readVarint32(bytes, pos, reader)
    ints.d(reader.a)
    while (position < limit) {
        val next = readVarint32(bytes, position, reader)
        if (tag != reader.a) {
            break
        }
        position = readVarint32(bytes, next, reader)
        ints.d(reader.a)
    }
    return position
}

/**
 * Same seven-bit scheme for 64 bits, stored in reader.b. Example: 0x96 0x01 give 22 or (1 shl 7) =
 * 150 and a return of pos + 2. The loop continues until a non-negative byte, with no limit on the
 * byte count.
 */
fun readVarint64(bytes: ByteArray, pos: Int, reader: lp): Int {
    val first = bytes[pos].toLong()
    if (first >= 0L) {
        reader.b = first
        return pos + 1
    }
    var position = pos + 2
    var current = bytes[pos + 1]
    var result = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    while (current < 0) {
        current = bytes[position]
        shift += 7
        result = result or ((current.toInt() and 0x7f).toLong() shl shift)
        position++
    }
    reader.b = result
    return position
}

/**
 * Each of these one-line extensions wraps the block in its own element class, with uj1 also taking
 * key, and returns what the receiver's d returns for that element. They differ in nothing else.
 */
fun co3.withPointerInput(key: da, block: f82): co3 =
    d(uj1(key, block))

fun co3.withDrawCallback(block: r72): co3 =
    d(dk1(block))

fun co3.withLayoutCallback(block: r72): co3 =
    d(lk1(block))

fun co3.withSizeCallback(block: r72): co3 =
    d(mk1(block))

fun fd5.isVisibleInSemantics(): Boolean {
    val config = k()
    val key = jd5.j
    return !config.e.c(key)
}

/**
 * The padding zero and the number can go to different builders. With one builder, 7 becomes "07"
 * and 12 stays "12". Only the n < 10 test decides padding, so -3 also gets a leading "0" and 100
 * is written with three digits.
 */
fun appendPaddedTwoDigits(intoIfNeeded: StringBuilder, into: StringBuilder, n: Int) {
    if (n < 10) {
        intoIfNeeded.append('0')
    }
    into.append(n)
}

/**
 * Builds the icon on the first call and keeps it in cachedCheckCircleIcon, and later calls return
 * that object. In a 24 by 24 viewport the coordinates trace a circle of radius 10 around (12, 12),
 * starting and ending at (12, 2), then a check mark starting and ending at (10, 17).
 */
fun checkCircleIcon(): nk2 {
    val cached = cachedCheckCircleIcon
    if (cached != null) {
        return cached
    }
    val builder = mk2("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    gx6.a
    val fill = solidColor(ef0.b)
    val path = ot5.d(12.0f, 2.0f)
    path.g(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.p(4.48f, 10.0f, 10.0f, 10.0f)
    path.p(10.0f, -4.48f, 10.0f, -10.0f)
    path.o(17.52f, 2.0f, 12.0f, 2.0f)
    path.f()
    path.m(10.0f, 17.0f)
    path.l(-5.0f, -5.0f)
    path.l(1.41f, -1.41f)
    path.k(10.0f, 14.17f)
    path.l(7.59f, -7.59f)
    path.k(19.0f, 8.0f)
    path.l(-9.0f, 9.0f)
    path.f()
    mk2.b(builder, path.a, fill, 1.0f, 2, 1.0f)
    val icon = builder.c()
    cachedCheckCircleIcon = icon
    return icon
}

/**
 * A set selected flag counts unless the role's a is 4; otherwise only a toggle state makes the
 * node toggleable. Example: selected false with a role whose a is 4 and no toggle state gives
 * false, while the same flag with no role gives true.
 */
fun fd5.isToggleable(): Boolean {
    val toggleState = this.d.e.g(jd5.L) as vk6?
    val properties = this.d.e
    val role = properties.g(jd5.z) as r15?
    val hasToggleState = toggleState != null
    val selected = properties.g(jd5.K) as Boolean?
    if (selected != null && (role == null || role.a != 4)) {
        return true
    }
    return hasToggleState
}

/**
 * Starts from the value under jd5.b and fills it only while it is still null, in the order toggle
 * state, selection, progress. The on and off texts need a role whose a is 2. The indeterminate
 * text needs no role. The selected texts are skipped when the role's a is 4.
 */
fun fd5.getStateDescription(resources: Resources): String? {
    val config = this.d
    var description: Any? = config.e.g(jd5.b)
    var emptyDescription: String? = null
    val properties = config.e
    val toggleState = properties.g(jd5.L) as vk6?
    val role = properties.g(jd5.z) as r15?
    if (toggleState != null) {
        when (toggleState.ordinal) {
            0 -> if (role != null && role.a == 2 && description == null) {
                description = resources.getString(R.string.state_on)
            }
            1 -> if (role != null && role.a == 2 && description == null) {
                description = resources.getString(R.string.state_off)
            }
            2 -> if (description == null) {
                description = resources.getString(R.string.indeterminate)
            }
            else -> {
                // Any other ordinal calls gs1.noWhenBranchMatched() and returns null, skipping the selection,
                // progress and editable-text steps.
                gs1.noWhenBranchMatched()
                return null
            }
        }
    }
    val selected = properties.g(jd5.K) as Boolean?
    if (selected != null) {
        if ((role == null || role.a != 4) && description == null) {
            description = if (selected) {
                resources.getString(R.string.selected)
            } else {
                resources.getString(R.string.not_selected)
            }
        }
    }
    val progress = properties.g(jd5.c) as dn4?
    if (progress != null) {
        if (progress != dn4.c) {
            if (description == null) {
                val range = progress.b
                val start = range.a
                // A zero-width range gives 0 instead of dividing by zero. Example: progress.a of
                // 15 with a range whose a is 10 and b is 30 gives 5 / 20 = 0.25, then round(25.0)
                // = 25, passed to d72.u with bounds 1 and 99. Only exact 0 and 1 map straight to 0
                // and 100.
                var fraction = if (range.b - start == 0.0f) {
                    0.0f
                } else {
                    (progress.a - start) / (range.b - start)
                }
                if (fraction < 0.0f) {
                    fraction = 0.0f
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f
                }
                val percent = if (fraction == 0.0f) {
                    0
                } else if (fraction == 1.0f) {
                    100
                } else {
                    d72.u(Math.round(fraction * 100.0f), 1, 99)
                }
                description = resources.getString(R.string.template_percent, percent)
            }
        } else if (description == null) {
            description = resources.getString(R.string.in_progress)
        }
    }
    val editableTextKey = jd5.G
    if (properties.c(editableTextKey)) {
        // The checks below read from a fd5 rebuilt from this node's a, c and configuration, with
        // true as its second argument, rather than from properties.
        val mergedProperties = fd5(this.a, true, this.c, config).k().e
        val contentDescription = mergedProperties.g(jd5.a) as Collection<*>?
        if (contentDescription == null || contentDescription.isEmpty()) {
            val text = mergedProperties.g(jd5.C) as Collection<*>?
            if (text == null || text.isEmpty()) {
                val editableText = mergedProperties.g(editableTextKey) as CharSequence?
                if (editableText == null || editableText.length == 0) {
                    emptyDescription = resources.getString(R.string.state_empty)
                }
            }
        }
        // This replaces whatever the earlier steps produced. A node carrying the editable text key
        // reports state_empty when all three lookups are null or empty, and null otherwise.
        description = emptyDescription
    }
    return description as String?
}

/**
 * The editable text wins when present. Otherwise the first entry of the text list is used, so no
 * editable text together with a missing or empty list gives null.
 */
fun fd5.getEditableTextOrText(): yj? {
    val editableText = this.d.e.g(jd5.G) as yj?
    var firstText: yj? = null
    val texts = this.d.e.g(jd5.C) as List<*>?
    if (texts != null) {
        firstText = texts.firstOrNull() as yj?
    }
    if (editableText == null) {
        return firstText
    }
    return editableText
}

/**
 * x must lie between qm0.k and qm0.i of the packed bounds, and y between qm0.j and qm0.h, with
 * both ends included on each axis.
 */
fun containsPoint(x: Int, y: Int, bounds: Long): Boolean {
    val left = qm0.k(bounds)
    if (x <= qm0.i(bounds) && left <= x) {
        val top = qm0.j(bounds)
        if (y <= qm0.h(bounds) && top <= y) {
            return true
        }
    }
    return false
}

/**
 * Because && binds tighter than ||, the condition reads (no description, no text, no state
 * description and not toggleable) or not isHiddenFromUser. The result is false when iq2.r holds
 * and true when config.g is set. Otherwise it is true only if the node has some label, state or
 * toggle and isHiddenFromUser is true.
 */
fun fd5.isUnlabeledNonInteractive(resources: Resources): Boolean {
    if (!iq2.r(this)) {
        val config = this.d
        if (!config.g) {
            val contentDescription = config.e.g(jd5.a) as List<*>?
            val firstDescription = if (contentDescription != null) contentDescription.firstOrNull() as String? else null
            if (firstDescription == null && getEditableTextOrText() == null &&
                getStateDescription(resources) == null && !isToggleable() || !isHiddenFromUser()
            ) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * The dirty mask gives each parameter three bits starting at bit 1, tested in changed with masks
 * 6, 0x30, 0x180 and so on up to 0x6000000. A group already set in changed is kept. Otherwise it
 * gets the higher value (4, 32, 256, ...) when the f, g or h test returns true and the lower one
 * (2, 16, 128, ...) when it does not. Groups four to eight belong to the fixed Modifier, null,
 * false, true and false.
 */
fun TooltipBox(positionProvider: bi4, tooltip: fi0, state: yl6, content: fi0, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(-1221877520)
    var dirty = if ((changed and 6) == 0) {
        (if (comp.f(positionProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(tooltip)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) comp.f(state) else comp.h(state)) 256 else 128)
    }
    val base = Modifier
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.f(base)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.h(null)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (comp.g(false)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (comp.g(true)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (comp.g(false)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (comp.h(content)) 67108864 else 33554432)
    }
    // 38347922 is 0x2492492, the mask 0x2492493 without bit 0. So the second argument is false
    // only when bit 0 of dirty is clear and every group has its low bit set, which is what the
    // lower values 2, 16, 128 and so on set.
    if (comp.V(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        var scopeSlot = comp.Q()
        val empty = Composer.Empty
        // The coroutine scope from wm1.i, and below it the visible flag, are built only when their
        // slot reads Composer.Empty; on any other pass the stored objects are cast and used.
        if (scopeSlot === empty) {
            scopeSlot = wm1.i(comp)
            comp.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        var visibleSlot = comp.Q()
        if (visibleSlot === empty) {
            visibleSlot = mutableStateOf(false)
            comp.o0(visibleSlot)
        }
        val visible = visibleSlot as fs3
        val measurePolicy = b30.c(Alignment.TopStart, false)
        val compositeKey = comp.compoundKeyHash
        val localMap = comp.l()
        val materialized = ge0.U(comp, base)
        comp.i0()
        if (comp.S) {
            comp.k(UiLayoutNode.factory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.k, measurePolicy)
        ComposeUiHelpers.setComposerValue(comp, rm1.j, localMap)
        val setCompositeKey = rm1.l
        if (comp.S || !areEqualNullable(comp.Q(), compositeKey)) {
            ot5.v(compositeKey, comp, compositeKey, setCompositeKey)
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.i, materialized)
        val tooltipState = state as zl6
        // TooltipPopup is composed only while tooltipState.b() returns true. The state was cast to
        // zl6 just above, so a yl6 of any other class fails there.
        if (tooltipState.b()) {
            comp.e0(-1891243071)
            // The mask maps parent groups onto TooltipPopup's parameter order. positionProvider
            // stays at 0xe, state moves from 0x380 to 0x70, the null argument from 0xe000 to
            // 0x380, and tooltip from 0x70 up to 0x380000. 0x30000 is a fixed value for visible,
            // which is not a parameter of TooltipBox.
            TooltipPopup(
                positionProvider, tooltipState, coroutineScope, false, visible, tooltip, comp,
                (dirty and 0xe) or 0x30000 or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                    ((dirty shl 15) and 0x380000)
            )
            comp.q(false)
        } else {
            comp.e0(-1890863476)
            comp.q(false)
        }
        // The same remapping for TooltipAnchor moves the constant true from 0x380000 to 0xe, state
        // to 0x70, the last false from 0x1c00000 to 0x1c00, Modifier from 0x1c00 to 0xe000, and
        // content from 0xe000000 to 0x70000. 0x180 is fixed for visible.
        TooltipAnchor(
            tooltipState, visible, content, comp,
            ((dirty shr 18) and 0xe) or 0x180 or ((dirty shr 3) and 0x70) or ((dirty shr 12) and 0x1c00) or
                (0xe000 and (dirty shl 3)) or ((dirty shr 9) and 0x70000)
        )
        comp.q(true)
        // A new e0 is stored when the state group holds 256, the value written when the state test
        // returned true, or when bit 0x200 is set and h returns true for tooltipState. Otherwise
        // the stored object is reused.
        val stateInvalid = (dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && comp.h(tooltipState))
        var disposeSlot = comp.Q()
        if (stateInvalid || disposeSlot === empty) {
            disposeSlot = e0(16.toByte(), tooltipState)
            comp.o0(disposeSlot)
        }
        wm1.a(tooltipState, disposeSlot as r72, comp)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = n8(positionProvider, tooltip, state, content, changed)
    }
}

/**
 * Returns false when n() holds or when any child from fd5.j(4, this) fails gg4.s. Otherwise the
 * result is true only if no ancestor has a configuration with g set. Meeting one ends the walk
 * with the result false, so a node under such an ancestor is never reported hidden.
 */
fun fd5.isHiddenFromUser(): Boolean {
    if (!n()) {
        val children = fd5.j(4, this)
        val size = children.size
        for (index in 0 until size) {
            if (!gg4.s(children[index] as fd5)) {
                return false
            }
        }
        // look for an ancestor that merges its descendants
        var parent = this.c.v()
        while (parent != null) {
            val parentConfig = parent.x()
            if (parentConfig != null && parentConfig.g) {
                break
            }
            parent = parent.v()
        }
        return parent == null
    }
    return false
}

fun co3.withFocusCallback(block: y53): co3 =
    d(hh1(block))

/**
 * Reads the length with an inline one-byte fast path, using readVarint32Slow for longer ones.
 * schema.i then fills message from position up to end, and end is returned. The bound is limit,
 * not bytes.size: with limit 10, a length byte 5 at pos 3 gives position 4 and end 9, while length
 * 7 raises uq2.g().
 */
@Throws(uq2::class)
fun readMessageField(message: Any?, schema: k75, bytes: ByteArray, pos: Int, limit: Int, reader: lp): Int {
    var position = pos + 1
    var length = bytes[pos].toInt()
    if (length < 0) {
        position = readVarint32Slow(length, bytes, position, reader)
        length = reader.a
    }
    if (length < 0 || length > limit - position) {
        throw uq2.g()
    }
    val end = position + length
    schema.i(message, bytes, position, end, reader)
    reader.c = message
    return end
}

fun obtainStyledAttributesChecked(
    context: Context,
    attrs: AttributeSet?,
    styleable: IntArray,
    defStyleAttr: Int,
    defStyleRes: Int,
    vararg textAppearanceIndices: Int
): TypedArray {
    // Both theme checks run before the attributes are read, so a theme mismatch is reported
    // through gs1.illegalArgument first.
    checkMaterialTheme(context, attrs, defStyleAttr, defStyleRes)
    checkTextAppearance(context, attrs, styleable, defStyleAttr, defStyleRes, *textAppearanceIndices)
    return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes)
}

fun co3.withSemanticsCallback(block: r72): co3 =
    d(g22(block))

/**
 * The predicate receives the Char at index, and its result is cast to Boolean. A match returns
 * null. Otherwise it returns a ko2. For input "12a", index 2 and error "a digit", the message
 * reads Expected a digit, but got 'a' at position 2, plus the suffix from instantParseError.
 */
fun checkExpectedChar(input: String, error: String, index: Int, predicate: r72): ko2? {
    val actual = input[index]
    if (predicate.invoke(actual) as Boolean) {
        return null
    }
    return instantParseError(input, "Expected " + error + ", but got '" + actual + "' at position " + index)
}

/**
 * The quoted input inside the message is cut to 64 characters plus "..." by truncateWithEllipsis,
 * while the full input is passed as ko2's second argument.
 */
fun instantParseError(input: String, message: String): ko2 =
    ko2(
        StringBuilder(message).append(" when parsing an Instant from \"").append(truncateWithEllipsis(64, input))
            .append('"').toString(),
        input
    )

/**
 * No digit check is made. "42" at index 0 gives 4 * 10 + 2 = 42, while "4a" gives 40 + 49 = 89,
 * since 'a' - '0' is 49. index + 1 must lie within the string.
 */
fun parseTwoDigits(index: Int, input: String): Int {
    val tens = (input[index] - '0') * 10
    return input[index + 1] - '0' + tens
}

/**
 * Neither overlay builds a dirty mask or tests for skipping, so both compose on every call. They
 * differ in the drawBehind block (uh.v or uh.w), in the content passed to hr6.e, and in the final
 * byte, 0 or 1, given to rb7 for the restart object.
 */
fun ZoomedRegionOverlay(modifier: co3, pageWidth: Int, pageHeight: Int, region: hc7, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(315236026)
    val overlayModifier = modifier.drawBehind(uh.v)
    hr6.e(0, comp, yh(15.toByte(), region), overlayModifier)
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = rb7(modifier, pageWidth, pageHeight, region, changed, 0.toByte())
    }
}

fun SelectedRegionOverlay(modifier: co3, pageWidth: Int, pageHeight: Int, region: ae7, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(1451920198)
    val overlayModifier = modifier.drawBehind(uh.w)
    hr6.e(0, comp, sb7(region, pageWidth, pageHeight), overlayModifier)
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = rb7(modifier, pageWidth, pageHeight, region, changed, 1.toByte())
    }
}

/**
 * The key comes from hg4.i0 with an empty inputs array and the w1 object kept in the first slot.
 * The registry owner is read from zc3.a first and, failing that, searched for through the
 * Context's wrappers. The holder, launcher, registration object and effect then each take their
 * own slot, in that order.
 */
fun rememberActivityResultLauncher(contract: p4, onResult: r72, composer: zj0, changed: Int): sh3? {
    ComposerUpdates.rememberUpdatedState(contract, composer)
    val currentOnResult = ComposerUpdates.rememberUpdatedState(onResult, composer)
    val inputs = arrayOfNulls<Any>(0)
    val comp = composer as a92
    var keySlot = comp.Q()
    val empty = Composer.Empty
    if (keySlot === empty) {
        keySlot = w1(2.toByte())
        comp.o0(keySlot)
    }
    val key = hg4.i0(inputs, keySlot as p72, comp, 48) as String
    var registryOwner = comp.j(zc3.a) as b5?
    if (registryOwner == null) {
        comp.e0(1213380307)
        // walk the context wrappers until one owns an activity result registry
        var context = comp.j(zb.b) as Context?
        while (context is ContextWrapper && context !is b5) {
            context = context.baseContext
        }
        // The loop leaves on a ContextWrapper only when it is a b5, so the cast holds. It
        // otherwise ends on null or on a Context that is not a ContextWrapper, and both give null,
        // even when that Context implements b5.
        registryOwner = if (context is ContextWrapper) context as b5 else null
    } else {
        comp.e0(1213379439)
    }
    comp.q(false)
    if (registryOwner != null) {
        val registry = registryOwner.activityResultRegistry
        var holderSlot = comp.Q()
        if (holderSlot === empty) {
            holderSlot = s4()
            comp.o0(holderSlot)
        }
        val launcherHolder = holderSlot as s4
        var launcherSlot = comp.Q()
        if (launcherSlot === empty) {
            launcherSlot = sh3(launcherHolder)
            comp.o0(launcherSlot)
        }
        val launcher = launcherSlot as sh3
        // Kotlin's or on Booleans does not short-circuit, so all five h and f calls run on every
        // pass even after one returns true. The sequence of calls stays the same each time.
        val registrationChanged = comp.h(launcherHolder) or comp.h(registry) or comp.f(key) or comp.h(contract) or
            comp.f(currentOnResult)
        var registerSlot = comp.Q()
        if (registrationChanged || registerSlot === empty) {
            registerSlot = y4(launcherHolder, registry, key, contract, currentOnResult, 0.toByte())
            comp.o0(registerSlot)
        }
        val register = registerSlot as r72
        val effectChanged = comp.f(registry) or comp.f(key) or comp.f(contract)
        val effectSlot = comp.Q()
        if (effectChanged || effectSlot === empty) {
            comp.o0(kh1(register))
        }
        return launcher
    }
    // Without an owner from either source, gs1.illegalState is called with this message and null is returned.
    gs1.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    return null
}

suspend fun runInCoroutineScope(onStart: p72, block: f82) {
    try {
        @Suppress("UNCHECKED_CAST")
        coroutineScope(x(onStart, block, null, 2.toByte()) as suspend CoroutineScope.() -> Any?)
    } catch (abort: q9) {
        // an early abort of the block ends the scope without an error
    }
}

/**
 * Same dirty layout as TooltipBox over seven parameters, with state compared by f or h depending
 * on bit 0x40 of changed. 599186 is 0x92492, the mask 0x92493 without bit 0, so the skip test
 * works as in TooltipBox.
 */
fun TooltipPopup(
    positionProvider: bi4,
    state: yl6,
    scope: CoroutineScope,
    isPersistent: Boolean,
    visible: fs3,
    tooltip: fi0,
    composer: zj0,
    changed: Int
) {
    val comp = composer as a92
    comp.g0(-1413720282)
    var dirty = if ((changed and 6) == 0) {
        (if (comp.f(positionProvider)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.f(state) else comp.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(null)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(scope)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.g(isPersistent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.f(visible)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (comp.h(tooltip)) 1048576 else 524288)
    }
    if (comp.V(dirty and 1, (0x92493 and dirty) != 599186)) {
        val description = ComposeUpdater.stringResource(comp, R.string.tooltip_description)
        val nullParamChanged = (dirty and 0x380) == 256
        // The fw object is rebuilt when state or visible reports a change, when the group filled
        // from h(null) holds 256, or when h returns true for scope. h(scope) runs on every pass
        // because it follows a non-short-circuit or. positionProvider and isPersistent are not
        // among the keys.
        val dismissChanged = ((dirty and 0x70) == 32 || (dirty and 0x40) != 0 && comp.h(state)) or
            nullParamChanged or comp.h(scope) or ((0x70000 and dirty) == 131072)
        var dismissSlot = comp.Q()
        if (dismissChanged || dismissSlot === Composer.Empty) {
            dismissSlot = fw(state, scope, visible, 1.toByte())
            comp.o0(dismissSlot)
        }
        ve.a(
            positionProvider, dismissSlot as p72, ci4(isPersistent),
            UiHelpers.rememberComposableLambda(-1287705660, q8(description, tooltip, 1.toByte()), comp), comp, (dirty and 0xe) or 0xc00, 0
        )
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = oz(positionProvider, state, scope, isPersistent, visible, tooltip, changed)
    }
}

/**
 * Keeps only the frames after the last one whose class name equals frameClassName. Frames A, X, X,
 * B with name X give lastIndex 2, then 3, leaving [B]. With no match, lastIndex goes from -1 to 0
 * and the whole trace is kept.
 */
fun RuntimeException.trimStackTraceAbove(frameClassName: String) {
    val trace = stackTrace
    val length = trace.size
    var lastIndex = -1
    for (index in 0 until length) {
        if (frameClassName == trace[index].className) {
            lastIndex = index
        }
    }
    lastIndex++
    stackTrace = Arrays.copyOfRange(trace, lastIndex, length)
}

/**
 * Same dirty pattern over six parameters, where the first, fourth and fifth are the constants
 * true, false and Modifier. 74898 is 0x12492, the mask 0x12493 without bit 0.
 */
fun TooltipAnchor(state: yl6, visible: fs3, content: fi0, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(1873232064)
    var dirty = if ((changed and 6) == 0) {
        (if (comp.g(true)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) comp.f(state) else comp.h(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.f(visible)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.g(false)) 2048 else 1024)
    }
    val base = Modifier
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(base)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (comp.h(content)) 131072 else 65536)
    }
    if (comp.V(dirty and 1, (0x12493 and dirty) != 74898)) {
        var scopeSlot = comp.Q()
        if (scopeSlot === Composer.Empty) {
            scopeSlot = wm1.i(comp)
            comp.o0(scopeSlot)
        }
        val coroutineScope = scopeSlot as CoroutineScope
        val label = ComposeUpdater.stringResource(comp, R.string.tooltip_label)
        // The base Modifier gets two y96.c layers built from uz with bytes 0 and 1. Then it gets
        // the t2 semantics with the tooltip_label string, the u object through
        // withSemanticsCallback, and finally xf7.y with ie. Every layer takes state, and t2 and u
        // also take the stored coroutine scope.
        val gestures = y96.c(y96.c(base, state, uz(state, 0.toByte())), state, uz(state, 1.toByte()))
        val semantics = t2(label, coroutineScope, state, 3.toByte())
        val anchorModifier = xf7.y(
            gestures.d(bb4(semantics)).withSemanticsCallback(u(coroutineScope, state, 8.toByte())),
            ie(state, visible, 3.toByte())
        )
        val measurePolicy = b30.c(Alignment.TopStart, false)
        val compositeKey = comp.compoundKeyHash
        val localMap = comp.l()
        val materialized = ge0.U(comp, anchorModifier)
        comp.i0()
        if (comp.S) {
            comp.k(UiLayoutNode.factory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.k, measurePolicy)
        ComposeUiHelpers.setComposerValue(comp, rm1.j, localMap)
        val setCompositeKey = rm1.l
        if (comp.S || !areEqualNullable(comp.Q(), compositeKey)) {
            ot5.v(compositeKey, comp, compositeKey, setCompositeKey)
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.i, materialized)
        // content's group sits at 0x70000 in dirty. Shifting right by 15 and masking with 0xe
        // moves it to the first group for contentThenEnd.
        ComposeSteps.contentThenEnd((dirty shr 15) and 0xe, content, comp, true)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = pc(state, visible, content, changed)
    }
}

/**
 * Always composes, with no dirty mask or skip test. The box's a and b, and its b() and a()
 * results, pass through the density's R to become the left, top, width and height of a box drawn
 * at 0.2 alpha. The vi input object is rebuilt only when h returns true for handler.
 */
fun TextBoxTouchTarget(box: ec7, handler: is0, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(-1364736591)
    val density = comp.j(LocalDensity) as l31
    val left = density.R(box.a)
    val top = density.R(box.b)
    val width = density.R(box.b())
    val height = density.R(box.a())
    val base = Modifier
    val boxModifier = ak3.t(base.size(width.dp, height.dp), left, top).alpha(0.2f)
    comp.f0(-255385290)
    val handlerChanged = comp.h(handler)
    var inputSlot = comp.Q()
    if (handlerChanged || inputSlot === Composer.Empty) {
        inputSlot = vi(8.toByte(), handler)
        comp.o0(inputSlot)
    }
    val onInput = inputSlot as p72
    comp.q(false)
    val inputModifier = yb.p(boxModifier, onInput)
    comp.f0(733328855)
    val measurePolicy = b30.e(Alignment.TopStart, comp, 0)
    comp.f0(-1323940314)
    val compositeKey = comp.compoundKeyHash
    val localMap = comp.l()
    val skippableContent = be0.B(inputModifier)
    comp.i0()
    if (comp.S) {
        comp.k(UiLayoutNode.factory)
    } else {
        comp.r0()
    }
    ComposeUiHelpers.setComposerValue(comp, rm1.k, measurePolicy)
    ComposeUiHelpers.setComposerValue(comp, rm1.j, localMap)
    val setCompositeKey = rm1.l
    if (comp.S || !areEqualNullable(comp.Q(), compositeKey)) {
        ot5.v(compositeKey, comp, compositeKey, setCompositeKey)
    }
    skippableContent.invoke(zp5(comp), comp, 0)
    comp.f0(2058660585)
    comp.q(false)
    comp.q(true)
    comp.q(false)
    comp.q(false)
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = vf3(base, box, handler, changed)
    }
}

fun SelectionEndHandle(modifier: co3, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(1117019464)
    // The skip test folds modifier's group into changed and masks it with 0xb (bits 0, 1 and 3).
    // The result equals 2 only when the group holds the lower value 2 and bits 0 and 3 are clear,
    // and even then F() must also return true.
    if ((((if (comp.f(modifier)) 4 else 2) or changed) and 0xb) == 2 && comp.F()) {
        comp.Y()
    } else {
        // The icon is built once and kept in se0.d, while SelectionStartHandle keeps its own in
        // xe0.e. Both builds use the same path and fill and differ only in the builder.a
        // arguments: -1, -1, 24, 24 here against 1, -1, 0, 24 there.
        var icon = se0.d
        if (icon == null) {
            val builder = mk2("SelectionEnd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            gx6.a
            builder.a("", 0.0f, 0.0f, 0.0f, -1.0f, -1.0f, 24.0f, 24.0f, emptyList())
            val fill = solidColor(if0.c(4279637526L))
            val path = ArrayList<Any?>(32)
            path.add(fc4(12.0f, 23.0f))
            path.add(kc4(1.967636f, 0.0f, 5.634302f, 0.0f, 11.0f, 0.0f))
            path.add(kc4(0.0f, -5.250881f, 0.0f, -8.917547f, 0.0f, -11.0f))
            path.add(cc4(23.0f, 5.9248676f, 18.075132f, 1.0f, 12.0f, 1.0f))
            path.add(cc4(5.9248676f, 1.0f, 1.0f, 5.9248676f, 1.0f, 12.0f))
            path.add(cc4(1.0f, 18.075132f, 5.9248676f, 23.0f, 12.0f, 23.0f))
            path.add(bc4.c)
            mk2.b(builder, path, fill, 0.0f, 0, 4.0f)
            builder.d()
            icon = builder.c()
            se0.d = icon
        }
        ej2.a(icon, null, bf4.Q(modifier, 399.0f), (comp.j(sf0.a) as qf0).a, comp, 48, 0)
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = tb7(modifier, changed, 0.toByte())
    }
}

fun SelectionStartHandle(modifier: co3, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(-1499891103)
    // Same skip test and icon caching as SelectionEndHandle; only the cache field, the builder.a
    // arguments and the byte 1 given to tb7 differ.
    if ((((if (comp.f(modifier)) 4 else 2) or changed) and 0xb) == 2 && comp.F()) {
        comp.Y()
    } else {
        var icon = xe0.e
        if (icon == null) {
            val builder = mk2("SelectionStart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            gx6.a
            builder.a("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 24.0f, emptyList())
            val fill = solidColor(if0.c(4279637526L))
            val path = ArrayList<Any?>(32)
            path.add(fc4(12.0f, 23.0f))
            path.add(kc4(1.967636f, 0.0f, 5.634302f, 0.0f, 11.0f, 0.0f))
            path.add(kc4(0.0f, -5.250881f, 0.0f, -8.917547f, 0.0f, -11.0f))
            path.add(cc4(23.0f, 5.9248676f, 18.075132f, 1.0f, 12.0f, 1.0f))
            path.add(cc4(5.9248676f, 1.0f, 1.0f, 5.9248676f, 1.0f, 12.0f))
            path.add(cc4(1.0f, 18.075132f, 5.9248676f, 23.0f, 12.0f, 23.0f))
            path.add(bc4.c)
            mk2.b(builder, path, fill, 0.0f, 0, 4.0f)
            builder.d()
            icon = builder.c()
            xe0.e = icon
        }
        ej2.a(icon, null, bf4.Q(modifier, 399.0f), (comp.j(sf0.a) as qf0).a, comp, 48, 0)
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = tb7(modifier, changed, 1.toByte())
    }
}

/**
 * Keeps five values across compositions: the selection, the text box list, a coroutine scope
 * inside a vk0 (its e is read back), and the region and highlight. wm1.d receives a wi5 built from
 * selectionSource and selection, plus xb7 objects built from each event flow, pageState and region
 * or highlight. Every wm1.d call uses Unit as its key.
 */
fun TextSelectionLayer(
    modifier: co3,
    pageState: vc7,
    regionEvents: MutableSharedFlow<*>,
    highlightEvents: MutableSharedFlow<*>,
    pageLayout: fw5,
    viewerState: td7,
    selectionSource: MutableStateFlow<*>,
    selectionListener: pf7,
    tapHandler: x15,
    composer: zj0,
    changed: Int
) {
    val comp = composer as a92
    comp.g0(246253537)
    comp.f0(-492369756)
    var selectionSlot = comp.Q()
    val empty = Composer.Empty
    if (selectionSlot === empty) {
        selectionSlot = mutableStateOf(null)
        comp.o0(selectionSlot)
    }
    comp.q(false)
    val selection = selectionSlot as fs3
    comp.f0(-492369756)
    var boxesSlot = comp.Q()
    if (boxesSlot === empty) {
        boxesSlot = mutableStateOf(ArrayList<Any?>())
        comp.o0(boxesSlot)
    }
    comp.q(false)
    val textBoxes = boxesSlot as fs3
    comp.f0(773894976)
    comp.f0(-492369756)
    var scopeSlot = comp.Q()
    if (scopeSlot === empty) {
        val newScope = wm1.i(comp)
        val holder = vk0(newScope)
        comp.o0(holder)
        scopeSlot = holder
    }
    comp.q(false)
    val coroutineScope = (scopeSlot as vk0).e
    comp.q(false)
    comp.f0(-492369756)
    var regionSlot = comp.Q()
    if (regionSlot === empty) {
        regionSlot = mutableStateOf(null)
        comp.o0(regionSlot)
    }
    comp.q(false)
    val region = regionSlot as fs3
    comp.f0(-492369756)
    var highlightSlot = comp.Q()
    if (highlightSlot === empty) {
        highlightSlot = mutableStateOf(null)
        comp.o0(highlightSlot)
    }
    comp.q(false)
    val highlight = highlightSlot as fs3
    val collectSelection = wi5(selectionSource, selection, null, 21.toByte())
    val unit = Unit
    wm1.d(comp, collectSelection, unit)
    val horizontalPadding = pageState.i
    val base = Modifier
    val paddedModifier = yb.K(base, horizontalPadding, 0.0f, 2)
    val transparent = ef0.d
    val rectangle = RectangleShape
    val outerModifier = y96.b(yn4.r(paddedModifier, transparent, rectangle), unit, bg(2, null, 4.toByte()))
    comp.f0(733328855)
    val topStart = Alignment.TopStart
    val outerPolicy = b30.e(topStart, comp, 0)
    comp.f0(-1323940314)
    val outerKey = comp.compoundKeyHash
    val outerLocals = comp.l()
    val outerContent = be0.B(outerModifier)
    comp.i0()
    val inserting = comp.S
    val nodeFactory = UiLayoutNode.factory
    if (inserting) {
        comp.k(nodeFactory)
    } else {
        comp.r0()
    }
    val setMeasurePolicy = rm1.k
    ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, outerPolicy)
    val setLocals = rm1.j
    ComposeUiHelpers.setComposerValue(comp, setLocals, outerLocals)
    val setCompositeKey = rm1.l
    if (comp.S || !areEqualNullable(comp.Q(), outerKey)) {
        ot5.v(outerKey, comp, outerKey, setCompositeKey)
    }
    outerContent.invoke(zp5(comp), comp, 0)
    comp.f0(2058660585)
    val innerModifier = yn4.r(modifier, ef0.h, rectangle)
    comp.f0(733328855)
    val innerPolicy = b30.e(topStart, comp, 0)
    comp.f0(-1323940314)
    val innerKey = comp.compoundKeyHash
    val innerLocals = comp.l()
    val innerContent = be0.B(innerModifier)
    comp.i0()
    if (comp.S) {
        comp.k(nodeFactory)
    } else {
        comp.r0()
    }
    ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, innerPolicy)
    ComposeUiHelpers.setComposerValue(comp, setLocals, innerLocals)
    if (comp.S || !areEqualNullable(comp.Q(), innerKey)) {
        ot5.v(innerKey, comp, innerKey, setCompositeKey)
    }
    innerContent.invoke(zp5(comp), comp, 0)
    comp.f0(2058660585)
    comp.f0(1908661988)
    if (region.value != null) {
        val overlayModifier = y96.b(bf4.Q(modifier, 1.0f), unit, ub7(tapHandler, null, 0.toByte()))
        val pageWidth = pageState.a
        val pageHeight = pageState.b
        val regionValue = region.value
        SelectedRegionOverlay(overlayModifier, pageWidth, pageHeight, regionValue as ae7, comp, 4096)
    }
    comp.q(false)
    comp.f0(1908662222)
    // The highlight overlay needs a highlight and an a of viewerState.P's nb7 value that is not
    // exactly 1.0f. The region overlay above needs only a non-null region. Both receive 4096 as
    // changed.
    if (highlight.value != null && (viewerState.P.value as nb7).a != 1.0f) {
        val overlayModifier = y96.b(bf4.Q(base, 2.0f), unit, ub7(tapHandler, null, 1.toByte()))
        val pageWidth = pageState.a
        val pageHeight = pageState.b
        val highlightValue = highlight.value
        ZoomedRegionOverlay(overlayModifier, pageWidth, pageHeight, highlightValue as hc7, comp, 4096)
    }
    comp.q(false)
    wm1.d(comp, xb7(regionEvents, pageState, region, null, 0.toByte()), unit)
    wm1.d(comp, xb7(highlightEvents, pageState, highlight, null, 1.toByte()), unit)
    pageState.j.invoke(comp, 0)
    comp.q(false)
    comp.q(true)
    comp.q(false)
    comp.q(false)
    val fillMaxSize = Modifier.fillMaxSize()
    hr6.e(6, comp, zb7(selection, pageState, pageLayout, viewerState, textBoxes), fillMaxSize)
    val currentSelection = selection.value as jc7?
    comp.f0(453521713)
    if (currentSelection != null) {
        val boxes = currentSelection.d
        val lastBox = boxes.lastOrNull() as ec7?
        val firstBox = boxes.firstOrNull() as ec7?
        if (lastBox != null && firstBox != null) {
            comp.f0(453521954)
            val densityLocal = LocalDensity
            val endDensity = comp.j(densityLocal) as l31
            SelectionEndHandle(
                y96.b(
                    ak3.t(base, endDensity.R(lastBox.c), endDensity.R(lastBox.d)), unit,
                    ac7(selectionListener, currentSelection, lastBox, null, 0.toByte())
                ),
                comp, 0
            )
            comp.q(false)
            val startDensity = comp.j(densityLocal) as l31
            SelectionStartHandle(
                y96.b(
                    ak3.t(base, startDensity.R(firstBox.a) - 24.0f, startDensity.R(firstBox.d)), unit,
                    ac7(selectionListener, currentSelection, firstBox, null, 1.toByte())
                ),
                comp, 0
            )
        }
    }
    comp.q(false)
    comp.f0(453523016)
    // Each entry of pageState.e gets its own TextBoxTouchTarget, with an is0 built from the viewer
    // and page states, that entry and the clipboard read for it.
    for (item in pageState.e.value as Iterable<*>) {
        val textBox = item as qb7
        val clipboard = comp.j(LocalClipboard) as gg
        TextBoxTouchTarget(textBox.a, is0(viewerState, pageState, textBox, clipboard), comp, 64)
    }
    comp.q(false)
    comp.f0(1475172898)
    val extras = (pageState.f.value as Iterable<*>).iterator()
    // Any element in pageState.f makes this throw the value from wb2.e; only an empty collection
    // lets composition go on.
    if (extras.hasNext()) {
        throw wb2.e(extras)
    }
    ph4.v(comp, false, false, true, false)
    comp.q(false)
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = bc7(
            modifier, pageState, regionEvents, highlightEvents, pageLayout, viewerState, selectionSource,
            selectionListener, tapHandler, changed, 0.toByte()
        )
    }
}

fun formatValueOrFallback(value: Any?, fallbackSuffix: String): String = ot5.m(value, fallbackSuffix)

fun reifiedOperationMarker() {
    throw UnsupportedOperationException(
        "This function has a reified type parameter and thus can only be inlined at compilation time, not called directly."
    )
}

/**
 * Compares primitive floats after unboxing, so NaN never matches, not even NaN, and 0.0f matches
 * -0.0f, unlike Float.equals. A null other gives false.
 */
fun Float.equalsBoxed(other: Float?): Boolean = other != null && this == other.toFloat()

fun uninitializedPropertyAccessException(name: String) {
    val message = ComposeSteps.concat("lateinit property ", name, " has not been initialized")
    val exception = v52(message)
    // drop the frames of this file's class from the trace
    exception.trimStackTraceAbove(object {}.javaClass.enclosingClass.name)
    throw exception
}

/**
 * null equals only null. Otherwise the first argument's equals decides, so an asymmetric equals
 * can make areEqualNullable(a, b) differ from areEqualNullable(b, a).
 */
fun areEqualNullable(first: Any?, second: Any?): Boolean {
    if (first == null) {
        return second == null
    }
    return first == second
}

/**
 * Empty input returns the shared emptyList() and a single element becomes a singleton. Longer lists are
 * copied first, so later changes to the source are not seen.
 */
fun List<Any?>.toReadOnlyList(): List<Any?> {
    val count = size
    if (count != 0) {
        if (count != 1) {
            return Collections.unmodifiableList(ArrayList(this))
        }
        return Collections.singletonList(this.first())
    }
    return emptyList()
}

fun co3.withMarkerElement(): co3 =
    d(eq())

/**
 * Uses the same three tiers as toReadOnlyList. Two or more entries are copied into a
 * LinkedHashMap, which keeps the source's iteration order. One entry becomes a singletonMap, and
 * none gives np1.e.
 */
fun Map<Any?, Any?>.toReadOnlyMap(): Map<Any?, Any?> {
    val count = size
    if (count != 0) {
        if (count != 1) {
            return Collections.unmodifiableMap(LinkedHashMap(this))
        }
        val entry = entries.first() as Map.Entry<*, *>
        return Collections.singletonMap(entry.key, entry.value)
    }
    return np1.e
}

/**
 * The Integer constructor always allocates, so results are never the shared cached instances that
 * Integer.valueOf returns for small values. Compare them with == rather than ===.
 */
@Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Int.toBoxedInteger(): Int? = java.lang.Integer(this) as Int?

fun truncateWithEllipsis(maxLength: Int, text: String): String {
    // Text of exactly maxLength is kept whole. 70 characters with maxLength 64 become the first 64
    // plus "...", 67 in all, so the result can exceed maxLength by three.
    if (text.length <= maxLength) {
        return text.toString()
    }
    return text.subSequence(0, maxLength).toString() + "..."
}

/**
 * Reads one boolean, index 1 of gq4.x, and recycles the array before any theme lookup. When it is
 * true, colorPrimaryVariant is required if isMaterialTheme does not resolve or resolves with type
 * 18 and data 0. colorPrimary is required on every call.
 */
fun checkMaterialTheme(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    val array = context.obtainStyledAttributes(attrs, gq4.x, defStyleAttr, defStyleRes)
    val enforceMaterialTheme = array.getBoolean(1, false)
    array.recycle()
    if (enforceMaterialTheme) {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(R.attr.isMaterialTheme, value, true) ||
            value.type == 18 && value.data == 0
        ) {
            checkThemeAttributes(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents")
        }
    }
    checkThemeAttributes(context, colorPrimaryAttrs, "Theme.AppCompat")
}

/**
 * Index 2 of gq4.x switches the whole check on. When textAppearanceIndices are given, every listed
 * index of the styleable array must hold a resource id, and the scan stops at the first -1.
 * Without them, index 0 of gq4.x must hold one. Both arrays are recycled before
 * gs1.illegalArgument is reached.
 */
fun checkTextAppearance(
    context: Context,
    attrs: AttributeSet?,
    `is`: IntArray,
    i: Int,
    i1: Int,
    vararg is2: Int
) {
    val array = context.obtainStyledAttributes(attrs, gq4.x, i, i1)
    var valid = false
    if (!array.getBoolean(2, false)) {
        array.recycle()
        return
    }
    if (is2.size != 0) {
        val themeArray = context.obtainStyledAttributes(attrs, `is`, i, i1)
        var allSet = true
        for (index in is2) {
            if (themeArray.getResourceId(index, -1) == -1) {
                allSet = false
                break
            }
        }
        themeArray.recycle()
        valid = allSet
    } else if (array.getResourceId(0, -1) != -1) {
        valid = true
    }
    array.recycle()
    if (valid) {
        return
    }
    gs1.illegalArgument("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
}

/**
 * Resolves the attributes against the context's theme. The first index without a value recycles
 * the array and reports through gs1.illegalArgument, so later indices are never examined.
 */
fun checkThemeAttributes(context: Context, `is`: IntArray, themeName: String) {
    val array = context.obtainStyledAttributes(`is`)
    for (index in `is`.indices) {
        if (!array.hasValue(index)) {
            array.recycle()
            gs1.illegalArgument(ComposeSteps.concat("The style on this component requires your app theme to be ", themeName, " (or a descendant)."))
            return
        }
    }
    array.recycle()
}
/**
 * The animatable and the playing flag, which starts true, are each created only when their slot
 * reads Composer.Empty. The keys array holds composition, the playing flag, null, the speed and
 * Int.MAX_VALUE. Composition, the speed, the animatable and the playing state also go into the th
 * object handed to wm1.g.
 */
fun rememberAnimationState(composition: zf3?, composer: zj0, changed: Int): qf3? {
    val comp = composer as a92
    comp.f0(683659508)
    val isPlaying = true
    if (!1.0f.isInfinite() && !1.0f.isNaN()) {
        comp.f0(2024497114)
        comp.f0(-610207850)
        var animatableSlot = comp.Q()
        val empty = Composer.Empty
        if (animatableSlot === empty) {
            animatableSlot = qf3()
            comp.o0(animatableSlot)
        }
        val animatable = animatableSlot as qf3
        comp.q(false)
        comp.q(false)
        comp.f0(-180606964)
        var playingSlot = comp.Q()
        if (playingSlot === empty) {
            playingSlot = mutableStateOf(isPlaying)
            comp.o0(playingSlot)
        }
        val playingState = playingSlot as fs3
        comp.q(false)
        comp.f0(-180606834)
        val keys = arrayOfNulls<Any>(5)
        keys[0] = composition
        keys[1] = isPlaying
        keys[2] = null
        val context = comp.j(zb.b) as Context
        bw6.a
        // honour the system animator duration scale
        val speed = 1.0f / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
        comp.q(false)
        // A scale of 0.5 gives speed 2.0 and a scale of 2.0 gives 0.5. A scale of 0 gives
        // Infinity, since float division by zero does not throw.
        keys[3] = speed
        keys[4] = Int.MAX_VALUE
        wm1.g(keys, th(true, true, animatable, composition, false, speed, playingState, null), comp)
        comp.q(false)
        return animatable
    }
    ArgumentFailures.illegalArgument("Speed must be a finite number. It is 1.0.")
    return null
}
