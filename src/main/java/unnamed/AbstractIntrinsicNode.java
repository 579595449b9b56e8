/*
 * Gives layout modifier nodes intrinsic sizes that match their child: each of the four intrinsic
 * queries forwards the given size to the wrapped measurable and returns its answer unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.Modifier;

/**
 * Passes intrinsic measurements straight through to the wrapped measurable.
 */
public abstract class AbstractIntrinsicNode extends Modifier.Node implements LayoutModifierNode {

    /**
     * Declared final, so subclasses customise only the measure step and cannot alter what
     * intrinsic queries report.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable reader, int size) {
        return reader.minIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable reader, int size) {
        return reader.maxIntrinsicWidth(size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable reader, int size) {
        return reader.minIntrinsicHeight(size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable reader, int size) {
        return reader.maxIntrinsicHeight(size);
    }
}
