package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * State of the in-app review prompt (a Koin singleton): the preferences that count completed
 * sessions ("completed_session_count") and remember the last review request
 * ("last_review_time_ms"), the context the review manager is built from, and the logger.
 */
class ReviewViewModel(
    @JvmField val context: Context,
    @JvmField val logger: Logger2,
) {
    @JvmField
    val preferences: DeferredLazy<SharedPreferences> =
        DeferredLazy { context.getSharedPreferences("in_app_review", Context.MODE_PRIVATE) }
}
