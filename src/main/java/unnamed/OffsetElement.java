/*
 * Compose modifier element that carries a style value, a boolean flag and an int, and keeps a
 * ResolvedStyleNode in step with them. create builds a fresh node from the three values, with
 * minWidth and maxWidth set to -1. update rewrites a node only when one of the three values
 * differs, then re-resolves the style against the node's density, marks it dirty and requests a
 * new layout.
 */
package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class OffsetElement extends ModifierNodeElement {
    public final ColorFilter3 position;

    public final boolean reverse;

    public final int gap;

    /**
     * The int argument becomes a boolean: 0 gives false and any other value, such as 2 or -1,
     * gives true.
     */
    public OffsetElement(ColorFilter3 position, int reverse, int gap) {
        this.position = position;
        this.reverse = reverse != 0;
        this.gap = gap;
    }

    /**
     * The same three values decide equality here as decide whether update has work to do.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OffsetElement)) return false;
        OffsetElement other = (OffsetElement) o;
        return SupportUiUtils.areEqualNullable(position, other.position)
                && reverse == other.reverse
                && gap == other.gap;
    }

    @Override
    public int hashCode() {
        // Dereferences position directly, so position must be non-null.
        int result = position.hashCode();
        result = 31 * result + (reverse ? 1 : 0);
        result = 31 * result + gap;
        return result;
    }

    @Override
    public Modifier.Node create() {
        ResolvedStyleNode resolvedStyleNode = new ResolvedStyleNode();
        resolvedStyleNode.style = position;
        resolvedStyleNode.expandToMin = reverse;
        resolvedStyleNode.maxLines = gap;
        // Both widths start at -1 on a fresh node; update never changes them.
        resolvedStyleNode.minWidth = -1;
        resolvedStyleNode.maxWidth = -1;
        return resolvedStyleNode;
    }

    @Override
    public void update(Modifier.Node modifierNode) {
        ResolvedStyleNode resolvedStyleNode = (ResolvedStyleNode) modifierNode;
        boolean styleTextChanged = !SupportUiUtils.areEqualNullable(resolvedStyleNode.style, position);
        boolean reverseChanged = resolvedStyleNode.expandToMin != reverse;
        boolean minLinesChanged = resolvedStyleNode.maxLines != gap;
        // When nothing differs, this returns before the style is re-resolved and before layout is
        // invalidated, so an equal element costs nothing.
        if (!styleTextChanged && !reverseChanged && !minLinesChanged) return;
        resolvedStyleNode.style = position;
        resolvedStyleNode.expandToMin = reverse;
        resolvedStyleNode.maxLines = gap;
        resolvedStyleNode.resolvedStyle = SessionUtils.resolveStyle(position,
                ComposeHelpers.requireLayoutNode(resolvedStyleNode).density);
        // The node is marked dirty before layout is invalidated, so the next layout pass sees the
        // new resolved style.
        resolvedStyleNode.styleDirty = true;
        InAppLanguageScreen.invalidateLayout(resolvedStyleNode);
    }

}
