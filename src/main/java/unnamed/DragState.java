/*
 * Tracks press and drag flags as Compose MutableState, plus tint, scale, transform origin and
 * timing values. setPressed drives the dragging flag: a press clears it, and a release following a
 * press sets it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.TransformOriginKt;

public final class DragState {
    /**
     * Both flags are snapshot states, so composables that read isDragging or isPressed recompose
     * when they change.
     */
    public final MutableState draggingState;
    public final TransformStates velocityTracker;
    public final long createdTime;
    public ScopeHolder scope;
    public long tint;
    public float scaleX;
    public float scaleY;
    public long position;
    public long startTime;
    public final MutableState pressedState;

    public DragState() {
        Boolean value = Boolean.FALSE;
        this.pressedState = ComposeUiHelpers.createStateHolder(value);
        this.draggingState = ComposeUiHelpers.createStateHolder(value);
        this.velocityTracker = new TransformStates();
        // Creation time is taken from NanoClock when the state is built.
        this.createdTime = NanoClock.elapsedNanos();
        this.tint = ColorKt.UnspecifiedColor;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        // A TransformOrigin of 0.5, 0.5 packs the centre of the layer into one long.
        this.position = TransformOriginKt.TransformOrigin(0.5f, 0.5f);
        this.startTime = 0L;
    }

    public final boolean isDragging() {
        return ((Boolean) this.draggingState.getValue()).booleanValue();
    }

    public final boolean isPressed() {
        return ((Boolean) this.pressedState.getValue()).booleanValue();
    }

    /**
     * Reads the old pressed value before writing the new one. Example: pressed true then
     * setPressed(false) sets dragging true; setPressed(true) sets dragging false;
     * setPressed(false) while not pressed leaves dragging unchanged.
     */
    public final void setPressed(boolean z) {
        MutableState pressedState = this.pressedState;
        boolean wasPressed = ((Boolean) pressedState.getValue()).booleanValue();
        MutableState draggingState = this.draggingState;
        if (wasPressed && !z) {
            draggingState.setValue(Boolean.TRUE);
        } else if (z) {
            draggingState.setValue(Boolean.FALSE);
        }
        pressedState.setValue(Boolean.valueOf(z));
    }
}
