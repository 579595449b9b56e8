/*
 * Provides UI helpers for a reboot screen and for snackbars: duration and cached date formatting,
 * a snackbar host, a reboot overlay, and snackbar shortcuts that add a marker in front of the
 * message. RebootOverlay derives three progress flags from one status string. It turns them into
 * four TaskStep values through createStepState, draws each one with RebootStepRow, and then
 * appends RebootElapsedTimeCard. That card remembers a start time and a MutableLongState, and
 * hands both to a ticker launched once. Each composable opens a group under a fixed key, runs its
 * body or calls Y, and ends by storing a restart lambda built from its own arguments.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.content.res.TypedArray
import android.provider.Settings
import android.util.AttributeSet
import android.util.TypedValue
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor.INSTANCE as AssistThemeAccessor
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ModuleLambda as kv3
import com.airbnb.lottie.LottieComposition as zf3
import com.airbnb.lottie.compose.LottieCompositionSpec.Asset as ig3
import com.airbnb.lottie.compose.LottieCompositionSpec.RawRes as jg3
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width

/**
 * Truncates to whole seconds and shows hours only once a full hour has passed. For example,
 * 3,725,000 ms is 3725 s, which prints "01:02:05", while 125,000 ms prints "02:05". Locale.US
 * keeps ASCII digits whatever the device locale is. %02d only sets a minimum width, so 100 hours
 * prints as "100".
 */
