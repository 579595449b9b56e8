/*
 * Marks a view's whole width-by-height area, from its top-left corner, as excluded from system
 * gestures, replacing any earlier exclusion rectangles.
 */
package unnamed;

import android.view.View;

import android.graphics.Rect;

public class GestureExclusionHelper extends PdfDocumentOpener {
    public GestureExclusionHelper(final byte kind) {
        super(kind);
    }

    @Override
    public final void applyGestureExclusion(final View view, final int width, final int height) {
        view.setSystemGestureExclusionRects(CompositionUtils.asList(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
