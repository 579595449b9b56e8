/*
 * Bundles four no-argument actions for the activity into one Function0, and the tag given at
 * construction picks which one runs on invoke. Tag 0 and any unlisted tag clear the activity's
 * pending dialog state. Tag 1 opens the app-lock settings screen. Tag 2 logs a feedback event,
 * takes a log snapshot and then opens the feedback screen. Tag 3 may ask for an in-app review.
 * Every branch returns Unit, so callers get no result from the action itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.SharedPreferences;

import com.zoho.applock.AppLock;
import com.zoho.apptics.feedback.AppticsFeedback;
import com.zoho.assist.app.mobile.ZAssistActivity;
import com.zoho.assist.app.mobile.ZAssistActivity.Companion;

public final class ActivityActions implements Function0 {
    /**
     * Chooses the branch in invoke. Any value outside 0 to 3 reaches the default branch, which
     * acts the same as 0.
     */
    public final byte tag;
    public final ZAssistActivity activity;

    public ActivityActions(ZAssistActivity zAssistActivity, byte b) {
        this.tag = b;
        this.activity = zAssistActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.tag;
        Unit unitValue = Unit.INSTANCE;
        ZAssistActivity zAssistActivity = this.activity;
        switch (b) {
            case 0:

                Companion companion = ZAssistActivity.Companion;
                zAssistActivity.pendingDialogState.setValue(null);
                return unitValue;
            case 1:

                // When no lock is configured, appLock is null and the branch does nothing, but it
                // still returns Unit.
                AppLockManager appLockManager = (AppLockManager) zAssistActivity.appConfig.getValue();
                AppLock appLock = appLockManager.appLock;
                if (appLock != null) {
                    appLock.startSettingsActivity(zAssistActivity);
                }
                return unitValue;
            case 2:

                Companion companion2 = ZAssistActivity.Companion;
                FeedbackAnalyticsManager feedbackAnalyticsManager = (FeedbackAnalyticsManager) zAssistActivity.shakeFeedbackController.getValue();
                feedbackAnalyticsManager.getClass();
                // The log entry and the snapshot are made before openFeedback is called.
                feedbackAnalyticsManager.logMessage(LogLevel.INFO, "Feedback", "AppticsFeedback.openFeedback", null);
                feedbackAnalyticsManager.launchLogSnapshot();
                AppticsFeedback.INSTANCE.openFeedback(zAssistActivity);
                return unitValue;
            case 3:
                Companion companion3 = ZAssistActivity.Companion;
                ReviewViewModel reviewViewModel = (ReviewViewModel) zAssistActivity.sessionRatingPrefs.getValue();
                reviewViewModel.getClass();
                DeferredLazy deferredLazy = reviewViewModel.preferences;
                // Ask for a review only after enough sessions and at least 14 days since the last request
                if (((SharedPreferences) deferredLazy.getValue()).getInt("completed_session_count", 0) >= 3) {
                    // The elapsed milliseconds divided by 86400000 give whole days, rounded down.
                    // For example, 13.9 days gives 13, so no request is made. With no stored time,
                    // the default 0 makes the gap the full epoch time, so a first request always
                    // passes this test.
                    if (((System.currentTimeMillis() - ((SharedPreferences) deferredLazy.getValue()).getLong("last_review_time_ms", 0L)) / 86400000) >= 14) {

                        // Uses the application context when there is one, and otherwise keeps the
                        // view model's own context.
                        Context context = reviewViewModel.context;
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        // The review request is asynchronous. The listener gets the view model,
                        // the manager and the activity so it can act on the result later.
                        ReviewManager reviewManager = new ReviewManager(new ReviewContext(context));

                        ((ReviewTask) reviewManager.requestReview()).addListener(new ReviewListener(reviewViewModel, reviewManager, zAssistActivity, (byte) 2));
                    }
                }
                return unitValue;
            default:

                Companion companion4 = ZAssistActivity.Companion;
                zAssistActivity.pendingDialogState.setValue(null);
                return unitValue;
        }
    }
}
