/*
 * A zero-argument function object whose invoke runs one of many unrelated actions, chosen by kind,
 * on the two captured values first and second. Each branch casts those values to the types its
 * kind expects, so a caller must pair kind with matching arguments or the cast throws
 * ClassCastException. Results differ by kind: Unit for the side-effect branches, a Boolean for
 * kinds 6, 12 and 13, a packed Offset for the magnifier kinds 2 and 18, and the delegated call's
 * result for kinds 0, 7, 9, 21 and 22.
 */
package unnamed

import unnamed.SettingsState2 as StreamViewModel

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassification

import com.zoho.assist.app.shared.core.config.FeedbackConfig
import com.zoho.assist.app.shared.core.navigation.ZAssistScreenKey
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity

import io.ktor.http.Url
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig

import java.util.Collections

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import okhttp3.Dns
import okhttp3.internal.dns.StateMachineDnsCall

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.scope.Scope
import androidx.compose.ui.platform.UriHandler as UriOpener
import androidx.compose.ui.text.AnnotatedString as StyledText
import androidx.compose.ui.text.LinkAnnotation as LinkTarget
import androidx.compose.ui.text.LinkAnnotation.Url as UrlLink
import androidx.compose.ui.geometry.Offset as PackedOffset
import androidx.compose.ui.unit.IntSize as PackedSize
import androidx.compose.runtime.MutableState as WritableState
import androidx.compose.foundation.lazy.LazyListItemInfo as VisibleItemInfo
import androidx.compose.foundation.lazy.LazyListState as ScrollListState

/**
 * (Kept out of the build: the kinds no caller in the tree builds; kinds 5 and 15, which the
 * session info panel builds, are in CancelLambda.kt.)
 * Function object whose behaviour is picked by [kind]; [first] and [second] are the captured values.
 */
class CancelLambdaUnusedKinds(val first: Any?, val second: Any?, val kind: Byte) : () -> Any? {

