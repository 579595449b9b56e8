package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import com.zoho.assist.R

// The schedule form's field callbacks and trailing icons (ScheduleScreenContent), under the names
// the decompiled Java creates; only the kinds it creates are written.

/** A read-only field's click: kinds 9 (date) and 10 (time) open the picker held in [state]. */
class StateFlagAction(private val state: State<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            9, 10 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Any?>).value = true
            }
            else -> throw IllegalArgumentException("kind $kind has no action in StateFlagAction")
        }
    }
}

/** The change callback of a field that is only picked, never typed (13 reminder, 14 time zone): ignores the text. */
class LambdaFunction(private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            13, 14 -> Unit
            else -> throw IllegalArgumentException("kind $kind has no action in LambdaFunction")
        }
    }
}

/** A picked field's click (14 time zone, 15 reminder): runs [action]. */
class InvokeAction(private val action: Function0<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            14, 15 -> action.invoke()
            else -> throw IllegalArgumentException("kind $kind has no action in InvokeAction")
        }
    }
}

/** A field's trailing icon, drawn from [icon]. */
class ScheduleFieldIcon(@DrawableRes private val icon: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        Icon(painterResource(icon), contentDescription = null)
    }
}

/** The trailing icons of the schedule form's date, time, reminder and time-zone fields. */
object ScheduleFieldIcons {
    @JvmField val dateIcon: Function2<Composer, Int, Unit> = ScheduleFieldIcon(R.drawable.ic_schedule_date)
    @JvmField val timeIcon: Function2<Composer, Int, Unit> = ScheduleFieldIcon(R.drawable.ic_schedule_time)
    @JvmField val reminderIcon: Function2<Composer, Int, Unit> = ScheduleFieldIcon(R.drawable.ic_notifications)
    @JvmField val timezoneIcon: Function2<Composer, Int, Unit> = ScheduleFieldIcon(R.drawable.ic_schedule_timezone)
}
