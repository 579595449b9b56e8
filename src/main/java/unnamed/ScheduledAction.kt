package unnamed

import android.content.Context

import androidx.fragment.app.Fragment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.viewmodel.GetViewModelKt

/**
 * Packs up to seven values into fixed slots, and mode picks what invoke does with them. Each
 * secondary constructor fixes the mode and which slot holds which type, so the casts in invoke
 * only hold for instances built through them.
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

    constructor(
        first: Invokable,
        second: Invokable,
        third: Fragment,
        fourth: ModelClass,
        fifth: String?,
        sixth: Qualifier?,
        seventh: Invokable?
    ) : this(3, first, second, third, fourth, fifth, sixth, seventh)

    override operator fun invoke(): Any? {
        when (mode.toInt()) {
            0 -> {
                val defaultName = fifth as String
                val viewModel = third as DeviceViewModel
                val onDone = first as Invokable
                val selectedGroupId = fourth as ReadableState
                val groupList = sixth as ReadableState
                val subGroupId = seventh as ReadableState
                val otherName = second as String
                // The group name falls back to defaultName when nothing is selected or the
                // selected id is missing from the list.
                val groupName: String = if (selectedGroupId.value as String? != null) {
                    val groupItem = (groupList.value as GroupListState).groups
                        .firstOrNull { it.id == selectedGroupId.value as String? }
                    groupItem?.name ?: defaultName
                } else {
                    defaultName
                }
                val value = selectedGroupId.value as String?
                viewModel.onEvent(GroupSelectionEvent(value, groupName))
                // A sub-group is dropped when it is unknown or its name is blank, repeats a fixed name or means "ungrouped"
                var subGroup = subGroupId.value as String?
                if (subGroup != null) {
                    val groupItem = (groupList.value as GroupListState).groups.firstOrNull { it.id == subGroup }
                    val name = groupItem?.name
                    if (name != null) {
                        val trimmed = StringExtensions.trim(name).toString()
                        if (trimmed.length == 0 ||
                            trimmed.equals(defaultName, ignoreCase = true) ||
                            trimmed.equals(otherName, ignoreCase = true) ||
                            trimmed.equals("Ungrouped", ignoreCase = true) ||
                            trimmed.equals("Un-grouped", ignoreCase = true) ||
                            trimmed.equals("Un grouped", ignoreCase = true)
                        ) {
                            subGroup = null
                        }
                    } else {
                        subGroup = null
                    }
                }
                // Only a sub-group that survived the check above reaches this point, so this
                // lookup finds it again and takes its name.
                var subGroupName: String? = null
                if (subGroup != null) {
                    val groupItem = (groupList.value as GroupListState).groups.firstOrNull { it.id == subGroup }
                    if (groupItem != null) {
                        subGroupName = groupItem.name
                    }
                }
                viewModel.onEvent(SubGroupSelectionEvent(subGroup, subGroupName))
                // onDone runs after both selection events have been sent.
                onDone.invoke()
                return Unit
            }
            1 -> {
                return GetViewModelKt.a(
                    second as ModelClass,
                    first as Invokable,
                    fifth as String?,
                    third as Invokable,
                    fourth as Qualifier?,
                    sixth as Scope,
                    seventh as Invokable?
                )
            }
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
                // Locale.US keeps the date digits in ASCII so the string can be compared with
                // scheduledDate in the same yyyy-MM-dd form.
                val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                if ((scheduleState.value as ScheduleState).scheduledDate == today) {
                    // Calendar fields 11 and 12 are HOUR_OF_DAY (0–23) and MINUTE.
                    val j = calendar.get(11)
                    val k = calendar.get(12)
                    // The selected time is not later than now on the scheduled day
                    if (hour < j || hour == j && minute <= k) {
                        // On this path no ScheduleEvent is sent. For example, choosing 9:30 on
                        // today's date at 10:15 launches ScheduleLaunchTask and returns.
                        scope.launch(block = ScheduleLaunchTask(h, i, null, 0.toByte()) as (suspend CoroutineScope.() -> Unit))
                        return Unit
                    }
                }
                val calendar2: Calendar = Calendar.getInstance()
                // Hour and minute are clamped into Calendar's ranges. Seconds and milliseconds are
                // zeroed so only the chosen time is formatted.
                calendar2.set(11, RangeUtils.coerceIn(hour, 0, 23))
                calendar2.set(12, RangeUtils.coerceIn(minute, 0, 59))
                calendar2.set(13, 0)
                calendar2.set(14, 0)
                // This is formatted in the device locale. For example, hour 14 and minute 5 give
                // "2:05 PM" in an English locale.
                val formatted = SimpleDateFormat("h:mm a", Locale.getDefault()).format(calendar2.time)
                scheduleViewModel.onEvent(ScheduleEvent(formatted))
                // The flag in the sixth slot is cleared only after a time has been accepted.
                mutableState.value = false
                return Unit
            }
            else -> {
                return ViewModelLazyKt.c(
                    first as Invokable,
                    second as Invokable,
                    third as Fragment,
                    fourth as ModelClass,
                    fifth as String?,
                    sixth as Qualifier?,
                    seventh as Invokable?
                )
            }
        }
    }

    constructor(
        second: ModelClass,
        first: Invokable,
        fifth: String?,
        third: Invokable,
        fourth: Qualifier?,
        sixth: Scope,
        seventh: Invokable?
    ) : this(1, first, second, third, fourth, fifth, sixth, seventh)

    constructor(
        fifth: TimeSelectionState,
        second: CoroutineScope,
        third: ScheduleViewModel,
        fourth: MutableValue,
        first: RequestGate,
        seventh: Context,
        sixth: MutableValue
    ) : this(2, first, second, third, fourth, fifth, sixth, seventh)

    constructor(
        fifth: String,
        third: DeviceViewModel,
        first: Invokable,
        fourth: MutableValue,
        sixth: MutableValue,
        seventh: MutableValue,
        second: String
    ) : this(0, first, second, third, fourth, fifth, sixth, seventh)
}
