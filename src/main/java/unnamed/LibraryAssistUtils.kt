/*
 * Top-level helpers that stand apart from one another; the only shared state is cachedMdcAdapter,
 * which the mdcAdapter getter fills on first read. PagerLayout and LazyListLayout resolve change
 * flags against the composer, rebuild remembered objects only when a key changes or the slot is
 * still empty, hand the results on to a layout call, and finally store a restart object carrying
 * their arguments. The colour helpers pick or build a platform ColorSpace, adapt a space to
 * another white point, or choose a connector class by how two spaces compare. The remaining
 * functions are small converters: drawable to scaled bitmap, path joining, text style by token
 * ordinal, slot writes on an r34 and a score average.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect as yc
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.Display
import androidx.compose.foundation.gestures.FlingBehavior as n02
import androidx.compose.foundation.gestures.Orientation as z34
import androidx.compose.foundation.gestures.snapping.SnapPosition as zr5
import androidx.compose.foundation.layout.PaddingValues as d74
import androidx.compose.foundation.lazy.LazyListState as c53
import androidx.compose.foundation.pager.PagerState as e94
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment.Horizontal as yc2
import androidx.compose.ui.Alignment.Vertical as i00
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsContext as ic2
import androidx.compose.ui.graphics.colorspace.ColorSpace as tf0
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection as hu3
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection as t23
import coil3.size.Scale as t55
import coil3.size.Size as pp5
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor
import java.io.File
import java.io.Serializable
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import org.slf4j.helpers.SubstituteServiceProvider as v86
import org.slf4j.spi.MDCAdapter as dh3
import unnamed.KoinScopes as KoinApplicationKt
import androidx.compose.ui.graphics.colorspace.ColorSpaces as wf0
import org.slf4j.helpers.Reporter as yy4
import org.slf4j.LoggerFactory as ee3
import androidx.compose.material3.Typography as to3
import androidx.compose.material3.tokens.TypographyKeyTokens as uo3
import androidx.compose.ui.text.TextStyle as lv5
import androidx.compose.ui.graphics.colorspace.Rgb as r05
import androidx.compose.ui.graphics.colorspace.WhitePoint as o37
import androidx.compose.ui.graphics.colorspace.Connector as tl0
import kotlinx.io.files.Path as ub4
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior as ur5
import androidx.compose.runtime.State as fw5
import androidx.compose.ui.Alignment

/*
 * Library internals that the shrinker merged into AssistUtilsKt (the SLF4J MDC adapter lookup,
 * display rounded corners, an interpreter stack, colour-space conversion and image-bitmap creation,
 * the pager and lazy-list layouts, material3 text-style tokens, file paths, drawable-to-bitmap
 * conversion), split out of the app's file unchanged. Nothing in the app calls them; the file stays
 * out of the build (see README).
 */

@JvmField
var cachedMdcAdapter: dh3? = null

/**
 * Computed on first read and kept in cachedMdcAdapter; later reads return the stored adapter with
 * no new lookup, and setting cachedMdcAdapter to null makes the next read look it up again.
 */
val mdcAdapter: dh3
    get() =
        cachedMdcAdapter
            ?: run {
                val mDCAdapterServiceLocator = ee3.c()
                val temporaryMdcAdapter: dh3
                if (mDCAdapterServiceLocator != null) {
                    temporaryMdcAdapter = mDCAdapterServiceLocator.a()
                    // An adapter from a SubstituteServiceProvider is used like any other; the only
                    // difference is the two messages logged through the reporter.
                    if (mDCAdapterServiceLocator is v86) {
                        yy4.d("Temporary mdcAdapter given by SubstituteServiceProvider.")
                        yy4.d("This mdcAdapter will be replaced after backend initialization has completed.")
                    }
                } else {
                    yy4.a("Failed to find provider.")
                    yy4.a("Defaulting to no-operation MDCAdapter implementation.")
                    // With no provider found, an xr0 of variant 28 is used and cached the same
                    // way.
                    temporaryMdcAdapter = xr0(28.toByte())
                }
                temporaryMdcAdapter.also { cachedMdcAdapter = it }
            }

