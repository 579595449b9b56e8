/*
 * Holds the arguments of one renderResolutionSections call so the Compose runtime can run that
 * call again on recomposition. Every value stays as it was captured, so a rerun shows the same
 * lists and selection until a new call creates a new block.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Restart block of StreamSettingsUi.renderResolutionSections: runs it again with the same arguments. */
public final class ResolutionSectionsRestart implements Function2<Composer, Integer, Unit> {
    private final List clientResolutions;
    private final Resolution currentResolution;
    private final Resolution selectedResolution;
    private final Function1 onResolutionSelected;
    private final boolean enabled;
    /**
     * The changed flags of the captured call, reused on each rerun.
     */
    private final int changedFlags;
    public ResolutionSectionsRestart(List clientResolutions, Resolution currentResolution, Resolution selectedResolution, Function1 onResolutionSelected, boolean enabled, int changedFlags) {
        this.clientResolutions = clientResolutions;
        this.currentResolution = currentResolution;
        this.selectedResolution = selectedResolution;
        this.onResolutionSelected = onResolutionSelected;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 is set so the runtime treats this as a forced rerun instead of skipping the body.
        // updateChangedFlags adapts the captured per-argument flags for a call made outside their
        // original composition, and the incoming Integer is not used.
        StreamSettingsUi.renderResolutionSections(clientResolutions, currentResolution, selectedResolution, onResolutionSelected, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
