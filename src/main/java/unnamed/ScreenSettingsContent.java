/*
 * Composable body, called with a Composer and change flags. It reads the settings screen's inputs:
 * scale mode, scroll and trackpad speeds and the remote-cursor flag from SharedPreferences, the
 * host platform and device model, screenshot availability, and the resolution lists. It passes
 * them with a set of cached callbacks to StreamSettingsUi.renderPreferencesScreen. The constructor
 * fixes all captured values, and each invocation reads them afresh. The callbacks live in
 * composition slots read in a fixed order, so their blocks must keep the same order and the same
 * number of changed() calls on every pass.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SnackbarHostState;

public final class ScreenSettingsContent implements Function2 {
    public final Context context;
    public final SettingsState2 hostState;
    public final boolean whileTablet;
    public final SharedPreferences preferences;
    public final boolean whileRemoteServer;
    public final AnswerBotConfig whileSettings;
    public final ConnectionMode viewMode;
    public final CoroutineScope scope;
    public final WssWebSocketClient remoteState;
    public final boolean whileViewer;
    public final SnackbarHostState whileProcessingQueue;
    /**
     * Passed through unchanged as the content argument of the render call.
     */
    public final Function2 content;

    public ScreenSettingsContent(Context context, SettingsState2 hostState, boolean whileTablet,
            SharedPreferences preferences, boolean whileRemoteServer, AnswerBotConfig whileSettings, ConnectionMode viewMode,
            CoroutineScope scope, WssWebSocketClient remoteState, boolean whileViewer,
            SnackbarHostState whileProcessingQueue, Function2 content) {
        this.context = context;
        this.hostState = hostState;
        this.whileTablet = whileTablet;
        this.preferences = preferences;
        this.whileRemoteServer = whileRemoteServer;
        this.whileSettings = whileSettings;
        this.viewMode = viewMode;
        this.scope = scope;
        this.remoteState = remoteState;
        this.whileViewer = whileViewer;
        this.whileProcessingQueue = whileProcessingQueue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SettingsState2 hostState = this.hostState;
        // Index of the selected monitor, later used to look up the base resolution in
        // monitorResolutions.
        int selection = hostState.getSelectedMonitor().getIntValue();
        AnswerBotConfig config = this.whileSettings;
        AssistUserSession settings = config.settings;
        Composer composer = (Composer) object;
        int changed = (Integer) object2;
        // False only when the low two flag bits equal 2. For example, 6 & 3 = 2 gives false, while
        // 1 or 7 gives true. Both values go to shouldExecute to decide whether to compose or skip.
        boolean shouldRender = (changed & 3) != 2;
        int firstBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (ComposeUiHelpers.shouldExecute(composerImpl, firstBit, shouldRender)) {
            Context context = this.context;
            String scaleMode = DeferredAwaitKt.getScaleMode(context);
            Platform operatingSystem = hostState.operatingSystem();
            boolean isWindows = operatingSystem == Platform.WINDOWS;
            boolean isAutomatic = scaleMode.equals("automatic");
            // In the quality choice below, && binds before ||. So "automatic" is kept only on a
            // Windows host, "video" is kept only when whileTablet is true, and any other mode
            // passes through unchanged.
            boolean whileTablet = this.whileTablet;
            // Automatic scaling on non-Windows hosts and video scaling without whileTablet fall back to "high"
            String quality = isAutomatic && !isWindows || scaleMode.equals("video") && !whileTablet ? "high" : scaleMode;
            SharedPreferences preferences = this.preferences;
            // Stored as a string with default "50". A null string or a null parse result falls
            // back to 50, and the value is divided by 100 with no clamping. For example, "75"
            // gives 0.75, "abc" gives 0.5 and "150" gives 1.5.
            String scrollSpeed = preferences.getString("preferred_scroll_speed", "50");
            // Preset to the default so that a missing or unparsable trackpad setting leaves 50 in
            // place.
            int trackpadSpeedValue = 50;
            Integer parsedScrollSpeed;
            int scrollSpeedValue;
            if (scrollSpeed != null && (parsedScrollSpeed = NumberParser.parseIntegerRadix(10, scrollSpeed)) != null) {
                scrollSpeedValue = parsedScrollSpeed;
            } else {
                scrollSpeedValue = 50;
            }
            float scrollFactor = scrollSpeedValue / 100.0F;
            // Parsed the same way as the scroll speed, e.g. "20" gives a factor of 0.2.
            String trackpadSpeed = preferences.getString("preferred_trackpad_speed", "50");
            if (trackpadSpeed != null) {
                Integer parsedTrackpadSpeed = NumberParser.parseIntegerRadix(10, trackpadSpeed);
                if (parsedTrackpadSpeed != null) {
                    trackpadSpeedValue = parsedTrackpadSpeed;
                }
            }
            float trackpadFactor = trackpadSpeedValue / 100.0F;
            // True only when the stored string equals "true"; a missing key defaults to "true".
            boolean remoteCursor = SupportUiUtils.areEqualNullable(
                    preferences.getString("preferred_remote_cursor", "true"), "true");
            boolean windowsHost = hostState.operatingSystem() == Platform.WINDOWS;
            boolean notRemoteServer = !this.whileRemoteServer;
            DeviceModel deviceModel = hostState.getDeviceModel();
            boolean notIpad = deviceModel != DeviceModel.IPAD;
            // Parsed as (feature flag and not free edition) or unlocked. For example, a free
            // edition with the unlock gives true, and a paid edition with the flag off and no
            // unlock gives false.
            boolean screenshotEnabled = settings.prefs.getBoolean("feature_screenshot", true)
                    && !config.isFreeEdition() || settings.isScreenshotUnlocked();
            List files = (List) hostState.getResolutions().getValue();
            boolean notEnabled = !(Boolean) hostState.enabled.getValue();
            Resolution baseResolution = (Resolution) hostState.monitorResolutions.get(selection);
            Resolution detectedResolution = (Resolution) hostState.getRequestedResolution();
            // Each cached callback is rebuilt when one of its inputs changed or nothing is stored yet
            boolean tabletChanged = composerImpl.changed(whileTablet);
            ConnectionMode viewMode = this.viewMode;
            // Uses | rather than || so every changed() call runs. Each call compares against and
            // stores into its own slot, and skipping one would shift the slots read afterwards.
            boolean modeChanged = tabletChanged | composerImpl.changed(viewMode.ordinal());
            CoroutineScope scope = this.scope;
            boolean scopeChanged = modeChanged | composerImpl.changedInstance(scope);
            WssWebSocketClient remoteState = this.remoteState;
            boolean modeActionInvalid = scopeChanged | composerImpl.changedInstance(remoteState);
            // Holds the stored value from the slot after the keys; the Composer's empty sentinel
            // means nothing has been stored yet, as on the first composition.
            Object modeAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modeActionInvalid || modeAction == empty) {
                ModeClientLambda lambda = new ModeClientLambda(whileTablet, viewMode, scope, remoteState, (byte) 4);
                composerImpl.updateRememberedValue(lambda);
                modeAction = lambda;
            }
            Function1 onModeChange = (Function1) modeAction;
            boolean clientChanged = composerImpl.changedInstance(remoteState);
            Object clientAction = composerImpl.rememberedValue();
            if (clientChanged || clientAction == empty) {
                clientAction = new ClientLambda(remoteState, (byte) 1);
                composerImpl.updateRememberedValue(clientAction);
            }
            Function1 onClientAction = (Function1) clientAction;
            Object staticAction = composerImpl.rememberedValue();
            // Tracks no inputs, so it is created once and then reused for as long as the slot
            // keeps it.
            if (staticAction == empty) {
                staticAction = new NoCaptureLambda((byte) 27);
                composerImpl.updateRememberedValue(staticAction);
            }
            Function1 onStaticAction = (Function1) staticAction;
            // Rebuilt when hostState, the scope or the client changes.
            boolean hostClientInvalid = composerImpl.changed(hostState) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(remoteState);
            Object hostClientAction = composerImpl.rememberedValue();
            if (hostClientInvalid || hostClientAction == empty) {
                hostClientAction = new ToggleActionHandler((byte) 1, hostState, remoteState, scope);
                composerImpl.updateRememberedValue(hostClientAction);
            }
            Function1 onHostClientAction = (Function1) hostClientAction;
            // hostState is checked again here because each cached callback keeps its own key slots
            // next to its value.
            boolean hostChanged = composerImpl.changed(hostState);
            Object hostAction = composerImpl.rememberedValue();
            if (hostChanged || hostAction == empty) {
                hostAction = new HostLambda(hostState, (byte) 11);
                composerImpl.updateRememberedValue(hostAction);
            }
            Function0 onHostAction = (Function0) hostAction;
            boolean requestInvalid = composerImpl.changed(hostState) | composerImpl.changedInstance(remoteState) | composerImpl.changedInstance(scope);
            SnackbarHostState whileProcessingQueue = this.whileProcessingQueue;
            // Invalidation for the request callback also covers the snackbar host state and the
            // context, since both are captured by it.
            boolean requestActionInvalid = requestInvalid | composerImpl.changed(whileProcessingQueue)
                    | composerImpl.changedInstance(context);
            Object requestAction = composerImpl.rememberedValue();
            if (requestActionInvalid || requestAction == empty) {
                requestAction = new SwitchLambda2(hostState, remoteState, scope, whileProcessingQueue, context,
                        (byte) 11);
                composerImpl.updateRememberedValue(requestAction);
            }
            Function1 onRequest = (Function1) requestAction;
            boolean hostChangedAgain = composerImpl.changed(hostState);
            Object secondHostAction = composerImpl.rememberedValue();
            if (hostChangedAgain || secondHostAction == empty) {
                secondHostAction = new HostLambda(hostState, (byte) 12);
                composerImpl.updateRememberedValue(secondHostAction);
            }
            Function0 onSecondHostAction = (Function0) secondHostAction;
            // The render call receives the computed settings, the seven cached callbacks, the
            // resolution data, the flags and the passed-through content.
            StreamSettingsUi.renderPreferencesScreen(quality, scrollFactor, trackpadFactor, remoteCursor, windowsHost,
                    onModeChange, onClientAction, onStaticAction, onHostClientAction, onHostAction, null, files,
                    whileViewer, notEnabled, baseResolution, detectedResolution, onRequest, notRemoteServer,
                    whileTablet, screenshotEnabled, notIpad, onSecondHostAction, this.content, composerImpl,
                    100859904);
        } else {
            // Leaves the previously composed output in place when the flags say no work is needed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