fun formatDuration(millis: Long): String {
    val totalSeconds = millis / 1000L
    val hours = totalSeconds / 3600L
    val minutes = totalSeconds % 3600L / 60L
    val seconds = totalSeconds % 60L
    if (hours > 0L) {
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

/**
 * Returns a formatter from a map the caller owns, building it on the first request and then
 * reusing it for the same pattern and locale.
 */
fun getCachedDateTimeFormatter(
    skeleton: String,
    locale: Locale,
    cache: LinkedHashMap<String, Any>
): DateTimeFormatter {
    // The key is "P:" followed by the pattern and the language tag, with no separator between
    // those two. For example, "HH:mm" with en-US gives "P:HH:mmen-US".
    val key = "P:" + skeleton + locale.toLanguageTag()
    var formatter = cache[key]
    if (formatter == null) {
        // DecimalStyle.of(locale) makes the formatter use the locale's zero digit and signs. If
        // ofPattern rejects the pattern, it throws before anything is cached.
        formatter = DateTimeFormatter.ofPattern(skeleton, locale).withDecimalStyle(DecimalStyle.of(locale))
        cache[key] = formatter
    }
    // The map holds Any, so a value under this key that is not a DateTimeFormatter makes this cast
    // throw.
    return formatter as DateTimeFormatter
}

/**
 * Shows hostState through mg4.h with SnackbarSlot as the slot argument. Bit 2 of defaults marks
 * the modifier as not supplied by the caller.
 */
fun AppSnackbarHost(hostState: gr5, modifier: co3?, composer: zj0, changed: Int, defaults: Int) {
    val comp = composer as a92
    comp.g0(-1666562000)
    var currentModifier = modifier
    val modifierDefaulted = defaults and 2
    // When the modifier is defaulted (bit 2 of defaults), its group is forced to 0x30; the
    // modifier is then replaced by Modifier, and that value is also handed to the restart lambda.
    val dirty = if (modifierDefaulted != 0) {
        changed or 0x30
    } else {
        (if (comp.f(currentModifier)) 32 else 16) or changed
    }
    // The second argument is false only when dirty masked with 0x13 equals 18. For example,
    // changed 2 with an unchanged modifier (16) gives 18, so it is false.
    if (comp.V(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefaulted != 0) {
            currentModifier = Modifier
        }
        // Only the modifier's bits of dirty (0x70) are forwarded, merged with the fixed 0x186.
        mg4.h(hostState, currentModifier, SnackbarSlot, comp, 0x186 or (dirty and 0x70), 0)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = ms(hostState, currentModifier, changed, defaults)
    }
}

/**
 * Draws a centred, full-screen box holding a card. The card has an icon, a title, a description,
 * one row per reboot step and an elapsed-time card.
 */
fun RebootOverlay(status: String, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(-2092066292)
    val dirty = changed or (if (comp.f(status)) 4 else 2)
    if (comp.V(dirty and 1, (dirty and 3) != 2)) {
        // Stages are cumulative: "RECONNECTED" also counts as booted up, and any non-empty status
        // counts as initiated. An empty status leaves all three flags false.
        val initiated = status.length > 0
        val bootedUp = status == "BOOT_UP_DONE" || status == "RECONNECTED"
        val reconnected = status == "RECONNECTED"
        // Each step passes its own flag and the previous step's flag. For "BOOT_UP_DONE", the
        // steps become (true,false), (true,false), (false,true), (false,false), so only the step
        // after the last one reached gets a true third value. The last step passes reconnected
        // twice, so its third value is always false.
        val steps = arrayOf(
            createStepState(ComposeUpdater.stringResource(comp, R.string.stream_reboot_initiated), initiated, true),
            createStepState(ComposeUpdater.stringResource(comp, R.string.stream_reboot_inprogress), bootedUp, initiated),
            createStepState(ComposeUpdater.stringResource(comp, R.string.stream_reboot_bootup_done), reconnected, bootedUp),
            createStepState(ComposeUpdater.stringResource(comp, R.string.stream_reboot_reconnected), reconnected, reconnected)
        )
        val stepList = listOf(*steps)
        // Five layout nodes nest from here: outer box, card, column, icon box and steps column.
        // Each repeats the same open-and-set sequence.
        val scrimModifier = yn4.r(Modifier.fillMaxSize(), ef0.b(0.6f, ef0.b), RectangleShape)
        val center = Alignment.Center
        val scrimPolicy = b30.c(center, false)
        val scrimKey = comp.T.hashCode()
        val scrimLocals = comp.l()
        val scrimMaterialized = ge0.U(comp, scrimModifier)
        comp.i0()
        val inserting = comp.S
        val nodeFactory = UiLayoutNode.factory
        // A node is built from UiLayoutNode.factory only while comp.S is set; otherwise r0 is
        // called instead.
        if (inserting) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        val setMeasurePolicy = rm1.k
        // The measure policy, locals, composite key and materialized modifier are applied in this
        // order for every node below as well.
        ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, scrimPolicy)
        val setLocals = rm1.j
        ComposeUiHelpers.setComposerValue(comp, setLocals, scrimLocals)
        val setCompositeKey = rm1.l
        ComposeUiHelpers.setComposerValue(comp, setCompositeKey, scrimKey)
        ComposeUiHelpers.registerEmptyObserver(comp)
        val setModifier = rm1.i
        ComposeUiHelpers.setComposerValue(comp, setModifier, scrimMaterialized)
        val base = Modifier
        val cardPadding = yb.K(base, 32.0f, 0.0f, 2)
        val colorsLocal = sf0.a
        // The card uses color p from the qf0 read out of sf0.a, with 24 dp rounded corners.
        val cardModifier = yn4.r(cardPadding, (comp.j(colorsLocal) as qf0).p, RoundedCornerShape(24.0f.dp))
        val cardPolicy = b30.c(Alignment.TopStart, false)
        val cardKey = comp.T.hashCode()
        val cardLocals = comp.l()
        val cardMaterialized = ge0.U(comp, cardModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, cardPolicy)
        ComposeUiHelpers.setComposerValue(comp, setLocals, cardLocals)
        ComposeSteps.updateCompositeKeyHash(cardKey, comp, setCompositeKey, comp)
        ComposeUiHelpers.setComposerValue(comp, setModifier, cardMaterialized)
        val columnModifier = yb.I(base, 24.0f)
        val horizontal = Alignment.CenterHorizontally
        val columnPolicy = cg0.a(Arrangement.Top, horizontal, comp, 48)
        val columnKey = comp.T.hashCode()
        val columnLocals = comp.l()
        val columnMaterialized = ge0.U(comp, columnModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, columnPolicy)
        ComposeUiHelpers.setComposerValue(comp, setLocals, columnLocals)
        ComposeSteps.updateCompositeKeyHash(columnKey, comp, setCompositeKey, comp)
        ComposeUiHelpers.setComposerValue(comp, setModifier, columnMaterialized)
        val iconBoxModifier = yn4.r(base.size(56.0f.dp), (comp.j(colorsLocal) as qf0).r, CircleShape)
        val iconBoxPolicy = b30.c(center, false)
        val iconBoxKey = comp.T.hashCode()
        val iconBoxLocals = comp.l()
        val iconBoxMaterialized = ge0.U(comp, iconBoxModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, iconBoxPolicy)
        ComposeUiHelpers.setComposerValue(comp, setLocals, iconBoxLocals)
        ComposeSteps.updateCompositeKeyHash(iconBoxKey, comp, setCompositeKey, comp)
        ComposeUiHelpers.setComposerValue(comp, setModifier, iconBoxMaterialized)
        ej2.b(
            se0.y(R.drawable.ic_reboot_progress, 0, comp), null, base.size(28.0f.dp),
            (comp.j(colorsLocal) as qf0).q, comp, 440, 0
        )
        // Closes the icon box before adding an 8 dp space under it, so the title sits in the
        // column and not in the box.
        ComposeSteps.endThenSpacer(comp, true, base, 8.0f, comp)
        val title = ComposeUpdater.stringResource(comp, R.string.stream_reboot_overlay_title)
        val titleSize = bf4.z(22)
        val titleWeight = FontWeight.SemiBold
        ph6.b(
            title, null, (comp.j(colorsLocal) as qf0).q, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
            null, comp, 199680, 0, 131026
        )
        val description = ComposeSteps.spacerThenString(base, 8.0f, comp, R.string.stream_reboot_overlay_description, comp)
        val bodyStyle = (comp.j(mr6.a) as ir6).j
        ph6.b(
            description, null, (comp.j(colorsLocal) as qf0).s, 0L, null, null, 0L, pd6(3), 0L, 0, false, 0, 0,
            bodyStyle, comp, 0, 0, 65018
        )
        gg4.g(comp, base.height(24.0f.dp))
        val stepsModifier = base.fillMaxWidth(1.0f)
        val stepsPolicy = cg0.a(fp(16.0f, true, gs1(12.toByte())), Alignment.Start, comp, 6)
        val stepsKey = comp.T.hashCode()
        val stepsLocals = comp.l()
        val stepsMaterialized = ge0.U(comp, stepsModifier)
        comp.i0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, setMeasurePolicy, stepsPolicy)
        ComposeUiHelpers.setComposerValue(comp, setLocals, stepsLocals)
        ComposeSteps.updateCompositeKeyHash(stepsKey, comp, setCompositeKey, comp)
        ComposeUiHelpers.setComposerValue(comp, setModifier, stepsMaterialized)
        // The loop gets its own group under a fixed key, closed with q(false) after the rows.
        comp.e0(-1377771929)
        for (step in stepList) {
            RebootStepRow(step, comp, 0)
        }
        comp.q(false)
        // This closes the steps column. The three q(true) calls below match the column, card and
        // outer box opened earlier, so adding or removing a nested layout needs a matching close.
        comp.q(true)
        gg4.g(comp, base.height(16.0f.dp))
        RebootElapsedTimeCard(comp, 0)
        comp.q(true)
        comp.q(true)
        comp.q(true)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        // The restart lambda captures status and the original changed value, not dirty.
        restartScope.d = ke4(status, changed, 4.toByte())
    }
}

