/*
 * Renders one in-session preferences page per animation target and keeps each page's callbacks in
 * Compose's slot table. All pages read and write the same state holders passed in: the quality,
 * speed, cursor and screenshot states, and screenState, which decides the page. Each branch opens
 * its own replace group. Inside it, remembered values are read back by position, so the order of
 * rememberedValue, changed and changedInstance calls in a branch must stay the same on every
 * recomposition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import java.util.List;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The pages of the in-session preferences, the content of StreamSettingsUi.renderPreferencesScreen's
 * "PreferenceNavigation" transition: for the target ScreenState it shows the main list
 * (renderSettingsSections), the colour-quality choice (renderChoiceList) or the resolution choice
 * (renderResolutionSections). The main list's rows open the other two pages through screenState;
 * a choice there goes back to MAIN (SwitchLambda2 kinds 6 and 7).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PreferencePages implements Function4<AnimatedContentScope, Object, Composer, Integer, Unit> {
    private final boolean showDisplay;
    /** The host's resolutions for the selected monitor (the resolution page's list). */
    private final List clientResolutions;
    // Used in place of selectedResolution when that is null, both for the main list's label and as
    // the key of the resolution page's action.
    private final Resolution currentResolution;
    /** The screen's event logger (event name, attributes). */
    private final Function2 featureLogger;
    // Context for the screenshot preference file and for the colour-quality action; its instance
    // is the key that rebuilds both screenshot setters.
    private final Context prefsContext;
    private final List qualityOptions;
    private final boolean displayEnabled;
    private final Function0 onGestureSettings;
    private final MutableState remoteCursorState;
    private final Function1 onRemoteCursorChange;
    // Context for the remote-cursor action and the keep-screen-awake setter, which changes the
    // window only when this is an Activity.
    private final Context context;
    // Shared by the scroll slider's shown value, speedSetter, which writes it while dragging, and
    // the kind-0 SpeedEventSender, which reads it when the drag ends.
    private final MutableFloatState scrollSpeedState;
    private final Function1 onScrollSpeedChange;
    // The trackpad counterpart of scrollSpeedState, read by the kind-1 SpeedEventSender.
    private final MutableFloatState trackpadSpeedState;
    private final Function1 onTrackpadSpeedChange;
    private final boolean showGestures;
    private final boolean showManageScreenshots;
    private final boolean showMouse;
    // The chosen colour quality as a String; the main list and the choice page both read it, and
    // the choice action gets the holder to write into.
    private final MutableState selectedQualityState;
    private final Function1 onQualityChange;
    // May be null; then currentResolution is used wherever a resolution in use is needed.
    private final Resolution selectedResolution;
    private final Function1 onResolutionChange;
    private final Function0 onClose;
    // Hold Boolean values for the two screenshot-storage switches; screenshotStorageSetter writes
    // both the holder and the preference file.
    private final MutableState saveToDeviceState;
    private final MutableState saveToCloudState;
    // The page shown (MAIN, COLOR_QUALITY or RESOLUTION); the main list's rows set it and the
    // choice actions receive it.
    private final MutableState screenState;

    // Only stores references to its arguments; nothing is read until invoke.
    public PreferencePages(boolean showDisplay, List clientResolutions, Resolution currentResolution, Function2 featureLogger,
            Context prefsContext, List qualityOptions, boolean displayEnabled, Function0 onGestureSettings,
            MutableState remoteCursorState, Function1 onRemoteCursorChange, Context context, MutableFloatState scrollSpeedState,
            Function1 onScrollSpeedChange, MutableFloatState trackpadSpeedState, Function1 onTrackpadSpeedChange,
            boolean showGestures, boolean showManageScreenshots, boolean showMouse, MutableState selectedQualityState,
            Function1 onQualityChange, Resolution selectedResolution, Function1 onResolutionChange, Function0 onClose,
            MutableState saveToDeviceState, MutableState saveToCloudState, MutableState screenState) {
        this.showDisplay = showDisplay;
        this.clientResolutions = clientResolutions;
        this.currentResolution = currentResolution;
        this.featureLogger = featureLogger;
        this.prefsContext = prefsContext;
        this.qualityOptions = qualityOptions;
        this.displayEnabled = displayEnabled;
        this.onGestureSettings = onGestureSettings;
        this.remoteCursorState = remoteCursorState;
        this.onRemoteCursorChange = onRemoteCursorChange;
        this.context = context;
        this.scrollSpeedState = scrollSpeedState;
        this.onScrollSpeedChange = onScrollSpeedChange;
        this.trackpadSpeedState = trackpadSpeedState;
        this.onTrackpadSpeedChange = onTrackpadSpeedChange;
        this.showGestures = showGestures;
        this.showManageScreenshots = showManageScreenshots;
        this.showMouse = showMouse;
        this.selectedQualityState = selectedQualityState;
        this.onQualityChange = onQualityChange;
        this.selectedResolution = selectedResolution;
        this.onResolutionChange = onResolutionChange;
        this.onClose = onClose;
        this.saveToDeviceState = saveToDeviceState;
        this.saveToCloudState = saveToCloudState;
        this.screenState = screenState;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, Object target, Composer composer, Integer changed) {
        // The target is cast to ScreenState. A null target throws when the switch runs, and any
        // other type throws ClassCastException.
        switch ((ScreenState) target) {
            case MAIN:
                // Each page has its own group key, so slots remembered by one page are never read
                // back by another when the target changes.
                composer.startReplaceGroup(-1406250214);
                renderMain(composer);
                composer.endReplaceGroup();
                break;
            case COLOR_QUALITY: {
                composer.startReplaceGroup(-1406250213);
                // Reads the next slot: Composer.Empty on this group's first composition, otherwise
                // the action stored last time.
                Object onSelected = composer.rememberedValue();
                // The single | makes both changedInstance checks run every time, since each
                // consumes a slot; short-circuiting would shift the later slots. The action is
                // rebuilt only on first composition or when onQualityChange or featureLogger is a
                // different instance. Otherwise the stored one is reused with the arguments it was
                // built with.
                if (composer.changedInstance(onQualityChange) | composer.changedInstance(featureLogger) || onSelected == Composer.Companion.getEmpty()) {
                    onSelected = new SwitchLambda2(onQualityChange, prefsContext, selectedQualityState, featureLogger, screenState);
                    composer.updateRememberedValue(onSelected);
                }
                // selectedQualityState must hold a String; the page gets the current choice, the
                // options and the remembered action.
                StreamSettingsUi.renderChoiceList((String) selectedQualityState.getValue(), qualityOptions, (Function1) onSelected,
                        composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case RESOLUTION: {
                composer.startReplaceGroup(-1406250212);
                // The resolution in use, as the resolution page shows it: the selected one when
                // there is one, else the current one.
                Resolution inUse = selectedResolution != null ? selectedResolution : currentResolution;
                Object onSelected = composer.rememberedValue();
                // changed compares inUse by equals, so an equal resolution keeps the stored
                // action. For example, a null selectedResolution and a 1920 x 1080 current give
                // inUse 1920 x 1080. Once 1280 x 720 is selected, inUse differs and a new kind-7
                // action is built.
                if (composer.changed(inUse) | composer.changedInstance(featureLogger) | composer.changedInstance(onResolutionChange)
                        | composer.changedInstance(onClose) || onSelected == Composer.Companion.getEmpty()) {
                    onSelected = new SwitchLambda2(inUse, featureLogger, onResolutionChange, onClose, screenState, (byte) 7);
                    composer.updateRememberedValue(onSelected);
                }
                // The page gets the current and selected resolutions separately, not inUse,
                // together with displayEnabled.
                StreamSettingsUi.renderResolutionSections(clientResolutions, currentResolution, selectedResolution,
                        (Function1) onSelected, displayEnabled, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            // Any other target still opens and closes an empty group, so the group structure stays
            // stable while nothing is drawn.
            default:
                composer.startReplaceGroup(-1406250211);
                composer.endReplaceGroup();
                break;
        }
        return Unit.INSTANCE;
    }

    /** The main list: every section, with the rows that open the other two pages. */
    private void renderMain(Composer composer) {
        // The sentinel rememberedValue returns for a slot not yet written; each check below
        // compares against it so that an action is built on first composition.
        Object empty = Composer.Companion.getEmpty();
        Object onSaveToDevice = composer.rememberedValue();
        // Both screenshot setters are keyed only on prefsContext; the state holder and key each
        // one captures come from the instance that built it.
        if (composer.changedInstance(prefsContext) || onSaveToDevice == empty) {
            onSaveToDevice = screenshotStorageSetter(saveToDeviceState, "preferred_screenshot_storage_device");
            composer.updateRememberedValue(onSaveToDevice);
        }
        Object onSaveToCloud = composer.rememberedValue();
        if (composer.changedInstance(prefsContext) || onSaveToCloud == empty) {
            onSaveToCloud = screenshotStorageSetter(saveToCloudState, "preferred_screenshot_storage_cloud");
            composer.updateRememberedValue(onSaveToCloud);
        }
        // Remembered with no key, so the lambda built on first composition stays for as long as
        // this group lives, along with the screenState it captured then.
        Object openQuality = composer.rememberedValue();
        if (openQuality == empty) {
            openQuality = (Function0<Unit>) () -> {
                screenState.setValue(ScreenState.COLOR_QUALITY);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(openQuality);
        }
        // Same as openQuality, for the resolution page.
        Object openResolution = composer.rememberedValue();
        if (openResolution == empty) {
            openResolution = (Function0<Unit>) () -> {
                screenState.setValue(ScreenState.RESOLUTION);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(openResolution);
        }
        Object onRemoteCursor = composer.rememberedValue();
        // Rebuilt when the logger, the change callback or the context changes; the | keeps all
        // three checks running, each consuming its slot.
        if (composer.changedInstance(featureLogger) | composer.changedInstance(onRemoteCursorChange)
                | composer.changedInstance(context) || onRemoteCursor == empty) {
            onRemoteCursor = new ActionLambda(featureLogger, onRemoteCursorChange, context, remoteCursorState);
            composer.updateRememberedValue(onRemoteCursor);
        }
        Object onScrollSpeed = composer.rememberedValue();
        // Keyed on the change callback only; the float state it writes is the one captured when it
        // was built.
        if (composer.changedInstance(onScrollSpeedChange) || onScrollSpeed == empty) {
            onScrollSpeed = speedSetter(scrollSpeedState, onScrollSpeedChange);
            composer.updateRememberedValue(onScrollSpeed);
        }
        Object onTrackpadSpeed = composer.rememberedValue();
        if (composer.changedInstance(onTrackpadSpeedChange) || onTrackpadSpeed == empty) {
            onTrackpadSpeed = speedSetter(trackpadSpeedState, onTrackpadSpeedChange);
            composer.updateRememberedValue(onTrackpadSpeed);
        }
        // When a slider's drag ends, the new speed is logged (SpeedEventSender kind 0: scroll,
        // kind 1: trackpad).
        Object onScrollSpeedDone = composer.rememberedValue();
        if (composer.changedInstance(featureLogger) || onScrollSpeedDone == empty) {
            onScrollSpeedDone = new SpeedEventSender(featureLogger, scrollSpeedState, (byte) 0);
            composer.updateRememberedValue(onScrollSpeedDone);
        }
        Object onTrackpadSpeedDone = composer.rememberedValue();
        if (composer.changedInstance(featureLogger) || onTrackpadSpeedDone == empty) {
            onTrackpadSpeedDone = new SpeedEventSender(featureLogger, trackpadSpeedState, (byte) 1);
            composer.updateRememberedValue(onTrackpadSpeedDone);
        }
        // The GENERAL section's keep-screen-awake switch (mn3 kind 7).
        Object onKeepAwake = composer.rememberedValue();
        // Keyed on context, so a new Activity gets a setter that changes its own window.
        if (composer.changedInstance(context) || onKeepAwake == empty) {
            onKeepAwake = keepScreenAwakeSetter(context);
            composer.updateRememberedValue(onKeepAwake);
        }
        // Same rule as the resolution page: the selected resolution first, otherwise the current
        // one.
        Resolution shownResolution = selectedResolution != null ? selectedResolution : currentResolution;
        // For example, a 1920 by 1080 resolution gives "1920 x 1080", and with both resolutions
        // null the label is empty.
        String displayLabel = shownResolution != null ? shownResolution.getWidth() + " x " + shownResolution.getHeight() : "";
        // Values are read from the state holders on every composition, so a write from any action
        // above shows on the next recomposition.
        StreamSettingsUi.renderSettingsSections((Boolean) saveToDeviceState.getValue(), (Function1) onSaveToDevice,
                (Boolean) saveToCloudState.getValue(), (Function1) onSaveToCloud, (String) selectedQualityState.getValue(),
                qualityOptions, (Function0) openQuality, (Function0) openResolution, showDisplay, displayEnabled, displayLabel,
                onGestureSettings, (Boolean) remoteCursorState.getValue(), (Function1) onRemoteCursor,
                scrollSpeedState.getFloatValue(), (Function1) onScrollSpeed, trackpadSpeedState.getFloatValue(),
                (Function1) onTrackpadSpeed, showGestures, showManageScreenshots, showMouse, (Function0) onScrollSpeedDone,
                (Function0) onTrackpadSpeedDone, (Function1) onKeepAwake, composer, 0);
    }

    /**
     * The keep-screen-awake switch's action: stores the choice where the app's settings keep it
     * ("keep_screen_awake" in "assist_keep_awake_prefs", read by DateFormatter.isKeepScreenAwakeEnabled)
     * and applies it to the session's window at once, as the stream activity does when it starts.
     */
    private static Function1<Object, Unit> keepScreenAwakeSetter(Context context) {
        // The argument arrives as Object and is cast to Boolean; a non-Boolean throws before
        // anything is stored.
        return enabled -> {
            // apply() writes asynchronously, so the value can reach disk after the window has
            // already changed.
            context.getSharedPreferences("assist_keep_awake_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean("keep_screen_awake", (Boolean) enabled).apply();
            // With a non-Activity context only the stored value changes; no window flag is
            // touched.
            if (context instanceof Activity) {
                if ((Boolean) enabled) {
                    ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
            return Unit.INSTANCE;
        };
    }

    /** A switch's action: shows the new value and stores it in "assist_screenshot_prefs" under key. */
    private Function1<Object, Unit> screenshotStorageSetter(MutableState state, String key) {
        // The shown value is set before the write, so the switch moves at once while apply()
        // finishes in the background.
        return checked -> {
            state.setValue(checked);
            // Both switches share the "assist_screenshot_prefs" file and differ only by key.
            prefsContext.getSharedPreferences("assist_screenshot_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean(key, (Boolean) checked).apply();
            return Unit.INSTANCE;
        };
    }

    /** A slider's action while dragging: shows the new speed and hands it on. */
    private static Function1<Object, Unit> speedSetter(MutableFloatState state, Function1 onChange) {
        // The value must be a Float. It is written to the state first so the slider follows the
        // drag, then handed unchanged to onChange.
        return speed -> {
            state.setFloatValue((Float) speed);
            onChange.invoke(speed);
            return Unit.INSTANCE;
        };
    }
}
