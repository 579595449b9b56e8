package unnamed;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.zoho.assist.app.mobile.ZAssistActivity;

/**
 * Completion of the in-app review request (kind 2, built by ActivityActions tag 3): a granted
 * request shows the review flow over the activity and records the request time
 * ("last_review_time_ms", read by the 14-day check); a failed one is logged.
 */
public final class ReviewListener implements OnCompleteListener {
    public final ReviewViewModel reviewViewModel;
    public final ReviewManager reviewManager;
    public final ZAssistActivity activity;
    public final byte kind;

    public ReviewListener(ReviewViewModel reviewViewModel, ReviewManager reviewManager, ZAssistActivity activity, byte kind) {
        this.reviewViewModel = reviewViewModel;
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.reviewManager.launchReviewFlow(this.activity, (ReviewInfo) task.getResult());
            ((SharedPreferences) this.reviewViewModel.preferences.getValue()).edit()
                    .putLong("last_review_time_ms", System.currentTimeMillis()).apply();
        } else {
            this.reviewViewModel.logger.d("InAppReview", "requestReviewFlow failed: " + task.getException());
        }
    }
}
