package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import java.util.regex.Matcher
import kotlinx.coroutines.CoroutineScope

/*
 * Names DeviceScreenRenderer calls that stand for a sheet body, an effect or a library call
 * under a shrunk name. The sheets hand off to the composables the tree holds (their bodies were
 * filed under other names); the rest to Compose and the Kotlin standard library.
 */

/** The note editor's insert-table dialog (body: SessionUtils.InsertTableDialog). */
object TableInsertHelper {
    @JvmStatic
    fun render(onInsert: Action2, onDismiss: Action0, composer: Composer, changed: Int) =
        SessionUtils.InsertTableDialog(onInsert, onDismiss, composer, changed)
}

/** The note editor's font-family dialog (body: UiUtils.fontFamilyDialog). */
object FontFamilyDialog {
    @JvmStatic
    fun render(changed: Int, composer: Composer, onCancel: () -> Any?, onApply: (Any?) -> Unit, selectedFont: String?) =
        UiUtils.fontFamilyDialog(changed, composer, onCancel, onApply, selectedFont.orEmpty())
}

/**
 * The app's confirm dialog (AssistDialogs.ActionDialog) in the compiled call form: the arguments,
 * then the composer and the changed / default flags, which the composable call supplies itself.
 */
object ConfirmDialog {
    @JvmStatic
    fun show(
        style: ActionStyle, title: String, text: String?, iconRes: Int, confirmText: String, onConfirm: Action0,
        dismissText: String?, onDismissRequest: Action0?, onDismiss: Action0?, secondaryText: String?, onSecondary: Action0?,
        flag: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = ComposeContentRunner.invoke(composer) {
        AssistDialogs.ActionDialog(
            style, title, text, iconRes, confirmText, { onConfirm() }, dismissText,
            onDismissRequest?.let { f -> { f(); Unit } }, onDismiss?.let { f -> { f(); Unit } },
            secondaryText, onSecondary?.let { f -> { f(); Unit } }, flag,
        )
    }
}

/** rememberSaveable(keys) { init() } in the compiled call form. */
object SaveableState {
    @JvmStatic
    fun rememberSaveable(keys: Array<Any?>, init: () -> Any?, composer: Composer, changed: Int): Any {
        val body: @Composable () -> Any = { androidx.compose.runtime.saveable.rememberSaveable(*keys) { init()!! } }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Any).invoke(composer, changed)
    }
}

/** The first match of [matcher] from [from] (kotlin.text's findNext), as the share sheet reads it. */
object RegexSupport {
    class Match(private val matcher: Matcher) {
        fun getValue(): String = matcher.group()
    }

    @JvmStatic
    fun findMatch(matcher: Matcher, from: Int, input: CharSequence): Match? = if (matcher.find(from)) Match(matcher) else null
}

object CollectionExtensions {
    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
}

object EmptyValueSet {
    @JvmField
    val instance: Set<Any?> = emptySet()
}

/** The time-zone list's sequence steps (kotlin.sequences). */
typealias ValueSequence = Sequence<Any?>

object EmptyValueSequence {
    @JvmField
    val instance: ValueSequence = emptySequence()
}

class ArraySequence(private val kind: Int, private val items: Array<out Any?>) : ValueSequence {
    override fun iterator(): Iterator<Any?> = items.iterator()
}

class MappedSequence(private val source: ValueSequence, private val transform: (Any?) -> Any?) : ValueSequence {
    override fun iterator(): Iterator<Any?> = source.map(transform).iterator()
}

class SortedSequence(private val source: ValueSequence, private val comparator: Comparator<Any?>, private val kind: Int) : ValueSequence {
    override fun iterator(): Iterator<Any?> = source.sortedWith(comparator).iterator()
}

object SequenceOps {
    @JvmStatic
    fun toList(source: ValueSequence): List<Any?> = source.toList()
}

object Comparators {
    /** Compares by [first], ties broken by [second] (kotlin.comparisons.compareBy). */
    @JvmStatic
    fun compareBy(first: (Any?) -> Any?, second: (Any?) -> Any?): Comparator<Any?> =
        kotlin.comparisons.compareBy({ first(it) as Comparable<*>? }, { second(it) as Comparable<*>? })
}

/*
 * State members the sheets read under other names than the states give them.
 */

/** The unattended share sheet's text: the deploy link. */
val DeviceListState.shareText: String? get() = deployLink

/** The deploy e-mails sent so far; the e-mail sheet closes when it grows. */
val DeviceListState.emailShareState: Int get() = deployLinkSentCount

/** The filter's comma lists of OS and status keys. */
val DeviceListState.osTypes: String? get() = osFilter
val DeviceListState.statuses: String? get() = statusFilter

/** The device's OS text, which the tools sheet matches to its power actions. */
val DeviceDetailState.label: String get() = platform ?: ""

/**
 * Whether the tools sheet offers power actions. The detail state carries no power flag, so the
 * sheet decides by the OS alone.
 */
val DeviceDetailState.enabled: Boolean get() = true

val TextFormatting.font: String? get() = fontFamily
val TextFormatting.size: Int get() = fontSize

/** The note editor's explicit font size. */
val EditorState.textSize: Int? get() = fontSizeUnit

val ScheduleState.reminderOptions: List<Long> get() = suggestedTimes
val ScheduleState.selectedReminder: Long get() = reminderMillis
val ScheduleState.timeZoneId: String get() = timeZone

/*
 * The sheets' launched effects, each a suspend block the renderer keys and launches.
 */

/** The unattended share sheet: with no deploy link yet, the device list view model loads it. */
class DeviceEffectTask(
    private val link: String?,
    private val viewModel: DeviceViewModel?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (link == null) viewModel?.dispatch(LoadDeployLink)
    }
}

/**
 * The share e-mail sheet: [sentCount] is the deploy e-mails sent so far and [savedCount] the
 * count when the sheet opened; once one more was sent, the sheet closes.
 */
class EmailShareEffect(
    private val sentCount: Int,
    private val savedCount: Int,
    private val context: android.content.Context,
    private val navigator: Navigator,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (sentCount > savedCount) navigator.popBack()
    }
}

/**
 * The device notes screen. Kind 28: the editor view model is put in the shared state its format
 * pickers read. Kind 29: the note of the screen's device is loaded in the user's department
 * (openDeviceNotes).
 */
class NoteEffectTask private constructor(
    private val kind: Int,
    private val stateSource: MutableState<Any?>?,
    private val viewModel: NoteEditorViewModel,
    private val screen: ZAssistScreenKey.DeviceNotesScreen?,
) : suspend (CoroutineScope) -> Unit {
    constructor(stateSource: MutableState<Any?>, viewModel: NoteEditorViewModel, completion: Any?, kind: Int) :
        this(kind, stateSource, viewModel, null)

    constructor(viewModel: NoteEditorViewModel, screen: ZAssistScreenKey.DeviceNotesScreen, completion: Any?, kind: Int) :
        this(kind, null, viewModel, screen)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 28) {
            stateSource?.value = viewModel
        } else {
            openDeviceNotes(viewModel, screen ?: return)
        }
    }
}