/**
 * Draws one step as a full-width row: a 24 dp status indicator, a 16 dp gap, then the label.
 */
fun RebootStepRow(step: TaskStep, composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(1923843901)
    val dirty = (if (comp.f(step)) 4 else 2) or changed
    if (comp.V(dirty and 1, (dirty and 3) != 2)) {
        val base = Modifier
        val rowModifier = yb.J(base.fillMaxWidth(1.0f), 16.0f, 4.0f)
        val vertical = Alignment.CenterVertically
        val rowPolicy = x25.a(Arrangement.Start, vertical, comp, 48)
        val compositeKey = comp.T.hashCode()
        val localMap = comp.l()
        val materialized = ge0.U(comp, rowModifier)
        comp.i0()
        if (comp.S) {
            comp.k(UiLayoutNode.factory)
        } else {
            comp.r0()
        }
        ComposeUiHelpers.setComposerValue(comp, rm1.k, rowPolicy)
        ComposeUiHelpers.setComposerValue(comp, rm1.j, localMap)
        ComposeUiHelpers.setComposerValue(comp, rm1.l, compositeKey)
        ComposeUiHelpers.registerEmptyObserver(comp)
        ComposeUiHelpers.setComposerValue(comp, rm1.i, materialized)
        // isDone is tested first, so a step with both flags set shows the done icon. Each of the
        // three branches sits in its own keyed group, so switching branches swaps the group's
        // contents.
        if (step.isDone) {
            comp.e0(-1378222287)
            ej2.b(
                se0.y(R.drawable.ic_check_circle, 0, comp), null, base.size(24.0f.dp), if0.c(4282687559L), comp,
                3512, 0
            )
            comp.q(false)
        } else if (step.isInProgress) {
            comp.e0(225061437)
            val indicatorModifier = base.size(24.0f.dp)
            val colorsLocal = sf0.a
            val primary = (comp.j(colorsLocal) as qf0).a
            if0.c(4280000075L)
            if0.c(4294092301L)
            if0.c(4288323750L)
            if0.c(2566914048L)
            // The in-progress indicator uses color a as its main color and color r, both from the
            // qf0 read out of sf0.a.
            mn4.a(indicatorModifier, primary, 2.0f, (comp.j(colorsLocal) as qf0).r, 0, 0.0f, comp, 390, 48)
            comp.q(false)
        } else {
            comp.e0(-1378205046)
            val indicatorModifier = base.size(24.0f.dp)
            val borderColor = (comp.j(sf0.a) as qf0).B
            val circle = CircleShape
            // Pending steps get a circle bordered in color B, passed through yn4.r with ef0.h and
            // the same circle shape.
            b30.a(yn4.r(yb.i(indicatorModifier, 2.0f, borderColor, circle), ef0.h, circle), comp, 0)
            comp.q(false)
        }
        gg4.g(comp, base.width(16.0f.dp))
        val label = step.label
        val style = (comp.j(mr6.a) as ir6).j
        ph6.b(
            label, null, (comp.j(sf0.a) as qf0).q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, comp,
            0, 0, 65530
        )
        comp.q(true)
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = mn3(step, changed, 8.toByte())
    }
}

