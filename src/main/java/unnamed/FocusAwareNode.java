/*
 * A modifier node that delegates to a focus target and, in release, reads a pinnable item through
 * an observed block. It keeps that item pinned only while the target is focused. The focus target
 * reports its state changes through a callback bound to onFocusStateChange.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.ObserverModifierNode;
import kotlin.jvm.internal.Ref;

public final class FocusAwareNode extends DelegatingNode implements ObserverModifierNode, FocusObserver {
    public PinnableItem focusChangeListener;
    public final FocusTargetNode focusNode;

    public FocusAwareNode() {
        // The callback passed to the focus target is bound to this node's onFocusStateChange
        // method, and the target is added as a delegate before the field is set.
        FocusTargetNode focusTargetHolder = new FocusTargetNode(0, new ReceiverCallback(2, this, FocusAwareNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 1), 9);
        addDelegate(focusTargetHolder);
        this.focusNode = focusTargetHolder;
    }

    @Override // unnamed.Releasable
    public final void release() {
        Ref.ObjectRef valueHolder = new Ref.ObjectRef();
        // valueHolder is read right after this call, so the observed block must leave its result
        // there.
        CloseSuppressor.observeReads(this, new TypeAdapterEntry(valueHolder, this, (byte) 28));
        PinnableItem pinnableItem = (PinnableItem) valueHolder.value;
        // When the target is not focused, nothing is unpinned or pinned and the held item stays as
        // it was.
        if (!this.focusNode.getFocusState().isFocused()) {
            return;
        }
        PinnableItem currentItem = this.focusChangeListener;
        if (currentItem != null) {
            // The old item is unpinned before the new one is pinned, so reading the same item
            // again still leaves it pinned.
            currentItem.unpin();
        }
        if (pinnableItem != null) {
            pinnableItem.pin();
        } else {
            pinnableItem = null;
        }
        this.focusChangeListener = pinnableItem;
    }
}
