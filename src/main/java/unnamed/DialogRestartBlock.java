/*
 * Holds the arguments of one dialog composable so Compose can call it again on recomposition. The
 * kind byte picks which of the two dialogs is re-run, and every other kind fails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block, kind 1: re-runs ComposeHelpers.RenameDeviceDialog with the same arguments; kind 0 DateFormatter.ShowColorPaletteDialog. */
public final class DialogRestartBlock implements Function2<Composer, Integer, Unit> {
    private final String currentName;
    private final Function0 onDismiss;
    private final Function1 onSave;
    private final int changed;
    private final byte kind;

    /** Kind 0: the colour palette dialog (title, onColorSelected, onDismiss). */
    public DialogRestartBlock(String title, Function1 onSelected, Function0 onDismiss, int changed, byte kind) {
        // Swaps the last two callbacks into the shared constructor, so onSelected is stored as
        // onSave and reaches ShowColorPaletteDialog in the same position where RenameDeviceDialog
        // receives onSave.
        this(title, onDismiss, onSelected, changed, kind);
    }

    public DialogRestartBlock(String currentName, Function0 onDismiss, Function1 onSave, int changed, byte kind) {
        this.currentName = currentName;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 0) {
            // Bit 0 is ORed into the saved changed flags before updateChangedFlags; in Compose's
            // convention this marks the restart as forced. The Integer argument passed in is
            // ignored.
            DateFormatter.ShowColorPaletteDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onDismiss, onSave, currentName);
            return Unit.INSTANCE;
        }
        if (kind != 1) {
            // Any kind other than 0 or 1 throws here, so the class must be built only with those
            // two values.
            throw new IllegalStateException("DialogRestartBlock kind " + kind + " is not built by the app");
        }
        ComposeHelpers.RenameDeviceDialog(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onDismiss, onSave, currentName);
        return Unit.INSTANCE;
    }
}
