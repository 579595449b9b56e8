/*
 * Three Compose function bodies written directly against the composer: a rounded search row with a
 * hint and a text field, a scaffolded screen fed by a view model's state, paging flow and effects,
 * and a top bar that takes a TopBarService from the current Koin scope. Each one casts its
 * composer to a92 and packs a change bit pair for each parameter into dirty words. It runs its
 * body only when the masked test on those words passes, and otherwise takes the else path. It
 * rebuilds remembered values only when their key bits say so or their slot holds Composer.Empty.
 * At the end it hands the restart scope a g41, bc1 or j61 object that calls the same function
 * again with the original arguments.
 */
@file:JvmName("AssistUtilsKtUnusedMembers")

package unnamed

import androidx.compose.foundation.text.KeyboardActions as k03

import androidx.compose.foundation.text.KeyboardOptions as m03
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle as qi6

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

import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor

import java.io.File
import java.io.Serializable
import java.util.Arrays

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope

import unnamed.KoinScopes as KoinApplicationKt
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height

/*
 * Composables of AssistUtilsKt.kt that nothing in the tree calls (department search field,
 * unattended-access screen, app top bar): kept here, lines unchanged, out of the build.
 */
fun DepartmentSearchField(
    query: String,
    enabled: Boolean,
    onQueryChange: r72,
    onSearch: p72,
    composer: zj0,
    changed: Int,
) {
    val composerImpl = composer as a92
    composerImpl.g0(1612118167)
    // Each parameter gets a three-bit slot: query in bits 1-3 (4 or 2), enabled in bits 4-6 (32 or
    // 16), onQueryChange in bits 7-9 (256 or 128) and onSearch in bits 10-12 (2048 or 1024). The
    // higher value is taken when the check on that argument returns true, and any bits already in
    // changed are kept as they are.
    val dirty = changed or (if (composerImpl.f(query)) 4 else 2) or (if (composerImpl.g(enabled)) 32 else 16) or
        (if (composerImpl.h(onQueryChange)) 256 else 128) or (if (composerImpl.h(onSearch)) 2048 else 1024)
    // 0x493 picks out bit 0 plus the lower value of each slot (1+2+16+128+1024). The second
    // argument is false only for exactly 1170, which means all four lower values are set and bit 0
    // is clear. Bit 0 from changed, or one slot holding its higher value (query at 4 gives 1168),
    // makes it true.
    if (composerImpl.V(dirty and 1, (dirty and 0x493) != 1170)) {
        val colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6)
        // When as6.a holds for the surface color and ef0.d, a fixed color built by if0.c is used
        // instead; otherwise the surface color itself is the background.
        val background = if (as6.a(colors.getSurface_0d7_KjU(), ef0.d)) if0.c(4294638330L) else colors.getSurface_0d7_KjU()
        val companion = Modifier
        // A height of 56 with a corner radius of 28, half the height, gives fully rounded ends.
        // After the clip, yn4.r takes the chosen background with RectangleShape, and yb.K then
        // takes 20, 0 and 2.
        val rowModifier = yb.K(
            yn4.r(companion.fillMaxWidth(1.0f).height(56.0f.dp).clip(RoundedCornerShape(28.0f.dp)), background, RectangleShape),
            20.0f, 0.0f, 2
        )
        val verticalAlignment = Alignment.CenterVertically
        val rowPolicy = x25.a(fp(10.0f, true, gs1(12.toByte())), verticalAlignment, composerImpl, 54)
        val rowHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.l()
        val rowMaterialized = ge0.U(composerImpl, rowModifier)
        composerImpl.i0()
        // One node factory and, below, one set of four rm1 setters serve both the row and the box
        // nested inside it.
        val nodeConstructor = UiLayoutNode.factory
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.r0()
        }
        val setMeasurePolicy = rm1.k
        // For the row, the policy, locals, hash, observer and materialized modifier are written in
        // this order. The box below repeats the order without the observer, and its hash goes
        // through ComposeSteps.updateCompositeKeyHash.
        ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, rowPolicy)
        val setLocals = rm1.j
        ComposeUiHelpers.setComposerValue(composerImpl, setLocals, rowLocals)
        val setHash = rm1.l
        ComposeUiHelpers.setComposerValue(composerImpl, setHash, rowHash)
        ComposeUiHelpers.registerEmptyObserver(composerImpl)
        val setModifier = rm1.i
        ComposeUiHelpers.setComposerValue(composerImpl, setModifier, rowMaterialized)
        // The ic_group_search drawable, tinted with onSurfaceVariant, is the row's first child,
        // ahead of the box that holds the text.
        ej2.b(
            se0.y(R.drawable.ic_group_search, 0, composerImpl), null, companion,
            colors.getOnSurfaceVariant_0d7_KjU(), composerImpl, 440, 0
        )
        val boxModifier = companion.fillMaxWidth(1.0f)
        // TopStart alignment puts the hint and the text field at the same origin. The hint is
        // emitted first, so the field follows it.
        val boxPolicy = b30.c(Alignment.TopStart, false)
        val boxHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.l()
        val boxMaterialized = ge0.U(composerImpl, boxModifier)
        composerImpl.i0()
        if (composerImpl.S) {
            composerImpl.k(nodeConstructor)
        } else {
            composerImpl.r0()
        }
        ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, boxPolicy)
        ComposeUiHelpers.setComposerValue(composerImpl, setLocals, boxLocals)
        ComposeSteps.updateCompositeKeyHash(boxHash, composerImpl, setHash, composerImpl)
        ComposeUiHelpers.setComposerValue(composerImpl, setModifier, boxMaterialized)
        // The hint is shown only while the query is empty. For example, "" shows it, while "a"
        // takes the other branch, which opens and closes its own key with nothing inside.
        if (query.length == 0) {
            composerImpl.e0(-792302615)
            val hint = ComposeUpdater.stringResource(composerImpl, R.string.profile_dept_search_hint)
            val hintStyle = (composerImpl.j(mr6.a) as ir6).j
            ph6.d(
                hint, null, (composerImpl.j(sf0.a) as qf0).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                hintStyle, composerImpl, 0, 0, 131066
            )
            composerImpl.q(false)
        } else {
            composerImpl.e0(-792061931)
            composerImpl.q(false)
        }
        // The style takes the ph6.a base and applies onBackground color, 16 and 24 from bf4.z and
        // 0.5 spacing from bf4.y on top of it.
        val baseStyle = composerImpl.j(ph6.a) as qi6
        val onBackground = colors.getOnBackground_0d7_KjU()
        val fontSize = bf4.z(16)
        val lineHeight = bf4.z(24)
        val letterSpacing = bf4.y(0.5)
        val textStyle = baseStyle.d(qi6(onBackground, fontSize, null, null, letterSpacing, 0, lineHeight, 16646012))
        val keyboardOptions = m03(null, 0, 3, null, 119)
        // 0x1c00 is the onSearch slot, and it equals 2048 only when that slot holds its higher
        // value alone. Only then, or when the slot holds Composer.Empty, is a new ml wrapper built
        // and stored, so one onSearch keeps one wrapper across recompositions.
        val onSearchChanged = (dirty and 0x1c00) == 2048
        var rememberedAction = composerImpl.Q()
        if (onSearchChanged || rememberedAction === Composer.Empty) {
            rememberedAction = ml(onSearch, 4.toByte())
            composerImpl.o0(rememberedAction)
        }
        // The stored wrapper, cast to r72, is what KeyboardActions receives, so the keyboard
        // action object changes only when onSearch does.
        val keyboardActions = k03(rememberedAction as r72, null, 47)
        val cursorBrush = solidColor(colors.getPrimary_0d7_KjU())
        // The flags move the slots to dz.b's parameter order. query stays in slot 0. onQueryChange
        // moves from bits 7-9 to bits 4-6 by a shift right of 3 (256 becomes 32). enabled moves
        // from bits 4-6 to bits 10-12 by a shift left of 6 (32 becomes 2048), matching its fourth
        // position.
        dz.b(
            query, onQueryChange, companion.fillMaxWidth(1.0f), enabled, false, textStyle, keyboardOptions, keyboardActions,
            true, 0, 0, null, null, null, cursorBrush, null, composerImpl,
            (dirty and 0xe) or 0x6180180 or ((dirty shr 3) and 0x70) or ((dirty shl 6) and 0x1c00), 0, 48656
        )
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.Y()
    }
    // The restart object receives the original changed value, not dirty. g41 sets bit 0 on it
    // before calling this function again.
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = g41(query, enabled, onQueryChange, onSearch, changed, 0.toByte())
    }
}

