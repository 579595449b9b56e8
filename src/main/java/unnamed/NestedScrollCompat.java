/*
 * Picks a nested-scroll helper by platform level. On API 35 or newer, the helper is bound to the
 * given NestedScrollView. On older levels, a compat helper is built with tag 3 and never receives
 * the view.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollCompat {

    public final NestedScrollHelper nestedScrollHelper;

    public NestedScrollCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.nestedScrollHelper = new NestedScrollHelperApi35(nestedScrollView);
        } else {
            this.nestedScrollHelper = new NestedScrollHelperCompat((byte) 3);
        }
    }
}
