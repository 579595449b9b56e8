/*
 * Adapts a lazy grid's state to the layout info interface, reading each value from the grid's
 * current layout info on every call. getColumnCount estimates how many lines fit in the viewport,
 * using the average visible line size plus spacing. The other getters report the total item count,
 * the first visible index, whether any item is visible, and a count read from the measure state.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;

public final class GridLayoutInfo implements LayoutInfoSource {
    public final LazyGridState layout;

    @Override
    public final int getLineCount() {
        return layout.layoutInfo().totalCount;
    }

    @Override
    public final int getFirstItemIndex() {
        // Reads the first visible item, so it needs a non-empty visible list, which hasItems
        // reports.
        return ((LazyGridMeasuredItem) CollectionHelpers.first(layout.layoutInfo().visibleItems)).index;
    }

    @Override
    public final int getColumnCount() {
        LazyGridState layout = this.layout;
        boolean empty = layout.layoutInfo().visibleItems.isEmpty();
        int lineSize = 0;
        if (empty) {
            return 0;
        }
        LazyGridLayoutInfo snapshot = layout.layoutInfo();
        Orientation axis = snapshot.orientation;
        Orientation vertical = Orientation.Vertical;
        // The viewport size packs the width into the high 32 bits and the height into the low 32.
        // A vertical grid takes the height and a horizontal one takes the width.
        int viewportSize = (int) (axis == vertical ? snapshot.viewportSize() & 0xffffffffL : snapshot.viewportSize() >> 32);
        LazyGridLayoutInfo current = layout.layoutInfo();
        List items = current.visibleItems;
        boolean isVertical = current.orientation == vertical;
        if (!items.isEmpty()) {
            int index = 0;
            int totalSize = 0;
            int lineCount = 0;
            // Groups consecutive items that share a row index (vertical) or column index
            // (horizontal), skipping items whose index is -1. It adds up the largest main-axis
            // size of each group.
            while (index < items.size()) {
                LazyGridMeasuredItem item = (LazyGridMeasuredItem) items.get(index);
                int line = isVertical ? item.rowIndex : item.columnIndex;
                if (line == -1) {
                    index++;
                    continue;
                }
                int maxSize = 0;
                for (; index < items.size(); index++) {
                    LazyGridMeasuredItem candidate = (LazyGridMeasuredItem) items.get(index);
                    if ((isVertical ? candidate.rowIndex : candidate.columnIndex) != line) {
                        break;
                    }
                    maxSize = Math.max(maxSize, candidate.mainAxisSize);
                }
                totalSize += maxSize;
                lineCount++;
            }
            // Example: lines of 100 and 120 with spacing 8 give 110 + 8 = 118, so a viewport of
            // 600 yields 5.
            lineSize = totalSize / lineCount + current.spacing;
        }
        if (lineSize != 0) {
            int columns = viewportSize / lineSize;
            if (columns >= 1) {
                return columns;
            }
        }
        // Falls back to 1 when the line size is zero or no whole line fits.
        return 1;
    }

    @Override
    public final boolean hasItems() {
        return !layout.layoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getMaxSize() {
        return layout.measureState.countState.getInt();
    }

    public GridLayoutInfo(LazyGridState layout) {
        this.layout = layout;
    }
}
