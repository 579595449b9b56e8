/*
 * Adapts a LazyListState to LazyLayoutSemanticState. Offsets and the scroll position come from the
 * list's layout info and its first visible item, scrolling delegates to scrollToItem, and the
 * scroll range comes from a lazily computed int whose pair order depends on reverseLayout.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.lazy.LazyListState;

public final class ScrollLayoutInfo implements LazyLayoutSemanticState {
    public final Lazy range;
    public final LazyListState $state;
    public final boolean $reverseLayout;

    public ScrollLayoutInfo(LazyListState commandSender, boolean reverseLayout) {
        this.$state = commandSender;
        this.$reverseLayout = reverseLayout;
        // The range value is computed on first access and then reused for the life of this object.
        this.range = LazyFactory.create(new IntSource(commandSender, (byte) 1));
    }

    @Override
    public final int getViewportStartOffset() {
        // The viewport size packs width in the high 32 bits and height in the low 32. A vertical
        // list takes the low half, so a packed value of (1080 << 32) | 1920 gives 1920.
        return (int) (this.$state.getLayoutInfo().orientation == Orientation.Vertical ? this.$state.getLayoutInfo().getViewportSize() & 4294967295L : this.$state.getLayoutInfo().getViewportSize() >> 32);
    }

    @Override
    public final float getScrollOffset() {
        // Treats every earlier item as 500 units; first index 3 with a scroll offset of 40 gives
        // 3*500+40 = 1540.
        return this.$state.getFirstVisibleItemIndex() * 500 + this.$state.getFirstVisibleItemScrollOffset();
    }

    @Override
    public final int getViewportEndOffset() {
        // Adds the padding after the content to the negated start offset of the viewport.
        return -this.$state.getLayoutInfo().viewportStartOffset + this.$state.getLayoutInfo().afterContentPadding;
    }

    @Override
    public final float getFirstVisibleOffset() {
        float firstOffset = (this.$state.getFirstVisibleItemIndex() * 500) + this.$state.getFirstVisibleItemScrollOffset();
        if (this.$state.canScrollForward()) {
            // Adds 100 when forward scrolling is still possible, so 1540 becomes 1640.
            firstOffset += 100.0f;
        }
        return firstOffset;
    }

    @Override
    public final Object scrollToIndex(int index, Continuation continuation) {
        Registry saver = LazyListState.saver;
        // An offset of 0 scrolls the target item to the start of the viewport.
        Object obj = this.$state.scrollToItem(index, 0, continuation);
        // The suspension marker is passed through so the caller resumes later; otherwise
        // completion is reported as Unit.INSTANCE.
        return obj == CoroutineMarker.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    @Override
    public final GridDimensions getScrollRange() {
        // reverseLayout swaps the order: (range, 1) when reversed and (1, range) otherwise.
        return this.$reverseLayout ? new GridDimensions(((Number) this.range.getValue()).intValue(), 1):new GridDimensions(1, ((Number) this.range.getValue()).intValue());
    }
}
