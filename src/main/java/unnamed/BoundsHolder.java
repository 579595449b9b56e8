/*
 * Base type that keeps one Rect, set once at construction and exposed as bounds.
 */
package unnamed;

import android.graphics.Rect;

public abstract class BoundsHolder {
    public final Rect bounds;

    public BoundsHolder(Rect rect) {
        this.bounds = rect;
    }
}
