package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class io2 {
    private io2() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda A(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** UiHelpers.AdaptiveSheet (a modal bottom sheet, or a dialog on an expanded window). */
    public static void a(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.material3.SheetState sheetState, long containerColor,
            long contentColor, kotlin.jvm.functions.Function2 dragHandle, ComposableLambda content, Composer composer, int changed, int defaults) {
        UiHelpers.AdaptiveSheet(onDismiss, modifier, sheetState, containerColor, contentColor, dragHandle, content, composer, changed, defaults);
    }
}
