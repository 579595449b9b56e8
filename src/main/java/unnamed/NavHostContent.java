/*
 * Supplies a Compose content lambda that either forwards to the settings screen or builds and
 * renders the app's navigation host, depending on the kind byte each constructor sets. For the
 * host, invoke reads the window width class and the lifecycle owner from composition locals,
 * remembers a saveable-state decorator, a view-model decorator and several callbacks, registers
 * one entry per screen key in a ScreenRegistry, and passes all of it with the back stack to
 * NavHostRenderer.NavHost. Screen bodies share state only through the MutableState objects
 * captured at construction, so entries given the same MutableState see the same value. The
 * remember blocks must run in the same order on every pass, because the composer matches
 * remembered values by position.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.Unit;
import android.os.Bundle;

import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ContactUsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$CountrySearchScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DashboardUpgradePromptScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DefaultOrgScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DepartmentScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceActionsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceDeleteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceDetailScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceFilterScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceGroupsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceListScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceMoreScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesBgColorScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesBigSizeScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesFontColorScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesFontFamilyScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesFontSizeScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesLineSpacingScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceNotesTableScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceRenameScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceSearchScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceSortScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$DeviceToolsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$EmailVerificationScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$GestureGuideScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$GuidedTourScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InAppLanguageScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InAppPurchaseScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteCustomerScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteLeaveConfirmScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteTechnicianScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$InviteUpgradePromptScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$LanguageScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$MailInviteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$MultiOrgScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$NotificationSheet;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$OnBoardScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$OrgPermissionDisableScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$PictureInPicture;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ProfileScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ReportSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleReminderScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleSessionScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ScheduleTimeZoneScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionInviteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionLimitReachedScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionListScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionNotesScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionPreferenceScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SessionRatingsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SettingsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SmsInviteScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SplashScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SubscriptionDetailsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$SystemLogsScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$UnattendedInstallerScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$UnattendedShareEmailScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$UnattendedShareScreen;
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey$ZAssistWebViewScreen;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * One callable with two bodies, chosen by kind. Kind 0 forwards its stored arguments to
 * ScreenComposables.settingsScreen (the settings screen), and any other kind builds the screen navigation host inline. The
 * fields are typed Object because each constructor stores different types in them, so the casts in
 * invoke only hold for the constructor that set the kind.
 */
public final class NavHostContent implements Function2 {
    /**
     * Set to 1 by both back-stack constructors and to 0 by the forwarding one; invoke matches only
     * 0 and sends every other value to the navigation host body.
     */
    public final byte kind;
    /**
     * Holds a ScreenBackStack for kind 1 and a SettingsViewModel for kind 0; invoke casts it back
     * to whichever type the kind implies.
     */
    public final Object navigator;
    /**
     * Holds the ViewModelStoreOwner owner for kind 1 but an Function1 callback for kind 0.
     */
    public final Object rootEntry;
    /**
     * Kind 1 stores a MutableState here and kind 0 a Function2. In the host body it is captured by
     * the Dashboard, ScheduleSession and MultiOrg entries.
     */
    public final Object shell;
    /**
     * A MutableState for kind 1 and a Function0 for kind 0; the host body hands it only to the
     * Dashboard and ScheduleSession entries.
     */
    public final Object host;
    /**
     * A Class for kind 1 but a Function0 for kind 0. The host passes it to the Dashboard,
     * SessionList, DeviceList, DeviceDetail, DeviceSearch and InviteCustomer entries.
     */
    public final Object screenClass;
    /**
     * A String for kind 1, read only by the ScheduleSession entry; kind 0 stores a Function0 here.
     */
    public final Object route;
    /**
     * For kind 1, one MutableState shared by the ScheduleSession, ScheduleReminder and
     * ScheduleTimeZone entries, so a value set through one is what the other two read.
     */
    public final Object sheetState;
    /**
     * For kind 1, captured by DeviceList, DeviceActions, DeviceDetail, DeviceSearch, DeviceGroups,
     * DeviceFilter, DeviceSort, DeviceDelete, DeviceRename and the three Unattended entries,
     * making it the most widely shared state in the host.
     */
    public final Object sessionState;
    /**
     * For kind 1, captured by DeviceMore, DeviceTools, DeviceDetail, DeviceDelete and
     * DeviceRename; the last three also receive sessionState.
     */
    public final Object deviceState;
    /**
     * For kind 1, shared by DeviceNotes and its FontFamily, FontSize, FontColor, BgColor,
     * LineSpacing and Table entries; the DeviceNotesBigSize entry does not receive it.
     */
    public final Object notesState;
    /**
     * For kind 1, shared by InviteCustomer, InviteLeaveConfirm, SmsInvite and MailInvite.
     */
    public final Object inviteState;
    /**
     * For kind 1, captured only by the InviteCustomer and CountrySearch entries.
     */
    public final Object settingsState;
    /**
     * This field and the next three keep their declared function types in both kinds, so invoke
     * reads them without a cast. In the host body the first three reach only the Settings entry.
     */
    public final Function0 onNavigate;
    public final Function0 onSelect;
    public final Function1 onSwipe;
    /**
     * In the host body this reaches only the SessionRatings entry; kind 0 forwards it to
     * settingsScreen.
     */
    public final Function0 onRefresh;
    /**
     * A MutableState for kind 1, captured by the Profile, MultiOrg and DefaultOrg entries; kind 0
     * stores a Function0.
     */
    public final Object sharedData;
    /**
     * Kind 0 keeps a Modifier here and forwards it to settingsScreen; kind 1 keeps a MutableState
     * that only the Profile entry captures.
     */
    public final Object callbacks;

