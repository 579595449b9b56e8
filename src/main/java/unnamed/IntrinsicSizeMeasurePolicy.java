/*
 * A measure policy that sizes its layout to the largest child, clamped to the incoming
 * constraints, while every intrinsic query throws through the parent class. The kind byte selects
 * the behaviour, and only kind 0 measures. Zero and one child take short paths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.Placeable;

public final class IntrinsicSizeMeasurePolicy extends UnsupportedIntrinsicsPolicy {
    /**
     * A kind 0 instance; its message is what intrinsic queries throw.
     */
    public static final IntrinsicSizeMeasurePolicy UNDEFINED_INTRINSICS = new IntrinsicSizeMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public IntrinsicSizeMeasurePolicy(String str, byte kind) {
        super(str);
        this.kind = kind;
    }

    @Override
    public final ViewState measure(MapFactory mapFactory, List list, long j) {
        switch (kind) {
            default:
                // Any kind other than 0 fails at measure time.
                throw new IllegalStateException("Undefined measure and it is required");
            case 0:
                int size = list.size();
                CenterAlignment centerAlignment = CenterAlignment.INSTANCE;
                if (size == 0) {
                    // With no children, the layout takes the minimum width and height of
                    // constraints j.
                    return mapFactory.createMapped(Constraints3.minWidth(j), Constraints3.minHeight(j), centerAlignment, new EmptyPlacementLambda((byte) 1));
                }
                if (size == 1) {
                    Placeable readAt = ((ValueReader) list.get(0)).readAt(j);
                    // A single child is measured with the same constraints and its size is
                    // clamped, without allocating a list.
                    return mapFactory.createMapped(SizeUtils.constrainWidth(readAt.width, j), SizeUtils.constrainHeight(readAt.height, j), centerAlignment, new PlaceableLambda(readAt, (byte) 13));
                }
                ArrayList arrayList = new ArrayList(list.size());
                int size2 = list.size();
                int i = 0;
                int i2 = 0;
                // Each child is measured once with j, and the layout takes the largest width and
                // height found. For example, children of 40x10 and 20x30 give 40x30 before
                // clamping.
                for (int i3 = 0; i3 < size2; i3++) {
                    Placeable measuredChild = ((ValueReader) list.get(i3)).readAt(j);
                    i = Math.max(measuredChild.width, i);
                    i2 = Math.max(measuredChild.height, i2);
                    arrayList.add(measuredChild);
                }
                return mapFactory.createMapped(SizeUtils.constrainWidth(i, j), SizeUtils.constrainHeight(i2, j), centerAlignment, new PlaceableListLambda(arrayList, (byte) 4));
        }
    }
}
