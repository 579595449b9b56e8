package unnamed

/**
 * State of the report-an-issue dialog (FeedbackViewModel2): the issue as typed, the sender's
 * email and whether the app logs are attached.
 */
data class ReportUiState(
    val issueDescription: String,
    val email: String,
    val attachLogs: Boolean,
) {
    /** The issue as typed, under the name the dialog reads. */
    val description: String
        get() = issueDescription

    /** The sender's email, under the name the dialog reads. */
    val sender: String
        get() = email
}

/** A user action on the report-an-issue dialog. */
sealed class FeedbackEvent2 : UiIntent {
    data class UpdateTextEvent(val text: String) : FeedbackEvent2()

    data class SetReportTypeEvent(val attachLogs: Boolean) : FeedbackEvent2()

    object SubmitFeedbackEvent : FeedbackEvent2()
}
