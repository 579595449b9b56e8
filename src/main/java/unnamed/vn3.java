package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/**
 * The shrinker's outlined call of material3's rememberModalBottomSheetState with
 * skipPartiallyExpanded = true (the bottom sheets of ComposeHelpers, DateFormatter,
 * DeviceSortOptions): f(changed, defaults, composer).
 */
public final class vn3 {
    private vn3() {
    }

    public static SheetState f(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, defaults);
    }
}
