/*
 * Builds five support screens by driving a Compose composer directly. These are a no-permission
 * notice, a connection-closed card, a no-network notice, an authentication screen, and a
 * remote-support screen that switches between that card (with a sign-out dialog) and the product
 * scaffold. Each function packs its arguments' change state into a dirty bitmask and runs its body
 * only when V's call allows; otherwise it calls Y. It caches objects in slots compared with
 * Composer.Empty and ends by storing, in the d field of u()'s result, an object holding its
 * arguments and the caller's changed value.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.TypedArray
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size

/*
 * Members of SupportUiUtils.kt that nothing in the tree calls (composable singletons of lost
 * lambda classes, screens with no caller): kept here, lines unchanged, out of the build.
 */
val loadingLambda: fi0 = fi0(false, 210148896, pg0(5.toByte()))
/**
 * Like the value above, each pairs false and an int key with an object picked by class and byte
 * tag. No two of these values share a key or a class-and-tag pair.
 */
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
 * Draws a column on the theme's surfaceBackground, passed through yb.I with 20. The column is
 * bottom-arranged and centred horizontally, and holds the session_rejected.json animation at 300
 * dp above the no-permission string.
 */
fun NoPermissionContent(modifier: co3, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(1918689319)
    // Only the modifier is compared: f true puts 4 (binary 10) in the 3-bit field above bit 0, and
    // false puts 2 (binary 01). The caller's changed bits are then OR'd in.
    val dirty = (if (comp.f(modifier)) 4 else 2) or changed
    // With changed = 0 and f false, dirty is 2, so dirty and 3 is 2 and the second argument is
    // false. A 4 from f, or bit 0 set in changed, makes it true.
    if (comp.V(dirty and 1, (dirty and 3) != 2)) {
        val colors = AssistThemeAccessor.getColors(comp, 6)
        val composition = xe4.L(ig3("session_rejected.json"), comp, 6)
        // The composition value is cast to a nullable zf3, so both rememberAnimationState and
        // kf0.l are handed null whenever the composition has no value.
        val progress = rememberAnimationState(composition.value as zf3?, comp, 958)
        val columnModifier = yb.I(yn4.r(modifier, colors.surfaceBackground, RectangleShape), 20.0f)
        val horizontal = Alignment.CenterHorizontally
        val measurePolicy = cg0.a(Arrangement.Bottom, horizontal, comp, 54)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, columnModifier)
        // i0 opens the column node, and S chooses between k with UiLayoutNode.factory and r0. The
        // setters then write measure policy, local map and composite key, call
        // registerEmptyObserver, and write the materialized modifier, in that order.
        comp.i0()
        if (comp.S) {
            comp.k(UiLayoutNode.factory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.k, measurePolicy)
        ComposeUiHelpers.setComposerValue(comp, rm1.j, localMap)
        ComposeUiHelpers.setComposerValue(comp, rm1.l, compositeKey)
        ComposeUiHelpers.registerEmptyObserver(comp)
        ComposeUiHelpers.setComposerValue(comp, rm1.i, materialized)
        val animation = composition.value as zf3?
        val progressChanged = comp.f(progress)
        // The su0 progress object is rebuilt and stored with o0 when f(progress) is true or the
        // slot is still Composer.Empty. A changed progress object is therefore never paired with
        // an old su0.
        var progressSlot = comp.Q()
        if (progressChanged || progressSlot === Composer.Empty) {
            progressSlot = su0(progress, 0.toByte())
            comp.o0(progressSlot)
        }
        kf0.l(
            animation, progressSlot as p72, Modifier.size(300.0f.dp), false, false, false, false, 0, false, null, null,
            false, false, null, 0, false, comp, 384, 0, 131064
        )
        val text = ComposeUpdater.stringResource(comp, R.string.dashboard_rs_no_permission)
        val style = (comp.j(mr6.a) as ir6).j
        ph6.d(
            text, null, colors.onBackground, 0L, null, null, 0L, pd6(3), 0L, 0, false, 0, 0, style, comp,
            0, 0, 130042
        )
        // q(true) pairs with the i0 above; the other branch calls Y and opens no node.
        comp.q(true)
    } else {
        comp.Y()
    }
    // A non-null u() result gets tu0 in d, holding modifier and the caller's changed value rather
    // than dirty.
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = tu0(modifier, changed, 0.toByte())
    }
}

