package unnamed;

import java.util.ArrayList;

/**
 * Mutable state for one flow layout pass. Weight starts at zero, and any nonzero mode turns
 * modeEnabled on.
 */
public final class FlowLayoutState {
    public LayoutElement firstRef;
    public LayoutElement secondRef;
    public LayoutElement thirdRef;
    public LayoutElement fourthRef;
    public LayoutElement fifthRef;
    public LayoutElement sixthRef;
    public ArrayList items;
    public int itemCount;
    public int matchCount;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public float totalWeight = 0.0f;
    public final LayoutElement origin;
    public final boolean modeEnabled;
    public final boolean option;

    public FlowLayoutState(LayoutElement origin, int mode, boolean option) {
        this.origin = origin;
        this.modeEnabled = mode != 0;
        this.option = option;
    }
}
