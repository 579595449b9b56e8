/*
 * Runs one of three behaviors chosen by mode. Mode 0 turns a device group choice into a group
 * event and a sub-group event on a DeviceViewModel, then calls onDone. The other modes pass their
 * fields, cast back, to a or c and return the result. Each public constructor fixes the mode from
 * its parameter types and routes its arguments into the positional fields.
 */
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
import unnamed.ViewModelResolver as GetViewModelKt

/** The modes of ScheduledAction that no caller builds (0: device group choice, 1 and 3: Koin view-model getters); kept out of the build. */
class ScheduledActionUnusedKinds private constructor(
    @JvmField val mode: Byte, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?,
    @JvmField val fourth: Any?, @JvmField val fifth: Any?, @JvmField val sixth: Any?, @JvmField val seventh: Any?
) : Invokable {

    /**
     * Mode 0 returns Unit; modes 1 and 3 return whatever the delegated call returns.
     */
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
                // The group name comes from the list entry whose id equals the selected id; no id,
                // no matching entry or a null name all fall back to defaultName.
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
                    // Unknown ids drop out too: no entry gives a null name and reaches the else
                    // branch.
                    val groupItem = (groupList.value as GroupListState).groups.firstOrNull { it.id == subGroup }
                    val name = groupItem?.name
                    if (name != null) {
                        val trimmed = StringExtensions.trim(name).toString()
                        // Comparison uses the trimmed name, so " ungrouped " becomes "ungrouped"
                        // and matches ignoring case, clearing the sub-group.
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
                var subGroupName: String? = null
                if (subGroup != null) {
                    // The name is looked up again from the kept id and sent untrimmed.
                    val groupItem = (groupList.value as GroupListState).groups.firstOrNull { it.id == subGroup }
                    if (groupItem != null) {
                        subGroupName = groupItem.name
                    }
                }
                // Sent even when the sub-group was cleared, as a null id with a null name, and
                // always after the group event.
                viewModel.onEvent(SubGroupSelectionEvent(subGroup, subGroupName))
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
            else -> {
                // Every mode other than 0 and 1 lands here, not just 3.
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

    /**
     * Builds mode 3; arguments go into the fields in the order c receives them.
     */
    constructor(
        first: Invokable,
        second: Invokable,
        third: Fragment,
        fourth: ModelClass,
        fifth: String?,
        sixth: Qualifier?,
        seventh: Invokable?
    ) : this(3, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Builds mode 1; parameters are named for the field each fills, so the first argument becomes
     * second and the second becomes first.
     */
    constructor(
        second: ModelClass,
        first: Invokable,
        fifth: String?,
        third: Invokable,
        fourth: Qualifier?,
        sixth: Scope,
        seventh: Invokable?
    ) : this(1, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Builds mode 0; defaultName goes to fifth, the view model to third, onDone to first, the
     * three state holders to fourth, sixth and seventh, otherName to second.
     */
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
