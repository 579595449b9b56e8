/*
 * Compose modifier node that registers itself in a ListenerDispatcher's listeners while attached
 * and removes itself on detach. Automatic invalidation is turned off.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierNodeAttachment extends Modifier.Node {
    public ListenerDispatcher target;

    @Override // unnamed.ModifierNode
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override // unnamed.ModifierNode
    public final void onAttach() {
        // Removing before adding means that repeated attaches leave a single entry, even when
        // listeners is a list. A null target makes attach and detach do nothing.
        ListenerDispatcher listenerDispatcher = this.target;
        if (listenerDispatcher != null) {
            listenerDispatcher.listeners.remove(this);
        }
        if (listenerDispatcher != null) {
            listenerDispatcher.listeners.add(this);
        }
        this.target = listenerDispatcher;
    }

    @Override // unnamed.ModifierNode
    public final void onDetach() {
        ListenerDispatcher listenerDispatcher = this.target;
        if (listenerDispatcher != null) {
            listenerDispatcher.listeners.remove(this);
        }
    }
}
