package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class zw7 {
    private zw7() {
    }

    /** IconButton(onClick, content); the defaulted modifier/enabled/colors/interaction source are the library's. */
    public static void h(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, Composer composer, int changed, int mask) {
        TransferStatusIcons.iconButton(onClick, content, composer);
    }

    /** The note editor dialogs' frame: UiComponents.ConfirmDialog (title, confirm, dismiss, icon, content). */
    public static void b(String title, String confirmText, kotlin.jvm.functions.Function0 onConfirm, String dismissText, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.ui.graphics.vector.ImageVector icon, boolean flag, Object content, Composer composer, int changed, int changed1) {
        UiComponents.ConfirmDialog(title, confirmText, onConfirm, dismissText, onDismiss, onDismissRequest, icon, flag, content, composer, changed, changed1);
    }

    /** The slider thumb the shrunk code keeps in a field; none is kept here, so mq5.a leaves the library's default thumb. */
    public static final androidx.compose.runtime.internal.ComposableLambda l = null;
}
