package unnamed

import android.content.Context
import com.zoho.assist.R

/**
 * The schedule form's reminder choices: the offsets offered (minutes before the start) and the
 * text each is shown by (ScheduleScreenContent's reminder field, DeviceScreenRenderer's picker).
 */
object ReminderFormatter {
    @JvmField
    val OPTIONS: List<Long> = SuggestedTimes.minuteOptions

    /** "At the start time" for 0, else "n minutes before". */
    @JvmStatic
    fun label(context: Context, minutes: Long): String =
        if (minutes == 0L) context.getString(R.string.schedule_reminder_at_start)
        else context.getString(R.string.schedule_reminder_minutes_before, minutes)
}
