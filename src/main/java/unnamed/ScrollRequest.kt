/*
 * Defines a modifier element whose node is a ScrollOwner, and a suspending call that registers a
 * rectangle callback for the owner's layout node. awaitRegistration creates a single
 * CompletableDeferred gate. On first use it appends a CallbackEntry to the host rect manager's
 * chain for that node, marks the manager dirty and schedules a dispatch, then suspends on the
 * gate. Later calls reuse the gate without registering again.
 */
package unnamed

import androidx.compose.ui.Modifier.Node as ModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import kotlinx.coroutines.CompletableDeferred

internal class ScrollRequest : ModifierNodeElement<ModifierNode>() {
    /**
     * Registration happens only when this is set and the node is attached; otherwise the gate is
     * created but nothing is registered.
     */
    var owner: ScrollOwner? = null
    var deferred: CompletableDeferred<Unit>? = null

    override fun create(): ModifierNode = ScrollOwner(this)

    /**
     * The node keeps the element it was created with, because update changes nothing.
     */
    override fun update(node: ModifierNode) {}

    override fun hashCode(): Int = 234

    /**
     * Equality by identity means two instances are never equal, so a new instance counts as a
     * different element; the constant hash stays consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    suspend fun awaitRegistration() {
        // An existing gate is reused, so repeated or concurrent calls await the same deferred.
        val gate = deferred ?: run {
            val newGate = CompletableDeferred<Unit>()
            deferred = newGate
            owner?.let { modifier ->
                if (modifier.isAttached) {
                    val callback = RectCallback(modifier, modifier.element, 5)
                    val layoutNode = requireLayoutNode(modifier)
                    val nodeId = layoutNode.nodeId
                    val rectManager = (requireOwner(layoutNode) as ComposeViewHost).rectManager
                    val callbacks = rectManager.throttledCallbacks
                    val entries = callbacks.entries
                    val entry = CallbackEntry(callbacks, nodeId, modifier, callback)
                    // Entries are keyed by node id, and each node's callbacks form a singly linked
                    // chain through next.
                    var head = entries.get(nodeId)
                    if (head == null) {
                        entries.set(nodeId, entry)
                        head = entry
                    }
                    // When the new entry has just become the head, it is already in place and the
                    // walk is skipped.
                    var last = head as CallbackEntry
                    // Append the new entry to the end of this node's chain
                    if (last !== entry) {
                        while (true) {
                            val next = last.next ?: break
                            last = next
                        }
                        last.next = entry
                    }
                    val ownerNode = requireLayoutNode(modifier.node)
                    if (ownerNode.trackingState != -4) {
                        val rects = rectManager.rects
                        val index = rectManager.slotIndexOf(ownerNode)
                        val data = rects.data as LongArray
                        val flagIndex = index + 2
                        // Set the flag bits of the node's slot
                        data[flagIndex] = data[flagIndex] and 0x6fffffffffffffffL or -0x7000000000000000L
                    }
                    // Marking the manager dirty and scheduling a dispatch makes the new callback
                    // take effect.
                    rectManager.isDirty = true
                    rectManager.scheduleDispatch()
                    // The modifier keeps a reference to its own chain entry.
                    modifier.rectRegistration = entry
                }
            }
            newGate
        }
        // The call suspends until the deferred is completed; cancelling the caller ends the wait.
        gate.await()
    }
}
