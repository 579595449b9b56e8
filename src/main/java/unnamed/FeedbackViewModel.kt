/*
 * Holds a feedback form's state and turns user intents into state updates, analytics events and
 * one-shot effects. Every state change reads the current value, builds a copy with some fields
 * changed and retries compareAndSet until it succeeds. Errors, refresh, success and the submission
 * itself run as tasks launched in the view model's scope. Submitting needs a rating, and a BAD
 * rating also needs a comment.
 */
package unnamed

import android.content.Context
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FeedbackFormState as UiState
import unnamed.FeedbackFormState as ViewState2
import unnamed.FileLogger as FeedbackRepository

class FeedbackViewModel(
    val analytics: ErrorLogger?,
    val repository: FeedbackRepository,
    val userSession: AssistUserSession,
    val context: Context,
) : StateViewModel2<UiState>() {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private companion object {}

    override fun initialState(): UiState {
        return ViewState2(null, userSession.getOrgId(), "", emptySet(), false, true, false)
    }

    override fun handle(intent: UiIntent) {
        // An intent that is not a FeedbackIntent throws ClassCastException here. A FeedbackIntent
        // of an unlisted type reaches Failures.noWhenBranch.
        val feedbackIntent = intent as FeedbackIntent

        with(_state) {
            var message: String

            when (feedbackIntent) {
                is RatingSelected -> {
                    val rating = feedbackIntent.rating
                    message = when (rating) {
                        RatingLevel.BAD -> "FEEDBACK_BAD-Feedback"
                        RatingLevel.GOOD -> "FEEDBACK_GOOD-Feedback"
                        RatingLevel.GREAT -> "FEEDBACK_GREAT-Feedback"
                    }
                    analytics?.trackEvent(message)
                    while (true) {
                        val oldValue = value as ViewState2
                        // Picking a rating discards earlier comments and tags and clears the
                        // empty-comment error, so switching from BAD to GOOD starts the form
                        // afresh.
                        val newValue = oldValue.copy(
                            rating = rating,
                            comments = "",
                            tags = emptySet(),
                            showEmptyCommentError = false
                        )
                        // If another update replaced the value after it was read, compareAndSet
                        // fails and the loop rebuilds the copy from the newer value, so that
                        // update is not lost.
                        if (compareAndSet(oldValue, newValue)) break
                    }
                    // Only GOOD and GREAT launch RefreshEffect. BAD only updates the state.
                    if (rating == RatingLevel.GREAT || rating == RatingLevel.GOOD) {
                        ScopeUtils.viewModelScope(this@FeedbackViewModel)
                            .launch(block = EmitEffectTask(this@FeedbackViewModel, RefreshEffect, null, 4))
                    }
                }

                is CommentsChanged -> {
                    while (true) {
                        val oldValue = value as ViewState2
                        // Editing the comments clears the empty-comment error straight away.
                        val oldComment = oldValue.copy(
                            comments = feedbackIntent.comments,
                            showEmptyCommentError = false
                        )
                        if (compareAndSet(oldValue, oldComment)) break
                    }
                }

                is TagToggled -> {
                    while (true) {
                        val oldValue = value as ViewState2
                        val tagTemp = oldValue.tags
                        // Toggles membership: with tags {a}, toggling a gives {} and toggling b
                        // gives {a, b}.
                        val tagsTemp = if (tagTemp.contains(feedbackIntent.tag))
                            tagTemp.minus(feedbackIntent.tag)
                        else
                            tagTemp.plus(feedbackIntent.tag)
                        val newTags = oldValue.copy(tags = tagsTemp)
                        if (compareAndSet(oldValue, newTags)) break
                    }
                }

                is LoadingChanged -> {
                    while (true) {
                        val oldValue = value as ViewState2
                        val isSending = oldValue.copy(isLoading = feedbackIntent.isLoading)
                        if (compareAndSet(oldValue, isSending)) break
                    }
                }

                is SuccessAcknowledged -> ScopeUtils.viewModelScope(this@FeedbackViewModel)
                    .launch(block = EmitEffectTask(this@FeedbackViewModel, SuccessEffect, null, 4))

                is SubmitClicked -> {
                    // The state is read once, so the checks and the body below all use the same
                    // rating, comments, tags and email.
                    val vState = state as ViewState2
                    val rating = vState.rating
                    val comments = vState.comments

                    // Without a rating, an error effect carrying the localized no-rating text is
                    // emitted and the state is left untouched.
                    if (rating == null) {
                        val error = ErrorMessage(context.getString(R.string.feedback_error_no_rating))
                        ScopeUtils.viewModelScope(this@FeedbackViewModel)
                            .launch(block = EmitEffectTask(this@FeedbackViewModel, error, null, 4))
                        return
                    }

                    // Submits unless the rating is BAD and StringUtils2.isEmpty reports the
                    // comments empty. For example, BAD with "slow" submits, while BAD with ""
                    // falls through to the error flag below.
                    if (rating != RatingLevel.BAD || !StringUtils2.isEmpty(comments)) {
                        message = when (vState.rating) {
                            RatingLevel.GREAT -> "Great"
                            RatingLevel.GOOD -> "Good"
                            RatingLevel.BAD -> "Bad"
                            null -> ""
                        }
                        val tagString = vState.tags.joinToString(separator = ", ")
                        val feedbackBody = "Acme Support - Technician(Android)\n\n" +
                                "Rating           : " + message + "\n" +
                                "Comments         : " + comments + "\n" +
                                "Tags             : " + tagString + "\n" +
                                "Technician Email : " + vState.email + "\n"

                        // The text body and the plain label, such as "Good", are handed to
                        // FeedbackSubmitTask, which runs in the view model's scope.
                        ScopeUtils.viewModelScope(this@FeedbackViewModel).launch(
                            block = FeedbackSubmitTask(vState, this@FeedbackViewModel, feedbackBody, message, null, 2)
                        )
                        return
                    }

                    // A bad rating needs a comment.
                    while (true) {
                        val oldValue = value as ViewState2
                        // Only the flag is set. Rating and comments stay as entered, so the user
                        // can add a comment and submit again.
                        val emptyCommentError = oldValue.copy(showEmptyCommentError = true)
                        if (compareAndSet(oldValue, emptyCommentError)) break
                    }
                }

                else -> Failures.noWhenBranch()
            }
        }
    }
}
