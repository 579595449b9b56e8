/*
 * Runs one of several bodies on each Function3 call, chosen by kind. Kind 22 starts an activity
 * for a session, and kinds 23, 24 and 25 compose the session ratings screen, the session list
 * screen and the invite upgrade prompt. Each composing body merges the screen key's change state
 * into the Compose changed bits and skips its group when nothing needs recomposing. Otherwise it
 * resolves its dependencies, remembers each callback in the next composer slot and hands the
 * callbacks to a UI function. Kind 24 creates a kind 22 instance itself, which becomes the session
 * list's start-session callback.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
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
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Holds many three-argument bodies in one type; kind picks the body, and the types of first and
 * second depend on that kind. Kinds 0-21 stand in ComposeRouteLambdaUnusedKinds.
 * In every body, a slot read with Q() that still holds Composer.Empty is filled once and stored with o0, so
 * the order of these reads must stay the same on every pass.
 */
public final class ComposeRouteLambda implements Function3 {
    /**
     * Selects the body that invoke runs. Kinds 22 through 25 are handled, and any other value
     * makes invoke throw IllegalArgumentException.
     */
    public final byte kind;
    /**
     * First captured value, cast according to kind: the activity Class for kind 22 and the
     * Navigator for kinds 23, 24 and 25.
     */
    public final Object first;
    /**
     * Second captured value: the Context for kind 22, the finish callback for 23, the activity
     * Class for 24 and the ScreenRegistry for 25. A value of the wrong type for the kind only
     * fails, as a ClassCastException, when invoke runs.
     */
    public final Object second;

