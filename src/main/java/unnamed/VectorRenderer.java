/*
 * Draws a tree of vector groups and paths onto an Android Canvas. drawGroup recurses through the
 * tree, giving each group a matrix made of its parent's matrix times its own local matrix. Each
 * path is converted into shared scratch Path objects, scaled from viewport units to the target
 * size, and then used as a clip or trimmed, filled and stroked. The paints and PathMeasure are
 * created on first need and reused, and the scratch paths are overwritten for every path, so
 * drawing calls on one instance must not overlap. Alpha is stored as an int from 0 to 255.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.vector.VectorPath;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.collection.ArrayMap;
import androidx.core.content.res.ComplexColorCompat;

public final class VectorRenderer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public Paint fillPaint;
    public final Matrix finalPathMatrix = new Matrix();
    public final VectorGroup rootGroup;
    public final Path renderPath;
    public final Path renderClipPath;
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    public int rootAlpha = 255;
    public String rootName = null;
    public Boolean autoMirrored = null;
    /**
     * Maps names to rendered nodes. The copy constructor fills it while copying the group tree and
     * registers the copy itself under rootName.
     */
    public final ArrayMap renderedCache = new ArrayMap(0);
    public Paint strokePaint;
    public PathMeasure pathMeasure;

    public VectorRenderer() {
        this.rootGroup = new VectorGroup();
        this.renderPath = new Path();
        this.renderClipPath = new Path();
    }

    /**
     * Copies the group tree, the scratch paths and the size and alpha settings. Paints and the
     * PathMeasure are not copied; the copy creates its own on first draw.
     */
    public VectorRenderer(VectorRenderer copy) {
        this.rootGroup = new VectorGroup(copy.rootGroup, this.renderedCache);
        this.renderPath = new Path(copy.renderPath);
        this.renderClipPath = new Path(copy.renderClipPath);
        this.baseWidth = copy.baseWidth;
        this.baseHeight = copy.baseHeight;
        this.viewportWidth = copy.viewportWidth;
        this.viewportHeight = copy.viewportHeight;
        this.rootAlpha = copy.rootAlpha;
        this.rootName = copy.rootName;
        String str = copy.rootName;
        if (str != null) {
            this.renderedCache.put(str, this);
        }
        this.autoMirrored = copy.autoMirrored;
    }

    public float getAlpha() {
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    /**
     * Truncates rather than rounds: 0.5 becomes 127, which getAlpha returns as about 0.498, so the
     * round trip is not exact.
     */
    public void setAlpha(float alpha) {
        setRootAlpha((int) (alpha * 255.0f));
    }

    public void setRootAlpha(int alpha) {
        this.rootAlpha = alpha;
    }

    /**
     * Overwrites each group's matrix on every call. The save and restore around the children mean
     * a clip path limits only the children drawn after it in this group and their descendants, and
     * the clip is lifted when the group ends.
     */
    public final void drawGroup(VectorGroup group, Matrix currentMatrix, Canvas canvas, int w, int h) {
        group.matrix.set(currentMatrix);
        Matrix matrix = group.matrix;
        matrix.preConcat(group.localMatrix);
        canvas.save();
        ArrayList children = group.children;
        for (int i = 0; i < children.size(); i++) {
            VectorNode node = (VectorNode) children.get(i);
            if (node instanceof VectorGroup) {
                VectorGroup newGroup = (VectorGroup) node;
                drawGroup(newGroup, matrix, canvas, w, h);
            } else if (node instanceof VectorPath) {
                VectorPath path = (VectorPath) node;
                // Viewport to pixels: with a 24-unit viewport and w of 48, scaleX is 2.
                float scaleX = w / this.viewportWidth;
                float scaleY = h / this.viewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix finalPathMatrix = this.finalPathMatrix;
                finalPathMatrix.set(matrix);
                // The viewport scale is applied after the group transforms, so group matrices work
                // in viewport units.
                finalPathMatrix.postScale(scaleX, scaleY);
                float[] matrixValues = {0.0f, 1.0f, 1.0f, 0.0f};
                matrix.mapVectors(matrixValues);
                float scaleToX = (float) Math.hypot(matrixValues[0], matrixValues[1]);
                float scaleToY = (float) Math.hypot(matrixValues[2], matrixValues[3]);
                // The unit vectors (0,1) and (1,0) are mapped through the group matrix. For a
                // uniform scale of 2 both lengths are 2 and the cross product is -4, giving 4 / 2
                // = 2. For a scale of x2, y1 the lengths are 1 and 2 and the cross product is -2,
                // giving 2 / 2 = 1.
                float crossProduct = (matrixValues[0] * matrixValues[3]) - (matrixValues[1] * matrixValues[2]);
                float maxScale = Math.max(scaleToX, scaleToY);
                // Uniform scale of the group matrix, derived from its determinant
                float matrixScale;
                if (maxScale > 0.0f) {
                    matrixScale = Math.abs(crossProduct) / maxScale;
                } else {
                    matrixScale = 0.0f;
                }
                // A degenerate matrix with zero scale skips the path entirely, with no clip, fill
                // or stroke.
                if (matrixScale != 0.0f) {
                    Path renderPath = this.renderPath;
                    renderPath.reset();
                    PathNode[] pathData = path.pathData;
                    // Null path data leaves the path empty after the reset.
                    if (pathData != null) {
                        IntrinsicsKt.toPath(pathData, renderPath);
                    }
                    Path renderClipPath = this.renderClipPath;
                    renderClipPath.reset();
                    // A fill type of 0 selects WINDING and any other value EVEN_ODD. The clip
                    // stays active for the later children until the restore below.
                    if (path instanceof VectorClipPath) {
                        if (path.fillType == 0) {
                            renderClipPath.setFillType(Path.FillType.WINDING);
                        } else {
                            renderClipPath.setFillType(Path.FillType.EVEN_ODD);
                        }
                        renderClipPath.addPath(renderPath, finalPathMatrix);
                        canvas.clipPath(renderClipPath);
                    } else {
                        VectorFullPath fullPath = (VectorFullPath) path;
                        float finalTrimPathStart = fullPath.trimPathStart;
                        // Trimming runs only when start is not 0 or end is not 1. For example,
                        // start 0.25, end 0.75 and offset 0.5 give 0.75 and 0.25, so the wrapped
                        // case joins the pieces from 0.75 to 1 and from 0 to 0.25 of the length.
                        if (finalTrimPathStart != 0.0f || fullPath.trimPathEnd != 1.0f) {
                            float trimPathOffset = fullPath.trimPathOffset;
                            float startValue = (finalTrimPathStart + trimPathOffset) % 1.0f;
                            float endValue = (fullPath.trimPathEnd + trimPathOffset) % 1.0f;
                            PathMeasure pathMeasure = this.pathMeasure;
                            if (pathMeasure == null) {
                                pathMeasure = new PathMeasure();
                                this.pathMeasure = pathMeasure;
                            }
                            // The path is measured as drawn and is not forced closed, so an open
                            // path's length excludes any closing edge.
                            pathMeasure.setPath(renderPath, false);
                            float len = pathMeasure.getLength();
                            float startValue2 = startValue * len;
                            float endValue2 = endValue * len;
                            renderPath.reset();
                            if (startValue2 > endValue2) {
                                pathMeasure.getSegment(startValue2, len, renderPath, true);
                                pathMeasure.getSegment(0.0f, endValue2, renderPath, true);
                            } else {
                                pathMeasure.getSegment(startValue2, endValue2, renderPath, true);
                            }
                            renderPath.rLineTo(0.0f, 0.0f);
                        }
                        // From here the scratch clip path holds the transformed path that the fill
                        // and stroke steps below draw.
                        renderClipPath.addPath(renderPath, finalPathMatrix);
                        ComplexColorCompat fillColorHolder = fullPath.fillColorHolder;
                        // Fill is drawn only with a shader or a non-zero colour, so a colour of 0
                        // without a shader skips the fill.
                        if ((Shader) fillColorHolder.shader != null || fillColorHolder.color != 0) {
                            if (this.fillPaint == null) {
                                Paint fillPaint = new Paint(1);
                                this.fillPaint = fillPaint;
                                fillPaint.setStyle(Paint.Style.FILL);
                            }
                            Paint fillPaint2 = this.fillPaint;
                            Shader shader = (Shader) fillColorHolder.shader;
                            if (shader != null) {
                                // The shader's local matrix follows the path transform, so
                                // gradients move and scale with the path. The paint's own alpha
                                // then carries fillAlpha.
                                shader.setLocalMatrix(finalPathMatrix);
                                fillPaint2.setShader(shader);
                                fillPaint2.setAlpha(Math.round(fullPath.fillAlpha * 255.0f));
                            } else {
                                fillPaint2.setShader(null);
                                fillPaint2.setAlpha(255);
                                int fillColor = fillColorHolder.color;
                                float f = fullPath.fillAlpha;
                                PorterDuff.Mode defaultTintMode = VectorDrawableSupport.DEFAULT_TINT_MODE;
                                // The colour's alpha is multiplied by fillAlpha and the RGB bits
                                // are kept. For 0x80FF0000 with fillAlpha 0.5, the alpha becomes
                                // 64 and the colour 0x40FF0000.
                                fillPaint2.setColor((((int) (Color.alpha(fillColor) * f)) << 24) | (fillColor & 16777215));
                            }
                            fillPaint2.setColorFilter(null);
                            // The fill type is set on the path just before drawing, since the path
                            // was rebuilt by addPath above.
                            if (fullPath.fillType == 0) {
                                renderClipPath.setFillType(Path.FillType.WINDING);
                            } else {
                                renderClipPath.setFillType(Path.FillType.EVEN_ODD);
                            }
                            canvas.drawPath(renderClipPath, fillPaint2);
                        }
                        ComplexColorCompat strokeColorHolder = fullPath.strokeColorHolder;
                        if ((Shader) strokeColorHolder.shader != null || strokeColorHolder.color != 0) {
                            if (this.strokePaint == null) {
                                Paint strokePaint = new Paint(1);
                                this.strokePaint = strokePaint;
                                strokePaint.setStyle(Paint.Style.STROKE);
                            }
                            Paint strokePaint2 = this.strokePaint;
                            // A null join or cap leaves whatever value the reused stroke paint
                            // already holds.
                            Paint.Join join = fullPath.strokeLineJoin;
                            if (join != null) {
                                strokePaint2.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                strokePaint2.setStrokeCap(cap);
                            }
                            strokePaint2.setStrokeMiter(fullPath.strokeMiterLimit);
                            Shader shader2 = (Shader) strokeColorHolder.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(finalPathMatrix);
                                strokePaint2.setShader(shader2);
                                strokePaint2.setAlpha(Math.round(fullPath.strokeAlpha * 255.0f));
                            } else {
                                strokePaint2.setShader(null);
                                strokePaint2.setAlpha(255);
                                int strokeColor = strokeColorHolder.color;
                                float f2 = fullPath.strokeAlpha;
                                PorterDuff.Mode defaultTintMode = VectorDrawableSupport.DEFAULT_TINT_MODE;
                                strokePaint2.setColor(((int) (Color.alpha(strokeColor) * f2) << 24) | (strokeColor & 16777215));
                            }
                            strokePaint2.setColorFilter(null);
                            // Stroke width is scaled by the smaller viewport scale times the
                            // matrix scale. A width of 1 with minScale 2 and matrixScale 1 draws 2
                            // pixels.
                            strokePaint2.setStrokeWidth(fullPath.strokeWidth * (minScale * matrixScale));
                            canvas.drawPath(renderClipPath, strokePaint2);
                        }
                    }
                }
            }
        }
        // Pops the save made at the top of this group, discarding the clips added by its children.
        canvas.restore();
    }
}
