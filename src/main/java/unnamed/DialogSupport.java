package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** UiHelpers.AdaptiveSheet's dialog form: a Dialog over the content (see AdaptiveSheetParts.adaptiveDialog). */
public final class DialogSupport {
    private DialogSupport() {
    }

    public static void showDialog(Function0 onDismiss, DialogProps properties, Object content, Composer composer, int changed) {
        AdaptiveSheetPartsKt.adaptiveDialog(onDismiss, (Function2) content, composer, 0);
    }
}
