/*
 * Layout modifier node that constrains its child with min and max bounds derived from measuring a
 * resolved text style. The style is resolved against the node coordinator's density on attach and
 * reset, and a font resolver read from a composition local builds the textLayout state on attach.
 * A styleDirty flag marks when the bounds must be recomputed; attach, reset, style changes and
 * remeasure set it, and the next measure or intrinsic query recomputes the bounds and clears it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.text.AndroidParagraph;
import androidx.compose.ui.unit.Constraints;


public final class ResolvedStyleNode extends Modifier.Node implements CompositionLocalConsumerModifierNode, LayoutModifierNode, Releasable {
    public ColorFilter3 resolvedStyle;
    public State textLayout;
    public boolean styleDirty;
    public int minWidth;
    public int maxWidth;
    public boolean expandToMin;
    public int maxLines;
    public ColorFilter3 style;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The value under NodeKeys.CONSTRAINTS is used as a FontFamily.Resolver here and again
        // whenever the width bounds are recomputed.
        FontFamily.Resolver textLayoutConstraints = (FontFamily.Resolver) NodeUtils.getCurrent(this, NodeKeys.CONSTRAINTS);
        this.resolvedStyle = SessionUtils.resolveStyle(this.style, ComposeHelpers.getNodeCoordinator(this).density);
        FontFamily fontFamilyHolder = getResolvedStyle().textStyle.fontFamily;
        ButtonDefaults styleWeight = getResolvedStyle().textStyle.fontWeight;
        // A missing weight falls back to ButtonDefaults.DEFAULT_WEIGHT and a missing font style to
        // 0; a missing textAlign uses 65535 as its value.
        ButtonDefaults fontWeight = styleWeight == null ? ButtonDefaults.DEFAULT_WEIGHT : styleWeight;
        FontStyle fontStyle = getResolvedStyle().textStyle.fontStyle;
        int i = fontStyle != null ? fontStyle.value : 0;
        TextAlign textAlign = getResolvedStyle().textStyle.textAlign;
        int i1 = textAlign != null ? textAlign.value : 65535;
        this.textLayout = ((FontFamily.Resolver) textLayoutConstraints).create(fontFamilyHolder, fontWeight, i, i1);
        CloseSuppressor.observe(this, new RefreshAction(this, (byte) 0));
        // Bounds are computed lazily, on the next measure or intrinsic query.
        this.styleDirty = true;
    }

    @Override
    public final void onDetach() {
        // After detach, getResolvedStyle throws until the next attach or reset sets the style
        // again.
        this.resolvedStyle = null;
        this.textLayout = null;
        this.styleDirty = false;
    }

    @Override
    public final void onReset() {
        // Only the style is re-resolved; textLayout keeps the value built in onAttach.
        this.resolvedStyle = SessionUtils.resolveStyle(this.style, ComposeHelpers.getNodeCoordinator(this).density);
        this.styleDirty = true;
        NodeUtils.invalidateNode(this);
    }

    /**
     * Measures the style into a paragraph and reads three values from it. Both bounds come from
     * the same three values and differ only in the last two clampWidth arguments: the expandToMin
     * flag with 1 for minWidth, maxLines with Integer.MAX_VALUE for maxWidth.
     */
    public final void updateWidthBounds(MapFactory scope, ColorFilter3 style, FontFamily.Resolver textLayoutConstraints) {
        AndroidParagraph androidParagraph = TextLayouts.measure(style, scope, textLayoutConstraints, 3, true).result;
        float valueAt = androidParagraph.getValueAt(0);
        float valueAt2 = androidParagraph.getValueAt(1);
        float valueAt3 = androidParagraph.getValueAt(2);
        this.minWidth = IntrinsicsKt.clampWidth(valueAt, valueAt2, valueAt3, this.expandToMin ? 1 : 0, 1);
        this.maxWidth = IntrinsicsKt.clampWidth(valueAt, valueAt2, valueAt3, this.maxLines, Integer.MAX_VALUE);
    }

    /**
     * Recomputes only when styleDirty is set, then normalizes for intrinsic queries. Example:
     * stored bounds -1 and -1 become 0 and Integer.MAX_VALUE.
     */
    public final void refreshWidthBounds(IntrinsicMeasureScope scope) {
        if (this.styleDirty) {
            updateWidthBounds(scope, getResolvedStyle(), (FontFamily.Resolver) NodeUtils.getCurrent(this, NodeKeys.CONSTRAINTS));
            this.styleDirty = false;
        }
        int i = this.minWidth;
        if (i < 0) {
            i = 0;
        }
        this.minWidth = i;
        int i2 = this.maxWidth;
        if (i2 == -1) {
            i2 = Integer.MAX_VALUE;
        }
        this.maxWidth = i2;
    }

    public final ColorFilter3 getResolvedStyle() {
        ColorFilter3 colorFilter3 = this.resolvedStyle;
        if (colorFilter3 != null) {
            return colorFilter3;
        }
        throw BitmapLogMessages.illegalState("Resolved style is not set.");
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        refreshWidthBounds(scope);
        int i2 = this.minWidth;
        int i3 = this.maxWidth;
        if (i2 == i3) {
            return i3;
        }
        int count = measurable.readCount(i);
        int lower = this.minWidth;
        int upper = this.maxWidth;
        if (count < lower) {
            count = lower;
        }
        if (count > upper) {
            return upper;
        }
        return count;
    }

    @Override
    public final ViewState measure(MapFactory scope, Measurable measurable, long j) {
        // Unlike the intrinsic path this doesn't normalize the bounds, so a stored -1 still means
        // no bound here.
        if (this.styleDirty) {
            updateWidthBounds(scope, getResolvedStyle(), (FontFamily.Resolver) NodeUtils.getCurrent(this, NodeKeys.CONSTRAINTS));
            this.styleDirty = false;
        }
        int minWidth = this.minWidth;
        // A bound of -1 falls back to the incoming constraint's own min or max width instead of
        // going through clamp.
        int lower = minWidth != -1 ? ContextUtil.clamp(minWidth, Constraints.getMinWidth(j), Constraints.getMaxWidth(j)) : Constraints.getMinWidth(j);
        int maxWidth = this.maxWidth;
        int upper = maxWidth != -1 ? ContextUtil.clamp(maxWidth, Constraints.getMinWidth(j), Constraints.getMaxWidth(j)) : Constraints.getMaxWidth(j);
        Placeable placeable = measurable.measure(Constraints.copy(j, 0, 0, lower, upper, 3));
        int i2 = placeable.width;
        int i3 = placeable.height;
        PlaceableLambda placeableLambda = new PlaceableLambda(placeable, (byte) 8);
        return scope.createMapped(i2, i3, CenterAlignment.center, placeableLambda);
    }

    @Override
    public final void onStyleChanged() {
        this.styleDirty = true;
        NodeUtils.invalidateNode(this);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int i) {
        refreshWidthBounds(scope);
        int i2 = this.minWidth;
        if (i2 == this.maxWidth) {
            return i2;
        }
        int first = measurable.readFirst(i);
        int lower = this.minWidth;
        int upper = this.maxWidth;
        if (first < lower) {
            first = lower;
        }
        if (first > upper) {
            return upper;
        }
        return first;
    }

    @Override
    public final void onRemeasured() {
        // The refresh observer is registered again only while attached, because onDetach sets
        // textLayout to null.
        if (this.textLayout != null) {
            CloseSuppressor.observe(this, new RefreshAction(this, (byte) 1));
        }
        this.styleDirty = true;
        NodeUtils.invalidateNode(this);
    }
}
