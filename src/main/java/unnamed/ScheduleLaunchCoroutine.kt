package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.update

/**
 * Opens an existing schedule for rescheduling (ScheduleViewModel, OpenSchedule, kind 23): loads
 * it (SessionCoroutine's loadSchedule, api/v2/session/schedule/{key}) and fills the form with it,
 * so that a following Submit sends a RESCHEDULE with the schedule's identity and id
 * (ScheduleSessionAction).
 */
class ScheduleLaunchCoroutine(
    private val viewModel: ScheduleViewModel,
    private val key: String?,
    private val kind: Int,
) {
    suspend fun run() {
        if (kind != 23) throw IllegalArgumentException("kind $kind")
        val result = NetworkResultMapper.executeRequest {
            SessionCoroutine(0, viewModel.formatter.api, key, viewModel.dispatcher.current()).invoke() as ScheduleResult
        }
        when (result) {
            is ApiSuccess -> {
                val session = result.data.details ?: return
                val tz = TimeZone.getTimeZone(session.timeZone ?: TimeZone.getDefault().id)
                val start = session.scheduleTime
                viewModel.mutableStateFlow.update { state ->
                    (state as ScheduleState).copy(
                        email = session.customerEmail ?: "",
                        title = session.title ?: "",
                        description = session.description ?: "",
                        date = if (start != null) format("yyyy-MM-dd", start, tz) else state.date,
                        time = if (start != null) format("HH:mm", start, tz) else state.time,
                        reminderMillis = session.reminder ?: 0L,
                        timeZone = tz.id,
                        scheduleId = session.scheduleId,
                        sessionId = session.identity,
                        sessionKey = session.scheduleId,
                    )
                }
                // Sets the zone label and recomputes the reminder offsets for the loaded time.
                viewModel.handle(TimeZoneChangedEvent(tz.id, gmtLabel(tz)))
            }
            is ApiError -> viewModel.send(ActionLauncher2(result.message))
        }
    }

    /** The label in the form the form shows it, e.g. "(GMT +05:30) Asia/Kolkata". */
    private fun gmtLabel(tz: TimeZone): String {
        val offset = tz.getOffset(System.currentTimeMillis())
        val minutes = Math.abs(offset) / 60000
        return "(GMT %s%02d:%02d) %s".format(Locale.US, if (offset >= 0) "+" else "-", minutes / 60, minutes % 60, tz.id)
    }

    private fun format(pattern: String, millis: Long, tz: TimeZone): String =
        SimpleDateFormat(pattern, Locale.US).also { it.timeZone = tz }.format(Date(millis))
}
