/*
 * Positions a platform magnifier for a modifier node. The provided center is added to a derived
 * node position, and the magnifier is created lazily, updated or dismissed depending on whether
 * both values are specified. Drawing sends a signal on a rendezvous channel created at attach, for
 * the task launched then. Size changes are reported in dp to onSizeChanged only when they differ
 * from the last recorded size. Detach dismisses and drops the magnifier, but the cached view and
 * density stay.
 */
package unnamed

import android.view.View
import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.unit.Density as DensityConverter
import androidx.compose.ui.unit.DpSize as DpSizeValue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as o33
import androidx.compose.ui.node.DrawModifierNode as DrawNode
import androidx.compose.ui.node.SemanticsModifierNode as SemanticsProvider

class MagnifierModifierNode(
    var centerProvider: (DensityConverter) -> LongBits,
    var onSizeChanged: ((DpSizeValue) -> Unit)?,
    var platformFactory: MagnifierFactory,
) : ModifierNode(), DrawNode, Observer, SemanticsProvider, Releasable {
    // 9205357640488583168L is the packed "unspecified" value
    var size: Long = 9205357640488583168L
    /**
     * Last position given to the magnifier; it is reset to the unspecified value whenever either
     * input is unspecified.
     */
    var currentCenter: Long = 9205357640488583168L
    var cornerRadius: Float = Float.NaN
    var elevation: Float = Float.NaN
    var zoom: Float = Float.NaN
    var centered: Boolean = true
    var clip: Boolean = true

    var anchorView: View? = null
    var density: DensityConverter? = null
    var magnifier: MagnifierHandle? = null
    val pointerInputState = ObservableState(null, StatePolicies.defaultPolicy)
    var centerState: DerivedValue? = null
    var updateChannel: Channel<kotlin.Unit>? = null
    var sizeHints: SizeSnapshot? = null

    override fun onAttach() {
        release()
        // Rendezvous capacity means a send succeeds only while a receiver is waiting.
        val ch = Channel<kotlin.Unit>(Channel.RENDEZVOUS)
        updateChannel = ch
        // UNDISPATCHED starts the task inside this call, and it runs until its first suspension
        // before onAttach returns.
        nodeScope().launch(start = CoroutineStart.UNDISPATCHED, block = NodeTask(1, this, null))
    }

    override fun onDetach() {
        val current = magnifier
        if (current != null) {
            (current as AndroidMagnifier).dismiss()
        }
        magnifier = null
    }

    fun getCurrentSize(): Long {
        var state = centerState
        // Created on first use and cached, so later calls read the same derived value.
        if (state == null) {
            state = StateFactories.derive(MagnifierNodeCallback(this, 2))
            centerState = state
        }
        return (state.value as LongBits).packedValue
    }

    fun recreateMagnifier() {
        val current = magnifier
        if (current != null) {
            (current as AndroidMagnifier).dismiss()
        }
        // View and density are resolved once and cached, and later rebuilds reuse them.
        val view = anchorView ?: NodeUtils.requireView(this)
        anchorView = view
        val d = density ?: ComposeHelpers.requireLayoutNode(this).density
        density = d
        magnifier = platformFactory.create(view, centered, size, cornerRadius, elevation, clip, d, zoom)
        notifySizeChanged()
    }

    fun updateCenter() {
        val d = density ?: ComposeHelpers.requireLayoutNode(this).density.also { density = it }
        val centerValue = centerProvider.invoke(d).packedValue
        // both the provided center and the node position must be specified
        if ((centerValue and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (0x7fffffff7fffffffL and getCurrentSize()) != 9205357640488583168L
        ) {
            currentCenter = LongBits.plus(getCurrentSize(), centerValue)
            // A missing magnifier is built on demand, so the first fully specified center creates
            // it.
            if (magnifier == null) {
                recreateMagnifier()
            }
            magnifier?.update(currentCenter, 9205357640488583168L, zoom)
            notifySizeChanged()
            return
        }
        // The magnifier is dismissed but kept, so a later specified center updates the same
        // instance.
        currentCenter = 9205357640488583168L
        val current = magnifier
        if (current != null) {
            (current as AndroidMagnifier).dismiss()
        }
    }

    fun notifySizeChanged() {
        val mag = magnifier ?: return
        val d = density ?: return
        val impl = mag as AndroidMagnifier
        val sizeValue = impl.size()
        val prev = sizeHints
        // With no earlier snapshot the callback fires at once. After that, only a changed size
        // triggers it, and the snapshot is stored even when no callback is set.
        if (prev == null || sizeValue != prev.packedValue) {
            val callback = onSizeChanged
            if (callback != null) {
                val dpSize = d.toDpSize(SizeConversions.toSize(impl.size()))
                callback.invoke(DpSizeValue(dpSize))
            }
            sizeHints = SizeSnapshot(impl.size())
        }
    }

    override fun setSemantics(od: DrawTarget) {
        od.set(MagnifierSemantics.positionKey, MagnifierNodeCallback(this, 1))
    }

    override fun dispatch(zw: ReferenceSource) {
        pointerInputState.setValue(zw)
    }

    override fun release() {
        ObserverUtils.observeReads(this, MagnifierNodeCallback(this, 0))
    }

    override fun onEvent(o: o33) {
        o.a()
        // trySend does not suspend, so a draw with no waiting receiver drops its signal.
        updateChannel?.trySend(kotlin.Unit)
    }
}
