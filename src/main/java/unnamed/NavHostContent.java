package unnamed;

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

/**
 * One callable with two bodies, chosen by kind. Kind 0 forwards its stored arguments to
 * ComposeRunner.runNavHost, and any other kind builds the screen navigation host inline. The
 * fields are typed Object because each constructor stores different types in them, so the casts in
 * invoke only hold for the constructor that set the kind.
 */
public final class NavHostContent implements SuspendFunction2 {
    /**
     * Only the SettingsViewModel constructor sets 0, and only the ScreenBackStack constructor sets
     * 1. invoke treats every value other than 0 like 1.
     */
    public final byte kind;
    /**
     * Holds the ScreenBackStack for kind 1 and the SettingsViewModel for kind 0.
     */
    public final Object navigator;
    /**
     * Holds the c07 owner for kind 1 but an r72 callback for kind 0.
     */
    public final Object rootEntry;
    public final Object shell;
    public final Object host;
    public final Object screenClass;
    public final Object route;
    public final Object sheetState;
    public final Object sessionState;
    public final Object deviceState;
    public final Object notesState;
    public final Object inviteState;
    public final Object settingsState;
    public final p72 onNavigate;
    public final p72 onSelect;
    public final r72 onSwipe;
    public final p72 onRefresh;
    public final Object sharedData;
    public final Object callbacks;

    /**
     * Sets up the navigation-host body (kind 1). The c07 argument lands in rootEntry, and invoke
     * reads it back from there as the owner for view-model creation.
     */
    public NavHostContent(ScreenBackStack backStack, c07 viewModelStoreOwner, fs3 shell, fs3 host, Class screenClass, String route, fs3 sheetState, fs3 sessionState, fs3 deviceState, fs3 notesState, fs3 inviteState, fs3 settingsState, p72 onNavigate, p72 onSelect, r72 onSwipe, p72 onRefresh, fs3 sharedData, fs3 callbacks) {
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
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onSwipe = onSwipe;
        this.onRefresh = onRefresh;
        this.sharedData = sharedData;
        this.callbacks = callbacks;
    }

