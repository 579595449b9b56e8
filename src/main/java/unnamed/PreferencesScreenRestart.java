/*
 * Holds every argument of one renderPreferencesScreen call so Compose can run that call again on
 * its own when the screen's recompose scope is invalidated. The constructor fills the fields once
 * and invoke passes them back by position, so the fields must follow renderPreferencesScreen's
 * parameter order exactly. Swapping two fields of the same type, such as the two Resolution
 * fields, the Function1 callbacks or the booleans, would still compile but hand values to the
 * wrong parameters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Restart block of StreamSettingsUi.renderPreferencesScreen: runs it again with the same arguments. */
public final class PreferencesScreenRestart implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final float mouseSpeed;
    private final float scrollSpeed;
    private final boolean swipeNavigation;
    private final boolean automaticQualityAvailable;
    private final Function1 onQualityChange;
    private final Function1 onMouseSpeedChange;
    private final Function1 onScrollSpeedChange;
    private final Function1 onSwipeNavigationChange;
    private final Function0 onClose;
    private final Modifier modifier;
    private final List initialQuality;
    private final boolean showDisplay;
    private final boolean currentQuality;
    /**
     * Passed in this order as the screen's two Resolution parameters; invoke relies on that order.
     */
    private final Resolution resolution;
    private final Resolution resolution2;
    private final Function1 onResolutionChange;
    private final boolean showGestures;
    private final boolean videoQualityAvailable;
    private final boolean showManageScreenshots;
    private final boolean showMouse;
    private final Function0 onDisplayClick;
    private final Function2 resolutionAction;
    /**
     * The changed bits of the original call, reused on every restart.
     */
    private final int changedFlags;
    /**
     * Only stores references; nothing is read until a restart.
     */
    public PreferencesScreenRestart(String title, float mouseSpeed, float scrollSpeed, boolean swipeNavigation, boolean automaticQualityAvailable, Function1 onQualityChange, Function1 onMouseSpeedChange, Function1 onScrollSpeedChange, Function1 onSwipeNavigationChange, Function0 onClose, Modifier modifier, List initialQuality, boolean showDisplay, boolean currentQuality, Resolution resolution, Resolution resolution2, Function1 onResolutionChange, boolean showGestures, boolean videoQualityAvailable, boolean showManageScreenshots, boolean showMouse, Function0 onDisplayClick, Function2 resolutionAction, int changedFlags) {
        this.title = title;
        this.mouseSpeed = mouseSpeed;
        this.scrollSpeed = scrollSpeed;
        this.swipeNavigation = swipeNavigation;
        this.automaticQualityAvailable = automaticQualityAvailable;
        this.onQualityChange = onQualityChange;
        this.onMouseSpeedChange = onMouseSpeedChange;
        this.onScrollSpeedChange = onScrollSpeedChange;
        this.onSwipeNavigationChange = onSwipeNavigationChange;
        this.onClose = onClose;
        this.modifier = modifier;
        this.initialQuality = initialQuality;
        this.showDisplay = showDisplay;
        this.currentQuality = currentQuality;
        this.resolution = resolution;
        this.resolution2 = resolution2;
        this.onResolutionChange = onResolutionChange;
        this.showGestures = showGestures;
        this.videoQualityAvailable = videoQualityAvailable;
        this.showManageScreenshots = showManageScreenshots;
        this.showMouse = showMouse;
        this.onDisplayClick = onDisplayClick;
        this.resolutionAction = resolutionAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Compose calls this with the scope's composer; the Integer it passes is not used.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The or 1 sets the lowest changed bit, which Compose's generated code treats as a forced
        // run, so the restarted body is not skipped as unchanged.
        StreamSettingsUi.renderPreferencesScreen(title, mouseSpeed, scrollSpeed, swipeNavigation, automaticQualityAvailable, onQualityChange, onMouseSpeedChange, onScrollSpeedChange, onSwipeNavigationChange, onClose, modifier, initialQuality, showDisplay, currentQuality, resolution, resolution2, onResolutionChange, showGestures, videoQualityAvailable, showManageScreenshots, showMouse, onDisplayClick, resolutionAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
