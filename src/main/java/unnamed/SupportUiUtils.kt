package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.TypedArray
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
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
import com.airbnb.lottie.LottieComposition as zf3
import com.airbnb.lottie.compose.LottieCompositionSpec.Asset as ig3
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes as jg3

val loadingLambda: fi0 = fi0(false, 210148896, pg0(5.toByte()))
val contentLambda: fi0 = fi0(false, 636288403, li0(0.toByte()))
val errorLambda: fi0 = fi0(false, -1357803046, li0(1.toByte()))
val emptyLambda: fi0 = fi0(false, 301368420, mi0(1.toByte()))
val titleLambda: fi0 = fi0(false, 962240781, ni0(16.toByte()))
val subtitleLambda: fi0 = fi0(false, 374264644, ni0(17.toByte()))
val actionLambda: fi0 = fi0(false, 1580624664, oi0(20.toByte()))
val dismissLambda: fi0 = fi0(false, 1858470331, oi0(21.toByte()))
val confirmLambda: fi0 = fi0(false, -1271175292, oi0(22.toByte()))
val progressLambda: fi0 = fi0(false, -932140697, si0(15.toByte()))
val footerLambda: fi0 = fi0(false, 1932377093, si0(16.toByte()))
val overlayLambda: fi0 = fi0(false, -40058855, ti0(6.toByte()))

/**
 * Whole seconds only; the remainder below 1000 ms is dropped. For example, 3,725,000 ms gives
 * "01:02:05" and 125,000 ms gives "02:05". The hour field appears only from one hour up.
 */
