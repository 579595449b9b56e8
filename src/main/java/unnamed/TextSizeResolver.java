/*
 * Resolves a long value per kind for text layout. Kinds 2 and 3 read it directly from a ColorSpan
 * or SizeSpan source. Kinds 0 and 1 take a TextLayoutNode whose parent is a resolver holding such
 * a span, and fall back through the node's locals.
 */
package unnamed;

import androidx.compose.material.Colors;

public final class TextSizeResolver implements Timestamped {
    public final byte kind;
    public final Object source;

    public TextSizeResolver(byte kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // 16L is the "unset" value; unset values fall back to the node's locals
    @Override
    public final long getTimestamp() {
        switch (kind) {
            case 0: {
                TextLayoutNode node = (TextLayoutNode) source;
                // Lookup order: the parent's span, then a non-null SpanColorKey value that is not
                // 16L, then the DefaultColorKey palette value.
                long color = ((ColorSpan) ((TextSizeResolver) node.parent).source).color;
                if (color == 16L) {
                    TextStyleSpan span = (TextStyleSpan) NodeLocals.currentValueOf(node, SpanColorKey.INSTANCE);
                    if (span != null) {
                        color = span.value;
                        if (color != 16L) {
                            return color;
                        }
                    }
                    color = ((ColorPalette) NodeLocals.currentValueOf(node, DefaultColorKey.INSTANCE)).value;
                }
                return color;
            }
            case 1: {
                TextLayoutNode node = (TextLayoutNode) source;
                long size = ((SizeSpan) ((TextSizeResolver) node.parent).source).size;
                if (size == 16L) {
                    SizeStyleSpan span = (SizeStyleSpan) NodeLocals.currentValueOf(node, SpanSizeKey.INSTANCE);
                    if (span != null) {
                        size = span.value;
                        if (size != 16L) {
                            return size;
                        }
                    }
                    // Only the default value gets the dark check: when the FontConfigKey colors
                    // are not light and its luminance is under 0.5, ColorPalette.DARK is used
                    // instead. A value from the SpanSizeKey local returns before this check.
                    size = ((ColorPalette) NodeLocals.currentValueOf(node, DefaultSizeKey.INSTANCE)).value;
                    boolean linear = ((Colors) NodeLocals.currentValueOf(node, FontConfigKey.INSTANCE)).isLight();
                    float luminance = AssistUiUtils2.getLuminance(size);
                    if (!linear && luminance < 0.5) {
                        size = ColorPalette.DARK;
                    }
                }
                return size;
            }
            case 2:
                return ((ColorSpan) source).color;
            default:
                return ((SizeSpan) source).size;
        }
    }
}
