/*
 * Wraps ten captured values as a Compose content lambda that takes a scope, a Composer and a
 * change mask. Each call either skips its group or draws the department sheet content from the
 * captured values, and the scope argument is never used.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The department sheet's content (DateFormatter.ShowSearchableList): hands its values to
 * DepartmentSheetContent (onSelect, the close request, is held but the content does not call it).
 */
public final class DepartmentSheetLambda implements Function3<Object, Composer, Integer, Unit> {
    private final SnackbarHostState snackbar;
    private final AssistColors colors;
    private final Function0 onSelect;
    private final State uiState;
    private final DepartmentViewModel viewModel;
    private final FocusManager focusManager;
    private final List visible;
    private final long primaryColor;
    private final long mutedColor;
    private final boolean hasChanges;

    public DepartmentSheetLambda(SnackbarHostState snackbar, AssistColors colors, Function0 onSelect, State uiState, DepartmentViewModel viewModel,
            FocusManager focusManager, List visible, long primaryColor, long mutedColor, boolean hasChanges) {
        this.snackbar = snackbar;
        this.colors = colors;
        this.onSelect = onSelect;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.focusManager = focusManager;
        this.visible = visible;
        this.primaryColor = primaryColor;
        this.mutedColor = mutedColor;
        this.hasChanges = hasChanges;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        // The body is skipped only when the mask's lowest bit is clear, bit 16 is set and the
        // composer allows skipping. For example, changed 16 masks to 16 and skips, while 17 masks
        // to 17 and runs the body.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Passes 0 as the callee's change mask, so the callee gets no hint that any argument is
        // unchanged.
        DepartmentSheetPartsKt.DepartmentSheetContent(snackbar, colors, uiState, viewModel, focusManager, visible, primaryColor, mutedColor,
                hasChanges, composer, 0);
        return Unit.INSTANCE;
    }
}
