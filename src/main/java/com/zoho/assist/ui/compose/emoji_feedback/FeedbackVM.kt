/*
 * Runs the emoji feedback sheet: handleEvents reduces UI events into FeedbackState through small
 * copy-based extension functions and sends one-off actions out as effects. The init block fills
 * the emoji and tag lists from DefaultFeedback. On submit, sendFeedback reads session details from
 * the "UserDetails" shared preferences. It then either tracks an analytics event or sends a
 * formatted report through FeedbackTracker. After that the sent flag is reset and an idle effect
 * goes out. Context comes from LogTagProvider and falls back to LifecycleExtensions.
 */
package com.zoho.assist.ui.compose.emoji_feedback

import com.zoho.apptics.feedback.AppticsFeedback
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import javax.inject.Inject

@HiltViewModel
class FeedbackVM @Inject constructor() : BaseViewModel<FeedbackEvent, FeedbackState, FeedbackEffect>() {

    /**
     * Replaces the empty lists of the initial state, so the sheet shows its emojis and tags before
     * any event.
     */
    init {
        setState { withDefaultEmojis() }
    }

    override fun setInitialState() = FeedbackState()

    override fun handleEvents(event: FeedbackEvent) {
        when (event) {
            is SubmitFeedback -> {
                AppLogger.i(LogTagProvider.getContext(), "EMOJI_FEEDBACK_SENT")
                // sendFeedback returns once the report coroutine is launched, so resetFlags runs
                // without waiting for delivery.
                sendFeedback(event.feedback, event.rating, event.tags)
                setState { resetFlags() }
                setEffect { idleEffect() }
            }

            is EmojiSelected -> {
                setState { withSelectedRating(event) }
                // Only the labels "Bad", "Good" and "Great" are logged; any other type updates
                // state and sends the effect silently.
                when (event.emoji.type) {
                    "Bad" -> AppLogger.i(LogTagProvider.getContext(), "TAPPED_BAD_EMOJI")
                    "Good" -> AppLogger.i(LogTagProvider.getContext(), "TAPPED_GOOD_EMOJI")
                    "Great" -> AppLogger.i(LogTagProvider.getContext(), "TAPPED_GREAT_EMOJI")
                }
                setEffect { ratingEffect(event) }
            }

            is TagToggled -> setState { toggleTag(event) }
            is FeedbackTextChanged -> setState { withFeedbackText(event) }
            is ClearSelection -> setState { clearSelection() }
            ClearTagSelections -> setState { resetSubmitting() }
            StartSubmitting -> setState { markSubmitting() }
            is SetSubmitting -> setState { withSubmitting(event) }
            DismissClicked -> setEffect { dismissEffect() }
        }
    }

    private fun FeedbackState.withSubmitting(event: SetSubmitting) = copy(isFeedbackEnabled = event.isSubmitting)

    private fun FeedbackState.withDefaultEmojis() = copy(emojiList = DefaultFeedback.emojis, tagList = DefaultFeedback.tags)

    /**
     * selectedEmoji is left as it is; tags are unselected, and a null tagList stays null.
     */
    private fun FeedbackState.clearSelection() = copy(
        feedback = null,
        isExpanded = false,
        tagList = tagList?.map { it.copy(isSelected = false) }
    )

    private fun FeedbackState.resetSubmitting() = copy(isSubmitting = false)

    private fun FeedbackState.markSubmitting() = copy(isSubmitting = true)

    private fun FeedbackState.resetFlags() = copy(isFeedbackSent = false)

    private fun idleEffect(): FeedbackEffect = IdleEffect()

    private fun dismissEffect(): FeedbackEffect = DismissEffect

    private fun ratingEffect(event: EmojiSelected): FeedbackEffect = EmojiTappedEffect(
        emoji = event.emoji
    )

    /**
     * Matches by the Int tag, so every item sharing that id flips; toggling id 2 in [1, 2] changes
     * only the second item.
     */
    private fun FeedbackState.toggleTag(event: TagToggled) = copy(
        tagList = tagList?.map { item ->
            if (item.tag == event.tag.tag) item.copy(isSelected = !item.isSelected) else item
        }
    )

    private fun FeedbackState.withFeedbackText(event: FeedbackTextChanged) = copy(feedback = event.text)

    private fun FeedbackState.withSelectedRating(event: EmojiSelected) = copy(selectedEmoji = event.emoji)

    private fun sendFeedback(feedback : String, rating : String, tags : List<TagItem>) {
        // A missing key gives null, which appears in the report as the text "null".
        val lastSessId = (LogTagProvider.getContext() ?: LifecycleExtensions.getContext()).getSharedPreferences("UserDetails",0).getString("session_key",null)
        val sessionDuration = (LogTagProvider.getContext() ?: LifecycleExtensions.getContext()).getSharedPreferences("UserDetails",0).getString("sessionDuration",null)
        val sessionType = (LogTagProvider.getContext() ?: LifecycleExtensions.getContext()).getSharedPreferences("UserDetails",0).getString("sessionType",null)
        // With tags A (selected), B and C (selected) this gives "A, C".
        val tagList = tags.filter { it.isSelected }.joinToString(", ") { it.tagName }
        val fullFeedback = "Zoho Assist - Technician(Android)\n\n" + "Rating           : $rating\n" + "Comments         : $feedback\n" + "Tags             : $tagList\n" + "Session ID       : $lastSessId\n" + "Session Duration : $sessionDuration\n" + "Session Type     : $sessionType"

        // The check is on the whole tag list, not the selected ones, so a non-empty list of
        // unselected tags still takes the report branch.
        if (tags.isEmpty() && feedback.isEmpty()){
            val properties = hashMapOf(
                "Rating" to rating,
                "Tags" to tags.filter { it.isSelected }.map { it.tagName },
                "Feedback Comments" to feedback,
                "LastSessionId" to lastSessId.toString()
            )
            // A rating outside these three strings tracks nothing.
            when(rating){
                "Bad" -> Analytics.track("FEEDBACK_BAD-Feedback", properties)
                "Good" -> Analytics.track("FEEDBACK_GOOD-Feedback", properties)
                "Great" -> Analytics.track("FEEDBACK_GREAT-Feedback", properties)
            }

        } else{
            // Read from current state at send time, which SetSubmitting sets, and passed on to
            // FeedbackTracker.
            val isFeedbackEnabled = (currentState as FeedbackState).isFeedbackEnabled
            // This scope is created here and not tied to viewModelScope, so the send is not
            // cancelled when the view model is cleared.
            CoroutineScope(Dispatchers.Main).launch {
                FeedbackTracker.sendFeedback(AppticsFeedback.Type.FEEDBACK, fullFeedback, isFeedbackEnabled)
            }
            AppLogger.i(LogTagProvider.getContext(), "EMOJI_FEEDBACK_SENT")
            val context = LogTagProvider.getContext() ?: LifecycleExtensions.getContext()
            // Clear the app log once the feedback has been handed over
            try {
                // Truncates the log file to empty; an IOException leaves it as it is and the flow
                // goes on.
                File(context.filesDir, "app_log.txt").writeText("")
            } catch (e: IOException) {
            }
        }
    }

}
