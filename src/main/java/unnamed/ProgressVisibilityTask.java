/*
 * Shows or hides a BaseProgressIndicator, picked by an action byte. Action 0 makes the view
 * VISIBLE (0) and, when minShowDuration is positive, records the show time. Any other value asks
 * the current drawable to hide, then resets showStartTime to -1.
 */
package unnamed;

import android.os.SystemClock;
import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressVisibilityTask implements Runnable {
    public final byte action;
    public final BaseProgressIndicator view;

    public ProgressVisibilityTask(BaseProgressIndicator progressView, byte b) {
        this.action = b;
        this.view = progressView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        BaseProgressIndicator progressView = this.view;
        switch (b) {
            case 0:
                if (progressView.minShowDuration > 0) {
                    progressView.showStartTime = SystemClock.uptimeMillis();
                }
                progressView.setVisibility(0);
                return;
            default:
                ((ProgressDrawable) progressView.getCurrentDrawable()).changeVisibility(false, false, true);
                // If either the progress or the indeterminate drawable still reports visible after
                // changeVisibility, the view is left visible; otherwise it becomes INVISIBLE (4).
                if ((progressView.getProgressDrawable() == null || !progressView.getProgressDrawable().isVisible()) && (progressView.getIndeterminateDrawable() == null || !progressView.getIndeterminateDrawable().isVisible())) {
                    progressView.setVisibility(4);
                }
                // showStartTime is reset to -1 whether or not the view was made invisible.
                progressView.showStartTime = -1L;
                return;
        }
    }
}
