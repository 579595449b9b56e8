/*
 * Snapshot-backed scroll state for one axis. Its anchor is kept so that given bounds stay inside a
 * viewport over a content range. updateOffset stores content minus viewport as the extent. When
 * the bounds' left or top differs from the last bounds it handled, it moves the anchor by the
 * smallest amount that brings those bounds into view, then clamps the anchor between 0 and the
 * extent and stores the viewport size. Because these are snapshot states, composables that read
 * them update after each call.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Rect;

public final class SwipeOffsetState {
    public final SnapshotMutableFloatStateImpl anchor;
    public final SnapshotMutableFloatStateImpl extent;
    public final SnapshotMutableIntStateImpl velocity;
    public Rect lastBounds;
    public long lastSize;
    public final SnapshotMutableStateImpl offsetAnimation;

    public SwipeOffsetState(Orientation orientation, float initialOffset) {
        this.anchor = new SnapshotMutableFloatStateImpl(initialOffset);
        this.extent = new SnapshotMutableFloatStateImpl(0.0f);
        this.velocity = new SnapshotMutableIntStateImpl(0);
        this.lastBounds = Rect.EMPTY;
        // Initialised to FloatRef.UNSET; updateOffset does not change it.
        this.lastSize = FloatRef.UNSET;
        this.offsetAnimation = new SnapshotMutableStateImpl(orientation,
                Defaults.orientationPolicy);
    }

    public final void updateOffset(Orientation orientation, Rect bounds, int viewportSize, int contentSize) {
        // With content 300 and viewport 100, the extent is 200, which is also the anchor's upper
        // clamp.
        float size = (float) (contentSize - viewportSize);
        this.extent.setFloat(size);

        float newLeft = bounds.left;
        float newTop = bounds.top;
        Rect previous = this.lastBounds;
        float oldLeft = previous.left;
        float oldTop = previous.top;

        // Only a change in left or top triggers a move, and lastBounds is updated only inside this
        // branch. Bounds that keep their top-left corner but grow never shift the anchor.
        if (newLeft != oldLeft || newTop != oldTop) {
            boolean vertical = orientation == Orientation.Vertical;
            float start = vertical ? newTop : newLeft;
            float end = vertical ? bounds.bottom : bounds.right;

            float current = this.anchor.getFloat();
            float anchorEnd = current + ((float) viewportSize);

            // Scroll just enough to bring the bounds into the visible range
            float delta;
            // Take anchor 100 and viewport 50, so 100 to 150 is visible. Bounds 140 to 170 end
            // past 150, giving delta +20 and an anchor of 120. Bounds 80 to 90 start before 100
            // and fit, giving delta −20. Bounds taller than the viewport that start above it are
            // end-aligned.
            if (end > anchorEnd || (start < current && (end - start) > ((float) viewportSize))) {
                delta = end - anchorEnd;
            } else if (start < current && (end - start) <= ((float) viewportSize)) {
                delta = start - current;
            } else {
                delta = 0.0f;
            }
            this.anchor.setFloat(this.anchor.getFloat() + delta);
            this.lastBounds = bounds;
        }

        this.anchor.setFloat(ContextUtil.clamp(this.anchor.getFloat(), 0.0f, size));
        // The velocity int state always ends up holding the latest viewport size.
        this.velocity.setInt(viewportSize);
    }

    public static final Registry REGISTRY = UiUtils.createRegistry(
            new ModuleDefinitionDispatcher((byte) 25),
            new ByteSerializer((byte) 17));
}
