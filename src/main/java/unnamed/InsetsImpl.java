/*
 * Supplies a no-op window-insets behaviour: its getters return empty insets, empty lists, a null
 * cutout, false flags or every type visible, and all its setters and callbacks do nothing. The
 * wrapped WindowInsetsCompat is handed back unchanged by three accessors. CONSUMED_INSETS is built
 * once when the class loads, from an object picked by SDK level. equals and hashCode read through
 * the getters, so values that override those getters are what gets compared.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.core.graphics.Insets;
import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.WindowInsetsCompat;

public class InsetsImpl {
    /**
     * Built once at class initialisation from the object matching the running SDK level (36 and
     * up, 35, 34, 31 to 33, 30, 29, below 29), then taken through the chained accessor calls.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = (Build.VERSION.SDK_INT >= 36 ? new Api36Impl()
            : Build.VERSION.SDK_INT >= 35 ? new Api35Impl()
            : Build.VERSION.SDK_INT >= 34 ? new Api34Impl()
            : Build.VERSION.SDK_INT >= 31 ? new DefaultView()
            : Build.VERSION.SDK_INT >= 30 ? new Api30Impl()
            : Build.VERSION.SDK_INT >= 29 ? new Api29Impl() : new BaseImpl()).getRootInsets().a.getCompatInsets().a
            .getCurrentInsets().a.getRootInsets();
    /**
     * Fixed at construction and returned as is by getCompatInsets, getCurrentInsets and
     * getRootInsets.
     */
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
    }

    public WindowInsetsCompat getCompatInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getCurrentInsets() {
        return this.insets;
    }

    public WindowInsetsCompat getRootInsets() {
        return this.insets;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof InsetsImpl)) {
            return false;
        }

        InsetsImpl insets = (InsetsImpl) object;

        // Compares consumed and round flags, insets, system gesture insets and cutout; mandatory
        // gesture, stable and waterfall insets are not compared. The getters shown here never read
        // the wrapped insets, so two plain instances wrapping different insets compare equal.
        return isConsumed() == insets.isConsumed() && isRound() == insets.isRound() && Objects.equals(getInsets(), insets.getInsets()) && Objects.equals(getSystemGestureInsets(), insets.getSystemGestureInsets()) && Objects.equals(getDisplayCutout(), insets.getDisplayCutout());
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    public Insets getInsets() {
        return Insets.NONE;
    }

    public Insets getInsetsIgnoringVisibility(int i) {
        return Insets.NONE;
    }

    /**
     * Mandatory gesture, stable and waterfall insets all return getInsets(), so they follow any
     * override of it.
     */
    public Insets getMandatorySystemGestureInsets() {
        return this.getInsets();
    }

    public Insets getMaxInsets(int i) {
        // Mask bit 8 yields an error report and a null result instead of an Insets. For example,
        // mask 9 has bit 8 set and returns null, while mask 1 returns Insets.NONE. Callers must
        // handle the null.
        if ((i & 8) != 0) {
            Errors2.report("Unable to query the maximum insets for IME");
            return null;
        }

        return Insets.NONE;
    }

    public Insets getStableInsets() {
        return this.getInsets();
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    public List<Rect> getSystemGestureRects(int i) {
        return Collections.emptyList();
    }

    public List<Rect> getTappableElementRects(int i) {
        return Collections.emptyList();
    }

    public Insets getWaterfallInsets() {
        return this.getInsets();
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal objects get equal hashes.
        return Objects.hash(isConsumed(), isRound(), getInsets(), getSystemGestureInsets(), getDisplayCutout());
    }

    /**
     * All four amounts are ignored; the shared CONSUMED_INSETS is returned.
     */
    public WindowInsetsCompat insetBy(int i, int i2, int i3, int i4) {
        return CONSUMED_INSETS;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    /**
     * Reports every type visible, whatever the mask.
     */
    public boolean isVisible(int i) {
        return true;
    }

    /**
     * This hook and the remaining setters and callbacks do nothing here, so the getters above
     * return the same results after they are called.
     */
    public void onCutoutInfoChanged(CutoutInfoUpdate cutoutInfoUpdate) {
    }

    public void onInsetsApplied(WindowInsetsCompat windowInsetsCompat) {
    }

    public void onVisibilityChanged(int i) {
    }

    public void onViewAttached(View view) {
    }

    public void onViewDetached(View view) {
    }

    public void setInsetsArray(Insets[] insets2Arr) {
    }

    public void setInsetsOverride(Insets insets) {
    }

    public void setInsetsValue(Insets insets) {
    }

    public void setRootInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public void setWaterfallRects(Rect[][] rectArr) {
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void onInsetsChanged() {
    }
}
