/*
 * Placement callback for one row, run with a ComposeSpecHelper scope to position up to ten
 * pre-measured Placeables. The bottom Placeable's height is subtracted to get the row's vertical
 * extent, rowHeight. The title's x and y are each interpolated by fraction between two computed
 * positions. Side items sit at the left or right edges, and the others are placed vertically
 * through RowContainer.arrange. The width field supplies the vertical extent and the height field
 * the horizontal extent.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;

public final class RowPlacer implements Function1 {
    public final RowContainer container;
    public final int width;
    public final int height;
    public final Placeable first;
    public final Placeable start;
    public final Placeable center;
    public final Placeable after;
    public final Placeable end;
    public final Placeable middle;
    /**
     * Holds the title Placeable, read only when invoke runs, so it may be null then.
     */
    public final ObjectRef slots;
    public final Placeable extra;
    public final Placeable last;
    public final MapFactory density;
    public final float fraction;

    /**
     * The arguments do not follow field order: the objectRef comes between the fifth and sixth
     * Placeables, which go to middle, extra and last.
     */
    public RowPlacer(RowContainer container, int i, int i2, Placeable placeable, Placeable placeable2, Placeable placeable3, Placeable placeable4, Placeable placeable5, ObjectRef objectRef, Placeable placeable6, Placeable placeable7, Placeable placeable8, MapFactory mapFactory, float f) {
        this.container = container;
        this.width = i;
        this.height = i2;
        this.first = placeable;
        this.start = placeable2;
        this.center = placeable3;
        this.after = placeable4;
        this.end = placeable5;
        this.slots = objectRef;
        this.middle = placeable6;
        this.extra = placeable7;
        this.last = placeable8;
        this.density = mapFactory;
        this.fraction = f;
    }

    @Override
    public final Object invoke(Object lPlusComposeSpecHelper) {
        ComposeSpecHelper l = (ComposeSpecHelper) lPlusComposeSpecHelper;

        Placeable title = (Placeable) this.slots.value;
        MapFactory density = this.density;
        float scale = density.getDensity();
        LayoutDirection layoutDirection = density.getLayoutDirection();
        RowContainer container = this.container;
        float spacingPx = density.dpToPx(container.spacing);
        TextStyle style = container.style;
        ItemHolder padding = container.padding;
        // extra is placed first, at the origin, with no null check.
        ComposeSpecHelper.place(l, this.extra, 0, 0);
        Placeable last = this.last;
        int bottomHeight = last != null ? last.height : 0;
        // Example: width 120 and a last height of 20 give rowHeight 100, the band above the bottom
        // item.
        int rowHeight = this.width - bottomHeight;
        int baseline = ColorTokens.roundToInt(padding.getScale() * scale);
        Placeable first = this.first;
        if (first != null) {
            // Centers vertically: rowHeight 100 and height 40 give y 30.
            ComposeSpecHelper.placeAt(l, first, 0, Math.round((rowHeight - first.height) / 2.0F * 1.0F));
        }

        int rowWidth = this.height;
        Placeable start = this.start;
        if (title != null) {
            // alignCenter chooses between vertical centering and the density-scaled padding
            // baseline.
            int centeredY = container.alignCenter ? Math.round((rowHeight - title.height) / 2.0F * 1.0F) : baseline;
            // The second interpolation end raises the title by half its height above the row top.
            int collapsedY = -(title.height / 2);
            float fraction = this.fraction;
            int titleY = AssistUiUtils2.lerpInt(centeredY, collapsedY, fraction);
            float startPadding = PaddingFactory.startPadding(padding, layoutDirection) * scale;
            float endPadding = PaddingFactory.endPadding(padding, layoutDirection) * scale;
            float leadingWidth;
            if (first == null) {
                leadingWidth = startPadding;
            } else {
                float firstWidth = first.width;
                float gap = startPadding - spacingPx;
                // Spacing already counts toward the padding; with padding 16 and spacing 4 the gap
                // is 12, and a spacing above the padding gives a gap of 0.
                leadingWidth = firstWidth + (gap < 0.0F ? 0.0F : gap);
            }

            float trailingWidth;
            if (start == null) {
                trailingWidth = endPadding;
            } else {
                float startWidth = start.width;
                float gap = endPadding - spacingPx;
                trailingWidth = startWidth + (gap < 0.0F ? 0.0F : gap);
            }

            LayoutDirection ltr = LayoutDirection.Ltr;
            float paddingOffset = layoutDirection == ltr ? startPadding : endPadding;
            float iconOffset = layoutDirection == ltr ? leadingWidth : trailingWidth;
            // The factor below is 0 in LTR and 2 in RTL; for RTL with rowWidth 300, sides 40 and
            // 20 and title 100, x is 140 plus the offset.
            int titleWidth = title.width;
            // Horizontal position that leaves room for the side items
            float besideIconsX = Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                    * ((rowWidth - ColorTokens.roundToInt(leadingWidth + trailingWidth) - titleWidth) / 2.0F)) + iconOffset;
            DpKt.validateStyle(style);
            int paddedTitleWidth = title.width;
            // The x end points differ only in whether the side items' widths or the bare paddings
            // are reserved.
            l.placeWithLayer(
                    title,
                    ColorTokens.roundToInt(AssistUiUtils2.lerpFloat(besideIconsX,
                            Math.round((1.0F + (layoutDirection == ltr ? -1.0F : -1.0F * -1.0F))
                                    * ((rowWidth - ColorTokens.roundToInt(startPadding + endPadding) - paddedTitleWidth) / 2.0F)) + paddingOffset,
                            fraction)),
                    titleY,
                    0.0F
            );
        }

        Placeable center = this.center;
        if (center != null) {
            // center is placed directly to the right of first, or at 0 when first is absent.
            ComposeSpecHelper.placeAt(l, center, first != null ? first.width : 0, RowContainer.arrange(0, container, rowHeight, baseline, title, center));
        }

        // end and middle both start at this x, after first and center.
        int contentX = (first != null ? first.width : 0) + (center != null ? center.width : 0);
        Placeable end = this.end;
        ComposeSpecHelper.placeAt(l, end, contentX, RowContainer.arrange(0, container, rowHeight, baseline, title, end));
        Placeable middle = this.middle;
        if (middle != null) {
            ComposeSpecHelper.placeAt(l, middle, contentX, RowContainer.arrange(0, container, rowHeight, baseline, title, middle));
        }

        Placeable after = this.after;
        if (after != null) {
            // Right-aligned just before start: rowWidth 300, start 48 and after 48 give x 204.
            ComposeSpecHelper.placeAt(l, after, rowWidth - (start != null ? start.width : 0) - after.width, RowContainer.arrange(0, container, rowHeight, baseline, title, after));
        }

        if (start != null) {
            ComposeSpecHelper.placeAt(l, start, rowWidth - start.width, Math.round((rowHeight - start.height) / 2.0F * 1.0F));
        }

        if (last != null) {
            // The bottom item is placed under the row band, at y = rowHeight.
            ComposeSpecHelper.placeAt(l, last, 0, rowHeight);
        }

        return Unit.INSTANCE;
    }
}