fun UnattendedAccessScreen(
    viewModel: UnattendedAccessViewModel,
    onScreenSelected: r72,
    onEffectMessage: r72,
    onDeviceAction: f82,
    onDeviceSelected: r72,
    onDeviceLongPressed: r72,
    onPrimaryEvent: p72,
    onSecondaryEvent: p72,
    onTertiaryEvent: p72,
    onQuaternaryEvent: p72,
    onQuinaryEvent: p72,
    onEffectRoute: r72,
    onContentAction: r72,
    onNavigationIconClick: p72,
    activityClass: Class<*>,
    selectedId: String?,
    modifier: co3?,
    composer: zj0,
    changed: Int,
) {
    val composerImpl = composer as a92
    composerImpl.g0(1030354584)
    // viewModel, onScreenSelected and onEffectMessage fill slots 0-2, and the four event callbacks
    // fill slots 6-9 (bits 19-30). The three device callbacks get no slot, so they play no part in
    // the skip test.
    val dirty = changed or (if (composerImpl.h(viewModel)) 4 else 2) or
        (if (composerImpl.h(onScreenSelected)) 32 else 16) or
        (if (composerImpl.h(onEffectMessage)) 256 else 128) or
        (if (composerImpl.h(onPrimaryEvent)) 1048576 else 524288) or
        (if (composerImpl.h(onSecondaryEvent)) 8388608 else 4194304) or
        (if (composerImpl.h(onTertiaryEvent)) 67108864 else 33554432) or
        (if (composerImpl.h(onQuaternaryEvent)) 536870912 else 268435456)
    // The second word starts at slot 0 with onQuinaryEvent and runs through selectedId in slot 5.
    // Slot 6, the modifier, is fixed at 0x180000, which includes its lower flag 0x80000.
    val dirty1 = (if (composerImpl.h(onQuinaryEvent)) 4 else 2) or
        (if (composerImpl.h(onEffectRoute)) 32 else 16) or
        (if (composerImpl.h(onContentAction)) 256 else 128) or
        (if (composerImpl.h(onNavigationIconClick)) 2048 else 1024) or
        (if (composerImpl.h(activityClass)) 16384 else 8192) or
        (if (composerImpl.f(selectedId)) 131072 else 65536) or 0x180000
    val currentModifier: co3?
    if (composerImpl.V(dirty and 1, (dirty and 0x12480093) != 306708626 || (dirty1 and 0x92493) != 599186)) {
        val uiState = xd0.j(viewModel.uiState(), composerImpl)
        val flow = viewModel.pagingFlow
        val flowChanged = composerImpl.f(flow)
        var rememberedItems = composerImpl.Q()
        val empty = Composer.Empty
        // A new r73 is built only when the paging flow object changes. The two t73 effects below
        // are keyed on kp1.e and that r73, so they are rebuilt together with it.
        if (flowChanged || rememberedItems === empty) {
            rememberedItems = r73(flow)
            composerImpl.o0(rememberedItems)
        }
        val items = rememberedItems as r73
        val effectContext = kp1.e
        val firstKeysChanged = composerImpl.h(effectContext) or composerImpl.h(items)
        var rememberedFirstEffect = composerImpl.Q()
        if (firstKeysChanged || rememberedFirstEffect === empty) {
            rememberedFirstEffect = t73(effectContext, items, null, 0.toByte())
            composerImpl.o0(rememberedFirstEffect)
        }
        wm1.d(composerImpl, rememberedFirstEffect as f82, items)
        val secondKeysChanged = composerImpl.h(effectContext) or composerImpl.h(items)
        var rememberedSecondEffect = composerImpl.Q()
        if (secondKeysChanged || rememberedSecondEffect === empty) {
            rememberedSecondEffect = t73(effectContext, items, null, 1.toByte())
            composerImpl.o0(rememberedSecondEffect)
        }
        wm1.d(composerImpl, rememberedSecondEffect as f82, items)
        val colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6)
        val context = composerImpl.j(zb.b) as Context
        val rememberedHostState = composerImpl.Q()
        // The host state is created through ComposeSteps only when the slot is empty. With no key
        // check it stays the same for the life of this call site.
        val hostState = (if (rememberedHostState === empty) ComposeSteps.storeNewSnackbarHostState(composerImpl) else rememberedHostState) as gr5
        // There is one key for each dc1 argument except hostState. For example, (dirty and 0x380)
        // == 256 tests onEffectMessage, 0x70000000 == 536870912 tests onQuaternaryEvent, and
        // dirty1's 0x70 == 32 tests onEffectRoute.
        val effectKeysChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4 || composerImpl.h(viewModel)) or
            ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608) or
            ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70000000) == 536870912) or
            ((dirty1 and 0xe) == 4) or composerImpl.h(activityClass) or composerImpl.h(context) or
            ((dirty1 and 0x70) == 32)
        var effect = composerImpl.Q()
        if (effectKeysChanged || effect === empty) {
            effect = dc1(
                viewModel, onEffectMessage, onPrimaryEvent, onSecondaryEvent, onTertiaryEvent, onQuaternaryEvent,
                onQuinaryEvent, activityClass, context, hostState, onEffectRoute, null
            )
            composerImpl.o0(effect)
        }
        wm1.d(composerImpl, effect as f82, Unit)
        val isDarkTheme = se0.H(composerImpl)
        val surfaceBackground = colors.getSurfaceBackground_0d7_KjU()
        // Each slot lambda has its own fixed integer key, and its captured values are passed in as
        // one object: tr, tb1, do0 or ub1.
        val navigationSlot = UiHelpers.rememberComposableLambda(-2130226054, tr(isDarkTheme, onNavigationIconClick, viewModel), composerImpl)
        val topBarSlot = UiHelpers.rememberComposableLambda(1410716953, tb1(viewModel, colors, 0.toByte()), composerImpl)
        val snackbarSlot = UiHelpers.rememberComposableLambda(656692664, do0(hostState, 4.toByte()), composerImpl)
        val contentSlot = UiHelpers.rememberComposableLambda(
            1311263763,
            ub1(viewModel, isDarkTheme, items, uiState, colors, context, onContentAction, selectedId),
            composerImpl
        )
        val companion = Modifier
        // (dirty and 0x70) carries onScreenSelected to ScreenScaffold's slot 1. (dirty1 and
        // 0x1c00) carries onNavigationIconClick from slot 3 to slot 3, its fourth argument. The
        // rest is the constant 0x30db0186.
        ScreenScaffoldKt.ScreenScaffold(
            AppScreen.UNATTENDED_ACCESS, onScreenSelected, companion, onNavigationIconClick, null, navigationSlot,
            topBarSlot, snackbarSlot, surfaceBackground, contentSlot, composerImpl,
            (dirty and 0x70) or 0x30db0186 or (dirty1 and 0x1c00), 16
        )
        // After a run of the body, the restart receives the plain Modifier companion. After a
        // skip, it receives the modifier argument as given.
        currentModifier = companion
    } else {
        composerImpl.Y()
        currentModifier = modifier
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = bc1(
            viewModel, onScreenSelected, onEffectMessage, onDeviceAction, onDeviceSelected, onDeviceLongPressed,
            onPrimaryEvent, onSecondaryEvent, onTertiaryEvent, onQuaternaryEvent, onQuinaryEvent, onEffectRoute,
            onContentAction, onNavigationIconClick, activityClass, selectedId, currentModifier, changed
        )
    }
}

