package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * UiHelpers.AdaptiveSheet's sheet calls: rememberSheetState (material3's
 * rememberModalBottomSheetState with skipPartiallyExpanded = true) and
 * modalBottomSheet, material3's ModalBottomSheet in its outlined argument order (onDismiss,
 * modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
 * scrimColor, dragHandle, contentWindowInsets, properties, content); the defaulted ones are not used.
 */
public final class SheetComponents {
    private SheetComponents() {
    }

    public static SheetState rememberSheetState(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, defaults);
    }

    public static void modalBottomSheet(Function0 onDismiss, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean sheetGesturesEnabled, Object shape,
            long containerColor, long contentColor, long scrimColor, Function2 dragHandle, Object contentWindowInsets, Object properties, Function3 content,
            Composer composer, int changed, int changed1, int defaults) {
        AdaptiveSheetPartsKt.adaptiveModalSheet(onDismiss, modifier, sheetState, containerColor, scrimColor, dragHandle, content, composer, 0);
    }
}
