@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.zoho.assist.R
import java.util.Locale

// The schedule form's dialogs, pickers and small callbacks (ComposeHelpers3.ScheduleDateTimeForm),
// under the names the decompiled Java calls; each hands the work to material3.

/** Sets a dialog flag: kind 7 shows (true), every other kind (6, 8, 12, 13) hides (false). */
class StateToggleLambda(private val state: State<*>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = kind.toInt() == 7
    }
}

/** The discard dialog's confirm: hides the dialog, then leaves the form through [action]. */
class DiscardLambda(private val action: Function0<*>, private val state: State<*>, @Suppress("unused") private val kind: Byte) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = false
        action.invoke()
    }
}

/** A dialog's cancel button: hides the dialog held in [state]. */
class DatePickerLambda(private val state: State<*>, @Suppress("unused") private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        TextButton(onClick = {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = false
        }) { Text(stringResource(R.string.common_cancel)) }
    }
}

/** The date dialog's content: the material3 DatePicker over [model] with its current formatter. */
class CloseLambda(@Suppress("unused") private val kind: Byte, private val model: DatePickerModel) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = ComposeContentRunner.invoke(composer) {
        DatePicker(
            state = model.state,
            dateFormatter = model.dateFormatterState.value as DatePickerFormatter,
            colors = DatePickerDefaults.colors(containerColor = MaterialTheme.colorScheme.surface),
        )
    }
}

/** material3's default date formatter, under the name the form creates. */
class PickerDateFormatter : DatePickerFormatter by DatePickerDefaults.dateFormatter()

/** The years a date picker offers. */
class YearsRange(@JvmField val range: IntRange)

/** A material3 DatePickerState plus the formatter the form sets on every composition. */
class DatePickerModel(@JvmField val state: DatePickerState, formatter: Any) : DatePickerState by state {
    @JvmField
    val dateFormatterState: MutableState<Any?> = mutableStateOf(formatter)
}

private fun datePickerModel(locale: Locale, selected: Long?, displayed: Long?, years: IntRange, mode: DisplayMode, formatter: Any) =
    DatePickerModel(DatePickerState(locale, selected, displayed, years, mode), formatter)

/** Builds the form's date picker state (rememberSaveable's init). */
class DatePickerStateFactory(
    private val selected: Long?,
    private val displayed: Long?,
    private val years: YearsRange,
    private val formatter: Any,
    private val locale: Locale,
    @Suppress("unused") private val kind: Byte,
) : () -> Any {
    override fun invoke(): Any = datePickerModel(locale, selected, displayed, years.range, DisplayMode.Picker, formatter)
}

/** Saves a DatePickerModel: selection, displayed month, year range, input mode (1) or picker (0). */
class DateSaveLambda(@Suppress("unused") private val kind: Byte) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val model = value as DatePickerModel
        return listOf(
            model.selectedDateMillis, model.displayedMonthMillis, model.yearRange.first, model.yearRange.last,
            if (model.displayMode == DisplayMode.Input) 1 else 0,
        )
    }
}

/** Restores what [DateSaveLambda] saved. */
class DateRestoreLambda(private val formatter: Any, private val locale: Locale, @Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val saved = value as List<*>
        return datePickerModel(
            locale, saved[0] as Long?, saved[1] as Long?, IntRange(saved[2] as Int, saved[3] as Int),
            if (saved[4] == 1) DisplayMode.Input else DisplayMode.Picker, formatter,
        )
    }
}

/** Saves a material3 TimePickerState as (hour, minute, is24Hour). */
class TimeSaveLambda(@Suppress("unused") private val kind: Byte) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? {
        val state = value as TimePickerState
        return listOf(state.hour, state.minute, state.is24hour)
    }
}

/** Restores what [TimeSaveLambda] saved. */
class TimeRestoreLambda(@Suppress("unused") private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val saved = value as List<*>
        return TimePickerState(saved[0] as Int, saved[1] as Int, saved[2] as Boolean)
    }
}

/** Builds the form's time picker state at [hour]:[minute] (12-hour dial). */
class TimeInitializer(private val hour: Int, private val minute: Int) : () -> Any {
    override fun invoke(): Any = TimePickerState(hour, minute, false)
}

/** A Saver from a save and a restore function (rememberSaveable's saver). */
class StateSaver(private val saveBlock: Any, private val restoreBlock: Any, @Suppress("unused") private val kind: Byte) : Saver<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any): Any? = (saveBlock as (SaverScope, Any?) -> Any?).invoke(this, value)

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? = (restoreBlock as (Any?) -> Any?).invoke(value)
}

object Savers {
    /** listSaver(save, restore) as a [StateSaver]. */
    @JvmStatic
    fun listSaver(save: Any, restore: Any): StateSaver {
        @Suppress("UNCHECKED_CAST")
        val inner = listSaver<Any, Any?>(
            save = { value -> (save as (SaverScope, Any?) -> Any?).invoke(this, value) as List<Any?> },
            restore = { saved -> (restore as (Any?) -> Any?).invoke(saved) },
        )
        return StateSaver({ scope: SaverScope, value: Any? -> with(inner) { scope.save(value!!) } }, { saved: Any? -> inner.restore(saved!!) }, 0)
    }
}

