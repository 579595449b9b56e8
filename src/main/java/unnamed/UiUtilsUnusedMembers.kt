/*
 * Composable bodies that take the Composer and a changed-flags Int as plain parameters instead of
 * using @Composable syntax. Each method casts the Composer to a92, opens with g0 and a fixed key,
 * and folds argument checks into a dirty bit set. The body runs only when V, given the low bit of
 * dirty and a mask test, returns true; otherwise Y() is called instead. On either path the method
 * then asks u() for an object and, when one comes back, sets its d field to a value built from its
 * own arguments and the original changed. Values kept between passes (snackbar host, coroutine
 * scope, callbacks, focus flag) are read with Q(); they are built anew and handed to o0 when Q()
 * yields Composer.Empty or when their inputs are reported changed.
 */
package unnamed

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.animation.PathInterpolator
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.io.File
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.DispatchFunction as gl0
import androidx.compose.ui.text.TextStyle as qi6
import androidx.compose.foundation.text.KeyboardOptions as m03
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.draw.clip
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize

/**
 * Members of [UiUtils] that nothing in the tree calls (screens and sheets with no caller): kept
 * here, lines unchanged, out of the build.
 */
object UiUtilsUnusedMembers {
    /**
     * Draws content through xe4.c with a modifier from io2.B, built from state, state.k and three
     * objects that each capture state. content is passed on with the fixed flag 48 and is never
     * checked for changes.
     */
    @JvmStatic
    fun stateBox(state: nc5, content: fi0, composer: zj0, changed: Int) {
        val composerImpl = composer as a92
        composerImpl.g0(-614342087)
        // h(state) adds 4 or 2 on top of changed. Example: with changed = 0x10, a reported change
        // gives dirty 0x14, and 0x14 and 0x13 is 16, so V's second argument is true. With no
        // reported change, dirty is 0x12, which masks to 18, so it is false.
        val dirty = (if (composerImpl.h(state)) 4 else 2) or changed
        if (composerImpl.V(dirty and 1, (dirty and 0x13) != 18)) {
            composerImpl.e0(-1009319487)
            xe4.c(
                io2.B(
                    zw7.A(ao(25.toByte(), state, null)), state.k, ov0(2.toByte(), state, null), null,
                    ub5(state, 1.toByte())
                ), content, composerImpl, 48
            )
            composerImpl.q(false)
        } else {
            composerImpl.Y()
        }
        // Runs after either branch; tg0 receives the original changed, not dirty, so the bits
        // added by h are not carried into it.
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = tg0(state, content, changed, 0.toByte())
        }
    }

    /**
     * Like stateBox, except that each argument is checked only while its bits in changed are
     * clear. When state.i() is false, xe4.c gets the bare Modifier and none of the io2.B chain is
     * built.
     */
    @JvmStatic
    fun optionalStateBox(state: og6, content: fi0, composer: zj0, changed: Int) {
        val composerImpl = composer as a92
        composerImpl.g0(1533506138)
        // h(state) is asked only when changed and 6 is 0. Example: changed = 4 skips the check,
        // and dirty starts as 4.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.h(state)) 4 else 2) or changed
        } else {
            changed
        }
        // content is checked under mask 0x30 in the same way, adding 32 for a reported change or
        // 16 otherwise.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
        }
        if (composerImpl.V(dirty and 1, (dirty and 0x13) != 18)) {
            composerImpl.e0(-885604480)
            // The flag handed to xe4.c is dirty and 0x70. Example: content checked and reported
            // changed, with changed = 0, gives 32.
            xe4.c(
                if (!state.i()) Modifier
                else io2.B(
                    zw7.A(gg6(state, null, 0.toByte())), state.y, cn0(4.toByte(), state, null),
                    hg6(state, null, 0.toByte()), kq0(state, 2.toByte())
                ), content, composerImpl, dirty and 0x70
            )
            composerImpl.q(false)
        } else {
            composerImpl.Y()
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = sg0(state, content, changed, 0.toByte())
        }
    }

    /**
     * Draws one card through zv7.f: full width, rounded 16 dp corners, the theme's surface colour
     * passed through dh7.l. The card is laid out from Modifier.fillMaxWidth, not from the modifier
     * argument.
     */
    @JvmStatic
    fun placeholderCard(modifier: co3?, composer: zj0, changed: Int) {
        var modifierValue = modifier
        val composerImpl = composer as a92
        composerImpl.g0(1420099655)
        // 6 is always ORed in, so the mask test depends on changed alone. Example: changed = 0
        // gives dirty 6, and 6 and 3 is 2, so V's second argument is false. changed = 1 gives 7,
        // which masks to 3, so it is true.
        val dirty = changed or 6
        if (composerImpl.V(dirty and 1, (dirty and 3) != 2)) {
            val colors = AssistThemeAccessor.getColors(composerImpl, 6)
            val companion = Modifier
            zv7.f(
                companion.fillMaxWidth(1.0f), RoundedCornerShape(16.0f.dp), dh7.l(colors.surface, composerImpl), dh7.m(0.0f, 62),
                dh7.h, composerImpl, 196608, 16
            )
            // After drawing, the value later stored in d through tu0 is Modifier rather than the
            // argument. When V returns false, the argument is kept as given.
            modifierValue = companion
        } else {
            composerImpl.Y()
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = tu0(modifierValue, changed, 3.toByte())
        }
    }

    /**
     * Lays out a list through kf0.h, using four values for f74, a spaced arrangement of 10 from
     * fp, and an items block from ec1 cast to r72.
     */
    @JvmStatic
    fun paddedList(restartFlags: Int, changed: Int, composer: zj0, modifier: co3?) {
        var flags = restartFlags
        val composerImpl = composer as a92
        composerImpl.g0(-1791349105)
        // Example: changed = 0 gives dirty 6, and 6 and 0x13 is 2, not 18, so the body can run.
        // changed = 0x10 gives 0x16, which masks to 0x12 = 18, so V's second argument is false.
        val dirty = changed or 6
        if (composerImpl.V(dirty and 1, (dirty and 0x13) != 18)) {
            val contentPadding = f74(16.0f, 12.0f, 16.0f, 96.0f)
            val arrangement = fp(10.0f, true, gs1(12.toByte()))
            // ec1 is built only when Q() yields Composer.Empty; otherwise the value Q() returned
            // is passed to kf0.h.
            var itemsBlock = composerImpl.Q()
            if (itemsBlock == Composer.Empty) {
                itemsBlock = ec1(0.toByte())
                composerImpl.o0(itemsBlock)
            }
            kf0.h(
                modifier, null, contentPadding, arrangement, null, null, false, null, itemsBlock as r72,
                composerImpl, 12607494, 362
            )
            // After the list is drawn, flags becomes 8 and replaces restartFlags in the fc1 value;
            // on the Y() path, restartFlags goes to fc1 unchanged.
            flags = 8
        } else {
            composerImpl.Y()
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = fc1(flags, changed, modifier)
        }
    }

    /**
     * Screen body: collects viewModel.stateFlow through xd0.j, keeps a snackbar host and a
     * coroutine scope across passes, and registers an rh effect block built from the view model,
     * scope, both callbacks, host and onResult. It then lays the screen out with
     * ScaffoldForms.scaffold.
     */
    @JvmStatic
    fun contentScaffold(
        viewModel: ScreenViewModel,
        onNavigateUp: p72,
        onComplete: p72,
        onResult: r72?,
        modifier: co3?,
        composer: zj0,
        changed: Int
    ) {
        val composerImpl = composer as a92
        composerImpl.g0(-1229471523)
        // 0x6000 is always set, and the modifier is not checked. Example: changed = 0 with nothing
        // reported changed gives 2|16|128|1024|0x6000 = 0x6492; and 0x2493 leaves 0x2492 = 9362,
        // so V's second argument is false. A changed viewModel swaps 2 for 4, giving 0x2490, and
        // the body runs.
        val dirty = changed or (if (composerImpl.h(viewModel)) 4 else 2) or
            (if (composerImpl.h(onNavigateUp)) 32 else 16) or
            (if (composerImpl.h(onComplete)) 256 else 128) or
            (if (composerImpl.f(onResult)) 2048 else 1024) or 0x6000
        val resolvedModifier: co3?
        if (composerImpl.V(dirty and 1, (dirty and 0x2493) != 9362)) {
            composerImpl.a0()
            // The passed modifier is kept; a null modifier is replaced by Modifier.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.Y()
                resolvedModifier = modifier
            } else {
                resolvedModifier = modifier ?: Modifier
            }
            composerImpl.r()
            // uiState is read here once and reaches the layout only through the pe1 body lambda.
            val uiState = xd0.j(viewModel.stateFlow, composerImpl)
            val colors = AssistThemeAccessor.getColors(composerImpl, 6)
            val rememberedHost = composerImpl.Q()
            val empty = Composer.Empty
            // Whether Q() supplies the host or ComposeSteps.storeNewSnackbarHostState makes a new
            // one, the result is cast to gr5. The same host feeds both the rh block and the
            // snackbar slot.
            val hostState = (if (rememberedHost == empty) ComposeSteps.storeNewSnackbarHostState(composerImpl) else rememberedHost) as gr5
            var rememberedScope = composerImpl.Q()
            if (rememberedScope == empty) {
                // The scope from wm1.i is stored with o0 only when the slot is empty; otherwise
                // the stored object is cast and reused as the scope.
                rememberedScope = wm1.i(composerImpl)
                composerImpl.o0(rememberedScope)
            }
            val scope = rememberedScope as CoroutineScope
            // Any input reported changed makes invalid true. For onResult: if its bits are 1024,
            // then (0x400 xor 0xc00) is 2048, which is not greater than 2048, so h(onResult) is
            // not asked. If its bits are 2048, the last test alone makes invalid true.
            val invalid = ((dirty and 0x70) == 32) or
                ((((dirty and 0xe) == 4) || composerImpl.h(viewModel)) or composerImpl.h(scope) or
                    ((((dirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.h(onResult)) || (dirty and 0xc00) == 2048) or
                    ((dirty and 0x380) == 256))
            var effect = composerImpl.Q()
            // Unlike the host and the scope, the rh block is rebuilt on every pass where invalid
            // is true, not just on the first. wm1.d then receives whichever block is current,
            // together with Unit.
            if (invalid || effect == empty) {
                val block = rh(viewModel, scope, onComplete, onNavigateUp, hostState, onResult, null, 3.toByte())
                composerImpl.o0(block)
                effect = block
            }
            wm1.d(composerImpl, effect as f82, Unit)
            // The three slot lambdas come from UiHelpers.rememberComposableLambda with fixed keys:
            // the first from onNavigateUp and the colours, the second from the host, the third
            // from the colours, view model and uiState. colors.surfaceBackground and 0L are passed
            // as the colour values.
            ScaffoldForms.scaffold(
                resolvedModifier, UiHelpers.rememberComposableLambda(1059122841, n61(onNavigateUp, colors, 1.toByte()), composerImpl), null,
                UiHelpers.rememberComposableLambda(-1433708585, do0(hostState, 7.toByte()), composerImpl), null, 0, colors.surfaceBackground, 0L,
                null, UiHelpers.rememberComposableLambda(-1283677010, pe1(colors, viewModel, uiState, 1.toByte()), composerImpl), composerImpl,
                805309494, 436
            )
        } else {
            composerImpl.Y()
            // On the Y() path, the argument is kept even when null, and qq stores it as it is.
            resolvedModifier = modifier
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            restartScope.d = qq(viewModel, onNavigateUp, onComplete, onResult, resolvedModifier, changed)
        }
    }

    /**
     * Draws a column holding a title, a subtitle, and a row with an email field and a send button.
     * email and isSending are read from state once at the start, while the field's own text is
     * read again from state.email. Edits and sends go through objects built around handler.
     */
    @JvmStatic
    fun inviteMailSheet(state: InviteMailState, handler: InviteMailHandler, onClose: p72, composer: zj0, changed: Int) {
        val isSending = state.isSending
        val email = state.email
        val composerImpl = composer as a92
        composerImpl.g0(2005808422)
        // Example: changed = 0 with nothing reported changed gives 2|16|128 = 146, and 146 and
        // 0x93 is 146, so V's second argument is false. A changed state gives 148, which masks to
        // 144, so the body runs.
        val dirty = changed or (if (composerImpl.f(state)) 4 else 2) or
            (if (composerImpl.h(handler)) 32 else 16) or
            (if (composerImpl.h(onClose)) 256 else 128)
        if (composerImpl.V(dirty and 1, (dirty and 0x93) != 146)) {
            val colors = AssistThemeAccessor.getColors(composerImpl, 6)
            val focusManager = composerImpl.j(LocalFocusManager) as u22
            var focusedValue = composerImpl.Q()
            val empty = Composer.Empty
            if (focusedValue == empty) {
                focusedValue = mutableStateOf(false)
                composerImpl.o0(focusedValue)
            }
            // focusedState is created once with mutableStateOf(false) and read here to pick the
            // border colour.
            val focusedState = focusedValue as fs3
            // isBlank treats whitespace as empty, but the hint test below uses length. A field of
            // spaces therefore hides the hint yet keeps the divider border while unfocused, and
            // the text colour stays onBackground.
            val isBlank = email.isBlank()
            // canSend needs uf0.F to accept the address and no send in progress; the same flag
            // decides the icon tint and is passed to yb.q with onSend.
            val canSend = uf0.F(email) && !isSending
            val borderColor = if (!(focusedState.value as Boolean) && isBlank) colors.divider else colors.primary
            val sendTint = if (canSend) colors.primary else ef0.b(0.5f, colors.textSecondary)
            val textColor = if (!isBlank) colors.primary else colors.onBackground
            val companion = Modifier
            val columnModifier = yb.J(ComposePieces.then(companion.fillMaxWidth(1.0f), ComposePieces.imePadding), 24.0f, 16.0f)
            val columnPolicy = cg0.a(fp(8.0f, true, gs1(12.toByte())), Alignment.Start, composerImpl, 6)
            // Every layout node here follows the same sequence: read T.hashCode(), l() and ge0.U
            // of its modifier before i0(); call k(nodeConstructor) when S is true, or r0()
            // otherwise; then set policy, local map, key hash and modifier through the rm1
            // setters. Each node is matched by a later q(true).
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocalMap = composerImpl.l()
            val columnMaterialized = ge0.U(composerImpl, columnModifier)
            composerImpl.i0()
            val inserting = composerImpl.S
            val nodeConstructor = UiLayoutNode.factory
            if (inserting) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            val setMeasurePolicy = rm1.k
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, columnPolicy)
            val setLocalMap = rm1.j
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, columnLocalMap)
            val setKeyHash = rm1.l
            ComposeUiHelpers.setComposerValue(composerImpl, setKeyHash, columnKeyHash)
            ComposeUiHelpers.registerEmptyObserver(composerImpl)
            val setModifier = rm1.i
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, columnMaterialized)
            val title = ComposeUpdater.stringResource(composerImpl, R.string.invite_mail_sheet_title)
            val titleSize = bf4.z(20)
            val titleWeight = FontWeight.Medium
            ph6.d(
                title, null, colors.onBackground, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                composerImpl, 1597440, 0, 262058
            )
            val subtitle = ComposeUpdater.stringResource(composerImpl, R.string.invite_mail_sheet_subtitle)
            val subtitleSize = bf4.z(14)
            val textSecondary = colors.textSecondary
            ph6.d(
                subtitle, yb.M(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7), textSecondary, subtitleSize, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 262120
            )
            // Field box: full width, 56 dp tall, clipped and bordered in borderColor at 1.0f with
            // 8 dp rounded corners. colors.surface and RectangleShape are then applied through
            // yn4.r, and 12 through yb.K.
            val fieldModifier = yb.K(
                yn4.r(
                    yb.i(companion.fillMaxWidth(1.0f).height(56.0f.dp).clip(RoundedCornerShape(8.0f.dp)), 1.0f, borderColor, RoundedCornerShape(8.0f.dp)),
                    colors.surface, RectangleShape
                ), 12.0f, 0.0f, 2
            )
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = x25.a(Arrangement.Start, centerVertically, composerImpl, 48)
            val rowKeyHash = composerImpl.T.hashCode()
            val rowLocalMap = composerImpl.l()
            val rowMaterialized = ge0.U(composerImpl, fieldModifier)
            composerImpl.i0()
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, rowPolicy)
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, rowLocalMap)
            ComposeSteps.updateCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl)
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, rowMaterialized)
            // WeightElement(1.0f, true) gives the input box the row's remaining width, after the 8
            // dp spacer and the 32 dp button.
            val inputBoxModifier = WeightElement(1.0f, true).wrapContentSize(Alignment.CenterStart)
            val inputBoxPolicy = b30.c(Alignment.TopStart, false)
            val inputBoxKeyHash = composerImpl.T.hashCode()
            val inputBoxLocalMap = composerImpl.l()
            val inputBoxMaterialized = ge0.U(composerImpl, inputBoxModifier)
            composerImpl.i0()
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, inputBoxPolicy)
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, inputBoxLocalMap)
            ComposeSteps.updateCompositeKeyHash(inputBoxKeyHash, composerImpl, setKeyHash, composerImpl)
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, inputBoxMaterialized)
            // Hint text is shown only while the field is empty.
            if (email.length == 0) {
                composerImpl.e0(-100122754)
                val hint = ComposeUpdater.stringResource(composerImpl, R.string.invite_mail_email_hint)
                val hintSize = bf4.z(14)
                ph6.d(
                    hint, null, ef0.b(0.6f, colors.textSecondary), hintSize, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, 24576, 0, 262122
                )
                composerImpl.q(false)
            } else {
                composerImpl.e0(-99891556)
                composerImpl.q(false)
            }
            val currentEmail = state.email
            // The style from ph6.a is passed to d together with a style of textColor at size 14.
            val textStyle = (composerImpl.j(ph6.a) as qi6).d(
                qi6(textColor, bf4.z(14), null, null, 0L, 0, 0L, 16777212)
            )
            val cursorBrush = solidColor(colors.primary)
            val keyboardOptions = m03(null, 6, 0, null, 123)
            val fillWidth = companion.fillMaxWidth(1.0f)
            // xf is built only on an empty slot; its one input, focusedState, is itself created
            // only once.
            var focusCallback = composerImpl.Q()
            if (focusCallback == empty) {
                focusCallback = xf(focusedState, 14.toByte())
                composerImpl.o0(focusCallback)
            }
            val textFieldModifier = jq2.f0(fillWidth, focusCallback as r72)
            val handlerFlags = dirty and 0x70
            // onValueChange is rebuilt around the new handler when handler's bits read 32 or
            // h(handler) reports a change.
            val handlerChanged = handlerFlags == 32 || composerImpl.h(handler)
            var onValueChange = composerImpl.Q()
            if (handlerChanged || onValueChange == empty) {
                onValueChange = nh3(handler, 0.toByte())
                composerImpl.o0(onValueChange)
            }
            dz.b(
                currentEmail, onValueChange as r72, textFieldModifier, false, false, textStyle, keyboardOptions, null,
                true, 0, 0, null, null, null, cursorBrush, null, composerImpl, 102236160, 0, 48792
            )
            composerImpl.q(true)
            gg4.g(composerImpl, companion.size(8.0f.dp))
            val buttonShape = companion.size(32.0f.dp).clip(RoundedCornerShape(4.0f.dp))
            // oh3 captures both the focus manager and the handler, so a change in either rebuilds
            // onSend.
            val sendChanged = composerImpl.h(focusManager) or (handlerFlags == 32 || composerImpl.h(handler))
            var onSend = composerImpl.Q()
            if (sendChanged || onSend == empty) {
                onSend = oh3(focusManager, handler, 0.toByte())
                composerImpl.o0(onSend)
            }
            val buttonModifier = yb.q(buttonShape, canSend, null, null, onSend as p72, 14)
            val buttonPolicy = b30.c(Alignment.Center, false)
            val buttonKeyHash = composerImpl.T.hashCode()
            val buttonLocalMap = composerImpl.l()
            val buttonMaterialized = ge0.U(composerImpl, buttonModifier)
            composerImpl.i0()
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor)
            } else {
                composerImpl.r0()
            }
            ComposeUiHelpers.setComposerValue(composerImpl, setMeasurePolicy, buttonPolicy)
            ComposeUiHelpers.setComposerValue(composerImpl, setLocalMap, buttonLocalMap)
            ComposeSteps.updateCompositeKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl)
            ComposeUiHelpers.setComposerValue(composerImpl, setModifier, buttonMaterialized)
            // While a send is in progress, mn4.a at 20 dp in colors.primary replaces the send
            // icon; otherwise ej2.a draws mg4.J() tinted with sendTint.
            if (isSending) {
                composerImpl.e0(1147370432)
                mn4.a(companion.size(20.0f.dp), colors.primary, 2.0f, 0L, 0, 0.0f, composerImpl, 390, 56)
                composerImpl.q(false)
            } else {
                composerImpl.e0(1147614247)
                ej2.a(
                    mg4.J(), ComposeUpdater.stringResource(composerImpl, R.string.invite_mail_send_cd), companion.size(20.0f.dp), sendTint,
                    composerImpl, 384, 0
                )
                composerImpl.q(false)
            }
            // Closes the button box, then the row; the 4 dp spacer that follows still sits inside
            // the column, which closes last.
            composerImpl.q(true)
            composerImpl.q(true)
            gg4.g(composerImpl, companion.height(4.0f.dp))
            composerImpl.q(true)
        } else {
            composerImpl.Y()
        }
        val restartScope = composerImpl.u()
        if (restartScope != null) {
            // ph3 receives the state object itself, not the email and isSending read from it at
            // the start, together with the original changed.
            restartScope.d = ph3(state, handler, onClose, changed, 0.toByte())
        }
    }

}
