/*
 * Packs many small, unrelated callbacks into one zero-argument function object. Each instance
 * holds two captured values and a kind byte, and invoke casts the pair to the types that kind
 * expects before running its action. The kinds cover throttled clicks, focus and keyboard
 * dismissal, semantics collection over a layout node's modifier chain, indexing of JSON
 * alternative names, list item providers, an audio connection's reactions to network events, and
 * several plain forwarding calls. No state is shared between kinds beyond what the captured
 * objects carry. Any kind other than 0 to 28 goes to the last branch.
 */
package unnamed

import io.ktor.client.engine.okhttp.OkHttpEngineKt
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.foundation.lazy.grid.LazyGridState as ItemsProvider
import androidx.compose.foundation.pager.PagerState as SuspendList
import androidx.compose.runtime.State as ContentHolder
import androidx.compose.ui.node.DelegatingNode as DelegatingModifierNode
import androidx.compose.ui.node.SemanticsModifierNode as SemanticsApplier
import androidx.compose.ui.semantics.SemanticsConfiguration as SemanticsConfig
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.material3.SheetValue as SheetPosition
import kotlin.ranges.IntRange as IndexRange
import kotlinx.serialization.descriptors.SerialKind as SerialKinds
import kotlinx.serialization.descriptors.SerialKind as SpecialKinds
import kotlinx.serialization.json.JsonNames as AlternativeNames
import androidx.compose.ui.focus.FocusManager as FocusController
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController as KeyboardControllerImpl
import java.util.concurrent.atomic.AtomicInteger as AtomicCounter

/**
 * Callers must pair each kind with matching runtime types for first and second; a mismatch
 * surfaces as a ClassCastException from the casts in invoke, not as a wrong result.
 */