    /**
     * Builds the link-click action: the link scope is not kept, and range and opener become first
     * and second of kind 20.
     */
    constructor(linkScope: LinkScope, range: AnnotationRange, uriOpener: UriOpener) : this(range, uriOpener, 20)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 5 and 15, and any kind outside 0 to 27, have no branch here and end in
        // IllegalStateException.
        return when (kind.toInt()) {
            5, 15 -> throw IllegalStateException("CancelLambda kind $kind is in CancelLambda.kt")
            // Kinds 0, 7, 9, 21 and 22 hand both values to library calls and return their result
            // unchanged.
            0 -> ScopedInstanceFactory.b(first as ScopedInstanceFactory<*>, second as Scope)
            1 -> {
                (first as ResultHolder).result = Lookups.resolve(second as LookupSource, DefaultLookupMode)
                Unit
            }
            2 -> run {
                val controller = first as SelectionController
                val magnifierSize = ((second as WritableState<*>).value as PackedSize).packedValue
                // With no selection, or no handle being dragged, the magnifier stays at the
                // unspecified offset; otherwise its centre follows the selection's start or end,
                // whichever handle is dragged.
                val selection = controller.selection()
                // 9205357640488583168L is the packed "unspecified" offset
                val center = if (selection != null) {
                    when (controller.draggingHandle()) {
                        null -> 9205357640488583168L
                        DragHandle.SELECTION_START -> MagnifierMath.centerFor(controller, magnifierSize, selection.start)
                        DragHandle.SELECTION_END -> MagnifierMath.centerFor(controller, magnifierSize, selection.end)
                        DragHandle.CURSOR -> error("SelectionContainer does not support cursor")
                    }
                } else {
                    9205357640488583168L
                }
                PackedOffset(center)
            }
            3 -> {
                val viewModel: EventViewModel = first as InputViewModel
                val text = second as String
                viewModel.onEvent(InputEvent(text))
                Unit
            }
            4 -> {
                val callbacks = first as DialogCallbacks
                (second as WritableState<Any?>).value = false
                callbacks.onDismiss()
                Unit
            }
            6 -> run {
                val listState = first as ScrollListState
                val items = second as List<*>
                // True once the last visible item is within the final three: with 20 items and
                // last visible index 17, 17 >= 17 holds. With nothing visible the index is -1, so
                // only a list of at most two items yields true.
                val lastVisible = listState.layoutInfo().visibleItems.lastOrNull() as VisibleItemInfo?
                (lastVisible?.index ?: -1) >= items.size - 3
            }
            7 -> SingleInstanceFactory.a(first as SingleInstanceFactory<*>, second as ResolutionContext)
            8 -> {
                val value = first as StateValue
                val tracked = second as TrackedValue
                // Work happens only when the value differs from the tracked one: each entry gets a
                // ValueLambda of kind 24 carrying the new value, then the tracked node is detached
                // if it has an owner.
                if (!Equality.areSame(value, tracked.current)) {
                    ListOps.applyEach(tracked.entries, ValueLambda(24, value))
                    val node = tracked.node
                    if (node != null) {
                        val owner = node.owner
                        if (owner != null) owner.detach(node, null)
                    }
                }
                Unit
            }
            9 -> StateMachineDnsCall.a(first as Dns.Callback, second as StateMachineDnsCall)
            10 -> {
                (first as (Any?) -> Any?).invoke(second)
                Unit
            }
            11 -> {
                val promptState = first as StylusPromptState
                val hintView: View = second as StylusHintView
                // The in-memory flag is set first and the preference write sits inside
                // runCatching, so a failing write still leaves the prompt marked seen, only not
                // persisted.
                promptState.seen = true
                runCatching {
                    hintView.context.getSharedPreferences("assist_gesture_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("stylus_seen", true)
                        .apply()
                }
                Unit
            }
            12 -> (first as ItemCounter).countFor(second as CountKey) > 0
            13 -> run {
                val gate = first as AvailabilityGate
                ((second as ReadableState<*>).value as Boolean) || !gate.isAvailable()
            }
            14 -> {
                (first as (Any?) -> Any?).invoke(second as () -> Any?)
                Unit
            }
            16 -> {
                val viewModel: EventViewModel = first as ItemListViewModel
                val entry = second as ItemEntry
                viewModel.onEvent(ItemSelectedEvent(entry.id))
                Unit
            }
            17 -> {
                val context = first as Context
                val classification = second as TextClassification
                val text = classification.text
                IntentLauncher.launch(
                    PendingIntent.getActivity(
                        context, text?.hashCode() ?: 0, classification.intent, 201326592
                    )
                )
                Unit
            }
            18 -> run {
                val manager = first as FieldSelectionManager
                val magnifierSize = ((second as WritableState<*>).value as PackedSize).packedValue
                val position = manager.dragPosition()
                // The centre starts unspecified and is replaced only when every step below
                // succeeds: a drag position, non-empty transformed text, a dragged handle, a text
                // layout and the original text.
                var center = 9205357640488583168L
                if (position != null) {
                    val dragOffset = position.packedValue
                    val transformed = manager.transformedText()
                    if (transformed != null && transformed.text.length != 0) {
                        val handle = manager.draggingHandle.value as DragHandle?
                        if (handle != null) {
                            val selectionOffset = when (handle) {
                                // The selection packs its start in the high 32 bits and its end in
                                // the low 32; the cursor and start handles both read the start.
                                DragHandle.CURSOR, DragHandle.SELECTION_START -> manager.fieldValue().selection shr 32
                                DragHandle.SELECTION_END -> manager.fieldValue().selection and 0xffffffffL
                            }
                            val textOffset = selectionOffset.toInt()
                            val textState = manager.textState
                            if (textState != null) {
                                val layout = textState.layoutResult()
                                if (layout != null) {
                                    val currentState = manager.textState
                                    if (currentState != null) {
                                        val untransformed = currentState.delegate.text as StyledText?
                                        if (untransformed != null) {
                                            // The offset is mapped into transformed text and
                                            // clamped to 0..length of the untransformed text, so
                                            // with length 12 a mapped 15 becomes 12.
                                            val offset = manager.offsetMapping.originalToTransformed(textOffset)
                                                .coerceIn(0, untransformed.text.length)
                                            // The drag point is moved into the layout's
                                            // coordinates and its x is taken from the high 32
                                            // bits.
                                            val dragX = Float.fromBits((layout.toInnerCoordinates(dragOffset) shr 32).toInt())
                                            val result = layout.result
                                            val paragraphs = result.paragraphs
                                            val line = paragraphs.lineForOffset(offset)
                                            val lineLeft = result.lineLeft(line)
                                            val lineRight = result.lineRight(line)
                                            // min and max keep the clamp valid on lines whose left
                                            // edge lies right of their right edge.
                                            val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // Hide the magnifier once the drag moves more than half its width past the line
                                            if (PackedSize.equalsPacked(magnifierSize, 0L)
                                                || !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                // Worked case: a line spanning x 10 to 110, a drag
                                                // at 150 and a magnifier 60 wide give centerX 110;
                                                // the gap of 40 exceeds 30, so the centre stays
                                                // unspecified. A zero magnifier size skips that
                                                // test. The y is mid-line, so top 40 and bottom 60
                                                // give 50.
                                                val lineTop = paragraphs.lineTop(line)
                                                val centerY = (paragraphs.lineBottom(line) - lineTop) / 2.0f + lineTop
                                                // x goes in the high 32 bits and y in the low 32,
                                                // the same packing the drag position used.
                                                center = (centerY.toRawBits().toLong() and 0xffffffffL) or
                                                    (centerX.toRawBits().toLong() shl 32)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PackedOffset(center)
            }
            19 -> {
                val scope = first as CoroutineScope
                val callback = second as (Any?) -> Any?
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = CallbackCoroutine(callback, null, 1))
                Unit
            }
            20 -> {
                val range = first as AnnotationRange
                val uriOpener = second as UriOpener
                val annotation = range.item as LinkTarget
                // Only URL links are opened; other link kinds do nothing, and an
                // IllegalArgumentException from the opener is swallowed so a bad URL does not end
                // the click with an exception.
                if (annotation is UrlLink) {
                    try {
                        uriOpener.open(annotation.url)
                    } catch (ignored: IllegalArgumentException) {
                    }
                }
                Unit
            }
            21 -> Url.b(first as List<*>, second as Url)
            22 -> WebSocketExtensionsConfig.b(first as WebSocketExtensionFactory<*, *>, second as (Any?) -> Any?)
            23 -> {
                val navigator = first as ScreenNavigator
                val viewModel: EventViewModel? = second as InviteFlowViewModel?
                Navigation.popBack(navigator)
                viewModel?.onEvent(CloseInviteEvent)
                Unit
            }
            24 -> {
                val viewModel: EventViewModel? = first as DeviceListViewModel?
                val screen = second as ZAssistScreenKey.DeviceDeleteScreen
                viewModel?.onEvent(DeleteDeviceEvent(screen.deviceId))
                Unit
            }
            25 -> {
                val navigator = first as ScreenNavigator
                val screen = second as ZAssistScreenKey.SessionLimitReachedScreen
                // The limit screen is popped first, so when showPurchase is set the purchase
                // screen opens over whatever lay beneath it.
                Navigation.popBack(navigator)
                if (screen.showPurchase) navigator.navigate(ZAssistScreenKey.InAppPurchaseScreen)
                Unit
            }
            26 -> {
                val navigator = first as ScreenNavigator
                val screen = second as ZAssistScreenKey.SessionInviteScreen
                // The upgrade prompt is pushed over the invite screen and carries that screen's
                // invite mode.
                navigator.navigate(ZAssistScreenKey.InviteUpgradePromptScreen(screen.inviteMode))
                Unit
            }
            27 -> {
                val viewModel: EventViewModel = first as PromptViewModel
                (second as WritableState<Any?>).value = false
                viewModel.onEvent(PromptDismissedEvent)
                Unit
            }
            else -> throw IllegalStateException("CancelLambda kind $kind (the session end) is in CancelLambda.kt")
        }
    }
}
