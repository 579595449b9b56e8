/*
 * Element that creates a StateNode from a key, a mutable state and a listener. On update it
 * overwrites all three on the existing node instead of making a new one, and equality and hashing
 * use the same three fields.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class StateElement<S> extends ModifierNodeElement {
    public final StateKey key;
    public final MutableState state;
    public final StateListener listener;

    public StateElement(StateKey key, MutableState mutableState, StateListener createContentCaptureSession) {
        this.key = key;
        this.state = mutableState;
        this.listener = createContentCaptureSession;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality compares key, which may be null, state and listener.
        if (!(object instanceof StateElement)) {
            return false;
        }
        StateElement<?> that = (StateElement<?>) object;
        // state and listener are dereferenced directly, so both must be non-null.
        return SupportUiUtils.areEqualNullable(that.key, this.key) && that.state.equals(this.state)
                && that.listener.equals(this.listener);
    }

    @Override
    public final Modifier.Node create() {
        return new StateNode(this.key, this.state, this.listener);
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        StateNode node = (StateNode) modifierNode;
        node.key = this.key;
        node.state = this.state;
        node.listener = this.listener;
    }

    @Override
    public final int hashCode() {
        int hash = this.listener.hashCode() * 31;
        StateKey key = this.key;
        // The hash multiplies listener by 31, adds key (0 when null), multiplies by 31 again and
        // adds state, matching the fields equals compares.
        return this.state.hashCode() + ((hash + (key != null ? key.hashCode() : 0)) * 31);
    }
}
