/*
 * Listener for accessibility touch-exploration changes, tied to one scroll-hiding behaviour and
 * one view. When exploration turns on and the behaviour's j field is 1, it calls one of that
 * behaviour's methods with the view. When exploration turns off, nothing happens.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final CoordinatorLayout.Behavior behavior;
    public final View view;
    public final byte kind;

    public TouchExplorationListener(CoordinatorLayout.Behavior behaviorBase, View view, byte b) {
        this.kind = b;
        this.behavior = behaviorBase;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        byte b = this.kind;
        View view = this.view;
        CoordinatorLayout.Behavior behaviorBase = this.behavior;
        switch (b) {
            case 0:
                // Kind 0 expects a HideBottomViewOnScrollBehavior and calls w; any other kind
                // expects a HideViewOnScrollBehavior and calls x. A behaviour of the wrong type
                // throws ClassCastException.
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) behaviorBase;
                if (z && hideBottomViewOnScrollBehavior.j == 1) {
                    hideBottomViewOnScrollBehavior.w(view);
                    break;
                }
                break;
            default:
                HideViewOnScrollBehavior hideViewOnScrollBehavior = (HideViewOnScrollBehavior) behaviorBase;
                if (z && hideViewOnScrollBehavior.j == 1) {
                    hideViewOnScrollBehavior.x(view);
                    break;
                }
                break;
        }
    }
}
