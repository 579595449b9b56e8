@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.view.DragEvent
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ValueHolder
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection

/*
 * Compose internals the shrinker merged into DeviceUiHelpers (handwriting-gesture text queries,
 * focus search, composition-local maps, pinnable lazy items), under the names it calls them by.
 * Each hands on to the library's own (partly internal) member of the same meaning.
 */

// ---- text ------------------------------------------------------------------------------------

/** Compose's TextStyle. */
typealias TextStyleSpec = TextStyle

/** PlatformParagraphStyle.emojiSupportMatch as its int: Default 0, None 1, All 2. */
val PlatformParagraphStyle.emojiMatch: Int
    get() = when (emojiSupportMatch) {
        EmojiSupportMatch.None -> 1
        EmojiSupportMatch.All -> 2
        else -> 0
    }

/** An emoji-support-match value. */
class EmojiMatch(@JvmField val value: Int)

/** Compose's MultiParagraph and the queries the text helpers make on it. */
typealias MultiLineParagraph = MultiParagraph

fun MultiParagraph.lineForVertical(y: Float): Int = getLineForVerticalPosition(y)
fun MultiParagraph.lineTop(line: Int): Float = getLineTop(line)
fun MultiParagraph.lineBottom(line: Int): Float = getLineBottom(line)
fun MultiParagraph.lineForOffset(offset: Int): Int = getLineForOffset(offset)
fun MultiParagraph.lineEnd(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
fun MultiParagraph.offsetForPosition(position: Long): Int = getOffsetForPosition(Offset(position))

/** getRangeForRect with granularity 0 (character) or 1 (word); the range comes back packed. */
fun MultiParagraph.rangeForRect(rect: Rect, granularity: Int, strategy: TextInclusionStrategy): Long =
    getRangeForRect(rect, if (granularity == 1) TextGranularity.Word else TextGranularity.Character, strategy).packedValue

/** The text layout the queries run on (TextLayoutResult) and its multi-paragraph. */
typealias TextLayoutInfo = TextLayoutResult

val TextLayoutResult.paragraph: MultiParagraph get() = multiParagraph
val TextLayoutResult.measured: TextLayoutResult get() = this
fun TextLayoutResult.lineStart(line: Int): Int = getLineStart(line)
fun TextLayoutResult.bidiDirection(offset: Int): ResolvedTextDirection = getBidiRunDirection(offset)
fun TextLayoutResult.paragraphDirection(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

/** The platform ViewConfiguration; its slop is the handwriting gesture line margin. */
typealias TouchConfig = ViewConfiguration

fun ViewConfiguration.slop(): Float = handwritingGestureLineMargin

/** The text field's layout state (foundation's TextLayoutState). */
typealias TextFieldLayoutState = TextLayoutState

fun TextLayoutState.layoutResult(): TextLayoutResult? = layoutResult
fun TextLayoutState.coordinates(): LayoutCoordinates? = textLayoutNodeCoordinates

/** screenToLocal on a packed offset. */
fun LayoutCoordinates.convertPosition(position: Long): Long = screenToLocal(Offset(position)).packedValue

/** Offset.copy(y = y) on a packed offset (mask bit 0: keep x). */
object OffsetSupport {
    @JvmStatic fun copy(offset: Long, y: Float, @Suppress("UNUSED_PARAMETER") mask: Int): Long = Offset(offset).copy(y = y).packedValue
}

/** TextInclusionStrategy constants. */
object TextInclusionStrategies {
    @JvmField val containsCenter: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}

/** Compose's DragAndDropEvent and the platform event inside it. */
typealias DragDropEvent = DragAndDropEvent

val DragAndDropEvent.nativeEvent: DragEvent get() = toAndroidDragEvent()

// ---- focus -----------------------------------------------------------------------------------

/** Compose's focus target node and the modifier-node tree it lives in. */
typealias FocusNode = androidx.compose.ui.focus.FocusTargetModifierNode
typealias TreeNode = Modifier.Node
typealias DelegatingTreeNode = androidx.compose.ui.node.DelegatingNode
typealias OwnerView = androidx.compose.ui.node.Owner
typealias LayoutCoords = LayoutCoordinates
typealias NodeVector = MutableVector<Modifier.Node>

/** A node stack over [content] (empty at first). */
@Suppress("FunctionName")
fun NodeVector(content: Array<Modifier.Node?>): MutableVector<Modifier.Node> = MutableVector(content, 0)

val androidx.compose.ui.node.DelegatableNode.attached: Boolean get() = node.isAttached
/** The node coordinator of a focus target. */
val androidx.compose.ui.focus.FocusTargetModifierNode.coordinator: NodeCoordinator? get() = node.coordinator
val Modifier.Node.aggregateChildKinds: Int get() = aggregateChildKindSet
fun LayoutNode.isAttached(): Boolean = isAttached
fun LayoutNode.isPlaced(): Boolean = isPlaced
fun LayoutCoordinates.isAttached(): Boolean = isAttached
fun androidx.compose.ui.focus.FocusTargetModifierNode.focusState(): Enum<*> = (this as FocusTargetNode).focusState
fun FocusOwnerImpl.activeTarget(): androidx.compose.ui.focus.FocusTargetModifierNode? = activeFocusTargetNode

/** The node's bounds in [coordinates] (not clipped). */
fun androidx.compose.ui.focus.FocusTargetModifierNode.boundsIn(coordinates: LayoutCoordinates): Rect =
    coordinates.localBoundingBoxOf(requireNotNull(node.coordinator), false)

/** The root coordinates of a node's coordinator. */
object CoordinateSupport {
    @JvmStatic fun coordinatesOf(coordinator: NodeCoordinator): LayoutCoordinates = coordinator.findRootCoordinates()
}

// ---- composition locals ------------------------------------------------------------------------

typealias LocalMap = PersistentCompositionLocalMap
typealias LocalKey = CompositionLocal<Any?>
typealias ValueHolderSpec = ValueHolder<Any?>
typealias LocalValue = ProvidedValue<Any?>

fun CompositionLocal<Any?>.defaultHolder(): ValueHolder<Any?> = defaultValueHolder
fun CompositionLocal<Any?>.update(value: ProvidedValue<Any?>, previous: ValueHolder<Any?>?): ValueHolder<Any?> =
    updatedStateOf(value, previous)
fun ValueHolder<Any?>.read(map: PersistentCompositionLocalMap): Any? = readValue(map)
val ProvidedValue<Any?>.local: CompositionLocal<Any?> get() = compositionLocal

/** A builder of a composition-local map started from [start]. */
class LocalMapBuilder(start: PersistentCompositionLocalMap) {
    @JvmField var source: PersistentCompositionLocalMap = start
    private val builder = start.builder()

    fun put(key: CompositionLocal<Any?>, value: ValueHolder<Any?>) {
        builder[key] = value
    }

    fun build(): PersistentCompositionLocalMap = builder.build()
}

// ---- pinnable lazy items -----------------------------------------------------------------------

/** The list of a lazy layout's pinned items. */
typealias PinnedItemList = MutableList<Any?>

/** LocalPinnableContainer. */
object PinnableLocals {
    @JvmField val LocalPinnableContainer = androidx.compose.ui.layout.LocalPinnableContainer
}

/**
 * A lazy item that can be pinned: pinning it adds it to the pinned list and pins its parent
 * container; the last release undoes both.
 */
class PinnableItemState(
    private val itemKey: Any?,
    private val pinnedList: MutableList<Any?>,
) : PinnableContainer, PinnableContainer.PinnedHandle {
    val key: Any? get() = itemKey
    var index: Int = -1

    /** The parent container, as read from LocalPinnableContainer. */
    @JvmField val parentState: MutableState<Any?> = mutableStateOf(null)

    @JvmField var pinCount: Int = 0
    @JvmField var pinnedParent: PinnableContainer.PinnedHandle? = null

    override fun pin(): PinnableContainer.PinnedHandle {
        if (pinCount == 0) {
            pinnedList.add(this)
            pinnedParent = (parentState.value as PinnableContainer?)?.pin()
        }
        pinCount++
        return this
    }

    override fun release() {
        check(pinCount > 0) { "Release should only be called once" }
        pinCount--
        if (pinCount == 0) {
            pinnedList.remove(this)
            pinnedParent?.release()
            pinnedParent = null
        }
    }

    /** Drops every pin when the item leaves the composition. */
    fun onDisposed() {
        repeat(pinCount) { release() }
    }
}

/**
 * A merged hook: kind 10 is the DisposableEffect of a pinnable item (drops its pins when it leaves
 * the composition); kind 22 is a navigation state's transition-state callback.
 */
class DisposableHook(private val kind: Byte, private val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        if (kind.toInt() == 22) {
            @Suppress("UNCHECKED_CAST")
            (target as androidx.navigationevent.compose.NavigationEventState<androidx.navigationevent.NavigationEventInfo>)
                .updateTransition(argument)
            return Unit
        }
        val item = target as PinnableItemState
        return object : androidx.compose.runtime.DisposableEffectResult {
            override fun dispose() {
                item.onDisposed()
            }
        }
    }
}

/** The focus owner (internal FocusOwnerImpl). */
typealias FocusOwnerImpl = androidx.compose.ui.focus.FocusOwnerImpl

/** Compose's Painter. */
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter

// ---- outlines --------------------------------------------------------------------------------

typealias DrawTarget = androidx.compose.ui.graphics.drawscope.DrawScope
typealias ShapeOutline = androidx.compose.ui.graphics.Outline
typealias RectOutline = androidx.compose.ui.graphics.Outline.Rectangle
typealias RoundedOutline = androidx.compose.ui.graphics.Outline.Rounded
typealias PathOutline = androidx.compose.ui.graphics.Outline.Generic

/** The rounded outline's path (null for a plain round rect). */
val androidx.compose.ui.graphics.Outline.Rounded.path: androidx.compose.ui.graphics.Path? get() = roundRectPath

/** The Fill draw style. */
object FillStyle {
    @JvmField val fill: androidx.compose.ui.graphics.drawscope.DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}

/** DrawScope.drawRect(color, topLeft, size, alpha) with packed colour, offset and size. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.drawRect(color: Long, topLeft: Long, size: Long, alpha: Float, @Suppress("UNUSED_PARAMETER") blendMode: Int) =
    drawRect(androidx.compose.ui.graphics.Color(color.toULong()), Offset(topLeft), androidx.compose.ui.geometry.Size(size), alpha)

/** DrawScope.drawPath(path, color, alpha, style) with a packed colour. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.drawPath(
    path: androidx.compose.ui.graphics.Path, color: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle,
) = drawPath(path, androidx.compose.ui.graphics.Color(color.toULong()), alpha, style)

/** DrawScope.drawRoundRect(color, topLeft, size, cornerRadius, style) with packed values. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.drawRoundRect(
    color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle,
) = drawRoundRect(
    androidx.compose.ui.graphics.Color(color.toULong()), Offset(topLeft), androidx.compose.ui.geometry.Size(size),
    androidx.compose.ui.geometry.CornerRadius(cornerRadius), style = style,
)

// ---- lifecycle -------------------------------------------------------------------------------

typealias LifecycleHandle = androidx.lifecycle.Lifecycle
typealias LifecycleState = androidx.lifecycle.Lifecycle.State
typealias LifecycleListener = androidx.lifecycle.LifecycleObserver
typealias ObservableData = androidx.lifecycle.LiveData<Any?>
typealias LifecycleProvider = androidx.lifecycle.LifecycleOwner
typealias ModelInstance = androidx.lifecycle.ViewModel

fun androidx.lifecycle.Lifecycle.currentState(): androidx.lifecycle.Lifecycle.State = currentState
fun androidx.lifecycle.Lifecycle.addListener(observer: androidx.lifecycle.LifecycleObserver) = addObserver(observer)
fun androidx.lifecycle.Lifecycle.removeListener(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)

/** Resumes [continuation] once the observed lifecycle reaches STARTED. */
class ContinuationObserver(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Unit>, @Suppress("unused") private val kind: Byte,
) : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        if (source.lifecycle.currentState >= androidx.lifecycle.Lifecycle.State.STARTED && continuation.isActive) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}

/** A LiveData observer handing each value to [onChanged]. */
class ObserverAdapter(private val onChanged: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) = onChanged.invoke(value)
}

// ---- appliers --------------------------------------------------------------------------------

/** A Compose applier, whose current node is read. */
typealias NodeHolder = androidx.compose.runtime.Applier<*>

fun androidx.compose.runtime.Applier<*>.current(): Any? = current

/** A node that carries a value. */
interface ValueNode {
    val value: Any?
}
