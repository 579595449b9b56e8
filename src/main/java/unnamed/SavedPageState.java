/*
 * Compose modifier element for a page. f() builds the PageStateImpl node once, wiring in a
 * pointer-input child node, a prefetcher and a saver. h() brings an existing node up to date with
 * this element's route, snapshot id and source. equals() and hashCode() cover the same three
 * fields.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;

public final class SavedPageState extends ModifierNodeElement {
    public final PageRoute node;
    public final long snapshotId;
    public final PageSource source;

    public SavedPageState(PageRoute page, long snapshotId, PageSource source) {
        this.node = page;
        this.snapshotId = snapshotId;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SavedPageState)) return false;
        SavedPageState o = (SavedPageState) other;
        // Route and source are compared by reference and snapshotId by value; hashCode() stays
        // consistent with this because identical references hash alike.
        return this.node == o.node && this.snapshotId == o.snapshotId && this.source == o.source;
    }

    @Override
    public final Modifier.Node f() {
        PageRoute page = this.node;
        PageStateImpl state = new PageStateImpl();
        state.route = page;
        state.snapshotId = this.snapshotId;
        state.source = this.source;
        // The pointer-input node is delegated to the state node and also kept in inputNode, which
        // h() resets on each update.
        SuspendingPointerInputModifierNodeImpl chatFlow = PointerInputKt.pointerInput(new StateSaverBlock((byte) 6, state));
        state.delegate(chatFlow);
        state.inputNode = chatFlow;
        PageRoute value = state.route;
        PagePrefetcher pagePrefetcher = new PagePrefetcher(
                new FieldSupplier(state, (byte) 2), new FieldSupplier(state, (byte) 3), value);
        state.prefetcher = pagePrefetcher;
        PageSaver pageSaver = new PageSaver(
                new FieldSupplier(state, (byte) 0), value, new FieldSupplier(state, (byte) 1));
        state.saver = pageSaver;
        return state;
    }

    @Override
    public final void h(Modifier.Node oldNode) {
        PageStateImpl state = (PageStateImpl) oldNode;
        PageRoute old = state.route;
        PageRoute page = this.node;
        // Only a new route reference rebuilds the prefetcher and saver, which take the route in
        // their constructors; a changed snapshot id or source on its own keeps them.
        boolean keysChanged = page != old;
        state.route = page;
        state.snapshotId = this.snapshotId;
        state.source = this.source;
        if (keysChanged) {
            PagePrefetcher pagePrefetcher = new PagePrefetcher(
                    new FieldSupplier(state, (byte) 2), new FieldSupplier(state, (byte) 3), page);
            state.prefetcher = pagePrefetcher;
            PageSaver pageSaver = new PageSaver(
                    new FieldSupplier(state, (byte) 0), page, new FieldSupplier(state, (byte) 1));
            state.saver = pageSaver;
        }
        state.inputNode.resetHandler();
    }

    @Override
    public final int hashCode() {
        // Computed as source + (node + snapshotId * 31) * 31 over the three hash codes.
        return this.source.hashCode()
                + (this.node.hashCode() + Long.hashCode(this.snapshotId) * 31) * 31;
    }
}
