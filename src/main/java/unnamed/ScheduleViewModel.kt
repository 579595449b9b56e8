/*
 * Holds a session-scheduling form and turns user intents into updates of the ScheduleState in
 * mutableStateFlow. Edits are bounded in length, and date, time or zone changes recompute which
 * reminder offsets still fit before the scheduled moment. Submit validates the fields in a fixed
 * order, sends the first failure as a ValidationError, and only a parseable future date-time
 * reaches ScheduleSessionAction. A blank zone falls back to the device default everywhere.
 */
package unnamed

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.zoho.assist.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
// Koin (KoinDefinitions case 6) passes the schedule repository and settings store in these places.
import unnamed.ScheduleRepository as ScheduleFormatter
import unnamed.ScheduleSettingsStore as AppDispatchers

class ScheduleViewModel(
    val repository: AssistUserSession,
    val validator: SessionStartHolder,
    val formatter: ScheduleFormatter,
    val dispatcher: AppDispatchers,
    val context: Context,
    val clock: ErrorLogger?,
) : StateViewModel2<ViewState2>() {

    override fun handle(intent: UiIntent) {
        // The cast assumes every intent given here is a ScheduleIntent; any other UiIntent throws
        // ClassCastException.
        when (val it = intent as ScheduleIntent) {
            is OpenSchedule -> {
                // A blank key is ignored, so no load coroutine starts.
                if (!StringUtils.isBlank(it.key)) {
                    viewModelScope.launch { ScheduleLaunchCoroutine(this@ScheduleViewModel, it.key, kind = 23).run() }
                }
            }

            is EmailChanged -> {
                // The error is recomputed on each edit, so fixing or clearing the address clears
                // emailError; a blank value never shows the format error here, leaving the
                // required check to Submit.
                val email = StringUtils.limit(254, it.email)
                val error =
                    if (!StringUtils.isBlank(email) && !isValidEmail(email)) context.getString(R.string.schedule_error_invalid_email) else null
                mutableStateFlow.update { state -> (state as ScheduleState).copy(email = email, emailError = error) }
            }

            is TitleChanged -> mutableStateFlow.update { state ->
                (state as ScheduleState).copy(
                    title = StringUtils.limit(
                        200,
                        it.title
                    )
                )
            }

            is DescriptionChanged -> mutableStateFlow.update { state ->
                (state as ScheduleState).copy(
                    description = StringUtils.limit(
                        500,
                        it.description
                    )
                )
            }

            is DateChanged -> mutableStateFlow.update { state ->
                withSuggestedTimes((state as ScheduleState).copy(date = it.date))
            }

            is TimeChanged -> mutableStateFlow.update { state ->
                withSuggestedTimes((state as ScheduleState).copy(time = it.time))
            }

            is ReminderChanged -> mutableStateFlow.update { state ->
                (state as ScheduleState).copy(
                    reminderMillis = it.reminder
                )
            }

            is TimeZoneChangedEvent -> mutableStateFlow.update { state ->
                withSuggestedTimes(
                    (state as ScheduleState).copy(
                        timeZone = it.id,
                        timeZoneLabel = it.label
                    )
                )
            }

            is Submit -> {
                // Submit reads one state snapshot and checks email, email format, title, date and
                // time in that order; the first failure sends one ValidationError and stops.
                val state = stateFlow.value as ScheduleState
                val email = state.email
                val time = state.time
                val date = state.date

                if (StringUtils.isBlank(email)) {
                    val error = ValidationError(context.getString(R.string.schedule_error_email_required))
                    viewModelScope.launch { send(error) }
                } else if (!isValidEmail(state.email)) {
                    // The format failure is stored in emailError as well as sent, so the field
                    // keeps showing it until the next edit.
                    mutableStateFlow.update { current ->
                        (current as ScheduleState).copy(emailError = context.getString(R.string.schedule_error_invalid_email))
                    }
                    val error = ValidationError(context.getString(R.string.schedule_error_invalid_email))
                    viewModelScope.launch { send(error) }
                } else if (StringUtils.isBlank(state.title)) {
                    val error = ValidationError(context.getString(R.string.schedule_error_title_required))
                    viewModelScope.launch { send(error) }
                } else if (StringUtils.isBlank(date)) {
                    val error = ValidationError(context.getString(R.string.schedule_error_date_required))
                    viewModelScope.launch { send(error) }
                } else if (StringUtils.isBlank(time)) {
                    val error = ValidationError(context.getString(R.string.schedule_error_time_required))
                    viewModelScope.launch { send(error) }
                } else {
                    // Uses the same fallback as withSuggestedTimes, so the validated instant
                    // matches the one the suggestions were built from.
                    val timeZone = TimeZone.getTimeZone(
                        if (StringUtils.isBlank(state.timeZone)) TimeZone.getDefault().id else state.timeZone
                    )
                    val scheduledMillis = parseDateTime(date, time, timeZone)

                    when {
                        scheduledMillis == null -> {
                            val error = ValidationError(context.getString(R.string.schedule_error_invalid_datetime))
                            viewModelScope.launch { send(error) }
                        }

                        // Anything earlier than the current clock is rejected; a time exactly now
                        // passes.
                        scheduledMillis < System.currentTimeMillis() -> {
                            val error = ValidationError(context.getString(R.string.schedule_error_past_datetime))
                            viewModelScope.launch { send(error) }
                        }

                        else -> {
                            viewModelScope.launch {
                                ScheduleSessionAction(this@ScheduleViewModel, state, timeZone, scheduledMillis).run()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts with the device's zone as both id and GMT-offset label; other fields keep
     * ScheduleState's defaults.
     */
    override fun initialState(): ViewState2 {
        val tz = TimeZone.getDefault()
        return ScheduleState(
            timeZoneLabel = formatGmtOffset(tz),
            timeZone = tz.id
        )
    }

    companion object {
        /**
         * Called on date, time and zone changes but not on ReminderChanged.
         */
        private fun withSuggestedTimes(state: ScheduleState): ScheduleState {
            val date = state.date
            val time = state.time
            val scheduledMs = if (!StringUtils.isBlank(date) && !StringUtils.isBlank(time)) {
                parseDateTime(
                    date, time, TimeZone.getTimeZone(
                        if (StringUtils.isBlank(
                                state.timeZone
                            )
                        ) TimeZone.getDefault().id else state.timeZone
                    )
                )
            } else null
            val base = if (scheduledMs != null) {
                // Whole minutes left, truncated toward zero; the test below is strict, so with 90
                // minutes left an option of 60 stays and one of 90 is dropped, while 0 always
                // stays.
                val minsFromNow = (scheduledMs - System.currentTimeMillis()) / 60000L
                // keep only reminder offsets that still lie ahead of now
                SuggestedTimes.minuteOptions.filter { it == 0L || it < minsFromNow }
            } else {
                // Without a parseable date and time, only the 0 offset is offered.
                listOf(0L)
            }
            // The current reminderMillis is added back if filtered out so the selection stays
            // listed; e.g. base [0, 15] with reminder 60 gives [0, 15, 60].
            val suggested =
                if (state.reminderMillis !in base) (base + state.reminderMillis).distinct()
                    .sorted() else base
            return state.copy(suggestedTimes = suggested)
        }

        private fun formatGmtOffset(tz: TimeZone): String {
            // The offset is taken at the current instant, so daylight saving in effect now counts;
            // e.g. 19800000 ms gives sign +, 330 minutes, hours 5, minutes 30 and "(GMT +05:30)
            // Asia/Kolkata" for that id.
            val offset = tz.getOffset(System.currentTimeMillis())
            val sign = if (offset >= 0) "+" else "-"
            val totalMinutes = abs(offset) / 60000
            val hours = totalMinutes / 60
            val minutes = totalMinutes % 60
            return "(GMT %s%02d:%02d) %s".format(Locale.US, sign, hours, minutes, tz.id)
        }

        private fun parseDateTime(date: String, time: String, tz: TimeZone): Long? {
            val dt = "${StringUtils.trimmed(date)} ${StringUtils.trimmed(time)}"

            return try {
                // An am or pm marker, any case and with optional dots, selects the 12-hour
                // pattern; otherwise the 24-hour pattern with Locale.US.
                val is12Hour = Regex("(?i)[ap]\\.?m\\.?").containsMatchIn(time)
                val parsed = if (is12Hour) {
                    SimpleDateFormat(
                        "yyyy-MM-dd h:mm a",
                        Locale.getDefault()
                    )
                } else {
                    SimpleDateFormat(
                        "yyyy-MM-dd HH:mm",
                        Locale.US
                    )
                }
                parsed.timeZone = tz
                // Non-lenient parsing rejects out-of-range fields, such as hour 25 in the 24-hour
                // pattern, instead of rolling them into the next day.
                parsed.isLenient = false
                // A ParseException here yields null so the US retry can run; any other exception,
                // or a failed retry, falls to the outer catch and returns null.
                val firstAttempt = try {
                    parsed.parse(dt)
                } catch (e: ParseException) {
                    null
                }
                // the default locale may not know the AM/PM marker, so retry with US
                firstAttempt?.time
                    ?: if (is12Hour) SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.US).also {
                        it.timeZone = tz
                        it.isLenient = false
                    }.parse(dt)?.time else null
            } catch (e: Exception) {
                null
            }
        }
    }
}
