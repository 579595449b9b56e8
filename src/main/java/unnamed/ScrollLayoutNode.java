/*
 * Layout and semantics node that lets one child scroll along a single axis and keeps a ScrollState
 * in step with the measured sizes. measure lets the child grow without limit along the scroll axis
 * and clips the node to the parent's maximum. Before placement it writes the overflow as the
 * maximum scroll value, plus the viewport and content sizes, back into the state. draw publishes a
 * scroll axis range in semantics for the chosen axis.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.ScrollAxisRange;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Constraints;

public final class ScrollLayoutNode extends Modifier.Node implements LayoutModifierNode, SemanticsModifierNode {
    public ScrollState scrollState;
    /**
     * True for vertical scrolling; chooses the unbounded axis in measure and in the intrinsic
     * queries.
     */
    public boolean vertical;

    @Override
    public final void draw(SemanticsPropertyReceiver ctx) {
        DrawHelper.prepare(ctx);
        ScrollAxisRange drawer = new ScrollAxisRange(new FloatSupplier(this, (byte) 0), new FloatSupplier(this, (byte) 1));
        if (vertical) {
            ctx.set(DrawConstants.VERTICAL, drawer);
            return;
        }
        DrawHelper.setHorizontal(ctx, drawer);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int h) {
        // Width queries pass the given height through when vertical and Integer.MAX_VALUE when
        // horizontal; the height queries below do the reverse.
        return measurable.readCount(!vertical ? Integer.MAX_VALUE : h);
    }

    @Override
    public final ViewState measure(MeasureScope scope, Measurable measurable, long constraints) {
        ComposeState.checkConstraints(constraints, vertical ? Orientation.Vertical : Orientation.Horizontal);
        int childMaxHeight = vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
        // The child gets zero minimums and an infinite maximum along the scroll axis, while
        // keeping the parent's cross-axis maximum.
        Placeable placeable = measurable.readAt(Constraints.copy(constraints, 0, vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // This is the overflow along the scroll axis: for vertical scrolling, a 1500px child in a
        // 1000px maximum gives height 1000 and range 500, and a stored value of 700 is then
        // clamped to 500.
        int scrollRange = placeable.height - height;
        int horizontalRange = placeable.width - width;
        if (!vertical) {
            scrollRange = horizontalRange;
        }
        ScrollState s = this.scrollState;
        s.maxValue.setIntValue(scrollRange);
        // Clamp the current value without recording the read in the snapshot
        Snapshot snapshot = Snapshot.current();
        Function1 observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        // Reading value outside observation keeps this measure pass from depending on the scroll
        // offset; the finally block restores the prior snapshot observer even if the write throws.
        Snapshot previous = Snapshot.makeCurrentNonObservable(snapshot);
        try {
            if (s.value.getIntValue() > scrollRange) {
                s.value.setIntValue(scrollRange);
            }
        } finally {
            Snapshot.restoreNonObservable(snapshot, previous, observer);
        }
        this.scrollState.viewportSize.setIntValue(vertical ? height : width);
        this.scrollState.contentSize.setIntValue(vertical ? placeable.height : placeable.width);
        this.scrollState.dirty.setValue(Boolean.FALSE);
        ScrollLambda scrollLambda = new ScrollLambda((byte) 1, scrollRange, this, placeable);
        return scope.layout(width, height, CenterAlignment.INSTANCE, scrollLambda);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int h) {
        return measurable.readFirst(!vertical ? Integer.MAX_VALUE : h);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int w) {
        return measurable.readQuick(vertical ? Integer.MAX_VALUE : w);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int w) {
        return measurable.readOffset(vertical ? Integer.MAX_VALUE : w);
    }
}
