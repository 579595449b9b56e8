/*
 * Gathers standalone helpers: session-type and platform mapping, lenient parsing of session JSON,
 * loading and caching of Lottie compositions, kotlinx-io buffer reads, array splicing, reflective
 * field and method lookup, a Room builder check, Bundle reads and a cached share icon. The
 * composables share one pattern. Each opens a restart group and folds the caller's changed bits
 * together with the composer's own comparisons into a dirty mask. It then runs the body or skips
 * to the group end, and finally registers a restarter that calls it again with the same arguments.
 * rememberLottieComposition relies on createCompositionTask for its cache key, RenderWithTheme
 * falls back to RenderWithLocalProviders, and the reflective helpers rest on the two hierarchy
 * lookups.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.MutatePriority as MutationPriority
import com.airbnb.lottie.LottieComposition as AnimationComposition
import com.airbnb.lottie.LottieTask as CompositionTask
import com.airbnb.lottie.compose.LottieCompositionResult as CompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec as CompositionSpec
import com.airbnb.lottie.compose.LottieCompositionSpec.Asset as AssetSpec
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes as RawResSpec
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor
import java.io.EOFException
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.ui.text.font.FontStyle as FontStyleValue
import androidx.compose.ui.text.font.FontSynthesis as FontSynthesisValue
import androidx.compose.ui.text.style.BaselineShift as BaselineShiftValue
import androidx.compose.ui.text.style.TextGeometricTransform as TextTransformValue
import androidx.compose.ui.text.style.TextDecoration as DecorationValue
import androidx.compose.ui.graphics.Shadow as ShadowValue
import androidx.compose.ui.text.style.TextIndent as IndentValue
import androidx.compose.ui.text.style.LineBreak as LineBreakValue
import androidx.compose.ui.text.style.TextMotion as MotionValue
import androidx.compose.ui.text.SpanStyle as SpanSpec
import androidx.compose.ui.text.ParagraphStyle as ParagraphSpec
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionValue
import androidx.compose.ui.text.font.FontFamily as FontFamilyRef
import kotlinx.io.Source as ByteSource
import kotlinx.io.Buffer as SegmentBuffer
import androidx.room.RoomDatabase.Builder as DatabaseBuilderRef
import androidx.compose.foundation.gestures.ScrollableState as ScrollTarget
import androidx.compose.animation.core.AnimationSpec as AnimationSpecValue
import unnamed.ComposerDefaults as ComposerState

/**
 * Members of [SessionUtils]'s companion that nothing in the tree calls (library copies the
 * shrinker merged in, and app pieces with no caller): kept here, lines unchanged, out of the build.
 */
