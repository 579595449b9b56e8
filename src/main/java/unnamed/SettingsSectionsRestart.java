/*
 * Stores every argument of one renderSettingsSections call together with its change bits, so that
 * Compose can run the same section rendering again when that scope is invalidated. The constructor
 * captures the values once. Each invoke passes them back unchanged, with the composer Compose
 * supplies, so a restart redraws the sections from the values of the last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block of StreamSettingsUi.renderSettingsSections: runs it again with the same arguments. */
public final class SettingsSectionsRestart implements Function2<Composer, Integer, Unit> {
    /**
     * These are held in the exact order of renderSettingsSections' parameters. Many share a type
     * (boolean, Function0, Function1), so a reordering would still compile but would hand a value
     * to the wrong parameter.
     */
    private final boolean showScreenshots;
    private final Function1 onScreenshotsClick;
    private final boolean screenshotsEnabled;
    private final Function1 onScreenshotsLongClick;
    private final String qualityLabel;
    private final List qualityOptions;
    private final Function0 onQualitySelected;
    private final Function0 onDisplayClick;
    private final boolean showDisplay;
    private final boolean displayEnabled;
    private final String displayLabel;
    private final Function0 onGestureSettings;
    private final boolean gestureSwipeNavigation;
    private final Function1 onGestureSwipeNavigationChange;
    private final float mouseSpeed;
    private final Function1 onMouseSpeedChange;
    private final float mouseScrollSpeed;
    private final Function1 onMouseScrollSpeedChange;
    private final boolean showGestures;
    private final boolean showManageScreenshots;
    private final boolean showMouse;
    private final Function0 onMouseSettings;
    private final Function0 onMouseReset;
    private final Function1 onGeneralClick;
    /**
     * The change bits the original call received; each restart reuses them.
     */
    private final int changedFlags;
    /**
     * Takes the arguments in the same order as renderSettingsSections, with changedFlags last. It
     * does no checking, so null lambdas or lists are stored as given.
     */
    public SettingsSectionsRestart(boolean showScreenshots, Function1 onScreenshotsClick, boolean screenshotsEnabled, Function1 onScreenshotsLongClick, String qualityLabel, List qualityOptions, Function0 onQualitySelected, Function0 onDisplayClick, boolean showDisplay, boolean displayEnabled, String displayLabel, Function0 onGestureSettings, boolean gestureSwipeNavigation, Function1 onGestureSwipeNavigationChange, float mouseSpeed, Function1 onMouseSpeedChange, float mouseScrollSpeed, Function1 onMouseScrollSpeedChange, boolean showGestures, boolean showManageScreenshots, boolean showMouse, Function0 onMouseSettings, Function0 onMouseReset, Function1 onGeneralClick, int changedFlags) {
        this.showScreenshots = showScreenshots;
        this.onScreenshotsClick = onScreenshotsClick;
        this.screenshotsEnabled = screenshotsEnabled;
        this.onScreenshotsLongClick = onScreenshotsLongClick;
        this.qualityLabel = qualityLabel;
        this.qualityOptions = qualityOptions;
        this.onQualitySelected = onQualitySelected;
        this.onDisplayClick = onDisplayClick;
        this.showDisplay = showDisplay;
        this.displayEnabled = displayEnabled;
        this.displayLabel = displayLabel;
        this.onGestureSettings = onGestureSettings;
        this.gestureSwipeNavigation = gestureSwipeNavigation;
        this.onGestureSwipeNavigationChange = onGestureSwipeNavigationChange;
        this.mouseSpeed = mouseSpeed;
        this.onMouseSpeedChange = onMouseSpeedChange;
        this.mouseScrollSpeed = mouseScrollSpeed;
        this.onMouseScrollSpeedChange = onMouseScrollSpeedChange;
        this.showGestures = showGestures;
        this.showManageScreenshots = showManageScreenshots;
        this.showMouse = showMouse;
        this.onMouseSettings = onMouseSettings;
        this.onMouseReset = onMouseReset;
        this.onGeneralClick = onGeneralClick;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument Compose passes is not used; the stored changedFlags take its place.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 1 before updateChangedFlags makes the restarted call run its body instead of
        // skipping it as unchanged. The result is always Unit.
        StreamSettingsUi.renderSettingsSections(showScreenshots, onScreenshotsClick, screenshotsEnabled, onScreenshotsLongClick, qualityLabel, qualityOptions, onQualitySelected, onDisplayClick, showDisplay, displayEnabled, displayLabel, onGestureSettings, gestureSwipeNavigation, onGestureSwipeNavigationChange, mouseSpeed, onMouseSpeedChange, mouseScrollSpeed, onMouseScrollSpeedChange, showGestures, showManageScreenshots, showMouse, onMouseSettings, onMouseReset, onGeneralClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
