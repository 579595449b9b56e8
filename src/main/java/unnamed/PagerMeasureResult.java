/*
 * Holds the result of measuring a pager: the visible pages, the pages laid out before and after
 * them, the viewport bounds, the current page with its fractional offset, and whether it can
 * scroll forward. Size, attributes, reset and the handlers are all passed through to the wrapped
 * measureResult. copyWithScrollOffset tries to apply a small pixel scroll by shifting each page in
 * place and returning a new result. It returns null when the shift is not allowed. The short
 * constructor builds an empty result: no pages, horizontal orientation, page 0 and offset 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.MeasuredPage;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.ui.unit.Density;

public final class PagerMeasureResult implements ViewState {
    public final MeasuredPage firstItem;

    public final MeasuredPage lastItem;

    public final List<MeasuredPage> items;

    public final Orientation orientation;
    /**
     * Fraction of a page by which the current page is moved. A copy is produced only when the new
     * value lies strictly between -0.5 and 0.5.
     */
    public final float currentPageOffset;
    public final int viewportEndOffset;
    public final int viewportStartOffset;

    /**
     * Pages outside the visible list. They are shifted together with items so that all page
     * positions stay consistent.
     */
    public final List<MeasuredPage> beforeContentItems;

    public final List<MeasuredPage> afterContentItems;
    public final boolean reverseLayout;

    public final SnapPosition pageSpacingProvider;

    public final ViewState measureResult;

    public final CoroutineScope scope;

    public final Density density;
    public final int beyondBoundsCount;
    /**
     * In a copy, this becomes true after any positive shift and is otherwise carried over.
     */
    public final boolean canScrollForward;
    public final int currentPage;
    public final int itemCount;
    public final int pageSize;
    public final int spacing;
    /**
     * Passed through to copies unchanged.
     */
    public final long snapOffset;

    // Width in the high 32 bits, height in the low 32 bits
    public final long packedSize() {
        ViewState measureResult = this.measureResult;
        // Packs the size as width << 32 OR height. For example, 1080 by 1920 packs as (1080 << 32)
        // | 1920. Masking the height keeps a negative int from setting the high bits.
        return ((long) measureResult.getWidth() << 32) | (measureResult.getHeight() & 4294967295L);
    }

    @Override // unnamed.ViewState
    public final Map getAttributes() {
        return this.measureResult.getAttributes();
    }

    // Returns a shifted copy, or null when the offset cannot be applied to the current layout
    public final PagerMeasureResult copyWithScrollOffset(int i) {
        // i2 is itemCount plus pageSize. It serves both as the upper bound for the new page index
        // and as the divisor that turns the pixel shift into a page fraction.
        int i2 = this.itemCount + this.pageSize;
        // Reverse layouts are never shifted, so they always return null.
        if (!this.reverseLayout) {
            List list = this.items;
            if (!list.isEmpty() && this.firstItem != null) {
                // The new page index is currentPage - i, and it must fall within [0, i2). For
                // example, currentPage 3 with i = 5 gives -2, which is rejected.
                int i3 = this.currentPage - i;
                if (i3 >= 0 && i3 < i2) {
                    // A zero i2 gives a fraction of 0 instead of dividing by zero. For example,
                    // with i2 = 1000 and i = 100 the fraction is 0.1. An offset of 0.3 then
                    // becomes 0.2 and passes, while -0.45 becomes -0.55 and is rejected.
                    float f = i2 != 0 ? (float) i / i2 : 0.0f;
                    float f2 = this.currentPageOffset - f;
                    MeasuredPage measuredLine = this.lastItem;
                    // A missing lastItem also rejects the shift, even if the offset test would
                    // pass.
                    if (measuredLine == null || f2 >= 0.5f || f2 <= -0.5f) {
                        return null;
                    }
                    MeasuredPage measuredLine2 = (MeasuredPage) CollectionsKt.first(list);
                    MeasuredPage measuredLine3 = (MeasuredPage) CollectionsKt.last(list);
                    int i4 = this.viewportEndOffset;
                    int i5 = this.viewportStartOffset;
                    // For a positive shift, the smaller of (viewport start minus first page
                    // offset) and (viewport end minus last page offset) must exceed i. For
                    // example, with start 0, first offset -50, end 1000, last offset 980 and i =
                    // 10, min(50, 20) = 20 is greater than 10, so the shift goes ahead. A negative
                    // shift instead adds i2 to each page offset and compares the smaller gap with
                    // -i.
                    if ((i < 0 ? Math.min((i2 + measuredLine2.offset) - i5, (i2 + measuredLine3.offset) - i4) > (-i) : Math.min(i5 - measuredLine2.offset, i4 - measuredLine3.offset) > i)) {
                        List list2 = this.items;
                        int size = list2.size();
                        // shift changes the page objects in place. This result and the returned
                        // copy therefore share the same moved pages.
                        for (int i6 = 0; i6 < size; i6++) {
                            ((MeasuredPage) list2.get(i6)).shift(i);
                        }
                        List list3 = this.beforeContentItems;
                        int size2 = list3.size();
                        for (int i7 = 0; i7 < size2; i7++) {
                            ((MeasuredPage) list3.get(i7)).shift(i);
                        }
                        List list4 = this.afterContentItems;
                        int size3 = list4.size();
                        for (int i8 = 0; i8 < size3; i8++) {
                            ((MeasuredPage) list4.get(i8)).shift(i);
                        }
                        boolean z = this.canScrollForward;
                        if (!z && i > 0) {
                            z = true;
                        }
                        Density density2 = this.density;
                        long j = this.snapOffset;
                        // The copy keeps the same lists and settings. Only the offset f2, the page
                        // i3 and the forward flag change, and lastItem is passed in its own
                        // position as the last page.
                        PagerMeasureResult pagerMeasureResult = new PagerMeasureResult(this.items, this.itemCount, this.pageSize, this.beyondBoundsCount, this.orientation, this.viewportStartOffset, this.viewportEndOffset, this.spacing, this.firstItem, measuredLine, f2, i3, z, this.pageSpacingProvider, this.measureResult, this.reverseLayout, this.beforeContentItems, this.afterContentItems, this.scope, density2, j);
                        return pagerMeasureResult;
                    }
                }
            }
        }
        return null;
    }

    @Override // unnamed.ViewState
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override // unnamed.ViewState
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    public PagerMeasureResult(List list, int i, int i2, int i3, Orientation orientation, int i4, int i5, int i6, MeasuredPage measuredLine, MeasuredPage measuredLine2, float f, int i7, boolean z, SnapPosition pageSpacingProvider, ViewState viewState, boolean z2, List list2, List list3, CoroutineScope coroutineScope, Density density, long j) {
        this.items = list;
        this.itemCount = i;
        this.pageSize = i2;
        this.beyondBoundsCount = i3;
        this.orientation = orientation;
        this.viewportStartOffset = i4;
        this.viewportEndOffset = i5;
        this.spacing = i6;
        this.firstItem = measuredLine;
        this.lastItem = measuredLine2;
        this.currentPageOffset = f;
        this.currentPage = i7;
        this.canScrollForward = z;
        this.pageSpacingProvider = pageSpacingProvider;
        this.measureResult = viewState;
        this.reverseLayout = z2;
        this.beforeContentItems = list2;
        this.afterContentItems = list3;
        this.scope = coroutineScope;
        this.density = density;
        this.snapOffset = j;
    }

    @Override // unnamed.ViewState
    public final void reset() {
        this.measureResult.reset();
    }

    @Override // unnamed.ViewState
    public final Function1 getClickHandler() {
        return this.measureResult.getClickHandler();
    }

    @Override // unnamed.ViewState
    public final Function2 getCallback() {
        return this.measureResult.getCallback();
    }

    @Override // unnamed.ViewState
    public final Function1 getDismissHandler() {
        return this.measureResult.getDismissHandler();
    }

    public PagerMeasureResult(int i, int i2, int i3, int i4, int i5, int i6, SnapPosition pageSpacingProvider, ViewState viewState, CoroutineScope coroutineScope, Density density, long j) {
        // Empty form: all three lists are EmptyList, firstItem and lastItem are null,
        // reverseLayout and canScrollForward are false. copyWithScrollOffset on it therefore
        // always returns null.
        this(EmptyList.INSTANCE, i, i2, i3, Orientation.Horizontal, i4, i5, i6, null, null, 0.0f, 0, false, pageSpacingProvider, viewState, false, EmptyList.INSTANCE, EmptyList.INSTANCE, coroutineScope, density, j);
    }
}
