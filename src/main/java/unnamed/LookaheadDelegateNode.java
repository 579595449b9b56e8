/*
 * Handles the lookahead pass for a layout node's inner coordinator. measure runs the node's
 * measure policy over its children after clearing each child's measured-by-parent mark. The four
 * intrinsic queries go to the measure policy of the node's intrinsics node. An alignment line
 * query records where the line was used, lays the children out and reads the value the layout left
 * in the alignment lines. Placing reports the placement to the node's lookahead pass delegate.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.LookaheadPassDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.LayoutNodeLayoutDelegate;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class LookaheadDelegateNode extends LookaheadDelegate {
    public LookaheadDelegateNode(NodeCoordinator pointerEvent) {
        super(pointerEvent);
    }

    @Override
    public final void placeChildren() {
        LookaheadPassDelegate layoutDelegateReference = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        // getClass throws NullPointerException when the node has no lookahead pass delegate, so
        // the call fails here rather than later.
        layoutDelegateReference.getClass();
        layoutDelegateReference.onNodePlaced();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        LayoutModifierNode lookaheadDelegate = coordinator.layoutNode.getIntrinsicsNode();
        MeasurePolicy measurePolicy = lookaheadDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) lookaheadDelegate.node;

        // All four intrinsic methods follow the same pattern: the intrinsics node's policy, that
        // node's inner coordinator and child measurables, and the given height or width.
        return measurePolicy.minIntrinsicWidth(layoutNode.nodeChain.innerCoordinator, layoutNode.getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        LayoutModifierNode lookaheadDelegate = coordinator.layoutNode.getIntrinsicsNode();
        MeasurePolicy measurePolicy = lookaheadDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) lookaheadDelegate.node;

        return measurePolicy.minIntrinsicHeight(layoutNode.nodeChain.innerCoordinator, layoutNode.getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        LayoutModifierNode lookaheadDelegate = coordinator.layoutNode.getIntrinsicsNode();
        MeasurePolicy measurePolicy = lookaheadDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) lookaheadDelegate.node;

        return measurePolicy.maxIntrinsicWidth(layoutNode.nodeChain.innerCoordinator, layoutNode.getChildMeasurables(), height);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        LayoutModifierNode lookaheadDelegate = coordinator.layoutNode.getIntrinsicsNode();
        MeasurePolicy measurePolicy = lookaheadDelegate.getMeasurePolicy();
        LayoutNode layoutNode = (LayoutNode) lookaheadDelegate.node;

        return measurePolicy.maxIntrinsicHeight(layoutNode.nodeChain.innerCoordinator, layoutNode.getChildMeasurables(), width);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadPassDelegate layoutDelegateReference = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
        layoutDelegateReference.getClass();

        AlignmentLines measurePass = layoutDelegateReference.alignmentLines;
        // Usage is recorded only while layout is unlocked. During lookahead measuring, a dirty set
        // of lines marks measure and layout pending so they run again; otherwise the lines are
        // marked as read during layout.
        if (!layoutDelegateReference.layoutLocked) {
            LayoutNodeLayoutDelegate measureState = layoutDelegateReference.delegateState;
            if (measureState.layoutState == LayoutState.LookaheadMeasuring) {
                measurePass.usedDuringMeasure = true;

                if (measurePass.dirty) {
                    measureState.measurePending = true;
                    measureState.layoutPending = true;
                }
            } else {
                measurePass.usedDuringLayout = true;
            }
        }

        // Lay out the children re-entrantly, then restore the previous flag
        LookaheadCapablePlaceable previousIntrinsicScope = layoutDelegateReference.getInnerCoordinator().intrinsicScope;
        // This is null when there is no intrinsic scope, and the restore below treats null as
        // false.
        Boolean previousReentrancy = previousIntrinsicScope != null ? previousIntrinsicScope.reentrant : null;

        LookaheadCapablePlaceable currentIntrinsicScope = layoutDelegateReference.getInnerCoordinator().intrinsicScope;
        if (currentIntrinsicScope != null) {
            currentIntrinsicScope.reentrant = true;
        }

        // Runs the children's layout with the scope marked reentrant, filling the lineValues that
        // the lookup below reads.
        layoutDelegateReference.layoutChildren();

        LookaheadCapablePlaceable restoredIntrinsicScope = layoutDelegateReference.getInnerCoordinator().intrinsicScope;
        if (restoredIntrinsicScope != null) {
            restoredIntrinsicScope.reentrant = previousReentrancy != null && previousReentrancy;
        }

        Integer alignmentValue = (Integer) measurePass.lineValues.get(alignmentLine);
        // A line the layout did not provide resolves to Integer.MIN_VALUE, the value Compose uses
        // for an unspecified alignment line.
        int resolvedValue = Integer.MIN_VALUE;
        if (alignmentValue != null) {
            resolvedValue = alignmentValue;
        }

        // The result, including MIN_VALUE, goes into the cache before it is returned.
        alignmentLineCache.store(resolvedValue, alignmentLine);
        return resolvedValue;
    }

    @Override
    public final Placeable measure(long constraints) {
        setMeasuredConstraints(constraints);
        NodeCoordinator pointerEvent = this.coordinator;

        MutableVector children = pointerEvent.layoutNode.getChildren();
        Object[] nodes = children.content;
        int count = children.size;
        // Every child is reset to NotUsed before the policy runs, so a mark left from an earlier
        // pass does not carry over.
        for (int index = 0; index < count; index++) {
            LookaheadPassDelegate layoutDelegateReference = ((LayoutNode) nodes[index]).layoutDelegate.lookaheadPassDelegate;
            layoutDelegateReference.getClass();
            layoutDelegateReference.measuredByParent = UsageByParent.NotUsed;
        }

        LayoutNode layoutNode = pointerEvent.layoutNode;
        // The policy measures with this delegate as its scope, and the result is stored before
        // this delegate is returned as the Placeable.
        setMeasureResult(layoutNode.measurePolicy.measure(this, layoutNode.getChildMeasurables(), constraints));
        return this;
    }
}