/**
 * Collects viewModel.uiState and shows snackbarMessage through a snackbar host kept in a slot. It
 * also keeps one xu0 object that receives nearly every callback. Then it either shows
 * ConnectionClosedContent plus an optional sign-out dialog when isSessionEnded is true, or calls
 * iq2.a with the state's title and a body built from viewModel and uiState.
 */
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
    // Argument i fills the 3-bit field starting at bit 3i+1. h or f true puts binary 10 there (4,
    // 32, 256, …) and false puts 01 (2, 16, 128, …). The ten fields of dirty cover viewModel
    // through onOpenHelp, OR'd with the caller's changed.
    val dirty = changed or (if (comp.h(viewModel)) 4 else 2) or (if (comp.h(onDestinationSelected)) 32 else 16) or
        (if (comp.h(onJoinSession)) 256 else 128) or (if (comp.h(onSessionEnded)) 2048 else 1024) or
        (if (comp.h(onSessionRejected)) 16384 else 8192) or (if (comp.h(onShowDialog)) 131072 else 65536) or
        (if (comp.h(onShowError)) 1048576 else 524288) or (if (comp.h(onOpenSettings)) 8388608 else 4194304) or
        (if (comp.h(onOpenProfile)) 67108864 else 33554432) or (if (comp.h(onOpenHelp)) 536870912 else 268435456)
    // dirty1 holds the next ten arguments the same way. onSnackbarShown and modifier are not
    // compared but fixed to 3: 0x6000000 is 3 shl 25 and 0x30000000 is 3 shl 28. Bit 0 of dirty1
    // is never set.
    val dirty1 = 0x6000000 or (if (comp.h(onProfileClick)) 4 else 2) or (if (comp.h(onRetryConnection)) 32 else 16) or
        (if (comp.h(onRequestPermission)) 256 else 128) or (if (comp.h(onReconnect)) 2048 else 1024) or
        (if (comp.h(onCloseSession)) 16384 else 8192) or (if (comp.h(onOpenNotifications)) 131072 else 65536) or
        (if (comp.h(onNavigateWithArgs)) 1048576 else 524288) or (if (comp.f(snackbarMessage)) 8388608 else 4194304) or
        0x30000000
    val currentModifier: co3
    // 0x12492493 keeps bit 0 and the low bit of every field, and 306783378 is 0x12492492: every
    // low bit set and bit 0 clear. The second argument is false only when every field in both
    // words has its low bit set (01 or the fixed 3s) and bit 0 of dirty is clear. Any argument
    // whose check returned true makes it true.
    if (comp.V(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378)) {
        val uiState = xd0.j(viewModel.uiState, comp)
        val hostSlot = comp.Q()
        val empty = Composer.Empty
        // The snackbar host state is created only when the slot is Composer.Empty. After that it
        // is kept whatever the arguments do.
        val snackbarHostState = (if (hostSlot === empty) ComposeSteps.storeNewSnackbarHostState(comp) else hostSlot) as gr5
        // True only when the snackbarMessage field reads 10 (8388608 is 2 shl 22), which happens
        // only when f(snackbarMessage) returned true, since changed is not OR'd into dirty1.
        val messageChanged = (dirty1 and 0x1c00000) == 8388608
        var messageSlot = comp.Q()
        if (messageChanged || messageSlot === empty) {
            // x captures the message, the host state and onSnackbarShown with tag 8. It is rebuilt
            // only on a message change, so a new onSnackbarShown alone does not replace it.
            messageSlot = x(snackbarMessage, snackbarHostState, onSnackbarShown, null, 8.toByte())
            comp.o0(messageSlot)
        }
        wm1.d(comp, messageSlot as f82, snackbarMessage)
        val viewModelBits = dirty and 0xe
        // Kotlin's Boolean or does not short-circuit, so every term is evaluated, including a
        // second h(viewModel) when the viewModel field is not 4. The terms cover all fifteen
        // arguments xu0 captures except snackbarHostState, which stays the same object from its
        // slot.
        val handlersChanged = ((dirty and 0x380) == 256) or (viewModelBits == 4 || comp.h(viewModel)) or
            ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384) or ((dirty and 0x70000) == 131072) or
            ((dirty1 and 0x1c00) == 2048) or ((dirty1 and 0xe000) == 16384) or ((dirty1 and 0x380000) == 1048576) or
            ((dirty and 0x1c00000) == 8388608) or ((dirty and 0x380000) == 1048576) or
            ((0xe000000 and dirty) == 67108864) or ((0x70000000 and dirty) == 536870912) or
            ((dirty1 and 0xe) == 4) or ((dirty1 and 0x380) == 256) or ((dirty1 and 0x70000) == 131072)
        var eventsSlot = comp.Q()
        // The collector is stored with o0 before it is assigned to eventsSlot, and wm1.d then
        // receives it with Unit as its last argument.
        if (handlersChanged || eventsSlot === empty) {
            val collector = xu0(
                viewModel, onJoinSession, onSessionEnded, onSessionRejected, onShowDialog, onReconnect,
                onCloseSession, onNavigateWithArgs, onOpenSettings, onShowError, onOpenProfile, onOpenHelp,
                onProfileClick, onRequestPermission, snackbarHostState, onOpenNotifications, null
            )
            comp.o0(collector)
            eventsSlot = collector
        }
        wm1.d(comp, eventsSlot as f82, Unit)
        // uiState.value is read again at each use, so isSessionEnded, sessionEndedMessage and
        // title each come from the value current at that read.
        val sessionEnded = (uiState.value as RemoteSupportUiState).isSessionEnded
        val base = modifier
        // The ended branch runs inside e0 group -298452658. The other path opens and at once
        // closes e0 group -297349430, so each path balances its own q(false).
        if (sessionEnded) {
            comp.e0(-298452658)
            var dialogSlot = comp.Q()
            if (dialogSlot === empty) {
                // showSignOutDialog starts false in a slot made once. wf with tag 5 over it is
                // also built once and passed as the sign-out request argument.
                dialogSlot = mutableStateOf(false)
                comp.o0(dialogSlot)
            }
            val showSignOutDialog = dialogSlot as fs3
            val endedMessage = (uiState.value as RemoteSupportUiState).sessionEndedMessage
            var requestSlot = comp.Q()
            if (requestSlot === empty) {
                requestSlot = wf(showSignOutDialog, 5.toByte())
                comp.o0(requestSlot)
            }
            // The changed word reuses this function's fields. dirty1 and 0x70 (onRetryConnection)
            // lands in the onPrimaryAction field, and 0x180 fixes onSignOutRequest to 3. (dirty1
            // shr 3) and 0x1c00 moves the onCloseSession field (0xe000) to onSecondaryAction. The
            // message and modifier fields stay 0, so ConnectionClosedContent checks them itself.
            ConnectionClosedContent(
                endedMessage, onRetryConnection, requestSlot as p72, onCloseSession, Modifier.fillMaxSize(), comp,
                (dirty1 and 0x70) or 0x180 or ((dirty1 shr 3) and 0x1c00)
            )
            // The dialog is built only while showSignOutDialog is true; the false case still opens
            // and closes its own empty e0 group.
            if (showSignOutDialog.value as Boolean) {
                comp.e0(-298081712)
                val title = ComposeUpdater.stringResource(comp, R.string.profile_sign_out_dialog_title)
                val message = ComposeUpdater.stringResource(comp, R.string.profile_sign_out_dialog_message)
                val confirmText = ComposeUpdater.stringResource(comp, R.string.common_sign_out)
                val cancelText = ComposeUpdater.stringResource(comp, R.string.common_cancel)
                // Only the confirm object depends on viewModel, so only it is rebuilt when the
                // viewModel field reads 4 or h(viewModel) is true. Cancel and dismiss (wf tags 6
                // and 7) are built once.
                val viewModelChanged = viewModelBits == 4 || comp.h(viewModel)
                var confirmSlot = comp.Q()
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
            // This q(false) closes the ended-branch group. The branch then stores uu0 with tag 0
            // and returns, so the scaffold and the tag-1 store below never run in the same call.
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
        // The snackbar host and the body are wrapped under fixed keys. The body captures viewModel
        // and the uiState holder itself, not a copy of its current value.
        val snackbarHost = UiHelpers.rememberComposableLambda(-1422218856, do0(snackbarHostState, 1.toByte()), comp)
        val background = AssistThemeAccessor.getColors(comp, 6).surfaceBackground
        val body = UiHelpers.rememberComposableLambda(1321545651, vu0(viewModel, uiState, 0.toByte()), comp)
        // The changed word passes the onDestinationSelected field (dirty and 0x70) through in
        // place. It moves onProfileClick from dirty1 bits 1–3 to bits 10–12 with shl 9. 0x30c00186
        // puts 3 in fields 0, 2, 7 and 9, the positions of ProductType, base, snackbarHost and
        // body.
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
    // base is the modifier argument itself, so the tag-1 uu0 gets the same modifier whether the
    // body ran or Y was called; a null u() result skips the store.
    val restartScope = comp.u() ?: return
    restartScope.d = uu0(
        viewModel, onDestinationSelected, onJoinSession, onSessionEnded, onSessionRejected, onShowDialog,
        onShowError, onOpenSettings, onOpenProfile, onOpenHelp, onProfileClick, onRetryConnection,
        onRequestPermission, onReconnect, onCloseSession, onOpenNotifications, onNavigateWithArgs,
        snackbarMessage, onSnackbarShown, currentModifier, changed, 1.toByte()
    )
}

/**
 * Fills the screen with colour p of the qf0 read through sf0.a and centres a bottom-arranged
 * column in it. The column holds the no_network raw animation at 300 dp, offset by ak3.t with 0
 * and −70, above message in bold with size bf4.z(18). The changed argument comes first here,
 * unlike the other screens.
 */
fun NoNetworkContent(changed: Int, composer: zj0, modifier: co3, message: String) {
    val comp = composer as a92
    comp.g0(450929137)
    // 6 fixes the first field to 3, so only message is compared: f true gives 32, false gives 16.
    // With changed = 0 and f false, dirty is 22, and 22 and 0x13 is 18, so V's second argument is
    // false. With f true, dirty is 38, and 38 and 0x13 is 2.
    val dirty = changed or 6 or (if (comp.f(message)) 32 else 16)
    val currentModifier: co3
    if (comp.V(dirty and 1, (dirty and 0x13) != 18)) {
        val composition = xe4.L(jg3(R.raw.no_network), comp, 0)
        val fillMaxSize = Modifier.fillMaxSize()
        val colorsLocal = sf0.a
        val boxModifier = yn4.r(fillMaxSize, (comp.j(colorsLocal) as qf0).p, RectangleShape)
        val boxPolicy = b30.c(Alignment.Center, false)
        val boxKey = comp.T.hashCode()
        val boxLocals = comp.l()
        val boxMaterialized = ge0.U(comp, boxModifier)
        comp.i0()
        val inserting = comp.S
        val nodeFactory = UiLayoutNode.factory
        if (inserting) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        val setMeasurePolicy = rm1.k
        ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, boxPolicy)
        val setLocals = rm1.j
        ComposeUiHelpers.setComposerValue(comp, setLocals, boxLocals)
        val setCompositeKey = rm1.l
        ComposeUiHelpers.setComposerValue(comp, setCompositeKey, boxKey)
        ComposeUiHelpers.registerEmptyObserver(comp)
        val setModifier = rm1.i
        ComposeUiHelpers.setComposerValue(comp, setModifier, boxMaterialized)
        val horizontal = Alignment.CenterHorizontally
        val columnPolicy = cg0.a(Arrangement.Bottom, horizontal, comp, 54)
        val columnKey = comp.T.hashCode()
        val columnLocals = comp.l()
        val base = Modifier
        val columnMaterialized = ge0.U(comp, base)
        // The column reuses the box's node factory and rm1 setters. Its composite key goes through
        // ComposeSteps.updateCompositeKeyHash instead of setComposerValue followed by
        // registerEmptyObserver.
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, columnPolicy)
        ComposeUiHelpers.setComposerValue(comp, setLocals, columnLocals)
        ComposeSteps.updateCompositeKeyHash(columnKey, comp, setCompositeKey, comp)
        ComposeUiHelpers.setComposerValue(comp, setModifier, columnMaterialized)
        kf0.m(composition.value as zf3?, ak3.t(base.size(300.0f.dp), 0.0f, -70.0f), comp, 1572912)
        val textColor = (comp.j(colorsLocal) as qf0).o
        val fontSize = bf4.z(18)
        val fontWeight = FontWeight.Bold
        // ((dirty shr 3) and 0xe) moves the message field from bits 4–6 down to bits 1–3, the slot
        // of ph6.b's first argument.
        ph6.b(
            message, yb.M(base, 0.0f, 0.0f, 0.0f, 48.0f, 7), textColor, fontSize, fontWeight, null, 0L, pd6(3), 0L,
            0, false, 0, 0, null, comp, ((dirty shr 3) and 0xe) or 0x30c30, 0, 130512
        )
        // The two q(true) calls close the column first and then the box that contains it.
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

/**
 * Keeps a Boolean flag starting false and a nullable result, each in a slot made once. wi5 gets
 * state and result; r30 gets the three callbacks plus flag and result. A full-size centred box on
 * surfaceBackground shows ak3.h with the xe0.O value and a MutableStateAction over flag.
 */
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
    // 0x6000 puts 3 in the modifier field (bits 13–15), so modifier is never compared. Mask 0x2493
    // against 9362 (0x2492) then tests bit 0 and the low bits of the other four fields.
    val dirty = changed or (if (comp.h(state)) 4 else 2) or (if (comp.h(onSuccess)) 32 else 16) or
        (if (comp.h(onFailure)) 256 else 128) or (if (comp.h(onCancel)) 2048 else 1024) or 0x6000
    val currentModifier: co3
    if (comp.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        val darkTheme = xe0.O(comp)
        var flagSlot = comp.Q()
        val empty = Composer.Empty
        if (flagSlot === empty) {
            flagSlot = mutableStateOf(false)
            comp.o0(flagSlot)
        }
        val flag = flagSlot as fs3
        var resultSlot = comp.Q()
        if (resultSlot === empty) {
            resultSlot = mutableStateOf(null)
            comp.o0(resultSlot)
        }
        val result = resultSlot as fs3
        // wi5 is rebuilt when the state field reads 4, or when a repeated h(state) is true, and
        // stored with o0 before wm1.d receives it with Unit.
        val stateChanged = (dirty and 0xe) == 4 || comp.h(state)
        var loadSlot = comp.Q()
        if (stateChanged || loadSlot === empty) {
            loadSlot = wi5(state, result, null, 6.toByte())
            comp.o0(loadSlot)
        }
        wm1.d(comp, loadSlot as f82, Unit)
        val flagValue = flag.value as Boolean
        val resultValue = result.value as tu5?
        val callbacksChanged = ((dirty and 0x1c00) == 2048) or
            (((dirty and 0x70) == 32) or ((dirty and 0x380) == 256))
        var handleSlot = comp.Q()
        if (callbacksChanged || handleSlot === empty) {
            val handler = r30(onSuccess, onFailure, onCancel, flag, result, null, 2.toByte())
            comp.o0(handler)
            handleSlot = handler
        }
        // wm1.e receives the flag and result values read just above, then the handler.
        wm1.e(flagValue, resultValue, handleSlot as f82, comp)
        val boxModifier = yn4.r(Modifier.fillMaxSize(), AssistThemeAccessor.getColors(comp, 6).surfaceBackground, RectangleShape)
        val measurePolicy = b30.c(Alignment.Center, false)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, boxModifier)
        comp.i0()
        if (comp.S) {
            comp.k(UiLayoutNode.factory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.k, measurePolicy)
        ComposeUiHelpers.setComposerValue(comp, rm1.j, localMap)
        ComposeUiHelpers.setComposerValue(comp, rm1.l, compositeKey)
        ComposeUiHelpers.registerEmptyObserver(comp)
        ComposeUiHelpers.setComposerValue(comp, rm1.i, materialized)
        // The toggle depends only on flag, which is the same state object on every run, so one
        // instance is built once and reused.
        var toggleSlot = comp.Q()
        if (toggleSlot === empty) {
            toggleSlot = MutableStateAction(flag, 28.toByte())
            comp.o0(toggleSlot)
        }
        ak3.h(darkTheme, toggleSlot as p72, comp, 48)
        comp.q(true)
        currentModifier = Modifier
    } else {
        comp.Y()
        currentModifier = modifier
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = qq(state, onSuccess, onFailure, onCancel, currentModifier, changed, 11.toByte())
    }
}

