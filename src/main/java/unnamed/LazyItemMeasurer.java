/*
 * Serves as the measure scope of a lazy layout. Every density, layout-direction and layout call
 * forwards unchanged to the wrapped subcompose scope. composeItem turns an item index into
 * measurables by subcomposing that item's content under its key. The item provider is read once at
 * construction, and results are cached by index. Later requests for the same index on this object
 * return the same list without composing again.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

public final class LazyItemMeasurer implements LazyLayoutMeasureScope {
    public final LazyLayoutItemContentFactory itemsProvider;
    public final SubcomposeMeasureScope measureScope;
    public final LazyLayoutItemProvider keyedItems;
    public final MutableIntObjectMap placeableCache;

    public LazyItemMeasurer(LazyLayoutItemContentFactory itemsProvider, SubcomposeMeasureScope measureScope) {
        this.itemsProvider = itemsProvider;
        this.measureScope = measureScope;
        // Invokes the factory's provider function once. The provider fetched here serves every
        // later composeItem call, so a change in the item set is seen only by a new instance.
        this.keyedItems = (LazyLayoutItemProvider) itemsProvider.itemProvider.invoke();
        IntKeyedMaps.initialize();
        // Maps an index to its measurables list; this class only adds entries and never removes
        // them.
        this.placeableCache = new MutableIntObjectMap();
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 placementBlock) {
        return this.measureScope.layout(i, i2, map, placementBlock);
    }

    @Override
    public final long J(float f) {
        return this.measureScope.J(f);
    }

    @Override
    public final float toDp(int i) {
        return this.measureScope.toDp(i);
    }

    @Override
    public final float R(float f) {
        return this.measureScope.R(f);
    }

    @Override
    public final float V() {
        return this.measureScope.V();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.measureScope.isLookingAhead();
    }

    /** Subcomposes the content of the item at {@code index}, reusing the cached result when present. */
    public final List composeItem(int index) {
        MutableIntObjectMap cache = this.placeableCache;
        List cached = (List) cache.get(index);
        if (cached != null) {
            // A cached list is returned as the same object, so every caller for that index shares
            // it.
            return cached;
        }
        LazyLayoutItemProvider items = this.keyedItems;
        Object key = items.getKey(index);
        Object contentType = items.getContentType(index);
        Function2 content = this.itemsProvider.getContent(index, key, contentType);
        // Subcomposing under the item key rather than the index lets an item that moves to another
        // index keep its composition.
        List measurables = this.measureScope.subcompose(key, content);
        cache.set(index, measurables);
        return measurables;
    }

    @Override
    public final float b() {
        return this.measureScope.b();
    }

    @Override
    public final float b0(float f) {
        return this.measureScope.b0(f);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final int roundToPx(long j) {
        return this.measureScope.roundToPx(j);
    }

    @Override
    public final MeasureResult layout(int i, int i2, Map map, Function1 rulers, Function1 placementBlock) {
        return this.measureScope.layout(i, i2, map, rulers, placementBlock);
    }

    @Override
    public final int roundToPx(float f) {
        return this.measureScope.roundToPx(f);
    }

    @Override
    public final long r(float f) {
        return this.measureScope.r(f);
    }

    @Override
    public final long s(long j) {
        return this.measureScope.s(j);
    }

    @Override
    public final long w0(long j) {
        return this.measureScope.w0(j);
    }

    @Override
    public final float y(long j) {
        return this.measureScope.y(j);
    }

    @Override
    public final float z0(long j) {
        return this.measureScope.z0(j);
    }
}