fun AppTopBar(onNavigationClick: p72, onActionClick: p72, composer: zj0, changed: Int) {
    val composerImpl = composer as a92
    composerImpl.g0(-447478221)
    val dirty = (if (composerImpl.h(onNavigationClick)) 4 else 2) or changed or
        (if (composerImpl.h(onActionClick)) 32 else 16)
    // 0x13 covers bit 0 and both lower flags. 18 (16+2) means both callbacks are in their lower
    // state with bit 0 clear, and that is the only case that takes the else path.
    if (composerImpl.V(dirty and 1, (dirty and 0x13) != 18)) {
        val colors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6)
        val scope = KoinApplicationKt.currentKoinScope(composerImpl, 0)
        // The service is looked up in the Koin scope again only when the scope object changes or
        // the slot is empty. The null key has the same value on every call.
        val keysChanged = composerImpl.f(null) or composerImpl.f(scope)
        var rememberedService = composerImpl.Q()
        if (keysChanged || rememberedService === Composer.Empty) {
            rememberedService = scope.get<TopBarService>(TopBarService::class, null)
            composerImpl.o0(rememberedService)
        }
        val service = rememberedService as TopBarService
        // The navigation slot gets ComposableBlockSwitch with the colors, onNavigationClick and
        // the service, and the action slot gets vu0 with onActionClick. The colors from xg4.N use
        // surface and onBackground twice.
        ol.c(
            yf7.e, null,
            UiHelpers.rememberComposableLambda(1799469, ComposableBlockSwitch(colors, onNavigationClick, service, 0.toByte()), composerImpl),
            UiHelpers.rememberComposableLambda(292240292, vu0(onActionClick, colors, 8.toByte()), composerImpl),
            0.0f, null,
            xg4.N(
                colors.getSurface_0d7_KjU(), colors.getOnBackground_0d7_KjU(), 0L,
                colors.getOnBackground_0d7_KjU(), composerImpl, 42
            ),
            composerImpl, 3462, 178
        )
    } else {
        composerImpl.Y()
    }
    val scopeUpdate = composerImpl.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = j61(onNavigationClick, onActionClick, changed, 1.toByte())
    }
}

