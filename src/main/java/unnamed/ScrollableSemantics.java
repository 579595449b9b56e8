/*
 * A Compose modifier node that publishes accessibility semantics for a lazy layout.
 * updateCachedValues builds the scroll range from lambdas over this node, and adds a
 * scroll-to-index action only when scrolling is enabled. applySemantics then writes these values
 * together with an index-for-key action, a viewport length action and collection info read from
 * the state. The fields are public and mutable, so updateCachedValues has to run again before a
 * new scrollEnabled takes effect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

public final class ScrollableSemantics extends Modifier.Node implements SemanticsModifierNode {
    public ScrollAxisRange scrollAxisRange;
    public LazyItemIndexScroller scrollToIndexAction;
    public Function0 itemProvider;
    public LazyLayoutSemanticState state;
    public Orientation orientation;
    public boolean scrollEnabled;
    /**
     * Built once in the constructor and never rebuilt by updateCachedValues.
     */
    public final LazyItemIndexScroller indexForKeyAction;

    public ScrollableSemantics(Function0 itemProvider, LazyLayoutSemanticState state, Orientation orientation, boolean scrollEnabled) {
        this.itemProvider = itemProvider;
        this.state = state;
        this.orientation = orientation;
        this.scrollEnabled = scrollEnabled;
        this.indexForKeyAction = new LazyItemIndexScroller(this, (byte) 0);
        // Must run here so scrollAxisRange is set before the first applySemantics; otherwise the
        // null checks there throw.
        updateCachedValues();
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver drawTarget) {
        DrawHelper.applyDefaults(drawTarget);
        drawTarget.set(SemanticKeys.indexForKey, this.indexForKeyAction);
        Orientation orientation = this.orientation;
        ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
        // Vertical orientation sets the vertical range key; every other orientation goes to the
        // horizontal setter.
        if (orientation == Orientation.Vertical) {
            if (scrollAxisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            SemanticsPropertyKey verticalKey = SemanticKeys.verticalScrollRange;
            PropertyInfo verticalProperty = DrawHelper.properties[13];
            verticalKey.getClass();
            drawTarget.set(verticalKey, scrollAxisRange);
        } else {
            if (scrollAxisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            DrawHelper.setHorizontalScrollRange(drawTarget, scrollAxisRange);
        }
        LazyItemIndexScroller scrollToIndexAction = this.scrollToIndexAction;
        // Left out when scrolling is disabled, so no scroll-to-index action is offered then.
        if (scrollToIndexAction != null) {
            drawTarget.set(SemanticActionKeys.scrollToIndex, new AccessibilityAction(null, scrollToIndexAction));
        }
        SemanticsLambda viewportLengthLambda = new SemanticsLambda(this, (byte) 2);
        drawTarget.set(SemanticActionKeys.viewportLength, new AccessibilityAction(null, new LambdaAdapter((byte) 17, viewportLengthLambda)));
        // Collection info is read from the state on every call rather than cached.
        GridDimensions gridDimensions = this.state.getDimensions();
        SemanticsPropertyKey collectionKey = SemanticKeys.collectionInfo;
        PropertyInfo collectionProperty = DrawHelper.properties[24];
        collectionKey.getClass();
        drawTarget.set(collectionKey, gridDimensions);
    }

    @Override
    public final boolean isClearAndSetSemantics() {
        // Returning false lets these properties merge with descendants' semantics rather than
        // replacing them.
        return false;
    }

    public final void updateCachedValues() {
        this.scrollAxisRange = new ScrollAxisRange(new SemanticsLambda(this, (byte) 0), new SemanticsLambda(this, (byte) 1));
        // Rebuilds both cached values from the current fields; a change to scrollEnabled shows up
        // only after this runs.
        this.scrollToIndexAction = this.scrollEnabled ? new LazyItemIndexScroller(this, (byte) 1) : null;
    }
}
