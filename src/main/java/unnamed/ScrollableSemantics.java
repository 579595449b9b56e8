package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.semantics.ScrollAxisRange;

public final class ScrollableSemantics extends ModifierNode implements SemanticsProvider {
    public ScrollAxisRange scrollAxisRange;
    public LazyItemIndexScroller scrollToIndexAction;
    public Function0 itemProvider;
    public SemanticState state;
    public Orientation orientation;
    public boolean scrollEnabled;
    public final LazyItemIndexScroller indexForKeyAction;

    public ScrollableSemantics(Function0 itemProvider, SemanticState state, Orientation orientation, boolean scrollEnabled) {
        this.itemProvider = itemProvider;
        this.state = state;
        this.orientation = orientation;
        this.scrollEnabled = scrollEnabled;
        this.indexForKeyAction = new LazyItemIndexScroller(this, (byte) 0);
        updateCachedValues();
    }

    @Override
    public final void applySemantics(DrawTarget drawTarget) {
        DrawHelper.applyDefaults(drawTarget);
        drawTarget.set(SemanticKeys.indexForKey, this.indexForKeyAction);
        Orientation orientation = this.orientation;
        ScrollAxisRange scrollAxisRange = this.scrollAxisRange;
        if (orientation == Orientation.Vertical) {
            if (scrollAxisRange == null) {
                Intrinsics.throwUninitializedPropertyAccessException("scrollAxisRange");
                throw null;
            }
            SemanticKey verticalKey = SemanticKeys.verticalScrollRange;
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
        if (scrollToIndexAction != null) {
            drawTarget.set(SemanticActionKeys.scrollToIndex, new LabeledAction(null, scrollToIndexAction));
        }
        SemanticsLambda viewportLengthLambda = new SemanticsLambda(this, (byte) 2);
        drawTarget.set(SemanticActionKeys.viewportLength, new LabeledAction(null, new LambdaAdapter((byte) 17, viewportLengthLambda)));
        GridDimensions gridDimensions = this.state.getDimensions();
        SemanticKey collectionKey = SemanticKeys.collectionInfo;
        PropertyInfo collectionProperty = DrawHelper.properties[24];
        collectionKey.getClass();
        drawTarget.set(collectionKey, gridDimensions);
    }

    @Override
    public final boolean isClearAndSetSemantics() {
        return false;
    }

    public final void updateCachedValues() {
        this.scrollAxisRange = new ScrollAxisRange(new SemanticsLambda(this, (byte) 0), new SemanticsLambda(this, (byte) 1));
        this.scrollToIndexAction = this.scrollEnabled ? new LazyItemIndexScroller(this, (byte) 1) : null;
    }
}