fun formatDuration(millis: Long): String {
    val totalSeconds = millis / 1000L
    val hours = totalSeconds / 3600L
    val minutes = totalSeconds % 3600L / 60L
    val seconds = totalSeconds % 60L
    if (hours > 0L) {
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

fun getCachedDateTimeFormatter(
    skeleton: String,
    locale: Locale,
    cache: LinkedHashMap<String, Any>
): DateTimeFormatter {
    // The key joins skeleton and language tag with no separator, e.g. "P:" + "yyyy" + "en-US"
    // gives "P:yyyyen-US".
    val key = "P:" + skeleton + locale.toLanguageTag()
    var formatter = cache[key]
    if (formatter == null) {
        // The DecimalStyle makes formatted digits follow the locale, not only the pattern text.
        formatter = DateTimeFormatter.ofPattern(skeleton, locale).withDecimalStyle(DecimalStyle.of(locale))
        cache[key] = formatter
    }
    return formatter as DateTimeFormatter
}

fun AppSnackbarHost(hostState: gr5, modifier: co3?, composer: zj0, changed: Int, defaults: Int) {
    val comp = composer as a92
    comp.g0(-1666562000)
    var currentModifier = modifier
    val modifierDefaulted = defaults and 2
    // When the modifier is defaulted (bit 2 of defaults), its group is forced to 0x30; the
    // modifier is then replaced by zn3.b, and that value is also handed to the restart lambda.
    val dirty = if (modifierDefaulted != 0) {
        changed or 0x30
    } else {
        (if (comp.f(currentModifier)) 32 else 16) or changed
    }
    if (comp.V(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefaulted != 0) {
            currentModifier = zn3.b
        }
        mg4.h(hostState, currentModifier, xf7.j, comp, 0x186 or (dirty and 0x70), 0)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = ms(hostState, currentModifier, changed, defaults)
    }
}

fun ConnectionClosedContent(
    message: String,
    onPrimaryAction: p72,
    onSignOutRequest: p72,
    onSecondaryAction: p72,
    modifier: co3,
    composer: zj0,
    changed: Int
) {
    val comp = composer as a92
    comp.g0(-527515994)
    var dirty = if ((changed and 6) == 0) {
        (if (comp.f(message)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (comp.h(onPrimaryAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (comp.h(onSignOutRequest)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (comp.h(onSecondaryAction)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (comp.f(modifier)) 16384 else 8192)
    }
    // 9362 is 0x2492, that is 2 + 16 + 128 + 1024 + 8192: the unchanged mark of each of the five
    // parameters with bit 0 clear. Any parameter recorded as 4 << 3k instead makes the second
    // argument true.
    if (comp.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = AssistThemeAccessor.getColors(comp, 6)
        val composition = xe4.L(ig3("connection_closed.json"), comp, 6)
        val progress = rememberAnimationState(composition.value as zf3?, comp, 958)
        val containerModifier = yb.I(iq2.J(yn4.r(modifier, colors.primaryAccent, ak3.t), iq2.q0), 16.0f)
        val measurePolicy = b30.c(ow0.k, false)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, containerModifier)
        comp.i0()
        if (comp.S) {
            comp.k(m33.W)
        } else {
            comp.r0()
        }
        he4.D(comp, rm1.k, measurePolicy)
        he4.D(comp, rm1.j, localMap)
        he4.D(comp, rm1.l, compositeKey)
        he4.y(comp)
        he4.D(comp, rm1.i, materialized)
        zv7.f(
            tp5.c, p25.b(20.0f), dh7.l(colors.surface, comp), null,
            io2.A(
                340305822,
                wu0(message, colors, onPrimaryAction, progress, composition, onSignOutRequest, onSecondaryAction),
                comp
            ),
            comp, 196614, 24
        )
        comp.q(true)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = di0(message, onPrimaryAction, onSignOutRequest, onSecondaryAction, modifier, changed, 1.toByte())
    }
}

fun NoPermissionContent(modifier: co3, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(1918689319)
    val dirty = (if (comp.f(modifier)) 4 else 2) or changed
    if (comp.V(dirty and 1, (dirty and 3) != 2)) {
        val colors = AssistThemeAccessor.getColors(comp, 6)
        val composition = xe4.L(ig3("session_rejected.json"), comp, 6)
        val progress = rememberAnimationState(composition.value as zf3?, comp, 958)
        val columnModifier = yb.I(yn4.r(modifier, colors.surfaceBackground, ak3.t), 20.0f)
        val horizontal = ow0.t
        val measurePolicy = cg0.a(iq2.d, horizontal, comp, 54)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, columnModifier)
        comp.i0()
        if (comp.S) {
            comp.k(m33.W)
        } else {
            comp.r0()
        }
        he4.D(comp, rm1.k, measurePolicy)
        he4.D(comp, rm1.j, localMap)
        he4.D(comp, rm1.l, compositeKey)
        he4.y(comp)
        he4.D(comp, rm1.i, materialized)
        val animation = composition.value as zf3?
        val progressChanged = comp.f(progress)
        var progressSlot = comp.Q()
        if (progressChanged || progressSlot === yj0.a) {
            progressSlot = su0(progress, 0.toByte())
            comp.o0(progressSlot)
        }
        kf0.l(
            animation, progressSlot as p72, tp5.n(zn3.b, 300.0f), false, false, false, false, 0, false, null, null,
            false, false, null, 0, false, comp, 384, 0, 131064
        )
        val text = he4.G(comp, R.string.dashboard_rs_no_permission)
        val style = (comp.j(mr6.a) as ir6).j
        ph6.d(
            text, null, colors.onBackground, 0L, null, null, 0L, pd6(3), 0L, 0, false, 0, 0, style, comp,
            0, 0, 130042
        )
        comp.q(true)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = tu0(modifier, changed, 0.toByte())
    }
}

fun RemoteSupportScreen(
    viewModel: RemoteSupportViewModel,
    onDestinationSelected: r72,
    onJoinSession: r72,
    onSessionEnded: p72,
    onSessionRejected: p72,
    onShowDialog: f82,
    onShowError: f82,
    onOpenSettings: p72,
    onOpenProfile: p72,
    onOpenHelp: p72,
    onProfileClick: p72,
    onRetryConnection: p72,
    onRequestPermission: p72,
    onReconnect: p72,
    onCloseSession: p72,
    onOpenNotifications: p72,
    onNavigateWithArgs: f82,
    snackbarMessage: String,
    onSnackbarShown: p72,
    modifier: co3,
    composer: zj0,
    changed: Int
) {
    val comp = composer as a92
    comp.g0(1748771448)
    val dirty = changed or (if (comp.h(viewModel)) 4 else 2) or (if (comp.h(onDestinationSelected)) 32 else 16) or
        (if (comp.h(onJoinSession)) 256 else 128) or (if (comp.h(onSessionEnded)) 2048 else 1024) or
        (if (comp.h(onSessionRejected)) 16384 else 8192) or (if (comp.h(onShowDialog)) 131072 else 65536) or
        (if (comp.h(onShowError)) 1048576 else 524288) or (if (comp.h(onOpenSettings)) 8388608 else 4194304) or
        (if (comp.h(onOpenProfile)) 67108864 else 33554432) or (if (comp.h(onOpenHelp)) 536870912 else 268435456)
    val dirty1 = 0x6000000 or (if (comp.h(onProfileClick)) 4 else 2) or (if (comp.h(onRetryConnection)) 32 else 16) or
        (if (comp.h(onRequestPermission)) 256 else 128) or (if (comp.h(onReconnect)) 2048 else 1024) or
        (if (comp.h(onCloseSession)) 16384 else 8192) or (if (comp.h(onOpenNotifications)) 131072 else 65536) or
        (if (comp.h(onNavigateWithArgs)) 1048576 else 524288) or (if (comp.f(snackbarMessage)) 8388608 else 4194304) or
        0x30000000
    val currentModifier: co3
    // 306783378 is 0x12492492, the unchanged mark for ten three-bit groups. The body runs if
    // either dirty word shows a change.
    if (comp.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378)) {
        val uiState = xd0.j(viewModel.uiState, comp)
        val hostSlot = comp.Q()
        val empty = yj0.a
        val snackbarHostState = (if (hostSlot === empty) wl0.e(comp) else hostSlot) as gr5
        // The snackbar effect is rebuilt and restarted only when snackbarMessage's group reads as
        // changed (8388608 = 4 << 21).
        val messageChanged = (dirty1 and 0x1c00000) == 8388608
        var messageSlot = comp.Q()
        if (messageChanged || messageSlot === empty) {
            messageSlot = x(snackbarMessage, snackbarHostState, onSnackbarShown, null, 8.toByte())
            comp.o0(messageSlot)
        }
        wm1.d(comp, messageSlot as f82, snackbarMessage)
        val viewModelBits = dirty and 0xe
        // The event collector captures most of the callbacks, so it is rebuilt whenever any of
        // their groups reads as changed, or when h reports viewModel.
        val handlersChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || comp.h(viewModel)) or
            ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
            ((dirty1 and 0x1c00) == 2048) or ((dirty1 and 0xe000) == 16384) or ((dirty1 and 0x380000) == 1048576) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty and 0x380000) == 1048576) or
            ((0xe000000 and dirty) == 67108864) or ((0x70000000 and dirty) == 536870912) or
            ((dirty1 and 0xe) == 4) or ((dirty1 and 0x380) == 256) or ((dirty1 and 0x70000) == 131072)
        var eventsSlot = comp.Q()
        if (handlersChanged || eventsSlot === empty) {
            val collector = xu0(
                viewModel, onJoinSession, onSessionEnded, onSessionRejected, onShowDialog, onReconnect,
                onCloseSession, onNavigateWithArgs, onOpenSettings, onShowError, onOpenProfile, onOpenHelp,
                onProfileClick, onRequestPermission, snackbarHostState, onOpenNotifications, null
            )
            comp.o0(collector)
            eventsSlot = collector
        }
        wm1.d(comp, eventsSlot as f82, jt6.a)
        val sessionEnded = (uiState.value as RemoteSupportUiState).isSessionEnded
        val base = zn3.b
        // The session-ended branch returns early, so it must register its own restart lambda
        // (discriminator 0) before returning; the shared one at the bottom is never reached from
        // here.
        if (sessionEnded) {
            comp.e0(-298452658)
            var dialogSlot = comp.Q()
            if (dialogSlot === empty) {
                dialogSlot = he4.x(false)
                comp.o0(dialogSlot)
            }
            val showSignOutDialog = dialogSlot as fs3
            val endedMessage = (uiState.value as RemoteSupportUiState).sessionEndedMessage
            var requestSlot = comp.Q()
            if (requestSlot === empty) {
                // The sign-out flag is created once and kept in a slot, so this lambda needs no
                // keys and is built only once.
                requestSlot = wf(showSignOutDialog, 5.toByte())
                comp.o0(requestSlot)
            }
            ConnectionClosedContent(
                endedMessage, onRetryConnection, requestSlot as p72, onCloseSession, tp5.c, comp,
                (dirty1 and 0x70) or 0x180 or ((dirty1 shr 3) and 0x1c00)
            )
            if (showSignOutDialog.value as Boolean) {
                comp.e0(-298081712)
                val title = he4.G(comp, R.string.profile_sign_out_dialog_title)
                val message = he4.G(comp, R.string.profile_sign_out_dialog_message)
                val confirmText = he4.G(comp, R.string.common_sign_out)
                val cancelText = he4.G(comp, R.string.common_cancel)
                val viewModelChanged = viewModelBits == 4 || comp.h(viewModel)
                var confirmSlot = comp.Q()
                // The confirm handler captures viewModel, so it is rebuilt when viewModel changes;
                // cancel and dismiss capture only the flag.
                if (viewModelChanged || confirmSlot === empty) {
                    confirmSlot = v2(viewModel, showSignOutDialog, 14.toByte())
                    comp.o0(confirmSlot)
                }
                val onConfirm = confirmSlot as p72
                var cancelSlot = comp.Q()
                if (cancelSlot === empty) {
                    cancelSlot = wf(showSignOutDialog, 6.toByte())
                    comp.o0(cancelSlot)
                }
                val onCancel = cancelSlot as p72
                var dismissSlot = comp.Q()
                if (dismissSlot === empty) {
                    dismissSlot = wf(showSignOutDialog, 7.toByte())
                    comp.o0(dismissSlot)
                }
                val onDismiss = dismissSlot as p72
                zw7.a(
                    DialogStyle.Destructive, title, message, R.drawable.ic_signout, confirmText, onConfirm,
                    cancelText, onCancel, onDismiss, null, null, false, comp, 113246214, 0, 3584
                )
                comp.q(false)
            } else {
                comp.e0(-297370262)
                comp.q(false)
            }
            comp.q(false)
            val restartScope = comp.u()
            if (restartScope != null) {
                restartScope.d = uu0(
                    viewModel, onDestinationSelected, onJoinSession, onSessionEnded, onSessionRejected,
                    onShowDialog, onShowError, onOpenSettings, onOpenProfile, onOpenHelp, onProfileClick,
                    onRetryConnection, onRequestPermission, onReconnect, onCloseSession, onOpenNotifications,
                    onNavigateWithArgs, snackbarMessage, onSnackbarShown, base, changed, 0.toByte()
                )
            }
            return
        }
        comp.e0(-297349430)
        comp.q(false)
        val title = (uiState.value as RemoteSupportUiState).title
        val snackbarHost = io2.A(-1422218856, do0(snackbarHostState, 1.toByte()), comp)
        val background = AssistThemeAccessor.getColors(comp, 6).surfaceBackground
        val body = io2.A(1321545651, vu0(viewModel, uiState, 0.toByte()), comp)
        iq2.a(
            ProductType.REMOTE_SUPPORT, onDestinationSelected, base, onProfileClick, title, null, null,
            snackbarHost, background, body, comp,
            (dirty and 0x70) or 0x30c00186 or ((dirty1 shl 9) and 0x1c00), 96
        )
        currentModifier = base
    } else {
        comp.Y()
        currentModifier = modifier
    }
    val restartScope = comp.u() ?: return
    restartScope.d = uu0(
        viewModel, onDestinationSelected, onJoinSession, onSessionEnded, onSessionRejected, onShowDialog,
        onShowError, onOpenSettings, onOpenProfile, onOpenHelp, onProfileClick, onRetryConnection,
        onRequestPermission, onReconnect, onCloseSession, onOpenNotifications, onNavigateWithArgs,
        snackbarMessage, onSnackbarShown, currentModifier, changed, 1.toByte()
    )
}

fun NoNetworkContent(changed: Int, composer: zj0, modifier: co3, message: String) {
    val comp = composer as a92
    comp.g0(450929137)
    val dirty = changed or 6 or (if (comp.f(message)) 32 else 16)
    val currentModifier: co3
    if (comp.V(dirty and 1, (dirty and 0x13) != 18)) {
        val composition = xe4.L(jg3(R.raw.no_network), comp, 0)
        val fillMaxSize = tp5.c
        val colorsLocal = sf0.a
        val boxModifier = yn4.r(fillMaxSize, (comp.j(colorsLocal) as qf0).p, ak3.t)
        val boxPolicy = b30.c(ow0.k, false)
        val boxKey = comp.T.hashCode()
        val boxLocals = comp.l()
        val boxMaterialized = ge0.U(comp, boxModifier)
        comp.i0()
        val inserting = comp.S
        val nodeFactory = m33.W
        if (inserting) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        val setMeasurePolicy = rm1.k
        he4.D(comp, setMeasurePolicy, boxPolicy)
        val setLocals = rm1.j
        he4.D(comp, setLocals, boxLocals)
        val setCompositeKey = rm1.l
        he4.D(comp, setCompositeKey, boxKey)
        he4.y(comp)
        val setModifier = rm1.i
        he4.D(comp, setModifier, boxMaterialized)
        val horizontal = ow0.t
        val columnPolicy = cg0.a(iq2.d, horizontal, comp, 54)
        val columnKey = comp.T.hashCode()
        val columnLocals = comp.l()
        val base = zn3.b
        val columnMaterialized = ge0.U(comp, base)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        he4.D(comp, setMeasurePolicy, columnPolicy)
        he4.D(comp, setLocals, columnLocals)
        wl0.s(columnKey, comp, setCompositeKey, comp)
        he4.D(comp, setModifier, columnMaterialized)
        kf0.m(composition.value as zf3?, ak3.t(tp5.n(base, 300.0f), 0.0f, -70.0f), comp, 1572912)
        val textColor = (comp.j(colorsLocal) as qf0).o
        val fontSize = bf4.z(18)
        val fontWeight = b52.l
        ph6.b(
            message, yb.M(base, 0.0f, 0.0f, 0.0f, 48.0f, 7), textColor, fontSize, fontWeight, null, 0L, pd6(3), 0L,
            0, false, 0, 0, null, comp, ((dirty shr 3) and 0xe) or 0x30c30, 0, 130512
        )
        comp.q(true)
        comp.q(true)
        currentModifier = base
    } else {
        comp.Y()
        currentModifier = modifier
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = fl0(currentModifier, message, changed, 1.toByte())
    }
}

fun RebootOverlay(status: String, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(-2092066292)
    val dirty = changed or (if (comp.f(status)) 4 else 2)
    if (comp.V(dirty and 1, (dirty and 3) != 2)) {
        // Any non-empty status counts as initiated, but only the exact strings BOOT_UP_DONE and
        // RECONNECTED move further.
        val initiated = status.length > 0
        val bootedUp = status == "BOOT_UP_DONE" || status == "RECONNECTED"
        val reconnected = status == "RECONNECTED"
        // Each step's second flag is true only when its own condition is false and the previous
        // one is true. At most one step therefore carries it: step 2 for an ordinary status, step
        // 3 for BOOT_UP_DONE, and none for RECONNECTED.
        val steps = arrayOf(
            createStepState(he4.G(comp, R.string.stream_reboot_initiated), initiated, true),
            createStepState(he4.G(comp, R.string.stream_reboot_inprogress), bootedUp, initiated),
            createStepState(he4.G(comp, R.string.stream_reboot_bootup_done), reconnected, bootedUp),
            createStepState(he4.G(comp, R.string.stream_reboot_reconnected), reconnected, reconnected)
        )
        val stepList = xe0.Q(steps)
        val scrimModifier = yn4.r(tp5.c, ef0.b(0.6f, ef0.b), ak3.t)
        val center = ow0.k
        val scrimPolicy = b30.c(center, false)
        val scrimKey = comp.T.hashCode()
        val scrimLocals = comp.l()
        val scrimMaterialized = ge0.U(comp, scrimModifier)
        comp.i0()
        val inserting = comp.S
        val nodeFactory = m33.W
        if (inserting) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        val setMeasurePolicy = rm1.k
        he4.D(comp, setMeasurePolicy, scrimPolicy)
        val setLocals = rm1.j
        he4.D(comp, setLocals, scrimLocals)
        val setCompositeKey = rm1.l
        he4.D(comp, setCompositeKey, scrimKey)
        he4.y(comp)
        val setModifier = rm1.i
        he4.D(comp, setModifier, scrimMaterialized)
        val base = zn3.b
        val cardPadding = yb.K(base, 32.0f, 0.0f, 2)
        val colorsLocal = sf0.a
        val cardModifier = yn4.r(cardPadding, (comp.j(colorsLocal) as qf0).p, p25.b(24.0f))
        val cardPolicy = b30.c(ow0.g, false)
        val cardKey = comp.T.hashCode()
        val cardLocals = comp.l()
        val cardMaterialized = ge0.U(comp, cardModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        he4.D(comp, setMeasurePolicy, cardPolicy)
        he4.D(comp, setLocals, cardLocals)
        wl0.s(cardKey, comp, setCompositeKey, comp)
        he4.D(comp, setModifier, cardMaterialized)
        val columnModifier = yb.I(base, 24.0f)
        val horizontal = ow0.t
        val columnPolicy = cg0.a(iq2.c, horizontal, comp, 48)
        val columnKey = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnMaterialized = ge0.U(comp, columnModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        he4.D(comp, setMeasurePolicy, columnPolicy)
        he4.D(comp, setLocals, columnLocals)
        wl0.s(columnKey, comp, setCompositeKey, comp)
        he4.D(comp, setModifier, columnMaterialized)
        val iconBoxModifier = yn4.r(tp5.n(base, 56.0f), (comp.j(colorsLocal) as qf0).r, p25.a)
        val iconBoxPolicy = b30.c(center, false)
        val iconBoxKey = comp.T.hashCode()
        val iconBoxLocals = comp.l()
        val iconBoxMaterialized = ge0.U(comp, iconBoxModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        he4.D(comp, setMeasurePolicy, iconBoxPolicy)
        he4.D(comp, setLocals, iconBoxLocals)
        wl0.s(iconBoxKey, comp, setCompositeKey, comp)
        he4.D(comp, setModifier, iconBoxMaterialized)
        ej2.b(
            se0.y(R.drawable.ic_reboot_progress, 0, comp), null, tp5.n(base, 28.0f),
            (comp.j(colorsLocal) as qf0).q, comp, 440, 0
        )
        wl0.v(comp, true, base, 8.0f, comp)
        val title = he4.G(comp, R.string.stream_reboot_overlay_title)
        val titleSize = bf4.z(22)
        val titleWeight = b52.k
        ph6.b(
            title, null, (comp.j(colorsLocal) as qf0).q, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
            null, comp, 199680, 0, 131026
        )
        val description = wl0.i(base, 8.0f, comp, R.string.stream_reboot_overlay_description, comp)
        val bodyStyle = (comp.j(mr6.a) as ir6).j
        ph6.b(
            description, null, (comp.j(colorsLocal) as qf0).s, 0L, null, null, 0L, pd6(3), 0L, 0, false, 0, 0,
            bodyStyle, comp, 0, 0, 65018
        )
        gg4.g(comp, tp5.f(base, 24.0f))
        val stepsModifier = tp5.e(base, 1.0f)
        val stepsPolicy = cg0.a(fp(16.0f, true, gs1(12.toByte())), ow0.s, comp, 6)
        val stepsKey = comp.T.hashCode()
        val stepsLocals = comp.l()
        val stepsMaterialized = ge0.U(comp, stepsModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        he4.D(comp, setMeasurePolicy, stepsPolicy)
        he4.D(comp, setLocals, stepsLocals)
        wl0.s(stepsKey, comp, setCompositeKey, comp)
        he4.D(comp, setModifier, stepsMaterialized)
        comp.e0(-1377771929)
        for (step in stepList) {
            RebootStepRow(step, comp, 0)
        }
        comp.q(false)
        comp.q(true)
        gg4.g(comp, tp5.f(base, 16.0f))
        RebootElapsedTimeCard(comp, 0)
        comp.q(true)
        comp.q(true)
        comp.q(true)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = ke4(status, changed, 4.toByte())
    }
}

fun RebootStepRow(step: TaskStep, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(1923843901)
    val dirty = (if (comp.f(step)) 4 else 2) or changed
    if (comp.V(dirty and 1, (dirty and 3) != 2)) {
        val base = zn3.b
        val rowModifier = yb.J(tp5.e(base, 1.0f), 16.0f, 4.0f)
        val vertical = ow0.q
        val rowPolicy = x25.a(iq2.a, vertical, comp, 48)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, rowModifier)
        comp.i0()
        if (comp.S) {
            comp.k(m33.W)
        } else {
            comp.r0()
        }
        he4.D(comp, rm1.k, rowPolicy)
        he4.D(comp, rm1.j, localMap)
        he4.D(comp, rm1.l, compositeKey)
        he4.y(comp)
        he4.D(comp, rm1.i, materialized)
        // isDone is tested before isInProgress, so a step with both set shows the check icon.
        if (step.isDone) {
            comp.e0(-1378222287)
            ej2.b(
                se0.y(R.drawable.ic_check_circle, 0, comp), null, tp5.n(base, 24.0f), if0.c(4282687559L), comp,
                3512, 0
            )
            comp.q(false)
        } else if (step.isInProgress) {
            comp.e0(225061437)
            val indicatorModifier = tp5.n(base, 24.0f)
            val colorsLocal = sf0.a
            val primary = (comp.j(colorsLocal) as qf0).a
            if0.c(4280000075L)
            if0.c(4294092301L)
            if0.c(4288323750L)
            if0.c(2566914048L)
            mn4.a(indicatorModifier, primary, 2.0f, (comp.j(colorsLocal) as qf0).r, 0, 0.0f, comp, 390, 48)
            comp.q(false)
        } else {
            comp.e0(-1378205046)
            val indicatorModifier = tp5.n(base, 24.0f)
            val borderColor = (comp.j(sf0.a) as qf0).B
            val circle = p25.a
            b30.a(yn4.r(yb.i(indicatorModifier, 2.0f, borderColor, circle), ef0.h, circle), comp, 0)
            comp.q(false)
        }
        gg4.g(comp, tp5.r(base, 16.0f))
        val label = step.label
        val style = (comp.j(mr6.a) as ir6).j
        ph6.b(
            label, null, (comp.j(sf0.a) as qf0).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, comp,
            0, 0, 65530
        )
        comp.q(true)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = mn3(step, changed, 8.toByte())
    }
}

fun RebootElapsedTimeCard(composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(649907921)
    if (comp.V(changed and 1, changed != 0)) {
        var elapsedSlot = comp.Q()
        val empty = yj0.a
        if (elapsedSlot === empty) {
            elapsedSlot = va4(0L)
            comp.o0(elapsedSlot)
        }
        val elapsed = elapsedSlot as va4
        // The start time is taken on first composition and kept in a slot, so recomposition does
        // not reset the elapsed count.
        var startSlot = comp.Q()
        if (startSlot === empty) {
            startSlot = System.currentTimeMillis()
            comp.o0(startSlot)
        }
        val startMillis = (startSlot as Number).toLong()
        var tickerSlot = comp.Q()
        if (tickerSlot === empty) {
            val ticker = rg(startMillis, elapsed, null, 2.toByte())
            comp.o0(ticker)
            tickerSlot = ticker
        }
        // Keyed on the constant jt6.a, so the ticker is launched once and not restarted on
        // recomposition.
        wm1.d(comp, tickerSlot as f82, jt6.a)
        m96.a(
            yb.K(tp5.e(zn3.b, 1.0f), 8.0f, 0.0f, 2), p25.b(12.0f), (comp.j(sf0.a) as qf0).r, 0L, 0.0f, 0.0f, null,
            io2.A(-299008362, mn3(9.toByte(), elapsed), comp), comp, 12582918, 120
        )
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = kv3(29.toByte(), changed)
    }
}

/**
 * The third value can be true only while isActive is false. For example, (label, false, true)
 * gives (label, false, true), and (label, true, true) gives (label, true, false).
 */
fun createStepState(status: String, isActive: Boolean, isCompleted: Boolean): TaskStep =
    TaskStep(status, isActive, !isActive && isCompleted)

fun AuthenticationScreen(
    state: yu5,
    onSuccess: p72,
    onFailure: p72,
    onCancel: p72,
    modifier: co3,
    composer: zj0,
    changed: Int
) {
    val comp = composer as a92
    comp.g0(-217698050)
    val dirty = changed or (if (comp.h(state)) 4 else 2) or (if (comp.h(onSuccess)) 32 else 16) or
        (if (comp.h(onFailure)) 256 else 128) or (if (comp.h(onCancel)) 2048 else 1024) or 0x6000
    val currentModifier: co3
    if (comp.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        val darkTheme = xe0.O(comp)
        var flagSlot = comp.Q()
        val empty = yj0.a
        if (flagSlot === empty) {
            flagSlot = he4.x(false)
            comp.o0(flagSlot)
        }
        val flag = flagSlot as fs3
        var resultSlot = comp.Q()
        if (resultSlot === empty) {
            resultSlot = he4.x(null)
            comp.o0(resultSlot)
        }
        val result = resultSlot as fs3
        // The load effect restarts only when state's group reads as changed or h reports state.
        val stateChanged = (dirty and 0xe) == 4 || comp.h(state)
        var loadSlot = comp.Q()
        if (stateChanged || loadSlot === empty) {
            loadSlot = wi5(state, result, null, 6.toByte())
            comp.o0(loadSlot)
        }
        wm1.d(comp, loadSlot as f82, jt6.a)
        val flagValue = flag.value as Boolean
        val resultValue = result.value as tu5?
        val callbacksChanged = ((dirty and 0x1c00) == 2048) or
            (((dirty and 0x70) == 32) or ((dirty and 0x380) == 256))
        var handleSlot = comp.Q()
        // The result handler runs keyed on the flag and result values below, and is rebuilt when
        // onSuccess, onFailure or onCancel change.
        if (callbacksChanged || handleSlot === empty) {
            val handler = r30(onSuccess, onFailure, onCancel, flag, result, null, 2.toByte())
            comp.o0(handler)
            handleSlot = handler
        }
        wm1.e(flagValue, resultValue, handleSlot as f82, comp)
        val boxModifier = yn4.r(tp5.c, AssistThemeAccessor.getColors(comp, 6).surfaceBackground, ak3.t)
        val measurePolicy = b30.c(ow0.k, false)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, boxModifier)
        comp.i0()
        if (comp.S) {
            comp.k(m33.W)
        } else {
            comp.r0()
        }
        he4.D(comp, rm1.k, measurePolicy)
        he4.D(comp, rm1.j, localMap)
        he4.D(comp, rm1.l, compositeKey)
        he4.y(comp)
        he4.D(comp, rm1.i, materialized)
        var toggleSlot = comp.Q()
        if (toggleSlot === empty) {
            toggleSlot = i83(flag, 28.toByte())
            comp.o0(toggleSlot)
        }
        ak3.h(darkTheme, toggleSlot as p72, comp, 48)
        comp.q(true)
        currentModifier = zn3.b
    } else {
        comp.Y()
        currentModifier = modifier
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = qq(state, onSuccess, onFailure, onCancel, currentModifier, changed, 11.toByte())
    }
}

suspend fun gr5.showFailureSnackbar(message: String): Any? =
    showSnackbar(ph4.o("\u2717\u200b", message), null, false, br5.Short)

/**
 * Unlike the other variants, this one uses the long duration and the "Report" action label.
 */
suspend fun gr5.showWarningSnackbar(message: String): Any? =
    showSnackbar(ph4.o("\u26a0\u200b", message), "Report", false, br5.Long)

/**
 * Unlike the other variants, this one joins its prefix with plain string concatenation instead of
 * ph4.o.
 */
suspend fun gr5.showInfoSnackbar(message: String): Any? =
    showSnackbar("\u2139\u200b" + message, null, false, br5.Short)

suspend fun gr5.showSuccessSnackbar(message: String): Any? =
    showSnackbar(ph4.o("\u2713\u200b", message), null, false, br5.Short)
