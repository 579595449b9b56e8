package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import java.util.Locale
import java.util.TimeZone

/*
 * The remembered callbacks DeviceScreenRenderer (the device, notes, invite, org and schedule
 * sheets of the nav host) hands to its screens. Each class is one of the shrinker's merged
 * lambdas: `kind` is the tag its call sites give, and only the kinds the tree builds are
 * written. Written from the renderer's call sites (the screen they sit in, the parameter they
 * fill) and the view models' intents.
 */

/** The value a power-action sheet hands back: its key string as given, else its text form. */
private fun actionKey(action: Any?): String = action as? String ?: action.toString()

/**
 * Back action of a sheet or screen (every tag the renderer builds: 1, 6, 7, 9, 10, 23 — filter,
 * leave-confirm negative and dismiss, highlight colour, device tools, sort): closes the top screen.
 */
class NavigatorHandler(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        navigator.popBack()
        return Unit
    }
}

/** Back action of the device actions sheet (12), the mail (13) and SMS (15) invite sheets and the table dialog (17). */
class NavigatorCommand(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        navigator.popBack()
        return Unit
    }
}

/** Back action of the device filter (1), text colour (2) and device groups (3) sheets. */
class NavigatorAction(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        navigator.popBack()
        return Unit
    }
}

/**
 * Tags 9 to 17 close the top screen (font family, unattended share, reminder, line spacing,
 * device more, font size, share e-mail, time zone). Tags 19 to 25 are the note editor's seven
 * callbacks in the order it takes them: 19 back, then 20 to 25 open its format pickers in the
 * order the nav host registers them (font family, font size, text colour, highlight colour, line
 * spacing, table). The editor body is lost, so the order of 20 to 25 is read from that
 * registration, not from the editor.
 */
class NavigatorCallback(@JvmField val navigator: Navigator, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            20 -> navigator.navigate(ZAssistScreenKey.DeviceNotesFontFamilyScreen)
            21 -> navigator.navigate(ZAssistScreenKey.DeviceNotesFontSizeScreen)
            22 -> navigator.navigate(ZAssistScreenKey.DeviceNotesFontColorScreen)
            23 -> navigator.navigate(ZAssistScreenKey.DeviceNotesBgColorScreen)
            24 -> navigator.navigate(ZAssistScreenKey.DeviceNotesLineSpacingScreen)
            25 -> navigator.navigate(ZAssistScreenKey.DeviceNotesTableScreen)
            else -> navigator.popBack()
        }
        return Unit
    }
}

/**
 * Back action of the default-organisation and country-search screens; the renderer builds it with
 * its two values in either order.
 */
class StateNavigatorCallback(@JvmField val stateSource: MutableState<Any?>, @JvmField val navigator: Navigator) : () -> Any? {
    constructor(navigator: Navigator, stateSource: MutableState<Any?>) : this(stateSource, navigator)

    override fun invoke(): Any? {
        navigator.popBack()
        return Unit
    }
}

/**
 * The default organisation was chosen: the shared flag the profile screen restarts its reload
 * effect on (a Boolean state, false at first) is raised, then the screen closes.
 */
class OrgSelectionCallback(
    @JvmField val stateSource: MutableState<Any?>,
    @JvmField val navigator: Navigator,
    @JvmField val session: AssistUserSession,
) : () -> Any? {
    override fun invoke(): Any? {
        stateSource.value = true
        navigator.popBack()
        return Unit
    }
}

/**
 * Kind 12: the country search's pick (the code) goes into the shared state the asking screen
 * reads, then the search closes. Kind 11: a power action confirmed in the device tools sheet is
 * sent to the device detail view model as SystemAction, and the sheet closes.
 */
class BoundCallback private constructor(
    @JvmField val navigator: Navigator,
    @JvmField val stateSource: MutableState<Any?>?,
    @JvmField val detailViewModel: DeviceDetailViewModel?,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    constructor(stateSource: MutableState<Any?>, navigator: Navigator, kind: Byte) : this(navigator, stateSource, null, kind)
    constructor(navigator: Navigator, detailViewModel: DeviceDetailViewModel?, kind: Byte) : this(navigator, null, detailViewModel, kind)

    override fun invoke(value: Any?) {
        if (kind.toInt() == 12) {
            stateSource?.value = value
            navigator.popBack()
        } else {
            navigator.popBack()
            detailViewModel?.dispatch(SystemAction(actionKey(value)))
        }
    }
}

/**
 * One-argument callbacks of the device list's sheets. 11: a power action was picked in the
 * device actions sheet (DeviceEventTapped); 12: its confirmation was cancelled
 * (ActionConfirmCancelled); 13 and 14: an OS or status option was toggled in the filter sheet
 * (FilterOptionSelected, with the shown option name).
 */
class DeviceValueCallback(@JvmField val viewModel: DeviceViewModel?, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val vm = viewModel ?: return
        when (kind.toInt()) {
            11 -> vm.dispatch(DeviceEventTapped(actionKey(value)))
            12 -> vm.dispatch(ActionConfirmCancelled(actionKey(value)))
            else -> vm.dispatch(FilterOptionSelected(value as String))
        }
    }
}

/**
 * Kind 0: the sort sheet's choice (sort key, ascending) as SortApplied. Kind 1: the filter sheet's
 * selection (OS names, status names, as the renderer passed them in) as FilterApplied, each set
 * joined back into the comma list of keys the renderer parses (an empty set clears the filter).
 */
