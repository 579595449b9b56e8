/*
 * Draw callback for a two-segment track. From the draw size and trackLength it computes a gap
 * ratio. It then draws a startColor segment from fraction plus gap to the end and an endColor
 * segment from 0 to the fraction, and finally passes the scope to the content callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class RangeSliderPainter implements Function1 {
    public final Function1 content;
    public final long startColor;
    public final float trackLength;
    public final long endColor;
    public final boolean reversed;
    public final Function0 fraction;

    /**
     * reversed arrives as an int; any nonzero value means reversed.
     */
    public RangeSliderPainter(int reversed, float trackLength, Function0 fraction, long startColor, long endColor, Function1 content) {
        this.reversed = reversed != 0;
        this.trackLength = trackLength;
        this.fraction = fraction;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope input = (DrawScope) scope;
        // the packed size holds width in the high and height in the low 32 bits
        float height = Float.intBitsToFloat((int) (input.size() & 0xffffffffL));
        int reversedFlag = this.reversed ? 1 : 0;
        float offset = this.trackLength;
        // In reversed mode, when height does not exceed width, the height converted with toPx is
        // added to the offset.
        if (reversedFlag != 0
                && !(Float.intBitsToFloat((int) (input.size() & 0xffffffffL)) > Float.intBitsToFloat((int) (input.size() >> 32)))) {
            offset += input.toPx(height);
        }
        // ratio is the offset as a share of the converted width. Example: offset 20, a converted
        // width of 200 and fraction 0.3 give ratio 0.1 and start min(0.3, 0.1) + 0.3 = 0.4, so
        // spans 0.4 to 1 and 0 to 0.3 are drawn.
        float ratio = offset / input.toPx(Float.intBitsToFloat((int) (input.size() >> 32)));
        float fractionValue = ((Number) this.fraction.invoke()).floatValue();
        float start = Math.min(fractionValue, ratio) + fractionValue;
        // The first segment is skipped when the gap pushes its start past 1. Example: fraction 0.9
        // with ratio 0.2 gives a start of 1.1.
        if (start <= 1.0f) {
            RangeSliderDraw.drawSegment(input, start, 1.0f, this.startColor, height, reversedFlag);
        }
        RangeSliderDraw.drawSegment(input, 0.0f, fractionValue, this.endColor, height, reversedFlag);
        // Content draws after both segments, so it appears on top of them.
        this.content.invoke(input);
        return Unit.INSTANCE;
    }
}
