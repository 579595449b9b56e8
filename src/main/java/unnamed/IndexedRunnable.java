/*
 * Posted work that acts on target as chosen by kind. Kind 1 finishes wiring an AndroidActionsView
 * after inflation, when its children can be found. Target is cast for each kind, so pairing a kind
 * with another type throws ClassCastException when the work runs.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import com.zoho.assist.R;
import com.zoho.assist.ui.streaming.streaming.view.AndroidActionsView;

/**
 * Runnables the shrinker merged into one class, picked by kind. Kind 1: the deferred set-up of an
 * AndroidActionsView once it is inflated (its buttons, the display size and the touch handling).
 */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                AndroidActionsView bar = (AndroidActionsView) target;
                // findViewById gives null for an id that is absent from the inflated layout, and
                // the loop below skips such buttons when it attaches listeners.
                bar.home = bar.findViewById(R.id.android_actionbar_home);
                bar.back = bar.findViewById(R.id.android_actionbar_back);
                bar.recents = bar.findViewById(R.id.android_actionbar_recents);
                bar.toggle = bar.findViewById(R.id.android_action_bar_toggle);
                bar.toggleArrow = bar.findViewById(R.id.toggle_arrow);
                DisplayMetrics metrics = bar.getResources().getDisplayMetrics();
                bar.displayWidth = metrics.widthPixels;
                bar.displayHeight = metrics.heightPixels;
                int statusBarId = bar.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // getIdentifier returns 0 when the platform has no such dimen, so the height falls
                // back to 0 instead of reading resource 0.
                bar.statusBarHeight = statusBarId > 0 ? bar.getResources().getDimensionPixelSize(statusBarId) : 0;
                // The bar listens to its own touches and to each found button's touches, so the
                // bar handles all of them.
                bar.setOnTouchListener(bar);
                View[] buttons = {bar.home, bar.back, bar.recents, bar.toggle};
                for (View button : buttons) {
                    if (button != null) {
                        button.setOnTouchListener(bar);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("IndexedRunnable: unknown kind " + kind);
        }
    }
}
