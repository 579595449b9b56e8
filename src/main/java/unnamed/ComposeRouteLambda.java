package unnamed;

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

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Holds many three-argument bodies in one type; kind picks the body, and the types of first and
 * second depend on that kind. Any kind not listed in invoke runs the invite upgrade prompt body.
 * In every body, a slot read with Q() that still holds yj0.a is filled once and stored with o0, so
 * the order of these reads must stay the same on every pass.
 */
public final class ComposeRouteLambda implements g82 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ComposeRouteLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 17. Keeps the state seeded from initial, the gh built from its value and the value
     * holder across passes, then hands the holder to modifierFactory. The e0 group opened here is
     * closed by q(false) just before returning.
     */
    private final Object animatedModifier(Object arg1, Object arg2, Object arg3) {
        p72 initial = (p72) this.first;
        r72 modifierFactory = (r72) this.second;
        co3 modifier = (co3) arg1;
        zj0 composer = (zj0) arg2;
        ((Integer) arg3).getClass();
        a92 impl = (a92) composer;
        impl.e0(759876635);
        Object stateSlot = impl.Q();
        ow0 empty = yj0.a;
        // The state is created from initial only on the first pass; later changes to initial are
        // not picked up.
        if (stateSlot == empty) {
            stateSlot = ps5.b(initial);
            impl.o0(stateSlot);
        }
        fw5 state = (fw5) stateSlot;
        Object animatableSlot = impl.Q();
        // The gh starts from the state's value at the moment it is first created, not from initial
        // directly.
        if (animatableSlot == empty) {
            tz3 value = (tz3) state.getValue();
            long packed = value.a;
            ip6 converter = kc5.b;
            long threshold = kc5.c;
            tz3 visibility = new tz3(threshold);
            animatableSlot = new gh(value, converter, visibility, 8);
            impl.o0(animatableSlot);
        }
        gh animatable = (gh) animatableSlot;
        boolean animatableChanged = impl.h(animatable);
        Object effectSlot = impl.Q();
        // The effect is rebuilt only when the remembered gh instance changes. Its key, jt6.a, is
        // the same value on every pass.
        if (animatableChanged || effectSlot == empty) {
            effectSlot = new x15(state, animatable, null, (byte) 4);
            impl.o0(effectSlot);
        }
        wm1.d(impl, (f82) effectSlot, jt6.a);
        lj animationState = animatable.c;
        // The value holder is rebuilt only when animatable.c changes, so modifierFactory keeps
        // getting the same holder object.
        boolean stateChanged = impl.f(animationState);
        Object valueSlot = impl.Q();
        if (stateChanged || valueSlot == empty) {
            valueSlot = new e14(animationState, (byte) 1);
            impl.o0(valueSlot);
        }
        co3 result = (co3) modifierFactory.invoke((p72) valueSlot);
        impl.q(false);
        return result;
    }

    /**
     * Kind 18. Emits one wd.b row per item, each with a click handler over that item and
     * menuState.
     */
    private final Object renderItems(Object arg1, Object arg2, Object arg3) {
        Iterable items = (List) this.first;
        fs3 menuState = (fs3) this.second;
        fg0 scope = (fg0) arg1;
        zj0 composer = (zj0) arg2;
        int intValue = (Integer) arg3;
        scope.getClass();
        // Bits 0x11 of intValue decide skipping. For example, 16 means skip unless the force bit
        // is set, while 17 or 0 means run.
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        a92 impl = (a92) composer;
        if (impl.V(force, active)) {
            for (lb4 item : (Iterable<lb4>) items) {
                fi0 text = io2.A(-221565825, new mn3((byte) 16, item), impl);
                boolean itemChanged = impl.f(item);
                Object onClick = impl.Q();
                // The handler is rebuilt only when the item itself changes; menuState is not part
                // of that check.
                if (itemChanged || onClick == yj0.a) {
                    onClick = new r75(item, menuState, (byte) 4);
                    impl.o0(onClick);
                }
                wd.b(text, (p72) onClick, null, false, null, null, impl, 6);
            }
        } else {
            impl.Y();
        }
        return jt6.a;
    }

    /**
     * Kind 19. Same shape as renderItems, but iterates every ToggleIcon entry and passes the
     * chosen one to onSelect.
     */
    private final Object renderEnumOptions(Object arg1, Object arg2, Object arg3) {
        r72 onSelect = (r72) this.first;
        fs3 menuState = (fs3) this.second;
        fg0 scope = (fg0) arg1;
        zj0 composer = (zj0) arg2;
        int intValue = (Integer) arg3;
        scope.getClass();
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        a92 impl = (a92) composer;
        if (impl.V(force, active)) {
            for (ToggleIcon option : (Iterable<ToggleIcon>) ToggleIcon.entries) {
                fi0 text = io2.A(1762780003, new mn3((byte) 17, option), impl);
                // This uses | rather than || so both checks run on every pass, even when the first
                // already reports a change. The option is compared by ordinal.
                boolean changed = impl.f(onSelect) | impl.d(option.ordinal());
                Object onClick = impl.Q();
                if (changed || onClick == yj0.a) {
                    onClick = new fw(onSelect, option, menuState, (byte) 24);
                    impl.o0(onClick);
                }
                wd.b(text, (p72) onClick, null, false, null, null, impl, 6);
            }
        } else {
            impl.Y();
        }
        return jt6.a;
    }

    /**
     * Kind 20. Resolves a Typeface for style and applies it to spannable over [start, end).
     */
    private final Object applyTypefaceSpan(Object arg1, Object arg2, Object arg3) {
        Spannable spannable = (Spannable) this.first;
        h23 resolver = (h23) this.second;
        eu5 style = (eu5) arg1;
        int start = (Integer) arg2;
        int end = (Integer) arg3;
        y32 family = style.f;
        b52 styleWeight = style.c;
        // A missing weight falls back to b52.i, a missing font style to 0 and a missing synthesis
        // to 65535.
        b52 weight = styleWeight == null ? b52.i : styleWeight;
        z42 fontStyle = style.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        a52 synthesis = style.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        ce typefaces = (ce) resolver.f;
        dr6 result = ((c42) typefaces.i).b(family, weight, fontStyleValue, synthesisValue);
        Typeface typeface;
        // Only a null result takes this branch, because result is already typed as dr6.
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
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE: text inserted at end takes this typeface,
        // while text inserted at start does not.
        spannable.setSpan(new e42((byte) 1, typeface), start, end, 33);
        return jt6.a;
    }

    /**
     * Kind 21. Builds a pointer-input modifier on zn3.b keyed on pointerKey; the modifier passed
     * in is not used.
     */
    private final Object pointerInputModifier(Object arg1, Object arg2, Object arg3) {
        zf6 target = (zf6) this.first;
        ar3 pointerKey = (ar3) this.second;
        co3 modifier = (co3) arg1;
        zj0 composer = (zj0) arg2;
        ((Integer) arg3).getClass();
        a92 impl = (a92) composer;
        impl.e0(-102778667);
        Object scopeSlot = impl.Q();
        ow0 empty = yj0.a;
        if (scopeSlot == empty) {
            scopeSlot = wm1.i(impl);
            impl.o0(scopeSlot);
        }
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        Object pressSlot = impl.Q();
        // The press state starts as null and lives across passes; only the gh4 callback and the
        // handler touch it.
        if (pressSlot == empty) {
            pressSlot = he4.x(null);
            impl.o0(pressSlot);
        }
        fs3 pressState = (fs3) pressSlot;
        fs3 latestTarget = he4.A(target, impl);
        boolean keyChanged = impl.f(pointerKey);
        Object disposeSlot = impl.Q();
        if (keyChanged || disposeSlot == empty) {
            disposeSlot = new gh4(pressState, pointerKey, (byte) 21);
            impl.o0(disposeSlot);
        }
        // The gh4 callback is keyed on pointerKey, so a new key installs a fresh callback over the
        // same pressState.
        wm1.a(pointerKey, (r72) disposeSlot, impl);
        // The handler is rebuilt when the scope, the key or the latestTarget holder changes. It
        // reads target through latestTarget, so a new target alone does not have to rebuild it.
        boolean handlerChanged = impl.h(scope) | impl.f(pointerKey) | impl.f(latestTarget);
        Object handlerSlot = impl.Q();
        if (handlerChanged || handlerSlot == empty) {
            handlerSlot = new cg6(scope, pressState, pointerKey, latestTarget);
            impl.o0(handlerSlot);
        }
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
        co3 result = y96.c(zn3.b, pointerKey, handler);
        impl.q(false);
        return result;
    }

    /**
     * Kind 22. Starts activityClass with session_key, an optional gateway_url and connection_mode
     * as extras.
     */
    private final Object startSessionActivity(Object arg1, Object arg2, Object arg3) {
        Class activityClass = (Class) this.first;
        Context context = (Context) this.second;
        String sessionKey = (String) arg1;
        String gatewayUrl = (String) arg2;
        String connectionMode = (String) arg3;
        // sessionKey and connectionMode must be non-null: getClass throws NullPointerException
        // before any Intent is built. gatewayUrl may be null.
        sessionKey.getClass();
        connectionMode.getClass();
        // With a null activity class, nothing is started and no error is raised.
        if (activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra("session_key", sessionKey);
            // gateway_url is left out when it is null or when x56.D0 holds for it, so the receiver
            // must handle the extra being absent.
            if (gatewayUrl != null && !x56.D0(gatewayUrl)) {
                intent.putExtra("gateway_url", gatewayUrl);
            }
            intent.putExtra("connection_mode", connectionMode);
            context.startActivity(intent);
        }
        return jt6.a;
    }

    /**
     * Kind 24. Resolves SessionListViewModel through Koin and wires every session list callback to
     * navigator.
     */
    private final Object renderSessionListScreen(Object arg1, Object arg2, Object arg3) {
        Navigator navigator = (Navigator) this.first;
        Class activityClass = (Class) this.second;
        ZAssistScreenKey$SessionListScreen screen = (ZAssistScreenKey$SessionListScreen) arg1;
        zj0 composer = (zj0) arg2;
        int intValue = (Integer) arg3;
        screen.getClass();
        // When bits 6 are clear, the screen's change state is worked out here. f or h is chosen by
        // bit 8, and the result sets bit 4 when the check reports a change and bit 2 when it does
        // not.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((a92) composer).f(screen) : ((a92) composer).h(screen)) ? 4 : 2;
        }
        // 0x13 covers the force bit plus the two screen bits. A value of 18 (bit 2 plus bit 16)
        // skips the body unless it is forced.
        boolean active = (intValue & 0x13) != 18;
        int force = intValue & 1;
        a92 impl = (a92) composer;
        if (impl.V(force, active)) {
            c07 owner = id3.a(impl);
            // Without a view model store owner, gs1.h is called and null is returned instead of
            // jt6.a.
            if (owner == null) {
                gs1.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            wr0 extras = CreationExtrasExtKt.defaultExtras(owner);
            Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
            SessionListViewModel viewModel = (SessionListViewModel) GetViewModelKt.resolveViewModel(
                    su4.a(SessionListViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
            Context context = (Context) impl.j(zb.b);
            ScreenContext screenContext = ScreenContexts.rememberScreenContext(impl);
            String sessionId = screen.sessionId;
            // screenBits == 4 means the screen was reported as changed by the caller or by the
            // check at the top.
            int screenBits = intValue & 0xe;
            // The effect is rebuilt when the screen or the view model changes, and it is keyed on
            // sessionId, so a new session id reruns it.
            boolean sessionChanged = (screenBits == 4 || (intValue & 8) != 0 && impl.h(screen)) | impl.h(viewModel);
            Object sessionEffect = impl.Q();
            ow0 empty = yj0.a;
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new l97(screen, viewModel, null, (byte) 0);
                impl.o0(sessionEffect);
            }
            wm1.d(impl, (f82) sessionEffect, sessionId);
            String action = screen.action;
            // Same rule as the session effect, but keyed on action, so a new action reruns this
            // effect on its own.
            boolean actionChanged = (screenBits == 4 || (intValue & 8) != 0 && impl.h(screen)) | impl.h(viewModel);
            Object actionEffect = impl.Q();
            if (actionChanged || actionEffect == empty) {
                actionEffect = new l97(screen, viewModel, null, (byte) 1);
                impl.o0(actionEffect);
            }
            wm1.d(impl, (f82) actionEffect, action);
            boolean navigatorChanged = impl.h(navigator);
            Object backSlot = impl.Q();
            if (navigatorChanged || backSlot == empty) {
                backSlot = new e97(navigator, (byte) 1);
                impl.o0(backSlot);
            }
            p72 onBack = (p72) backSlot;
            boolean navigatorChanged1 = impl.h(navigator);
            Object selectSlot = impl.Q();
            if (navigatorChanged1 || selectSlot == empty) {
                selectSlot = new g87(navigator, (byte) 0);
                impl.o0(selectSlot);
            }
            r72 onSelect = (r72) selectSlot;
            boolean navigatorChanged2 = impl.h(navigator);
            Object refreshSlot = impl.Q();
            if (navigatorChanged2 || refreshSlot == empty) {
                refreshSlot = new f87(navigator, (byte) 1);
                impl.o0(refreshSlot);
            }
            p72 onRefresh = (p72) refreshSlot;
            boolean navigatorChanged3 = impl.h(navigator);
            Object pairSlot = impl.Q();
            if (navigatorChanged3 || pairSlot == empty) {
                pairSlot = new h87(navigator, (byte) 0);
                impl.o0(pairSlot);
            }
            f82 onPairSelect = (f82) pairSlot;
            boolean navigatorChanged4 = impl.h(navigator);
            Object openSlot = impl.Q();
            if (navigatorChanged4 || openSlot == empty) {
                openSlot = new g87(navigator, (byte) 1);
                impl.o0(openSlot);
            }
            r72 onOpen = (r72) openSlot;
            boolean contextChanged = impl.h(screenContext) | impl.h(navigator);
            Object screenSelectSlot = impl.Q();
            if (contextChanged || screenSelectSlot == empty) {
                screenSelectSlot = new xn6(screenContext, navigator, (byte) 10);
                impl.o0(screenSelectSlot);
            }
            r72 onScreenSelect = (r72) screenSelectSlot;
            // The launcher depends only on activityClass and context, not on navigator.
            boolean activityChanged = impl.h(activityClass) | impl.h(context);
            Object startSlot = impl.Q();
            if (activityChanged || startSlot == empty) {
                // The launcher is this same class with kind 22, so calling startSession runs
                // startSessionActivity with the captured class and context.
                startSlot = new ComposeRouteLambda(activityClass, context, (byte) 22);
                impl.o0(startSlot);
            }
            g82 startSession = (g82) startSlot;
            boolean navigatorChanged6 = impl.h(navigator);
            Object settingsSlot = impl.Q();
            if (navigatorChanged6 || settingsSlot == empty) {
                settingsSlot = new f87(navigator, (byte) 2);
                impl.o0(settingsSlot);
            }
            p72 onSettings = (p72) settingsSlot;
            boolean navigatorChanged7 = impl.h(navigator);
            Object filterSlot = impl.Q();
            if (navigatorChanged7 || filterSlot == empty) {
                filterSlot = new g87(navigator, (byte) 2);
                impl.o0(filterSlot);
            }
            r72 onFilter = (r72) filterSlot;
            boolean navigatorChanged8 = impl.h(navigator);
            Object deleteSlot = impl.Q();
            if (navigatorChanged8 || deleteSlot == empty) {
                deleteSlot = new g87(navigator, (byte) 3);
                impl.o0(deleteSlot);
            }
            r72 onDelete = (r72) deleteSlot;
            boolean contextChanged1 = impl.h(screenContext) | impl.h(navigator);
            Object screenBackSlot = impl.Q();
            if (contextChanged1 || screenBackSlot == empty) {
                screenBackSlot = new n87(screenContext, navigator, (byte) 5);
                impl.o0(screenBackSlot);
            }
            p72 onScreenBack = (p72) screenBackSlot;
            boolean navigatorChanged9 = impl.h(navigator);
            Object tripleSlot = impl.Q();
            if (navigatorChanged9 || tripleSlot == empty) {
                tripleSlot = new t87(navigator, (byte) 1);
                impl.o0(tripleSlot);
            }
            g82 onDetails = (g82) tripleSlot;
            boolean navigatorChanged10 = impl.h(navigator);
            Object closeSlot = impl.Q();
            if (navigatorChanged10 || closeSlot == empty) {
                closeSlot = new f87(navigator, (byte) 0);
                impl.o0(closeSlot);
            }
            // The callbacks are passed by position, so their order must match the parameters of
            // sessionListScreen.
            SessionListUi.sessionListScreen(viewModel, onBack, onSelect, onRefresh, onPairSelect, onOpen,
                    onScreenSelect, startSession, onSettings, onFilter, onDelete, onScreenBack, onDetails,
                    (p72) closeSlot, null, impl, 8);
        } else {
            impl.Y();
        }
        return jt6.a;
    }

    /**
     * Kind 23. Resolves SessionRatingsViewModel and passes back, home and finish callbacks to the
     * ratings screen.
     */
    private final Object renderSessionRatingsScreen(Object arg1, Object arg2, Object arg3) {
        Navigator navigator = (Navigator) this.first;
        p72 onFinish = (p72) this.second;
        ZAssistScreenKey$SessionRatingsScreen screen = (ZAssistScreenKey$SessionRatingsScreen) arg1;
        zj0 composer = (zj0) arg2;
        int intValue = (Integer) arg3;
        screen.getClass();
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        a92 impl = (a92) composer;
        if (impl.V(force, active)) {
            c07 owner = id3.a(impl);
            // Same missing-owner rule as the session list: gs1.h is called and null is returned.
            if (owner == null) {
                gs1.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            wr0 extras = CreationExtrasExtKt.defaultExtras(owner);
            Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
            SessionRatingsViewModel viewModel = (SessionRatingsViewModel) GetViewModelKt.resolveViewModel(
                    su4.a(SessionRatingsViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
            boolean navigatorChanged = impl.h(navigator);
            Object backSlot = impl.Q();
            ow0 empty = yj0.a;
            if (navigatorChanged || backSlot == empty) {
                backSlot = new z87(navigator, (byte) 29);
                impl.o0(backSlot);
            }
            p72 onBack = (p72) backSlot;
            boolean navigatorChanged1 = impl.h(navigator);
            Object homeSlot = impl.Q();
            if (navigatorChanged1 || homeSlot == empty) {
                homeSlot = new e97(navigator, (byte) 0);
                impl.o0(homeSlot);
            }
            p72 onHome = (p72) homeSlot;
            // The finish handler is keyed on onFinish alone, with f rather than h.
            boolean finishChanged = impl.f(onFinish);
            Object finishSlot = impl.Q();
            if (finishChanged || finishSlot == empty) {
                finishSlot = new b61(onFinish, (byte) 20);
                impl.o0(finishSlot);
            }
            SessionRatingsUi.sessionRatingsScreen(viewModel, onBack, onHome, (p72) finishSlot, null, impl, 8);
        } else {
            impl.Y();
        }
        return jt6.a;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        zn3 modifier = zn3.b;
        dz2 nodeFactory = m33.W;
        ow0 empty = yj0.a;
        int skipped = 2;
        jt6 unit = jt6.a;
        int direction = 0;
        Object second = this.second;
        Object first = this.first;
        // Each kind selects one of the merged lambda bodies.
        switch (kind) {
            // Kind 0: the device list body, where the layout choice depends on loading state, se0
            // checks and screen width.
            case 0:
                {
                    DeviceListViewModel viewModel = (DeviceListViewModel) first;
                    fw5 uiState = (fs3) second;
                    d74 padding = (d74) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    padding.getClass();
                    // Bits 6 clear means the caller left padding's change state open, so it is
                    // checked here: 4 when changed, 2 when not.
                    if ((intValue & 6) == 0) {
                        intValue |= ((a92) composer).f(padding) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        // While loading, only jq2.d is shown inside the padded full-size modifier.
                        if (((DeviceListState) uiState.getValue()).isLoading) {
                            impl.e0(-1798201679);
                            jq2.d(yb.H(tp5.c, padding), impl, 0);
                            impl.q(false);
                        } else {
                            // An empty group is opened and closed here so the non-loading path
                            // still has a group at this position.
                            impl.e0(-1797988337);
                            impl.q(false);
                            if (se0.H(impl)) {
                                impl.e0(-1797914743);
                                DeviceListPanes.scrollingList((DeviceListState) uiState.getValue(), viewModel,
                                        zw7.y(yb.H(tp5.c, padding), zw7.x(impl), true), false, impl, 3144, 0);
                                impl.q(false);
                            } else {
                                boolean wide;
                                // The wide layout needs a smallest width of at least 600dp and
                                // se0.x being false. For example, 600 with se0.x false gives wide,
                                // and 599 never does.
                                if (((Configuration) impl.j(zb.a)).smallestScreenWidthDp >= 600) {
                                    impl.e0(222954215);
                                    wide = !se0.x(impl);
                                    impl.q(false);
                                } else {
                                    impl.e0(-1678352690);
                                    impl.q(false);
                                    wide = false;
                                }
                                if (wide) {
                                    impl.e0(-1797511247);
                                    DeviceListPanes.scrollingList((DeviceListState) uiState.getValue(), viewModel,
                                            zw7.y(yb.H(tp5.c, padding), zw7.x(impl), true), false, impl, 72, 8);
                                    impl.q(false);
                                } else if (se0.x(impl)) {
                                    impl.e0(-1797136395);
                                    DeviceListSplitPane.landscapeList((DeviceListState) uiState.getValue(), viewModel,
                                            yb.H(tp5.c, padding), impl, 72);
                                    impl.q(false);
                                } else {
                                    impl.e0(-1796833897);
                                    if0.f((DeviceListState) uiState.getValue(), viewModel,
                                            zw7.y(yb.H(tp5.c, padding), zw7.x(impl), true), impl, 72);
                                    impl.q(false);
                                }
                            }
                        }
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 1: the session preference column with auto answer, timer mode, timer and keep
            // screen on rows.
            case 1:
                {
                    UiStateHolder viewModel = (UiStateHolder) first;
                    fw5 preferences = (fw5) second;
                    d74 padding = (d74) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    padding.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((a92) composer).f(padding) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        // The column scrolls vertically inside the padding and has 16 horizontal
                        // insets.
                        co3 columnModifier = yb.K(zw7.y(yb.H(tp5.c, padding), zw7.x(impl), true), 16.0F, 0.0F, 2);
                        eg0 measurePolicy = cg0.a(iq2.c, ow0.s, impl, 0);
                        int hashCode = Long.hashCode(impl.T);
                        sd4 locals = impl.l();
                        co3 materialized = ge0.U(impl, columnModifier);
                        sj0.c.getClass();
                        impl.i0();
                        // Node emission: when impl.S is set a new node is created with
                        // nodeFactory, otherwise the current one is reused. The four he4.D calls
                        // that follow then set the measure policy, locals, hash and modifier.
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.r0();
                        }
                        he4.D(impl, rm1.k, measurePolicy);
                        he4.D(impl, rm1.j, locals);
                        Integer integer = hashCode;
                        he4.D(impl, rm1.l, integer);
                        he4.y(impl);
                        he4.D(impl, rm1.i, materialized);
                        gg4.g(impl, tp5.f(modifier, 8.0F));
                        z94 autoAnswerIcon = se0.y(R.drawable.ic_session_list, 0, impl);
                        String autoAnswerTitle = he4.G(impl, R.string.settings_session_pref_auto_answer);
                        String autoAnswerSubtitle = he4.G(impl, R.string.settings_session_pref_auto_answer_subtitle);
                        // Each switch reads its flag from preferences on every pass and gets a si5
                        // handler whose byte selects the setting; the handler is rebuilt only when
                        // viewModel changes.
                        boolean autoAnswer = ((SessionPreferencesState) preferences.getValue()).autoAnswer;
                        boolean changed = impl.h(viewModel);
                        Object onAutoAnswer = impl.Q();
                        if (changed || onAutoAnswer == empty) {
                            onAutoAnswer = new si5(viewModel, (byte) 3);
                            impl.o0(onAutoAnswer);
                        }
                        ListUtilities.switchRow(autoAnswerIcon, autoAnswerTitle, autoAnswer, (r72) onAutoAnswer, null,
                                autoAnswerSubtitle, false, null, impl, 8, 208);
                        gg4.g(impl, tp5.f(modifier, 12.0F));
                        ToggleIcon mode = ((SessionPreferencesState) preferences.getValue()).showTimer;
                        boolean changed1 = impl.h(viewModel);
                        Object onMode = impl.Q();
                        if (changed1 || onMode == empty) {
                            onMode = new si5(viewModel, (byte) 0);
                            impl.o0(onMode);
                        }
                        gg4.m(mode, (r72) onMode, impl, 0);
                        gg4.g(impl, tp5.f(modifier, 12.0F));
                        z94 timerIcon = se0.y(R.drawable.ic_history_list, 0, impl);
                        String timerTitle = he4.G(impl, R.string.settings_session_pref_timer);
                        String timerSubtitle = he4.G(impl, R.string.settings_session_pref_timer_subtitle);
                        boolean timerEnabled = ((SessionPreferencesState) preferences.getValue()).timerEnabled;
                        boolean changed2 = impl.h(viewModel);
                        Object onTimer = impl.Q();
                        if (changed2 || onTimer == empty) {
                            onTimer = new si5(viewModel, (byte) 1);
                            impl.o0(onTimer);
                        }
                        ListUtilities.switchRow(timerIcon, timerTitle, timerEnabled, (r72) onTimer, null,
                                timerSubtitle, false, null, impl, 8, 208);
                        gg4.g(impl, tp5.f(modifier, 12.0F));
                        z94 awakeIcon = se0.y(R.drawable.ic_screen_awake, 0, impl);
                        String awakeTitle = he4.G(impl, R.string.settings_session_pref_screen_awake);
                        String awakeSubtitle = he4.G(impl, R.string.settings_session_pref_screen_awake_subtitle);
                        boolean keepScreenOn = ((SessionPreferencesState) preferences.getValue()).keepScreenOn;
                        boolean changed3 = impl.h(viewModel);
                        Object onAwake = impl.Q();
                        if (changed3 || onAwake == empty) {
                            onAwake = new si5(viewModel, (byte) 2);
                            impl.o0(onAwake);
                        }
                        ListUtilities.switchRow(awakeIcon, awakeTitle, keepScreenOn, (r72) onAwake, null,
                                awakeSubtitle, false, null, impl, 8, 208);
                        gg4.g(impl, tp5.f(modifier, 24.0F));
                        // q(true) closes the column node opened at i0.
                        impl.q(true);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 2: the subscription screen.
            case 2:
                {
                    fw5 subscription = (fw5) first;
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) second;
                    d74 padding = (d74) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    padding.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((a92) composer).f(padding) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        // The spinner replaces the content only while loading with no plans yet.
                        // Once plans exist, a reload keeps showing them.
                        if (((SubscriptionState) subscription.getValue()).isLoading
                                && ((SubscriptionState) subscription.getValue()).plans.isEmpty()) {
                            impl.e0(748551890);
                            gg4.k(0, 0, impl, yb.H(tp5.c, padding));
                            impl.q(false);
                        } else {
                            impl.e0(748752739);
                            impl.q(false);
                            co3 columnModifier = yb.J(zw7.y(yb.H(tp5.c, padding), zw7.x(impl), true), 16.0F, 16.0F);
                            fp arrangement = new fp(24.0F, true, new gs1((byte) 12));
                            h00 alignment = ow0.s;
                            eg0 measurePolicy = cg0.a(arrangement, alignment, impl, 6);
                            int hashCode = Long.hashCode(impl.T);
                            sd4 locals = impl.l();
                            co3 materialized = ge0.U(impl, columnModifier);
                            sj0.c.getClass();
                            impl.i0();
                            if (impl.S) {
                                impl.k(nodeFactory);
                            } else {
                                impl.r0();
                            }
                            si0 setMeasurePolicy = rm1.k;
                            he4.D(impl, setMeasurePolicy, measurePolicy);
                            si0 setLocals = rm1.j;
                            he4.D(impl, setLocals, locals);
                            Integer integer = hashCode;
                            si0 setHash = rm1.l;
                            he4.D(impl, setHash, integer);
                            he4.y(impl);
                            si0 setModifier = rm1.i;
                            he4.D(impl, setModifier, materialized);
                            String title = ((SubscriptionState) subscription.getValue()).title;
                            // A title for which x56.D0 holds falls back to the plan name, so the
                            // header is not left with that title.
                            UiSupport.planHeader(x56.D0(title) ? ((SubscriptionState) subscription.getValue()).planName : title,
                                    ((SubscriptionState) subscription.getValue()).planName,
                                    ((SubscriptionState) subscription.getValue()).planDetails, impl, 0);
                            String deviceName = ((SubscriptionState) subscription.getValue()).fullDeviceName;
                            // A null device name, or one for which x56.D0 holds, hides the device
                            // name row. Both e0 keys still open and close a group.
                            if (deviceName == null || x56.D0(deviceName)) {
                                deviceName = null;
                            }
                            if (deviceName == null) {
                                impl.e0(-2106271272);
                                impl.q(false);
                            } else {
                                impl.e0(-2106271271);
                                UiSupport.deviceName(deviceName, impl, 0);
                                impl.q(false);
                            }
                            eg0 detailsPolicy = cg0.a(new fp(8.0F, true, new gs1((byte) 12)), alignment, impl, 6);
                            int detailsHash = Long.hashCode(impl.T);
                            sd4 detailsLocals = impl.l();
                            co3 detailsModifier = ge0.U(impl, modifier);
                            impl.i0();
                            if (impl.S) {
                                impl.k(nodeFactory);
                            } else {
                                impl.r0();
                            }
                            he4.D(impl, setMeasurePolicy, detailsPolicy);
                            he4.D(impl, setLocals, detailsLocals);
                            wl0.s(detailsHash, impl, setHash, impl);
                            he4.D(impl, setModifier, detailsModifier);
                            UiSupport.sectionTitle(he4.G(impl, R.string.subscription_section_details), impl, 0);
                            // With no plans, a card with an unavailable message and a retry button
                            // (b86 byte 0) is shown in place of plan details.
                            if (((SubscriptionState) subscription.getValue()).plans.isEmpty()) {
                                impl.e0(-1046803528);
                                co3 clipped = kd0.r(tp5.e(modifier, 1.0F), p25.b(16.0F));
                                am1 colorsLocal = ColorSchemeLocals.LocalColorScheme;
                                co3 cardModifier = yb.I(yn4.r(clipped, ((AppColorScheme) impl.j(colorsLocal)).surface2,
                                        ak3.t), 16.0F);
                                eg0 cardPolicy = cg0.a(new fp(12.0F, true, new gs1((byte) 12)), alignment, impl, 6);
                                int cardHash = Long.hashCode(impl.T);
                                sd4 cardLocals = impl.l();
                                co3 cardMaterialized = ge0.U(impl, cardModifier);
                                impl.i0();
                                if (impl.S) {
                                    impl.k(nodeFactory);
                                } else {
                                    impl.r0();
                                }
                                he4.D(impl, setMeasurePolicy, cardPolicy);
                                he4.D(impl, setLocals, cardLocals);
                                wl0.s(cardHash, impl, setHash, impl);
                                he4.D(impl, setModifier, cardMaterialized);
                                ph6.b(he4.G(impl, R.string.subscription_details_unavailable), null,
                                        ((AppColorScheme) impl.j(colorsLocal)).onSurface1, 0L, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, impl, 0, 0, 131066);
                                boolean changed = impl.h(viewModel);
                                Object onRetry = impl.Q();
                                if (changed || onRetry == empty) {
                                    onRetry = new b86(viewModel, (byte) 0);
                                    impl.o0(onRetry);
                                }
                                dh7.j((p72) onRetry, null, false, null, null, null, jq2.l, impl, 805306368, 510);
                                // The first q(true) closes the card node; q(false) closes the e0
                                // group around it.
                                impl.q(true);
                                impl.q(false);
                            } else {
                                impl.e0(-1045719861);
                                UiSupport.planDetails(((SubscriptionState) subscription.getValue()).plans, impl, 0);
                                impl.q(false);
                            }
                            // This closes the details column. The q(true) after the manage button
                            // closes the outer column.
                            impl.q(true);
                            boolean changed = impl.h(viewModel);
                            Object onManage = impl.Q();
                            if (changed || onManage == empty) {
                                onManage = new b86(viewModel, (byte) 1);
                                impl.o0(onManage);
                            }
                            UiSupport.manageSubscriptionButton((p72) onManage, impl, 0);
                            impl.q(true);
                        }
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 3: a box carrying scrollConnection, with content provided through xe0.a.
            case 3:
                {
                    cs scrollConnection = (cs) first;
                    fi0 content = (fi0) second;
                    fg0 scope = (fg0) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        co3 boxModifier = io2.x(modifier, scrollConnection, null);
                        gk3 measurePolicy = b30.c(ow0.g, false);
                        int hashCode = Long.hashCode(impl.T);
                        sd4 locals = impl.l();
                        co3 materialized = ge0.U(impl, boxModifier);
                        sj0.c.getClass();
                        impl.i0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.r0();
                        }
                        he4.D(impl, rm1.k, measurePolicy);
                        he4.D(impl, rm1.j, locals);
                        Integer integer = hashCode;
                        he4.D(impl, rm1.l, integer);
                        he4.y(impl);
                        he4.D(impl, rm1.i, materialized);
                        xe0.a(i54.a.a(null), io2.A(-1461333742, new h5(content, (byte) 2), impl), impl, 48);
                        impl.q(true);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 4 forwards to BufferedChannel.a, with the captured values first and the call
            // arguments after.
            case 4:
                return BufferedChannel.a((r72) first, second, (Throwable) arg1, arg2, (fr0) arg3);
            // Kind 5: list content rebuilt by builder on every pass.
            case 5:
                {
                    r72 builder = (r72) first;
                    lp0 listState = (lp0) second;
                    fg0 scope = (fg0) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    boolean active = (intValue & 0x11) != 16;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        Object contentSlot = impl.Q();
                        if (contentSlot == empty) {
                            contentSlot = new mp0();
                            impl.o0(contentSlot);
                        }
                        mp0 content = (mp0) contentSlot;
                        // The remembered mp0 is cleared before builder runs, so items from the
                        // last pass do not pile up.
                        content.a.clear();
                        builder.invoke(content);
                        content.a(listState, impl, 0);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 6: runs the menu's own content with menuState and a changed value of 0.
            case 6:
                {
                    MenuHolder menu = (MenuHolder) first;
                    MenuState menuState = (MenuState) second;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    boolean active = (intValue & 0x11) != 16;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        menu.content.invoke(menuState, impl, Integer.valueOf(0));
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 7: a filter chip with a label for the null selection.
            case 7:
                {
                    String label = (String) first;
                    fs3 selection = (fs3) second;
                    g53 row = (g53) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    row.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        // The chip counts as selected only while selection holds null; the wf
                        // handler is keyed on selection.
                        boolean selected = (String) selection.getValue() == null;
                        boolean changed = impl.f(selection);
                        Object onClick = impl.Q();
                        if (changed || onClick == empty) {
                            onClick = new wf(selection, (byte) 11);
                            impl.o0(onClick);
                        }
                        p72 onSelect = (p72) onClick;
                        // The dismiss handler has no keys and is made once for the life of this
                        // slot.
                        Object onDismiss = impl.Q();
                        if (onDismiss == empty) {
                            onDismiss = new yp0((byte) 14);
                            impl.o0(onDismiss);
                        }
                        FilterChips.filterChip(label, selected, false, false, onSelect, (p72) onDismiss, impl, 200064);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 8: a zw7.h button that runs onClick, with content built from colors.
            case 8:
                {
                    p72 onClick = (p72) first;
                    AssistColors colors = (AssistColors) second;
                    z25 scope = (z25) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        zw7.h(onClick, null, false, null, null, io2.A(-1365456702, new nr0(colors, (byte) 10), impl), impl,
                                1572864, 62);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 9: a search field decoration that shows a placeholder while the query is empty.
            case 9:
                {
                    AssistColors colors = (AssistColors) first;
                    fw5 searchState = (fw5) second;
                    f82 innerField = (f82) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    innerField.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((a92) composer).h(innerField) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    a92 impl = (a92) composer;
                    if (impl.V(force, active)) {
                        // The placeholder is drawn only for an empty query. The inner field is
                        // drawn after it in both cases.
                        if (((SessionBoxState) searchState.getValue()).deviceSearchQuery.length() == 0) {
                            impl.e0(1143289262);
                            ph6.d(he4.G(impl, R.string.device_search_placeholder), null,
                                    colors.getTextSecondary_0d7_KjU(), bf4.z(16), null, null, 0L, null, 0L, 2, false, 1,
                                    0, null, impl, 24576, 24960, 241642);
                            impl.q(false);
                        } else {
                            impl.e0(1143678436);
                            impl.q(false);
                        }
                        // intValue & 0xe passes innerField's own change bits on to its call.
                        innerField.invoke(impl, intValue & 0xe);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 10: a bot content frame with the state's title and subtitle and chatBot.config
            // around content.
            case 10:
                {
                    BotScreenState botState = (BotScreenState) first;
                    ChatBot chatBot = (ChatBot) second;
                    p72 content = (p72) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    content.getClass();
                    // botState is cast to BotContentState without a check, so any other
                    // BotScreenState throws ClassCastException here.
                    if ((intValue & 6) == 0) {
                        intValue |= ((a92) composer).h(content) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    a92 impl = (a92) composer;
                    if (impl.V(force, active)) {
                        BotContentState botContent = (BotContentState) botState;
                        io2.e(botContent.title, botContent.subtitle, chatBot.config, content, null, impl,
                                intValue << 9 & 0x1c00);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 11: a chat input whose text defaults to the welcome string.
            case 11:
                {
                    UiState kbState = (UiState) first;
                    ChatRunnerState colors = (ChatRunnerState) second;
                    g53 row = (g53) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    row.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        impl.e0(-830215408);
                        String text = kbState.text;
                        // An empty kbState.text falls back to the welcome resource; any other text
                        // is used as is.
                        String welcome = text.length() == 0 ? he4.G(impl, R.string.assistlens_kbbot_welcome) : text;
                        impl.q(false);
                        String suggestions = kbState.suggestions;
                        Object onSend = impl.Q();
                        // The send handler has no keys and is made once.
                        if (onSend == empty) {
                            onSend = new bh2((byte) 20);
                            impl.o0(onSend);
                        }
                        KbBotUi.chatInput(welcome, null, false, colors, suggestions, (r72) onSend, impl, 197040);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 12: an input box with a hint shown while input is empty.
            case 12:
                {
                    String input = (String) first;
                    ChatRunnerState colors = (ChatRunnerState) second;
                    f82 innerField = (f82) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    innerField.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((a92) composer).h(innerField) ? 4 : 2;
                    }
                    boolean active = (intValue & 0x13) != 18;
                    int force = intValue & 1;
                    a92 impl = (a92) composer;
                    if (impl.V(force, active)) {
                        co3 boxModifier = yb.J(modifier, 12.0F, 10.0F);
                        gk3 measurePolicy = b30.c(ow0.j, false);
                        int hashCode = Long.hashCode(impl.T);
                        sd4 locals = impl.l();
                        co3 materialized = ge0.U(impl, boxModifier);
                        sj0.c.getClass();
                        impl.i0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.r0();
                        }
                        he4.D(impl, rm1.k, measurePolicy);
                        he4.D(impl, rm1.j, locals);
                        si0 setHash = rm1.l;
                        // The hash is written only for a new node or when the stored value differs
                        // from hashCode.
                        if (impl.S || !jq2.u(impl.Q(), hashCode)) {
                            ot5.v(hashCode, impl, hashCode, setHash);
                        }
                        he4.D(impl, rm1.i, materialized);
                        // The hint is drawn only for empty input. Both branches open a group that
                        // q(false) closes.
                        if (input.length() == 0) {
                            impl.e0(1347197079);
                            String hint = he4.G(impl, R.string.assistlens_kbbot_input_hint);
                            long fontSize = bf4.z(14);
                            long lineHeight = bf4.z(20);
                            ph6.b(hint, null, colors.hintColor, fontSize, null, gg4.y(3, (y32) impl.j(yi6.b), impl), 0L,
                                    null, lineHeight, 0, false, 0, 0, null, impl, 3072, 6, 129970);
                        } else {
                            impl.e0(1317723643);
                        }
                        impl.q(false);
                        wb2.r(intValue & 0xe, innerField, impl, true);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 13: chat runner content for chatBot with onClose.
            case 13:
                {
                    ChatBot chatBot = (ChatBot) first;
                    p72 onClose = (p72) second;
                    fg0 scope = (fg0) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    a92 impl = (a92) composer;
                    if (impl.V(intValue & 1, active)) {
                        ChatRunner.content(chatBot, onClose, null, impl, 0, 4);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 14: a bot message row with an avatar and a bubble holding title and message.
            case 14:
                {
                    String title = (String) first;
                    String message = (String) second;
                    aj scope = (aj) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    scope.getClass();
                    boolean active = (intValue & 0x11) != 16;
                    int force = intValue & 1;
                    a92 impl = (a92) composer;
                    if (impl.V(force, active)) {
                        zn3 base = zn3.b;
                        co3 columnModifier = yb.M(base, 0.0F, 8.0F, 16.0F, 0.0F, 9);
                        dp arrangement = iq2.c;
                        h00 alignment = ow0.s;
                        eg0 measurePolicy = cg0.a(arrangement, alignment, impl, 0);
                        int hashCode = Long.hashCode(impl.T);
                        sd4 locals = impl.l();
                        co3 materialized = ge0.U(impl, columnModifier);
                        sj0.c.getClass();
                        impl.i0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.r0();
                        }
                        si0 setMeasurePolicy = rm1.k;
                        he4.D(impl, setMeasurePolicy, measurePolicy);
                        si0 setLocals = rm1.j;
                        he4.D(impl, setLocals, locals);
                        Integer integer = hashCode;
                        si0 setHash = rm1.l;
                        he4.D(impl, setHash, integer);
                        he4.y(impl);
                        si0 setModifier = rm1.i;
                        he4.D(impl, setModifier, materialized);
                        co3 avatarModifier = tp5.f(tp5.r(yb.M(base, 24.0F, 0.0F, 0.0F, 0.0F, 14), 12.0F), 8.0F);
                        Object avatarSlot = impl.Q();
                        if (avatarSlot == empty) {
                            avatarSlot = new l73((byte) 3);
                            impl.o0(avatarSlot);
                        }
                        KbBotUi.botAvatar(54, impl, (r72) avatarSlot, avatarModifier);
                        // The bubble width is capped at 300 with no minimum (NaN) and padded 16 by
                        // 12.
                        co3 bubbleModifier = yb.J(tp5.s(yn4.r(kd0.r(base, p25.b(8.0F)), if0.c(4280427042L), ak3.t),
                                Float.NaN, 300.0F), 16.0F, 12.0F);
                        eg0 bubblePolicy = cg0.a(arrangement, alignment, impl, 0);
                        int bubbleHash = Long.hashCode(impl.T);
                        sd4 bubbleLocals = impl.l();
                        co3 bubbleMaterialized = ge0.U(impl, bubbleModifier);
                        impl.i0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.r0();
                        }
                        he4.D(impl, setMeasurePolicy, bubblePolicy);
                        he4.D(impl, setLocals, bubbleLocals);
                        wl0.s(bubbleHash, impl, setHash, impl);
                        he4.D(impl, setModifier, bubbleMaterialized);
                        ph6.b(title, null, ef0.d, bf4.z(16), b52.l, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                                200064, 0, 131026);
                        gg4.g(impl, tp5.f(base, 4.0F));
                        ph6.b(message, null, if0.c(4291611852L), bf4.z(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, impl, 3456, 0, 131058);
                        // Two q(true) calls close the bubble node, then the outer column node.
                        impl.q(true);
                        impl.q(true);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
            // Kind 15 forwards to MutexImpl.c with the captured mutex and value first.
            case 15:
                return MutexImpl.c((MutexImpl) first, second, (Throwable) arg1, arg2, (fr0) arg3);
            // Kind 16: picks a snap target, returning either lowerBound or upperBound from
            // velocity and page offset.
            case 16:
                {
                    e94 pagerState = (e94) first;
                    t23 layoutDirection = (t23) second;
                    float velocity = (Float) arg1;
                    float lowerBound = (Float) arg2;
                    float upperBound = (Float) arg3;
                    boolean forward = xd0.E(pagerState, velocity);
                    // On a horizontal pager that is not Ltr, forward is flipped so the direction
                    // follows the layout.
                    if (pagerState.m().e != z34.Vertical && layoutDirection != t23.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pagerState.m().b;
                    float pageOffset;
                    // A page size of 0 gives an offset of 0, so there is no division by zero.
                    if (pageSize == 0) {
                        pageOffset = 0.0F;
                    } else {
                        pageOffset = xd0.m(pagerState) / pageSize;
                    }
                    // This keeps only the fractional part of the offset; for example, 2.7 gives
                    // 0.7 and -1.3 gives -0.3.
                    float fraction = pageOffset - (int) pageOffset;
                    l31 density = pagerState.n;
                    // Velocity at or above 400 passed through density.b0 sets a direction: 1 for
                    // positive and 2 otherwise. A NaN velocity also gets direction 2, because both
                    // comparisons with NaN are false.
                    if (!(Math.abs(velocity) < density.b0(400.0F))) {
                        if (velocity > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    if (direction == 0) {
                        // With no fling, more than half a page of fraction snaps to upperBound
                        // when moving forward and keeps lowerBound otherwise.
                        if (Math.abs(fraction) > 0.5F) {
                            if (forward) {
                                lowerBound = upperBound;
                            }
                        } else {
                            float absOffset = Math.abs(pageOffset);
                            l31 density1 = pagerState.n;
                            f94 snapDefaults = g94.a;
                            // The threshold is min(b0(56), o()/2) / o(). For example, with o() =
                            // 1000 and b0(56) = 147, it is 0.147. At or above it, upperBound is
                            // chosen only when not forward; below it, the bound nearer zero is
                            // chosen, with upperBound winning ties.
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
                        // A positive fling always returns upperBound.
                        lowerBound = upperBound;
                    }
                    return lowerBound;
                }
            case 17:
                return animatedModifier(arg1, arg2, arg3);
            case 18:
                return renderItems(arg1, arg2, arg3);
            case 19:
                return renderEnumOptions(arg1, arg2, arg3);
            case 20:
                return applyTypefaceSpan(arg1, arg2, arg3);
            case 21:
                return pointerInputModifier(arg1, arg2, arg3);
            case 22:
                return startSessionActivity(arg1, arg2, arg3);
            case 23:
                return renderSessionRatingsScreen(arg1, arg2, arg3);
            case 24:
                return renderSessionListScreen(arg1, arg2, arg3);
            // Every kind not listed above lands here: the invite upgrade prompt with dismiss,
            // upgrade and later handlers.
            default:
                {
                    Navigator navigator = (Navigator) first;
                    ScreenKeyRouter router = (ScreenKeyRouter) second;
                    ZAssistScreenKey$InviteUpgradePromptScreen screen = (ZAssistScreenKey$InviteUpgradePromptScreen) arg1;
                    zj0 composer = (zj0) arg2;
                    int intValue = (Integer) arg3;
                    screen.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((a92) composer).f(screen) : ((a92) composer).h(screen)) ? 4
                                : skipped;
                    }
                    // direction is still 0 here, so active is 1 unless the masked bits equal 18.
                    int active = (intValue & 0x13) != 18 ? 1 : direction;
                    int force = intValue & 1;
                    a92 impl = (a92) composer;
                    if (impl.V(force, active != 0)) {
                        Context context = (Context) impl.j(zb.b);
                        ScreenContext screenContext = ScreenContexts.rememberScreenContext(impl);
                        boolean showUpgrade = screen.showUpgrade;
                        boolean changed = impl.h(screenContext) | impl.h(navigator);
                        Object dismissSlot = impl.Q();
                        if (changed || dismissSlot == empty) {
                            dismissSlot = new n87(screenContext, navigator, (byte) 1);
                            impl.o0(dismissSlot);
                        }
                        p72 onDismiss = (p72) dismissSlot;
                        // The upgrade handler captures screenContext, navigator, router and
                        // context, and is rebuilt when any of them changes.
                        boolean changed1 = impl.h(screenContext) | impl.h(navigator) | impl.h(router) | impl.h(context);
                        Object upgradeSlot = impl.Q();
                        if (changed1 || upgradeSlot == empty) {
                            upgradeSlot = new zs6(screenContext, navigator, router, context);
                            impl.o0(upgradeSlot);
                        }
                        p72 onUpgrade = (p72) upgradeSlot;
                        boolean navigatorChanged = impl.h(navigator);
                        Object laterSlot = impl.Q();
                        if (navigatorChanged || laterSlot == empty) {
                            laterSlot = new o87(navigator, (byte) 18);
                            impl.o0(laterSlot);
                        }
                        SessionUtils.sessionUpgradeDialog(showUpgrade, onDismiss, onUpgrade, (p72) laterSlot, impl, 0);
                    } else {
                        impl.Y();
                    }
                    return unit;
                }
        }
    }
}
