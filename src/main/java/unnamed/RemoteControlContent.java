/*
 * Composable body that draws the in-session remote control panel. It reads session, settings and
 * user state, derives visibility flags and counts from them, builds an action object for each
 * panel control, and passes everything to RemoteControlPanel in one call. Most actions are
 * remembered in the composition and rebuilt only when an input they capture changes, and several
 * are then wrapped with the shared action handler. The remember calls must run in the same order
 * on every pass, because each one reads the next positional slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SnackbarHostState;

public final class RemoteControlContent implements Function2 {
    /**
     * Source of the item list, success params, panel flags and counts; it is also a change key for
     * most actions.
     */
    public final SettingsState2 settingsState;
    /**
     * Supplies the client role, the user's screen name and the joined-as-external flag used for
     * role resolution.
     */
    public final SessionConnectParams connectParams;
    /**
     * Gives the notes setting and the user session used for the invite decision.
     */
    public final AnswerBotConfig answerBotConfig;
    /**
     * When true, voice chat is hidden, and the invite option is hidden regardless of the
     * preference or permission.
     */
    public final boolean restricted;
    /**
     * Wrapped with kind 14 around seven of the remembered actions before they reach the panel.
     */
    public final Function1 actionHandler;
    /**
     * Captured by every action except the HostLambda and client state ones, and a change key
     * wherever it is captured.
     */
    public final Function2 callback;
    public final CoroutineScope scope;
    /**
     * Its connection state sets connectionActive. It is also captured by the session, tracking,
     * clipboard, recording, request and client state actions.
     */
    public final WssWebSocketClient webSocketClient;
    public final Context context;
    /**
     * Handed to the clipboard and request actions and used as a change key for both.
     */
    public final SnackbarHostState requestGate;
    public final boolean optionEnabled;
    public final boolean mirroredOption;
    /**
     * Its value becomes statusAvailable, and the object itself is a change key for the client
     * state action.
     */
    public final MutableState statusState;

    public RemoteControlContent(SettingsState2 settingsState, SessionConnectParams connectParams, AnswerBotConfig answerBotConfig, boolean restricted, Function1 actionHandler, Function2 callback, CoroutineScope scope, WssWebSocketClient webSocketClient, Context context, SnackbarHostState requestGate, boolean optionEnabled, boolean mirroredOption, MutableState statusState) {
        this.settingsState = settingsState;
        this.connectParams = connectParams;
        this.answerBotConfig = answerBotConfig;
        this.restricted = restricted;
        this.actionHandler = actionHandler;
        this.callback = callback;
        this.scope = scope;
        this.webSocketClient = webSocketClient;
        this.context = context;
        this.requestGate = requestGate;
        this.optionEnabled = optionEnabled;
        this.mirroredOption = mirroredOption;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldCompose is false only when the low two bits of changed are exactly 2: changed=6
        // gives false, changed=3 gives true. With bit 0 as the force flag,
        // ComposeUiHelpers.shouldExecute decides whether the body runs or the group is skipped.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldCompose)) {
            SettingsState2 settingsState = this.settingsState;
            List items = settingsState.getItems();
            SessionSuccessParams sessionParams = settingsState.getSuccessParams();
            // Null when no success params exist yet, in which case resolveUserRole gets a null
            // client id.
            String clientId = sessionParams != null ? sessionParams.clientId : null;
            SessionConnectParams connectParams = this.connectParams;
            String clientRole = connectParams.clientRole;
            String displayName = connectParams.userInfo.getScreenName();
            // The role combines the item list, this client's id, the role string and the
            // external-join flag; only PRIMARY and SECONDARY set primaryOrSecondary.
            UserRole role = SessionUtils.resolveUserRole(items, clientId, clientRole, connectParams.joinedAsExternal);
            // Reading these state values during composition subscribes this body, so a later
            // change to any of them recomposes it.
            boolean controlsVisible = (Boolean) settingsState.getToolsOpen().getValue();
            boolean keyboardVisible = (Boolean) settingsState.keyboardVisible.getValue();
            AnswerBotConfig answerBotConfig = this.answerBotConfig;
            // Annotation needs the notes feature from the current scope, so with notes off
            // annotationAvailable stays false even when annotation is active.
            boolean featureEnabled = answerBotConfig.scope.current().notes.enabled;
            AssistUserSession userSession = answerBotConfig.settings;
            boolean annotationAvailable = featureEnabled && (Boolean) settingsState.annotationActive.getValue();
            boolean menuExpanded = (Boolean) settingsState.menuExpanded.getValue();
            boolean chatOpen = (Boolean) settingsState.chatOpen.getValue();
            // The operating system is read once for the panel and again in the desktop and monitor
            // checks below.
            Platform operatingSystem = settingsState.operatingSystem();
            boolean recordingActive = (Boolean) settingsState.isSessionRecordingEnabled.getValue();
            boolean voiceChatAvailable = (Boolean) settingsState.voiceChatAvailable.getValue();
            boolean restricted = this.restricted;
            boolean voiceChatShown = voiceChatAvailable && !restricted;
            boolean screenLocked = (Boolean) settingsState.screenLocked.getValue();
            boolean resizeSheetVisible = (Boolean) settingsState.resizeSheetVisible.getValue();
            boolean clipboardSyncEnabled = (Boolean) settingsState.clipboardSyncEnabled.getValue();
            boolean fileTransferAvailable = (Boolean) settingsState.fileTransferAvailable.getValue();
            boolean displayNameEmpty = NumberParser.textEquals(displayName, "", true);
            boolean displayNameBlank = NumberParser.textEquals(displayName, "", true);
            boolean remoteControl = settingsState.canControl();
            boolean desktopOs = settingsState.operatingSystem() == Platform.WINDOWS || settingsState.operatingSystem() == Platform.MAC || settingsState.operatingSystem() == Platform.LINUX;
            // For example, a controller on Android with the stream running and connected gets
            // monitor options even when neither multi-monitor nor switching is available. On iOS,
            // while paused, or while disconnected, they never show.
            boolean monitorOptionsShown = (settingsState.canControl() || settingsState.isStreaming()) && !(Boolean) settingsState.getStreamPaused().getValue() && settingsState.isConnected() && settingsState.operatingSystem() != Platform.IOS
                    && ((Boolean) settingsState.multiMonitorAvailable.getValue() || (Boolean) settingsState.monitorSwitchAvailable.getValue() || settingsState.operatingSystem() == Platform.ANDROID);
            // Unread chat and file counts come from int state holders and go straight to the
            // panel.
            int unreadChatCount = settingsState.unreadChatCount.getIntValue();
            int pendingFileCount = settingsState.unreadFileCount.getIntValue();
            // && binds tighter than ||, so this is restricted || (preference off && no
            // permission). Unrestricted with the preference at its default of true gives false,
            // whatever the permission.
            boolean inviteHidden = restricted || !userSession.prefs.getBoolean("feature_invite_technician", true) && !userSession.hasInvitePermission();
            boolean primaryOrSecondary = role == UserRole.PRIMARY || role == UserRole.SECONDARY;
            Function2 callback = this.callback;
            // Uses | rather than || so every changed call runs on each pass. Each call reads and
            // updates its own slot, so short-circuiting would skip slots and misalign the
            // remembered values that follow.
            boolean callbackOrSettingsChanged = composerImpl.changed(callback) | composerImpl.changed(settingsState);
            CoroutineScope scope = this.scope;
            boolean scopeChanged = callbackOrSettingsChanged | composerImpl.changedInstance(scope);
            WssWebSocketClient client = this.webSocketClient;
            boolean sessionKind0Changed = scopeChanged | composerImpl.changedInstance(client);
            // Read before the change test; if nothing changed, this is the action remembered on
            // the last pass.
            Object sessionKind0Remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The slot is empty on the first composition. Otherwise a new action is built only
            // when the callback, settings, scope or client changed, and it is stored back so the
            // next pass reuses it.
            if (sessionKind0Changed || sessionKind0Remembered == empty) {
                sessionKind0Remembered = new InSessionFeatureAction(callback, settingsState, scope, client, (byte) 0);
                composerImpl.updateRememberedValue(sessionKind0Remembered);
            }
            Function0 sessionKind0Action = (Function0) sessionKind0Remembered;
            Function1 actionHandler = this.actionHandler;
            // The wrapper is created anew on every pass rather than remembered, and it combines
            // actionHandler with the remembered action using kind 14.
            WrappedAction sessionKind0Wrapped = new WrappedAction(actionHandler, sessionKind0Action, (byte) 14);
            // Same inputs as the kind 0 action, checked again because each changed call consumes
            // its own slot.
            boolean sessionKind2Changed = composerImpl.changed(callback) | composerImpl.changed(settingsState) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(client);
            Object sessionKind2Remembered = composerImpl.rememberedValue();
            if (sessionKind2Changed || sessionKind2Remembered == empty) {
                InSessionFeatureAction sessionKind2Created = new InSessionFeatureAction(callback, settingsState, scope, client, (byte) 2);
                composerImpl.updateRememberedValue(sessionKind2Created);
                sessionKind2Remembered = sessionKind2Created;
            }
            // The cast relies on this slot having been filled only by this call site.
            Function0 sessionKind2Action = (Function0) sessionKind2Remembered;
            WrappedAction sessionKind2Wrapped = new WrappedAction(actionHandler, sessionKind2Action, (byte) 14);
            boolean sessionKind3Changed = composerImpl.changed(callback) | composerImpl.changed(settingsState) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(client);
            Object sessionKind3Remembered = composerImpl.rememberedValue();
            if (sessionKind3Changed || sessionKind3Remembered == empty) {
                sessionKind3Remembered = new InSessionFeatureAction(callback, settingsState, scope, client, (byte) 3);
                composerImpl.updateRememberedValue(sessionKind3Remembered);
            }
            Function0 sessionKind3Action = (Function0) sessionKind3Remembered;
            WrappedAction sessionKind3Wrapped = new WrappedAction(actionHandler, sessionKind3Action, (byte) 14);
            // Captures no settings state, so settings changes alone do not rebuild this action.
            boolean clientKind1Changed = composerImpl.changed(callback) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(client);
            Object clientKind1Remembered = composerImpl.rememberedValue();
            if (clientKind1Changed || clientKind1Remembered == empty) {
                clientKind1Remembered = new FeatureTrackingAction(callback, scope, client, (byte) 1);
                composerImpl.updateRememberedValue(clientKind1Remembered);
            }
            Function0 clientKind1Action = (Function0) clientKind1Remembered;
            WrappedAction clientKind1Wrapped = new WrappedAction(actionHandler, clientKind1Action, (byte) 14);
            boolean callbackChanged = composerImpl.changed(callback);
            Context context = this.context;
            boolean contextOrScopeChanged = callbackChanged | composerImpl.changedInstance(context) | composerImpl.changedInstance(scope);
            SnackbarHostState requestGate = this.requestGate;
            // Keyed on everything the clipboard action captures: callback, context, scope, request
            // gate and client.
            boolean contextKind6Changed = contextOrScopeChanged | composerImpl.changed(requestGate) | composerImpl.changedInstance(client);
            Object contextKind6Remembered = composerImpl.rememberedValue();
            if (contextKind6Changed || contextKind6Remembered == empty) {
                contextKind6Remembered = new ClipboardAction(callback, context, scope, requestGate, client, (byte) 6);
                composerImpl.updateRememberedValue(contextKind6Remembered);
            }
            Function0 contextKind6Action = (Function0) contextKind6Remembered;
            WrappedAction contextKind6Wrapped = new WrappedAction(actionHandler, contextKind6Action, (byte) 14);
            boolean clientKind2Changed = composerImpl.changed(callback) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(client);
            Object clientKind2Remembered = composerImpl.rememberedValue();
            if (clientKind2Changed || clientKind2Remembered == empty) {
                clientKind2Remembered = new FeatureTrackingAction(callback, scope, client, (byte) 2);
                composerImpl.updateRememberedValue(clientKind2Remembered);
            }
            Function0 clientKind2Action = (Function0) clientKind2Remembered;
            WrappedAction clientKind2Wrapped = new WrappedAction(actionHandler, clientKind2Action, (byte) 14);
            // The settings-and-callback actions of kinds 1 to 4 share this pattern; only this one
            // is wrapped before it reaches the panel.
            boolean settingsHandlerKind2Changed = composerImpl.changed(settingsState) | composerImpl.changed(callback);
            Object settingsHandlerKind2Remembered = composerImpl.rememberedValue();
            if (settingsHandlerKind2Changed || settingsHandlerKind2Remembered == empty) {
                settingsHandlerKind2Remembered = new SettingsHandlerAction(settingsState, callback, (byte) 2);
                composerImpl.updateRememberedValue(settingsHandlerKind2Remembered);
            }
            Function0 settingsHandlerKind2Action = (Function0) settingsHandlerKind2Remembered;
            WrappedAction settingsHandlerKind2Wrapped = new WrappedAction(actionHandler, settingsHandlerKind2Action, (byte) 14);
            // Compares the client's current connection state with the ConnectedState instance by
            // identity.
            boolean connectionActive = client.getConnectionState().getValue() == ConnectedState.INSTANCE;
            MutableState statusState = this.statusState;
            boolean statusAvailable = (Boolean) statusState.getValue();
            // Rebuilt only when the settings state changes; the HostLambda kinds 16, 17 and 18
            // capture nothing else.
            boolean settingsKind17Changed = composerImpl.changed(settingsState);
            Object settingsKind17Remembered = composerImpl.rememberedValue();
            if (settingsKind17Changed || settingsKind17Remembered == empty) {
                settingsKind17Remembered = new HostLambda(settingsState, (byte) 17);
                composerImpl.updateRememberedValue(settingsKind17Remembered);
            }
            Function0 settingsKind17Action = (Function0) settingsKind17Remembered;
            boolean settingsHandlerKind3Changed = composerImpl.changed(settingsState) | composerImpl.changed(callback);
            Object settingsHandlerKind3Remembered = composerImpl.rememberedValue();
            if (settingsHandlerKind3Changed || settingsHandlerKind3Remembered == empty) {
                settingsHandlerKind3Remembered = new SettingsHandlerAction(settingsState, callback, (byte) 3);
                composerImpl.updateRememberedValue(settingsHandlerKind3Remembered);
            }
            Function0 settingsHandlerKind3Action = (Function0) settingsHandlerKind3Remembered;
            boolean settingsHandlerKind4Changed = composerImpl.changed(settingsState) | composerImpl.changed(callback);
            Object settingsHandlerKind4Remembered = composerImpl.rememberedValue();
            if (settingsHandlerKind4Changed || settingsHandlerKind4Remembered == empty) {
                settingsHandlerKind4Remembered = new SettingsHandlerAction(settingsState, callback, (byte) 4);
                composerImpl.updateRememberedValue(settingsHandlerKind4Remembered);
            }
            Function0 settingsHandlerKind4Action = (Function0) settingsHandlerKind4Remembered;
            // The two recording lambdas, kinds 1 and 0, also capture the client, so a new client
            // rebuilds them.
            boolean settingsClientKind1Changed = composerImpl.changed(settingsState) | composerImpl.changed(callback) | composerImpl.changedInstance(client);
            Object settingsClientKind1Remembered = composerImpl.rememberedValue();
            if (settingsClientKind1Changed || settingsClientKind1Remembered == empty) {
                settingsClientKind1Remembered = new RecordingControlLambda(settingsState, callback, client, (byte) 1);
                composerImpl.updateRememberedValue(settingsClientKind1Remembered);
            }
            Function0 settingsClientKind1Action = (Function0) settingsClientKind1Remembered;
            boolean settingsClientKind0Changed = composerImpl.changed(settingsState) | composerImpl.changed(callback) | composerImpl.changedInstance(client);
            Object settingsClientKind0Remembered = composerImpl.rememberedValue();
            if (settingsClientKind0Changed || settingsClientKind0Remembered == empty) {
                settingsClientKind0Remembered = new RecordingControlLambda(settingsState, callback, client, (byte) 0);
                composerImpl.updateRememberedValue(settingsClientKind0Remembered);
            }
            Function0 settingsClientKind0Action = (Function0) settingsClientKind0Remembered;
            boolean settingsHandlerKind1Changed = composerImpl.changed(settingsState) | composerImpl.changed(callback);
            Object settingsHandlerKind1Remembered = composerImpl.rememberedValue();
            if (settingsHandlerKind1Changed || settingsHandlerKind1Remembered == empty) {
                settingsHandlerKind1Remembered = new SettingsHandlerAction(settingsState, callback, (byte) 1);
                composerImpl.updateRememberedValue(settingsHandlerKind1Remembered);
            }
            Function0 settingsHandlerKind1Action = (Function0) settingsHandlerKind1Remembered;
            // Six change keys, matching all six values the request action captures.
            boolean requestKind1Changed = composerImpl.changed(settingsState) | composerImpl.changedInstance(scope) | composerImpl.changed(requestGate) | composerImpl.changedInstance(context) | composerImpl.changed(callback) | composerImpl.changedInstance(client);
            Object requestKind1Remembered = composerImpl.rememberedValue();
            Object requestKind1Value;
            // An inverted form of the same test: the remembered action is reused only when nothing
            // changed and the slot is filled.
            if (!requestKind1Changed && requestKind1Remembered != empty) {
                requestKind1Value = requestKind1Remembered;
            } else {
                requestKind1Value = new RequestAction(settingsState, scope, callback, requestGate, context, client, (byte) 1);
                composerImpl.updateRememberedValue(requestKind1Value);
            }
            Function0 requestKind1Action = (Function0) requestKind1Value;
            boolean sessionDefaultChanged = composerImpl.changed(settingsState) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(client) | composerImpl.changed(callback);
            Object sessionDefaultRemembered = composerImpl.rememberedValue();
            if (sessionDefaultChanged || sessionDefaultRemembered == empty) {
                // Built with the constructor that takes no kind byte, unlike the other
                // InSessionFeatureAction instances here.
                sessionDefaultRemembered = new InSessionFeatureAction(callback, settingsState, scope, client);
                composerImpl.updateRememberedValue(sessionDefaultRemembered);
            }
            Function0 sessionDefaultAction = (Function0) sessionDefaultRemembered;
            // The tracking actions of kinds 0, 1 and 2 share callback, scope and client as keys;
            // kinds 1 and 2 are wrapped, kind 0 is not.
            boolean clientKind0Changed = composerImpl.changed(callback) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(client);
            Object clientKind0Remembered = composerImpl.rememberedValue();
            if (clientKind0Changed || clientKind0Remembered == empty) {
                clientKind0Remembered = new FeatureTrackingAction(callback, scope, client, (byte) 0);
                composerImpl.updateRememberedValue(clientKind0Remembered);
            }
            Function0 clientKind0Action = (Function0) clientKind0Remembered;
            boolean settingsKind16Changed = composerImpl.changed(settingsState);
            Object settingsKind16Remembered = composerImpl.rememberedValue();
            if (settingsKind16Changed || settingsKind16Remembered == empty) {
                settingsKind16Remembered = new HostLambda(settingsState, (byte) 16);
                composerImpl.updateRememberedValue(settingsKind16Remembered);
            }
            Function0 settingsKind16Action = (Function0) settingsKind16Remembered;
            boolean settingsKind18Changed = composerImpl.changed(settingsState);
            Object settingsKind18Remembered = composerImpl.rememberedValue();
            if (settingsKind18Changed || settingsKind18Remembered == empty) {
                settingsKind18Remembered = new HostLambda(settingsState, (byte) 18);
                composerImpl.updateRememberedValue(settingsKind18Remembered);
            }
            Function0 settingsKind18Action = (Function0) settingsKind18Remembered;
            boolean contextCallbackChanged = composerImpl.changed(settingsState) | composerImpl.changed(callback) | composerImpl.changedInstance(context);
            Object contextCallbackRemembered = composerImpl.rememberedValue();
            if (contextCallbackChanged || contextCallbackRemembered == empty) {
                // A one-argument callback of kind 28, cast to Function1 unlike the other
                // remembered actions.
                contextCallbackRemembered = new ContextCallback(settingsState, callback, context, (byte) 28);
                composerImpl.updateRememberedValue(contextCallbackRemembered);
            }
            Function1 contextCallbackKind28 = (Function1) contextCallbackRemembered;
            // Depends only on the client and the status state object, so settings or callback
            // changes leave it in place.
            boolean clientStateChanged = composerImpl.changedInstance(client) | composerImpl.changed(statusState);
            Object clientStateRemembered = composerImpl.rememberedValue();
            if (clientStateChanged || clientStateRemembered == empty) {
                clientStateRemembered = new ClientStateAction(client, statusState, (byte) 2);
                composerImpl.updateRememberedValue(clientStateRemembered);
            }
            Function0 clientStateKind2Action = (Function0) clientStateRemembered;
            // Arguments are positional, so reordering any of them silently swaps panel controls
            // while still compiling. The call passes null in one action position and 0 as the
            // changed argument.
            RemoteControlPanelKt.RemoteControlPanel(controlsVisible, keyboardVisible, menuExpanded, chatOpen, settingsKind17Action,
                    settingsHandlerKind3Action, settingsHandlerKind4Action, settingsClientKind1Action, sessionKind0Wrapped,
                    sessionKind2Wrapped, sessionKind3Wrapped, clientKind1Wrapped, contextKind6Wrapped, settingsHandlerKind1Action,
                    requestKind1Action, sessionDefaultAction, clientKind2Wrapped, settingsHandlerKind2Wrapped, clientKind0Action, null,
                    operatingSystem, this.optionEnabled, voiceChatShown, screenLocked, resizeSheetVisible, clipboardSyncEnabled,
                    fileTransferAvailable, recordingActive, settingsKind16Action, displayNameEmpty, displayNameBlank, remoteControl,
                    annotationAvailable, desktopOs, monitorOptionsShown, unreadChatCount, pendingFileCount, this.mirroredOption,
                    this.mirroredOption, inviteHidden, primaryOrSecondary, contextCallbackKind28, connectionActive, statusAvailable,
                    clientStateKind2Action, settingsClientKind0Action, settingsKind18Action, composerImpl, 0);
        } else {
            // Skipping leaves the previously remembered actions and the panel content as they
            // were.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
