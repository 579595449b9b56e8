/*
 * Measures lazy grid items for the given index and constraints. measure forwards to measureItem
 * with the configured lanes as its last argument. measureItem looks up the item's key and content
 * type from the provider, measures its placeables, picks the cross-axis size from the constraints,
 * and wraps everything in a LazyGridMeasuredItem together with the padding, spacing and layout
 * arguments from the grid state.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyMeasureDelegate extends Disposable {
    public final LazyItemMeasurer measurableScope;
    public final LazyGridState itemsProvider;
    public final int contentPaddingStart;
    public final int contentPaddingEnd;
    public final long itemSpacing;
    public final LazyGridItemProvider itemProvider;
    public final LazyItemMeasurer itemMeasurer;
    public final int lanes;

    public LazyMeasureDelegate(LazyGridItemProvider composeBuilder, LazyItemMeasurer lazyItemMeasurer, int i, LazyGridState itemsProvider, int i2, int i3, long j) {
        super((byte) 4);
        // measurableScope and itemMeasurer hold the same LazyItemMeasurer. One supplies the layout
        // direction, the other is passed to measurePlaceables.
        this.measurableScope = lazyItemMeasurer;
        this.itemsProvider = itemsProvider;
        this.contentPaddingStart = i2;
        this.contentPaddingEnd = i3;
        this.itemSpacing = j;
        this.itemProvider = composeBuilder;
        this.itemMeasurer = lazyItemMeasurer;
        this.lanes = i;
    }

    @Override // unnamed.Disposable
    public final LazyGridMeasuredItem measure(int i, int i2, int i3, long j) {
        return measureItem(i, i2, i3, j, this.lanes);
    }

    public final LazyGridMeasuredItem measureItem(int i, int i2, int i3, long j, int i4) {
        LazyGridItemProvider composeBuilder = this.itemProvider;
        Object key = composeBuilder.getKey(i);
        Object contentType = composeBuilder.intervals.getContentType(i);
        List placeables = measurePlaceables(this.itemMeasurer, i, j);
        int crossAxisSize;
        // A fixed width wins. With constraints fixed at width 300 and height 80, the size is 300.
        // If neither dimension is fixed, Checks.fail is called before the height is read.
        if (Constraints3.hasFixedWidth(j)) {
            crossAxisSize = Constraints3.widthOf(j);
        } else {
            if (!Constraints3.hasFixedHeight(j)) {
                Checks.fail("does not have fixed height");
            }
            crossAxisSize = Constraints3.heightOf(j);
        }
        // The ints i2 and i3 and the constraints j go into the item unchanged.
        return new LazyGridMeasuredItem(i, key, crossAxisSize, i4, this.measurableScope.measureScope.getLayoutDirection(), this.contentPaddingStart, this.contentPaddingEnd, placeables, this.itemSpacing, contentType, this.itemsProvider.layoutArgs, j, i2, i3);
    }
}
