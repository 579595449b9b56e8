/*
 * A RippleDrawable with a black ripple and no content, whose bounded flag, set once, decides
 * whether a white mask clips it. isProjected returns the projected field, which getDirtyBounds
 * sets only around its call to the superclass.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class BoundedRipple extends RippleDrawable {
    public final boolean bounded;
    public ColorPalette colorState;
    public boolean projected;

    public BoundedRipple(boolean bounded) {
        super(ColorStateList.valueOf(Color.BLACK), null, bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public Rect getDirtyBounds() {
        // An unbounded ripple reports itself as projected while its dirty bounds are computed.
        if (!this.bounded) {
            this.projected = true;
        }

        Rect bounds = super.getDirtyBounds();
        // Cleared even for bounded ripples, so isProjected reads false again after each normal
        // return.
        this.projected = false;
        return bounds;
    }

    @Override
    public boolean isProjected() {
        return this.projected;
    }
}