    /**
     * kind comes last and is not checked here, so an unknown kind is only rejected when invoke
     * runs.
     */
    public ComposeRouteLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 22. The three arguments are the session key, the gateway URL and the connection mode,
     * which are passed to activityClass as intent extras. When activityClass is null, no activity
     * is started and Unit is still returned.
     */
    private final Object startSessionActivity(Object arg1, Object arg2, Object arg3) {
        Class activityClass = (Class) this.first;
        Context context = (Context) this.second;
        String sessionKey = (String) arg1;
        String gatewayUrl = (String) arg2;
        String connectionMode = (String) arg3;
        // Calling getClass() on the key and on the mode throws NullPointerException for a null
        // value, so both are required. gatewayUrl may be null.
        sessionKey.getClass();
        connectionMode.getClass();
        if (activityClass != null) {
            Intent intent = new Intent(context, activityClass);
            intent.putExtra("session_key", sessionKey);
            // gateway_url is left out when it is null or when StringsKt.isBlank holds for it, so the receiver
            // must handle the extra being absent.
            if (gatewayUrl != null && !StringsKt.isBlank(gatewayUrl)) {
                intent.putExtra("gateway_url", gatewayUrl);
            }
            intent.putExtra("connection_mode", connectionMode);
            // Uses the Context captured when kind 24 built and remembered this instance, not one
            // looked up at call time.
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24. Resolves the session list view model (RemoteSupportViewModel) through Koin and wires every session list callback to
     * navigator.
     */
    private final Object renderSessionListScreen(Object arg1, Object arg2, Object arg3) {
        Navigator navigator = (Navigator) this.first;
        Class activityClass = (Class) this.second;
        ZAssistScreenKey$SessionListScreen screen = (ZAssistScreenKey$SessionListScreen) arg1;
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;
        screen.getClass();
        // When bits 1-3 hold no known state for screen, the composer is asked directly. It uses
        // changed() (equality) when bit 8 is clear and changedInstance() (identity) when it is
        // set, then ORs in 4 for different or 2 for same.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(screen) : ((Composer) composer).changedInstance(screen)) ? 4 : 2;
        }
        // Example: with the force bit clear, screen marked same (2) and bit 16 set, intValue &
        // 0x13 is 18, so active is false. A set force bit, or a screen marked 4, makes active
        // true.
        boolean active = (intValue & 0x13) != 18;
        int force = intValue & 1;
        Composer impl = (Composer) composer;
        // shouldExecute decides from force and active whether to compose. The else branch calls
        // skipToGroupEnd, so the composer keeps the output of the previous pass.
        if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
            ViewModelStoreOwner owner = ViewModelStoreOwners.current(impl);
            // Without a view model store owner, gs1.illegalState is called and null is returned instead of
            // Unit.INSTANCE.
            if (owner == null) {
                gs1.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
            // The view model is resolved against the owner's ViewModelStore and the current Koin
            // scope. Its lifetime therefore follows that store rather than this composition.
            RemoteSupportViewModel viewModel = (RemoteSupportViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(RemoteSupportViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
            // The value read through impl.consume(zb.b) is cast to Context and later captured by
            // the start-session callback.
            Context context = (Context) impl.consume(zb.b);
            ScreenContext screenContext = ScreenContexts.rememberScreenContext(impl);
            String sessionId = screen.highlightSessionId;
            // Bits 1-3 hold screen's change state. A value of 4 means the caller already marked it
            // different, so changedInstance(screen) is skipped.
            int screenBits = intValue & 0xe;
            // The non-short-circuit | makes changedInstance(viewModel) run on every pass, whatever
            // the screen bits are. This keeps the sequence of change checks the same between
            // passes.
            boolean sessionChanged = (screenBits == 4 || (intValue & 8) != 0 && impl.changedInstance(screen)) | impl.changedInstance(viewModel);
            Object sessionEffect = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The effect body is rebuilt when the screen or the view model changes. Composer.Empty
            // in the slot marks the first composition.
            if (sessionChanged || sessionEffect == empty) {
                sessionEffect = new SessionListEffect(screen, viewModel, null, (byte) 0);
                impl.updateRememberedValue(sessionEffect);
            }
            // LaunchedEffect restarts its coroutine only when highlightSessionId changes. A
            // rebuilt body alone does not relaunch a running effect.
            EffectsKt.LaunchedEffect(sessionId, (Function2) sessionEffect, impl, 0);
            String action = screen.initialTab;
            boolean actionChanged = (screenBits == 4 || (intValue & 8) != 0 && impl.changedInstance(screen)) | impl.changedInstance(viewModel);
            Object actionEffect = impl.rememberedValue();
            if (actionChanged || actionEffect == empty) {
                actionEffect = new SessionListEffect(screen, viewModel, null, (byte) 1);
                impl.updateRememberedValue(actionEffect);
            }
            // A second effect, keyed on initialTab, uses SessionListEffect kind 1 instead of 0.
            // Each effect reads its own slot, so the two never share a body.
            EffectsKt.LaunchedEffect(action, (Function2) actionEffect, impl, 0);
            // Each callback below reads the next slot and is rebuilt only on first composition or
            // when a captured value changes. Between such changes it keeps the same instance
            // across recompositions.
            boolean navigatorChanged = impl.changedInstance(navigator);
            Object backSlot = impl.rememberedValue();
            if (navigatorChanged || backSlot == empty) {
                backSlot = new DashboardOrBackAction(navigator, (byte) 1);
                impl.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            boolean navigatorChanged1 = impl.changedInstance(navigator);
            Object selectSlot = impl.rememberedValue();
            if (navigatorChanged1 || selectSlot == empty) {
                selectSlot = new SessionListArgumentActions(navigator, (byte) 0);
                impl.updateRememberedValue(selectSlot);
            }
            Function1 onSelect = (Function1) selectSlot;
            boolean navigatorChanged2 = impl.changedInstance(navigator);
            Object refreshSlot = impl.rememberedValue();
            if (navigatorChanged2 || refreshSlot == empty) {
                refreshSlot = new SessionListActions(navigator, (byte) 1);
                impl.updateRememberedValue(refreshSlot);
            }
            Function0 onRefresh = (Function0) refreshSlot;
            boolean navigatorChanged3 = impl.changedInstance(navigator);
            Object pairSlot = impl.rememberedValue();
            if (navigatorChanged3 || pairSlot == empty) {
                pairSlot = new EditScheduleNavigation(navigator, (byte) 0);
                impl.updateRememberedValue(pairSlot);
            }
            Function2 onPairSelect = (Function2) pairSlot;
            boolean navigatorChanged4 = impl.changedInstance(navigator);
            Object openSlot = impl.rememberedValue();
            if (navigatorChanged4 || openSlot == empty) {
                openSlot = new SessionListArgumentActions(navigator, (byte) 1);
                impl.updateRememberedValue(openSlot);
            }
            Function1 onOpen = (Function1) openSlot;
            // Depends on both screenContext and navigator, so a new screen context rebuilds this
            // callback even when navigator is unchanged.
            boolean contextChanged = impl.changedInstance(screenContext) | impl.changedInstance(navigator);
            Object screenSelectSlot = impl.rememberedValue();
            if (contextChanged || screenSelectSlot == empty) {
                screenSelectSlot = new xn6(screenContext, navigator, (byte) 10);
                impl.updateRememberedValue(screenSelectSlot);
            }
            Function1 onScreenSelect = (Function1) screenSelectSlot;
            // The start-session callback is this class with kind 22, capturing activityClass and
            // the consumed Context. A change in either one rebuilds it.
            boolean activityChanged = impl.changedInstance(activityClass) | impl.changedInstance(context);
            Object startSlot = impl.rememberedValue();
            if (activityChanged || startSlot == empty) {
                startSlot = new ComposeRouteLambda(activityClass, context, (byte) 22);
                impl.updateRememberedValue(startSlot);
            }
            Function3 startSession = (Function3) startSlot;
            boolean navigatorChanged6 = impl.changedInstance(navigator);
            Object settingsSlot = impl.rememberedValue();
            if (navigatorChanged6 || settingsSlot == empty) {
                settingsSlot = new SessionListActions(navigator, (byte) 2);
                impl.updateRememberedValue(settingsSlot);
            }
            Function0 onSettings = (Function0) settingsSlot;
            boolean navigatorChanged7 = impl.changedInstance(navigator);
            Object filterSlot = impl.rememberedValue();
            if (navigatorChanged7 || filterSlot == empty) {
                filterSlot = new SessionListArgumentActions(navigator, (byte) 2);
                impl.updateRememberedValue(filterSlot);
            }
            Function1 onFilter = (Function1) filterSlot;
            boolean navigatorChanged8 = impl.changedInstance(navigator);
            Object deleteSlot = impl.rememberedValue();
            if (navigatorChanged8 || deleteSlot == empty) {
                deleteSlot = new SessionListArgumentActions(navigator, (byte) 3);
                impl.updateRememberedValue(deleteSlot);
            }
            Function1 onDelete = (Function1) deleteSlot;
            boolean contextChanged1 = impl.changedInstance(screenContext) | impl.changedInstance(navigator);
            Object screenBackSlot = impl.rememberedValue();
            if (contextChanged1 || screenBackSlot == empty) {
                screenBackSlot = new NavigatorPopBack(screenContext, navigator, (byte) 5);
                impl.updateRememberedValue(screenBackSlot);
            }
            Function0 onScreenBack = (Function0) screenBackSlot;
            boolean navigatorChanged9 = impl.changedInstance(navigator);
            Object tripleSlot = impl.rememberedValue();
            if (navigatorChanged9 || tripleSlot == empty) {
                tripleSlot = new OpenSessionInvite(navigator, (byte) 1);
                impl.updateRememberedValue(tripleSlot);
            }
            Function3 onDetails = (Function3) tripleSlot;
            boolean navigatorChanged10 = impl.changedInstance(navigator);
            Object closeSlot = impl.rememberedValue();
            if (navigatorChanged10 || closeSlot == empty) {
                closeSlot = new SessionListActions(navigator, (byte) 0);
                impl.updateRememberedValue(closeSlot);
            }
            // The view model and every remembered callback are passed in the order they were
            // built. The null and the trailing 8 are forwarded to sessionListScreen unchanged.
            SessionListUi.sessionListScreen(viewModel, onBack, onSelect, onRefresh, onPairSelect, onOpen,
                    onScreenSelect, startSession, onSettings, onFilter, onDelete, onScreenBack, onDetails,
                    (Function0) closeSlot, null, impl, 8);
        } else {
            // Skipping leaves every remembered slot of this group untouched, so the next active
            // pass finds them in the same order.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23. Resolves the session ratings view model (FeedbackViewModel) and passes back, home and finish callbacks to the
     * ratings screen.
     */
    private final Object renderSessionRatingsScreen(Object arg1, Object arg2, Object arg3) {
        Navigator navigator = (Navigator) this.first;
        Function0 onFinish = (Function0) this.second;
        ZAssistScreenKey$SessionRatingsScreen screen = (ZAssistScreenKey$SessionRatingsScreen) arg1;
        Composer composer = (Composer) arg2;
        int intValue = (Integer) arg3;
        screen.getClass();
        // Unlike kind 24, screen's change state is never checked; screen is only null-checked.
        // Under mask 0x11, active is false only when the force bit is clear and bit 16 is set
        // (value 16).
        boolean active = (intValue & 0x11) != 16;
        int force = intValue & 1;
        Composer impl = (Composer) composer;
        if (ComposeUiHelpers.shouldExecute(impl, force, active)) {
            ViewModelStoreOwner owner = ViewModelStoreOwners.current(impl);
            // Same missing-owner rule as the session list: gs1.illegalState is called and null is returned.
            if (owner == null) {
                // Returning null here, before any slot is read, means none of the callbacks below
                // are remembered on that pass.
                gs1.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(owner);
            Scope scope = KoinApplicationKt.currentKoinScope(impl, 0);
            FeedbackViewModel viewModel = (FeedbackViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(FeedbackViewModel.class), owner.getViewModelStore(), null, extras, null, scope, null);
            // Callbacks are remembered in a fixed order: back, home, then finish. Each one reads
            // the next slot.
            boolean navigatorChanged = impl.changedInstance(navigator);
            Object backSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navigatorChanged || backSlot == empty) {
                backSlot = new CloseTopScreen(navigator, (byte) 29);
                impl.updateRememberedValue(backSlot);
            }
            Function0 onBack = (Function0) backSlot;
            boolean navigatorChanged1 = impl.changedInstance(navigator);
            Object homeSlot = impl.rememberedValue();
            if (navigatorChanged1 || homeSlot == empty) {
                homeSlot = new DashboardOrBackAction(navigator, (byte) 0);
                impl.updateRememberedValue(homeSlot);
            }
            Function0 onHome = (Function0) homeSlot;
            // onFinish is compared by equality with changed(), while navigator is compared by
            // identity. An equal onFinish passed anew therefore keeps the existing CallbackRunner.
            boolean finishChanged = impl.changed(onFinish);
            Object finishSlot = impl.rememberedValue();
            if (finishChanged || finishSlot == empty) {
                finishSlot = new CallbackRunner(onFinish, (byte) 20);
                impl.updateRememberedValue(finishSlot);
            }
            // The view model and the back, home and finish callbacks are passed in that order. The
            // null and the trailing 8 are forwarded unchanged.
            SessionRatingsUi.sessionRatingsScreen(viewModel, onBack, onHome, (Function0) finishSlot, null, impl, 8);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Locals are read once for the case bodies. skipped (2) is the "same" value and direction
        // (0) the inactive value used by kind 25.
        byte kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        int skipped = 2;
        Object unit = Unit.INSTANCE;
        int direction = 0;
        Object second = this.second;
        Object first = this.first;
        // Each kind selects one of the merged lambda bodies.
        switch (kind) {
            case 22:
                return startSessionActivity(arg1, arg2, arg3);
            case 23:
                return renderSessionRatingsScreen(arg1, arg2, arg3);
            case 24:
                return renderSessionListScreen(arg1, arg2, arg3);
            // Kind 25: the invite upgrade prompt with dismiss, upgrade and later handlers.
            case 25:
                {
                    Navigator navigator = (Navigator) first;
                    ScreenRegistry router = (ScreenRegistry) second;
                    ZAssistScreenKey$InviteUpgradePromptScreen screen = (ZAssistScreenKey$InviteUpgradePromptScreen) arg1;
                    Composer composer = (Composer) arg2;
                    int intValue = (Integer) arg3;
                    screen.getClass();
                    // Same change-bit merge as kind 24. skipped supplies the 2 that marks screen
                    // as unchanged.
                    if ((intValue & 6) == 0) {
                        intValue |= ((intValue & 8) == 0 ? ((Composer) composer).changed(screen) : ((Composer) composer).changedInstance(screen)) ? 4
                                : skipped;
                    }
                    // active is held as 1 or 0 and turned into a boolean for shouldExecute. With
                    // force clear, screen same and bit 16 set, it is 0.
                    int active = (intValue & 0x13) != 18 ? 1 : direction;
                    int force = intValue & 1;
                    Composer impl = (Composer) composer;
                    if (ComposeUiHelpers.shouldExecute(impl, force, active != 0)) {
                        Context context = (Context) impl.consume(zb.b);
                        ScreenContext screenContext = ScreenContexts.rememberScreenContext(impl);
                        // isSuperAdmin is read on every pass and passed as the dialog's first
                        // argument, so it is not remembered.
                        boolean showUpgrade = screen.isSuperAdmin;
                        boolean changed = impl.changedInstance(screenContext) | impl.changedInstance(navigator);
                        Object dismissSlot = impl.rememberedValue();
                        if (changed || dismissSlot == empty) {
                            dismissSlot = new NavigatorPopBack(screenContext, navigator, (byte) 1);
                            impl.updateRememberedValue(dismissSlot);
                        }
                        Function0 onDismiss = (Function0) dismissSlot;
                        // The upgrade callback captures four values, and the | operators make all
                        // four change checks run every pass. A change in any of screenContext,
                        // navigator, router or context rebuilds it.
                        boolean changed1 = impl.changedInstance(screenContext) | impl.changedInstance(navigator) | impl.changedInstance(router) | impl.changedInstance(context);
                        Object upgradeSlot = impl.rememberedValue();
                        if (changed1 || upgradeSlot == empty) {
                            upgradeSlot = new zs6(screenContext, navigator, router, context);
                            impl.updateRememberedValue(upgradeSlot);
                        }
                        Function0 onUpgrade = (Function0) upgradeSlot;
                        boolean navigatorChanged = impl.changedInstance(navigator);
                        Object laterSlot = impl.rememberedValue();
                        if (navigatorChanged || laterSlot == empty) {
                            laterSlot = new NavigatorDismiss(navigator, (byte) 18);
                            impl.updateRememberedValue(laterSlot);
                        }
                        // The dismiss, upgrade and later callbacks are passed in that order, with
                        // 0 as the last argument.
                        SessionUtils.sessionUpgradeDialog(showUpgrade, onDismiss, onUpgrade, (Function0) laterSlot, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // Unit is returned whether the group was composed or skipped.
                    return unit;
                }
            default:
                // Every kind other than 22 to 25 ends here, including 0 to 21 and any value
                // outside that range.
                throw new IllegalArgumentException("kind " + kind + " belongs to ComposeRouteLambdaUnusedKinds");
        }
    }
}
