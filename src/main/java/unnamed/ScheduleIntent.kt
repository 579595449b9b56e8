package unnamed

/** A user action on the schedule-session form, handled by ScheduleViewModel. */
interface ScheduleIntent : UiIntent

/** Opens the schedule with the given key for editing. */
data class OpenSchedule(val key: String?) : ScheduleIntent

data class EmailChanged(val email: String) : ScheduleIntent

data class TitleChanged(val title: String) : ScheduleIntent

data class DescriptionChanged(val description: String) : ScheduleIntent

/** A date in the form yyyy-MM-dd. */
data class DateChanged(val date: String) : ScheduleIntent

/** A time as HH:mm or h:mm a. */
data class TimeChanged(val time: String) : ScheduleIntent

/** The reminder, in minutes before the start. */
data class ReminderChanged(val reminder: Long) : ScheduleIntent

/** Asks to validate the form and schedule the session. */
object Submit : ScheduleIntent

/** A change of the form's clock settings (see TimeZoneChangedEvent). */
abstract class ClockEvent : ScheduleIntent

/** Effect: a form check failed; the message is shown to the user. */
data class ValidationError(val message: String)

/** Reminder offsets, in minutes before the start, that the form offers. */
object SuggestedTimes {
    @JvmField
    val minuteOptions: List<Long> = listOf(0L, 5L, 10L, 15L, 30L, 60L)
}