    /**
     * Sets up the forwarding body (kind 0). The argument names follow the fields they land in, not
     * their role. host, screenClass, route and the state fields all receive p72 callbacks here,
     * and rootEntry receives an r72.
     */
    public NavHostContent(SettingsViewModel settingsViewModel, r72 onSwipe, SuspendFunction2 shell, p72 onNavigate, p72 onSelect, p72 onRefresh, p72 host, p72 screenClass, p72 route, p72 sheetState, p72 sessionState, p72 deviceState, p72 notesState, p72 inviteState, p72 settingsState, r72 rootEntry, p72 sharedData, ComposeState callbacks, int flags) {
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
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every cast in a branch must match what the constructor with that kind stored. A mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.navigator;
                SuspendFunction2 shell = (SuspendFunction2) this.shell;
                p72 host = (p72) this.host;
                p72 screenClass = (p72) this.screenClass;
                p72 route = (p72) this.route;
                p72 sheetState = (p72) this.sheetState;
                p72 sessionState = (p72) this.sessionState;
                p72 deviceState = (p72) this.deviceState;
                p72 notesState = (p72) this.notesState;
                p72 inviteState = (p72) this.inviteState;
                p72 settingsState = (p72) this.settingsState;
                r72 rootEntry = (r72) this.rootEntry;
                p72 sharedData = (p72) this.sharedData;
                ComposeState callbacks = (ComposeState) this.callbacks;
                zj0 composer = (zj0) composerArg;
                // This path never reads changedArg. The flags handed on are always computed from
                // the same fixed constant, so runNavHost gets identical flags on every call.
                int computeChangedFlags = BitmaskUtils.computeChangedFlags(196617);
                ComposeRunner.runNavHost(settingsViewModel, this.onSwipe, shell, this.onNavigate, this.onSelect, this.onRefresh, host, screenClass, route, sheetState, sessionState, deviceState, notesState, inviteState, settingsState, rootEntry, sharedData, callbacks, composer, computeChangedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                // These casts mirror the kind-1 constructor. A null route or screenClass passes
                // its cast unchanged.
                ScreenBackStack backStack = (ScreenBackStack) this.navigator;
                c07 viewModelStoreOwner = (c07) this.rootEntry;
                fs3 shell = (fs3) this.shell;
                fs3 host = (fs3) this.host;
                Class screenClass = (Class) this.screenClass;
                String route = (String) this.route;
                fs3 sheetState = (fs3) this.sheetState;
                fs3 sessionState = (fs3) this.sessionState;
                fs3 deviceState = (fs3) this.deviceState;
                fs3 notesState = (fs3) this.notesState;
                fs3 inviteState = (fs3) this.inviteState;
                fs3 settingsState = (fs3) this.settingsState;
                fs3 sharedData = (fs3) this.sharedData;
                fs3 callbacks = (fs3) this.callbacks;
                zj0 composer = (zj0) composerArg;
                // changedArg is unboxed, so it must be a non-null Integer. A null throws
                // NullPointerException here.
                int changedFlags = (Integer) changedArg;
                // Only the low two bits matter. (flags & 3) == 2 marks the arguments as unchanged,
                // and bit 0 becomes forced. Example: flags 2 gives changed false and forced 0,
                // flags 3 gives changed true and forced 1, and flags 0 gives changed true and
                // forced 0.
                boolean changed = (changedFlags & 3) != 2;
                int forced = changedFlags & 1;
                // The same composer object must be both a zj0 and an a92. The second cast fails
                // otherwise.
                a92 composerImpl = (a92) composer;
                // Runs the body unless the parameters are unchanged and the group can be skipped
                if (composerImpl.V(forced, changed)) {
                    // The width class is read once per pass. It feeds both the remembered derived
                    // value below and the device list entry directly.
                    WindowWidthClass windowWidthClass = (WindowWidthClass) composerImpl.j(WindowSizeLocals.windowWidthLocal);
                    boolean widthChanged = composerImpl.d(windowWidthClass.ordinal());
                    Object rememberedValue = composerImpl.Q();
                    ComposerEmpty composerEmpty = ComposerConstants.EMPTY;
                    // The derived value is rebuilt only when widthChanged is true or nothing is
                    // held yet (the EMPTY marker). Otherwise the object from the earlier pass is
                    // reused, keeping its MutableFlag. Example: switching to a width class with a
                    // different ordinal creates a fresh MutableFlag and SizeClassLambda.
                    if (widthChanged || rememberedValue == composerEmpty) {
                        MutableFlag mutableFlag = new MutableFlag();
                        SizeClassLambda sizeClassLambda = new SizeClassLambda(windowWidthClass);
                        f65 derivedState = new f65(mutableFlag, sizeClassLambda);
                        composerImpl.o0(derivedState);
                        rememberedValue = derivedState;
                    }
                    DerivedValue derivedValue = (DerivedValue) rememberedValue;
                    boolean backStackChanged = composerImpl.h(backStack);
                    Object rememberedValue2 = composerImpl.Q();
                    // The back handler is recreated only when backStack changes. That way it
                    // always wraps the current stack, and it is reused otherwise.
                    if (backStackChanged || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new ContentLambda4(backStack, (byte) 13);
                        composerImpl.o0(rememberedValue2);
                    }
                    p72 onBack = (p72) rememberedValue2;
                    // The nav-controller decorator is keyed on the controller instance, so a new
                    // controller yields a new ScopedEffect.
                    NavControllerState rememberNavController = ContextUtil.rememberNavController(composerImpl);
                    boolean changed3 = composerImpl.f(rememberNavController);
                    Object rememberedValue3 = composerImpl.Q();
                    if (changed3 || rememberedValue3 == ComposerConstants.EMPTY) {
                        rememberedValue3 = new ScopedEffect(new EffectHandler((byte) 11, rememberNavController), new ComposableLambda2(true, -1320822745, new LambdaArg((byte) 6, rememberNavController)));
                        composerImpl.o0(rememberedValue3);
                    }
                    ScopedEffect scopedEffect = (ScopedEffect) rememberedValue3;
                    // Copying an empty array gives no pairs, so the entry starts with an empty
                    // Bundle as its default arguments.
                    Bundle bundleOf = ComposeBox.bundleOf(Arrays.copyOf(new ArgumentPair[0], 0));
                    wr0 defaultCreationExtras = pg4.r(viewModelStoreOwner);
                    ViewModelFactory defaultViewModelFactory = pg4.s(viewModelStoreOwner);
                    Long routeKey = composerImpl.T;
                    // The view-model entry is rebuilt only when the owner or routeKey changes. The
                    // bundle, extras and factory computed above are taken in only at that moment.
                    // Fresh values from later passes are not picked up while both keys stay the
                    // same.
                    boolean changed4 = composerImpl.f(viewModelStoreOwner) | composerImpl.f(routeKey);
                    Object rememberedValue4 = composerImpl.Q();
                    if (changed4 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new ViewModelEntry(viewModelStoreOwner, routeKey, bundleOf, defaultCreationExtras, defaultViewModelFactory);
                        composerImpl.o0(rememberedValue4);
                    }
                    ViewModelEntry viewModelEntry = (ViewModelEntry) rememberedValue4;
                    t93 lifecycleOwner = (t93) composerImpl.j(Interpolators.interpolator);
                    j93 lifecycle = lifecycleOwner.getLifecycle();
                    // The lifecycle handler is keyed on both the entry and the lifecycle.
                    // Replacing the entry produces a new handler for observeLifecycle even when
                    // the lifecycle itself stays the same.
                    boolean lifecycleChanged = composerImpl.h(viewModelEntry) | composerImpl.h(lifecycle);
                    Object rememberedValue5 = composerImpl.Q();
                    if (lifecycleChanged || rememberedValue5 == composerEmpty) {
                        rememberedValue5 = new LifecycleEffectHandler(viewModelEntry, lifecycle, (byte) 6);
                        composerImpl.o0(rememberedValue5);
                    }
                    CoroutineHelpers.observeLifecycle(viewModelEntry, lifecycle, (r72) rememberedValue5, composerImpl);
                    boolean entryChanged = composerImpl.f(viewModelEntry);
                    Object rememberedValue6 = composerImpl.Q();
                    if (entryChanged || rememberedValue6 == composerEmpty) {
                        // Keyed only on the view-model entry, so a new entry produces a new
                        // decorator pair.
                        rememberedValue6 = new b07(new DisposableHandler((byte) 9, viewModelEntry), new ComposableLambda2(true, -1481256515, new LambdaArg((byte) 16, viewModelEntry)));
                        composerImpl.o0(rememberedValue6);
                    }
                    // Decorator order is fixed: the nav-controller decorator first, then the
                    // view-model entry decorator.
                    List entryDecorators = xe0.Q(new NavEntryProvider[]{scopedEffect, (b07) rememberedValue6});
                    List derivedValues = xe0.P(derivedValue);
                    // The next three values have no key check. They are created on the first pass,
                    // and the same instances are reused on every later pass.
                    Object rememberedValue7 = composerImpl.Q();
                    if (rememberedValue7 == composerEmpty) {
                        rememberedValue7 = new ProtocolStatus((byte) 21);
                        composerImpl.o0(rememberedValue7);
                    }
                    r72 protocolStatus = (r72) rememberedValue7;
                    Object rememberedValue8 = composerImpl.Q();
                    if (rememberedValue8 == composerEmpty) {
                        rememberedValue8 = new ProtocolStatus((byte) 22);
                        composerImpl.o0(rememberedValue8);
                    }
                    r72 protocolStatus2 = (r72) rememberedValue8;
                    Object rememberedValue9 = composerImpl.Q();
                    if (rememberedValue9 == composerEmpty) {
                        rememberedValue9 = new StateSetter((byte) 8);
                        composerImpl.o0(rememberedValue9);
                    }
                    SuspendFunction2 stateSetter = (SuspendFunction2) rememberedValue9;
                    // Keep every entry registration between this call and the q(false) call below.
                    composerImpl.e0(-759955771);
                    // A new builder is filled on every pass through this body. Only the remembered
                    // values above carry over between passes.
                    NavBuilder navBuilder = new NavBuilder((byte) 0);
                    // Each entry's content lambda gets its own integer key, and no two keys in
                    // this block are equal. A new entry needs a fresh key.
                    ComposableLambda2 composableLambda2 = UiHelpers.composableLambda(239334434, new ScreenRouter(backStack, (byte) 12), composerImpl);
                    // Registration order follows the order of these calls, starting with the
                    // splash screen.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SplashScreen.class), AnimationPreset.SPLASH, new NavTransition((byte) 11), composableLambda2);
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$OnBoardScreen.class), ScreenKeys.ON_BOARD, new NavTransition((byte) 14), UiHelpers.composableLambda(-1232973213, new ScreenRouter(backStack, (byte) 17), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$EmailVerificationScreen.class), ScreenKeys.EMAIL_VERIFICATION, new NavTransition((byte) 18), UiHelpers.composableLambda(1077235124, new ScreenRouter(backStack, (byte) 22), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DashboardScreen.class), ScreenKeys.DASHBOARD, new NavTransition((byte) 24), UiHelpers.composableLambda(980313266, new ScreenContentLambda2(shell, host, backStack, screenClass), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DashboardUpgradePromptScreen.class), NavTransition.DASHBOARD_UPGRADE_PROMPT, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 5), UiHelpers.composableLambda(-1325898527, new ScreenRouter(backStack, (byte) 23), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionLimitReachedScreen.class), AnimationPreset.SESSION_LIMIT_REACHED, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 13), UiHelpers.composableLambda(-456965395, new ScreenRouter(backStack, (byte) 24), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionListScreen.class), AnimationPreset.SESSION_LIST, new NavTransition((byte) 9), UiHelpers.composableLambda(1410768693, new ComposeRouteLambda(backStack, screenClass, (byte) 24), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionInviteScreen.class), AnimationPreset.SESSION_INVITE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 14), UiHelpers.composableLambda(886799777, new ScreenRouter(backStack, (byte) 18), composerImpl));
                    // This content captures navBuilder while it is still being filled. All later
                    // registrations are present once the builder is wrapped into entryProvider.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteUpgradePromptScreen.class), AnimationPreset.INVITE_UPGRADE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 15), UiHelpers.composableLambda(-1266074950, new ComposeRouteLambda(backStack, navBuilder, (byte) 25), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ScheduleSessionScreen.class), AnimationPreset.SCHEDULE_SESSION, new NavTransition((byte) 10), UiHelpers.composableLambda(2118747939, new ScheduleSessionLambda(backStack, route, sheetState, shell, host), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ScheduleReminderScreen.class), AnimationPreset.SCHEDULE_REMINDER, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 16), UiHelpers.composableLambda(-1670028341, new DeviceScreenRenderer(sheetState, backStack, (byte) 20), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ScheduleTimeZoneScreen.class), AnimationPreset.SCHEDULE_TIMEZONE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 17), UiHelpers.composableLambda(-1442064571, new DeviceScreenRenderer(sheetState, backStack, (byte) 21), composerImpl));
                    // Three entries carry the listPane marker: device list, device search and
                    // settings. Five carry detail-pane metadata merged with the transition
                    // defaults: device detail, session preference, in-app language,
                    // picture-in-picture and contact us. The marker key is written out as a
                    // literal three times, so renaming it means changing each map.
                    Boolean listPaneFlag = Boolean.TRUE;
                    // Each listPane entry gets its own singletonMap, and none of them can be
                    // modified after creation.
                    Map mapSingletonMap = Collections.singletonMap("com.zoho.assist.nav.listPane", listPaneFlag);
                    // The device list content receives windowWidthClass directly as well as
                    // through the derived value.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceListScreen.class), AnimationPreset.DEVICE_LIST, new EntryMetadata(mapSingletonMap, (byte) 18), UiHelpers.composableLambda(2101376066, new AssistComposeLambda(windowWidthClass, backStack, screenClass, sessionState, (byte) 14), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceActionsScreen.class), AnimationPreset.DEVICE_ACTIONS, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 19), UiHelpers.composableLambda(187721414, new DeviceScreenRenderer(sessionState, backStack, (byte) 0), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceMoreScreen.class), AnimationPreset.DEVICE_MORE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 20), UiHelpers.composableLambda(-1487384403, new DeviceScreenRenderer(deviceState, backStack, (byte) 1), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceToolsScreen.class), ScreenKeys.DEVICE_TOOLS, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 21), UiHelpers.composableLambda(-1744418198, new DeviceScreenRenderer(deviceState, backStack, (byte) 2), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceDetailScreen.class), ScreenKeys.DEVICE_DETAIL, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 0), UiHelpers.composableLambda(-1542188941, new ScreenContentLambda2(backStack, screenClass, deviceState, sessionState, (byte) 0), composerImpl));
                    Map mapSingletonMap2 = Collections.singletonMap("com.zoho.assist.nav.listPane", listPaneFlag);
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceSearchScreen.class), ScreenKeys.DEVICE_SEARCH, new EntryMetadata(mapSingletonMap2, (byte) 22), UiHelpers.composableLambda(257694781, new ScreenContentLambda3(sessionState, backStack, screenClass, (byte) 18), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionNotesScreen.class), ScreenKeys.SESSION_NOTES, new NavTransition((byte) 12), UiHelpers.composableLambda(1299360881, new ScreenRouter(backStack, (byte) 0), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesScreen.class), ScreenKeys.DEVICE_NOTES, new NavTransition((byte) 13), UiHelpers.composableLambda(961443016, new DeviceScreenRenderer(backStack, notesState, (byte) 3), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesFontFamilyScreen.class), ScreenKeys.DEVICE_NOTES_FONT_FAMILY, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 23), UiHelpers.composableLambda(963829707, new DeviceScreenRenderer(notesState, backStack, (byte) 4), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesFontSizeScreen.class), ScreenKeys.DEVICE_NOTES_FONT_SIZE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 24), UiHelpers.composableLambda(-1985571889, new DeviceScreenRenderer(notesState, backStack, (byte) 5), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesFontColorScreen.class), ScreenKeys.DEVICE_NOTES_FONT_COLOR, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 25), UiHelpers.composableLambda(-1097513716, new DeviceScreenRenderer(notesState, backStack, (byte) 6), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesBgColorScreen.class), ScreenKeys.DEVICE_NOTES_BG_COLOR, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 26), UiHelpers.composableLambda(1905859587, new DeviceScreenRenderer(notesState, backStack, (byte) 7), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesLineSpacingScreen.class), ScreenKeys.DEVICE_NOTES_LINE_SPACING, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 27), UiHelpers.composableLambda(1229825619, new DeviceScreenRenderer(notesState, backStack, (byte) 8), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesTableScreen.class), ScreenKeys.DEVICE_NOTES_TABLE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 28), UiHelpers.composableLambda(1824766037, new DeviceScreenRenderer(notesState, backStack, (byte) 9), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceGroupsScreen.class), ScreenKeys.DEVICE_GROUPS, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 29), UiHelpers.composableLambda(-1884981585, new DeviceScreenRenderer(sessionState, backStack, (byte) 10), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteCustomerScreen.class), ScreenKeys.INVITE_CUSTOMER, new NavTransition((byte) 15), UiHelpers.composableLambda(1392010131, new ScreenContentLambda2(backStack, screenClass, inviteState, settingsState, (byte) 1), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteLeaveConfirmScreen.class), ScreenKeys.INVITE_LEAVE_CONFIRM, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 0), UiHelpers.composableLambda(-1497397239, new DeviceScreenRenderer(inviteState, backStack, (byte) 11), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SmsInviteScreen.class), ScreenKeys.SMS_INVITE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 1), UiHelpers.composableLambda(170370320, new DeviceScreenRenderer(inviteState, backStack, (byte) 12), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$MailInviteScreen.class), ScreenKeys.MAIL_INVITE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 2), UiHelpers.composableLambda(-1222946958, new DeviceScreenRenderer(inviteState, backStack, (byte) 13), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InAppPurchaseScreen.class), ScreenKeys.IN_APP_PURCHASE, new NavTransition((byte) 16), UiHelpers.composableLambda(1625440812, new ScreenRouter(backStack, (byte) 2), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SubscriptionDetailsScreen.class), ScreenKeys.SUBSCRIPTION_DETAILS, new NavTransition((byte) 17), UiHelpers.composableLambda(901263461, new ScreenRouter(backStack, (byte) 3), composerImpl));
                    Map mapSingletonMap3 = Collections.singletonMap("com.zoho.assist.nav.listPane", listPaneFlag);
                    // These three callbacks are copied to locals because only the settings entry
                    // captures them.
                    p72 onNavigate = this.onNavigate;
                    p72 onSelect = this.onSelect;
                    r72 onSwipe = this.onSwipe;
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SettingsScreen.class), ScreenKeys.SETTINGS, new SlideMetadata(mapSingletonMap3, (byte) 3), UiHelpers.composableLambda(1474421714, new AssistComposeLambda(backStack, onNavigate, onSelect, onSwipe, (byte) 15), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionPreferenceScreen.class), ScreenKeys.SESSION_PREFERENCE, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 1), UiHelpers.composableLambda(-376961029, new ScreenRouter(backStack, (byte) 4), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InAppLanguageScreen.class), ScreenKeys.IN_APP_LANGUAGE, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 2), UiHelpers.composableLambda(1443191545, new ScreenRouter(backStack, (byte) 5), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$PictureInPicture.class), ScreenKeys.PICTURE_IN_PICTURE, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 3), UiHelpers.composableLambda(-1228365879, new ScreenRouter(backStack, (byte) 6), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$OrgPermissionDisableScreen.class), ScreenKeys.ORG_PERMISSION_DISABLE, new NavTransition((byte) 19), UiHelpers.composableLambda(45990564, new ScreenRouter(backStack, (byte) 7), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ZAssistWebViewScreen.class), ScreenKeys.ZASSIST_WEB_VIEW, new NavTransition((byte) 20), UiHelpers.composableLambda(729883332, new ScreenRouter(backStack, (byte) 8), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SystemLogsScreen.class), ScreenKeys.SYSTEM_LOGS, new NavTransition((byte) 21), UiHelpers.composableLambda(-1957596963, new ScreenRouter(backStack, (byte) 9), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$GuidedTourScreen.class), ScreenKeys.GUIDED_TOUR, new NavTransition((byte) 22), UiHelpers.composableLambda(-1852995119, new ScreenRouter(backStack, (byte) 10), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ContactUsScreen.class), ScreenKeys.CONTACT_US, new DetailPaneMetadata(MetadataMaps.plus(PaneRoles.detailPane(), TransitionMetadata.defaults()), (byte) 4), UiHelpers.composableLambda(1435005098, new ScreenRouter(backStack, (byte) 11), composerImpl));
                    // Like the invite upgrade prompt, this content captures the builder while it
                    // is still being filled.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$UnattendedInstallerScreen.class), NavTransition.UNATTENDED_INSTALLER, new NavTransition((byte) 23), UiHelpers.composableLambda(-1062124685, new ScreenContentLambda3(sessionState, backStack, navBuilder, (byte) 19), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$UnattendedShareScreen.class), NavTransition.UNATTENDED_SHARE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 4), UiHelpers.composableLambda(1749705405, new DeviceScreenRenderer(sessionState, backStack, (byte) 14), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$UnattendedShareEmailScreen.class), NavTransition.UNATTENDED_SHARE_EMAIL, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 5), UiHelpers.composableLambda(1010446374, new DeviceScreenRenderer(sessionState, backStack, (byte) 15), composerImpl));
                    // Session ratings is the only entry that receives onRefresh.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$SessionRatingsScreen.class), NavTransition.SESSION_RATINGS, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 6), UiHelpers.composableLambda(-220493386, new ComposeRouteLambda(backStack, this.onRefresh, (byte) 23), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ReportSessionScreen.class), NavTransition.REPORT_SESSION, new NavTransition((byte) 25), UiHelpers.composableLambda(553368779, new ScreenRouter(backStack, (byte) 13), composerImpl));
                    // The profile entry is the only one given callbacks. The multi-org entry
                    // shares sharedData with it but also takes shell.
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$ProfileScreen.class), NavTransition.PROFILE, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 7), UiHelpers.composableLambda(-699660987, new ScreenContentLambda(sharedData, backStack, callbacks, (byte) 0), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$MultiOrgScreen.class), NavTransition.MULTI_ORG, new SlideMetadata(ContinuationUtils.emptyMap(), (byte) 8), UiHelpers.composableLambda(206599214, new ScreenContentLambda(backStack, shell, sharedData), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DefaultOrgScreen.class), NavTransition.DEFAULT_ORG, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 0), UiHelpers.composableLambda(1111480311, new DeviceScreenRenderer(backStack, sharedData, (byte) 16), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DepartmentScreen.class), AnimationPreset.DEPARTMENT, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 1), UiHelpers.composableLambda(-1717859906, new ScreenRouter(backStack, (byte) 14), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$LanguageScreen.class), AnimationPreset.LANGUAGE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 2), UiHelpers.composableLambda(-1416987591, new ScreenRouter(backStack, (byte) 15), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$CountrySearchScreen.class), AnimationPreset.COUNTRY_SEARCH, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 3), UiHelpers.composableLambda(111714634, new DeviceScreenRenderer(backStack, settingsState, (byte) 17), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceFilterScreen.class), AnimationPreset.DEVICE_FILTER, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 4), UiHelpers.composableLambda(-1851978523, new DeviceScreenRenderer(sessionState, backStack, (byte) 18), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceSortScreen.class), AnimationPreset.DEVICE_SORT, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 6), UiHelpers.composableLambda(-1306485824, new DeviceScreenRenderer(sessionState, backStack, (byte) 19), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceNotesBigSizeScreen.class), AnimationPreset.DEVICE_NOTES_BIG_SIZE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 7), UiHelpers.composableLambda(604920063, new ScreenRouter(backStack, (byte) 16), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceDeleteScreen.class), AnimationPreset.DEVICE_DELETE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 8), UiHelpers.composableLambda(-84923307, new ScreenContentLambda(deviceState, backStack, sessionState, (byte) 2), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$DeviceRenameScreen.class), AnimationPreset.DEVICE_RENAME, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 9), UiHelpers.composableLambda(-1742031773, new ScreenContentLambda(deviceState, backStack, sessionState, (byte) 3), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$InviteTechnicianScreen.class), AnimationPreset.INVITE_TECHNICIAN, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 10), UiHelpers.composableLambda(577000107, new ScreenRouter(backStack, (byte) 19), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$NotificationSheet.class), AnimationPreset.NOTIFICATION_SHEET, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 11), UiHelpers.composableLambda(546897159, new ScreenRouter(backStack, (byte) 20), composerImpl));
                    navBuilder.entry(ClassNames.keyOf(ZAssistScreenKey$GestureGuideScreen.class), AnimationPreset.GESTURE_GUIDE, new EntryMetadata(ContinuationUtils.emptyMap(), (byte) 12), UiHelpers.composableLambda(1499673756, new ScreenRouter(backStack, (byte) 21), composerImpl));
                    // Built on every pass, each time with a new empty LinkedHashMap alongside the
                    // filled builder.
                    SwitchLambda entryProvider = new SwitchLambda(navBuilder, new LinkedHashMap<>(), (byte) 25);
                    composerImpl.q(false);
                    // The decorators, derived values, both ProtocolStatus values and the
                    // StateSetter passed here are the instances remembered above. onBack is the
                    // handler keyed on backStack.
                    NavHostRenderer.NavHost(backStack, null, null, onBack, entryDecorators, derivedValues, null, protocolStatus, protocolStatus2, stateSetter, entryProvider, composerImpl, 805306368);
                } else {
                    // This branch runs when the group is skipped. Nothing above is rebuilt, and no
                    // entry is registered on this pass.
                    composerImpl.Y();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
