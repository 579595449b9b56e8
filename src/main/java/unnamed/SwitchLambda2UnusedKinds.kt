/*
 * Runs one of several single-argument actions picked by a byte kind, over five untyped fields. The
 * general constructor takes the fields and kind in order. The typed ones fix kind 2, 3 or 4 and
 * place their arguments in the field order invoke reads back, which is not parameter order. Each
 * branch casts the fields and argument to what it needs, so a mismatch throws ClassCastException.
 * Branches register a launcher, copy text-field inputs, attach a window view, toggle multi-select,
 * poll scroll deltas, react to a streaming-mode change, build an EditText, update subscription
 * state, or, for any other byte, draw a text cursor.
 */
package unnamed

import androidx.compose.runtime.MutableState as fs3
import android.content.Context
import android.graphics.Paint
import android.widget.EditText
import androidx.compose.ui.geometry.Rect as FloatRect
import com.zoho.assist.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.Resolution as ResolutionInfoHolder
import androidx.compose.ui.text.input.OffsetMapping as Resolution
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as o33
import kotlin.jvm.internal.Ref.BooleanRef as ku4
import androidx.compose.ui.text.input.TextFieldValue as DrawState
import kotlin.jvm.internal.Ref

/**
 * The kinds of [SwitchLambda2] that nothing in the tree builds, with their constructors and
 * bodies: kept here, lines unchanged, out of the build.
 */
class SwitchLambda2UnusedKinds : Function1<Any?, Any?> {
    /**
     * Nothing here ties kind to the field types; invoke branches on kind alone, so the five values
     * have to match that kind's casts.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, quinary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
        this.quinary = quinary
    }

    /**
     * tertiary gets the String and quaternary the WindowFlags, the swapped order that kind 2 reads
     * back.
     */
    constructor(attachedView: AttachedView, downEvent: Function0<Unit>, motionEvent: WindowFlags, flags: String, layoutParams: t23) {
        kind = 2
        primary = attachedView
        secondary = downEvent
        tertiary = flags
        quaternary = motionEvent
        quinary = layoutParams
    }

    /**
     * multiSelectMode goes to quinary, after the sender and handler objects, matching kind 3's
     * reads.
     */
    constructor(coroutineScope: CoroutineScope, multiSelectMode: fs3<Boolean>, commandSender: CommandSender, connectionStatus: EventHandler2, connectionManager: ErrorHandler) {
        kind = 3
        primary = coroutineScope
        secondary = commandSender
        tertiary = connectionStatus
        quaternary = connectionManager
        quinary = multiSelectMode
    }

    /**
     * focusRequester goes to quinary and curPreprocessor to quaternary. Kind 4 hands them to
     * ProcessingLambda in parameter order again.
     */
    constructor(objectReference: Any, token: Set<*>, event: Set<*>, focusRequester: fs3<*>, curPreprocessor: fs3<*>) {
        kind = 4
        primary = objectReference
        secondary = token
        tertiary = event
        quaternary = curPreprocessor
        quinary = focusRequester
    }

    /**
     * Bytes without a branch of their own, such as 6, 7, 11 or any negative value, take the else
     * branch and its drawing casts.
     */
    val kind: Byte
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?
    val quinary: Any?

    override fun invoke(argument: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val holder = primary as ResolutionCallbackHolder
                val factory = secondary as ResolutionRequestFactory
                val key = tertiary as String
                val contract = quaternary as IntentContract
                val resolutionRequested = quinary as fs3<Boolean>
                // The launcher is stored on holder before the ResourceDisposer for holder is
                // returned, so the returned object refers to a holder that already has it.
                holder.launcher = factory.register(key, contract, TaggedDispatcher(0.toByte(), resolutionRequested))
                ResourceDisposer(0.toByte(), holder)
            }

            1 -> {
                val drawState = primary as DrawState
                val viewModelHolder = secondary as ViewModelHolder
                val colorSource = tertiary as ColorSource
                val sizeProvider = quaternary as SizeProvider
                val onValueChange = quinary as Function1<*, *>
                val target = argument as LayoutParamsHolder
                // With a null node, inputState, inputConfig and style all become null. With a
                // node, readLocal has to yield a non-null StyleValue or the cast throws.
                val node = viewModelHolder.node
                target.drawState = drawState
                target.colorSource = colorSource
                target.sizeProvider = sizeProvider
                target.onValueChange = onValueChange
                target.inputState = node?.inputState
                target.inputConfig = node?.inputConfig
                target.style = if (node != null) InAppLanguageScreen.readLocal(node, CompositionLocals.styleKey) as StyleValue else null
                Unit
            }