object SessionUtilsUnusedMembers {
        /**
         * Compares the upper 32 bits of UiExtensions.packedKey(event) with keyCode. The lower 32
         * bits take no part in the match.
         */
        @JvmStatic
        fun matchesKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            return (UiExtensions.packedKey(event) shr 32).toInt() == keyCode
        }

        /**
         * Only "RS", in any letter case, maps to REMOTE_SUPPORT. Every other value maps to
         * REMOTE_ACCESS, including "" and "RS " with a trailing space.
         */
        @JvmStatic
        fun toSessionTypeName(sessionType: String): String {
            return if (sessionType.equals("RS", ignoreCase = true)) "REMOTE_SUPPORT" else "REMOTE_ACCESS"
        }

        /**
         * Suspends on the task from createCompositionTask. One ContinuationResumer (kind 0) is
         * added as its listener and another (kind 1) as its failure listener. After that, image
         * assets and then font assets are loaded on Dispatchers.IO, each step only when the
         * composition lists some. The composition is returned after both steps.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun fetchCompositionResult(
            context: Context,
            spec: CompositionSpec,
            imagesFolder: String?,
            fontsFolder: String?,
            fontExtension: String?,
            cacheKey: String?,
        ): AnimationComposition {
            // The cache key is passed on as given, so the sentinel key is turned into the same
            // derived key that rememberLottieComposition uses.
            val task = createCompositionTask(context, spec, cacheKey)
            val composition = suspendCancellableCoroutine<Any?> { continuation ->
                task!!.addListener(ContinuationResumer(continuation, 0.toByte()))
                task.addFailureListener(ContinuationResumer(continuation, 1.toByte()))
            } as AnimationComposition
            // Each load runs inside withContext, so the image step finishes before the font step
            // starts, and both finish before the return.
            if (!composition.images.isEmpty()) {
                withContext(
                    Dispatchers.IO,
                    ImageAssetLoad(composition, context, imagesFolder, null, 1.toByte()) as (suspend CoroutineScope.() -> Any?),
                )
            }
            if (!composition.fonts.isEmpty()) {
                withContext(
                    Dispatchers.IO,
                    FontAssetLoad(composition, context, fontsFolder, fontExtension, null, 2.toByte()) as (suspend CoroutineScope.() -> Any?),
                )
            }
            return composition
        }

        /**
         * Chooses a loader by spec kind: a RawResLoader for raw-resource specs and an AssetLoader
         * for asset specs. The loader is cached through CompositionFactory.cachedTask under a key.
         * With the sentinel "__LottieInternalDefaultCacheKey__" the key is derived from the spec;
         * any other key, null included, is used as given.
         */
        @JvmStatic
        fun createCompositionTask(context: Context, spec: CompositionSpec, key: String?): CompositionTask<AnimationComposition>? {
            if (spec is RawResSpec) {
                // A derived raw-resource key carries the night-mode flag, so the same resource is
                // cached separately per mode. For example, resource id 42 gives "rawRes_night_42"
                // in night mode and "rawRes_day_42" in day mode.
                if (key == "__LottieInternalDefaultCacheKey__") {
                    val rawRes = spec.resId
                    val cacheKey = StringBuilder("rawRes")
                        .append(
                            if ((context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
                                "_night_" else "_day_"
                        )
                        .append(rawRes).toString()
                    // The loader receives the caller's context only through a WeakReference,
                    // together with the application context.
                    val reference = WeakReference(context)
                    val applicationContext = context.applicationContext
                    return CompositionFactory.cachedTask(cacheKey, RawResLoader(reference, applicationContext, rawRes, cacheKey), null)
                }
                val rawRes = spec.resId
                val reference = WeakReference(context)
                val applicationContext = context.applicationContext
                return CompositionFactory.cachedTask(key, RawResLoader(reference, applicationContext, rawRes, key), null)
            }
            if (spec is AssetSpec) {
                if (key == "__LottieInternalDefaultCacheKey__") {
                    val assetName = spec.fileName
                    // An asset key is the file name with an "asset_" prefix; for example,
                    // "anim.json" gives "asset_anim.json". Unlike the raw-resource key, it does
                    // not depend on night mode.
                    val cacheKey = "asset_$assetName"
                    val applicationContext = context.applicationContext
                    return CompositionFactory.cachedTask(cacheKey, AssetLoader(applicationContext, assetName, cacheKey), null)
                }
                val assetName = spec.fileName
                val applicationContext = context.applicationContext
                return CompositionFactory.cachedTask(key, AssetLoader(applicationContext, assetName, key), null)
            }
            // Any other spec kind goes to Throws.noWhenBranch, and null is returned only if that
            // call returns.
            Throws.noWhenBranch()
            return null
        }

        /**
         * Maps the platform through PlatformOrdinals.mapping at its ordinal. Index 1 gives MAC and
         * index 2 gives LINUX. Any other index gives WINDOWS, including the -1 used for a null
         * platform.
         */
        @JvmStatic
        fun osTypeFor(platform: Platform?): OsType {
            val index = if (platform == null) -1 else PlatformOrdinals.mapping[platform.ordinal]
            if (index != 1) {
                if (index != 2) {
                    return OsType.WINDOWS
                }
                return OsType.LINUX
            }
            return OsType.MAC
        }

        /**
         * Reads session settings from trimmed JSON text. The two status fields default to -1 when
         * absent. Each confirmation flag is read from its capitalised key first, then from the
         * lower-camel-case key, and is 0 if neither exists. Any parse or construction failure
         * gives null. For example, {"confirmationNeededForClipboard":1} gives (-1, -1, 1, 0).
         */
        @JvmStatic
        fun parseSessionSettings(raw: String): SessionSettings? = try {
            val obj = JSONObject(raw.trim())
            SessionSettings(
                obj.optInt("LockKeyboardStatus", -1),
                obj.optInt("IsScreenBlanked", -1),
                if (obj.has("ConfirmationNeededForClipboard")) obj.optInt("ConfirmationNeededForClipboard", 0)
                else if (obj.has("confirmationNeededForClipboard")) obj.optInt("confirmationNeededForClipboard", 0) else 0,
                if (obj.has("ConfirmationNeededForScreenShot")) obj.optInt("ConfirmationNeededForScreenShot", 0)
                else if (obj.has("confirmationNeededForScreenShot")) obj.optInt("confirmationNeededForScreenShot", 0) else 0,
            )
        } catch (_: Throwable) { null }

        /**
         * Returns the distinct non-blank "name" values of the array's object entries, in
         * first-seen order, since buildSet keeps insertion order. Null or blank input, and input
         * that neither parses nor decodes, gives an empty set.
         */
        @JvmStatic
        fun parseNameSet(raw: String?): Set<String> {
            if (raw == null || raw.isBlank()) return emptySet()
            return try {
                // The list may arrive either as plain JSON or Base64-encoded JSON.
                val arr = try {
                    JSONArray(raw)
                } catch (_: Exception) {
                    val charset = CharsetValues.defaultCharset
                    // The fallback decodes with Base64.DEFAULT and converts bytes to and from text
                    // with CharsetValues.defaultCharset. A decode error, or a result that is not
                    // an array, is caught by the outer try and gives the empty set.
                    JSONArray(String(Base64.decode(raw.toByteArray(charset), Base64.DEFAULT), charset))
                }
                buildSet {
                    for (i in 0 until arr.length()) {
                        // Entries that are not objects, that lack "name" or that hold a blank one
                        // are skipped, and duplicate names collapse into one element.
                        val name = arr.optJSONObject(i)?.optString("name")?.let { if (it.isBlank()) null else it }
                        if (name != null) add(name)
                    }
                }
            } catch (_: Throwable) { emptySet() }
        }

        /**
         * True only when the text parses as a JSON object whose "client_properties" object has
         * VIEW_ONLY_ACCESS set to true. Null, blank or unparseable text, or a missing object or
         * key, gives false. For example, {"client_properties":{"VIEW_ONLY_ACCESS":true}} gives
         * true.
         */
        @JvmStatic
        fun isViewOnlyAccess(raw: String?): Boolean =
            raw?.takeIf { it.isNotBlank() }?.let { r ->
                runCatching { JSONObject(r).optJSONObject("client_properties")?.optBoolean("VIEW_ONLY_ACCESS", false) ?: false }.getOrDefault(false)
            } ?: false

        /**
         * Copies bytes from the source's buffer into the NIO buffer, taking them from at most one
         * segment per call. It returns how many bytes were copied, or -1 at end of input.
         */
        @JvmStatic
        fun readIntoBuffer(source: ByteSource, buffer: ByteBuffer): Int {
            // An empty buffer asks the source for up to 8192 more bytes. If the buffer is still
            // empty afterwards, the input is taken as ended and -1 is returned.
            if (source.buffer().size == 0L) {
                source.request(8192L)
                if (source.buffer().size == 0L) {
                    return -1
                }
            }
            val segments = source.buffer()
            if (!segments.exhausted()) {
                if (!segments.exhausted()) {
                    // Only the head segment is read, and its unread bytes lie from pos up to
                    // limit.
                    val head = segments.head
                    val data = head.data
                    val pos = head.pos
                    val limit = head.limit
                    // The copy is bounded by both sides. For example, with 100 unread bytes in the
                    // head and 40 free in the buffer, 40 are copied, 40 are skipped in the source
                    // and 40 is returned, leaving 60 for the next call.
                    val count = Math.min(buffer.remaining(), limit - pos)
                    buffer.put(data, pos, count)
                    // When the destination is full, nothing is copied, 0 is returned and nothing
                    // is skipped.
                    if (count != 0) {
                        if (count >= 0) {
                            // The count is checked against the segment's size before the skip, so
                            // the source advances by exactly the bytes copied.
                            if (count <= head.size()) {
                                segments.skip(count.toLong())
                                return count
                            }
                            Throws.stateError("Returned too many bytes")
                            return 0
                        }
                        Throws.stateError("Returned negative read bytes count")
                        return 0
                    }
                    return count
                }
                Throws.error("Buffer is empty")
                return 0
            }
            return -1
        }

        /**
         * Decodes exactly byteCount bytes from the front of the buffer with the given charset and
         * consumes them. byteCount must lie between 0 and Int.MAX_VALUE. A buffer holding fewer
         * bytes throws EOFException, and zero bytes give "" without touching the buffer.
         */
        @JvmStatic
        fun readString(segments: SegmentBuffer, byteCount: Long, charset: Charset): String? {
            if (byteCount >= 0L && byteCount <= 2147483647L) {
                if (segments.size < byteCount) {
                    throw EOFException("Buffer contains less bytes then required (byteCount: $byteCount, size: ${segments.size})")
                }
                if (byteCount == 0L) return ""
                if (!segments.exhausted()) {
                    val head = segments.head
                    val data = head.data
                    val pos = head.pos
                    val count: Int
                    val text: String?
                    if (head.limit - pos >= byteCount) {
                        count = byteCount.toInt()
                        text = String(data, pos, count, charset)
                    } else {
                        // Otherwise nothing is consumed here and text stays null, so the last line
                        // reads across segments through Readers.readByteArray. This happens, for
                        // example, with byteCount 30 and only 10 bytes in the head.
                        count = 0
                        text = null
                    }
                    if (count != 0) {
                        if (count < 0) {
                            Throws.stateError("Returned negative read bytes count")
                            return null
                        }
                        if (count > head.size()) {
                            Throws.stateError("Returned too many bytes")
                            return null
                        }
                        segments.skip(count.toLong())
                    }
                    return text ?: String(Readers.readByteArray(segments, byteCount.toInt()), charset)
                }
                Throws.error("Buffer is empty")
                return null
            }
            // A count outside the range goes to RangeChecks.fail, and null is returned only if
            // that call returns.
            RangeChecks.fail("byteCount ($byteCount) is not within the range [0..2147483647)")
            return null
        }

        /**
         * The Compose form of fetchCompositionResult. It keeps a state holding the current
         * CompositionResult and remembers the task. It hands the state to a CompositionLoadEffect
         * keyed on the spec and the default key, and returns the value the state holds at this
         * composition. The replace groups, remembered slots and effect are opened in the same
         * order every time, because slots are matched by position.
         */
        @JvmStatic
        fun rememberLottieComposition(spec: CompositionSpec, composer: UiComposer, changed: Int): CompositionResult {
            val a = composer as UiComposerImpl
            a.startReplaceGroup(-1248473602)
            val retry = RetryPolicy(3, null, 3.toByte())
            val context = a.currentValue(AndroidLocals.localContext) as Context
            a.startReplaceGroup(1388713953)
            // Uses the slot-0 flags of changed. The xor test asks the composer only when the
            // caller's bits are uncertain. changed 4 (reported different) counts as changed at
            // once; changed 2 (reported same) never does.
            val specDirty = changed and 0xe xor 6
            val specChanged = specDirty > 4 && a.changed(spec) || (changed and 6) == 4
            var o = a.rememberedValue()
            val empty = ComposerState.empty
            // A changed spec replaces the state with a fresh, empty CompositionResult, so the
            // previous spec's result is not returned for the new one.
            if (specChanged || o === empty) {
                o = ComposeRuntime.stateOf(CompositionResult())
                a.updateRememberedValue(o)
            }
            val resultState = o as MutableValue
            a.endGroup(false)
            a.startReplaceGroup(1388714244)
            // The task slot is keyed on the spec test again, plus a.changed of the constant
            // default key. That call reports a change only when the slot is first filled.
            val specChangedAgain = specDirty > 4 && a.changed(spec) || (changed and 6) == 4
            val taskChanged = a.changed("__LottieInternalDefaultCacheKey__") or specChangedAgain
            var o1 = a.rememberedValue()
            if (taskChanged || o1 === empty) {
                // The task is built with the sentinel key, so createCompositionTask derives the
                // spec's cache key. In this function the task is only stored in its slot.
                o1 = createCompositionTask(context, spec, "__LottieInternalDefaultCacheKey__")
                a.updateRememberedValue(o1)
            }
            a.endGroup(false)
            // The effect is keyed on the spec and the default key, and it receives the retry
            // policy, the context, the spec and the result state.
            ComposeEffects.runKeyedEffect(
                spec,
                "__LottieInternalDefaultCacheKey__",
                CompositionLoadEffect(retry, context, spec, resultState, null),
                a,
            )
            // The state comes from mutableStateOf, so reading it here subscribes the caller. A
            // later write to the state recomposes the caller with the new result.
            val value = resultState.getValue() as CompositionResult
            a.endGroup(false)
            return value
        }

        /**
         * Returns a new array without the elements at index and index + 1. The part before index
         * is copied first, then the part after the pair is moved down to index. For example, [a,
         * b, c, d, e] with index 1 gives [a, d, e]. The input array is left as it was, and index +
         * 1 must lie within it.
         */
        @JvmStatic
        fun removeTwoAt(index: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size - 2)
            ArrayOps.copyIntoDefault(0, index, 6, arr, result)
            ArrayOps.copyInto(index, index + 2, arr.size, arr, result)
            return result
        }

        /**
         * Single-element form of removeTwoAt; for example, [a, b, c] with index 0 gives [b, c].
         */
        @JvmStatic
        fun removeAt(index: Int, arr: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size - 1)
            ArrayOps.copyIntoDefault(0, index, 6, arr, result)
            ArrayOps.copyInto(index, index + 1, arr.size, arr, result)
            return result
        }

        /**
         * Looks up the list under "Monitor" plus the index; for example, index 2 reads "Monitor2".
         * If that key is absent it takes the first value in the map's iteration order, and with an
         * empty map it uses an empty list. The result passes through Lists.copy and
         * Lists.readOnly.
         */
        @JvmStatic
        fun getMonitorList(map: Map<String, Any?>, index: Int): List<*> {
            var list = map["Monitor$index"] as List<*>?
            if (list == null) {
                list = (map.values as Iterable<*>).firstOrNull() as List<*>?
                if (list == null) {
                    list = emptyList<Any?>()
                }
            }
            return Lists.readOnly(Lists.copy(list))
        }

        /**
         * Collects the agents in the map's value order, leaving out the one whose id equals
         * availableId. It returns the first active agent among them, else the first of them, else
         * null. For example, an inactive agent A followed by an active agent B gives B.
         */
        @JvmStatic
        fun findOtherAgent(availableId: String?, agents: Map<*, *>): Participant? {
            val others = agents.values.filter { (it as Participant).role == ParticipantRole.AGENT && it.id != availableId }
            return (others.firstOrNull { (it as Participant).isActive } ?: others.firstOrNull()) as Participant?
        }

        /**
         * Replaces every unspecified field of the span and paragraph style with a concrete
         * default, and returns a new TextStyleSpec that keeps the same platform style. Null is
         * returned only if Throws.noWhenBranch returns for a layout direction other than Ltr or
         * Rtl.
         */
        @JvmStatic
        fun resolveStyleDefaults(style: TextStyleSpec, direction: LayoutDirectionValue): TextStyleSpec? {
            val span = style.span
            val foreground = span.foreground
            // An unspecified foreground takes SpanDefaults.color, and a set colour is kept.
            val resolvedForeground = if (foreground == UnspecifiedColor.instance) SpanDefaults.color else foreground
            val fontSize = span.fontSize
            // Values whose type bits are zero are unspecified and take the defaults.
            val resolvedFontSize = if ((fontSize and 0xff00000000L) == 0L) SpanDefaults.fontSize else fontSize
            val fontWeight = span.fontWeight ?: FontWeightValue.normal
            val fontStyle = FontStyleValue(span.fontStyle?.value ?: 0)
            // A missing font style becomes 0 and a missing font synthesis becomes 65535, so the
            // resolved span holds no nulls for them.
            val fontSynthesis = FontSynthesisValue(span.fontSynthesis?.value ?: 65535)
            val fontFamily = span.fontFamily ?: FontFamilyRef.defaultFamily
            val featureSettings = span.featureSettings ?: ""
            val letterSpacing = span.letterSpacing
            val resolvedLetterSpacing = if ((letterSpacing and 0xff00000000L) == 0L) SpanDefaults.letterSpacing else letterSpacing
            val shift = span.baselineShift?.value ?: 0.0f
            // A missing or NaN baseline shift becomes 0.
            val baselineShift = BaselineShiftValue(if (!shift.isNaN()) shift else 0.0f)
            val geometricTransform = span.geometricTransform ?: TextTransformValue.none
            // A missing locale list is read from the platform's current locales at call time, so
            // the result follows the device locale.
            val localeList = span.localeList ?: LocaleDefaults.platform.current()
            val background = span.background
            // A background equal to 16 is replaced by SpanDefaults.background, and any other value
            // is kept.
            val resolvedBackground = if (background == 16L) SpanDefaults.background else background
            val decoration = span.decoration ?: DecorationValue.none
            val shadow = span.shadow ?: ShadowValue.none
            val platformSpan = span.platformSpan
            val drawStyle = span.drawStyle ?: FillStyle.instance
            val resolvedSpan = SpanSpec(
                resolvedForeground, resolvedFontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                featureSettings, resolvedLetterSpacing, baselineShift, geometricTransform, localeList,
                resolvedBackground, decoration, shadow, platformSpan, drawStyle,
            )
            val paragraph = style.paragraph
            var textAlign = paragraph.textAlign
            // A text align of 0 becomes 5, hyphens of 0 become 1, and a lineBreak of 0 becomes
            // LineBreakValue.simple. Other values pass through unchanged.
            if (textAlign == 0) {
                textAlign = 5
            }
            var textDirection = paragraph.textDirection
            // Stored directions 3 and 0 are resolved by the layout direction. For 3, Ltr (ordinal
            // 0) gives 4 and Rtl (ordinal 1) gives 5; for 0, Ltr gives 1 and Rtl gives 2. Any
            // other stored direction is kept.
            if (textDirection == 3) {
                textDirection = when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> {
                        Throws.noWhenBranch()
                        return null
                    }
                }
            } else if (textDirection == 0) {
                textDirection = when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> {
                        Throws.noWhenBranch()
                        return null
                    }
                }
            }
            val lineHeight = paragraph.lineHeight
            // Line height uses the same unit-bits test as font size and letter spacing, and takes
            // ParagraphDefaults.lineHeight when it is unspecified.
            val resolvedLineHeight = if ((lineHeight and 0xff00000000L) == 0L) ParagraphDefaults.lineHeight else lineHeight
            val indent = paragraph.indent ?: IndentValue.none
            val lineBreak = if (paragraph.lineBreak == 0) LineBreakValue.simple else paragraph.lineBreak
            val hyphens = if (paragraph.hyphens == 0) 1 else paragraph.hyphens
            val motion = paragraph.motion ?: MotionValue.none
            val resolvedParagraph = ParagraphSpec(
                textAlign, textDirection, resolvedLineHeight, indent, paragraph.platformParagraph,
                paragraph.lineHeightStyle, lineBreak, hyphens, motion,
            )
            return TextStyleSpec(resolvedSpan, resolvedParagraph, style.platform)
        }

        /**
         * Renders bytes as the body of a C string literal. It uses named escapes for bell through
         * carriage return, for both quotes and for backslash. Printable ASCII appears as itself,
         * and every other byte becomes a backslash followed by three octal digits of its low eight
         * bits.
         */
        @JvmStatic
        fun escapeToCString(bytes: ByteArray): String
            = buildString(bytes.size) {
                bytes.forEach { byte ->
                    when (byte.toInt()) {
                        0x07 -> append("\\a")
                        0x08 -> append("\\b")
                        0x09 -> append("\\t")
                        0x0A -> append("\\n")
                        0x0B -> append("\\v")
                        0x0C -> append("\\f")
                        0x0D -> append("\\r")
                        0x22 -> append("\\\"")
                        0x27 -> append("\\\'")
                        0x5C -> append("\\\\")
                        in 0x20..0x7E -> append(byte.toInt().toChar())
                        else -> {
                            // Other bytes are written as three-digit octal escapes.
                            val v = byte.toInt()
                            append('\\')
                            // The top digit takes only two bits, so a negative byte still maps
                            // into 0..255. For example, -1 gives \377 and 0x01 gives \001.
                            append('0' + ((v shr 6) and 0x3))
                            append('0' + ((v shr 3) and 0x7))
                            append('0' + (v and 0x7))
                        }
                    }
                }
            }

        /**
         * Creates the shared single-thread executor on the first call and returns the same one
         * afterwards. Tasks queue without bound. Because the core thread may time out, the thread
         * ends after 10 idle seconds and a new one starts for the next task.
         */
        @JvmStatic
        fun getOrCreateExecutor(): ThreadPoolExecutor {
            if (backgroundExecutor == null) {
                backgroundExecutor = ThreadPoolExecutor(
                    1, 1, 10L, TimeUnit.SECONDS,
                    LinkedBlockingQueue<Runnable>(),
                    BackgroundThreadFactory(1.toByte())
                ).apply { allowCoreThreadTimeOut(true) }
            }
            return backgroundExecutor!!
        }

        /**
         * Wraps obj and the field found by findFieldInHierarchy together with the array class of
         * type, taken from a zero-length array. For example, String::class.java gives the class of
         * String[].
         */
        @JvmStatic
        fun createFieldAccessor(type: Class<*>, obj: Any, name: String): FieldAccessor
            = FieldAccessor(obj, findFieldInHierarchy(obj, name), java.lang.reflect.Array.newInstance(type, 0).javaClass, 23.toByte())

        /**
         * Finds a one-parameter method by name and parameter type, walking up from the target's
         * runtime class. It calls the method with argument and casts the result to resultType. A
         * failed lookup propagates from findMethodInHierarchy; a failed call or cast is wrapped in
         * ReflectionException, naming the method and the target type.
         */
        @JvmStatic
        fun invokeMethod(target: Any, name: String, resultType: Class<*>, parameterType: Class<*>, argument: Serializable?): Any? {
            val method = findMethodInHierarchy(target.javaClass, name, parameterType)
            try {
                return resultType.cast(method.invoke(target, argument))
            } catch (e: Exception) {
                throw ReflectionException("Failed to invoke method $name on an object of type ${target.javaClass}", e)
            }
        }

        /**
         * Walks from the object's runtime class up through its superclasses and returns the first
         * declared field with the name, made accessible. A subclass field therefore hides one of
         * the same name higher up. If no class declares the field, ReflectionException is thrown.
         */
        @JvmStatic
        fun findFieldInHierarchy(obj: Any, name: String): Field {
            var type: Class<*>? = obj.javaClass
            while (type != null) {
                try {
                    val declaredField = type.getDeclaredField(name)
                    if (!declaredField.isAccessible) {
                        declaredField.isAccessible = true
                    }
                    return declaredField
                } catch (e: NoSuchFieldException) {
                    type = type.superclass
                }
            }
            throw ReflectionException("Failed to find a field named $name on an object of instance ${obj.javaClass.name}")
        }

        /**
         * Provides both tracker locals and renders content inside ProviderContent. A label state
         * starting at null and a lambda over it are remembered. The tracker comes from
         * Lambdas.rememberDefault, and the handler is built from the lambda. secondaryLocal then
         * receives the handler and primaryLocal the tracker.
         */
        @JvmStatic
        fun RenderWithLocalProviders(modifier: UiModifier?, content: ContentLambda, composer: UiComposer, changed: Int) {
            val a = composer as UiComposerImpl
            a.startRestartGroup(790527681)
            // The modifier is slot 0 (4 means changed, 2 means same) and content is slot 1 (32
            // means changed, 16 means same). A slot is compared only when the caller left its bits
            // at 0.
            var dirty = if ((changed and 6) == 0) (if (a.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (a.changedInstance(content)) 32 else 16)
            }
            // The body runs unless both slots read same and bit 0 is clear. 0x13 masks bit 0 plus
            // each slot's same bit, and 18 is exactly the two same bits. For example, dirty 18
            // skips, while dirty 20 (modifier changed) runs.
            if (a.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var o = a.rememberedValue()
                val empty = ComposerState.empty
                if (o === empty) {
                    // The state and the lambda are created only when their slots are empty, so
                    // they keep their identity across recompositions.
                    val state = SnapshotState(null, StatePolicies.defaultPolicy)
                    a.updateRememberedValue(state)
                    o = state
                }
                val labelState = o as MutableValue
                var o1 = a.rememberedValue()
                if (o1 === empty) {
                    o1 = StateLambda(labelState, 2.toByte())
                    a.updateRememberedValue(o1)
                }
                val providers = arrayOfNulls<ProvidedLocal>(2)
                val labelAvailable = o1 as Action0
                val tracker = Lambdas.rememberDefault(KeyedDefaults.defaultKey, a, 6)
                val handler = UiComponents.rememberHandler(labelAvailable, a, 2)
                providers[0] = TrackerLocals.secondaryLocal.provides(handler)
                providers[1] = TrackerLocals.primaryLocal.provides(tracker)
                LocalProviders.provide(
                    providers,
                    Lambdas.composableLambda(1070596993, ProviderContent(modifier, labelState, content, tracker, labelAvailable), a),
                    a,
                    56,
                )
            } else {
                a.skipToGroupEnd()
            }
            // On invalidation, ProviderRestarter calls this function again with the original
            // changed value.
            val scope = a.endRestartGroup()
            if (scope != null) {
                scope.block = ProviderRestarter(modifier, content, changed, 5.toByte())
            }
        }

        @JvmStatic
        fun findMethodInHierarchy(type: Class<*>, name: String, vararg parameterTypes: Class<*>): Method {
            var current: Class<*>? = type
            while (current != null) {
                try {
                    val declaredMethod = current.getDeclaredMethod(name, *parameterTypes)
                    if (!declaredMethod.isAccessible) {
                        declaredMethod.isAccessible = true
                    }
                    return declaredMethod
                } catch (e: NoSuchMethodException) {
                    current = current.superclass
                }
            }
            throw ReflectionException(
                String.format(
                    "Could not find a method named %s with parameters %s in type %s", name,
                    Arrays.asList(*parameterTypes), type,
                )
            )
        }

        /**
         * Chooses how content gets the tracker locals. If both locals are already provided, it
         * renders content directly inside a Box node with the modifier. With only primary it
         * delegates to UiComponents.ProviderWithFirst, with only secondary to
         * SecondaryProvider.Content, and with neither to RenderWithLocalProviders. Each branch
         * sits in its own replaceable group with a distinct key, so switching branches discards
         * the previous branch's slots.
         */
        @JvmStatic
        fun RenderWithTheme(modifier: UiModifier?, content: ContentLambda, composer: UiComposer, changed: Int) {
            val a = composer as UiComposerImpl
            a.startRestartGroup(155925518)
            var dirty = if ((changed and 6) == 0) (if (a.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (a.changedInstance(content)) 32 else 16)
            }
            if (a.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val hasPrimary = a.currentValue(TrackerLocals.primaryLocal) != null
                val hasSecondary = a.currentValue(TrackerLocals.secondaryLocal) != null
                if (hasPrimary && hasSecondary) {
                    a.startReplaceableGroup(-1977187922)
                    // The Box policy aligns to top start and passes minimum constraints on to the
                    // content.
                    val boxPolicy = BoxLayouts.policy(LayoutConstants.boxTopStart, true)
                    val keyHash = a.compoundKeyHash.hashCode()
                    val locals = a.currentLocals()
                    val materialized = NodeUtils.materialize(a, modifier)
                    // The node is emitted in order: start it, create or reuse it, then set the
                    // measure policy, locals, compound key and modifier before the content runs
                    // inside it.
                    a.startNode()
                    if (a.inserting) {
                        a.createNode(NodeFactories.constructor)
                    } else {
                        a.useNode()
                    }
                    ComposeRuntime.update(a, NodeSetters.setMeasurePolicy, boxPolicy)
                    ComposeRuntime.update(a, NodeSetters.setLocals, locals)
                    ComposeRuntime.update(a, NodeSetters.setCompositeKey, keyHash)
                    ComposeRuntime.finishKey(a)
                    ComposeRuntime.update(a, NodeSetters.setModifier, materialized)
                    // dirty shr 3 and 0xe moves the content's slot-1 bits into slot 0 for the
                    // content call; for example, 32 (content changed) becomes 4.
                    content.invoke(a, dirty shr 3 and 0xe)
                    a.endGroup(true)
                    a.endGroup(false)
                } else if (hasPrimary) {
                    a.startReplaceableGroup(-1976997706)
                    // dirty and 0x7e passes both slots' bits on unchanged, without bit 0.
                    UiComponents.ProviderWithFirst(modifier, content, a, dirty and 0x7e)
                    a.endGroup(false)
                } else if (hasSecondary) {
                    a.startReplaceableGroup(-1976846922)
                    SecondaryProvider.Content(modifier, content, a, dirty and 0x7e)
                    a.endGroup(false)
                } else {
                    a.startReplaceableGroup(-1976716505)
                    RenderWithLocalProviders(modifier, content, a, dirty and 0x7e)
                    a.endGroup(false)
                }
            } else {
                a.skipToGroupEnd()
            }
            val scope = a.endRestartGroup()
            if (scope != null) {
                scope.block = ProviderRestarter(modifier, content, changed, 4.toByte())
            }
        }

        /**
         * The remote support session screen. It collects the model's state, reads the theme
         * colours and context, and remembers a host state and a coroutine scope. It then runs two
         * effects: StatusSync, passed the current status, and SessionEffects, which bundles the
         * session callbacks. Finally it lays out the scaffold with back, body, host and footer
         * slots.
         */
        @JvmStatic
        fun RemoteSupportScreen(
            model: SessionScreenModel,
            onBackClick: Action0,
            onNavigate: Action1,
            onEndSession: Action0,
            onEvent: Action2?,
            onStatusChange: Action1,
            onError: Action1?,
            onResult: Action3,
            onRetry: Action0?,
            onMessage: Action1?,
            onConnect: Action1?,
            onInvite: Action0?,
            onAction: Action3?,
            onDismiss: Action0?,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int,
        ) {
            val a = composer as UiComposerImpl
            a.startRestartGroup(982278785)
            // Ten parameters fill slots 0 to 9 of dirty, and four more fill slots 0 to 3 of
            // dirty1. Each slot is marked different when the instance changed and same otherwise.
            // The modifier's slot in dirty1 is fixed at 0x6000.
            val dirty = changed or (if (a.changedInstance(model)) 4 else 2) or (if (a.changedInstance(onBackClick)) 32 else 16) or
                (if (a.changedInstance(onNavigate)) 256 else 128) or (if (a.changedInstance(onEndSession)) 2048 else 1024) or
                (if (a.changedInstance(onEvent)) 16384 else 8192) or (if (a.changedInstance(onStatusChange)) 131072 else 65536) or
                (if (a.changedInstance(onError)) 1048576 else 524288) or (if (a.changedInstance(onResult)) 8388608 else 4194304) or
                (if (a.changedInstance(onRetry)) 67108864 else 33554432) or (if (a.changedInstance(onMessage)) 536870912 else 268435456)
            val dirty1 = (if (a.changedInstance(onConnect)) 4 else 2) or (if (a.changedInstance(onInvite)) 32 else 16) or
                (if (a.changedInstance(onAction)) 256 else 128) or (if (a.changedInstance(onDismiss)) 2048 else 1024) or 0x6000
            val currentModifier: UiModifier?
            if (a.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362)) {
                a.startDefaults()
                // The caller's modifier is kept; a null modifier is replaced by the base modifier.
                if ((changed and 1) != 0 && !a.defaultsInvalid()) {
                    a.skipToGroupEnd()
                    currentModifier = modifier
                } else {
                    currentModifier = modifier ?: BaseModifier.instance
                }
                a.endDefaults()
                // Reading the collected state here subscribes the screen to the model's state, and
                // the status passed to the first effect is taken from it.
                val uiState = StateCollectors.collect(model.state(), a)
                val colors: AssistColors = AssistThemeAccessor.getColors(a, 6)
                val context = a.currentValue(AndroidLocals.localContext) as Context
                val o = a.rememberedValue()
                val empty = ComposerState.empty
                // The host state comes from ComposeHelpers.createHostState while the slot is
                // empty, and from the slot afterwards.
                val hostState = (if (o === empty) ComposeHelpers.createHostState(a) else o) as HostState
                var o1 = a.rememberedValue()
                if (o1 === empty) {
                    o1 = ComposeEffects.createScope(a)
                    a.updateRememberedValue(o1)
                }
                val scope = o1 as CoroutineScope
                val status = (uiState.getValue() as ScreenState).status
                val modelDirty = dirty and 0xe
                // StatusSync is rebuilt when the collected state object or the model changes;
                // modelDirty 4 means the model was reported changed.
                val syncChanged = a.changed(uiState) or (modelDirty == 4 || a.changedInstance(model))
                var o2 = a.rememberedValue()
                if (syncChanged || o2 === empty) {
                    o2 = StatusSync(model, uiState, null, 29.toByte())
                    a.updateRememberedValue(o2)
                }
                ComposeEffects.runEffect(a, o2 as Action2, status)
                // SessionEffects is rebuilt when the model or any callback it captures reads
                // changed in its slot, or when scope or context compares changed. Each term tests
                // one slot; for example, (dirty and 0x1c00) == 2048 means onEndSession was
                // reported different. onEvent's term asks the composer only when its slot is
                // uncertain.
                val effectChanged = (modelDirty == 4 || a.changedInstance(model)) or
                    ((dirty and 0x1c00) == 2048) or
                    ((0x70000000 and dirty) == 536870912) or
                    ((dirty1 and 0xe) == 4) or
                    ((0xe000 and dirty xor 0x6000) > 16384 && a.changed(onEvent) || (dirty and 0x6000) == 16384) or
                    ((0x70000 and dirty) == 131072) or
                    ((0x380000 and dirty) == 1048576) or
                    a.changedInstance(scope) or
                    ((dirty1 and 0x70) == 32) or
                    a.changedInstance(context) or
                    ((0xe000000 and dirty) == 67108864) or
                    ((0x1c00000 and dirty) == 8388608) or
                    ((dirty1 and 0x380) == 256)
                var o3 = a.rememberedValue()
                if (effectChanged || o3 === empty) {
                    val effects = SessionEffects(
                        model, onEndSession, onMessage, onConnect, onEvent, onStatusChange, onError, scope, context,
                        onRetry, onResult, onAction, hostState, onInvite, null,
                    )
                    a.updateRememberedValue(effects)
                    o3 = effects
                }
                // The remembered SessionEffects block is passed with Unit as its value.
                ComposeEffects.runEffect(a, o3 as Action2, Unit)
                val background = colors.surfaceBackground
                // Each scaffold slot's content is wrapped by Lambdas.composableLambda under a
                // fixed key, together with the values it reads. The body is built with false as
                // its second argument.
                val topBar = Lambdas.composableLambda(-2019132705, BackContent(onBackClick, 14.toByte()), a)
                val body = Lambdas.composableLambda(1951826208, ScreenBody(model, false, colors, uiState, 26.toByte()), a)
                val host = Lambdas.composableLambda(1627817825, HostContent(hostState, 12.toByte()), a)
                val footer = Lambdas.composableLambda(-347350170, ScreenFooter(colors, model, uiState, 6.toByte()), a)
                LayoutHelpers.ScreenScaffold(
                    ScreenKind.REMOTE_SUPPORT, onNavigate, currentModifier, onDismiss, null, topBar, body, host,
                    background, footer, a, (dirty shr 3) and 0x70 or 0x30db0186 or (dirty1 and 0x1c00), 16,
                )
            } else {
                a.skipToGroupEnd()
                currentModifier = modifier
            }
            val restartScope = a.endRestartGroup()
            if (restartScope != null) {
                // The restarter captures the resolved modifier, so a re-run keeps the base
                // modifier chosen in place of a null one.
                restartScope.block = ScreenRestarter(
                    model, onBackClick, onNavigate, onEndSession, onEvent, onStatusChange, onError, onResult, onRetry,
                    onMessage, onConnect, onInvite, onAction, onDismiss, currentModifier, changed,
                )
            }
        }

        /**
         * Lays out a row: the label in a 72 dp box, a 36 dp decrement button, the value in a 28 dp
         * box between two 12 dp gaps, then a 36 dp increment button. Only label and value are
         * compared. The two callbacks' slots come from the caller's changed alone, so the row is
         * skipped only when the caller marks both callbacks same.
         */
        @JvmStatic
        fun CounterRow(label: String, value: Int, onDecrement: Action0, onIncrement: Action0, composer: UiComposer, changed: Int) {
            val a = composer as UiComposerImpl
            a.startRestartGroup(215928063)
            val dirty = changed or (if (a.changed(label)) 4 else 2) or (if (a.changedInt(value)) 32 else 16)
            if (a.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val rowPolicy = RowLayouts.policy(LayoutHelpers.horizontalStart, LayoutConstants.verticalCenter, a, 48)
                val keyHash = a.compoundKeyHash.hashCode()
                val locals = a.currentLocals()
                // The plain BaseModifier.instance serves as the row's modifier and as the base for
                // every child's size modifier.
                val empty = BaseModifier.instance
                val materialized = NodeUtils.materialize(a, empty)
                a.startNode()
                if (a.inserting) {
                    a.createNode(NodeFactories.constructor)
                } else {
                    a.useNode()
                }
                ComposeRuntime.update(a, NodeSetters.setMeasurePolicy, rowPolicy)
                ComposeRuntime.update(a, NodeSetters.setLocals, locals)
                ComposeRuntime.update(a, NodeSetters.setCompositeKey, keyHash)
                ComposeRuntime.finishKey(a)
                ComposeRuntime.update(a, NodeSetters.setModifier, materialized)
                TextViews.text(
                    label, SizeModifiers.width(empty, 72.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, a,
                    dirty and 0xe or 0x30, 0, 262140,
                )
                IconButtons.button(
                    onDecrement, SizeModifiers.size(empty, 36.0f), false, null, null, null, null,
                    PaddingBox(0.0f, 0.0f, 0.0f, 0.0f), UiConstants.decrementContent, a, 817889334, 380,
                )
                Spacers.spacer(a, SizeModifiers.width(empty, 12.0f))
                TextViews.text(
                    value.toString(), SizeModifiers.width(empty, 28.0f), 0L, 0L, null, null, 0L, TextAlignValue(3), 0L, 0,
                    false, 0, 0, null, a, 48, 0, 261116,
                )
                Spacers.spacer(a, SizeModifiers.width(empty, 12.0f))
                IconButtons.button(
                    onIncrement, SizeModifiers.size(empty, 36.0f), false, null, null, null, null,
                    PaddingBox(0.0f, 0.0f, 0.0f, 0.0f), UiConstants.incrementContent, a, 817889334, 380,
                )
                // endGroup(true) closes the row node opened by startNode.
                a.endGroup(true)
            } else {
                a.skipToGroupEnd()
            }
            val scope = a.endRestartGroup()
            if (scope != null) {
                scope.block = CounterRowRestarter(label, value, onDecrement, onIncrement, changed)
            }
        }

        /** Packs two floats into a single Long. */
        @JvmStatic
        fun packFloatPair(left: Float, right: Float): Long =
            (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(right).toLong() and 0xFFFF_FFFFL)

        /**
         * Renders label in the type scale's labelText style, coloured with the theme's
         * secondaryColor. Only label is compared, in slot 0, while the modifier's bits come from
         * the caller's changed alone.
         */
        @JvmStatic
        fun LabelText(changed: Int, composer: UiComposer, modifier: UiModifier?, label: String) {
            val a = composer as UiComposerImpl
            a.startRestartGroup(553494123)
            val dirty = (if (a.changed(label)) 4 else 2) or changed
            if (a.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val style = (a.currentValue(TypeScaleLocal.local) as TypeScale).labelText
                TextViews.text(
                    label, modifier, (a.currentValue(ThemeColorsLocal.local) as ThemeColors).secondaryColor, 0L, null, null,
                    0L, null, 0L, 0, false, 0, 0, style, a, dirty and 0x7e, 0, 131064,
                )
            } else {
                a.skipToGroupEnd()
            }
            val scope = a.endRestartGroup()
            if (scope != null) {
                scope.block = LabelTextRestarter(label, modifier, changed)
            }
        }

        /**
         * Scrolls target at Default priority by running AnimatedScrollBlock, which receives the
         * value, the spec and the holder. The holder's value after scroll returns is the result,
         * and it stays 0 if the block never writes it.
         */
        @JvmStatic
        suspend fun awaitAnimatedFloatValue(target: ScrollTarget, value: Float, spec: AnimationSpecValue): Float {
            val consumed = FloatHolder()
            target.scroll(MutationPriority.Default, AnimatedScrollBlock(value, spec, consumed, null))
            return consumed.value
        }

        /**
         * Returns a Room builder only for a non-blank name. A null or blank name goes to
         * Throws.error, and null is returned only if that call returns.
         */
        @JvmStatic
        fun databaseBuilder(context: Context, databaseClass: Class<*>, name: String?): DatabaseBuilderRef? {
            if (name != null && !name.isBlank()) {
                return DatabaseBuilderRef(context, databaseClass, name)
            }
            Throws.error("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            return null
        }

        /**
         * A detached node gives a zero rect. With inRoot false, the bounds are the coordinator's
         * bounds in the root coordinator's local space, clipped when clip is true. With inRoot
         * true, they are the coordinator's window bounds, and clip is not used.
         */
        @JvmStatic
        fun nodeBounds(node: ModifierNodeRef, inRoot: Boolean, clip: Boolean): BoundsRect {
            if (!node.node.isAttached) {
                return BoundsRect.zero
            }
            if (!inRoot) {
                val coordinator = NodeUtils.requireCoordinator(node, 8)
                return Lookups.rootOf(coordinator).localBoundsOf(coordinator, clip)
            }
            return NodeUtils.requireCoordinator(node, 8).windowBounds()
        }

        /**
         * Scans the raw text for the "error_msg" key without parsing JSON. It takes everything
         * after the next colon, trims whitespace, then strips quotes, braces and spaces from both
         * ends; for example, {"error_msg": "Code expired"} gives Code expired. A missing key or
         * colon, or a blank remainder, gives null.
         */
        @JvmStatic
        fun extractErrorMessage(response: String): String? {
            val keyIndex = response.indexOf("\"error_msg\"")
            if (keyIndex != -1) {
                var colonIndex = response.indexOf(':', keyIndex)
                if (colonIndex != -1) {
                    colonIndex++
                    val message = response.substring(colonIndex).trim().trim('"', '}', ' ')
                    if (!message.isBlank()) {
                        return message
                    }
                }
            }
            return null
        }

        /**
         * A missing key leads to Readers.keyNotFound and then a NullPointerException. A stored
         * Int.MIN_VALUE is returned, because the second lookup also yields it.
         */
        @JvmStatic
        fun getIntOrThrow(key: String, bundle: Bundle): Int {
            val value = bundle.getInt(key, Int.MIN_VALUE)
            // MIN_VALUE may be a stored value; a second lookup tells it apart from a missing key.
            if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
                Readers.keyNotFound(key)
                throw NullPointerException()
            }
            return value
        }

        /**
         * Each view has one holder, kept in its pooling_container_listener_holder_tag tag. The
         * first call creates and stores the holder, and later calls return the same one.
         */
        @JvmStatic
        fun getPoolingContainerListener(view: View): PoolingListenerHolder {
            var listener = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
            if (listener == null) {
                listener = PoolingListenerHolder()
                view.setTag(R.id.pooling_container_listener_holder_tag, listener)
            }
            return listener
        }

        /**
         * A missing key, or a key whose value is not a Bundle, leads to Readers.keyNotFound and
         * then a NullPointerException.
         */
        @JvmStatic
        fun getBundleOrThrow(key: String, bundle: Bundle): Bundle =
            bundle.getBundle(key) ?: run { Readers.keyNotFound(key); throw NullPointerException() }

        /**
         * Builds the 24 by 24 "Rounded.Share" vector once, caches it in shareIcon, and returns the
         * cached icon on later calls. The path is one closed outline filled with a solid brush of
         * ColorConstants.defaultFill.
         */
        @JvmStatic
        fun getRoundedShare(): VectorIcon {
            val cached = shareIcon
            if (cached != null) {
                return cached
            }
            val builder = VectorIconBuilder("Rounded.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val brush = SolidBrush(ColorConstants.defaultFill)
            val path = ComposeUtils.startPath(18.0f, 16.08f)
            path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
            path.lineTo(8.91f, 12.7f)
            path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
            path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
            path.lineToRelative(7.05f, -4.11f)
            path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
            path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
            path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
            path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
            path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
            path.lineTo(8.04f, 9.81f)
            path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
            path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
            path.lineToRelative(7.12f, 4.16f)
            path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
            path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
            path.reflectiveCurveToRelative(2.92f, -1.31f, 2.92f, -2.92f)
            path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
            path.close()
            VectorIconBuilder.addPath(builder, path.nodes, brush, 1.0f, 2, 1.0f)
            return builder.build().also { shareIcon = it }
        }

        /**
         * Reading localConfiguration subscribes the caller to configuration changes, so the string
         * is looked up again after, for example, a locale change. The text itself comes from the
         * current context's resources.
         */
        @JvmStatic
        fun StringResource(composer: UiComposer, stringRes: Int): String {
            val a = composer as UiComposerImpl
            a.currentValue(AndroidLocals.localConfiguration)
            return (a.currentValue(AndroidLocals.localContext) as Context).resources.getString(stringRes)
        }

        /**
         * Any failure to read yields "", including a source that is not a StringSource, and the
         * result is trimmed either way.
         */
        @JvmStatic
        fun extractString(source: ValueSource): String =
            (runCatching { (source as StringSource).read() }.getOrDefault("") as String).trim()

        /** Extracts a 5-bit section of an integer starting at the given shift. */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): Int = (value shr shift) and 0x1F

        /**
         * Returns a copy with first and second placed at insertIndex and insertIndex + 1, and the
         * elements from insertIndex onward shifted up by two. For example, [a, b, c] with
         * insertIndex 1 gives [a, first, second, b, c].
         */
        @JvmStatic
        fun insertTwoAt(arr: Array<Any?>, insertIndex: Int, first: Any?, second: Any?): Array<Any?> {
            val result = arrayOfNulls<Any>(arr.size + 2)
            ArrayOps.copyIntoDefault(0, insertIndex, 6, arr, result)
            ArrayOps.copyInto(insertIndex + 2, insertIndex, arr.size, arr, result)
            result[insertIndex] = first
            result[insertIndex + 1] = second
            return result
        }

        @JvmStatic
        fun releaseHandle(handle: NodeHandle) {
            // Releases the owner that NodeUtils.requireOwner finds for the handle.
            NodeUtils.requireOwner(handle).release()
        }
}
