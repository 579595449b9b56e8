/*
 * Derives values from an AnchoredDraggableState, one per tag. Tag 0 gives the settled value, tag 1
 * gives the value moved toward the neighbouring anchor, tag 2 gives the anchors, and any other tag
 * gives the anchors paired with the target value. For tags 0 and 1, a pending value, when set, is
 * returned as it is. Only when no value is pending is a value worked out from the current offset.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnimationStateProvider implements Function0 {
    public final byte tag;
    public final AnchoredDraggableState state;

    public AnimationStateProvider(AnchoredDraggableState viewStateHolder, byte b) {
        this.tag = b;
        this.state = viewStateHolder;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        AnchoredDraggableState viewStateHolder = this.state;
        switch (b) {
            case 0:

                Object value = viewStateHolder.pendingValue.getValue();
                if (value == null) {
                    float offset = viewStateHolder.offset.getFloat();
                    MutableState booleanStateFlow = viewStateHolder.currentValue;
                    // With a NaN offset the current value is returned unchanged. Otherwise
                    // resolveValue maps the offset with zero velocity, starting from the current
                    // value.
                    value = Float.isNaN(offset) ? booleanStateFlow.getValue() : viewStateHolder.resolveValue(offset, 0.0f, booleanStateFlow.getValue());
                }
                return value;
            case 1:

                Object value2 = viewStateHolder.pendingValue.getValue();
                if (value2 == null) {
                    float offset2 = viewStateHolder.offset.getFloat();
                    MutableState booleanStateFlow2 = viewStateHolder.currentValue;
                    value2 = booleanStateFlow2.getValue();
                    if (!Float.isNaN(offset2)) {
                        DraggableAnchors anchors = viewStateHolder.anchors();
                        // Finds where the current value's own anchor sits, so it can be compared
                        // with the live offset.
                        float position = anchors.positionOf(value2);
                        // Pick the closest anchor in the direction of the current offset
                        if (position != offset2 && !Float.isNaN(position)) {
                            // When the anchor lies below the offset, the search runs upward, and
                            // when above, downward. For example, with anchors at 0 and 100, a
                            // current value at 0 and an offset of 30, the search goes upward and
                            // picks the anchor at 100. A null search result keeps the current
                            // value.
                            if (position < offset2) {
                                Object closest = anchors.closestAnchor(offset2, true);
                                if (closest != null) {
                                    value2 = closest;
                                }
                            } else {
                                Object closest2 = anchors.closestAnchor(offset2, false);
                                if (closest2 != null) {
                                    value2 = closest2;
                                }
                            }
                        }
                    }
                }
                return value2;
            case 2:

                return viewStateHolder.anchors();
            default:

                // The pair reads anchors() and targetValue at the same call, so both come from the
                // same moment.
                DraggableAnchors anchors2 = viewStateHolder.anchors();
                return new Pair(anchors2, viewStateHolder.targetValue.getValue());
        }
    }
}