object DatePickerConfig {
    @JvmField
    val yearRange = YearsRange(DatePickerDefaults.YearRange)

    /** The theme's surface colour, packed. */
    @JvmStatic
    @Composable
    fun surface(): Long = MaterialTheme.colorScheme.surface.value.toLong()

    /** DatePickerDefaults.colors with the container colour given (packed); the other slots keep the defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        containerColor: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long,
        c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, composer: Composer, changed: Int,
    ): DatePickerColors {
        var colors: DatePickerColors? = null
        ComposeContentRunner.invoke(composer) {
            val container = UiSupport.packedColor(containerColor)
            colors = if (container != null) DatePickerDefaults.colors(containerColor = container) else DatePickerDefaults.colors()
        }
        return colors!!
    }
}

object DatePickerDialogs {
    /**
     * material3 DatePickerDialog; the buttons and content are the callers' composable lambdas; a
     * null modifier, dismiss button, shape or properties takes the library default.
     */
    @JvmStatic
    fun datePickerDialog(
        onDismissRequest: () -> Unit,
        confirmButton: Any,
        modifier: Modifier?,
        dismissButton: Any?,
        shape: Shape?,
        colors: DatePickerColors,
        properties: DialogProperties?,
        content: Any,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = ComposeContentRunner.invoke(composer) {
        DatePickerDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = { UiSupport.composeSlot(confirmButton) },
            modifier = modifier ?: Modifier,
            dismissButton = if (dismissButton != null) ({ UiSupport.composeSlot(dismissButton) }) else null,
            shape = shape ?: DatePickerDefaults.shape,
            colors = colors,
            properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
        ) {
            (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}

object TimePickerDialogs {
    /** An AlertDialog around the time picker [content] (a caller's composable lambda), with OK ([onConfirm]) and Cancel. */
    @JvmStatic
    fun timePickerDialog(onDismissRequest: () -> Unit, onConfirm: () -> Unit, content: Any, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        ComposeContentRunner.invoke(composer) {
            AlertDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.common_ok)) } },
                dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.common_cancel)) } },
                text = { UiSupport.composeSlot(content) },
            )
        }
}

object AppDialogs {
    /**
     * material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) in its
     * compiled form; bits 1 to 4 of [mask] leave modifier, enabled, colors and interactionSource at
     * their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun iconButton(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                   content: Any, composer: Composer, changed: Int, mask: Int) = ComposeContentRunner.invoke(composer) {
        androidx.compose.material3.IconButton(
            onClick = { onClick.invoke() },
            modifier = modifier ?: Modifier,
            enabled = if (mask and 4 != 0) true else enabled,
        ) { UiSupport.composeSlot(content) }
    }

    /** A confirmation AlertDialog: [title], [message], a confirm and a cancel button. */
    @JvmStatic
    @Composable
    fun confirmDialog(
        title: String,
        message: String,
        confirmText: String,
        onConfirm: () -> Unit,
        cancelText: String,
        onCancel: () -> Unit,
        onDismiss: () -> Unit,
        @Suppress("UNUSED_PARAMETER") flag: Boolean = true,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(confirmText) } },
            dismissButton = { TextButton(onClick = onCancel) { Text(cancelText) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}

object ComposeLayout {
    /** The deploy e-mail form's outer column (ComposeHelpers3.deployEmailSection): Modifier.clip(shape). */
    @JvmStatic fun clip(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape): Modifier = modifier.clip(shape)
    @JvmField val clipShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
    @JvmField val topArrangement: androidx.compose.foundation.layout.Arrangement.Vertical =
        androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val startArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal =
        androidx.compose.foundation.layout.Arrangement.Start

    /**
     * The layout of a screen opened from a home tab: a Scaffold with [topBar], [snackbarHost] and
     * [content] (the callers' composable lambdas) on [containerColor] (packed). The tab, its
     * callbacks and the two empty slots are taken as the callers pass them; the layout shows no
     * tab bar.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AppCard(
        tab: HomeTab,
        onTabSelected: Function1<*, *>,
        modifier: Modifier?,
        onTabReselected: Function0<*>,
        slot4: Any?,
        topBar: Any?,
        slot6: Any?,
        snackbarHost: Any?,
        containerColor: Long,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = UiSupport.scaffold(modifier, topBar, null, snackbarHost, null, 0, containerColor, 0L, null, content, composer, 0, 0)
}

/** The schedule was saved (ScheduleSessionAction): the form closes. */
class SessionSavedEvent private constructor() {
    companion object {
        @JvmField
        val instance = SessionSavedEvent()
    }
}

/** Saving the schedule failed with [message] (ScheduleSessionAction): shown in the snackbar. */
class ActionLauncher2(@JvmField val message: String)
