/*
 * Runs one of many merged three-argument function bodies, chosen by the kind byte given at
 * construction, over two captured objects whose types depend on that kind. invoke reads kind,
 * first and second once, sets up a few shared locals and switches to the matching body. Most
 * bodies are Compose content lambdas that take a scope or padding, the Composer and a changed
 * bitmask, and then either emit UI or skip their group. Kinds 4 and 15 forward to coroutine
 * library callbacks, kind 16 computes a pager snap target, and kinds 17 to 21 delegate to the
 * private helpers declared above invoke.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteUpgradePromptScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionListScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionRatingsScreen;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;

/**
 * The kinds of ComposeRouteLambda that no caller in the tree creates (0-21; kind 11 only by
 * CompositeHandler, which nothing calls; 22 is built by kind 24, 23-25 by NavHostContent) and the helpers only they call, moved out of it with
 * their lines unchanged; this file stays out of the build.
 */
public final class ComposeRouteLambdaUnusedKinds implements Function3 {
    /**
     * Selects the body that invoke runs. Each value from 0 to 21 has a case. Any other value,
     * including a negative byte, falls to the default branch, which returns null.
     */
    public final byte kind;
    /**
     * First captured value, cast to a kind-specific type inside invoke or a helper; for example,
     * kind 0 treats it as a DeviceListViewModel and kind 16 as a PagerState. Nothing checks the
     * type at construction, so a mismatch only shows up as a ClassCastException when invoke runs
     * that kind.
     */
    public final Object first;
    /**
     * Second captured value, cast the same way; kind 0 reads it as a MutableState holding a
     * DeviceListState, and kind 16 reads it as a LayoutDirection.
     */
    public final Object second;

    /**
     * The parameters come in the order first, second, kind, while the kind field is declared
     * first, so callers must pass the byte last.
     */
    public ComposeRouteLambdaUnusedKinds(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17. Inside one replace group it remembers four things: a State from ps5.b(initial), an
     * Animatable seeded from that state's Offset, a LaunchedEffect body from x15, and a Function0
     * from e14 over the Animatable's AnimationState. It then hands that Function0 to
     * modifierFactory and returns the Modifier it yields. The incoming modifier argument is cast
     * but never combined into the result.
     */
    private final Object animatedModifier(Object arg1, Object arg2, Object arg3) {
        Function0 initial = (Function0) this.first;
        Function1 modifierFactory = (Function1) this.second;
        Modifier modifier = (Modifier) arg1;
        Composer composer = (Composer) arg2;
        ((Integer) arg3).getClass();
        Composer impl = (Composer) composer;
        // Opened here and closed by endReplaceGroup just before the return; the four remembered
        // slots below are read in one fixed order inside it on every pass.
        impl.startReplaceGroup(759876635);
        Object stateSlot = impl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // On the first pass the slot holds the Composer.Companion.getEmpty() sentinel, so the
        // value is built once and stored. Every later pass gets the stored object back, which is
        // checked by reference against the sentinel.
        if (stateSlot == empty) {
            stateSlot = ps5.b(initial);
            impl.updateRememberedValue(stateSlot);
        }
        State state = (State) stateSlot;
        // Built only when its slot is empty, so its starting Offset is the state's value at first
        // composition; later changes of that state do not recreate the Animatable.
        Object animatableSlot = impl.rememberedValue();
        if (animatableSlot == empty) {
            Offset value = (Offset) state.getValue();
            long packed = value.a;
            TwoWayConverter converter = kc5.b;
            long threshold = kc5.c;
            Offset visibility = new Offset(threshold);
            animatableSlot = new Animatable(value, converter, visibility, 8);
            impl.updateRememberedValue(animatableSlot);
        }
        Animatable animatable = (Animatable) animatableSlot;
        // changedInstance compares by reference. The Animatable comes from a remembered slot, so
        // after the first pass it is the same instance and this flag stays false.
        boolean animatableChanged = impl.changedInstance(animatable);
        Object effectSlot = impl.rememberedValue();
        // The effect is rebuilt only when the remembered gh instance changes. Its key, Unit.INSTANCE, is
        // the same value on every pass.
        if (animatableChanged || effectSlot == empty) {
            effectSlot = new x15(state, animatable, null, (byte) 4);
            impl.updateRememberedValue(effectSlot);
        }
        // LaunchedEffect restarts its coroutine only when its key changes. With Unit.INSTANCE as
        // the key, a rebuilt effectSlot does not restart a running effect; the block captured on
        // entry keeps running until the effect leaves composition.
        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectSlot, impl, 0);
        // The AnimationState read from the Animatable's c field serves both as the key and as the
        // captured value of the Function0 below.
        AnimationState animationState = animatable.c;
        boolean stateChanged = impl.changed(animationState);
        Object valueSlot = impl.rememberedValue();
        // Unlike the effect slot, this slot is keyed by equality through impl.changed, so a new
        // e14 is built only when the AnimationState is not equal to the stored one.
        if (stateChanged || valueSlot == empty) {
            valueSlot = new e14(animationState, (byte) 1);
            impl.updateRememberedValue(valueSlot);
        }
        // modifierFactory receives the remembered provider rather than a value. The result is held
        // in a local so that the group can still be closed before returning.
        Modifier result = (Modifier) modifierFactory.invoke((Function0) valueSlot);
        impl.endReplaceGroup();
        return result;
    }

