package unnamed

/**
 * State of the schedule-session form (ScheduleViewModel): the fields as typed, the email error,
 * the chosen reminder (minutes before the start), the time zone and the reminder offsets offered.
 */
data class ScheduleState(
    @JvmField val email: String = "",
    @JvmField val emailError: String? = null,
    @JvmField val title: String = "",
    @JvmField val titleError: String? = null,
    @JvmField val description: String = "",
    @JvmField val date: String = "",
    @JvmField val time: String = "",
    @JvmField val note: String? = null,
    @JvmField val reminderMillis: Long = 0L,
    @JvmField val timeZone: String = "",
    @JvmField val timeZoneLabel: String = "",
    @JvmField val suggestedTimes: List<Long> = listOf(0L),
) : ViewState2

/** True when email is a non-blank address matching the platform's email pattern. */
fun isValidEmail(email: String?): Boolean =
    email != null && email.isNotBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
