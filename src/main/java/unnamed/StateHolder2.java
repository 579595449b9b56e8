/*
 * Groups a shape scope, a corner provider, a replaceable motion spec and a snapshot-backed float
 * state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class StateHolder2 {
    public final ComposeProvider cornerSize;
    public final ComposeScope shape;
    /**
     * Only this field is non-final, so the motion spec can be swapped after construction.
     */
    public MotionSpec motion;
    public final SnapshotMutableFloatStateImpl path;

    public StateHolder2(ComposeScope composeScope, ComposeProvider composeProvider) {
        // Defaults: the float starts at 0 and the motion spec is built from PageToolAction.origin.
        this(composeScope, composeProvider, 0.0f, new MotionSpec(PageToolAction.origin));
    }

    public StateHolder2(ComposeScope composeScope, ComposeProvider composeProvider, float f, MotionSpec motionSpec) {
        this.shape = composeScope;
        this.cornerSize = composeProvider;
        // The float lives in snapshot state, so Compose readers observe its changes.
        this.path = new SnapshotMutableFloatStateImpl(f);
        this.motion = motionSpec;
    }
}