class DispatchTask(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte
) : () -> Any? {

    /**
     * Takes the ValueRef as its second argument and stores it as first, so call sites passing
     * arguments in that order still place the reference in the slot that invoke reads as first.
     */
    constructor(second: Any?, first: ValueRef, kind: Byte) : this(first, second, kind)

    /**
     * The result is the branch value: Unit for side-effect kinds, null in kind 9 when no keyboard
     * controller was given, and a built object, map or boolean for the others.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            first as ValueRef
            second as ValueNode
            first.value = ValueNodeOps.resolve(second, Defaults5.DEFAULT_FLOW)
            Unit
        }
        1 -> {
            first as ItemHandler
            second as ItemArgs
            first.handle(second.key, second.value, second.extra, true)
            Unit
        }
        2 -> {
            first as NodeTracker
            second as ModifierNode
            first.remove(second)
            Unit
        }
        3 -> Http2Connection.ReaderRunnable.d(first as Http2Connection, second as Http2Stream)
        4 -> Http2Connection.ReaderRunnable.a(second as Http2Connection, first as ValueRef)
        5 -> {
            first as LongArray
            second as Function0<kotlin.Unit>
            val now = android.os.SystemClock.elapsedRealtime()
            // Debounce on the monotonic clock, where first[0] holds the last accepted time. With
            // first[0] = 1000, a call at 1500 is dropped because 500 is not above 700, while a
            // call at 1800 runs and stores 1800.
            if (now - first[0] > 700L) {
                first[0] = now
                second.invoke()
            }
            Unit
        }
        6 -> {
            first as AnalyticsTracker
            second as CounterState
            first.setValue(null)
            second.setCount(second.getCount() + 1)
            Unit
        }
        7 -> {
            first as SerialDescriptor
            second as JsonCodec
            val idx = mutableMapOf<String, Int>()
            // Called only for its effect; its result is not used.
            MapUtils.resolveNamingStrategy(second, first)
            val len = first.f()
            var i = 0
            while (i < len) {
                val anns = first.h(i)
                // Only an element with exactly one AlternativeNames annotation contributes names,
                // since none or several give an empty list through singleOrNull.
                for (a in anns.mapNotNull { it as? AlternativeNames }.singleOrNull()?.names.orEmpty()) {
                    val isEnum = if (first.e() == SerialKinds.ENUM) "enum value" else "property"
                    // Any repeated name fails, whether within one element or across two. If
                    // element 0 declares names a and b and element 2 declares a, the error names
                    // element 2 and element 0.
                    if (idx.containsKey(a)) throw JsonFormatException(
                        ErrorMessages.format(
                            -1,
                            "The suggested name '$a' for $isEnum ${first.g(i)} is already one of the names for $isEnum ${first.g(idx.getValue(a))
                            } in $first",
                            null,
                            null,
                            null
                        )
                    )
                    idx[a] = i
                }
                i++
            }
            // An empty index is replaced by emptyMap, so every descriptor without alternative
            // names yields the shared empty map instead of its own mutable one.
            idx.ifEmpty { emptyMap<String, Int>() }
        }
        8 -> {
            first as Function1<UiEvent, kotlin.Unit>
            second as UiEvent
            first(second)
        }
        9 -> {
            first as FocusController
            second as KeyboardController?
            (first as FocusControllerImpl).clearFocus(8, true, true)
            if (second != null) {
                (second as KeyboardControllerImpl).hide()
                Unit
            } else null
        }
        10 -> {
            first as Function0<kotlin.Unit>
            second as ReadableState
            // The action runs only while the observed status is not busy; a busy status drops the
            // call instead of deferring it.
            if (!(second.value as ScreenStatus).isBusy)
                first.invoke()
            Unit
        }
        11 -> {
            first as ValueRef
            second as LayoutTreeNode
            // Walks the node chain from tail to head and applies every semantics node, including those behind delegates.
            val chain = second.nodes
            // Bit 8 of the head's aggregate kind set is tested first, so a chain with no node of
            // that kind is skipped without being walked.
            if (chain.head.aggregateChildKindSet and 8 != 0) {
                var node: ModifierNode? = chain.tail
                while (node != null) {
                    if (node.kindSet and 8 != 0) {
                        var current: ModifierNode? = node
                        var stack: NodeVector? = null
                        while (current != null) {
                            if (current is SemanticsApplier) {
                                // Clearing replaces first.value with a fresh configuration, so
                                // properties applied by earlier nodes in this walk are dropped and
                                // later nodes write into the new one.
                                if (current.shouldClearDescendants()) {
                                    val config = SemanticsConfig()
                                    first.value = config
                                    config.isClearing = true
                                }
                                // Merging marks whichever configuration is current. first.value
                                // must already hold a SemanticsConfig at this point, because a
                                // null value fails the cast.
                                if (current.shouldMergeDescendants()) {
                                    (first.value as SemanticsConfig).isMerging = true
                                }
                                current.applySemantics(first.value as SemanticsReceiver)
                            } else if (current.kindSet and 8 != 0 && current is DelegatingModifierNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 8 != 0) {
                                        // The first matching delegate is followed in place. From
                                        // the second match on, the pending node and each further
                                        // match move onto the stack, which is created lazily with
                                        // room for 16.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one match, the loop restarts on that delegate
                                // without popping. Otherwise the next node comes from the stack,
                                // and a null pop ends the walk for this node.
                                if (count == 1) continue
                            }
                            current = NodeVectors.popOrNull(stack)
                        }
                    }
                    node = node.parent
                }
            }
            Unit
        }
        12 -> {
            first as ContentHolder<*>
            second as ItemsProvider
            val value = first.value as ListContent
            // The key index map covers only the grid state's current nearest range of indices,
            // paired with the content read from first.
            val keyIndexMap = KeyIndexMap(second.scrollPosition.nearestRange.value as IndexRange, value)
            ListItemProvider(second, value, keyIndexMap)
        }
        13 -> {
            first as ContentHolder<*>
            second as SuspendList
            val value = first.value as SectionContent
            // Same construction as kind 12, but for the pager state, with the range read through
            // RangeState.
            val keyIndexMap = KeyIndexMap((second.scrollPosition.nearestRange as RangeState).value as IndexRange, value)
            SectionItemProvider(second, value, keyIndexMap)
        }
        14 -> {
            first as RouteSpec
            second as RouteHandler
            // Binds the route with an empty argument map.
            RouteBinding(first, emptyMap(), second)
        }
        15 -> {
            first as WssState
            second as CoroutineScope
            // The sheet task is launched only if the anchored state accepts a move to
            // PartiallyExpanded. The branch returns true whether or not it launched.
            if (first.anchoredState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                second.launch(block = StateTaskLambda(first, null, 8.toByte()))
            }
            true
        }
        16 -> {
            first as AdTimer
            second as Function0<kotlin.Unit>
            val now = System.currentTimeMillis()
            // Throttle on the wall clock with an inclusive 600 ms gap, unlike kind 5's monotonic
            // clock and strict 700 ms. With lastTime 1000, a call at 1600 runs and stores 1600.
            if (now - first.lastTime >= 600L) {
                first.lastTime = now
                second.invoke()
            }
            Unit
        }
        17 -> {
            first as ListHolder
            second as Function0<kotlin.Unit>
            // Invokes second once per item that is not in the visible list: 10 items with 7
            // visible give 3 calls, and a negative difference gives none.
            val blocks = first.items.size - first.visible.items().size
            repeat(blocks) { second.invoke() }
            Unit
        }
        18 -> {
            first as PendingWorkTracker
            second as IdleCallback
            // The counter is read once; if work is still pending, the callback is neither queued
            // nor retried here.
            if ((first.pending as AtomicCounter).get() == 0) second.invoke()
            Unit
        }
        19 -> {
            first as String
            second as ActivityRefHolder
            // Builds a contextual descriptor named by first, with no element descriptors, whose
            // builder lambda captures second.
            DescriptorBuilders.buildDescriptor(first, SpecialKinds.CONTEXTUAL, emptyArray<SerialDescriptor>(), DescriptorBuilderLambda(25.toByte(), second))
        }
        20 -> OkHttpEngineKt.a(first as FileRef, second as OutgoingContent)
        21 -> {
            first as android.content.Context
            second as PreferenceStoreDelegate
            // The file is resolved under the application context's files directory; for the name
            // settings it is filesDir/datastore/settings.preferences_pb.
            java.io.File(first.applicationContext.filesDir, "datastore/${second.name}.preferences_pb")
        }
        22 -> {
            first as Function1<Any?, kotlin.Unit>
            second as ValueWrapper
            first(second.value)
        }
        23 -> {
            first as android.content.Context
            second as ActivityEventChannel
            var ctx: android.content.Context? = first
            var a: android.app.Activity? = null
            // Unwraps ContextWrapper layers through baseContext until an Activity appears. A
            // context that is not a wrapper ends the loop, and then nothing is emitted.
            while (a == null && ctx is android.content.ContextWrapper) {
                if (ctx is android.app.Activity) a = ctx else ctx = ctx.baseContext
            }
            if (a != null) second.emit(ActivityAvailable(a))
            Unit
        }
        24 -> {
            first as Function1<Any?, kotlin.Unit>
            second as SourceValue
            // Unlike kind 22, the value is wrapped in ValueChange before the call.
            first(ValueChange(second.value))
        }
        25 -> {
            first as ElementSet
            second as ElementConsumer
            // Scans the metadata groups, eight slots per word, and hands every occupied slot's element to the consumer.
            val metadata = first.metadata
            // The loop ends one word before the end of metadata, and that stopping word is treated
            // as the shortened final group.
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var word = metadata[i]
                if ((word and (word.inv() shl 7) and -9187201950435737472L) != -9187201950435737472L) {
                    // m is 8 for every word before lastIndex and 7 for the word at lastIndex,
                    // because the shifted inverse is 0 for a negative difference and 1 for zero.
                    // With three metadata words, word 0 scans 8 slots and word 1 scans 7.
                    val m = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until m) {
                        // A low byte under 128 marks an occupied slot. Slot j of word i maps to
                        // element (i shl 3) + j, so word 1, slot 2 reads elements[10].
                        if ((word and 255L) < 128L) second.accept(first.elements[(i shl 3) + j])
                        word = word shr 8
                    }
                    // Only the word at lastIndex has m below 8, so the scan stops after it even if
                    // the loop bound would allow more.
                    if (m != 8) break
                }
            }
            Unit
        }
        26 -> {
            first as PatternHolder
            second as CharSequence
            val matcher = first.pattern.matcher(second)
            // The search starts at index 0 of the whole input.
            MatchUtils.findFrom(matcher, 0, second)
        }
        27 -> {
            first as RemoteAudioConnection
            second as NetworkEvent
            // Events are ignored while the connection is inactive. Ordinals 0, 1 and 2 are handled
            // as loss, return and change of the network, and any other ordinal throws.
            if (first.isActive) when (second.ordinal) {
                0 -> {
                    first.logger.debug("RemoteAudioCN4", "network lost — stopping CN=4 quietly")
                    StatusLog.append("network lost — CN=4 stopped")
                    first.networkAvailable = false
                    // Any scheduled reconnect is cancelled without interrupting one already
                    // running and is then forgotten, so a pending attempt does not fire while the
                    // network is down.
                    first.reconnectFuture?.cancel(false)
                    first.reconnectFuture = null
                    // The connected flag is read before close, so the renderer counter is reset
                    // according to whether a connection existed before closing.
                    val wasConnected = first.connected
                    first.close(1001, "network-lost")
                    if (wasConnected) (first.host.renderer as AudioRenderer).state.counter = 0
                }
                1 -> {
                    first.networkAvailable = true
                    // Rebuilds only when no connection object exists, resetting the retry count
                    // first so the new attempt starts from zero.
                    if (first.connection == null) {
                        first.logger.debug("RemoteAudioCN4", "network back — rebuilding CN=4")
                        StatusLog.append("network back — rebuilding CN=4")
                        first.retryCount = 0
                        first.reconnect("network-available")
                    }
                }
                2 -> {
                    first.logger.debug("RemoteAudioCN4", "default network changed — rebuilding CN=4")
                    StatusLog.append("network changed — rebuilding CN=4")
                    first.networkAvailable = true
                    // A network change always rebuilds, even when a connection is live, and resets
                    // the renderer counter only if currently connected.
                    if (first.connected) (first.host.renderer as AudioRenderer).state.counter = 0
                    first.retryCount = 0
                    first.reconnect("network-changed")
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        28 -> {
            first as AudioRenderer
            second as ByteArray
            // Audio is dropped once the renderer is stopped; otherwise the bytes are queued with a
            // callback bound to the renderer.
            if (!first.stopped) first.player.enqueue(second, PlaybackCallback(first, 1.toByte()))
            Unit
        }
        else -> ScopedInstanceFactory.a(
            first as org.koin.core.instance.ScopedInstanceFactory<*>,
            second as org.koin.core.instance.ResolutionContext
        )
    }
}