            2 -> {
                val downEvent = primary as AttachedView
                val motionEvent = secondary as Function0<*>
                val flags = quaternary as WindowFlags
                val layoutDirection = tertiary as String
                val layoutParams = quinary as t23
                // The view is added with its current windowParams before updateParameters applies
                // the Function0, WindowFlags, String and t23. The ResourceDisposer with tag 2
                // wraps the same view.
                downEvent.windowManager.addView(downEvent, downEvent.windowParams)
                downEvent.updateParameters(motionEvent, flags, layoutDirection, layoutParams)
                ResourceDisposer(2.toByte(), downEvent)
            }

            3 -> {
                val scope = primary as CoroutineScope
                val multiSelectMode = quinary as fs3<Boolean>
                val commandSender = secondary as CommandSender
                val connectionStatus = tertiary as EventHandler2
                val connectionManager = quaternary as ErrorHandler
                val selected = argument as Int
                ComposeCompat.instance
                // The flag flips before the launch, so multiSelectMode has already changed when
                // StatusCommandTask starts with the selected index.
                multiSelectMode.value = multiSelectMode.value.not()
                scope.launch(block = StatusCommandTask(commandSender, selected, connectionStatus, connectionManager, null))
                Unit
            }

            4 -> {
                val objectReference = primary
                val token = secondary as Set<*>
                val event = tertiary as Set<*>
                val focusRequester = quinary as fs3<*>
                val curPreprocessor = quaternary as fs3<*>
                ProcessingLambda(objectReference, token, event, focusRequester, curPreprocessor, 0.toByte())
            }

            5 -> {
                val scroll = primary as hp3
                val accumulated = secondary as Ref.ObjectRef<Any?>
                val scrolled = tertiary as FloatRef2
                val axis = quaternary as ScrollAxis
                val consumed = quinary as ku4
                val expected = argument as Float
                // A null delta changes nothing and returns false. Otherwise the trackers, the
                // running total, scrolled and consumed are updated and it returns true.
                val delta = hp3.pollDelta(scroll.pendingDeltas)
                if (delta != null) {
                    val trackers = scroll.trackers
                    // For packed = (bits of 3f shl 32) or bits of −2f, xTracker gets 3f and
                    // yTracker gets −2f, both at the delta's time.
                    val time = delta.timeMillis
                    val packed = delta.value
                    // The packed offset keeps x in the high and y in the low 32 bits.
                    (trackers.xTracker as PositionTracker).addPoint(Float.fromBits((packed shr 32).toInt()), time)
                    (trackers.yTracker as PositionTracker).addPoint(Float.fromBits((packed and 0xffffffffL).toInt()), time)
                    val total = (accumulated.element as MouseWheelScrollDelta).plus(delta)
                    accumulated.element = total
                    scrolled.value = axis.axisValue(axis.reverse(total.value))
                    // consumed is true when scrolled.value minus the expected Float is not near
                    // zero by FloatUtils.isNearZero.
                    consumed.element = !FloatUtils.isNearZero(scrolled.value - expected)
                }
                delta != null
            }

            8 -> {
                val client = primary as WssWebSocketClient
                val scope = secondary as CoroutineScope
                val settings = tertiary as SettingsState2
                val botConfig = quaternary as AnswerBotConfig
                val context = quinary as Context
                val mode = argument as ConnectionMode
                // The test is identity (!==): any mode object other than defaultMode()
                // renegotiates at once, while the default mode launches ModeChangeTask in scope
                // instead.
                if (mode !== ConnectionMode.defaultMode()) {
                    val serverUrl = client.config.serverUrl
                    val candidate = StringUtils2.substringBefore(StringUtils2.substringAfter(serverUrl, "://", serverUrl), '/')
                    // A blank candidate becomes null, so lastRelay's host is tried next. With
                    // neither, invoke returns Unit before logging or setting forcedRenegotiation.
                    val hostOrNull = if (StringUtils2.isBlank(candidate)) null else candidate
                    val host = hostOrNull ?: client.lastRelay?.host ?: return Unit
                    client.logger.debug("WssWebSocketClient", "Renegotiating streaming on $host (forced streaming mode changed)")
                    // forcedRenegotiation is already true when renegotiate(host) runs.
                    client.forcedRenegotiation = true
                    client.renegotiate(host)
                } else {
                    scope.launch(block = ModeChangeTask(mode, settings, botConfig, context, client, null, 12.toByte()))
                }
                Unit
            }

