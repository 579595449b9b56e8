/*
 * A single two-argument callback that does one of five jobs, chosen by kind. It maps a credential
 * error code to an exception, pins or unpins a node on focus change, runs full focus handling for
 * a focus node, flags a serial element, or buffers a position for one deferred update. As a bound
 * function reference, its receiver is the node or object each branch casts and works on. Arguments
 * are cast without checks, so kind must match the argument types.
 */
package unnamed

import androidx.compose.ui.layout.PinnableContainer as PinHandle
import android.os.SystemClock
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusInteraction
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as UnfocusInteraction
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.jvm.internal.FunctionReferenceImpl as BoundFunctionReference
import androidx.compose.ui.focus.FocusState as FocusStateInfo
import androidx.credentials.exceptions.GetCredentialCancellationException as CredentialCanceledError

class ReceiverCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags), TwoArgFunction {
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                // A null or unknown code falls to the else case, so every input yields an error
                // object.
                val code = p0 as String?
                val message = p1 as String?
                when (code) {
                    "GET_CANCELED_TAG" -> CredentialCanceledError(message)
                    "GET_INTERRUPTED" -> CredentialError(message, 1)
                    "GET_NO_CREDENTIALS" -> CredentialError(message, 6)
                    else -> CredentialError(message, 3)
                }
            }
            1 -> {
                val previous = p0 as FocusStateInfo
                val current = p1 as FocusStateInfo
                val node = receiver as PinningNode
                // A detached node is ignored, and so is any change that leaves hasFocus the same
                // in both states.
                if (node.isAttached) {
                    val focused = current.hasFocus()
                    if (focused != previous.hasFocus()) {
                        if (focused) {
                            var handle: PinHandle? = null
                            // The handle is resolved inside observeReads on the node and may be
                            // null, in which case nothing is acquired and null is stored.
                            CloseHelper.observeReads(node) { handle = node.resolvePinHandle() }
                            handle?.acquire()
                            node.pinnedHandle = handle
                        } else {
                            // The handle is released before the field is cleared, giving back the
                            // one acquired when focus was gained.
                            node.pinnedHandle?.release()
                            node.pinnedHandle = null
                        }
                    }
                }
                Unit
            }
            2 -> {
                val previous = p0 as FocusStateInfo
                val current = p1 as FocusStateInfo
                val node = receiver as FocusNode
                if (node.isAttached) {
                    val focused = current.hasFocus()
                    if (focused != previous.hasFocus()) {
                        // The callback gets the new focus value before pinning and interaction
                        // updates run.
                        node.onFocusChanged?.invoke(focused)
                        if (focused) {
                            // UNDISPATCHED runs onFocusGained right away inside this call, up to
                            // its first suspension.
                            node.coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
                                node.onFocusGained()
                            }
                            var handle: PinHandle? = null
                            CloseHelper.observeReads(node) { handle = node.resolvePinHandle() }
                            handle?.acquire()
                            node.pinnedHandle = handle
                            val observer = node.observer
                            // On gain, the observer is notified only if it exists and its node is
                            // attached; on loss, notifyObserver is called without that check.
                            if (observer != null && observer.getNode().isAttached) {
                                node.notifyObserver()
                            }
                        } else {
                            node.pinnedHandle?.release()
                            node.pinnedHandle = null
                            node.notifyObserver()
                        }
                        NodeUpdates.invalidate(node)
                        val target = node.interactionTarget
                        if (target != null) {
                            val focusInteraction = node.focusInteraction
                            if (focused) {
                                // A leftover Focus interaction is closed with an Unfocus before
                                // the new Focus goes out, so the target gets an Unfocus for each
                                // earlier Focus.
                                if (focusInteraction != null) {
                                    node.emitInteraction(target, UnfocusInteraction(focusInteraction))
                                    node.focusInteraction = null
                                }
                                val interaction = FocusInteraction()
                                node.emitInteraction(target, interaction)
                                node.focusInteraction = interaction
                            } else if (focusInteraction != null) {
                                node.emitInteraction(target, UnfocusInteraction(focusInteraction))
                                node.focusInteraction = null
                            }
                        }
                    }
                }
                Unit
            }
            3 -> {
                val descriptor = p0 as SerialDescriptor
                // index picks an element of the descriptor, and the computed flag is both stored
                // on the marker and returned.
                val index = (p1 as Number).toInt()
                val marker = receiver as ElementMarker
                // This is true only when the element is not optional and c() on its element
                // descriptor is true.
                val nullableAbsent =
                    !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).c()
                marker.isNullableAbsent = nullableAbsent
                nullableAbsent
            }
            else -> {
                val p0f = (p0 as Number).toFloat()
                val p1f = (p1 as Number).toFloat()
                val tracker = receiver as PositionTracker
                if (tracker.isEnabled) {
                    // Each event overwrites the pending pair, so several events before the posted
                    // update leave only the last coordinates. A new post is made only while
                    // isUpdateScheduled is false.
                    tracker.lastUpdateTime = SystemClock.uptimeMillis()
                    tracker.pendingX = p0f
                    tracker.pendingY = p1f
                    if (!tracker.isUpdateScheduled) {
                        tracker.isUpdateScheduled = true
                        tracker.handler.post { tracker.applyPendingUpdate() }
                    }
                }
                Unit
            }
        }
    }
}
