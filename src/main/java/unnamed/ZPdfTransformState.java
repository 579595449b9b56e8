/*
 * Transform state for a PDF view built on a LazyListState. It adds a mutable enabled flag and two
 * state holders: zoom, which starts at 1.0, and pan offset, which starts at the zero offset.
 * getZoom and getOffset unbox the current holder values. equals and hashCode use only lazyState
 * and enabled, so zoom and offset never affect equality.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.ui.geometry.Offset;

public final class ZPdfTransformState {

    public final LazyListState lazyState;

    public final MutableState zoomState;


    /**
     * Mutable, yet part of equals and hashCode, so changing it while the object is in a hash-based
     * collection makes it unfindable there.
     */
    public boolean enabled;

    public final MutableState offsetState;

    public ZPdfTransformState(LazyListState lazyState) {

        this.lazyState = lazyState;

        this.enabled = true;
        this.zoomState = ComposeUiHelpers.createStateHolder(Float.valueOf(1.0f));
        // Packs x = 0 and y = 0 into one long, giving the zero offset.
        long aPackedIntOffset = ComposeHelpers.packFloatPair(0.0F, 0.0F);
        this.offsetState = ComposeUiHelpers.createStateHolder(LongBits.box(aPackedIntOffset));

    }

    public float getZoom() {
        // The holder starts with a Float of 1.0; any value written later must be a Number, or the
        // cast fails.
        return ((Number) zoomState.getValue()).floatValue();
    }

    public long getOffset() {
        return ((Offset) offsetState.getValue()).getPackedValue();
    }

    /**
     * Two states with the same lazyState and enabled flag are equal even when their zoom or offset
     * differ.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        } else if (o instanceof ZPdfTransformState) {
            ZPdfTransformState that = (ZPdfTransformState) o;
            return SupportUiUtils.areEqualNullable(lazyState, that.lazyState)
                    && (this.enabled == that.enabled);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = lazyState.hashCode();
        result = HashUtils.hashBoolean(result * 31, 31, this.enabled);
        // Boolean.hashCode(true) is 1231. It is added as a constant term matching the isZoomEnable
        // value that toString always reports as true.
        result = Boolean.hashCode(true) + result;
        return result;
    }

    @Override
    public String toString() {

        boolean enabled = this.enabled;
        // No field backs this value; it is always true.
        boolean isZoomEnable = true;
        return "ZPdfTransformState(lazyState=" + this.lazyState + ", enabled=" + enabled + ", isZoomEnable=" + isZoomEnable + ")";

    }

}
