/*
 * Wraps the sheet content as a composable lambda taking a scope, a composer and change flags. The
 * ten values are held by reference and passed on as they are, so the states reach
 * ProfileSheetContent as the caller's own objects and any write to them is seen by the caller. A
 * call that is not skipped builds a new ProfileSheetContent from these values in constructor order
 * and runs it on the same composer.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The device group sheet's content (DateFormatter.ShowGroupFilterSheet): hands its values to ProfileSheetContent (tag 0). */
public final class GroupFilterSheetContent implements Function3<Object, Composer, Integer, Unit> {
    private final Animatable progress;
    private final String allGroupsLabel;
    private final MutableState selectedGroup;
    private final MutableState defaultGroup;
    private final String noGroupLabel;
    private final AssistColors colors;
    private final State uiState;
    private final DeviceViewModel viewModel;
    private final Function0 onDismiss;
    private final MutableState searchQuery;

    public GroupFilterSheetContent(Animatable progress, String allGroupsLabel, MutableState selectedGroup, MutableState defaultGroup, String noGroupLabel,
            AssistColors colors, State uiState, DeviceViewModel viewModel, Function0 onDismiss, MutableState searchQuery) {
        this.progress = progress;
        this.allGroupsLabel = allGroupsLabel;
        this.selectedGroup = selectedGroup;
        this.defaultGroup = defaultGroup;
        this.noGroupLabel = noGroupLabel;
        this.colors = colors;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.searchQuery = searchQuery;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // Skips only when bit 16 of changed is set, bit 1 is clear and the composer allows
        // skipping: changed 16 with skipping returns at once, while changed 17 always composes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The scope argument is not passed on, and the nested content gets 0 as its change flags.
        new ProfileSheetContent(progress, allGroupsLabel, selectedGroup, defaultGroup, noGroupLabel, colors, uiState, viewModel, onDismiss,
                searchQuery).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
