/*
 * Compose measure policy for a row: children run along the horizontal main axis, spaced by the
 * Horizontal arrangement and aligned by a Vertical alignment. a and c compute a main-axis
 * intrinsic from each child's size at a given height, d and e compute a cross-axis intrinsic for a
 * given width, and all four treat children with a weight above zero apart from unweighted ones. b
 * hands real measurement to pg4.x; g builds child constraints, f asks the arrangement for
 * positions, and h wraps the sizes in a RowPlacementBlock.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.internal.Intrinsics;

public final class RowMeasurePolicy implements MeasurePolicy, RowColumnMeasurePolicy {
    public final Arrangement.Horizontal horizontalArrangement;
    public final Alignment.Vertical verticalAlignment;

    public RowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final int a(IntrinsicMeasureScope scope, List measurables, int height) {
        int spacing = scope.q0(this.horizontalArrangement.c());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int maxPerWeight = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        // Unweighted children add their full size to fixedSpace; weighted ones add to totalWeight
        // and record size per unit of weight; negative weights are skipped but still count toward
        // spacing.
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = mg4.L(mg4.H(child));
            int childSize = child.q(height);
            if (weight == 0.0F) {
                fixedSpace += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        // The largest size per weight is scaled by the total weight so every weighted child's
        // share reaches its own size. Example: spacing 8, A unweighted 40, B weight 1 size 30, C
        // weight 2 size 50 give maxPerWeight max(30, 25) = 30, content round(30 × 3) + 40 = 130,
        // result 2 × 8 + 130 = 146.
        int contentSize = Math.round(maxPerWeight * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    /**
     * Passes pg4.x the four bounds read from constraints, the spacing, a Placeable array with one
     * slot per child, and the child range 0 to size.
     */
    @Override
    public final MeasureResult b(MeasureScope scope, List measurables, long constraints) {
        return pg4.x(this, Constraints.k(constraints), Constraints.j(constraints), Constraints.i(constraints), Constraints.h(constraints),
                scope.q0(this.horizontalArrangement.c()), scope, measurables, new Placeable[measurables.size()], 0,
                measurables.size(), null, 0);
    }

    /**
     * Identical to a, except that each child's size comes from o(height) instead of q(height).
     */
    @Override
    public final int c(IntrinsicMeasureScope scope, List measurables, int height) {
        int spacing = scope.q0(this.horizontalArrangement.c());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int size = measurables.size();
        int maxPerWeight = 0;
        int fixedSpace = 0;
        float totalWeight = 0.0F;
        for (; index < size; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = mg4.L(mg4.H(child));
            int childSize = child.o(height);
            if (weight == 0.0F) {
                fixedSpace += childSize;
            } else if (weight > 0.0F) {
                totalWeight += weight;
                maxPerWeight = Math.max(maxPerWeight, Math.round(childSize / weight));
            }
        }
        int contentSize = Math.round(maxPerWeight * totalWeight) + fixedSpace;
        return (measurables.size() - 1) * spacing + contentSize;
    }

    /**
     * Unweighted children are measured first and use up the width, the leftover is split among
     * weighted children by weight, and the result is the largest child.c value seen.
     */
    @Override
    public final int d(IntrinsicMeasureScope scope, List measurables, int width) {
        int spacing = scope.q0(this.horizontalArrangement.c());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        // Spacing is reserved up front but capped at width, so usedSpace never starts above the
        // available width.
        int usedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int maxCrossSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(i);
            float weight = mg4.L(mg4.H(child));
            if (weight == 0.0F) {
                // With an unbounded width nothing is subtracted; otherwise the child is capped at
                // whatever the spacing and earlier unweighted children have left.
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
                int childWidth = Math.min(child.q(Integer.MAX_VALUE), remaining);
                usedSpace += childWidth;
                maxCrossSize = Math.max(maxCrossSize, child.c(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int spacePerWeight;
        // No weights give 0, an unbounded width gives MAX_VALUE, which the second loop passes
        // through as is, and otherwise the leftover per unit of weight. Example: width 200, three
        // children, spacing 10 reserve 20; an unweighted child of 60 brings usedSpace to 80;
        // weights 1 and 3 give round(120 / 4) = 30, so those children are asked at widths 30 and
        // 90.
        if (totalWeight == 0.0F) {
            spacePerWeight = 0;
        } else if (width == Integer.MAX_VALUE) {
            spacePerWeight = Integer.MAX_VALUE;
        } else {
            spacePerWeight = Math.round(Math.max(width - usedSpace, 0) / totalWeight);
        }
        int weightedSize = measurables.size();
        // Second pass over the same list, now only for weighted children, each measured at its
        // weight's share of spacePerWeight.
        for (; index < weightedSize; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = mg4.L(mg4.H(child));
            if (weight > 0.0F) {
                maxCrossSize = Math.max(maxCrossSize, child.c(spacePerWeight != Integer.MAX_VALUE ? Math.round(spacePerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCrossSize;
    }

    /**
     * Identical to d, except that each child's cross size comes from T instead of c.
     */
    @Override
    public final int e(IntrinsicMeasureScope scope, List measurables, int width) {
        int spacing = scope.q0(this.horizontalArrangement.c());
        boolean empty = measurables.isEmpty();
        int index = 0;
        if (empty) {
            return 0;
        }
        int usedSpace = Math.min((measurables.size() - 1) * spacing, width);
        int size = measurables.size();
        int maxCrossSize = 0;
        float totalWeight = 0.0F;
        for (int i = 0; i < size; i++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(i);
            float weight = mg4.L(mg4.H(child));
            if (weight == 0.0F) {
                int remaining = width == Integer.MAX_VALUE ? Integer.MAX_VALUE : width - usedSpace;
                int childWidth = Math.min(child.q(Integer.MAX_VALUE), remaining);
                usedSpace += childWidth;
                maxCrossSize = Math.max(maxCrossSize, child.T(childWidth));
            } else if (weight > 0.0F) {
                totalWeight += weight;
            }
        }
        int spacePerWeight;
        if (totalWeight == 0.0F) {
            spacePerWeight = 0;
        } else if (width == Integer.MAX_VALUE) {
            spacePerWeight = Integer.MAX_VALUE;
        } else {
            spacePerWeight = Math.round(Math.max(width - usedSpace, 0) / totalWeight);
        }
        int weightedSize = measurables.size();
        for (; index < weightedSize; index++) {
            IntrinsicMeasurable child = (IntrinsicMeasurable) measurables.get(index);
            float weight = mg4.L(mg4.H(child));
            if (weight > 0.0F) {
                maxCrossSize = Math.max(maxCrossSize, child.T(spacePerWeight != Integer.MAX_VALUE ? Math.round(spacePerWeight * weight) : Integer.MAX_VALUE));
            }
        }
        return maxCrossSize;
    }

    /**
     * The alignment is compared with Intrinsics.areEqual, which accepts nulls; the arrangement
     * uses its own equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RowMeasurePolicy) {
                RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) other;
                if (this.horizontalArrangement.equals(rowMeasurePolicy.horizontalArrangement) && Intrinsics.areEqual(this.verticalAlignment, rowMeasurePolicy.verticalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void f(int totalSize, int[] size, int[] outPosition, MeasureScope scope) {
        this.horizontalArrangement.i(scope, totalSize, size, scope.getLayoutDirection(), outPosition);
    }

    /**
     * Both branches pass the main-axis bounds with a cross-axis minimum of 0 and crossAxisMax;
     * prioritize only picks nf0.B over sm0.a.
     */
    @Override
    public final long g(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritize) {
        if (!prioritize) {
            return sm0.a(mainAxisMin, mainAxisMax, 0, crossAxisMax);
        }
        return nf0.B(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    /**
     * Hands scope.I the two sizes and a RowPlacementBlock built from the placeables, this policy,
     * crossAxisSize and the cross-axis positions.
     */
    @Override
    public final MeasureResult h(Placeable[] placeables, MeasureScope scope, int[] crossAxisPositions, int mainAxisSize, int crossAxisSize, int[] mainAxisPositions, int startIndex, int endIndex, int offset) {
        RowPlacementBlock rowPlacementBlock = new RowPlacementBlock(placeables, this, crossAxisSize, crossAxisPositions);
        return scope.I(mainAxisSize, crossAxisSize, np1.e, rowPlacementBlock);
    }

    @Override
    public final int hashCode() {
        return (this.horizontalArrangement.hashCode() * 31) + Float.hashCode(this.verticalAlignment.a);
    }

    @Override
    public final int i(Placeable placeable) {
        return placeable.f;
    }

    @Override
    public final int j(Placeable placeable) {
        return placeable.e;
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
