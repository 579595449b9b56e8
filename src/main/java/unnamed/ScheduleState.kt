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
    /** Set when an existing schedule is open for rescheduling (ScheduleSessionAction sends them back). */
    @JvmField val scheduleId: String? = null,
    @JvmField val sessionId: String? = null,
    @JvmField val sessionKey: String? = null,
    /** True while ScheduleSessionAction saves the schedule. */
    @JvmField val isSaving: Boolean = false,
) : ViewState2 {
    companion object {
        /**
         * copy() in the library's $default form as ScheduleSessionAction calls it: a position whose
         * [mask] bit is set keeps the old value. The callers give only position 10, the saving flag.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copyWith(
            state: ScheduleState, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Long, p7: Any?,
            p8: Any?, p9: Any?, saving: Boolean, p11: Boolean, p12: Any?, p13: Any?, p14: Any?, mask: Int,
        ): ScheduleState = if ((mask ushr 10) and 1 == 0) state.copy(isSaving = saving) else state
    }
}

/** True when email is a non-blank address matching the platform's email pattern. */
fun isValidEmail(email: String?): Boolean =
    email != null && email.isNotBlank() && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