/**
 * Draws a box through yn4.r with primaryAccent, then systemBarsPadding and yb.I with 16. Inside,
 * zv7.f gets a full-size card with 20 dp rounded corners, dh7.l of colors.surface, and content
 * from wu0. That content captures message, colors, both actions, the sign-out request, and the
 * connection_closed.json composition and its progress.
 */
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
    // A field is checked with f or h only when changed leaves it 0; fields set by the caller are
    // taken as they come. For example, changed 0x180 from RemoteSupportScreen keeps
    // onSignOutRequest at 3, and h(onSignOutRequest) is never called.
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
    // Mask 0x2493 against 9362 tests bit 0 and the low bit of the five fields, so a field passed
    // in as 3 counts like one that compared equal.
    if (comp.V(dirty and 1, (dirty and 0x2493) != 9362)) {
        val colors = AssistThemeAccessor.getColors(comp, 6)
        val composition = xe4.L(ig3("connection_closed.json"), comp, 6)
        val progress = rememberAnimationState(composition.value as zf3?, comp, 958)
        val containerModifier = yb.I(ComposePieces.then(yn4.r(modifier, colors.primaryAccent, RectangleShape), ComposePieces.systemBarsPadding), 16.0f)
        val measurePolicy = b30.c(Alignment.Center, false)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, containerModifier)
        comp.i0()
        if (comp.S) {
            comp.k(UiLayoutNode.factory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.k, measurePolicy)
        ComposeUiHelpers.setComposerValue(comp, rm1.j, localMap)
        ComposeUiHelpers.setComposerValue(comp, rm1.l, compositeKey)
        ComposeUiHelpers.registerEmptyObserver(comp)
        ComposeUiHelpers.setComposerValue(comp, rm1.i, materialized)
        zv7.f(
            Modifier.fillMaxSize(), RoundedCornerShape(20.0f.dp), dh7.l(colors.surface, comp), null,
            UiHelpers.rememberComposableLambda(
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
        // Both paths store the modifier argument as given in di0, together with the caller's
        // changed value.
        restartScope.d = di0(message, onPrimaryAction, onSignOutRequest, onSecondaryAction, modifier, changed, 1.toByte())
    }
}