    /**
     * Kind 18. Emits one entry through wd.b for each element of the list in first, in iteration
     * order. Each entry gets a remembered text lambda and a remembered click handler, both built
     * from the element, with the handler also capturing the MutableState in second.
     */
    private final Object renderItems(Object arg1, Object arg2, Object arg3) {
        Iterable items = (List) this.first;
        MutableState menuState = (MutableState) this.second;
        ColumnScopeInstance scope = (ColumnScopeInstance) arg1;
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;
        scope.getClass();
        // The changed bits are masked with 0x11 (bits 0 and 4). A result of 16 means bit 4 is set
        // and bit 0 is clear, which makes active false: for example, 16 gives false, while 0 or 17
        // give true. Bit 0 is passed on separately as force.
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        Composer impl = (Composer) composer;
        // When ComposeUiHelpers.shouldExecute returns false, the whole body is replaced by
        // skipToGroupEnd, so the entries emitted on the previous pass stay as they are.
        if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
            // The loop opens no key group per element, so each element's remembered slots are
            // matched by position. Inserting or removing an element moves the slots of every later
            // element onto different data.
            for (lb4 item : (Iterable<lb4>) items) {
                // Every element uses the same key, -221565825. The entry text comes from mn3 with
                // byte 16 and the element.
                ComposableLambda text = UiHelpers.rememberComposableLambda(-221565825, new mn3((byte) 16, item), impl);
                // The click handler is rebuilt when impl.changed reports the element as unequal to
                // the stored one, or when the slot is still empty.
                boolean itemChanged = impl.changed(item);
                Object onClick = impl.rememberedValue();
                if (itemChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new r75(item, menuState, (byte) 4);
                    impl.updateRememberedValue(onClick);
                }
                wd.b(text, (Function0) onClick, null, false, null, null, impl, 6);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 19. Works like kind 18 but iterates ToggleIcon.entries, so there is exactly one entry
     * per enum constant, in declaration order. Each click handler captures the callback in first,
     * the constant and the MutableState in second.
     */
    private final Object renderEnumOptions(Object arg1, Object arg2, Object arg3) {
        Function1 onSelect = (Function1) this.first;
        MutableState menuState = (MutableState) this.second;
        ColumnScopeInstance scope = (ColumnScopeInstance) arg1;
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;
        scope.getClass();
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        Composer impl = (Composer) composer;
        if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
            for (ToggleIcon option : (Iterable<ToggleIcon>) ToggleIcon.entries) {
                ComposableLambda text = UiHelpers.rememberComposableLambda(1762780003, new mn3((byte) 17, option), impl);
                // Bitwise | rather than || makes both changed calls run on every pass. Each call
                // reads, and may write, a slot, so short-circuiting would skip the second slot
                // read whenever the first reports a change and misalign every slot after it. The
                // keys are onSelect by equality and the constant's ordinal.
                boolean changed = impl.changed(onSelect) | impl.changed(option.ordinal());
                Object onClick = impl.rememberedValue();
                if (changed || onClick == Composer.Companion.getEmpty()) {
                    onClick = new fw(onSelect, option, menuState, (byte) 24);
                    impl.updateRememberedValue(onClick);
                }
                wd.b(text, (Function0) onClick, null, false, null, null, impl, 6);
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20. Looks up a Typeface for the SpanStyle's family, weight, font style and synthesis
     * through the resolver in second, then sets it as a span from start to end on the Spannable in
     * first. It returns Unit and emits no UI.
     */
    private final Object applyTypefaceSpan(Object arg1, Object arg2, Object arg3) {
        Spannable spannable = (Spannable) this.first;
        FontFamily.Resolver resolver = (FontFamily.Resolver) this.second;
        SpanStyle style = (SpanStyle) arg1;
        // start and end arrive boxed, so a null in either throws on unboxing before any lookup
        // happens.
        int start = (Integer) arg2;
        int end = (Integer) arg3;
        FontFamily family = style.f;
        FontWeight styleWeight = style.c;
        // A missing weight falls back to FontWeight.Companion.getNormal(), a missing font style to 0 and a missing synthesis
        // to 65535.
        FontWeight weight = styleWeight == null ? FontWeight.Companion.getNormal() : styleWeight;
        FontStyle fontStyle = style.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        FontSynthesis synthesis = style.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        // The resolver's f field is cast to ce, and the lookup runs through that object's i field
        // using the four resolved values.
        ce typefaces = (ce) resolver.f;
        dr6 result = ((c42) typefaces.i).b(family, weight, fontStyleValue, synthesisValue);
        Typeface typeface;
        if (!(result instanceof dr6)) {
            kw3 previous = typefaces.n;
            Object resolved = (typefaces.n = new kw3(result, previous)).h;
            resolved.getClass();
            typeface = (Typeface) resolved;
        } else {
            Object resolved = result.e;
            resolved.getClass();
            typeface = (Typeface) resolved;
        }
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted exactly at start or
        // at end is not covered by this span.
        spannable.setSpan(new e42((byte) 1, typeface), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Kind 21. Builds a pointer-input modifier on Modifier.Companion keyed on pointerKey; the modifier passed
     * in is not used.
     */
    private final Object pointerInputModifier(Object arg1, Object arg2, Object arg3) {
        zf6 target = (zf6) this.first;
        ar3 pointerKey = (ar3) this.second;
        Modifier modifier = (Modifier) arg1;
        Composer composer = (Composer) arg2;
        ((Integer) arg3).getClass();
        Composer impl = (Composer) composer;
        // Replace group key -102778667 wraps the scope, press-state, updated-state, effect and
        // handler slots. The modifier is built before endReplaceGroup closes the group.
        impl.startReplaceGroup(-102778667);
        Object scopeSlot = impl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scopeSlot == empty) {
            // The coroutine scope is created on the first pass only and reused on later passes; it
            // is handed to the pointer handler below.
            scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, impl);
            impl.updateRememberedValue(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        Object pressSlot = impl.rememberedValue();
        if (pressSlot == empty) {
            // The press state starts as null. The same remembered instance is passed to both the
            // dispose effect and the handler.
            pressSlot = ComposeUiHelpers.createStateHolder(null);
            impl.updateRememberedValue(pressSlot);
        }
        MutableState pressState = (MutableState) pressSlot;
        // rememberUpdatedState returns the same State object on every pass while updating its
        // value to the current target. This lets the handler read the newest target without being
        // rebuilt when only target changes.
        MutableState latestTarget = SnapshotStateKt.rememberUpdatedState(target, impl, 0);
        boolean keyChanged = impl.changed(pointerKey);
        Object disposeSlot = impl.rememberedValue();
        // Rebuilt only on the first pass or when pointerKey changes; it captures the shared press
        // state and the key.
        if (keyChanged || disposeSlot == empty) {
            disposeSlot = new gh4(pressState, pointerKey, (byte) 21);
            impl.updateRememberedValue(disposeSlot);
        }
        // The DisposableEffect is keyed on pointerKey: when the key changes, the previous effect
        // is disposed before the new one runs. It is also disposed when this call leaves
        // composition.
        EffectsKt.DisposableEffect(pointerKey, (Function1) disposeSlot, impl, 0);
        // Using | rather than || keeps all three slot reads on every pass. latestTarget is the
        // same State instance each time, so only a new scope instance or a changed pointerKey
        // makes this flag true.
        boolean handlerChanged = impl.changedInstance(scope) | impl.changed(pointerKey) | impl.changed(latestTarget);
        Object handlerSlot = impl.rememberedValue();
        if (handlerChanged || handlerSlot == empty) {
            handlerSlot = new cg6(scope, pressState, pointerKey, latestTarget);
            impl.updateRememberedValue(handlerSlot);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
        // pointerKey is passed to y96.c together with the handler, the same key that drives the
        // effects above.
        Modifier result = y96.c(Modifier.Companion, pointerKey, handler);
        impl.endReplaceGroup();
        return result;
    }

    /**
     * Shared locals are read before the switch so that every body can use them: the empty sentinel
     * for remember checks, the node factory for layout nodes, Modifier.Companion as the base
     * modifier, and unit as the return value of the Compose bodies. Kinds 4, 15 and 16 return what
     * their computation yields instead of Unit.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        int skipped = 2;
        Unit unit = Unit.INSTANCE;
        // Written only by kind 16. It is 0 when the fling speed is below the threshold, 1 for a
        // fast positive velocity and 2 for any other fast velocity.
        int direction = 0;
        Object second = this.second;
        Object first = this.first;
        // Each kind selects one of the merged lambda bodies.
        switch (kind) {
            // Kind 0. Receives the padding as arg1 and shows either a loading view or one of
            // several list layouts, all filling the size inside that padding, driven by the
            // DeviceListState in second.
            case 0:
                {
                    DeviceListViewModel viewModel = (DeviceListViewModel) first;
                    State uiState = (MutableState) second;
                    PaddingValues padding = (PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    padding.getClass();
                    // Bits 1 and 2 carry the padding's change state. When the caller left them 0,
                    // they are filled from ((Composer) composer).f(padding): 4 when it returns
                    // true, 2 otherwise.
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).f(padding) ? 4 : 2;
                    }
                    // The mask 0x13 covers bits 0, 1 and 4, and 18 means bits 1 and 4 are set with
                    // the force bit clear. For example, intValue 16 with f returning false becomes
                    // 18, so active is false. With f returning true it becomes 20, and 20 & 0x13 =
                    // 16, so active is true.
                    boolean active = (intValue & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        // While isLoading holds, only jq2.d is emitted, with the fill-size, padded
                        // modifier; none of the list layouts are composed.
                        if (((DeviceListState) uiState.getValue()).isLoading) {
                            // Each branch opens a replace group with its own key, so switching
                            // between loading and content discards the other branch's slots
                            // instead of reusing them.
                            impl.startReplaceGroup(-1798201679);
                            jq2.d(yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), impl, 0);
                            impl.endReplaceGroup();
                        } else {
                            // The content path first opens and closes an empty group, then picks a
                            // layout. When se0.H(impl) returns true it goes straight to
                            // scrollingList with flags 3144 and 0.
                            impl.startReplaceGroup(-1797988337);
                            impl.endReplaceGroup();
                            if (se0.H(impl)) {
                                impl.startReplaceGroup(-1797914743);
                                DeviceListPanes.scrollingList((DeviceListState) uiState.getValue(), viewModel,
                                        ScrollKt.verticalScroll(yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false), false, impl, 3144, 0);
                                impl.endReplaceGroup();
                            } else {
                                boolean wide;
                                // The Configuration read from the zb.a local decides the wide
                                // check. A smallestScreenWidthDp of 600 or more makes wide equal
                                // to !se0.x(impl); anything below makes it false. For example, 720
                                // with se0.x false gives wide, while 411 never does.
                                if (((Configuration) impl.consume(zb.a)).smallestScreenWidthDp >= 600) {
                                    impl.startReplaceGroup(222954215);
                                    wide = !se0.x(impl);
                                    impl.endReplaceGroup();
                                } else {
                                    impl.startReplaceGroup(-1678352690);
                                    impl.endReplaceGroup();
                                    wide = false;
                                }
                                // The layouts are chosen in this order. When wide holds,
                                // scrollingList runs with flags 72 and 8. Otherwise, if
                                // se0.x(impl) is true, landscapeList runs without a scroll
                                // modifier. Otherwise if0.f gets the scrolled modifier. A screen
                                // at 600 dp or more where se0.x is true therefore lands on
                                // landscapeList.
                                if (wide) {
                                    impl.startReplaceGroup(-1797511247);
                                    DeviceListPanes.scrollingList((DeviceListState) uiState.getValue(), viewModel,
                                            ScrollKt.verticalScroll(yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false), false, impl, 72, 8);
                                    impl.endReplaceGroup();
                                } else if (se0.x(impl)) {
                                    impl.startReplaceGroup(-1797136395);
                                    DeviceListSplitPane.landscapeList((DeviceListState) uiState.getValue(), viewModel,
                                            yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), impl, 72);
                                    impl.endReplaceGroup();
                                } else {
                                    impl.startReplaceGroup(-1796833897);
                                    if0.f((DeviceListState) uiState.getValue(), viewModel,
                                            ScrollKt.verticalScroll(yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false), impl, 72);
                                    impl.endReplaceGroup();
                                }
                            }
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1. Emits a scrolling column of three switch rows and one mode row. Each row
            // reads the SessionPreferencesState held by the State in second, and each row's
            // callback targets the UiStateHolder in first.
            case 1:
                {
                    UiStateHolder viewModel = (UiStateHolder) first;
                    State preferences = (State) second;
                    PaddingValues padding = (PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    padding.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).f(padding) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        // The column fills the size, applies the padding, scrolls vertically with
                        // a remembered scroll state, and is then passed through yb.K with 16, 0
                        // and 2.
                        Modifier columnModifier = yb.K(ScrollKt.verticalScroll(yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false), 16.0F, 0.0F, 2);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        // Opens the column's node. Every child emitted until the matching endNode
                        // becomes its child, so that endNode at the end of this branch must stay
                        // paired with this call.
                        impl.startReusableNode();
                        // Node emission: when impl.getInserting() is set a new node is created with
                        // nodeFactory, otherwise the current one is reused. The four ComposeUiHelpers.setComposerValue calls
                        // that follow then set the measure policy, locals, hash and modifier.
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUiHelpers.registerEmptyObserver(impl);
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The children run in this order: an 8 dp spacer, the auto-answer switch,
                        // a 12 dp spacer, the mode row through gg4.m, a 12 dp spacer, the timer
                        // switch, a 12 dp spacer, the screen-awake switch and a 24 dp spacer.
                        SpacerKt.Spacer(tp5.f(modifier, 8.0F), impl, 0);
                        Painter autoAnswerIcon = PainterResources_androidKt.painterResource(R.drawable.ic_session_list, impl, 0);
                        String autoAnswerTitle = StringResources_androidKt.stringResource(R.string.settings_session_pref_auto_answer, impl, 0);
                        String autoAnswerSubtitle = StringResources_androidKt.stringResource(R.string.settings_session_pref_auto_answer_subtitle, impl, 0);
                        boolean autoAnswer = ((SessionPreferencesState) preferences.getValue()).autoAnswer;
                        // Each callback is an si5 over the view model with its own byte: 3 for
                        // auto answer, 0 for the mode row, 1 for the timer and 2 for screen awake.
                        // Each is rebuilt only when the view model instance changes by reference.
                        boolean changed = impl.changedInstance(viewModel);
                        Object onAutoAnswer = impl.rememberedValue();
                        if (changed || onAutoAnswer == empty) {
                            onAutoAnswer = new si5(viewModel, (byte) 3);
                            impl.updateRememberedValue(onAutoAnswer);
                        }
                        ListUtilities.switchRow(autoAnswerIcon, autoAnswerTitle, autoAnswer, (Function1) onAutoAnswer, null,
                                autoAnswerSubtitle, false, null, impl, 8, 208);
                        SpacerKt.Spacer(tp5.f(modifier, 12.0F), impl, 0);
                        ToggleIcon mode = ((SessionPreferencesState) preferences.getValue()).showTimer;
                        boolean changed1 = impl.changedInstance(viewModel);
                        Object onMode = impl.rememberedValue();
                        if (changed1 || onMode == empty) {
                            onMode = new si5(viewModel, (byte) 0);
                            impl.updateRememberedValue(onMode);
                        }
                        gg4.m(mode, (Function1) onMode, impl, 0);
                        SpacerKt.Spacer(tp5.f(modifier, 12.0F), impl, 0);
                        Painter timerIcon = PainterResources_androidKt.painterResource(R.drawable.ic_history_list, impl, 0);
                        String timerTitle = StringResources_androidKt.stringResource(R.string.settings_session_pref_timer, impl, 0);
                        String timerSubtitle = StringResources_androidKt.stringResource(R.string.settings_session_pref_timer_subtitle, impl, 0);
                        boolean timerEnabled = ((SessionPreferencesState) preferences.getValue()).timerEnabled;
                        boolean changed2 = impl.changedInstance(viewModel);
                        Object onTimer = impl.rememberedValue();
                        if (changed2 || onTimer == empty) {
                            onTimer = new si5(viewModel, (byte) 1);
                            impl.updateRememberedValue(onTimer);
                        }
                        ListUtilities.switchRow(timerIcon, timerTitle, timerEnabled, (Function1) onTimer, null,
                                timerSubtitle, false, null, impl, 8, 208);
                        SpacerKt.Spacer(tp5.f(modifier, 12.0F), impl, 0);
                        Painter awakeIcon = PainterResources_androidKt.painterResource(R.drawable.ic_screen_awake, impl, 0);
                        String awakeTitle = StringResources_androidKt.stringResource(R.string.settings_session_pref_screen_awake, impl, 0);
                        String awakeSubtitle = StringResources_androidKt.stringResource(R.string.settings_session_pref_screen_awake_subtitle, impl, 0);
                        boolean keepScreenOn = ((SessionPreferencesState) preferences.getValue()).keepScreenOn;
                        boolean changed3 = impl.changedInstance(viewModel);
                        Object onAwake = impl.rememberedValue();
                        if (changed3 || onAwake == empty) {
                            onAwake = new si5(viewModel, (byte) 2);
                            impl.updateRememberedValue(onAwake);
                        }
                        ListUtilities.switchRow(awakeIcon, awakeTitle, keepScreenOn, (Function1) onAwake, null,
                                awakeSubtitle, false, null, impl, 8, 208);
                        SpacerKt.Spacer(tp5.f(modifier, 24.0F), impl, 0);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2. Shows either a loading placeholder or a scrolling column with the plan
            // header, an optional device name, a details section and a manage button. It reads the
            // SubscriptionState held by the State in first and wires callbacks to the
            // SubscriptionViewModel in second.
            case 2:
                {
                    State subscription = (State) first;
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) second;
                    PaddingValues padding = (PaddingValues) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    padding.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).f(padding) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        // The placeholder needs both conditions: loading and no plans. While
                        // loading with plans already present, the full content is shown; for
                        // example, isLoading true with three plans takes the content path.
                        if (((SubscriptionState) subscription.getValue()).isLoading
                                && ((SubscriptionState) subscription.getValue()).plans.isEmpty()) {
                            impl.startReplaceGroup(748551890);
                            gg4.k(0, 0, impl, yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding));
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(748752739);
                            impl.endReplaceGroup();
                            // Padding is applied through yb.J with 16 and 16 after the scroll. The
                            // column's arrangement is fp with 24.0F, and its alignment is Start.
                            Modifier columnModifier = yb.J(ScrollKt.verticalScroll(yb.H(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), padding), ScrollKt.rememberScrollState(0, impl, 0, 1), true, null, false), 16.0F, 16.0F);
                            fp arrangement = new fp(24.0F, true, new gs1((byte) 12));
                            Alignment.Horizontal alignment = Alignment.Companion.getStart();
                            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, impl, 6);
                            int hashCode = impl.getCompoundKeyHash();
                            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                            ComposeUiNode.Companion.getClass();
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            // The four node setters are fetched once into locals and reused for
                            // the nested details column and the card below.
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, measurePolicy);
                            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            ComposeUiHelpers.setComposerValue(impl, setLocals, locals);
                            Integer integer = hashCode;
                            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            ComposeUiHelpers.setComposerValue(impl, setHash, integer);
                            ComposeUiHelpers.registerEmptyObserver(impl);
                            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                            ComposeUiHelpers.setComposerValue(impl, setModifier, materialized);
                            String title = ((SubscriptionState) subscription.getValue()).title;
                            // A title for which StringsKt.isBlank holds falls back to the plan name, so the
                            // header is not left with that title.
                            UiSupport.planHeader(StringsKt.isBlank(title) ? ((SubscriptionState) subscription.getValue()).planName : title,
                                    ((SubscriptionState) subscription.getValue()).planName,
                                    ((SubscriptionState) subscription.getValue()).planDetails, impl, 0);
                            String deviceName = ((SubscriptionState) subscription.getValue()).fullDeviceName;
                            // A null device name, or one for which StringsKt.isBlank holds, hides the device
                            // name row. Both e0 keys still open and close a group.
                            if (deviceName == null || StringsKt.isBlank(deviceName)) {
                                deviceName = null;
                            }
                            // The two keys differ by one, and each branch closes its own group, so
                            // hiding or showing the row swaps whole groups.
                            if (deviceName == null) {
                                impl.startReplaceGroup(-2106271272);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-2106271271);
                                UiSupport.deviceName(deviceName, impl, 0);
                                impl.endReplaceGroup();
                            }
                            // The details column nests inside the outer column, with an fp
                            // arrangement of 8.0F and plain Modifier.Companion as its modifier.
                            MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(new fp(8.0F, true, new gs1((byte) 12)), alignment, impl, 6);
                            int detailsHash = impl.getCompoundKeyHash();
                            CompositionLocalMap detailsLocals = impl.getCurrentCompositionLocalMap();
                            Modifier detailsModifier = ComposedModifierKt.materializeModifier(impl, modifier);
                            impl.startReusableNode();
                            if (impl.getInserting()) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, detailsPolicy);
                            ComposeUiHelpers.setComposerValue(impl, setLocals, detailsLocals);
                            // Here the hash is written through ComposeSteps.updateCompositeKeyHash
                            // instead of the setComposerValue and registerEmptyObserver pair used
                            // for the outer node.
                            ComposeSteps.updateCompositeKeyHash(detailsHash, impl, setHash, impl);
                            ComposeUiHelpers.setComposerValue(impl, setModifier, detailsModifier);
                            UiSupport.sectionTitle(StringResources_androidKt.stringResource(R.string.subscription_section_details, impl, 0), impl, 0);
                            // With no plans, for example when loading has finished and returned
                            // none, the details show a card holding an unavailable message and a
                            // retry button whose handler is b86 with byte 0. Otherwise
                            // UiSupport.planDetails receives the list.
                            if (((SubscriptionState) subscription.getValue()).plans.isEmpty()) {
                                impl.startReplaceGroup(-1046803528);
                                Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), p25.b(16.0F));
                                ProvidableCompositionLocal colorsLocal = ColorSchemeLocals.LocalColorScheme;
                                // The card fills the width and is clipped with p25.b(16.0F). It is
                                // then passed to yn4.r with the surface2 colour of the consumed
                                // AppColorScheme and a rectangle shape, and finally through yb.I
                                // with 16.
                                Modifier cardModifier = yb.I(yn4.r(clipped, ((AppColorScheme) impl.consume(colorsLocal)).surface2,
                                        RectangleShapeKt.getRectangleShape()), 16.0F);
                                MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(new fp(12.0F, true, new gs1((byte) 12)), alignment, impl, 6);
                                int cardHash = impl.getCompoundKeyHash();
                                CompositionLocalMap cardLocals = impl.getCurrentCompositionLocalMap();
                                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(impl, cardModifier);
                                impl.startReusableNode();
                                if (impl.getInserting()) {
                                    impl.createNode(nodeFactory);
                                } else {
                                    impl.useNode();
                                }
                                ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, cardPolicy);
                                ComposeUiHelpers.setComposerValue(impl, setLocals, cardLocals);
                                ComposeSteps.updateCompositeKeyHash(cardHash, impl, setHash, impl);
                                ComposeUiHelpers.setComposerValue(impl, setModifier, cardMaterialized);
                                ph6.b(StringResources_androidKt.stringResource(R.string.subscription_details_unavailable, impl, 0), null,
                                        ((AppColorScheme) impl.consume(colorsLocal)).onSurface1, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, impl, 0, 0, 131066);
                                boolean changed = impl.changedInstance(viewModel);
                                Object onRetry = impl.rememberedValue();
                                if (changed || onRetry == empty) {
                                    onRetry = new b86(viewModel, (byte) 0);
                                    impl.updateRememberedValue(onRetry);
                                }
                                dh7.j((Function0) onRetry, null, false, null, null, null, jq2.l, impl, 805306368, 510);
                                // Closing mirrors opening: the card node, opened inside the
                                // replace group, is ended before that group.
                                impl.endNode();
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(-1045719861);
                                UiSupport.planDetails(((SubscriptionState) subscription.getValue()).plans, impl, 0);
                                impl.endReplaceGroup();
                            }
                            // Closes the details column. The manage button emitted next becomes a
                            // child of the outer column, which the last endNode closes.
                            impl.endNode();
                            // onManage is a b86 with byte 1, rebuilt only when the view model
                            // instance changes by reference.
                            boolean changed = impl.changedInstance(viewModel);
                            Object onManage = impl.rememberedValue();
                            if (changed || onManage == empty) {
                                onManage = new b86(viewModel, (byte) 1);
                                impl.updateRememberedValue(onManage);
                            }
                            UiSupport.manageSubscriptionButton((Function0) onManage, impl, 0);
                            impl.endNode();
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3. Wraps the ComposableLambda in second in a box whose modifier is io2.x
            // applied to Modifier.Companion, the NestedScrollConnection in first and null.
            case 3:
                {
                    NestedScrollConnection scrollConnection = (NestedScrollConnection) first;
                    ComposableLambda content = (ComposableLambda) second;
                    ColumnScopeInstance scope = (ColumnScopeInstance) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        Modifier boxModifier = io2.x(modifier, scrollConnection, null);
                        // The box policy uses top-start alignment with propagateMinConstraints
                        // false, so children are measured with a minimum size of zero.
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer integer = hashCode;
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUiHelpers.registerEmptyObserver(impl);
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The content is wrapped again as a remembered lambda with key -1461333742
                        // through ContentKindBlock kind 2, then passed to xe0.a together with
                        // i54.a.a(null).
                        xe0.a(i54.a.a(null), UiHelpers.rememberComposableLambda(-1461333742, new ContentKindBlock(content, (byte) 2), impl), impl, 48);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                // Kind 4. Emits no UI; it forwards first, second and the three arguments to
                // BufferedChannel.a. arg1 must be a Throwable or null, and arg3 a CoroutineContext
                // or null, otherwise the cast throws.
                return BufferedChannel.a((Function1) first, second, (Throwable) arg1, arg2, (CoroutineContext) arg3);
            // Kind 5. On every pass that runs, it refills a remembered mp0 from the builder in
            // first and renders it with the lp0 in second.
            case 5:
                {
                    Function1 builder = (Function1) first;
                    lp0 listState = (lp0) second;
                    ColumnScopeInstance scope = (ColumnScopeInstance) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    boolean active = (intValue & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        Object contentSlot = impl.rememberedValue();
                        if (contentSlot == empty) {
                            contentSlot = new mp0();
                            impl.updateRememberedValue(contentSlot);
                        }
                        mp0 content = (mp0) contentSlot;
                        // Clearing content.a before calling builder means that only what builder
                        // puts there during this pass is present when content.a(listState, ...)
                        // renders. The mp0 instance itself is kept across passes.
                        content.a.clear();
                        builder.invoke(content);
                        content.a(listState, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6. Calls the menu's content with the MenuState from second and a changed value
            // of 0; arg1 is never read.
            case 6:
                {
                    MenuHolder menu = (MenuHolder) first;
                    MenuState menuState = (MenuState) second;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    boolean active = (intValue & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        menu.content.invoke(menuState, impl, Integer.valueOf(0));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7. Emits a filter chip labelled with first that is selected exactly when the
            // MutableState in second holds null.
            case 7:
                {
                    String label = (String) first;
                    MutableState selection = (MutableState) second;
                    g53 row = (g53) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    row.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        boolean selected = (String) selection.getValue() == null;
                        boolean changed = impl.changed(selection);
                        Object onClick = impl.rememberedValue();
                        if (changed || onClick == empty) {
                            // onClick is a wf with byte 11 over the state, rebuilt when
                            // impl.changed reports a different state object. onDismiss has no key
                            // and is created once.
                            onClick = new wf(selection, (byte) 11);
                            impl.updateRememberedValue(onClick);
                        }
                        Function0 onSelect = (Function0) onClick;
                        Object onDismiss = impl.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new yp0((byte) 14);
                            impl.updateRememberedValue(onDismiss);
                        }
                        FilterChips.filterChip(label, selected, false, false, onSelect, (Function0) onDismiss, impl, 200064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 8. Emits zw7.h with the click callback in first and a remembered lambda, key
            // -1365456702, built from nr0 over the AssistColors in second.
            case 8:
                {
                    Function0 onClick = (Function0) first;
                    AssistColors colors = (AssistColors) second;
                    RowScope scope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        zw7.h(onClick, null, false, null, null, UiHelpers.rememberComposableLambda(-1365456702, new nr0(colors, (byte) 10), impl), impl,
                                1572864, 62);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 9. Shows a placeholder while the search query is empty and then always invokes
            // the inner field passed as arg1, so the field is composed in both cases.
            case 9:
                {
                    AssistColors colors = (AssistColors) first;
                    State searchState = (State) second;
                    Function2 innerField = (Function2) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    innerField.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).h(innerField) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
                        // The placeholder uses the secondary text colour from the AssistColors in
                        // first, at 16 sp. With a non-empty query, an empty group is opened and
                        // closed so that both paths have a group.
                        if (((SessionBoxState) searchState.getValue()).deviceSearchQuery.length() == 0) {
                            impl.startReplaceGroup(1143289262);
                            ph6.d(StringResources_androidKt.stringResource(R.string.device_search_placeholder, impl, 0), null,
                                    colors.getTextSecondary_0d7_KjU(), TextUnitKt.getSp(16), null, null, 0L, null, 0L, 2, false, 1,
                                    0, null, impl, 24576, 24960, 241642);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1143678436);
                            impl.endReplaceGroup();
                        }
                        // intValue & 0xe keeps bits 1 to 3, the inner field's change state, and
                        // drops the force bit; for example, 5 becomes 4.
                        innerField.invoke(impl, intValue & 0xe);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10. Calls io2.e with the title and subtitle from the bot state in first, the
            // config of the ChatBot in second, and the Function0 passed as arg1.
            case 10:
                {
                    BotScreenState botState = (BotScreenState) first;
                    ChatBot chatBot = (ChatBot) second;
                    Function0 content = (Function0) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    content.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).h(content) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
                        // The cast requires the BotScreenState to be a BotContentState; any other
                        // subtype throws a ClassCastException here.
                        BotContentState botContent = (BotContentState) botState;
                        io2.e(botContent.title, botContent.subtitle, chatBot.config, content, null, impl,
                                intValue << 9 & 0x1c00);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11. Emits a chat input with a welcome text and suggestions taken from the
            // UiState in first, coloured by the ChatRunnerState in second.
            case 11:
                {
                    UiState kbState = (UiState) first;
                    ChatRunnerState colors = (ChatRunnerState) second;
                    g53 row = (g53) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    row.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        impl.startReplaceGroup(-830215408);
                        String text = kbState.text;
                        // An empty text is replaced by the assistlens_kbbot_welcome string. Group
                        // key -830215408 wraps this choice.
                        String welcome = text.length() == 0 ? StringResources_androidKt.stringResource(R.string.assistlens_kbbot_welcome, impl, 0) : text;
                        impl.endReplaceGroup();
                        String suggestions = kbState.suggestions;
                        Object onSend = impl.rememberedValue();
                        // The send handler is a bh2 with byte 20, created once with no key.
                        if (onSend == empty) {
                            onSend = new bh2((byte) 20);
                            impl.updateRememberedValue(onSend);
                        }
                        KbBotUi.chatInput(welcome, null, false, colors, suggestions, (Function1) onSend, impl, 197040);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12. Builds a box padded through yb.J with 12 and 10 and aligned center-start.
            // It shows a hint while the input in first is empty, then hands the inner field to
            // wb2.r.
            case 12:
                {
                    String input = (String) first;
                    ChatRunnerState colors = (ChatRunnerState) second;
                    Function2 innerField = (Function2) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    innerField.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((Composer) composer).h(innerField) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
                        Modifier boxModifier = yb.J(modifier, 12.0F, 10.0F);
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                        ComposeUiNode.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash goes through ot5.v only when inserting or when the remembered
                        // value differs from the current hash; when they match, nothing is
                        // written.
                        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), hashCode)) {
                            ot5.v(hashCode, impl, hashCode, setHash);
                        }
                        ComposeUiHelpers.setComposerValue(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The hint uses the hint colour from the ChatRunnerState, 14 sp text, a 20
                        // sp line height and a family from gg4.y over the yi6.b local. The
                        // non-empty path opens a group with a different key, and the single
                        // endReplaceGroup below closes whichever group was opened.
                        if (input.length() == 0) {
                            impl.startReplaceGroup(1347197079);
                            String hint = StringResources_androidKt.stringResource(R.string.assistlens_kbbot_input_hint, impl, 0);
                            long fontSize = TextUnitKt.getSp(14);
                            long lineHeight = TextUnitKt.getSp(20);
                            ph6.b(hint, null, colors.hintColor, fontSize, null, gg4.y(3, (FontFamily) impl.consume(yi6.b), impl), 0L,
                                    null, lineHeight, 0, false, 0, 0, null, impl, 3072, 6, 129970);
                        } else {
                            impl.startReplaceGroup(1317723643);
                        }
                        impl.endReplaceGroup();
                        // wb2.r receives bits 1 to 3 of intValue, the inner field and true.
                        wb2.r(intValue & 0xe, innerField, impl, true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 13. Emits ChatRunner.content with the ChatBot in first and the close callback
            // in second; the column scope is only checked for null.
            case 13:
                {
                    ChatBot chatBot = (ChatBot) first;
                    Function0 onClose = (Function0) second;
                    ColumnScopeInstance scope = (ColumnScopeInstance) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, intValue & 1, active)) {
                        ChatRunner.content(chatBot, onClose, null, impl, 0, 4);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 14. Emits a bot message: an outer column holding an avatar from
            // KbBotUi.botAvatar and a bubble column with the title from first and the message from
            // second.
            case 14:
                {
                    String title = (String) first;
                    String message = (String) second;
                    aj scope = (aj) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
                        Modifier.Companion base = Modifier.Companion;
                        Modifier columnModifier = yb.M(base, 0.0F, 8.0F, 16.0F, 0.0F, 9);
                        Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal alignment = Alignment.Companion.getStart();
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, impl, 0);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                        ComposeUiNode.Companion.getClass();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, measurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUiHelpers.setComposerValue(impl, setLocals, locals);
                        Integer integer = hashCode;
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUiHelpers.setComposerValue(impl, setHash, integer);
                        ComposeUiHelpers.registerEmptyObserver(impl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeUiHelpers.setComposerValue(impl, setModifier, materialized);
                        // The avatar modifier chains yb.M with 24.0F, then tp5.r with 12.0F and
                        // tp5.f with 8.0F. Its remembered callback, an l73 with byte 3, is created
                        // once with no key.
                        Modifier avatarModifier = tp5.f(tp5.r(yb.M(base, 24.0F, 0.0F, 0.0F, 0.0F, 14), 12.0F), 8.0F);
                        Object avatarSlot = impl.rememberedValue();
                        if (avatarSlot == empty) {
                            avatarSlot = new l73((byte) 3);
                            impl.updateRememberedValue(avatarSlot);
                        }
                        KbBotUi.botAvatar(54, impl, (Function1) avatarSlot, avatarModifier);
                        // The bubble is clipped with p25.b(8.0F) and passed to yn4.r with a fixed
                        // colour and a rectangle shape. It then goes through tp5.s with Float.NaN
                        // and 300.0F, and finally through yb.J with 16 and 12.
                        Modifier bubbleModifier = yb.J(tp5.s(yn4.r(ClipKt.clip(base, p25.b(8.0F)), ColorKt.Color(4280427042L), RectangleShapeKt.getRectangleShape()),
                                Float.NaN, 300.0F), 16.0F, 12.0F);
                        MeasurePolicy bubblePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, impl, 0);
                        int bubbleHash = impl.getCompoundKeyHash();
                        CompositionLocalMap bubbleLocals = impl.getCurrentCompositionLocalMap();
                        Modifier bubbleMaterialized = ComposedModifierKt.materializeModifier(impl, bubbleModifier);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, bubblePolicy);
                        ComposeUiHelpers.setComposerValue(impl, setLocals, bubbleLocals);
                        ComposeSteps.updateCompositeKeyHash(bubbleHash, impl, setHash, impl);
                        ComposeUiHelpers.setComposerValue(impl, setModifier, bubbleMaterialized);
                        // The title is drawn bold at 16 sp in ef0.d, followed by a 4 dp spacer and
                        // then the message at 14 sp in a fixed colour.
                        ph6.b(title, null, ef0.d, TextUnitKt.getSp(16), FontWeight.Companion.getBold(), null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                200064, 0, 131026);
                        SpacerKt.Spacer(tp5.f(base, 4.0F), impl, 0);
                        ph6.b(message, null, ColorKt.Color(4291611852L), TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, impl, 3456, 0, 131058);
                        // The first endNode closes the bubble and the second closes the outer
                        // column, mirroring the two startReusableNode calls.
                        impl.endNode();
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 15. Has the same shape as kind 4 but forwards to MutexImpl.c, with first cast
            // to a MutexImpl.
            case 15:
                return MutexImpl.c((MutexImpl) first, second, (Throwable) arg1, arg2, (CoroutineContext) arg3);
            // Kind 16. Emits no UI; it picks a pager snap target from the velocity in arg1 and the
            // two candidate values in arg2 and arg3, and returns one of those candidates boxed as
            // a Float.
            case 16:
                {
                    PagerState pagerState = (PagerState) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    float velocity = (Float) arg1;
                    float lowerBound = (Float) arg2;
                    float upperBound = (Float) arg3;
                    // forward starts as the result of xd0.E for the pager and the velocity.
                    boolean forward = xd0.E(pagerState, velocity);
                    // For a horizontal pager with any layout direction other than Ltr, forward is
                    // inverted, so right-to-left layouts flip the sense of the decision.
                    if (pagerState.m().e != Orientation.Vertical && layoutDirection != LayoutDirection.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.m().b;
                    float pageOffset;
                    // A page size of 0 sets the offset to 0 instead of dividing, since a float
                    // division by zero would give NaN or infinity.
                    if (pageSize == 0) {
                        pageOffset = 0.0F;
                    } else {
                        pageOffset = xd0.m(pagerState) / pageSize;
                    }
                    // fraction keeps the part left after truncation toward zero: 2.7 gives 0.7,
                    // and -1.3 gives about -0.3.
                    float fraction = pageOffset - (int) pageOffset;
                    Density density = pagerState.n;
                    // A speed at or above pagerState.n.b0(400.0F) counts as a fling: direction 1
                    // for a positive velocity, 2 otherwise. A NaN velocity fails the less-than
                    // test, so it also ends up as direction 2.
                    if (!(Math.abs(velocity) < density.b0(400.0F))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // Without a fling, a fraction beyond half a page picks upperBound when
                        // forward and keeps lowerBound otherwise; for example, 0.7 with forward
                        // true returns upperBound.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(pageOffset);
                            Density density1 = pagerState.n;
                            f94 snapDefaults = g94.a;
                            // Otherwise, when |pageOffset| reaches min(b0(56), o()/2) / o(),
                            // upperBound is chosen exactly when forward is false. Below that
                            // threshold, upperBound is chosen when |lowerBound| is not less than
                            // |upperBound|. For example, lower -30 with upper 70 keeps lowerBound,
                            // while -70 with 30 switches to upperBound.
                            if (absOffset >= Math.abs(Math.min(density1.b0(56.0F), pagerState.o() / 2.0F) / pagerState.o())
                                    ? !forward
                                    : !(Math.abs(lowerBound) < Math.abs(upperBound))) {
                                lowerBound = upperBound;
                            }
                        }
                    } else if (direction != 1) {
                        if (direction != 2) {
                            lowerBound = 0.0F;
                        }
                    } else {
                        // A fling with positive velocity always returns upperBound, and a fling
                        // with any other velocity keeps lowerBound, whatever the page offset.
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 17:
                // Kinds 17 to 21 delegate to the private helpers, passing the three arguments
                // through unchanged.
                return animatedModifier(arg1, arg2, arg3);
            case 18:
                return renderItems(arg1, arg2, arg3);
            case 19:
                return renderEnumOptions(arg1, arg2, arg3);
            case 20:
                return applyTypefaceSpan(arg1, arg2, arg3);
            case 21:
                return pointerInputModifier(arg1, arg2, arg3);
            default:
                return null;
        }
    }
}
