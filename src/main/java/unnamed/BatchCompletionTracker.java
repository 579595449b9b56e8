/*
 * Listener shared by all animations in a batch. It forwards the batch's start once and forwards
 * its end only after every task has ended. It then resets its count, its flag and the batch's
 * running state, so the batch can run again.
 */
package unnamed;

import androidx.appcompat.view.ViewPropertyAnimatorCompatSet;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class BatchCompletionTracker extends ViewPropertyAnimatorListenerAdapter {
    public final ViewPropertyAnimatorCompatSet batch;
    public boolean started;
    public int finishedCount;

    public BatchCompletionTracker(ViewPropertyAnimatorCompatSet batch) {
        this.batch = batch;
        this.started = false;
        this.finishedCount = 0;
    }

    @Override
    public final void onStart() {
        // Only the first task start is forwarded. Starts from the other tasks are ignored until
        // onEnd resets the flag.
        if (!this.started) {
            this.started = true;
            ViewPropertyAnimatorListener callback = (ViewPropertyAnimatorListener) this.batch.callback;

            if (callback != null) {
                callback.onStart();
            }
        }
    }

    @Override
    public final void onEnd() {
        // Each end is counted against the task count, so with 3 tasks the callback's onEnd fires
        // on the third end only.
        if (++this.finishedCount == this.batch.tasks.size()) {
            ViewPropertyAnimatorListener callback = (ViewPropertyAnimatorListener) this.batch.callback;

            if (callback != null) {
                callback.onEnd();
            }

            // Counting restarts from zero on the next run of the batch.
            this.finishedCount = 0;
            this.started = false;
            this.batch.running = false;
        }
    }
}