    /**
     * Sets up the navigation-host body (kind 1). The ViewModelStoreOwner argument lands in rootEntry, and invoke
     * reads it back from there as the owner for view-model creation.
     */
    public NavHostContent(ScreenBackStack backStack, ViewModelStoreOwner viewModelStoreOwner, MutableState shell, MutableState host, Class screenClass, String route, MutableState sheetState, MutableState sessionState, MutableState deviceState, MutableState notesState, MutableState inviteState, MutableState settingsState, Function0 onNavigate, Function0 onSelect, Function1 onSwipe, Function0 onRefresh, MutableState sharedData, MutableState callbacks) {
        // Any non-zero kind selects the default branch of invoke, and 1 is the only non-zero value
        // any constructor stores.
        byte b = 1;
        this.kind = b;
        this.navigator = backStack;
        this.rootEntry = viewModelStoreOwner;
        this.shell = shell;
        this.host = host;
        this.screenClass = screenClass;
        this.route = route;
        this.sheetState = sheetState;
        this.sessionState = sessionState;
        this.deviceState = deviceState;
        this.notesState = notesState;
        this.inviteState = inviteState;
        this.settingsState = settingsState;
        // These four callbacks are stored under the same fields in both kinds, which is why their
        // fields are declared with function types rather than Object.
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onSwipe = onSwipe;
        this.onRefresh = onRefresh;
        this.sharedData = sharedData;
        this.callbacks = callbacks;
    }

    /** The same, for a caller holding the back stack as a Navigator (it is the app's ScreenBackStack). */
    public NavHostContent(Navigator navigator, ViewModelStoreOwner viewModelStoreOwner, MutableState shell, MutableState host, Class screenClass, String route, MutableState sheetState, MutableState sessionState, MutableState deviceState, MutableState notesState, MutableState inviteState, MutableState settingsState, Function0 onNavigate, Function0 onSelect, Function1 onSwipe, Function0 onRefresh, MutableState sharedData, MutableState callbacks) {
        // The cast is evaluated before delegation, so a Navigator that is not a ScreenBackStack
        // fails with ClassCastException at construction instead of later inside invoke.
        this((ScreenBackStack) navigator, viewModelStoreOwner, shell, host, screenClass, route, sheetState, sessionState, deviceState, notesState, inviteState, settingsState, onNavigate, onSelect, onSwipe, onRefresh, sharedData, callbacks);
    }

    /**
     * Sets up the forwarding body (kind 0). The argument names follow the fields they land in, not
     * their role. host, screenClass, route and the state fields all receive Function0 callbacks here,
     * and rootEntry receives an Function1.
     */
    public NavHostContent(SettingsViewModel settingsViewModel, Function1 onSwipe, Function2 shell, Function0 onNavigate, Function0 onSelect, Function0 onRefresh, Function0 host, Function0 screenClass, Function0 route, Function0 sheetState, Function0 sessionState, Function0 deviceState, Function0 notesState, Function0 inviteState, Function0 settingsState, Function1 rootEntry, Function0 sharedData, Modifier callbacks, int flags) {
        // invoke hands the stored values to settingsScreen in this constructor's parameter order,
        // so a change to the parameter list here must be matched in the call in invoke.
        this.kind = 0;
        this.navigator = settingsViewModel;
        this.onSwipe = onSwipe;
        this.shell = shell;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.host = host;
        this.screenClass = screenClass;
        this.route = route;
        this.sheetState = sheetState;
        this.sessionState = sessionState;
        this.deviceState = deviceState;
        this.notesState = notesState;
        this.inviteState = inviteState;
        this.settingsState = settingsState;
        this.rootEntry = rootEntry;
        this.sharedData = sharedData;
        // The Modifier is stored as given and reaches settingsScreen in its Modifier position,
        // after sharedData.
        this.callbacks = callbacks;
    }

