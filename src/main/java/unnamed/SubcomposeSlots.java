/*
 * Holds a SubcomposeSlotReusePolicy and three SubcomposeSetter instances, each bound to this
 * object with the codes 0, 1 and 2. attachedLayout is a mutable field that starts null and is set
 * from outside. getAttachedLayout returns it, or reports an illegal state when nothing is attached
 * yet.
 */
package unnamed;

import androidx.compose.ui.layout.SubcomposeSlotReusePolicy;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;

public final class SubcomposeSlots {
    public LayoutNodeSubcompositionsState attachedLayout;

    public final SubcomposeSlotReusePolicy subcomposeLayout;

    public final SubcomposeSetter primarySlot;

    public final SubcomposeSetter secondarySlot;

    public final SubcomposeSetter tertiarySlot;

    public SubcomposeSlots(SubcomposeSlotReusePolicy subcomposeLayout) {
        this.subcomposeLayout = subcomposeLayout;
        this.primarySlot = new SubcomposeSetter(this, (byte) 0);
        this.secondarySlot = new SubcomposeSetter(this, (byte) 1);
        this.tertiarySlot = new SubcomposeSetter(this, (byte) 2);
    }

    public final LayoutNodeSubcompositionsState getAttachedLayout() {
        LayoutNodeSubcompositionsState res = attachedLayout;
        if (res != null) {
            return res;
        } else {
            // The return of null after this call is reached only if Errors2.throwIllegalState
            // returns instead of throwing.
            Errors2.throwIllegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
            return null;
        }
    }

}
