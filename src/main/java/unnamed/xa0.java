package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable, picked by kind: 17 re-runs DateFormatter.renderActions (a
 * file-transfer row's status and cancel button) with the same arguments. Built with a colour
 * list and a callback, it is the note editor's colour palette (NoteColorPalette.grid).
 */
public final class xa0 implements Function2<Composer, Integer, Unit> {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Function0 second;
    private final kotlin.jvm.functions.Function1 onColorSelected;

    /** The colour palette's grid of DateFormatter.ShowColorPaletteDialog: a tap hands the colour to onColorSelected. */
    public xa0(java.util.List colors, kotlin.jvm.functions.Function1 onColorSelected) {
        this.kind = 0;
        this.changed = 0;
        this.first = colors;
        this.second = null;
        this.onColorSelected = onColorSelected;
    }

    public xa0(byte kind, int changed, Object first, Function0 second) {
        this.onColorSelected = null;
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (onColorSelected != null) {
            NoteColorPalette.grid((java.util.List) first, onColorSelected, composer);
            return Unit.INSTANCE;
        }
        if (kind != 17) {
            throw new IllegalStateException("xa0 kind " + kind + " is not built by the app");
        }
        DateFormatter.renderActions((TransferItem) first, second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
