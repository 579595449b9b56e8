/*
 * Draws one frame of a circular progress indicator as a draw-scope callback. Each call reads the
 * three State values and rotates the canvas about its center by the sum of two of them. It then
 * draws a track arc and an indicator arc with the same stroke, leaving a gap on each side of the
 * indicator. The canvas is saved before the rotation and restored in a finally block, so a failing
 * draw does not leave the rotation applied to later drawing.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawAction implements Function1 {
    public final State progressState;
    public final State offsetState;
    public final State rotationState;
    public final long trackColor;
    public final float startOffset;
    public final float gapWidth;
    public final Stroke trackBrush;
    public final long indicatorColor;
    public final boolean isClosing;

    public CircularProgressDrawAction(MutableState rotationState,
                                      int isClosing,
                                      float startOffset,
                                      float gapWidth,
                                      MutableState progressState,
                                      MutableState offsetState,
                                      long trackColor,
                                      Stroke trackBrush,
                                      long indicatorColor) {
        this.rotationState = rotationState;
        // The flag arrives as an int, and any nonzero value enables it.
        this.isClosing = (isClosing != 0);
        this.startOffset = startOffset;
        this.gapWidth = gapWidth;
        this.progressState = progressState;
        this.offsetState = offsetState;
        this.trackColor = trackColor;
        this.trackBrush = trackBrush;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object object) {
        long trackColor = this.trackColor;
        Stroke trackBrush = this.trackBrush;
        long indicatorColor = this.indicatorColor;
        DrawScope drawScope = (DrawScope) object;

        // Indicator sweep in degrees: a value of 0.25 gives 90.
        float rotationProgress = ((Number) rotationState.getValue()).floatValue() * 360.0f;

        // Packed size: width in the high 32 bits, height in the low 32 bits
        float startAngle = this.isClosing
                ? !(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL))
                > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))
                ? startOffset + gapWidth
                : startOffset
                : startOffset;

        // startAngle holds startOffset, plus gapWidth when the flag is set and the height is not
        // greater than the width. Dividing by the width in dp times π and scaling by 360 turns it
        // from a length along the circle into degrees, so 4 over a 48 dp width gives about 9.5
        // degrees.
        float separator = drawScope.toDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
        startAngle /= (float) (separator * 3.141592653589793);
        startAngle *= 360.0f;

        float sweepAngleBase = ((Number) progressState.getValue()).floatValue();
        float sweepAngle = ((Number) offsetState.getValue()).floatValue() + sweepAngleBase;

        long center = drawScope.getCenter();
        DrawContext drawNode = drawScope.getDrawContext();
        long size = drawNode.getSize();
        drawNode.getCanvas().save();

        try {
            DrawTransform canvas = (DrawTransform) drawNode.getTransform();
            canvas.rotate(sweepAngle, center);

            float gap = 360.0f - rotationProgress;
            // The track begins past the indicator's end by the gap and shrinks by two gaps. With a
            // 90 degree sweep and a 9.5 degree gap it starts at 99.5 and sweeps 251. At zero
            // progress the gap collapses to zero and the track is a full circle.
            float adjustedStart = rotationProgress + Math.min(rotationProgress, startAngle);
            float adjustedGap = gap - Math.min(rotationProgress, startAngle) * 2.0f;

            MathUtilsHelper.drawIndicatorArc(
                    drawScope,
                    adjustedStart,
                    adjustedGap,
                    trackColor,
                    trackBrush
            );

            // Drawn second so the indicator sits on top of the track, starting at the rotated zero
            // angle.
            MathUtilsHelper.drawIndicatorArc(
                    drawScope,
                    0.0f,
                    rotationProgress,
                    indicatorColor,
                    trackBrush
            );
        } finally {
            ComplianceBuilder.restoreDrawState(drawNode, size);
        }

        return Unit.INSTANCE;
    }
}
