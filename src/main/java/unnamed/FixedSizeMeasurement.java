/*
 * Supplies a layout measure result with zero width and height, no alignment lines, and a
 * placeChildren step that places nothing.
 */
package unnamed;

import java.util.Map;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.collections.MapsKt;

public final class FixedSizeMeasurement implements MeasureResult {
    public final byte kind;

    public FixedSizeMeasurement(byte b) {
        kind = b;
    }

    private final void close() {}

    private final void reset2() {}

    private final void release() {}

    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
    }

    @Override
    public final int getHeight() {
        // kind is switched on here, but every branch returns 0, so all instances report the same
        // size; getWidth behaves the same.
        switch (kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        switch (kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
