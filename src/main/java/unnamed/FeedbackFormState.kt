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
)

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
