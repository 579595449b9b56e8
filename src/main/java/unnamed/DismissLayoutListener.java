/*
 * When the popup is dismissed, removes a global-layout listener from the anchor view's
 * ViewTreeObserver, so later layout passes no longer call it.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DismissLayoutListener implements PopupWindow.OnDismissListener {
    public final AnchoredPopup popupWindow;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public DismissLayoutListener(AnchoredPopup popupWindow, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.popupWindow = popupWindow;
        this.layoutListener = layoutListener;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = popupWindow.anchorView.getViewTreeObserver();
        // If no observer is returned, the dismissal removes nothing.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
