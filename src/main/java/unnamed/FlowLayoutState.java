/*
 * Holds working data for a layout pass over constraint widgets. Two flags and the origin widget
 * are fixed at construction. The six widget references, item list, two counters, four flags and
 * running weight are read and written directly by other code.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import java.util.ArrayList;

public final class FlowLayoutState {
    public ConstraintWidget firstRef;
    public ConstraintWidget secondRef;
    public ConstraintWidget thirdRef;
    public ConstraintWidget fourthRef;
    public ConstraintWidget fifthRef;
    public ConstraintWidget sixthRef;
    public ArrayList items;
    public int itemCount;
    public int matchCount;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public float totalWeight = 0.0f;
    public final ConstraintWidget origin;
    public final boolean modeEnabled;
    public final boolean option;

    public FlowLayoutState(ConstraintWidget origin, int mode, boolean option) {
        this.origin = origin;
        // Any nonzero mode, negatives included, enables the mode; only 0 leaves it off.
        this.modeEnabled = mode != 0;
        this.option = option;
    }
}
