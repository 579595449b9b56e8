/*
 * Looks up a scope entry by the key in the first operation argument and, when one is found, saves
 * the current frame onto constraints2's saved-frames list and makes the entry's frame current. All
 * state change lives on constraints2, and the list keeps earlier frames in the order they were
 * saved.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.changelist.OperationErrorContext;

public final class ChildDataApplier extends RenderSpec {
    public static final ChildDataApplier INSTANCE = new ChildDataApplier(0, 1, 1);

    @Override // unnamed.RenderSpec
    public final void draw(OperationArgContainer operationArgs, DrawParams drawParams, SlotWriter measureContext, Constraints2 constraints2, OperationErrorContext modifierScope) {
        ScopeKey scopeKey = (ScopeKey) operationArgs.getObject(0);
        ScopeMap scopeMap = (ScopeMap) constraints2.scopeMap;
        // A null map and a missing key both leave the frames untouched.
        ScopeEntry scopeEntry = scopeMap != null ? (ScopeEntry) scopeMap.get(scopeKey) : null;
        if (scopeEntry != null) {
            ArrayList list = (ArrayList) constraints2.savedFrames;
            // The saved list is created on the first save.
            if (list == null) {
                list = new ArrayList();
                constraints2.savedFrames = list;
            }
            // The outgoing frame, which may be null, is appended before it is replaced, so the
            // most recent one sits at the list's end.
            list.add((ScopeFrame) constraints2.currentFrame);
            constraints2.currentFrame = scopeEntry.frame;
        }
    }

    public ChildDataApplier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