class DeviceSelectionCallback(@JvmField val viewModel: DeviceViewModel?, @JvmField val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        val vm = viewModel ?: return Unit
        if (kind.toInt() == 0) {
            vm.dispatch(SortApplied(first as String, second as Boolean))
        } else {
            vm.dispatch(FilterApplied(filterKeys(second), filterKeys(first)))
        }
        return Unit
    }

    private fun filterKeys(names: Any?): String? {
        val set = names as? Collection<*> ?: return null
        if (set.isEmpty()) return null
        return set.joinToString(",") { it.toString().lowercase(Locale.ROOT) }
    }
}

/** A power action confirmed in the device actions sheet: sent as DeviceActionRequested; the sheet closes. */
class DeviceActionValueCallback(
    @JvmField val viewModel: DeviceViewModel?,
    @JvmField val screen: ZAssistScreenKey.DeviceActionsScreen,
    @JvmField val navigator: Navigator,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        viewModel?.dispatch(DeviceActionRequested(screen.deviceId, actionKey(value)))
        navigator.popBack()
    }
}

/**
 * The two actions of the device detail's "more" sheet: 0 rename, 1 delete. The sheet closes and
 * the action goes to the detail view model, whose effect opens the rename or delete screen.
 */
class DeviceDetailCallback(
    @JvmField val navigator: Navigator,
    @JvmField val viewModel: DeviceDetailViewModel?,
    @JvmField val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        navigator.popBack()
        viewModel?.dispatch(if (kind.toInt() == 0) RenameAction else DeleteAction)
        return Unit
    }
}

/**
 * The device tools sheet's power-action callbacks: 3 an action was picked (DeviceActionEvent, the
 * analytics of the detail view model), 4 its confirmation was cancelled (SystemActionCancelledEvent).
 */
class DeviceDetailValueCallback(@JvmField val viewModel: DeviceDetailViewModel?, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val vm = viewModel ?: return
        val action = actionKey(value)
        if (kind.toInt() == 3) {
            vm.dispatch(DeviceActionEvent(vm.currentState.id, action))
        } else {
            vm.dispatch(SystemActionCancelledEvent(action))
        }
    }
}

/**
 * The note editor's pickers: 0 font family, 1 line spacing, 2 font size. The choice goes to the
 * editor view model and the picker closes.
 */
class NoteFormatCallback(
    @JvmField val navigator: Navigator,
    @JvmField val viewModel: NoteEditorViewModel?,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> viewModel?.dispatch(FontFamilyAction(value as String))
            1 -> viewModel?.dispatch(LineSpacingAction((value as Number).toFloat()))
            else -> viewModel?.dispatch(FontSizeAction((value as Number).toInt()))
        }
        navigator.popBack()
    }
}

/** The note editor's colour pickers: 0 text colour, 1 highlight colour; the picker closes. */
class NoteColorCallback(
    @JvmField val navigator: Navigator,
    @JvmField val viewModel: NoteEditorViewModel?,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val color = value as androidx.compose.ui.graphics.Color
        viewModel?.dispatch(if (kind.toInt() == 0) FontColorAction(color) else BackgroundColorAction(color))
        navigator.popBack()
    }
}

/** The insert-table dialog's choice (rows, columns) for the note editor; the dialog closes. */
class NoteTableCallback(
    @JvmField val navigator: Navigator,
    @JvmField val viewModel: NoteEditorViewModel?,
    @JvmField val kind: Byte,
) : (Any?, Any?) -> Any? {
    override fun invoke(rows: Any?, columns: Any?): Any? {
        viewModel?.dispatch(InsertTableAction((rows as Number).toInt(), (columns as Number).toInt()))
        navigator.popBack()
        return Unit
    }
}

/**
 * The schedule form's pickers: 0 the reminder (minutes before the start), 1 the time zone (a
 * [TimeZoneItem]). The choice goes to the schedule view model and the picker closes.
 */
class ScheduleCallback(
    @JvmField val navigator: Navigator,
    @JvmField val viewModel: ScheduleViewModel?,
    @JvmField val kind: Byte,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind.toInt() == 0) {
            viewModel?.dispatch(ReminderChanged((value as Number).toLong()))
        } else {
            val zone = value as TimeZoneItem
            viewModel?.dispatch(TimeZoneChangedEvent(zone.id, zone.label))
        }
        navigator.popBack()
    }
}

/** The reminder picker's label of an offset in minutes (ReminderFormatter.label, as the schedule form shows it). */
class ContextFormatter(@JvmField val context: Context, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = ReminderFormatter.label(context, (value as Number).toLong())
}

/**
 * The time-zone list's steps: 15 a zone id to its [TimeZoneItem] ("(GMT+05:30) Asia/Kolkata"),
 * 16 and 17 the sort keys (raw offset, then id).
 */
class TimeZoneMapper(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        15 -> {
            val zone = TimeZone.getTimeZone(value as String)
            val offsetMinutes = zone.rawOffset / 60000
            val sign = if (offsetMinutes < 0) '-' else '+'
            val abs = Math.abs(offsetMinutes)
            val label = String.format(Locale.ROOT, "(GMT%c%02d:%02d) %s", sign, abs / 60, abs % 60, zone.id)
            TimeZoneItem(zone.id, label, zone.rawOffset)
        }
        16 -> (value as TimeZoneItem).rawOffset
        else -> (value as TimeZoneItem).id
    }
}

/** The initial value of a saved int (rememberSaveable's init): the value given. */
class IntValueProvider(@JvmField val kind: Byte, @JvmField val value: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