    /**
     * Compose calls this with the Composer and a boxed changed-flags Integer. Both branches return
     * Unit.INSTANCE because the Function2 contract needs an Object result even though the content
     * only emits UI.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 is matched explicitly, so an instance from either back-stack constructor, kind 1,
        // always reaches the default branch.
        switch (this.kind) {
            case 0: {
                // Each cast mirrors a parameter type of the kind-0 constructor, so none of them
                // can fail for an instance built by it; on a kind-1 instance this first cast would
                // throw.
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.navigator;
                Function2 shell = (Function2) this.shell;
                Function0 host = (Function0) this.host;
                Function0 screenClass = (Function0) this.screenClass;
                Function0 route = (Function0) this.route;
                Function0 sheetState = (Function0) this.sheetState;
                Function0 sessionState = (Function0) this.sessionState;
                Function0 deviceState = (Function0) this.deviceState;
                Function0 notesState = (Function0) this.notesState;
                Function0 inviteState = (Function0) this.inviteState;
                Function0 settingsState = (Function0) this.settingsState;
                Function1 rootEntry = (Function1) this.rootEntry;
                Function0 sharedData = (Function0) this.sharedData;
                Modifier callbacks = (Modifier) this.callbacks;
                // A caller that passes anything other than a Composer as the first argument gets a
                // ClassCastException here, before settingsScreen runs.
                Composer composer = (Composer) composerArg;
                // This path never reads changedArg. The flags handed on are always computed from
                // the same fixed constant, so settingsScreen gets identical flags on every call.
                int computeChangedFlags = BitmaskUtils.computeChangedFlags(196617);
                // The arguments go out in the same order the kind-0 constructor took them, with
                // the composer and the computed flags appended at the end.
                ScreenComposables.settingsScreen(settingsViewModel, this.onSwipe, shell, this.onNavigate, this.onSelect, this.onRefresh, host, screenClass, route, sheetState, sessionState, deviceState, notesState, inviteState, settingsState, rootEntry, sharedData, callbacks, composer, computeChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // These casts match the back-stack constructors' parameter types; screenClass and
                // route are plain values in this kind, not state holders.
                ScreenBackStack backStack = (ScreenBackStack) this.navigator;
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) this.rootEntry;
                MutableState shell = (MutableState) this.shell;
                MutableState host = (MutableState) this.host;
                Class screenClass = (Class) this.screenClass;
                String route = (String) this.route;
                MutableState sheetState = (MutableState) this.sheetState;
                MutableState sessionState = (MutableState) this.sessionState;
                MutableState deviceState = (MutableState) this.deviceState;
                MutableState notesState = (MutableState) this.notesState;
                MutableState inviteState = (MutableState) this.inviteState;
                MutableState settingsState = (MutableState) this.settingsState;
                MutableState sharedData = (MutableState) this.sharedData;
                MutableState callbacks = (MutableState) this.callbacks;
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if null is passed and ClassCastException if
                // the argument is not an Integer.
                int changedFlags = (Integer) changedArg;
                // Only the low two bits matter to these two values. Example: changedFlags 2 gives
                // changed false and forced 0; 3 gives changed true and forced 1; 0 gives changed
                // true and forced 0.
                boolean changed = (changedFlags & 3) != 2;
                int forced = changedFlags & 1;
                // The same composer object must be both a Composer and an Composer. The second cast fails
                // otherwise.
                Composer composerImpl = (Composer) composer;
                // Runs the body unless the parameters are unchanged and the group can be skipped
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, changed)) {
                    // consume reads the nearest provided window width class. The same value keys
                    // the f65 below and is captured by the DeviceList entry, so that entry sees
                    // the width read on this pass.
                    WindowWidthClass windowWidthClass = (WindowWidthClass) composerImpl.consume(WindowSizeLocals.windowWidthLocal);
                    // Keying on the ordinal means that a move between width classes, say from
                    // ordinal 0 to ordinal 1, rebuilds the f65 below, while recompositions at an
                    // unchanged width reuse the remembered one.
                    boolean widthChanged = composerImpl.changed(windowWidthClass.ordinal());
                    // Each rememberedValue call reads the next slot in order, so the remember
                    // blocks below must keep their number and order on every pass or later slots
                    // would hand back objects of the wrong type and the casts would fail.
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Fetched once and compared by identity; a slot holds this sentinel only when
                    // nothing has been stored in it yet, as on the first composition of this
                    // group.
                    Object composerEmpty = Composer.Companion.getEmpty();
                    if (widthChanged || rememberedValue == composerEmpty) {
                        // A fresh MutableFlag on each rebuild means whatever it held before is
                        // dropped whenever the width class changes.
                        MutableFlag mutableFlag = new MutableFlag();
                        SizeClassLambda sizeClassLambda = new SizeClassLambda(windowWidthClass);
                        f65 derivedState = new f65(mutableFlag, sizeClassLambda);
                        // Writing the new value into the slot is what lets the next pass skip this
                        // block when the width class is unchanged.
                        composerImpl.updateRememberedValue(derivedState);
                        rememberedValue = derivedState;
                    }
                    f65 derivedValue = (f65) rememberedValue;
                    // changedInstance compares by identity, so passing a different back stack
                    // object rebuilds onBack even if it holds the same entries.
                    boolean backStackChanged = composerImpl.changedInstance(backStack);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (backStackChanged || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ContentLambda4(backStack, (byte) 13);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    // onBack is handed to NavHost as its fourth argument; it is the only
                    // remembered value here keyed on the back stack.
                    Function0 onBack = (Function0) rememberedValue2;
                    // rememberSaveableStateHolder returns the same holder across recompositions
                    // and keeps saved state for each key of the children it wraps.
                    SaveableStateHolder rememberNavController = SaveableStateHolderKt.rememberSaveableStateHolder(composerImpl, 0);
                    // If the holder object ever differs, the ScopedEffect is rebuilt so that both
                    // its EffectHandler and its composable lambda refer to the current holder.
                    boolean changed3 = composerImpl.changed(rememberNavController);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // composableLambdaInstance builds the lambda without remembering it by
                        // itself; it survives recomposition only because the whole ScopedEffect is
                        // stored in the slot.
                        rememberedValue3 = new ScopedEffect(new EffectHandler((byte) 11, rememberNavController), ComposableLambdaKt.composableLambdaInstance(-1320822745, true, new LambdaArg((byte) 6, rememberNavController)));
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    ScopedEffect scopedEffect = (ScopedEffect) rememberedValue3;
                    // An empty Pair array gives an empty Bundle; copying a zero-length array with
                    // length 0 yields another zero-length array.
                    Bundle bundleOf = ComposeBox.bundleOf(Arrays.copyOf(new kotlin.Pair[0], 0));
                    // Both values are derived from the same owner and computed on every pass, but
                    // they only reach a ViewModelEntry when the block below builds a new one.
                    CreationExtras defaultCreationExtras = pg4.r(viewModelStoreOwner);
                    ViewModelProvider.Factory defaultViewModelFactory = pg4.s(viewModelStoreOwner);
                    // The compound key hash identifies this position in the composition, so hosts
                    // composed at different call sites get different keys even when they share one
                    // owner.
                    Integer routeKey = composerImpl.getCompoundKeyHash();
                    // The non-short-circuit | makes both changed calls run every time; with || the
                    // second call would be skipped whenever the first returned true, and the
                    // composer's recorded keys would fall out of step.
                    boolean changed4 = composerImpl.changed(viewModelStoreOwner) | composerImpl.changed(routeKey);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new ViewModelEntry(viewModelStoreOwner, routeKey, bundleOf, defaultCreationExtras, defaultViewModelFactory);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    ViewModelEntry viewModelEntry = (ViewModelEntry) rememberedValue4;
                    // Reads the lifecycle owner provided at this point of the tree; its lifecycle,
                    // together with the entry, keys the handler built below.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    // Identity checks again joined with |, so a new ViewModelEntry or a new
                    // Lifecycle each produces a fresh LifecycleEffectHandler.
                    boolean lifecycleChanged = composerImpl.changedInstance(viewModelEntry) | composerImpl.changedInstance(lifecycle);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (lifecycleChanged || rememberedValue5 == composerEmpty) {
                        rememberedValue5 = new LifecycleEffectHandler(viewModelEntry, lifecycle, (byte) 6);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    // Called on every non-skipped pass with the remembered handler, whose identity
                    // changes only when the entry or the lifecycle changes.
                    CoroutineHelpers.observeLifecycle(viewModelEntry, lifecycle, (Function1) rememberedValue5, composerImpl);
                    // This check uses changed, which compares with equals, whereas the lifecycle
                    // block above used changedInstance, which compares identity.
                    boolean entryChanged = composerImpl.changed(viewModelEntry);
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    if (entryChanged || rememberedValue6 == composerEmpty) {
                        // Rebuilt together with the entry so that both the DisposableHandler and
                        // the composable lambda inside the b07 refer to the current
                        // ViewModelEntry.
                        rememberedValue6 = new b07(new DisposableHandler((byte) 9, viewModelEntry), ComposableLambdaKt.composableLambdaInstance(-1481256515, true, new LambdaArg((byte) 16, viewModelEntry)));
                        composerImpl.updateRememberedValue(rememberedValue6);
                    }
                    // The saveable-state decorator is listed first and the view-model decorator
                    // second; NavHost receives them in this order.
                    List entryDecorators = CollectionsKt.listOf(new NavEntryProvider[]{scopedEffect, (b07) rememberedValue6});
                    // A single-element list holding the f65 remembered for the current width
                    // class.
                    List derivedValues = CollectionsKt.listOf(derivedValue);
                    Object rememberedValue7 = composerImpl.rememberedValue();
                    // No key is checked, so this and the next two callbacks are created once, on
                    // first composition, and the same instances are reused for the life of this
                    // group.
                    if (rememberedValue7 == composerEmpty) {
                        rememberedValue7 = new ProtocolStatus((byte) 21);
                        composerImpl.updateRememberedValue(rememberedValue7);
                    }
                    Function1 protocolStatus = (Function1) rememberedValue7;
                    Object rememberedValue8 = composerImpl.rememberedValue();
                    if (rememberedValue8 == composerEmpty) {
                        rememberedValue8 = new ProtocolStatus((byte) 22);
                        composerImpl.updateRememberedValue(rememberedValue8);
                    }
                    Function1 protocolStatus2 = (Function1) rememberedValue8;
                    Object rememberedValue9 = composerImpl.rememberedValue();
                    if (rememberedValue9 == composerEmpty) {
                        rememberedValue9 = new StateSetter((byte) 8);
                        composerImpl.updateRememberedValue(rememberedValue9);
                    }
                    Function2 stateSetter = (Function2) rememberedValue9;
                    // The replace group brackets the registry building; it must be closed by
                    // endReplaceGroup before NavHost runs or the composer's groups would be
                    // unbalanced.
                    composerImpl.startReplaceGroup(-759955771);
                    // A new registry is built on every non-skipped pass; only the composable
                    // lambdas registered in it are remembered across passes.
                    ScreenRegistry navBuilder = new ScreenRegistry();
                    // rememberComposableLambda keeps one ComposableLambda per call site and swaps
                    // in the newly built block each pass, so the registry receives stable lambda
                    // objects even though its content objects are new.
                    ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(239334434, true, new ScreenRouter(backStack, (byte) 12), composerImpl, 54);
                    // Each entry pairs a key from ClassNames.keyOf with a constant from
                    // AnimationPreset, ScreenKeys or NavTransition, a metadata object and a
                    // content lambda; entries sharing a renderer class differ in their byte and in
                    // the state they capture.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SplashScreen.class), AnimationPreset.SPLASH, new NavTransition((byte) 11), composableLambda2);
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$OnBoardScreen.class), ScreenKeys.ON_BOARD, new NavTransition((byte) 14), ComposableLambdaKt.rememberComposableLambda(-1232973213, true, new ScreenRouter(backStack, (byte) 17), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$EmailVerificationScreen.class), ScreenKeys.EMAIL_VERIFICATION, new NavTransition((byte) 18), ComposableLambdaKt.rememberComposableLambda(1077235124, true, new ScreenRouter(backStack, (byte) 22), composerImpl, 54));
                    // The Dashboard body is the only one that captures shell, host and screenClass
                    // together alongside the back stack.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DashboardScreen.class), ScreenKeys.DASHBOARD, new NavTransition((byte) 24), ComposableLambdaKt.rememberComposableLambda(980313266, true, new ScreenContentLambda2(shell, host, backStack, screenClass), composerImpl, 54));
                    // Within this method no two metadata objects of the same class share a byte;
                    // the EntryMetadata objects use each value from 0 through 29 exactly once.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DashboardUpgradePromptScreen.class), NavTransition.DASHBOARD_UPGRADE_PROMPT, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 5), ComposableLambdaKt.rememberComposableLambda(-1325898527, true, new ScreenRouter(backStack, (byte) 23), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionLimitReachedScreen.class), AnimationPreset.SESSION_LIMIT_REACHED, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 13), ComposableLambdaKt.rememberComposableLambda(-456965395, true, new ScreenRouter(backStack, (byte) 24), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionListScreen.class), AnimationPreset.SESSION_LIST, new NavTransition((byte) 9), ComposableLambdaKt.rememberComposableLambda(1410768693, true, new ComposeRouteLambda(backStack, screenClass, (byte) 24), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionInviteScreen.class), AnimationPreset.SESSION_INVITE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 14), ComposableLambdaKt.rememberComposableLambda(886799777, true, new ScreenRouter(backStack, (byte) 18), composerImpl, 54));
                    // This body receives navBuilder itself, the same registry that the lines below
                    // are still filling.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteUpgradePromptScreen.class), AnimationPreset.INVITE_UPGRADE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 15), ComposableLambdaKt.rememberComposableLambda(-1266074950, true, new ComposeRouteLambda(backStack, navBuilder, (byte) 25), composerImpl, 54));
                    // ScheduleSession is the only entry given route, and it also captures
                    // sheetState, shell and host.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ScheduleSessionScreen.class), AnimationPreset.SCHEDULE_SESSION, new NavTransition((byte) 10), ComposableLambdaKt.rememberComposableLambda(2118747939, true, new ScheduleSessionLambda(backStack, route, sheetState, shell, host), composerImpl, 54));
                    // ScheduleReminder and ScheduleTimeZone receive the same sheetState object as
                    // ScheduleSession, so all three work on one value.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ScheduleReminderScreen.class), AnimationPreset.SCHEDULE_REMINDER, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 16), ComposableLambdaKt.rememberComposableLambda(-1670028341, true, new DeviceScreenRenderer(sheetState, backStack, (byte) 20), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ScheduleTimeZoneScreen.class), AnimationPreset.SCHEDULE_TIMEZONE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 17), ComposableLambdaKt.rememberComposableLambda(-1442064571, true, new DeviceScreenRenderer(sheetState, backStack, (byte) 21), composerImpl, 54));
                    // One TRUE flag backs three separate singleton maps under the same list-pane
                    // key; singletonMap returns an immutable map, so none of these entries'
                    // metadata can be altered afterwards.
                    Boolean listPaneFlag = Boolean.TRUE;
                    Map mapSingletonMap = Collections.singletonMap("com.zoho.assist.nav.listPane", listPaneFlag);
                    // DeviceList is marked with the list-pane map and is the only entry that
                    // captures windowWidthClass.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceListScreen.class), AnimationPreset.DEVICE_LIST, new EntryMetadata(mapSingletonMap, (byte) 18), ComposableLambdaKt.rememberComposableLambda(2101376066, true, new AssistComposeLambda(windowWidthClass, backStack, screenClass, sessionState, (byte) 14), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceActionsScreen.class), AnimationPreset.DEVICE_ACTIONS, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 19), ComposableLambdaKt.rememberComposableLambda(187721414, true, new DeviceScreenRenderer(sessionState, backStack, (byte) 0), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceMoreScreen.class), AnimationPreset.DEVICE_MORE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 20), ComposableLambdaKt.rememberComposableLambda(-1487384403, true, new DeviceScreenRenderer(deviceState, backStack, (byte) 1), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceToolsScreen.class), ScreenKeys.DEVICE_TOOLS, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 21), ComposableLambdaKt.rememberComposableLambda(-1744418198, true, new DeviceScreenRenderer(deviceState, backStack, (byte) 2), composerImpl, 54));
                    // The detail-pane role is merged with the default transition metadata through
                    // MetadataMaps.plus; the same merge is repeated for each DetailPaneMetadata
                    // entry below.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceDetailScreen.class), ScreenKeys.DEVICE_DETAIL, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 0), ComposableLambdaKt.rememberComposableLambda(-1542188941, true, new ScreenContentLambda2(backStack, screenClass, deviceState, sessionState, (byte) 0), composerImpl, 54));
                    Map mapSingletonMap2 = Collections.singletonMap("com.zoho.assist.nav.listPane", listPaneFlag);
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceSearchScreen.class), ScreenKeys.DEVICE_SEARCH, new EntryMetadata(mapSingletonMap2, (byte) 22), ComposableLambdaKt.rememberComposableLambda(257694781, true, new ScreenContentLambda3(sessionState, backStack, screenClass, (byte) 18), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionNotesScreen.class), ScreenKeys.SESSION_NOTES, new NavTransition((byte) 12), ComposableLambdaKt.rememberComposableLambda(1299360881, true, new ScreenRouter(backStack, (byte) 0), composerImpl, 54));
                    // DeviceNotes passes notesState after the back stack, while the font, colour,
                    // spacing and table entries that follow pass it first.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesScreen.class), ScreenKeys.DEVICE_NOTES, new NavTransition((byte) 13), ComposableLambdaKt.rememberComposableLambda(961443016, true, new DeviceScreenRenderer(backStack, notesState, (byte) 3), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesFontFamilyScreen.class), ScreenKeys.DEVICE_NOTES_FONT_FAMILY, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 23), ComposableLambdaKt.rememberComposableLambda(963829707, true, new DeviceScreenRenderer(notesState, backStack, (byte) 4), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesFontSizeScreen.class), ScreenKeys.DEVICE_NOTES_FONT_SIZE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 24), ComposableLambdaKt.rememberComposableLambda(-1985571889, true, new DeviceScreenRenderer(notesState, backStack, (byte) 5), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesFontColorScreen.class), ScreenKeys.DEVICE_NOTES_FONT_COLOR, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 25), ComposableLambdaKt.rememberComposableLambda(-1097513716, true, new DeviceScreenRenderer(notesState, backStack, (byte) 6), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesBgColorScreen.class), ScreenKeys.DEVICE_NOTES_BG_COLOR, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 26), ComposableLambdaKt.rememberComposableLambda(1905859587, true, new DeviceScreenRenderer(notesState, backStack, (byte) 7), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesLineSpacingScreen.class), ScreenKeys.DEVICE_NOTES_LINE_SPACING, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 27), ComposableLambdaKt.rememberComposableLambda(1229825619, true, new DeviceScreenRenderer(notesState, backStack, (byte) 8), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesTableScreen.class), ScreenKeys.DEVICE_NOTES_TABLE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 28), ComposableLambdaKt.rememberComposableLambda(1824766037, true, new DeviceScreenRenderer(notesState, backStack, (byte) 9), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceGroupsScreen.class), ScreenKeys.DEVICE_GROUPS, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 29), ComposableLambdaKt.rememberComposableLambda(-1884981585, true, new DeviceScreenRenderer(sessionState, backStack, (byte) 10), composerImpl, 54));
                    // InviteCustomer captures both inviteState and settingsState, so it shares a
                    // value with the invite sub-screens and with CountrySearch.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteCustomerScreen.class), ScreenKeys.INVITE_CUSTOMER, new NavTransition((byte) 15), ComposableLambdaKt.rememberComposableLambda(1392010131, true, new ScreenContentLambda2(backStack, screenClass, inviteState, settingsState, (byte) 1), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteLeaveConfirmScreen.class), ScreenKeys.INVITE_LEAVE_CONFIRM, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 0), ComposableLambdaKt.rememberComposableLambda(-1497397239, true, new DeviceScreenRenderer(inviteState, backStack, (byte) 11), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SmsInviteScreen.class), ScreenKeys.SMS_INVITE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 1), ComposableLambdaKt.rememberComposableLambda(170370320, true, new DeviceScreenRenderer(inviteState, backStack, (byte) 12), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$MailInviteScreen.class), ScreenKeys.MAIL_INVITE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 2), ComposableLambdaKt.rememberComposableLambda(-1222946958, true, new DeviceScreenRenderer(inviteState, backStack, (byte) 13), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InAppPurchaseScreen.class), ScreenKeys.IN_APP_PURCHASE, new NavTransition((byte) 16), ComposableLambdaKt.rememberComposableLambda(1625440812, true, new ScreenRouter(backStack, (byte) 2), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SubscriptionDetailsScreen.class), ScreenKeys.SUBSCRIPTION_DETAILS, new NavTransition((byte) 17), ComposableLambdaKt.rememberComposableLambda(901263461, true, new ScreenRouter(backStack, (byte) 3), composerImpl, 54));
                    Map mapSingletonMap3 = Collections.singletonMap("com.zoho.assist.nav.listPane", listPaneFlag);
                    // Read into locals only to be passed to the Settings entry; no other entry in
                    // this registry uses them.
                    Function0 onNavigate = this.onNavigate;
                    Function0 onSelect = this.onSelect;
                    Function1 onSwipe = this.onSwipe;
                    // The Settings entry carries the third list-pane map, so it is marked the same
                    // way as DeviceList and DeviceSearch.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SettingsScreen.class), ScreenKeys.SETTINGS, new SlideMetadata(mapSingletonMap3, (byte) 3), ComposableLambdaKt.rememberComposableLambda(1474421714, true, new AssistComposeLambda(backStack, onNavigate, onSelect, onSwipe, (byte) 15), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionPreferenceScreen.class), ScreenKeys.SESSION_PREFERENCE, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 1), ComposableLambdaKt.rememberComposableLambda(-376961029, true, new ScreenRouter(backStack, (byte) 4), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InAppLanguageScreen.class), ScreenKeys.IN_APP_LANGUAGE, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 2), ComposableLambdaKt.rememberComposableLambda(1443191545, true, new ScreenRouter(backStack, (byte) 5), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$PictureInPicture.class), ScreenKeys.PICTURE_IN_PICTURE, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 3), ComposableLambdaKt.rememberComposableLambda(-1228365879, true, new ScreenRouter(backStack, (byte) 6), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$OrgPermissionDisableScreen.class), ScreenKeys.ORG_PERMISSION_DISABLE, new NavTransition((byte) 19), ComposableLambdaKt.rememberComposableLambda(45990564, true, new ScreenRouter(backStack, (byte) 7), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ZAssistWebViewScreen.class), ScreenKeys.ZASSIST_WEB_VIEW, new NavTransition((byte) 20), ComposableLambdaKt.rememberComposableLambda(729883332, true, new ScreenRouter(backStack, (byte) 8), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SystemLogsScreen.class), ScreenKeys.SYSTEM_LOGS, new NavTransition((byte) 21), ComposableLambdaKt.rememberComposableLambda(-1957596963, true, new ScreenRouter(backStack, (byte) 9), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$GuidedTourScreen.class), ScreenKeys.GUIDED_TOUR, new NavTransition((byte) 22), ComposableLambdaKt.rememberComposableLambda(-1852995119, true, new ScreenRouter(backStack, (byte) 10), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ContactUsScreen.class), ScreenKeys.CONTACT_US, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 4), ComposableLambdaKt.rememberComposableLambda(1435005098, true, new ScreenRouter(backStack, (byte) 11), composerImpl, 54));
                    // Like InviteUpgradePrompt, this body receives the registry itself, along with
                    // sessionState.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$UnattendedInstallerScreen.class), NavTransition.UNATTENDED_INSTALLER, new NavTransition((byte) 23), ComposableLambdaKt.rememberComposableLambda(-1062124685, true, new ScreenContentLambda3(sessionState, backStack, navBuilder, (byte) 19), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$UnattendedShareScreen.class), NavTransition.UNATTENDED_SHARE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 4), ComposableLambdaKt.rememberComposableLambda(1749705405, true, new DeviceScreenRenderer(sessionState, backStack, (byte) 14), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$UnattendedShareEmailScreen.class), NavTransition.UNATTENDED_SHARE_EMAIL, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 5), ComposableLambdaKt.rememberComposableLambda(1010446374, true, new DeviceScreenRenderer(sessionState, backStack, (byte) 15), composerImpl, 54));
                    // SessionRatings is the only entry that captures onRefresh.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionRatingsScreen.class), NavTransition.SESSION_RATINGS, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 6), ComposableLambdaKt.rememberComposableLambda(-220493386, true, new ComposeRouteLambda(backStack, this.onRefresh, (byte) 23), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ReportSessionScreen.class), NavTransition.REPORT_SESSION, new NavTransition((byte) 25), ComposableLambdaKt.rememberComposableLambda(553368779, true, new ScreenRouter(backStack, (byte) 13), composerImpl, 54));
                    // Profile captures sharedData and callbacks; MultiOrg and DefaultOrg below
                    // also read sharedData, so the three share one value.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ProfileScreen.class), NavTransition.PROFILE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 7), ComposableLambdaKt.rememberComposableLambda(-699660987, true, new ScreenContentLambda(sharedData, backStack, callbacks, (byte) 0), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$MultiOrgScreen.class), NavTransition.MULTI_ORG, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 8), ComposableLambdaKt.rememberComposableLambda(206599214, true, new ScreenContentLambda(backStack, shell, sharedData), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DefaultOrgScreen.class), NavTransition.DEFAULT_ORG, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 0), ComposableLambdaKt.rememberComposableLambda(1111480311, true, new DeviceScreenRenderer(backStack, sharedData, (byte) 16), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DepartmentScreen.class), AnimationPreset.DEPARTMENT, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 1), ComposableLambdaKt.rememberComposableLambda(-1717859906, true, new ScreenRouter(backStack, (byte) 14), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$LanguageScreen.class), AnimationPreset.LANGUAGE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 2), ComposableLambdaKt.rememberComposableLambda(-1416987591, true, new ScreenRouter(backStack, (byte) 15), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$CountrySearchScreen.class), AnimationPreset.COUNTRY_SEARCH, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 3), ComposableLambdaKt.rememberComposableLambda(111714634, true, new DeviceScreenRenderer(backStack, settingsState, (byte) 17), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceFilterScreen.class), AnimationPreset.DEVICE_FILTER, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 4), ComposableLambdaKt.rememberComposableLambda(-1851978523, true, new DeviceScreenRenderer(sessionState, backStack, (byte) 18), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceSortScreen.class), AnimationPreset.DEVICE_SORT, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 6), ComposableLambdaKt.rememberComposableLambda(-1306485824, true, new DeviceScreenRenderer(sessionState, backStack, (byte) 19), composerImpl, 54));
                    // DeviceNotesBigSize uses a ScreenRouter with only the back stack, unlike the
                    // other notes screens that receive notesState.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesBigSizeScreen.class), AnimationPreset.DEVICE_NOTES_BIG_SIZE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 7), ComposableLambdaKt.rememberComposableLambda(604920063, true, new ScreenRouter(backStack, (byte) 16), composerImpl, 54));
                    // DeviceDelete and DeviceRename capture both deviceState and sessionState,
                    // differing only in their byte.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceDeleteScreen.class), AnimationPreset.DEVICE_DELETE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 8), ComposableLambdaKt.rememberComposableLambda(-84923307, true, new ScreenContentLambda(deviceState, backStack, sessionState, (byte) 2), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceRenameScreen.class), AnimationPreset.DEVICE_RENAME, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 9), ComposableLambdaKt.rememberComposableLambda(-1742031773, true, new ScreenContentLambda(deviceState, backStack, sessionState, (byte) 3), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteTechnicianScreen.class), AnimationPreset.INVITE_TECHNICIAN, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 10), ComposableLambdaKt.rememberComposableLambda(577000107, true, new ScreenRouter(backStack, (byte) 19), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$NotificationSheet.class), AnimationPreset.NOTIFICATION_SHEET, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 11), ComposableLambdaKt.rememberComposableLambda(546897159, true, new ScreenRouter(backStack, (byte) 20), composerImpl, 54));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$GestureGuideScreen.class), AnimationPreset.GESTURE_GUIDE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 12), ComposableLambdaKt.rememberComposableLambda(1499673756, true, new ScreenRouter(backStack, (byte) 21), composerImpl, 54));
                    // Built on every non-skipped pass with a new empty LinkedHashMap, so whatever
                    // the provider stores in it starts empty each time this body runs.
                    SwitchLambda entryProvider = new SwitchLambda(navBuilder, new LinkedHashMap<>(), (byte) 25);
                    // Closes the group opened before the registry, keeping the registry's slots
                    // apart from those NavHost uses.
                    composerImpl.endReplaceGroup();
                    // NavHost receives the back stack, onBack, the decorator list, the f65 list,
                    // the three remembered callbacks and the entry provider; the nulls and the two
                    // trailing integers are passed positionally and are the same on every call.
                    NavHostRenderer.NavHost(backStack, null, null, onBack, entryDecorators, derivedValues, null, protocolStatus, protocolStatus2, stateSetter, entryProvider, composerImpl, 805306368, 0);
                } else {
                    // skipToGroupEnd keeps what the previous pass produced; nothing above runs, so
                    // no slot is read or written on this pass.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
