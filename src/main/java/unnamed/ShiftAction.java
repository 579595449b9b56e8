package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * kind 0 places at (0, -offset) and any other kind at (-offset, 0), so a positive offset moves
 * toward smaller coordinates.
 */
public final class ShiftAction implements Function1 {
    public final int offset;
    public final te4 placeable;
    public final byte kind;

    public ShiftAction(te4 placeable, int offset, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return shiftVertically((se4) obj, this.placeable, this.offset);
            default:
                return shiftHorizontally((se4) obj, this.placeable, this.offset);
        }
    }

    private static jt6 shiftVertically(se4 scope, te4 placeable, int offset) {
        se4.j(scope, placeable, 0, -offset);
        return jt6.a;
    }

    private static jt6 shiftHorizontally(se4 scope, te4 placeable, int offset) {
        se4.j(scope, placeable, -offset, 0);
        return jt6.a;
    }
}
