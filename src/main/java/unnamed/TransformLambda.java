/*
 * Placement callback that puts its captured Placeable at offset (0, 0) in the given
 * PlacementScope. Kinds 0, 1 and 2 use place; any other kind uses placeRelative.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TransformLambda extends Lambda implements Function1 {
    public final byte type;
    public final Placeable placeable;

    public TransformLambda(Placeable placeable, byte type) {
        super(1);
        this.type = type;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.type;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    // Every kind other than 0, 1 or 2 ends here, so any byte value is accepted.
                    Placeable.PlacementScope scope = (Placeable.PlacementScope)o;
                    ComposeSpecHelper.placeRelative(scope, this.placeable, 0, 0);
                } else {
                    ComposeSpecHelper.place((Placeable.PlacementScope)o, this.placeable, 0, 0);
                }
            } else {
                ComposeSpecHelper.place((Placeable.PlacementScope)o, this.placeable, 0, 0);
            }
        } else {
            ComposeSpecHelper.place((Placeable.PlacementScope)o, this.placeable, 0, 0);
        }

        return Unit.INSTANCE;
    }
}
