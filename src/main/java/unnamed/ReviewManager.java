package unnamed;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

/** The Play in-app review manager in the call form ActivityActions and ReviewListener use. */
public final class ReviewManager {
    public final com.google.android.play.core.review.ReviewManager manager;

    public ReviewManager(ReviewContext reviewContext) {
        this.manager = ReviewManagerFactory.create(reviewContext.context);
    }

    /** Asks Play for a review flow; the task's result is the ReviewInfo. */
    public final ReviewTask requestReview() {
        return new ReviewTask(this.manager.requestReviewFlow());
    }

    /** Shows the review flow of [info] over [activity]. */
    public final ReviewTask launchReviewFlow(Activity activity, ReviewInfo info) {
        return new ReviewTask(this.manager.launchReviewFlow(activity, info));
    }
}
