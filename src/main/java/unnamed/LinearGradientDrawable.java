/*
 * Draws a shadow band along the line from (startX, startY) to the start point. The band is a
 * rectangle as long as that line and shadowOffset thick, rotated onto the line and filled with a
 * three-color gradient across its thickness.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientDrawable extends ShadowDrawable {
    public final Point2 start;
    public final float startX;
    public final float startY;

    public LinearGradientDrawable(Point2 start, float startX, float startY) {
        this.start = start;
        this.startX = startX;
        this.startY = startY;
    }

    @Override // unnamed.ShadowDrawable
    public final void drawGradient(Matrix transform, PaintParams2 paintParams, int shadowOffset, Canvas canvas) {
        Point2 point = this.start;
        float originY = this.startY;
        // hypot gives an unsigned length, so the band's direction comes only from the rotation
        // below.
        float length = (float) Math.hypot(point.x - this.startX, point.y - originY);
        RectF rect = new RectF(0.0f, 0.0f, length, 0.0f);
        Matrix matrix = this.shadowMatrix;
        matrix.set(transform);
        // Pre-operations act before the caller's transform, so the rectangle's points are first
        // rotated, then moved to (startX, startY), then mapped by transform.
        matrix.preTranslate(this.startX, originY);
        matrix.preRotate(getAngleDegrees());
        paintParams.getClass();
        // The rectangle starts with zero height; it grows down by shadowOffset and then shifts up,
        // so it spans y from -shadowOffset to 0. For example, offset 8 and length 100 give (0, -8,
        // 100, 0).
        rect.bottom += shadowOffset;
        rect.offset(0.0f, -shadowOffset);
        // These static arrays are shared by every call, and each call refills the colors from
        // paintParams before building the shader.
        int[] colors = PaintParams2.COLORS;
        colors[0] = paintParams.startColor;
        colors[1] = paintParams.middleColor;
        colors[2] = paintParams.endColor;
        Paint paint = paintParams.paint;
        float left = rect.left;
        float top = rect.top;
        float bottom = rect.bottom;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        float[] positions = PaintParams2.POSITIONS;
        paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }

    public final float getAngleDegrees() {
        Point2 point = this.start;
        // Takes atan of the slope dy/dx, so the result lies in [-90, 90]. For example, start (10,
        // 10) from origin (0, 0) gives 45, and a dx of 0 with a nonzero dy gives ±90.
        return (float) Math.toDegrees(Math.atan((point.y - this.startY) / (point.x - this.startX)));
    }
}