            9 -> {
                val client = primary as WssWebSocketClient
                val billingInfo = secondary as BillingInfo
                val primaryItems = tertiary as List<*>
                val secondaryItems = quaternary as List<*>
                val settings = quinary as SettingsState2
                ProcessingLambda(client, billingInfo, primaryItems, secondaryItems, settings, 1.toByte())
            }

            10 -> {
                val pendingFlags = primary as BooleanArray
                val client = secondary as WssWebSocketClient
                val scope = tertiary as CoroutineScope
                val settings = quaternary as SettingsState2
                val inputHolder = quinary as fs3<EditText>
                val context = argument as Context
                val input = EditText(context).apply {
                    this.inputType = 524433
                    // imeOptions is OR'd into the existing bits rather than replacing them;
                    // inputType is replaced outright.
                    this.imeOptions = this.imeOptions or 0x12000000
                    this.isFocusable = true
                    this.isFocusableInTouchMode = true
                    this.background = null
                    // The text becomes one space with the cursor at index 1, its end, before the
                    // watcher is attached. SwitchLambda is therefore not notified of this initial
                    // text.
                    this.setText(" ")
                    this.setSelection(1)
                    this.addTextChangedListener(SwitchLambda(pendingFlags, this, client, scope, settings))
                    this.setOnEditorActionListener(ChatListener(settings, client, scope))
                }
                // The same EditText is stored in inputHolder and returned, so both refer to one
                // view.
                inputHolder.value = input
                input
            }

            12 -> {
                val viewModel = primary as SubscriptionViewModel
                val plans = secondary as List<*>
                val primaryText = tertiary as String
                val extraItems = quaternary as List<*>
                val secondaryText = quinary as String
                val state = argument as SubscriptionState
                val billing = viewModel.billing
                val currentPlanId = billing.planId()
                val priceDataFetched = billing.fetchedPrice()
                val summary = viewModel.describePlans(plans)
                val note = viewModel.context.getString(R.string.subscription_billing_note)
                // The plan id, fetched price, plan summary and note string go in with the captured
                // texts and lists. The Boolean after secondaryText is true when
                // RequestConfig.baseUrl() ends with the given suffix, ignoring case. invoke
                // returns update's result.
                SubscriptionState.update(
                    state,
                    plans,
                    summary,
                    note,
                    false,
                    false,
                    currentPlanId,
                    priceDataFetched,
                    primaryText,
                    extraItems,
                    secondaryText,
                    StringUtils2.endsWith(RequestConfig.baseUrl(), ".region-cn.example", true),
                    false,
                    2064
                )
            }