fun Display.getDisplayRoundedCorner(position: Int): n25? {
    val noPositionFound: Int
    // Rounded-corner data exists only from API 31; older devices, and positions the display
    // reports no corner for, give null.
    if (Build.VERSION.SDK_INT >= 31) {
        val roundedCorner = getRoundedCorner(position)
        if (roundedCorner != null) {
            val rawPosition = roundedCorner.position
            // Values 0 to 3 are the platform's POSITION_TOP_LEFT, TOP_RIGHT, BOTTOM_RIGHT and
            // BOTTOM_LEFT. Any other value is passed to gs1.illegalArgument and yields null.
            if (rawPosition == 0) {
                noPositionFound = 0
            } else if (rawPosition == 1) {
                noPositionFound = 1
            } else if (rawPosition == 2) {
                noPositionFound = 2
            } else if (rawPosition == 3) {
                noPositionFound = 3
            } else {
                gs1.illegalArgument("Invalid position: $rawPosition")
                return null
            }
            // The result holds the position, radius and center point as the platform reported
            // them.
            return n25(
                noPositionFound,
                roundedCorner.radius,
                roundedCorner.center
            )
        }
    }
    return null
}

fun r34.setStackSlot(wasmIndex: Int, d0: Any?) {
    // The slot index is q minus the b of entry m-1 of l, plus the given index: with q 20, b 4 and
    // wasmIndex 3 the value goes to p[19].
    p[q - l[m - 1].b + wasmIndex] = d0
}

fun r34.setStackSlotPair(wi0: Int, d0: Any?, wi1: Int, d1: Any?) {
    // The base offset is computed once and both values are written relative to it; two equal
    // indices make the second write replace the first.
    val src = q - l[m - 1].b
    p[wi0 + src] = d0
    p[src + wi1] = d1
}

fun r34.setStackSlotTriple(d0: Any?, d1: Any?, d2: Any?) {
    // Writes the three values to consecutive slots starting at the base offset itself, with no
    // extra index.
    val src = q - l[m - 1].b
    p[src] = d0
    p[src + 1] = d1
    p[src + 2] = d2
}

fun resolveTextStyleFromComposer(token: uo3, composer: zj0): lv5? {
    val local = zj3.a
    // The Typography that j returns for zj3.a is handed to selectTextStyle, so the result is null
    // for any token ordinal that function has no branch for.
    return selectTextStyle((composer as a92).j(local) as to3, token)
}

fun h73.getAverageScore(): Int {
    // An empty list gives 0 without adding r. Otherwise the sum of each item's p is divided by the
    // item count with truncating integer division, then r is added: p values 7 and 8 with r 2 give
    // 15 / 2 = 7, plus 2 is 9.
    if (this.l.isEmpty()) return 0
    var topScores = 0
    topScores = this.l.sumOf { (it as i73).p }
    val result = topScores / this.l.size
    return result + this.r
}

/**
 * Resolves the change flags of its arguments, fills in defaults when needed, and passes the
 * resolved values with repacked flags to xe0.k; when the body is skipped the incoming values are
 * kept instead. Either way, when u returns an object, a t84 holding the original flags and the
 * resolved values is stored in its d field.
 */
