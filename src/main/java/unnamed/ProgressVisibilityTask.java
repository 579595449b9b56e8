package unnamed;

import android.os.SystemClock;

public final class ProgressVisibilityTask implements Runnable {
    public final byte action;
    public final ProgressView view;

    public ProgressVisibilityTask(ProgressView progressView, byte b) {
        this.action = b;
        this.view = progressView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        ProgressView progressView = this.view;
        switch (b) {
            case 0:
                // The start time is recorded only when a minimum show duration applies.
                if (progressView.minShowDuration > 0) {
                    progressView.showStartTime = SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                progressView.setVisibility(0);
                return;
            default:
                ((ProgressDrawable) progressView.getCurrentDrawable()).changeVisibility(false, false, true);
                // The view is made INVISIBLE (4) only when neither the progress drawable nor the
                // indeterminate drawable is still visible.
                if ((progressView.getProgressDrawable() == null || !progressView.getProgressDrawable().isVisible()) && (progressView.getIndeterminateDrawable() == null || !progressView.getIndeterminateDrawable().isVisible())) {
                    progressView.setVisibility(4);
                }
                // -1 marks the view as not currently shown.
                progressView.showStartTime = -1L;
                return;
        }
    }
}
