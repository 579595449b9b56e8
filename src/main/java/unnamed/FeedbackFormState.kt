package unnamed

/** The rating the user gives in the feedback form. */
enum class RatingLevel { BAD, GOOD, GREAT }

/**
 * State of the feedback form (FeedbackViewModel): the rating, the technician's email, the
 * comments and tags, and the loading, enabled and empty-comment-error flags.
 */
data class FeedbackFormState(
    val rating: RatingLevel?,
    val email: String?,
    val comments: String,
    val tags: Set<String>,
    val isLoading: Boolean,
    val isEnabled: Boolean,
    val showEmptyCommentError: Boolean,
    /** Whether the app's log file goes with the feedback (MultiSuspendLambda variant 2). */
    val includeLogs: Boolean = false,
) {
    companion object {
        /**
         * A copy in the compiled copy's argument order (rating, email, comments, tags, isLoading):
         * a set bit i of [mask] keeps field i; the fields after isLoading are always kept.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(state: FeedbackFormState, rating: RatingLevel?, email: String?, comments: String?, tags: Any?, isLoading: Boolean, mask: Int): FeedbackFormState =
            state.copy(
                rating = if (mask and 1 != 0) state.rating else rating,
                email = if (mask and 2 != 0) state.email else email,
                comments = if (mask and 4 != 0) state.comments else comments ?: "",
                tags = if (mask and 8 != 0) state.tags else tags as Set<String>,
                isLoading = if (mask and 16 != 0) state.isLoading else isLoading,
            )
    }
}

/** A user action on the feedback form. */
interface FeedbackIntent : UiIntent

data class RatingSelected(val rating: RatingLevel) : FeedbackIntent

data class CommentsChanged(val comments: String) : FeedbackIntent

/** Adds [tag] to the chosen tags, or removes it when already chosen. */
data class TagToggled(val tag: String) : FeedbackIntent

data class LoadingChanged(val isLoading: Boolean) : FeedbackIntent

/** The user closed the thank-you message. */
object SuccessAcknowledged : FeedbackIntent

object SubmitClicked : FeedbackIntent

/** Effect: a good rating was chosen; the screen refreshes (offers the store review). */
object RefreshEffect

/** Effect: the feedback was sent. */
object SuccessEffect
