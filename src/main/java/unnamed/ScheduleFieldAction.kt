package unnamed

/**
 * A typed field's change callback in the schedule form (ScheduleScreenContent): kinds 0 to 4 hand
 * the text to [viewModel] as the email, title, description, date or time.
 */
class ScheduleFieldAction(private val viewModel: ScheduleViewModel, private val kind: Byte) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.dispatch(
            when (kind.toInt()) {
                0 -> EmailChanged(text)
                1 -> TitleChanged(text)
                2 -> DescriptionChanged(text)
                3 -> DateChanged(text)
                4 -> TimeChanged(text)
                else -> throw IllegalArgumentException("kind $kind has no field in ScheduleFieldAction")
            }
        )
    }
}