fun PagerLayout(
    changed: Int,
    defaultMask: Int,
    overscroll: yc,
    verticalAlignment: i00,
    pageContent: fi0,
    composer: zj0,
    pageSize: rm1,
    modifier: co3,
    pageNestedScrollConnection: hu3,
    contentPadding: d74,
    state: e94,
    flingBehavior: ur5,
    snapPosition: zr5,
    userScrollEnabled: Boolean,
) {
    val composerImpl = composer as a92
    composerImpl.g0(1860873769)
    // A slot the caller already set in changed is kept; otherwise it is filled by comparing the
    // argument with f, 4 when f returns true and 2 when false, and the next slots use 32 or 16 and
    // 256 or 128 the same way.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    val paddingDefault = defaultMask and 4
    var currentPadding: d74
    // Bit 4 of defaultMask marks the content padding as defaulted: its slot is set to 0x180 here,
    // and in the defaults branch the padding becomes an f74 of four zeros.
    if (paddingDefault != 0) {
        dirty = dirty or 0x180
        currentPadding = contentPadding
    } else if ((changed and 0x180) == 0) {
        currentPadding = contentPadding
        dirty = dirty or (if (composerImpl.f(contentPadding)) 256 else 128)
    } else {
        currentPadding = contentPadding
    }
    // The bits 0x36000000 are always set, and 0x5b6c00 or 0x1b6c00 is added depending on whether
    // changed has none or some of the 0xc00000 bits.
    val dirtyAll = 0x36000000 or (if ((0xc00000 and changed) == 0) 0x5b6c00 or dirty else 0x1b6c00 or dirty)
    val currentOverscroll: yc
    val currentAlignment: i00
    val currentPageSize: rm1
    val currentConnection: hu3
    val currentFling: ur5
    val currentSnap: zr5
    var enabled = userScrollEnabled
    // When V returns false, Y is called and every value, enabled included, keeps what was passed
    // in.
    if (composerImpl.V(dirtyAll and 1, (0x12492493 and dirtyAll) != 306783378)) {
        composerImpl.a0()
        val dirtyDefaults: Int
        // With the low bit of changed set and C returning false, the passed values are kept; in
        // the other branch overscroll, page size, alignment, fling, snap position, connection and
        // enabled are all replaced whatever was passed, and only the padding consults defaultMask.
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.Y()
            dirtyDefaults = dirtyAll and 0xfe3fffff.toInt()
            currentOverscroll = overscroll
            currentPageSize = pageSize
            currentConnection = pageNestedScrollConnection
            currentFling = flingBehavior
            currentSnap = snapPosition
            currentAlignment = verticalAlignment
        } else {
            currentPadding = if (paddingDefault != 0) f74(0.0f, 0.0f, 0.0f, 0.0f) else currentPadding
            currentPageSize = rm1.s
            currentAlignment = Alignment.CenterVertically
            val flingDirty = (dirtyAll and 0xe) or 0x30000
            val snapLayoutInfo = z84()
            val decay = cv5.a(composerImpl)
            val spring = yn4.F(0.0f, 400.0f, 1.0f, 1)
            val density = composerImpl.j(LocalDensity) as l31
            val directionLocal = LocalLayoutDirection
            val layoutDirection = composerImpl.j(directionLocal) as t23
            // The fling is rebuilt when the state check passes or when decay, spring, snap layout
            // info, density or layout direction compare as changed; the plain or operator does not
            // short-circuit, so every one of these f and d calls is made on each pass.
            val flingKeysChanged =
                ((((flingDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (flingDirty and 6) == 4) or
                    composerImpl.f(decay) or composerImpl.f(spring) or composerImpl.f(snapLayoutInfo) or
                    composerImpl.f(density) or composerImpl.d(layoutDirection.ordinal)
            var rememberedFling = composerImpl.Q()
            val empty = Composer.Empty
            // Composer.Empty marks a slot with nothing remembered yet, so the first composition
            // always builds the fling and hands it to o0; later passes reuse the value Q returned
            // unless a key changed.
            if (flingKeysChanged || rememberedFling === empty) {
                val positionLambda = vu0(state, layoutDirection, 16.toByte())
                val snapProvider = in2(state, positionLambda, snapLayoutInfo)
                val fling = ur5(snapProvider, decay, spring)
                composerImpl.o0(fling)
                rememberedFling = fling
            }
            currentFling = rememberedFling as ur5
            dirtyDefaults = dirtyAll and 0xfe3fffff.toInt()
            val connectionDirty = (dirtyAll and 0xe) or 0x1b0
            val connectionDirection = composerImpl.j(directionLocal) as t23
            val stateChanged =
                (((connectionDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (connectionDirty and 6) == 4
            val connectionKeysChanged = composerImpl.d(connectionDirection.ordinal) or stateChanged
            var rememberedConnection = composerImpl.Q()
            // The nested-scroll connection depends only on the state and the layout direction read
            // again from the same local; a change to either, or an empty slot, builds a new c11.
            if (connectionKeysChanged || rememberedConnection === empty) {
                rememberedConnection = c11(state, connectionDirection)
                composerImpl.o0(rememberedConnection)
            }
            val connection = rememberedConnection as c11
            val defaultSnap = rm1.u
            currentOverscroll = i54.b(composerImpl)
            currentConnection = connection
            currentSnap = defaultSnap
            enabled = true
        }
        composerImpl.r()
        // After the bits 0x1c00000 are cleared, shifting dirtyDefaults both ways repacks each
        // argument's flags into the slot order xe0.k takes, so changing the argument order of that
        // call means changing these masks with it.
        val shiftedRight = dirtyDefaults shr 6
        val shiftedLeft = dirtyDefaults shl 12
        xe0.k(
            ((dirtyDefaults shr 3) and 0xe) or 0x6000 or ((dirtyDefaults shl 3) and 0x70) or
                (dirtyDefaults and 0x380) or ((dirtyDefaults shr 18) and 0x1c00) or (0x380000 and shiftedRight) or
                (0xe000000 and shiftedLeft) or (shiftedLeft and 0x70000000),
            0x1b0000 or (((dirtyDefaults shr 9) and 0xe) or 0xd80 or (shiftedRight and 0xe000)),
            currentOverscroll, currentAlignment, pageContent, composerImpl, currentPageSize, modifier,
            currentConnection, currentPadding, state, currentFling, currentSnap, enabled
        )
    } else {
        composerImpl.Y()
        currentOverscroll = overscroll
        currentAlignment = verticalAlignment
        currentPageSize = pageSize
        currentConnection = pageNestedScrollConnection
        currentFling = flingBehavior
        currentSnap = snapPosition
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        // The stored t84 gets changed and defaultMask as passed, not the repacked flags, together
        // with the resolved values rather than the raw arguments.
        scopeUpdate.d = t84(
            changed, defaultMask, currentOverscroll, currentAlignment, pageContent, currentPageSize, modifier,
            currentConnection, currentPadding, state, currentFling, currentSnap, enabled
        )
    }
}

fun createImageBitmap(width: Int, height: Int, config: Int): hd {
    val colorSpace = wf0.e
    hr6.I(config)
    val bitmapConfig = hr6.I(config)
    val space: ColorSpace = if (colorSpace == colorSpace) {
        ColorSpace.get(ColorSpace.Named.SRGB)
    } else if (colorSpace == wf0.q) {
        ColorSpace.get(ColorSpace.Named.ACES)
    } else if (colorSpace == wf0.r) {
        ColorSpace.get(ColorSpace.Named.ACESCG)
    } else if (colorSpace == wf0.o) {
        ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
    } else if (colorSpace == wf0.j) {
        ColorSpace.get(ColorSpace.Named.BT2020)
    } else if (colorSpace == wf0.i) {
        ColorSpace.get(ColorSpace.Named.BT709)
    } else if (colorSpace == wf0.t) {
        ColorSpace.get(ColorSpace.Named.CIE_LAB)
    } else if (colorSpace == wf0.s) {
        ColorSpace.get(ColorSpace.Named.CIE_XYZ)
    } else if (colorSpace == wf0.k) {
        ColorSpace.get(ColorSpace.Named.DCI_P3)
    } else if (colorSpace == wf0.l) {
        ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
    } else if (colorSpace == wf0.g) {
        ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
    } else if (colorSpace == wf0.h) {
        ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
    } else if (colorSpace == wf0.f) {
        ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
    } else if (colorSpace == wf0.m) {
        ColorSpace.get(ColorSpace.Named.NTSC_1953)
    } else if (colorSpace == wf0.p) {
        ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
    } else if (colorSpace == wf0.n) {
        ColorSpace.get(ColorSpace.Named.SMPTE_C)
    } else run {
        // For a colour space with no named platform match, API 34 adds the BT2020 HLG and PQ
        // spaces and API 36 adds OK_LAB; anything else is rebuilt from its own name, white point
        // and primaries or transform.
        val sdk = Build.VERSION.SDK_INT
        var parameters: ColorSpace.Rgb.TransferParameters? = null
        if (sdk >= 34) {
            val named = if (colorSpace == wf0.v) {
                ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            } else if (colorSpace == wf0.w) {
                ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            } else {
                null
            }
            if (named != null) {
                return@run named
            }
        }
        if (sdk >= 36) {
            val named = if (colorSpace == wf0.x) ColorSpace.get(ColorSpace.Named.OK_LAB) else null
            if (named != null) {
                return@run named
            }
        }
        if (colorSpace != null) {
            val name = colorSpace.a
            val whitePoint = colorSpace.d.a()
            val transferFunction = colorSpace.g
            if (transferFunction != null) {
                // The argument order shifts here: the transfer function's b through g fill the
                // platform's first six parameters, and its a fills the last.
                parameters = ColorSpace.Rgb.TransferParameters(
                    transferFunction.b, transferFunction.c, transferFunction.d, transferFunction.e,
                    transferFunction.f, transferFunction.g, transferFunction.a
                )
            }
            val transform = colorSpace.i
            if (parameters != null) {
                val rgb = ColorSpace.Rgb(name, colorSpace.h, whitePoint, parameters)
                // A transform whose first element is NaN is treated as absent and the
                // primaries-based space is kept; otherwise, when its transform differs, the space
                // is rebuilt from the given transform with the same parameters.
                if (!transform[0].isNaN() && !Arrays.equals(rgb.transform, transform)) {
                    ColorSpace.Rgb(name, transform, parameters)
                } else {
                    rgb
                }
            } else {
                val primaries = colorSpace.h
                val oetf = vf0(colorSpace.l, 0.toByte())
                val eotf = vf0(colorSpace.o, 1.toByte())
                // Without transfer parameters, the vf0 wrappers of variants 0 and 1 fill the
                // platform constructor's OETF and EOTF positions, and e and f fill its minimum and
                // maximum.
                ColorSpace.Rgb(name, primaries, whitePoint, oetf, eotf, colorSpace.e, colorSpace.f)
            }
        } else {
            // A null colour space falls back to sRGB.
            ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }
    // This Bitmap.createBitmap form, taking display metrics, an alpha flag and a ColorSpace,
    // exists from API 26; the bitmap is created with alpha and the chosen space, then wrapped in
    // hd.
    val bitmap = Bitmap.createBitmap(null as DisplayMetrics?, width, height, bitmapConfig, true, space)
    return hd(bitmap)
}

/**
 * Resolves change flags for its arguments, remembers an item provider, semantics state, coroutine
 * scope, measure policy and state value provider, builds the modifier chain and passes it with the
 * measure policy to se0.f; when the body is skipped only Y is called. An o43 holding the arguments
 * and flags is stored afterwards in either case.
 */
fun LazyListLayout(
    modifier: co3,
    state: c53,
    horizontalAlignment: yc2,
    contentPadding: d74,
    flingBehavior: n02,
    userScrollEnabled: Boolean,
    overscroll: yc,
    verticalArrangement: hp,
    horizontalArrangement: ep,
    content: r72,
    composer: zj0,
    changed: Int,
    changed1: Int,
) {
    val composerImpl = composer as a92
    composerImpl.g0(708740370)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // The 0x200 bit of changed decides whether the alignment is compared with f or with h.
        val alignmentChanged =
            if ((changed and 0x200) == 0) composerImpl.f(horizontalAlignment) else composerImpl.h(horizontalAlignment)
        dirty = dirty or (if (alignmentChanged) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(contentPadding)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        // These two slots are filled by comparing the literals false and true, not any parameter.
        dirty = dirty or (if (composerImpl.g(false)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(true)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.f(flingBehavior)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.g(userScrollEnabled)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.f(overscroll)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.f(verticalArrangement)) 536870912 else 268435456)
    } else {
        dirty
    }
    var dirty1 = if ((changed1 and 6) == 0) {
        changed1 or (if (composerImpl.f(horizontalArrangement)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.h(content)) 32 else 16)
    }
    // V's second argument is false only when both masked words equal those exact patterns; when V
    // returns false only Y is called.
    if (composerImpl.V(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18)) {
        composerImpl.a0()
        if ((changed and 1) != 0 && !composerImpl.C()) {
            composerImpl.Y()
        }
        composerImpl.r()
        val stateShift = dirtyAll shr 3
        val stateBits = stateShift and 0xe
        val providerDirty = stateBits or (dirty1 and 0x70)
        val latestContent = ComposerUpdates.rememberUpdatedState(content, composerImpl)
        val providerKeysChanged =
            (((providerDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (providerDirty and 6) == 4
        var rememberedProvider = composerImpl.Q()
        val empty = Composer.Empty
        // The item provider is rebuilt only when the state key changed or the slot is empty: the
        // updated content goes through wf variant 27, two a51 wrappers sharing the policy pe0.r
        // and a q32 with the state, and the result is read through State.value by an m43.
        if (providerKeysChanged || rememberedProvider === empty) {
            val policy = pe0.r
            val contentLambda = wf(latestContent, 27.toByte())
            val scopeState = a51(contentLambda, policy)
            val intervalContent = q32(scopeState, state, 12.toByte())
            val providerState = a51(intervalContent, policy)
            rememberedProvider = m43(providerState, fw5::class.java, "value", "getValue()Ljava/lang/Object;", 0, 0.toByte())
            composerImpl.o0(rememberedProvider)
        }
        val itemProviderLambda = rememberedProvider as ex2
        val semanticsDirty = stateBits or ((dirtyAll shr 9) and 0x70)
        val semanticsKeysChanged =
            ((((semanticsDirty and 0xe) xor 6) > 4 && composerImpl.f(state)) || (semanticsDirty and 6) == 4) or
                ((((semanticsDirty and 0x70) xor 0x30) > 32 && composerImpl.g(false)) || (semanticsDirty and 0x30) == 32)
        var rememberedSemantics = composerImpl.Q()
        if (semanticsKeysChanged || rememberedSemantics === empty) {
            rememberedSemantics = w73(state)
            composerImpl.o0(rememberedSemantics)
        }
        val semanticsState = rememberedSemantics as w73
        var rememberedScope = composerImpl.Q()
        // The coroutine scope is created on the first pass and never rebuilt, because only an
        // empty slot is checked.
        if (rememberedScope === empty) {
            rememberedScope = wm1.i(composerImpl)
            composerImpl.o0(rememberedScope)
        }
        val scope = rememberedScope as CoroutineScope
        val graphicsContext = composerImpl.j(LocalGraphicsContext) as ic2
        // The sticky-header state is yw5.a when the local read from uk0.x is false, and null when
        // it is true.
        val stickyHeaderState: fg4? = if (!(composerImpl.j(uk0.x) as Boolean)) yw5.a else null
        val stateKeyBits = dirtyAll and 0x70
        // policyDirty gathers the slots of the state, alignment, padding and the two literals from
        // dirtyAll, the horizontal arrangement from dirty1 and the vertical arrangement shifted
        // down, so each check below tests one slot of one word.
        val policyDirty = (dirtyAll and 0x7fff0) or ((dirty1 shl 18) and 0x380000) or ((dirtyAll shr 6) and 0x1c00000)
        val stateKeyChanged = (((policyDirty and 0x70) xor 0x30) > 32 && composerImpl.f(state)) ||
            (policyDirty and 0x30) == 32
        val policyKeysChanged =
            ((((policyDirty and 0x380) xor 0x180) > 256 && composerImpl.f(horizontalAlignment)) ||
                (policyDirty and 0x180) == 256) or stateKeyChanged or
                ((((policyDirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.f(contentPadding)) ||
                    (policyDirty and 0xc00) == 2048) or
                ((((0xe000 and policyDirty) xor 0x6000) > 16384 && composerImpl.g(false)) ||
                    (policyDirty and 0x6000) == 16384) or
                ((((0x70000 and policyDirty) xor 0x30000) > 131072 && composerImpl.g(true)) ||
                    (policyDirty and 0x30000) == 131072) or
                ((((policyDirty and 0x380000) xor 0x180000) > 1048576 && composerImpl.f(horizontalArrangement)) ||
                    (policyDirty and 0x180000) == 1048576)
        val allPolicyKeysChanged =
            ((((policyDirty and 0x1c00000) xor 0xc00000) > 8388608 && composerImpl.f(verticalArrangement)) ||
                (policyDirty and 0xc00000) == 8388608) or policyKeysChanged or composerImpl.f(graphicsContext)
        val rememberedPolicy = composerImpl.Q()
        val measurePolicyValue: Any?
        if (!allPolicyKeysChanged && rememberedPolicy !== empty) {
            measurePolicyValue = rememberedPolicy
        } else {
            measurePolicyValue = r43(
                state, contentPadding, itemProviderLambda, horizontalAlignment, verticalArrangement,
                horizontalArrangement, scope, graphicsContext, stickyHeaderState
            )
            composerImpl.o0(measurePolicyValue)
        }
        val measurePolicy = measurePolicyValue as d63
        val stateOnlyChanged = stateKeyBits == 32
        var rememberedValueProvider = composerImpl.Q()
        // This provider is rebuilt whenever the state slot's bits equal 32, with no comparison
        // made, as well as on the first pass.
        if (stateOnlyChanged || rememberedValueProvider === empty) {
            rememberedValueProvider = gy1(12.toByte(), state)
            composerImpl.o0(rememberedValueProvider)
        }
        val stateValueProvider = rememberedValueProvider as p72
        val scrollIndicatorState = xd0.I(true, stateValueProvider, composerImpl, (dirtyAll shr 12) and 0x7e)
        val orientation = z34.Vertical
        val scrollModifier: co3
        // Only with user scrolling enabled is the bring-into-view object remembered and its
        // modifier added; otherwise the scroll part of the chain is the empty Modifier. Each
        // branch calls e0 with its own key and then q(false).
        if (userScrollEnabled) {
            composerImpl.e0(27471107)
            val bringIntoViewKeysChanged =
                !((((stateBits xor 6) <= 4) || !composerImpl.f(state)) && (stateShift and 6) != 4)
            var rememberedBringIntoView = composerImpl.Q()
            if (bringIntoViewKeysChanged || rememberedBringIntoView === empty) {
                rememberedBringIntoView = h43(state)
                composerImpl.o0(rememberedBringIntoView)
            }
            scrollModifier = io2.w(rememberedBringIntoView as h43, state.n, orientation)
            composerImpl.q(false)
        } else {
            composerImpl.e0(27767312)
            composerImpl.q(false)
            scrollModifier = Modifier
        }
        // The final modifier is one chain: the given modifier with the state's k and l, then yn4.B
        // with the provider, semantics state and vertical orientation, then the scroll modifier,
        // state m, and yb.Y with overscroll, fling and the scroll indicator state.
        se0.f(
            itemProviderLambda,
            yb.Y(
                jq2.c0(
                    yn4.B(
                        modifier.d(state.k).d(state.l), itemProviderLambda, semanticsState, orientation,
                        userScrollEnabled
                    ).d(scrollModifier),
                    state.m
                ),
                state, orientation, overscroll, userScrollEnabled, flingBehavior, state.f, scrollIndicatorState
            ),
            state.o, measurePolicy, composerImpl, 0
        )
    } else {
        composerImpl.Y()
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        // The o43 carries the arguments and both flag words as passed, and is stored whether the
        // body ran or was skipped.
        scopeUpdate.d = o43(
            modifier, state, horizontalAlignment, contentPadding, flingBehavior, userScrollEnabled, overscroll,
            verticalArrangement, horizontalArrangement, content, changed, changed1
        )
    }
}

fun joinPaths(path: ub4, vararg subPath: String): ub4 {
    val base = path.toString()
    val segments = subPath.copyOf()
    val builder = StringBuilder(base)
    // A separator is appended only when the text so far is non-empty and does not already end with
    // one, and a segment's own leading separator is never stripped: base a with segments b and c
    // gives a, separator, b, separator, c, while an empty base starts straight with b.
    for (segment in segments) {
        if (builder.length > 0) {
            val separator = vc4.a
            if (!builder.endsWith(separator)) {
                builder.append(separator)
            }
        }
        builder.append(segment)
    }
    // The joined string is turned into a File and wrapped in ub4; this code does not normalize the
    // segments.
    return ub4(File(builder.toString()))
}

fun convertToSrgb(tf: tf0): tf0 {
    val standardSrgbWhitePoint = yb.r
    val standardSrgbPrimaries = k25.i

    // Only when kf0.x accepts the model value is the space treated as an r05 and adapted; other
    // spaces, and those whose white point already matches yb.r, are returned as the same object.
    if (kf0.x(tf.b, 12884901888L)) {
        val rgbSpace = tf as r05
        val sourceWhitePoint = rgbSpace.d
        if (!isSameWhitePoint(sourceWhitePoint, standardSrgbWhitePoint)) {
            val providedSrgb: FloatArray = standardSrgbWhitePoint.a()
            // The adaptation matrix is built from the f array of k25.i and the two white points,
            // then multiplied with the space's own transform; the copy keeps the name, primaries
            // and transfer fields but takes yb.r as its white point.
            val adaptationProjection = computeChromaticAdaptation(
                standardSrgbPrimaries.f as FloatArray,
                sourceWhitePoint.a(),
                providedSrgb
            )
            val newPrimariesLinearTransform = adaptationProjection.multiplyMatrices3x3(rgbSpace.i)
            return r05(
                rgbSpace.a,
                rgbSpace.h,
                standardSrgbWhitePoint,
                newPrimariesLinearTransform,
                rgbSpace.k,
                rgbSpace.n,
                rgbSpace.e,
                rgbSpace.f,
                rgbSpace.g,
                -1
            )
        }
    }
    return tf
}

fun isSameWhitePoint(first: o37, second: o37): Boolean {
    if (first === second) return true
    // Two white points match when both coordinates differ by less than 0.001: 0.3127 and 0.3130
    // differ by 0.0003 and match, while 0.3127 and 0.3140 differ by 0.0013 and do not. A NaN
    // coordinate matches only through the identity check.
    return abs(first.a - second.a) < 0.001f && abs(first.b - second.b) < 0.001f
}

fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    targetSize: pp5,
    scale: t55,
    maxSize: pp5,
    normalizeDimensions: Boolean,
): Bitmap {
    if (drawable is BitmapDrawable) {
        val original = drawable.bitmap
        // A null or HARDWARE config is replaced by ARGB_8888 for the comparison; the original
        // bitmap is returned when its config matches and either normalizeDimensions is true or the
        // computed scale is exactly 1.0.
        val targetConfig = if (config != null && config != Bitmap.Config.HARDWARE) config else Bitmap.Config.ARGB_8888
        if (original.config == targetConfig) {
            if (normalizeDimensions) return original
            val w = original.width; val h = original.height
            val packed = kd0.w(w, h, targetSize, scale, maxSize)
            // kd0.w returns two ints packed in one long; the upper and lower 32 bits are split
            // back out and passed to kd0.x as the first and second of them.
            val src = kd0.x(w, h, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), scale, maxSize)
            if (src == 1.0) {
                return original
            }
        }
    }
    val maintainDensity = drawable.mutate()
    var widthCandidate = gw6.b(maintainDensity)
    var heightCandidate = gw6.a(maintainDensity)
    // A side without a positive size is drawn at 512 pixels before scaling: when gw6.b and gw6.a
    // give -1, the drawable starts at 512 by 512, and a scale of 0.5 then gives 256 by 256.
    if (widthCandidate <= 0) widthCandidate = 512
    if (heightCandidate <= 0) heightCandidate = 512
    val packed = kd0.w(widthCandidate, heightCandidate, targetSize, scale, maxSize)
    val x = kd0.x(widthCandidate, heightCandidate, (packed shr 32).toInt(), (packed and 0xffffffffL).toInt(), scale, maxSize)
    val nW = (widthCandidate * x).roundToInt()
    // Each side is rounded to the nearest integer; a scale that rounds a side to 0 makes
    // Bitmap.createBitmap throw IllegalArgumentException.
    val nH = (x * heightCandidate).roundToInt()
    val finalConfig = if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
    val bitmap = Bitmap.createBitmap(
        nW, nH,
        finalConfig
    )
    val bounds = maintainDensity.bounds
    val origLeft = bounds.left; val origTop = bounds.top; val origRight = bounds.right; val origBottom =
        bounds.bottom
    // The bounds of the drawable that mutate returned are set to the bitmap size only for drawing,
    // and its earlier bounds are back in place on return.
    maintainDensity.setBounds(0, 0, nW, nH)
    val canvas = Canvas(bitmap)
    maintainDensity.draw(canvas)
    maintainDensity.setBounds(origLeft, origTop, origRight, origBottom)
    return bitmap
}

fun createColorTransform(source: tf0, destination: tf0): tl0 {
    // The same instance gets rl0 with both ends set to source and variant 1; two spaces that both
    // pass the kf0.x check get sl0 over their r05 forms; any other pair gets tl0 with variant 0.
    return if (source === destination) {
        rl0(source, source, 1)
    } else if (kf0.x(source.b, 12884901888L) &&
        kf0.x(destination.b, 12884901888L)) {
        sl0(source as r05, destination as r05)
    } else {
        tl0(source, destination, 0)
    }
}

fun selectTextStyle(to: to3, token: uo3): lv5? {
    // The mapping depends on uo3's declaration order. Reordering its entries changes which style
    // each token gets. Ordinals above 5 call gs1.noWhenBranchMatched() and return null.
    return when (token.ordinal) {
        0 -> to.b
        1 -> to.c
        2 -> to.d
        3 -> to.e
        4 -> to.f
        5 -> to.g
        else -> {
            gs1.noWhenBranchMatched()
            null
        }
    }
}
