/*
 * Packs many small callbacks into one callable object that is selected by a numeric tag. Each tag
 * reads its three captured values and the single argument with its own casts. The private
 * constructor stores a tag and up to three captured values. The secondary constructors fix or
 * reorder those slots. invoke then switches on the tag and runs that case's logic. The cases cover
 * drawing text and views, scroll and drag dispatch, lifecycle and navigation registration, menu
 * building, and copying UI state with changes.
 */
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.gestures.Orientation as Axis
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda
import androidx.compose.ui.graphics.drawscope.DrawScope as DrawingScope
import androidx.compose.ui.graphics.drawscope.Stroke as StrokeStyle
import com.zoho.assistlens.shared.feedback.FeedbackColors
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import kotlin.math.abs
import kotlin.jvm.internal.Intrinsics as ObjectChecks
import androidx.compose.ui.layout.Placeable as PlacedItem
import unnamed.ComposableLambda as ComposableBlock
import androidx.navigationevent.compose.NavigationEventState as NavEventStateHolder
import androidx.navigationevent.NavigationEventHandler as NavEventCallback
import androidx.navigationevent.NavigationEventDispatcher as NavEventRouter
import androidx.compose.foundation.layout.PaddingValues as InsetValues
import androidx.compose.ui.Alignment.Horizontal as HorizontalAligner
import androidx.compose.ui.text.TextRange as TextSpanRange
import androidx.compose.ui.text.style.TextDecoration as TextDecorationValue
import androidx.compose.ui.graphics.Shadow as ShadowValue
import androidx.compose.ui.unit.Dp as DpValue
import androidx.compose.ui.geometry.Offset as OffsetValue
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as ContentDrawer
import androidx.compose.ui.geometry.Size as PackedSizeUtils

/**
 * Each instance acts as one closure. The tag picks the branch in invoke, and first, second and
 * third hold that branch's captured values. The cast a branch applies must match what the
 * constructor stored, or invoke throws ClassCastException.
 */