            else -> {
                val layer = primary as DrawingLayer
                val mapping = secondary as Resolution
                val drawState = tertiary as DrawState
                val layoutHolder = quaternary as LayoutStateHolder
                val brush = quinary as ColorFilterProvider
                val scope = argument as o33
                // Content is drawn first, so the cursor line lands on top. An alpha of exactly 0
                // draws nothing more.
                scope.drawContent()
                val canvasScope = scope.canvasScope
                val alpha = layer.alphaAnimation.currentValue()
                if (alpha != 0f) {
                    val selection = drawState.selection
                    SelectionRange.offsetShift
                    // The selection's high 32 bits are mapped to a layout offset. Without a layout
                    // result the rect is all zeros, giving a zero-length line at the clamped left.
                    val offset = mapping.mapOffset((selection shr 32).toInt())
                    val layoutResult = layoutHolder.layoutResult()
                    val cursorRect = if (layoutResult != null) {
                        layoutResult.layout.cursorRect(offset)
                    } else {
                        FloatRect(0f, 0f, 0f, 0f)
                    }
                    val rawWidth = Math.floor(scope.toPx(2f).toDouble()).toFloat()
                    // Width is floor(toPx(2f)) but never below 1: 5.25 px gives 5, and 0.8 px
                    // floors to 0 and is raised to 1.
                    val strokeWidth = when {
                        rawWidth < 1f -> {
                            1f
                        }

                        else -> {
                            rawWidth
                        }
                    }
                    val halfWidth = strokeWidth / 2f
                    // Canvas width is the Float in size()'s high 32 bits, the same packing the
                    // line points use below.
                    val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
                    val maxLeft = canvasWidth - halfWidth
                    var left = cursorRect.left + halfWidth
                    // The upper clamp runs before the lower one, so on a canvas narrower than the
                    // stroke the lower bound halfWidth wins. For width 5 and a 100-wide canvas,
                    // left stays within 2.5..97.5.
                    if (left > maxLeft) {
                        left = maxLeft
                    }
                    if (left < halfWidth) {
                        left = halfWidth
                    }
                    // Odd stroke widths are centred on a half pixel to keep the line crisp.
                    if (strokeWidth.toInt() % 2 != 1) {
                        // Even widths snap to a whole pixel with rint: width 4 and left 10.3 give
                        // x 10.0, so the stroke covers 8..12.
                        val lineX = Math.rint(left.toDouble()).toFloat()
                        // Each point packs x in the high 32 bits and y in the low 32 bits, so the
                        // line runs from the rect's top to its bottom at lineX.
                        val start = lineX.toRawBits().toLong() shl 32 or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                        val end = lineX.toRawBits().toLong() shl 32 or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                        val canvas = canvasScope.params.canvas
                        var strokePaint = canvasScope.strokePaint
                        // The stroke paint is made once with style 1 and cached on canvasScope.
                        // applyTo runs on every draw, and each later check writes a property only
                        // when it differs from the paint's current value.
                        if (strokePaint == null) {
                            strokePaint = dh7.createPaint()
                            strokePaint.applyStyle(1)
                            canvasScope.strokePaint = strokePaint
                        }
                        val nativePaint = strokePaint.nativePaint as Paint
                        brush.applyTo(alpha, canvasScope.size(), strokePaint)
                        if (strokePaint.colorFilter != null) {
                            strokePaint.updateColorFilter(null)
                        }
                        if (strokePaint.blendMode != 3) {
                            strokePaint.updateBlendMode(3)
                        }
                        if (nativePaint.strokeWidth != strokeWidth) {
                            strokePaint.updateStrokeWidth(strokeWidth)
                        }
                        if (nativePaint.strokeMiter != 4f) {
                            nativePaint.setStrokeMiter(4f)
                        }
                        if (strokePaint.strokeCap() != 0) {
                            strokePaint.updateStrokeCap(0)
                        }
                        if (strokePaint.strokeJoin() != 0) {
                            strokePaint.updateStrokeJoin(0)
                        }
                        if (nativePaint.isFilterBitmap.not()) {
                            strokePaint.updateFilterQuality(1)
                        }
                        canvas.drawLine(start, end, strokePaint)
                    } else {
                        // Odd widths use floor plus 0.5: width 5 and left 10.3 give x 10.5, so the
                        // stroke covers exactly 8..13.
                        val lineX = Math.floor(left.toDouble()).toFloat() + 0.5f
                        val start = lineX.toRawBits().toLong() shl 32 or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
                        val end = lineX.toRawBits().toLong() shl 32 or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
                        val canvas = canvasScope.params.canvas
                        var strokePaint = canvasScope.strokePaint
                        // Paint caching and property checks match the even branch; only lineX
                        // differs between the two.
                        if (strokePaint == null) {
                            strokePaint = dh7.createPaint()
                            strokePaint.applyStyle(1)
                            canvasScope.strokePaint = strokePaint
                        }
                        val nativePaint = strokePaint.nativePaint as Paint
                        brush.applyTo(alpha, canvasScope.size(), strokePaint)
                        if (strokePaint.colorFilter != null) {
                            strokePaint.updateColorFilter(null)
                        }
                        if (strokePaint.blendMode != 3) {
                            strokePaint.updateBlendMode(3)
                        }
                        if (nativePaint.strokeWidth != strokeWidth) {
                            strokePaint.updateStrokeWidth(strokeWidth)
                        }
                        if (nativePaint.strokeMiter != 4f) {
                            nativePaint.setStrokeMiter(4f)
                        }
                        if (strokePaint.strokeCap() != 0) {
                            strokePaint.updateStrokeCap(0)
                        }
                        if (strokePaint.strokeJoin() != 0) {
                            strokePaint.updateStrokeJoin(0)
                        }
                        if (nativePaint.isFilterBitmap.not()) {
                            strokePaint.updateFilterQuality(1)
                        }
                        canvas.drawLine(start, end, strokePaint)
                    }
                }
                Unit
            }
        }
    }
}
