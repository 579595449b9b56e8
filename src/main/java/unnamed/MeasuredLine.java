/*
 * Holds one measured line of placeables and computes where each is placed. The constructor records
 * the largest placeable height as crossAxisSize and allocates the positions array. place lays the
 * placeables end to end along the main axis from a given offset, and shift moves an already placed
 * line along that axis. reverseLayout is fixed at false here, so placeables run horizontally, each
 * aligned vertically by verticalAlignment.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

public final class MeasuredLine {
    public int mainAxisPosition;
    public final int index;
    public final List placeables;
    public final long constraints;
    public final Object key;
    public final Alignment.Vertical verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final boolean reverseLayout;
    public final int crossAxisSize;
    // Two entries per placeable: its x and y position
    public final int[] positions;
    public int crossAxisOffset;

    public MeasuredLine(int mainAxisPosition, int crossAxisOffset, List placeables, long constraints, Object key, Alignment.Vertical verticalAlignment, LayoutDirection layoutDirection) {
        // The first constructor argument is stored as index; mainAxisPosition stays 0 until place
        // or shift sets it.
        this.index = mainAxisPosition;
        this.placeables = placeables;
        this.constraints = constraints;
        this.key = key;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        int maxSize = 0;
        this.reverseLayout = false;
        int i = 0;
        for (int j = placeables.size(); i < j; i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            // With reverseLayout false, the cross-axis size is each placeable's height, so heights
            // 20, 35 and 28 give a crossAxisSize of 35.
            int size = !this.reverseLayout ? placeable.getHeight() : placeable.getWidth();
            maxSize = Math.max(maxSize, size);
        }
        this.crossAxisSize = maxSize;
        // Two slots per placeable: even indices hold x and odd indices hold y.
        this.positions = new int[this.placeables.size() * 2];
        // Stays Integer.MIN_VALUE until place sets an offset.
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    public final void shift(int offset) {
        this.mainAxisPosition += offset;
        int[] positions = this.positions;
        int length = positions.length;
        for (int i = 0; i < length; i++) {
            boolean reverseLayout = this.reverseLayout;
            // Only main-axis coordinates move: the odd (y) slots when reverseLayout is set, the
            // even (x) slots otherwise; e.g. shifting by 10 turns x positions 0 and 40 into 10 and
            // 50.
            if (reverseLayout && i % 2 == 1 || !reverseLayout && i % 2 == 0) {
                positions[i] += offset;
            }
        }
    }

    public final void place(int mainAxisOffset, int crossAxisOffset, int crossAxisSize) {
        this.mainAxisPosition = mainAxisOffset;
        boolean reverseLayout = this.reverseLayout;
        this.crossAxisOffset = reverseLayout ? crossAxisSize : crossAxisOffset;
        List placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            int position = i * 2;
            int[] positions = this.positions;
            int mainAxisSize;
            if (reverseLayout) {
                float centered = (crossAxisOffset - placeable.getWidth()) / 2.0F;
                LayoutDirection direction = this.layoutDirection;
                LayoutDirection ltr = LayoutDirection.Ltr;
                float bias = 0.0F;
                if (direction != ltr) {
                    bias = 0.0F * -1.0F;
                }
                positions[position] = Math.round((1.0F + bias) * centered);
                position++;
                positions[position] = mainAxisOffset;
                mainAxisSize = placeable.getHeight();
            } else {
                positions[position] = mainAxisOffset;
                position++;
                Alignment.Vertical alignment = this.verticalAlignment;
                if (alignment == null) {
                    // A missing verticalAlignment fails only when a line is placed, not at
                    // construction.
                    throw BitmapLogMessages.createException("null verticalAlignment");
                }
                // y comes from aligning the placeable's height within the crossAxisSize passed to
                // place, not within the line's own crossAxisSize field.
                positions[position] = alignment.align(placeable.getHeight(), crossAxisSize);
                mainAxisSize = placeable.getWidth();
            }
            // Each placeable starts where the previous one ended; e.g. from offset 0 with widths
            // 30 and 50, the x positions are 0 and 30.
            mainAxisOffset += mainAxisSize;
        }
    }
}