class TaskDispatcher private constructor(
    val tag: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : UnaryCallback {
    /**
     * Builds the scroll-animation callback with tag 4. The source argument is accepted but not
     * stored, so the node, job and scope fill the three slots.
     */
    constructor(node: ScrollNode, source: ScrollSource, job: Job, scope: ScrollingScope) : this(4, node, job, scope)
    /**
     * Uses the same slot order as the primary constructor, with the tag moved last. The marker
     * flag is discarded.
     */
    constructor(first: Any?, marker: Boolean, third: Any?, second: Any?, tag: Byte) : this(tag, first, second, third)
    /**
     * Builds tag 2. The value state goes in first and the callback in second, which is the order
     * the tag 2 branch casts them back in.
     */
    constructor(callback: UnaryCallback, valueState: StateHolder, textState: StateHolder) : this(2, valueState, callback, textState)
    constructor(first: Any?, second: Any?, third: Any?, tag: Byte) : this(tag, first, second, third)
    /**
     * Builds tag 6 from the previous-value box, the consumer and the velocity box. The
     * continuation is not stored.
     */
    constructor(previous: FloatBox, consumer: ScrollConsumer, velocity: FloatBox, continuation: SuspendContinuation) : this(6, previous, consumer, velocity)

    /**
     * Casts the captured slots and x according to the tag. Most branches return Unit. Tags 0, 11,
     * 12, 13, 14, 15, 18, 20, 21, 23, 27 and the default branch return a computed object, a
     * disposer or a result. Any tag outside 0 to 28 reaches the filter branch.
     */
    override fun invoke(x: Any?): Any? {
        when (tag.toInt()) {
            0 -> {
                val t = first as ReceiverTag
                // Wraps the captured callback in an observer and registers it before returning.
                // The returned SuspendObserver keeps both the lifecycle owner and the observer, so
                // it can later undo the registration.
                val u = ReceiverTag2(0, second as UnaryCallback)
                t.lifecycle.addObserver(u)
                return SuspendObserver(third as NullaryCallback, t, u, 0)
            }
            1 -> {
                val holder: ViewHolderBase = first as AccessibleView
                val node = second as TreeNode
                val nativeView: View = third as AccessibleView
                val canvas = (x as DrawingScope).drawContext.canvas
                // Hosted views that are GONE are skipped entirely. isDrawing is set only around
                // the native draw, and the native view draws only when the node's owner is an
                // AppView.
                if (holder.hostedView.visibility != View.GONE) {
                    holder.isDrawing = true
                    val appView = node.owner as? AppView
                    if (appView != null) {
                        val nativeCanvas: Canvas = CanvasInterop.nativeCanvas(canvas)
                        appView.`getAndroidViewsHandler$ui`()
                        nativeView.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
            2 -> {
                val callback = second as UnaryCallback
                val valueState = first as StateHolder
                val textState = third as StateHolder
                val value = x as TextValue
                // The full value is always stored. The callback fires only when the text differs
                // from the previous text state. For example, a cursor move over the text "abc"
                // stores the new value but sends nothing, while typing "abcd" sends "abcd".
                valueState.value = value
                val unchanged = ObjectChecks.areEqual(textState.value as String?, value.annotated.text)
                val annotated = value.annotated
                textState.value = annotated.text
                if (!unchanged) {
                    callback.invoke(annotated.text)
                }
                return Unit
            }
            3 -> {
                val s = first as String
                val coroutineScope = second as CoroutineScope
                val progress = third as ChatInput
                val drawScope = x as DrawTarget
                // Wraps the scope and input into a click action and stores it under the semantics
                // action key. Running that action is then left to the semantics layer.
                val progressRate2 = ScopeFactory(coroutineScope, progress, 9)
                drawScope.set(SemanticsKeys.actionKey, SwitchLambda(s, progressRate2))
                return Unit
            }
            4 -> {
                val node = first as ScrollNode
                val job = second as Job
                val scope = third as ScrollingScope
                val rate = x as Float
                // The sign is -1 by default and becomes +1 for reversed nodes. The consumed amount
                // is multiplied by the same sign, so it compares with the requested rate in the
                // same direction.
                var sign = -1.0f
                if (node.reverseDirection) {
                    sign = 1.0f
                }
                val delta = sign * rate
                val logic = node.scrollLogic
                val offset = logic.reverseIfNeeded(logic.toOffset(delta))
                val scopeLogic = scope.logic
                val d = logic.offsetToFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))) * sign
                // If less was consumed than asked, for example 4 of 10, the animation job is
                // cancelled. This stops a fling that has hit an edge.
                if (abs(d) < abs(rate)) {
                    job.cancel("Scroll animation cancelled because scroll was not consumed (" + d + " < " + rate + ")")
                }
                return Unit
            }
            5 -> {
                val y = first as PathProvider
                val progress = second as TextValue
                val offsetMapper = third as OffsetMapper
                val drawScope = x as DrawingScope
                // Nothing is drawn until a layout result exists.
                val wh = y.layoutResult() ?: return Unit
                val canvas = drawScope.drawContext.canvas
                val previewRange = (y.previewRange.value as TextSpanRange).packedValue
                val deletionRange = (y.deletionRange.value as TextSpanRange).packedValue
                val layout = wh.value
                val paragraphs = layout.paragraphs
                val input = layout.input
                val paint = y.highlightPaint
                val highlightColor = y.highlightColor
                // Only one highlight is painted, in priority order: a pending preview range, then
                // a deletion range, then the selection. Ranges whose transformed start equals
                // their end draw nothing.
                if (!TextSpanRange.isCollapsed(previewRange)) {
                    paint.applyColor(highlightColor)
                    val start = offsetMapper.toTransformed(TextSpanRange.startOf(previewRange))
                    val end = offsetMapper.toTransformed(TextSpanRange.endOf(previewRange))
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                } else if (!TextSpanRange.isCollapsed(deletionRange)) {
                    val textColor = input.style.textColor()
                    var color: ColorPalette? = ColorPalette(textColor)
                    // 16 marks an unspecified text color
                    if (textColor == 16L) {
                        color = null
                    }
                    val resolved = if (color != null) color.value else ColorPalette.DEFAULT
                    // The deletion highlight reuses the text color at 20 percent of its alpha. For
                    // example, an opaque text color yields an alpha of 0.2.
                    paint.applyColor(ColorPalette.copyWithAlpha(ColorPalette.alphaOf(resolved) * 0.2f, resolved))
                    val start = offsetMapper.toTransformed(TextSpanRange.startOf(deletionRange))
                    val end = offsetMapper.toTransformed(TextSpanRange.endOf(deletionRange))
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                } else if (!TextSpanRange.isCollapsed(progress.selection)) {
                    paint.applyColor(highlightColor)
                    val selection = progress.selection
                    val start = offsetMapper.toTransformed(TextSpanRange.startOf(selection))
                    val end = offsetMapper.toTransformed(TextSpanRange.endOf(selection))
                    if (start != end) {
                        canvas.drawPath(layout.pathForRange(start, end), paint)
                    }
                }
                // Clipping applies only when the text overflows its box and the overflow mode is
                // not 3. The same flag later decides whether the canvas save is matched by a
                // restore.
                val clipToBounds = layout.hasVisualOverflow() && input.overflow != 3
                if (clipToBounds) {
                    val size = layout.size
                    // Integer width/height converted to a packed float size
                    val clip = RequestManagers.rectOf(
                        0L,
                        (java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong() shl 32)
                            or (java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL)
                    )
                    canvas.save()
                    DrawCanvas.clipRect(canvas, clip)
                }
                val spanStyle = input.style.spanStyle
                val decoration = spanStyle.decoration ?: TextDecorationValue.DEFAULT
                val foreground = spanStyle.foreground
                val shadow = spanStyle.shadow ?: ShadowValue.DEFAULT
                val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                // Text is painted with a brush when the foreground provides one, and otherwise
                // with a solid color. The finally block restores the canvas even if painting
                // throws.
                try {
                    val brush = foreground.brush()
                    if (brush != null) {
                        // The foreground alpha is used only for a real foreground. The empty
                        // foreground paints at full opacity.
                        ParagraphGroup.paintBrush(paragraphs, canvas, brush, if (foreground !== EmptyForeground.INSTANCE)
                            foreground.alpha() else 1.0f, shadow, decoration, drawStyle)
                    } else {
                        val color = if (foreground !== EmptyForeground.INSTANCE) {
                            foreground.color()
                        } else {
                            ColorPalette.DEFAULT
                        }
                        ParagraphGroup.paintColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
                    }
                } finally {
                    if (clipToBounds) {
                        canvas.restore()
                    }
                }
                return Unit
            }
            6 -> {
                val fRef = first as FloatBox
                val proto = second as ScrollConsumer
                val fRef2 = third as FloatBox
                val animationInstance = x as AnimationInstance
                // The delta is the animated value minus the last value passed on. For example,
                // going from 100 to 110 asks the consumer to scroll by 10.
                val f = (animationInstance.valueState.value as Number).toFloat() - fRef.value
                val f2 = proto.scrollBy(f)
                // The last value is updated to the animation value even when the scroll is only
                // partly consumed, so the next frame only sends new movement.
                fRef.value = (animationInstance.valueState.value as Number).toFloat()
                fRef2.value = (animationInstance.typeConverter.fromVector.invoke(animationInstance.velocityVector) as Number).toFloat()
                // If more than half a pixel goes unconsumed, such as 9 of 10, the animation is
                // cancelled.
                if (abs(f - f2) > 0.5f) {
                    animationInstance.cancelAnimation()
                }
                return Unit
            }
            7 -> {
                val listUtils = first as ListUtils
                val context = second as Context?
                val menuController = third as MenuController
                val menu = x as DequeList
                // Each source item is turned into a menu entry in order. Items of other types are
                // ignored.
                val items = listUtils.items
                val n = items.size
                var i = 0
                while (i < n) {
                    val item = items[i]
                    if (item is TextMenuItem) {
                        val label = LabelLambda(14, item)
                        // An icon resource of 0 means no icon slot is created.
                        val icon = if (item.iconRes == 0) {
                            null
                        } else {
                            ComposableBlock(true, -1930700965, IconContent(0, item))
                        }
                        DequeList.addItem(menu, label, icon, ScopeFactory(item, menuController, 17), 6)
                    } else if (item is ClassifierMenuItem) {
                        // Classifier items are added only on API 28 or later and only with a
                        // non-null context. Otherwise they are left out silently.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = item.actionIndex
                                val classification: TextClassification = item.classification
                                val drawable: Drawable? = item.icon
                                // A negative action index means the item represents the
                                // classification as a whole. Any other index selects that remote
                                // action from the classification's actions list.
                                if (actionIndex < 0) {
                                    val label = ClassificationLabel(28, classification)
                                    val icon = if (drawable != null) {
                                        ComposableBlock(true, -1123224187, DrawableIcon(drawable, 0))
                                    } else {
                                        null
                                    }
                                    DequeList.addItem(menu, label, icon, ClassificationClick(context, classification, 17), 6)
                                } else {
                                    val action: RemoteAction = classification.actions[actionIndex]
                                    val label = ClassificationLabel(29, action)
                                    val icon = if (drawable != null) {
                                        ComposableBlock(true, 1106162332, DrawableIcon(drawable, 1))
                                    } else {
                                        null
                                    }
                                    DequeList.addItem(menu, label, icon, RemoteActionClick(0, action), 6)
                                }
                            }
                        }
                    } else if (item is MenuSeparator) {
                        menu.menuItems.add(MenuEntries.separator)
                    }
                    i++
                }
                return Unit
            }
            8 -> {
                val viewModel: BaseViewModel = first as DeviceViewModel
                val deviceActionState = second as DeviceActionState
                val params = third as StateHolder
                val entryId = x as String
                val id = deviceActionState.id
                // The entry is first reported as selected, then the pending params are cleared,
                // then the same entry is confirmed. Both events carry the state's id.
                viewModel.dispatch(EntrySelectedEvent(id, entryId))
                params.value = null
                viewModel.dispatch(EntryConfirmedEvent(id, entryId))
                return Unit
            }
            9 -> {
                val lookahead: LookaheadAware = first as ItemHolder
                val sizeNode = second as AnimatedSizeNode
                val placed = third as PlacedItem
                val placement = x as ComposeSpecHelper
                val lookingAhead = lookahead.isLookingAhead()
                val anchorState = sizeNode.anchorState
                // During the lookahead pass the node is placed at the anchor for its target state.
                // In the main pass it uses the current offset, which requireOffset requires to be
                // already set.
                val offset = if (lookingAhead) {
                    anchorState.anchors().positionOf(sizeNode.anchorState.targetState.value)
                } else {
                    anchorState.requireOffset()
                }
                val orientation = sizeNode.orientation
                // The offset moves the item along x for a horizontal orientation and along y for a
                // vertical one. The other axis stays at 0.
                val width = if (orientation == Axis.Horizontal) offset else 0.0f
                val height = if (orientation != Axis.Vertical) 0.0f else offset
                // The flag is set only for the duration of this single place call.
                placement.placingWithOffset = true
                ComposeSpecHelper.place(placement, placed, MathUtils.roundToInt(width), MathUtils.roundToInt(height))
                placement.placingWithOffset = false
                return Unit
            }
            10 -> {
                val handler = first as DragHandler
                val pk = second as PointerState
                val axis = third as Axis
                val packed = (x as TimestampedFlag).packedValue
                // A reversed pointer state negates the whole offset before one axis is taken out.
                val scaled = if (pk.reverseDirection) {
                    OffsetValue.times(-1.0f, packed)
                } else {
                    OffsetValue.times(1.0f, packed)
                }
                // A packed Offset keeps x in the high 32 bits and y in the low 32 bits. A vertical
                // axis therefore reads the low half, and any other axis reads the high half.
                val d = java.lang.Float.intBitsToFloat((if (axis == Axis.Vertical) {
                    scaled and 0xffffffffL
                } else {
                    scaled shr 32
                }).toInt())
                // A handler of kind 0 converts the delta into a new anchor offset and dispatches
                // it through its drag scope. Every other kind passes the raw delta to its target.
                when (handler.kind) {
                    0 -> {
                        val scopeHolder = handler.target as ScopeHolder
                        AnchorUpdater.dispatch(scopeHolder.dragScope, scopeHolder.newOffsetFor(d))
                    }
                    else -> {
                        (handler.target as RichTooltipContent).dispatchRawDelta(d)
                    }
                }
                return Unit
            }
            11 -> {
                val origin = first as FocusNode?
                val focusController = third as FocusController
                val supplier = second as UnaryCallback
                val candidate = x as FocusNode?
                var found = false
                // If the search comes back to the starting node, it returns false without calling
                // the supplier. If it lands on the root, it reports an illegal state and returns
                // null. Any other node returns the supplier's Boolean.
                if (!ObjectChecks.areEqual(candidate, origin)) {
                    if (ObjectChecks.areEqual(candidate, focusController.rootNode)) {
                        ErrorReporter.illegalState("Focus search landed at the root.")
                        return null
                    }
                    found = supplier.invoke(candidate) as Boolean
                }
                return found
            }
            12 -> {
                return HttpCacheKt.a(first as OutgoingContent, second as UnaryCallback, third as UnaryCallback, x as String)
            }
            13 -> {
                return KoinApplication_androidKt.a(first as Context, second as Level, third as KoinConfiguration, x as KoinApplication)
            }
            14 -> {
                val l = first as ScrollDefaults
                val paddingState = second as ReadableState
                val offsetSource = third as OffsetSource
                // The padding value in Dp is converted to whole pixels through the captured
                // defaults.
                val px = l.roundToPx((paddingState.value as DpValue).value)
                // Packs the pixel padding into the high 32 bits and the rounded current offset
                // into the low 32 bits. For example, a padding of 24 px and an offset of 7.6 give
                // (24 shl 32) or 8.
                return ScrollDefaults2((MathUtils.roundToInt(offsetSource.currentValue()).toLong() and 0xffffffffL) or (px.toLong() shl 32))
            }
            15 -> {
                val t = first as ReceiverTag
                val composeSetter = third as ComposeSetter
                val callback = second as UnaryCallback
                val holder = ResultHolder2()
                // The observer writes into a fresh holder. That holder is then passed, together
                // with the owner and observer, to the returned SuspendObserver.
                val composeSetterObserver = ComposeSetterObserver(composeSetter, holder, callback, 0)
                t.lifecycle.addObserver(composeSetterObserver)
                return SuspendObserver(t, composeSetterObserver, holder, 2)
            }
            16 -> {
                val scope = first as CoroutineScope
                val state = second as SessionState
                val onFinished = third as NullaryCallback
                val target = x as Float
                // Launches the settle animation toward the target. The completion handler gets the
                // state and onFinished, so it runs whether the launched coroutine finishes or is
                // cancelled.
                scope.launch(block = SettleLambda(state, target, null, 1))
                    .invokeOnCompletion(JobCompletionHandler(state, onFinished, 1))
                return Unit
            }
            17 -> {
                val keys = first as Set<Any?>
                val registry = second as ChannelRegistry
                val collected = third as ResultHolder2
                // Only keys in the captured set are looked up. Channels found for them are
                // appended to the shared holder's list, which is created on first use.
                if (keys.contains(x)) {
                    val entry = registry.subscriptions.get(x)
                    if (entry != null) {
                        // An entry can be a single channel or a cursor over several channels, so
                        // both forms are handled.
                        if (entry is ListCursor) {
                            val elements = entry.elements
                            val metadata = entry.metadata
                            // The last index is the metadata size minus 2. If it is negative, the
                            // cursor is treated as empty and nothing is collected.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walks the packed control bytes, eight slots per word, and collects the occupied ones
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // For every word before the last index, count is 8. At the
                                        // last index, i minus lastIndex is 0, its inverse is -1,
                                        // and shifting that right by 31 gives 1, so only 7 slots
                                        // are read.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A slot counts when its low byte's high bit is clear.
                                            // The element index is i times 8 plus j. Each shift by
                                            // 8 moves on to the next slot byte.
                                            if ((0xffL and slot) < 128L) {
                                                val sendChannel = elements[(i shl 3) + j] as SendChannel<*>
                                                var channels = collected.value
                                                if (channels == null) {
                                                    channels = ArrayList<Any?>()
                                                    collected.value = channels
                                                }
                                                (channels as MutableList<Any?>).add(sendChannel)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A count other than 8 means the final word was just read,
                                        // so the walk ends.
                                        if (count != 8) {
                                            return Unit
                                        }
                                    }
                                    if (i == lastIndex) {
                                        return Unit
                                    }
                                    i++
                                }
                            }
                        } else {
                            val sendChannel = entry as SendChannel<*>
                            var channels = collected.value
                            if (channels == null) {
                                channels = ArrayList<Any?>()
                                collected.value = channels
                            }
                            (channels as MutableList<Any?>).add(sendChannel)
                        }
                    }
                }
                return Unit
            }
            18 -> {
                val stateHolder = first as NavEventStateHolder
                val callback = second as NavEventCallback
                val router = third as NavEventRouter
                // A state holder may hold only one handler. Registering a second one throws before
                // any change is made.
                if (stateHolder.handler != null) {
                    val s = "NavigationEventState '" + stateHolder + "' is already registered with a NavigationEventHandler '" + callback + "'."
                    throw IllegalArgumentException(s)
                }
                stateHolder.handler = callback
                NavEventRouter.addHandler(router, callback)
                // The returned disposer gets the same callback and holder, so it can undo both the
                // registration and the assignment.
                return DisposeAction(callback, stateHolder, 4)
            }
            19 -> {
                val sizeProvider = first as SizeProvider
                val insets = second as InsetValues
                val aligner = third as HorizontalAligner
                val vt = x as ContentDrawer
                val packedValue = (sizeProvider.get() as PackedSizeUtils).packed
                val width = java.lang.Float.intBitsToFloat((packedValue shr 32).toInt())
                // A zero width means there is nothing to frame, so the content draws without a
                // clip.
                if (width > 0.0f) {
                    val gap = vt.toPx(4.0f)
                    val canvasScope = vt.canvasScope
                    val paddingLeft = vt.toPx(insets.startPadding(vt.layoutDirection))
                    val paddingRight = vt.toPx(insets.endPadding(vt.layoutDirection))
                    // The horizontal start comes from aligning the label width inside the canvas
                    // width minus both paddings, then adding the start padding back. For example,
                    // a canvas 300 wide with 16 padding on each side and a start-aligned width of
                    // 100 gives a start of 16.
                    val start = aligner.align(
                        MathUtils.roundToInt(width),
                        MathUtils.roundToInt(java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt()) - paddingLeft - paddingRight),
                        vt.layoutDirection
                    ) + paddingLeft
                    val halfWidth = width / 2.0f
                    val centerX = start + halfWidth
                    // The clip extends 4 dp past each side of the label and is then clamped to the
                    // canvas. With the numbers above, the clip runs from 12 to 120.
                    val left = centerX - halfWidth - gap
                    val clipLeft = if (left < 0.0f) 0.0f else left
                    val right = centerX + halfWidth + gap
                    val totalWidth = java.lang.Float.intBitsToFloat((canvasScope.size() shr 32).toInt())
                    val clipRight = if (right > totalWidth) totalWidth else right
                    val height = java.lang.Float.intBitsToFloat((packedValue and 0xffffffffL).toInt())
                    // Vertically, the clip is centered on y = 0 and spans the label height.
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val drawContext = canvasScope.drawContext
                    val previousSize = drawContext.currentSize()
                    drawContext.canvas.save()
                    try {
                        (drawContext.transform as CanvasTransform).clipRect(clipLeft, top, clipRight, bottom, 0)
                        vt.drawContent()
                    } finally {
                        // The draw state is restored with the size saved before the clip, even if
                        // drawContent throws.
                        DrawStateUtils.restoreDrawState(drawContext, previousSize)
                    }
                } else {
                    vt.drawContent()
                }
                return Unit
            }
            20 -> {
                val t = first as ReceiverTag
                // The view model and context are combined into one lifecycle observer. The
                // returned disposer can then remove that same observer.
                val contextLambda = ContextLambda(second as SettingsViewModel, third as Context, 3)
                t.lifecycle.addObserver(contextLambda)
                return DisposeAction(t, contextLambda, 5)
            }
            21 -> {
                val primary = first as String
                val extra = second as String?
                val fallback = third as String?
                val current = x as ComplianceBuilder
                // A blank primary text keeps the current one. A blank secondary text is replaced
                // by the fallback. A null extra keeps the current extra.
                val s = if (StringUtils2.isBlank(primary)) current.primaryText else primary
                val secondary = current.secondaryText
                val s2 = if (StringUtils2.isBlank(secondary)) {
                    fallback
                } else {
                    secondary
                }
                return ComplianceBuilder.copyWith(current, s, s2, extra ?: current.extraText, null, null, null, 0, null, false, false, null, null, null, null, null, false, false, false, false, false, false, false, 4194296)
            }
            22 -> {
                val uiState = first as FeedbackUiState
                val feedbackColors2 = third as FeedbackColors
                val proto1 = second as UnaryCallback
                val listItemContent = x as LazyItemsScope
                val items = uiState.items
                val listSize = items.size
                // Items are added lazily, with their count, a provider built from the items for
                // content types and the composable content for each item.
                val groupedItems = ContentTypeProvider(items, 1)
                val content = FeedbackItemContent(items, uiState, feedbackColors2, proto1, 0)
                listItemContent.addItems(listSize, null, groupedItems, ComposableBlock(true, 2039820996, content))
                return Unit
            }
            23 -> {
                val holder = first as StateRegistryHolder
                val registry = third as StateRegistry
                val key = second
                val registries = holder.registries
                // Each key may be registered once. A new registration removes any saved state
                // under that key and returns a disposer. A repeated key is reported through fail,
                // and the branch then returns null.
                return if (!registries.containsKey(key)) {
                    holder.savedStates.remove(key)
                    registries.put(key, registry)
                    SuspendObserver(holder, key, registry, 5)
                } else {
                    KeyChecks.fail("Key ", key, " was used multiple times ")
                    null
                }
            }
            24 -> {
                val strokes = first as StrokeList
                val pointsState: ReadableState = second as StateHolder
                val colorState: ReadableState = third as StateHolder
                val drawScope = x as DrawingScope
                // Finished strokes are drawn first, each in its own color, so the stroke still
                // being drawn appears on top.
                val iterator = strokes.listIterator()
                while (iterator.hasNext()) {
                    val anno = iterator.next() as AnnotationStroke
                    DrawingScope.drawPath(drawScope, anno.path, anno.color, 0.0f, StrokeStyle(6.0f, 0.0f, 1, 1, 18), 52)
                }
                // The stroke in progress is drawn only after it has at least two points. Its path
                // starts at the first point and runs in straight segments through the rest.
                if ((pointsState.value as List<*>).size > 1) {
                    val path = PathFactory.create()
                    val firstPoint = CollectionUtils.first(pointsState.value as List<*>) as OffsetValue
                    path.moveTo(
                        java.lang.Float.intBitsToFloat((firstPoint.packedValue shr 32).toInt()),
                        java.lang.Float.intBitsToFloat((firstPoint.packedValue and 0xffffffffL).toInt())
                    )
                    for (point in CollectionUtils.drop(1, pointsState.value as List<*>)) {
                        val packed = (point as OffsetValue).packedValue
                        path.lineTo(
                            java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                            java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                        )
                    }
                    DrawingScope.drawPath(drawScope, path, (colorState.value as ColorPalette).value, 0.0f, StrokeStyle(6.0f, 0.0f, 1, 1, 18), 52)
                }
                return Unit
            }
            25 -> {
                val region = first as TouchRegion
                val size = second as LayoutSize
                val consumed = third as BooleanBox
                val change = x as TouchChange
                // A change inside the region is consumed and the shared flag is set. Changes
                // outside it leave the flag as it was.
                if (region.contains(change.position, size)) {
                    change.consume()
                    consumed.value = true
                }
                return Unit
            }
            26 -> {
                val onError = first as ErrorCallback
                val params = second as DrawParams
                val dispatch = third as DispatchFunction
                val th = x as Throwable?
                onError.invoke(th)
                val channel: Channel<*> = params.channel
                channel.close(th)
                while (true) {
                    // The loop ends when tryReceive returns no element.
                    val obj = channel.tryReceive().getOrNull() ?: return Unit
                    dispatch.invoke(obj, th)
                }
            }
            27 -> {
                val player = first as MediaPlayer
                val onComplete = third as NullaryCallback
                val playingState = second as StateHolder
                // The listener gets both the completion callback and the playing state. The
                // returned action holds the player.
                player.setOnCompletionListener(PlaybackCompletionListener(onComplete, playingState))
                return ReleaseAction(15, player)
            }
            28 -> throw IllegalStateException("TaskDispatcher tag 28 is ContextCallback")
            else -> {
                val viewModel = first as FilterViewModel
                val config = second as FilterConfig
                val selectedIds = third as Set<Any?>
                val state = x as FilterUiState
                val options = state.options
                // Each option is copied, with selected set to whether its id is in the selected
                // set. Sections, the title and the summary are then rebuilt from the config and
                // the new list.
                val list = ArrayList<Any?>(IterableUtils.sizeOrDefault(options, 10))
                for (entry in options as Iterable<*>) {
                    val option = entry as FilterOption
                    list.add(FilterOption.copyWith(option, false, selectedIds.contains(option.id), 255))
                }
                val sections = viewModel.buildSections(config)
                val title = FilterViewModel.titleFor(config)
                return FilterUiState.copyWith(state, list, viewModel.summarize(list), null, false, false, null, null, null, sections, title, false, false, 3324)
            }
        }
    }
}
