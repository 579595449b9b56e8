/*
 * Compose layout and draw node that sizes and paints a Painter. Sizes are packed as two floats in
 * one long, with the high 32 bits read as width and the low 32 bits as height. computeScaledSize
 * turns incoming constraints into new ones derived from the painter's size (when
 * shouldSizeToIntrinsics holds) and the scaler, and it serves both measurement and the four
 * intrinsic queries. The draw callback scales the painter to the canvas size, asks alignment for
 * an offset, and draws the painter translated by that offset.
 */
package unnamed;

import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class PainterModifierNode extends Modifier.Node implements LayoutModifierNode, Observer {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public LongCombiner alignment;
    public ContentScale scaler;
    public float alpha;
    public ColorFilter colorFilter;

    /**
     * Tests the low 32-bit float half of a packed size: false when the whole value equals the
     * constant that shouldSizeToIntrinsics also compares against, otherwise true only when that
     * half's bits with the sign bit cleared are below 2139095040. Callers apply it to the half
     * they read as height.
     */
    public static boolean hasFiniteWidth(long j) {
        if (PackedSizeUtils.a(j, 9205357640488583168L)) {
            return false;
        }
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & Integer.MAX_VALUE) < 2139095040;
    }

    /**
     * Same test on the high 32-bit half, which callers read as width.
     */
    public static boolean hasFiniteHeight(long j) {
        if (PackedSizeUtils.a(j, 9205357640488583168L)) {
            return false;
        }
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & Integer.MAX_VALUE) < 2139095040;
    }

    @Override
    public final boolean H0() {
        return false;
    }

    /**
     * True only when sizeToIntrinsics is set and painter.e() differs from the constant checked in
     * the two tests above.
     */
    public final boolean shouldSizeToIntrinsics() {
        return sizeToIntrinsics && painter.e() != 9205357640488583168L;
    }

    public final long computeScaledSize(long constraints) {
        // Each flag is 1 only when both of its Constraints3 checks pass.
        int fixedWidth = Constraints3.e(constraints) && Constraints3.d(constraints) ? 1 : 0;
        int fixedHeight = Constraints3.g(constraints) && Constraints3.f(constraints) ? 1 : 0;
        // Grouped as (not sizing to intrinsics and fixedWidth) or fixedHeight, so a nonzero
        // fixedHeight alone takes this early return, which hands Constraints3.i and Constraints3.h
        // of the constraints to Constraints3.b with 0, 0 and 10.
        if (!shouldSizeToIntrinsics() && fixedWidth != 0 || fixedHeight != 0) {
            return Constraints3.b(constraints, Constraints3.i(constraints), 0, Constraints3.h(constraints), 0, 10);
        }

        long intrinsicSize = painter.e();
        // The painter's high half is used only when hasFiniteHeight passes, otherwise
        // Constraints3.k of the constraints; the low half likewise falls back to Constraints3.j.
        int intrinsicWidth = hasFiniteHeight(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : Constraints3.k(constraints);
        int intrinsicHeight = hasFiniteWidth(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : Constraints3.j(constraints);
        int width = SizeUtils.g(intrinsicWidth, constraints);
        int height = SizeUtils.f(intrinsicHeight, constraints);
        long widthBits = (long) Float.floatToRawIntBits(width);
        // Packs the two ints as float bits: width 100 and height 50 give floatBits(100f) << 32 |
        // floatBits(50f); the mask stops sign extension of the low int from overwriting the high
        // bits.
        long sizeBits = (Float.floatToRawIntBits(height) & 4294967295L) | widthBits << 32;
        if (shouldSizeToIntrinsics()) {
            float widthF = !hasFiniteHeight(painter.e())
                    ? Float.intBitsToFloat((int) (sizeBits >> 32))
                    : Float.intBitsToFloat((int) (painter.e() >> 32));
            float heightF = !hasFiniteWidth(painter.e())
                    ? Float.intBitsToFloat((int) (sizeBits & 4294967295L))
                    : Float.intBitsToFloat((int) (painter.e() & 4294967295L));

            long targetBits = ((long) Float.floatToRawIntBits(widthF) << 32) | (Float.floatToRawIntBits(heightF) & 4294967295L);
            // A zero width or height in the constrained size makes the result 0L; otherwise
            // scaler.e gets the painter-based target and the constrained size, and BitmaskUtils.Y
            // combines its result with the target.
            if (Float.intBitsToFloat((int)(sizeBits >> 32)) == 0.0f ||
                    Float.intBitsToFloat((int)(sizeBits & 4294967295L)) == 0.0f) {
                sizeBits = 0L;
            } else {
                sizeBits = BitmaskUtils.Y(targetBits, scaler.e(targetBits, sizeBits));
            }
        }

        // The scaled floats are rounded and passed once more through SizeUtils.g and SizeUtils.f
        // with the constraints before Constraints3.b builds the returned constraints.
        return Constraints3.b(constraints,
                SizeUtils.g(Math.round(Float.intBitsToFloat((int) (sizeBits >> 32))), constraints), 0,
                SizeUtils.f(Math.round(Float.intBitsToFloat((int) (sizeBits & 4294967295L))), constraints), 0, 10);
    }

    /**
     * With intrinsic sizing, builds constraints from size, scales them, and returns the larger of
     * Constraints3.j of the result and the child's readCount; otherwise returns the child's answer
     * unchanged.
     */
    @Override
    public final int W(IntrinsicMeasureScope scope, Measurable reader, int size) {
        if (shouldSizeToIntrinsics()) {
            long constraints = computeScaledSize(SizeUtils.b(0, size, 0, 0, 13));
            int count = reader.readCount(size);
            return Math.max(Constraints3.j(constraints), count);
        }
        return reader.readCount(size);
    }

    /**
     * Measures the child with the constraints from computeScaledSize, then reports the child's own
     * width and height, placing it through a PlaceableLambda.
     */
    @Override
    public final ViewState c(MapFactory measureScope, Measurable reader, long constraints) {
        Placeable placeable = reader.readAt(computeScaledSize(constraints));
        int width = placeable.e;
        int height = placeable.f;
        PlaceableLambda lambda = new PlaceableLambda(placeable, (byte) 11);
        return measureScope.createMapped(width, height, CenterAlignment.e, lambda);
    }

    /**
     * Same pattern as W, with the child answering through readFirst.
     */
    @Override
    public final int e0(IntrinsicMeasureScope scope, Measurable reader, int size) {
        if (shouldSizeToIntrinsics()) {
            long constraints = computeScaledSize(SizeUtils.b(0, size, 0, 0, 13));
            int count = reader.readFirst(size);
            return Math.max(Constraints3.j(constraints), count);
        }
        return reader.readFirst(size);
    }

    /**
     * Builds constraints from width instead, and with intrinsic sizing returns the larger of
     * Constraints3.k of the scaled result and the child's readQuick.
     */
    @Override
    public final int f(IntrinsicMeasureScope scope, Measurable reader, int width) {
        if (shouldSizeToIntrinsics()) {
            long constraints = computeScaledSize(SizeUtils.b(0, 0, 0, width, 7));
            int count = reader.readQuick(width);
            return Math.max(Constraints3.k(constraints), count);
        }
        return reader.readQuick(width);
    }

    /**
     * Painter dimensions that fail the tests are taken from the canvas size; the result is scaled
     * to the canvas, and alignment places the rounded scaled size inside the rounded canvas size
     * for the current layout direction.
     */
    @Override
    public final void onEvent(ContentDrawScope drawScope) {
        CanvasDrawScope canvas = drawScope.e;
        long painterSize = painter.e();
        float width = hasFiniteHeight(painterSize)
                ? Float.intBitsToFloat((int) (painterSize >> 32))
                : Float.intBitsToFloat((int) (canvas.e() >> 32));
        float height = hasFiniteWidth(painterSize)
                ? Float.intBitsToFloat((int) (painterSize & 4294967295L))
                : Float.intBitsToFloat((int) (canvas.e() & 4294967295L));

        long sizeBits = ((long) Float.floatToRawIntBits(width) << 32)
                | (Float.floatToRawIntBits(height) & 4294967295L);
        long scaledBits;

        // An empty canvas in either dimension makes the scaled size 0L.
        if (Float.intBitsToFloat((int) (canvas.e() >> 32)) == 0.0f ||
                Float.intBitsToFloat((int) (canvas.e() & 4294967295L)) == 0.0f) {
            scaledBits = 0L;
        } else {
            scaledBits = BitmaskUtils.Y(sizeBits, scaler.e(sizeBits, canvas.e()));
        }
        long aligned = alignment.combine(
                ((long) Math.round(Float.intBitsToFloat((int) (scaledBits >> 32))) << 32)
                        | (Math.round(Float.intBitsToFloat((int) (scaledBits & 4294967295L))) & 4294967295L),
                ((long) Math.round(Float.intBitsToFloat((int) (canvas.e() >> 32))) << 32)
                        | (Math.round(Float.intBitsToFloat((int) (canvas.e() & 4294967295L))) & 4294967295L),
                drawScope.getLayoutDirection());

        // The high and low 32 bits of the combined long become the x and y offsets; for example,
        // aligned 0x0000000A_00000014 translates by 10 and 20.
        float offsetX = (int) (aligned >> 32);
        float offsetY = (int) (aligned & 4294967295L);
        ((Canvas) canvas.f.b).F(offsetX, offsetY);
        // The finally block reverses the translation even if painter.d throws, so drawing after
        // this call is not shifted.
        try {
            painter.d(drawScope, scaledBits, alpha, colorFilter);
        } finally {
            ((Canvas) canvas.f.b).F(-offsetX, -offsetY);
        }
        // Called after the painter, once the translation has been removed.
        drawScope.a();
    }

    /**
     * Same pattern as f, with the child answering through readOffset.
     */
    @Override
    public final int r0(IntrinsicMeasureScope scope, Measurable reader, int width) {
        if (shouldSizeToIntrinsics()) {
            long constraints = computeScaledSize(SizeUtils.b(0, 0, 0, width, 7));
            int offset = reader.readOffset(width);
            return Math.max(Constraints3.k(constraints), offset);
        }
        return reader.readOffset(width);
    }

    @Override
    public final String toString() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        LongCombiner alignment = this.alignment;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