/**
 * Shows a card whose content reads an elapsed value kept up to date by a ticker started when the
 * card first composes.
 */
fun RebootElapsedTimeCard(composer: zj0, changed: Int) {
    val comp = composer as a92
    comp.g0(649907921)
    if (comp.V(changed and 1, changed != 0)) {
        var elapsedSlot = comp.Q()
        val empty = Composer.Empty
        // On the first composition the slot holds Composer.Empty, so a fresh state is stored with
        // o0. Later compositions get the stored one back, and the start time and ticker below
        // follow the same pattern.
        if (elapsedSlot === empty) {
            elapsedSlot = mutableLongStateOf(0L)
            comp.o0(elapsedSlot)
        }
        val elapsed = elapsedSlot as MutableLongState
        var startSlot = comp.Q()
        if (startSlot === empty) {
            // The start time is taken once, when the card first composes. Elapsed time therefore
            // counts from then, not from any later status change.
            startSlot = System.currentTimeMillis()
            comp.o0(startSlot)
        }
        val startMillis = (startSlot as Number).toLong()
        var tickerSlot = comp.Q()
        if (tickerSlot === empty) {
            // The ticker receives the start time and the same MutableLongState that the card's
            // content reads.
            val ticker = rg(startMillis, elapsed, null, 2.toByte())
            comp.o0(ticker)
            tickerSlot = ticker
        }
        // Keyed on the constant Unit, so the ticker is launched once and not restarted on
        // recomposition.
        wm1.d(comp, tickerSlot as f82, Unit)
        // The content lambda is given the MutableLongState itself, not its current value, so it
        // reads whatever the ticker has stored.
        m96.a(
            yb.K(Modifier.fillMaxWidth(1.0f), 8.0f, 0.0f, 2), RoundedCornerShape(12.0f.dp), (comp.j(sf0.a) as qf0).r, 0L, 0.0f, 0.0f, null,
            UiHelpers.rememberComposableLambda(-299008362, mn3(9.toByte(), elapsed), comp), comp, 12582918, 120
        )
    } else {
        comp.Y()
    }
    val restartScope = comp.u()
    if (restartScope != null) {
        restartScope.d = kv3(29.toByte(), changed)
    }
}

/**
 * The third TaskStep value is true only when the step is not active but its predecessor is. For
 * example, (false,true) gives (false,true), while (true,true) gives (true,false).
 */
fun createStepState(status: String, isActive: Boolean, isCompleted: Boolean): TaskStep =
    TaskStep(status, isActive, !isActive && isCompleted)

/**
 * Each shortcut puts a marker character plus U+200B, a zero-width space, in front of the message.
 * Failure, info and success use the short duration with no action label.
 */
suspend fun gr5.showFailureSnackbar(message: String): Any? =
    showSnackbar(ph4.o("\u2717\u200b", message), null, false, br5.Short)

/**
 * Only warnings carry an action label, "Report", and use the long duration.
 */
suspend fun gr5.showWarningSnackbar(message: String): Any? =
    showSnackbar(ph4.o("\u26a0\u200b", message), "Report", false, br5.Long)

/**
 * Info joins its prefix by plain concatenation, while the other three build the text through
 * ph4.o.
 */
suspend fun gr5.showInfoSnackbar(message: String): Any? =
    showSnackbar("\u2139\u200b" + message, null, false, br5.Short)

suspend fun gr5.showSuccessSnackbar(message: String): Any? =
    showSnackbar(ph4.o("\u2713\u200b", message), null, false, br5.Short)
