/*
 * Placement callback that places one Placeable offset by the negated amount on one axis: kind 0
 * passes (0, -offset) to ComposeSpecHelper.place, every other kind passes (-offset, 0). With
 * offset 12, kind 0 gives (0, -12) and kind 1 gives (-12, 0); the result is always Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class ShiftAction implements Function1 {
    public final int offset;
    public final Placeable placeable;
    public final byte kind;

    public ShiftAction(Placeable placeable, int offset, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Placeable.PlacementScope, or the cast throws
                // ClassCastException.
                return shiftVertically((Placeable.PlacementScope) obj, this.placeable, this.offset);
            default:
                return shiftHorizontally((Placeable.PlacementScope) obj, this.placeable, this.offset);
        }
    }

    private static Unit shiftVertically(Placeable.PlacementScope scope, Placeable placeable, int offset) {
        ComposeSpecHelper.place(scope, placeable, 0, -offset);
        return Unit.INSTANCE;
    }

    private static Unit shiftHorizontally(Placeable.PlacementScope scope, Placeable placeable, int offset) {
        ComposeSpecHelper.place(scope, placeable, -offset, 0);
        return Unit.INSTANCE;
    }
}
