/*
 * Builds and refreshes a MagnifierModifierNode from a center provider, a size-change callback and
 * a platform magnifier factory. create passes the three values straight to a new node. update
 * rewrites an existing node and saves its previous settings first. It rebuilds the node's
 * magnifier only when one exists and a setting, the factory, the anchor view or the density
 * differs from before. Every other magnifier setting is written as a fixed value rather than taken
 * from a field of the element.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.PlatformMagnifierFactory;

public final class AlignmentElement extends ModifierNodeElement {
    public final Function1 leading;
    public final Function1 trailing;
    public final PlatformMagnifierFactory offset;

    public AlignmentElement(Function1 leading, Function1 side, PlatformMagnifierFactory centerProvider) {
        this.leading = leading;
        this.trailing = side;
        this.offset = centerProvider;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by identity only, so two elements built from the same arguments compare
        // unequal even though hashCode combines their values.
        return this == other;
    }

    @Override
    public final Modifier.Node create() {
        return new MagnifierModifierNode(this.leading, this.trailing, this.offset);
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        MagnifierModifierNode node = (MagnifierModifierNode) modifierNode;
        // The old values are read before any field is overwritten below, because the change check
        // compares against them.
        float oldCorner = node.cornerRadius;
        long oldSize = node.size;
        float oldElevation = node.elevation;
        float oldZoom = node.zoom;
        boolean oldMatchHeight = node.centered;
        boolean oldStretch = node.clip;
        PlatformMagnifierFactory oldOffset = node.platformFactory;
        View oldAnchorView = node.anchorView;
        Density oldDensity = node.density;
        node.centerProvider = leading;
        node.cornerRadius = Float.NaN;
        node.centered = true;
        node.size = 9205357640488583168L;
        node.elevation = Float.NaN;
        node.zoom = Float.NaN;
        node.clip = true;
        node.onSizeChanged = trailing;
        PlatformMagnifierFactory offsetSpec = node.platformFactory = this.offset;
        // Anchor view and density are read from the node's current attachment after
        // platformFactory is set, so a new anchor view or density also counts as a change.
        View anchorView = ViewUtils.getAnchorView(node);
        Density density = ComposeHelpers.getNodeCoordinator(node).density;
        if (node.magnifier != null) {
            MagnifierSpec style = MagnifierSpecs.DEFAULT;
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(oldCorner)) && Float.NaN != oldCorner && !offsetSpec.isSpecified()
                    || 9205357640488583168L != oldSize
                    || !FloatHelper.equalsFloat(Float.NaN, oldElevation) || !FloatHelper.equalsFloat(Float.NaN, oldZoom)
                    || true != oldMatchHeight || true != oldStretch || !offsetSpec.equals(oldOffset)
                    || !anchorView.equals(oldAnchorView) || !SupportUiUtils.areEqualNullable(density, oldDensity)) {
                node.recreateMagnifier();
            }
        }
        // updateCenter runs on every update, whether or not the magnifier was rebuilt.
        node.updateCenter();
    }

    @Override
    public final int hashCode() {
        // The hash starts with leading times 961 (31 squared), folds in the fixed float, boolean
        // and long settings with multiplier 31, then adds trailing and offset.
        int hash = HashUtils.combineBoolean(HttpRequestFactory.combineFloat(HttpRequestFactory.combineFloat(HashUtils.combineLong(HashUtils.combineBoolean(HttpRequestFactory.combineFloat(this.leading.hashCode() * 961, 31, Float.NaN), 31, true), 31, 9205357640488583168L), 31, Float.NaN), 31, Float.NaN), 31, true);
        int hash2 = (this.trailing.hashCode() + hash) * 31;
        return this.offset.hashCode() + hash2;
    }
}
