/*
 * Groups eight Compose snapshot state holders, so any composable reading one is recomposed when it
 * is written.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

public final class TransformStates {
    public final MutableState background;
    public final MutableState enabledState;
    public final MutableState pressed;
    public final MutableState pivotSet;
    public final MutableState tint;
    public final MutableState visible;
    public final SnapshotMutableFloatStateImpl rotation;
    public final SnapshotMutableFloatStateImpl scale;

    /**
     * All boolean flags start false, and scale and rotation both start at 1.0f. Tint and
     * background start from the PackedLong and ColorPalette defaults.
     */
    public TransformStates() {
        this.visible = ComposeUiHelpers.createStateHolder(false);
        this.scale = new SnapshotMutableFloatStateImpl(1.0f);
        this.pivotSet = ComposeUiHelpers.createStateHolder(false);
        this.rotation = new SnapshotMutableFloatStateImpl(1.0f);
        this.pressed = ComposeUiHelpers.createStateHolder(false);
        this.tint = ComposeUiHelpers.createStateHolder(new PackedLong(PackedLong.DEFAULT));
        this.enabledState = ComposeUiHelpers.createStateHolder(false);
        this.background = ComposeUiHelpers.createStateHolder(new ColorPalette(ColorPalette.DEFAULT));
    }
}
