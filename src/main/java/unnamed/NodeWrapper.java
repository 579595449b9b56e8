/*
 * Acts as the inner coordinator of a UiNode in Compose layout. Measurement stores the constraints,
 * resets each child's parent-usage flag and runs the node's measure policy, returning this
 * coordinator as the Placeable. Intrinsic sizes come from the policy in the node's intrinsics
 * holder. Alignment lines are answered by a lookahead delegate if one exists, otherwise by laying
 * out children through the measure pass delegate. Hit testing walks the z-sorted children from top
 * to bottom.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.AlignmentLines;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.IntrinsicsPolicy;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.node.MeasurePassDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.HitTestResult;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class NodeWrapper extends NodeCoordinator {
    /**
     * Shared by every instance and set up once in the static block with the palette's outline
     * color, stroke width 1 and style 1.
     */
    public static final PaintParams DEFAULT_ANIMATION_SPEC;
    public final TailModifierNode layoutState;
    public LookaheadDelegateNode delegate;

    static {
        PaintParams animationSpec = PaintFactory.createPaint();
        int paletteIndex = ColorPalette.defaultIndex;
        animationSpec.setColor(ColorPalette.outline);
        animationSpec.setStrokeWidth(1.0f);
        animationSpec.setStyle(1);
        DEFAULT_ANIMATION_SPEC = animationSpec;
    }

    /**
     * The tail node is owned by this coordinator and starts with flags cleared. A lookahead
     * delegate is created at once only if the node already has a lookahead root; otherwise
     * ensureDelegate creates one later.
     */
    public NodeWrapper(UiNode layoutNode) {
        super(layoutNode);
        this.layoutState = new TailModifierNode();
        layoutState.flags = 0;
        layoutState.owner = this;
        this.delegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegateNode(this) : null;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // All four intrinsic queries take the same path: the holder supplies the policy, which is
        // asked with the holder node's inner layer, its child measurables and the given size.
        IntrinsicsPolicy holder = layoutNode.getIntrinsicsHolder();
        MeasurePolicy policy = holder.getPolicy();
        UiNode node = (UiNode) holder.node;
        return policy.minIntrinsicWidth(node.nodeChain.innerLayer, node.getChildMeasurables(), height);
    }

    @Override
    public void ensureDelegate() {
        // Creates the delegate only on the first call; later calls keep the existing one.
        if (this.delegate == null) {
            this.delegate = new LookaheadDelegateNode(this);
        }
    }

    @Override
    public LookaheadDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public Modifier.Node getLayoutState() {
        return this.layoutState;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        IntrinsicsPolicy holder = layoutNode.getIntrinsicsHolder();
        MeasurePolicy policy = holder.getPolicy();
        UiNode node = (UiNode) holder.node;
        return policy.maxIntrinsicWidth(node.nodeChain.innerLayer, node.getChildMeasurables(), height);
    }

    @Override
    public void placeAt(long position, float zIndex, Function1 layerBlock) {
        // The position is always recorded first. When shallowPlacement is set, the measure pass
        // delegate is not notified.
        placeSelf(position, zIndex, layerBlock, null);
        if (this.shallowPlacement) {
            return;
        }
        layoutNode.layoutDelegate.measurePassDelegate.onPlaced();
    }

    @Override
    public void hitTestChildren(NodeCoordinator.HitTestSource hitTestResult, long pointerPosition, HitTestResult hitTestBuffer, int depth, boolean isInLayer) {
        // contains becomes true if the pointer is inside the layer. At depth 1 only, it also
        // becomes true when the pointer is outside the layer but at a finite distance within the
        // minimum touch target. The masked-bits comparison with the infinity bit pattern is that
        // finiteness test, and in that case children are tested with isInLayer false.
        boolean contains = false;
        UiNode it = this.layoutNode;
        if (hitTestResult.shouldHitTestChildren(it)) {
            if (withinLayerBounds(pointerPosition)) {
                contains = true;
            } else if (depth == 1 && (Float.floatToRawIntBits(distanceInMinimumTouchTarget(pointerPosition, minimumTouchTargetSize())) & Integer.MAX_VALUE) < 2139095040) {
                // A finite distance means the pointer is outside the layer but inside the minimum touch target.
                isInLayer = false;
                contains = true;
            }
        }
        if (contains) {
            // The buffer's size is saved here and written back after the loop, so on exit the size
            // equals its value on entry.
            int savedSize = hitTestBuffer.size;
            MutableVector children = it.getZSortedChildren();
            Object[] content = children.content;
            // Children are visited from the end of the z-sorted list down to index 0.
            for (int i = children.size - 1; -1 < i; i--) {
                UiNode it2 = (UiNode) content[i];
                if (it2.isPlaced()) {
                    hitTestResult.childHitTest(it2, pointerPosition, hitTestBuffer, depth, isInLayer);
                    long distanceAndFlags = hitTestBuffer.bestDistanceAndFlags();
                    // The loop stops early when four things hold: the best hit has a negative
                    // distance, its infinite flag is set, its negative flag is clear, and the
                    // source declines to continue past this child. In that case the remaining
                    // lower children are not tested.
                    if (ComposeHelpers2.highBitsToFloat(distanceAndFlags) < 0.0f && ComposeHelpers2.isInfiniteFlagSet(distanceAndFlags) && !ComposeHelpers2.isNegativeFlagSet(distanceAndFlags) && !hitTestResult.shouldContinue(hitTestBuffer, it2)) {
                        break;
                    }
                }
            }
            hitTestBuffer.size = savedSize;
        }
    }

    @Override
    public int minIntrinsicHeight(int width) {
        IntrinsicsPolicy holder = layoutNode.getIntrinsicsHolder();
        MeasurePolicy policy = holder.getPolicy();
        UiNode node = (UiNode) holder.node;
        return policy.minIntrinsicHeight(node.nodeChain.innerLayer, node.getChildMeasurables(), width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        IntrinsicsPolicy holder = layoutNode.getIntrinsicsHolder();
        MeasurePolicy policy = holder.getPolicy();
        UiNode node = (UiNode) holder.node;
        return policy.maxIntrinsicHeight(node.nodeChain.innerLayer, node.getChildMeasurables(), width);
    }

    @Override
    public int getAlignmentLine(AlignmentLine alignmentLine) {
        LookaheadDelegateNode delegate = this.delegate;
        // When a lookahead delegate exists, it answers the query alone.
        if (delegate != null) {
            return delegate.getAlignmentLine(alignmentLine);
        }
        MeasurePassDelegate measureDelegate = layoutNode.layoutDelegate.measurePassDelegate;
        AlignmentLines alignmentLines = measureDelegate.alignmentLines;
        // Outside layout, the query is recorded as used during measure or during layout according
        // to the phase. Asking for dirty lines while measuring also marks a layout pending for
        // alignment.
        if (!measureDelegate.inLayout) {
            if (measureDelegate.delegateState.phase == LayoutPhase.Measuring) {
                alignmentLines.usedDuringMeasure = true;
                if (alignmentLines.dirty) {
                    measureDelegate.layoutPending = true;
                    measureDelegate.layoutPendingForAlignment = true;
                }
            } else {
                alignmentLines.usedDuringLayout = true;
            }
        }
        LookaheadCapablePlaceable lookaheadDelegate = measureDelegate.innerDelegate();
        // The flag is set only around layoutChildren and then restored to its earlier value, so a
        // nested query does not clear a flag set by an outer one.
        boolean wasPlacingForAlignment = lookaheadDelegate.isPlacingForAlignment;
        lookaheadDelegate.isPlacingForAlignment = true;
        measureDelegate.layoutChildren();
        lookaheadDelegate.isPlacingForAlignment = wasPlacingForAlignment;
        Integer num = (Integer) alignmentLines.values.get(alignmentLine);
        if (num != null) {
            return num;
        }
        // A line the layout did not provide yields Integer.MIN_VALUE.
        return Integer.MIN_VALUE;
    }

    @Override
    public Placeable measure(long constraints) {
        // Constraints are stored before each child's measuredByParent is reset to NotUsed and
        // before the policy measures with this coordinator as its scope.
        setMeasurementConstraints(constraints);
        UiNode node = this.layoutNode;
        MutableVector children = node.getChildren();
        Object[] content = children.content;
        int size = children.size;
        for (int i = 0; i < size; i++) {
            ((UiNode) content[i]).layoutDelegate.measurePassDelegate.measuredByParent = ParentUsage.NotUsed;
        }
        setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        onMeasured();
        return this;
    }
}
