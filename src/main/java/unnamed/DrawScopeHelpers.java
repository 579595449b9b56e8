/*
 * Static helpers fill in defaulted drawing arguments, each reading its own subset of mask bits,
 * then forward to one of the abstract draw methods or to LayoutNodeDrawScope. Defaulted sizes come
 * from offsetDelta as the drawing size minus topLeft, so the shape stretches to the bottom-right
 * corner. Implementers supply getDrawContext, from which getSize and getCenter are derived.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.Density;

// In the static helpers, bits set in mask mark parameters that take their default values.
public interface DrawScopeHelpers extends Density {
    static void drawBrushRectDefaults(LayoutNodeDrawScope contentDrawer, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        // topLeft is reset before the size default is computed, so with bits 2 and 4 both set the
        // size equals the whole drawing size.
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        // Bit 4 derives the size, bit 8 sets alpha to 1.0f and bit 16 selects Fill. For a 200 by
        // 100 drawing and topLeft (20, 10), bit 4 gives size (180, 90).
        contentDrawer.drawBrushRect(brush, topLeft, (mask & 4) != 0 ? offsetDelta(contentDrawer.drawing.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? Fill.INSTANCE : style);
    }

    static void drawPathDefaults(DrawScopeHelpers helpers, Path path, long color, float alpha, DrawStyle style, int mask) {
        // Bit 4 defaults alpha to 1.0f and bit 8 the style to Fill; path and color are used as
        // given.
        helpers.drawPath(path, color, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : style);
    }

    static void drawArcDefaults(DrawScopeHelpers helpers, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        // Only bit 64 is read here, defaulting alpha to 1.0f; style and geometry pass through as
        // given.
        helpers.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 64) != 0 ? 1.0f : alpha, style);
    }

    // Subtracts two packed float pairs component by component.
    public static long offsetDelta(long first, long second) {
        // Each long holds x in its high 32 bits and y in its low 32 bits as raw float bits. The
        // low-half mask keeps y's sign bit from spilling into x. For (100, 50) minus (20, 10) the
        // result packs (80, 40).
        long packed = (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32)))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L))) & 4294967295L);
        return packed;
    }

    static void drawPathWithBrushDefaults(DrawScopeHelpers helpers, Path path, Brush brush, float alpha, DrawStyle effect, int mask) {
        // Bits 4 and 8 default alpha and style. The blend mode is 3 when bit 32 is set and 0
        // otherwise, since there is no blend parameter to pass through.
        helpers.drawPathWithBrush(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? Fill.INSTANCE : effect, (mask & 32) != 0 ? 3 : 0);
    }

    static void drawCircleDefaults(DrawScopeHelpers helpers, long color, float radius, long center, DrawStyle style, int blendMode, int mask) {
        // Bit 4 centres the circle at getCenter, bit 16 uses Fill and bit 64 sets blend mode 3.
        helpers.drawCircle(color, radius, (mask & 4) != 0 ? helpers.getCenter() : center, (mask & 16) != 0 ? Fill.INSTANCE : style, (mask & 64) != 0 ? 3 : blendMode);
    }

    static void drawBrushRoundRectDefaults(LayoutNodeDrawScope contentDrawer, Brush brush, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        // Alpha is always 1.0f here. Bit 4 derives the size as in drawBrushRectDefaults, and bit
        // 32 selects Fill.
        contentDrawer.drawBrushRoundRect(brush, topLeft, (mask & 4) != 0 ? offsetDelta(contentDrawer.drawing.getSize(), topLeft) : size, cornerRadius, 1.0f, (mask & 32) != 0 ? Fill.INSTANCE : style);
    }

    static void drawImageOnCanvas(LayoutNodeDrawScope contentDrawer, ImageBitmap image, ColorFilter colorFilter) {
        CanvasDrawScope canvasDrawing = contentDrawer.drawing;
        // Draws straight onto the CanvasDrawScope's canvas, with paint set for Fill, alpha 1.0f,
        // the given color filter and the fixed values 3 and 1.
        canvasDrawing.drawParams.canvas.drawImage(image, canvasDrawing.configurePaint(null, Fill.INSTANCE, 1.0f, colorFilter, 3, 1));
    }

    public static void drawRectDefaults(DrawScopeHelpers helpers, long color, long topLeft, long size, float alpha, int blendMode, int mask) {
        // Uses the same topLeft-then-size order as drawBrushRectDefaults. Bit 8 defaults alpha,
        // and bit 64 sets the blend mode to 3.
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        helpers.drawRect(color, topLeft, (mask & 4) != 0 ? offsetDelta(helpers.getSize(), topLeft) : size, (mask & 8) != 0 ? 1.0f : alpha, (mask & 64) != 0 ? 3 : blendMode);
    }

    public static void drawLineDefaults(DrawScopeHelpers helpers, long color, long start, long end, float strokeWidth, int cap, int mask) {
        // Only bit 16 is read, resetting cap to 0; the blend mode is always 3.
        helpers.drawLine(color, start, end, strokeWidth, (mask & 16) != 0 ? 0 : cap, 3);
    }

    static void drawRoundRectDefaults(DrawScopeHelpers helpers, long color, long topLeft, long size, long cornerRadius, DrawStyle style, int mask) {
        // Only bit 2 is read; size, corner radius and style pass through unchanged.
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        long offset = topLeft;
        helpers.drawRoundRect(color, offset, size, cornerRadius, style);
    }

    public static void drawImageDefaults(DrawScopeHelpers helpers, ImageBitmap image, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
        // The source offset is always 0L. Bit 16 makes the destination size equal srcSize, bit 32
        // sets alpha to 1.0f and bit 512 sets filter quality to 1.
        helpers.drawImage(image, 0L, srcSize, (mask & 16) != 0 ? srcSize : dstSize, (mask & 32) != 0 ? 1.0f : alpha, colorFilter, (mask & 512) != 0 ? 1 : filterQuality);
    }

    void drawRect(long color, long topLeft, long size, float alpha, int blendMode);

    void drawLine(long color, long start, long end, float strokeWidth, int cap, int blendMode);

    void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    default long getCenter() {
        return SessionUtils.halveFloats(getDrawContext().getSize());
    }

    DrawContext getDrawContext();

    LayoutDirection getLayoutDirection();

    default long getSize() {
        return getDrawContext().getSize();
    }

    void drawPath(Path path, long color, float alpha, DrawStyle style);

    void drawPathWithBrush(Path path, Brush brush, float alpha, DrawStyle style, int blendMode);

    void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void drawCircle(long color, float radius, long center, DrawStyle style, int blendMode);

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style);
}
