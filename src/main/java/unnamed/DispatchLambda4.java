/*
 * A Function1 that picks one of three bodies from kind and runs it over the fields state, target
 * and index. Kind 0 prunes a recompose scope's tracked-value map by removing every entry whose
 * recorded token differs from index, together with its composition observations and derived-state
 * records. Kind 1 places a child offset by the clamped scroll position. Any other kind (the
 * three-argument constructor uses 2) places text field content so the cursor rectangle stays in
 * view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.collection.MutableObjectIntMap;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.collection.ScopeMap;
import androidx.compose.runtime.DerivedState;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.TextLayoutResultProxy;

public final class DispatchLambda4 implements Function1 {
    public final byte kind;
    public final Object state;
    public final int index;
    public final Object target;

    /**
     * Sets kind 2, which falls to the default branch.
     */
    public DispatchLambda4(VerticalScrollLayout layout, Placeable placeable, int index) {
        kind = 2;
        state = layout;
        target = placeable;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object target = this.target;
        Object state = this.state;
        switch (kind) {
            case 0: {
                RecomposeScopeImpl scope = (RecomposeScopeImpl) state;
                MutableObjectIntMap trackedMap = (MutableObjectIntMap) target;
                Composition key = (Composition) arg;
                // Works only while the scope's token still equals index, the map is the one the
                // scope holds, and the key is a CompositionImpl; otherwise nothing changes.
                if (scope.token == index && EqualityUtils.areEqual(trackedMap, scope.trackedValues) && (key instanceof CompositionImpl)) {
                    long[] metadata = trackedMap.metadata;
                    // Metadata holds one 64-bit word per group of eight one-byte slot controls;
                    // groups 0 through lastGroup are scanned.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skip groups with no occupied slots
                            if ((0x8080808080808080L & (~word << 7 & word)) != 0x8080808080808080L) {
                                // Evaluates to 8 for every group before lastGroup and to 7 for the
                                // last one: with group == lastGroup, ~0 >>> 31 is 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                long bits = word;
                                int slot = 0;
                                while (true) {
                                    if (slot < slotCount) {
                                        // A control byte below 128 (high bit clear) marks an
                                        // occupied slot; shifting bits right by 8 moves to the
                                        // next slot.
                                        if ((bits & 0xFF) < 128L) {
                                            // Each group covers eight slots, so for example group
                                            // 2, slot 3 maps to slot index 19.
                                            int slotIndex = (group << 3) + slot;
                                            Object tracked = trackedMap.keys[slotIndex];
                                            // An entry recorded with a token other than index is
                                            // stale and gets unlinked from the composition.
                                            boolean stale = trackedMap.values[slotIndex] != index ? true : false;
                                            if (stale) {
                                                CompositionImpl composition = (CompositionImpl) key;
                                                ScopeMap observations = composition.observations;
                                                ScopeMaps.removeScope(observations, tracked, scope);
                                                if (tracked instanceof DerivedState) {
                                                    DerivedState derived = (DerivedState) tracked;
                                                    // A derived state is dropped from the composition's
                                                    // derived-state records only once no observation of
                                                    // it remains.
                                                    if (!observations.contains(derived)) {
                                                        ScopeMaps.removeKey(composition.derivedStates, derived);
                                                    }
                                                    ScopeMap derivedValues = scope.derivedValues;
                                                    if (derivedValues != null) {
                                                        derivedValues.remove(tracked);
                                                    }
                                                }
                                            }
                                            if (stale) {
                                                // The map entry is removed only after the
                                                // observation bookkeeping that reads its key.
                                                trackedMap.removeValueAt(slotIndex);
                                            }
                                        }
                                        bits >>= 8;
                                        ++slot;
                                    } else if (slotCount != 8) {
                                        return unit;
                                    } else {
                                        break;
                                    }
                                }
                            }
                            if (group != lastGroup) {
                                ++group;
                            } else {
                                return unit;
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                ScrollLayoutNode node = (ScrollLayoutNode) state;
                Placeable placeable = (Placeable) target;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                int scrollValue = node.scrollState.position.getIntValue();
                if (scrollValue < 0) {
                    scrollValue = 0;
                }
                // The scroll value is clamped to the range 0 to index and negated. For example,
                // scroll 300 with index 200 gives offset -200, and a negative scroll gives 0.
                int offset = -(scrollValue <= index ? scrollValue : index);
                
                boolean vertical = node.vertical;
                
                // The flag is true only around this one placement call.
                scope.placingForScroll = true;
                ComposeSpecHelper.placeRelative(scope, placeable, (vertical ? 0 : offset ), (vertical ? offset : 0));
                scope.placingForScroll = false;
                return unit;
            }
            default: {
                VerticalScrollLayout layout = (VerticalScrollLayout) state;
                Placeable placeable = (Placeable) target;
                Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
                int cursorOffset = layout.cursorOffset;
                TextFieldScrollerPosition scroller = layout.scrollerPosition;
                TransformedText transformedText = layout.transformedText;
                TextLayoutResultProxy result = (TextLayoutResultProxy) layout.layoutResultProvider.invoke();
                Rect cursorRect = DragDropHelper.cursorRectInScroller(scope, cursorOffset, transformedText, result != null ? result.layoutResult : null, false, placeable.width);
                // The scroller gets the cursor rectangle, index and the child's height, and
                // updates its anchor from them before placement.
                scroller.updateOffset(Orientation.Vertical, cursorRect, index, placeable.height);
                // Places the child at y = -round(anchor); for example, an anchor of 12.6 gives y =
                // -13.
                ComposeSpecHelper.place(scope, placeable, 0, Math.round(-scroller.anchor.getFloatValue()));
                return unit;
            }
        }
    }

    public DispatchLambda4(byte kind, int index, Object state, Object target) {
        this.kind = kind;
        this.state = state;
        this.index = index;
        this.target = target;
    }
}
