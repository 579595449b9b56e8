package unnamed

/**
 * The report-an-issue form's field handlers (ScreenContentLambda3 kind 5): kind 0 takes the typed
 * description, any other kind the attach-logs checkbox; each goes to the view model as its event.
 */
class ReportActionLambda(private val viewModel: FeedbackViewModel2, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 0) {
            viewModel.dispatch(FeedbackEvent2.UpdateTextEvent(value as String))
        } else {
            viewModel.dispatch(FeedbackEvent2.SetReportTypeEvent(value as Boolean))
        }
        return Unit
    }
}

/** The report-an-issue form's submit button: sends the report through the view model. */
class ReportSubmitLambda(private val kind: Byte, private val viewModel: FeedbackViewModel2) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.dispatch(FeedbackEvent2.SubmitFeedbackEvent)
        return Unit
    }
}
