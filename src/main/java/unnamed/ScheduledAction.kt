/*
 * Applies a time picked in a TimePickerState to a schedule, as a no-argument action whose only
 * body is mode 2. When the schedule's date is today and the picked time is not after the current
 * hour and minute, it launches a ScheduleLaunchTask and stops, leaving the view model and flag
 * alone. Otherwise it formats the time as "h:mm a" in the default locale, dispatches a TimeChanged
 * event to ScheduleViewModel and sets the flag state to false.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.TimeChanged as ScheduleEvent

typealias Invokable = () -> Any?
typealias ReadableState = State<Any?>
typealias MutableValue = MutableState<Any?>
private typealias TimeSelection = TimePickerState
private typealias TimeSelectionState = TimePickerState

/**
 * The hour is 0–23, as TimePickerState reports it.
 */
private fun TimePickerState.hour(): Int = hour
private fun TimePickerState.minute(): Int = minute

/**
 * Only the public constructor below calls this one, and it always passes mode 2.
 */
class ScheduledAction private constructor(
    @JvmField val mode: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?
) : Invokable {

    override operator fun invoke(): Any? {
        when (mode.toInt()) {
            2 -> {
                val time = fifth as TimeSelection
                val scope = second as CoroutineScope
                val scheduleViewModel = third as ScheduleViewModel
                val scheduleState = fourth as ReadableState
                val h = first as RequestGate
                val i = seventh as Context
                val mutableState = sixth as MutableValue
                val hour = time.hour()
                val minute = time.minute()
                val calendar: Calendar = Calendar.getInstance()
                // Locale.US keeps the digits ASCII, and ScheduleState.date must use the same
                // yyyy-MM-dd text because the test is plain string equality.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                if ((scheduleState.value as ScheduleState).date == today) {
                    // Fields 11 and 12 are Calendar.HOUR_OF_DAY and MINUTE; for example, at 14:30
                    // a pick of 14:30 counts as past, and 14:31 goes through.
                    val j = calendar.get(11)
                    val k = calendar.get(12)
                    // The selected time is not later than now on the scheduled day
                    if (hour < j || hour == j && minute <= k) {
                        scope.launch(block = ScheduleLaunchTask(h, i, null, 0.toByte()) as (suspend CoroutineScope.() -> Unit))
                        return Unit
                    }
                }
                val calendar2: Calendar = Calendar.getInstance()
                // Clamping stops Calendar from rolling an out-of-range value into another hour or
                // day; 13:05 formats as "1:05 PM" in an English locale.
                calendar2.set(11, RangeUtils.coerceIn(hour, 0, 23))
                calendar2.set(12, RangeUtils.coerceIn(minute, 0, 59))
                calendar2.set(13, 0)
                calendar2.set(14, 0)
                val formatted = SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar2.time)
                scheduleViewModel.dispatch(ScheduleEvent(formatted))
                // The flag is cleared only on this accepted path.
                mutableState.value = false
                return Unit
            }
            else -> throw IllegalStateException("No action of mode $mode")
        }
    }

    constructor(
        fifth: TimeSelectionState,
        second: CoroutineScope,
        third: ScheduleViewModel,
        fourth: ReadableState,
        first: RequestGate,
        seventh: Context,
        sixth: MutableValue
    ) : this(2, first, second, third, fourth, fifth, sixth, seventh)
}
