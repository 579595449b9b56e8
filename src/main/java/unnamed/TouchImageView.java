/*
 * Image view that shows its drawable through a single Matrix and supports pinch, gesture and
 * programmatic zoom. onSizeChanged and new drawables of a different size run fitImageToView, which
 * scales the image to fit, centers it and resets currentZoom to 1. currentZoom is zoom relative to
 * that fit, and contentWidth and contentHeight hold the fitted size, so content times currentZoom
 * is the shown size. setZoom and zoomTo post-scale the matrix, clamp and center it through
 * centerImage, apply it and call the listener's realignVideo. Touch events feed the scale
 * detector, unless a two-finger scroll is reported, and always feed the gesture detector. Ending a
 * drag outside minScale to maxScale animates back into range. The soft bounds zoomLowerBound and
 * zoomUpperBound sit at 75% and 125% of those limits and allow overshoot during zooming.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    public static final TouchImageViewDefaults Companion = new TouchImageViewDefaults();

    /**
     * Size of the drawable after fit scaling at zoom 1; the scroll, clamp and center code
     * multiplies these by currentZoom.
     */
    public float contentWidth;
    public float contentHeight;
    /**
     * Intrinsic drawable size recorded at the last fit, compared by setImageDrawable to decide
     * whether a new drawable needs refitting.
     */
    public int drawableWidth;
    public int drawableHeight;
    public int viewWidth;
    public int viewHeight;

    /**
     * The matrix applied to the image; matrixValues is a scratch buffer for getValues and
     * setValues.
     */
    public final Matrix matrix = new Matrix();
    public final float[] matrixValues = new float[9];

    public ZoomState state = ZoomState.NONE;
    public boolean hasDrawn;
    /**
     * Default callbacks, replaceable through the setters below; their results gate the scale
     * detector and isZoomGestureEnabled.
     */
    public Function0 twoFingerScrollDetected = new ComponentFactory((byte) 26);
    public Function0 clearTwoFingerScrollState = new ComponentFactory((byte) 27);
    public Function0 zoomGestureLatched = new ComponentFactory((byte) 28);
    /**
     * The defaults keep the relation the setters enforce: 0.75 is 0.75 × 1.0 and 8.75 is 1.25 ×
     * 7.0.
     */
    public float currentZoom = 1.0f;
    public float zoomLowerBound = 0.75f;
    public float zoomUpperBound = 8.75f;
    public float minScale = 1.0f;
    public float maxScale = 7.0f;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public OnTouchImageViewListener zoomListener;

    public final Matrix tempMatrix = new Matrix();
    /**
     * Scratch point reused by transformPoint on every call.
     */
    public final float[] tempPoint = new float[2];
    public boolean allowHorizontalScroll = true;
    public boolean allowVerticalScroll = true;

    public boolean isZoomGestureEnabled() {
        // True only when no two-finger scroll is reported and the zoom gesture is latched.
        return !((Boolean) twoFingerScrollDetected.invoke()).booleanValue() && ((Boolean) zoomGestureLatched.invoke()).booleanValue();
    }

    /**
     * Returns the shift to add to offset to bring it into the allowed range, or 0 when it already
     * fits. For a view of 100 and content of 150 the range is -50..0, so an offset of 10 returns
     * -10 and -70 returns 20. For content of 60 the range is 0..40, so 50 returns -10.
     */
    public static float fitOffset(float offset, float viewSize, float contentSize) {
        float minOffset;
        float maxOffset;

        if (contentSize <= viewSize) {
            minOffset = 0.0f;
            maxOffset = viewSize - contentSize;
        } else {
            minOffset = viewSize - contentSize;
            maxOffset = 0.0f;
        }

        if (offset < minOffset) {
            return -offset + minOffset;
        }

        return offset > maxOffset ? (-offset + maxOffset) : 0.0f;
    }

    public TouchImageView(Context context) {
        super(context, null, 0);
        new Matrix();
        ImageView.ScaleType scaleType = ScaleType.MATRIX;
        this.setClickable(true);
        // The scale type must be MATRIX for the view to draw with the image matrix set through
        // setImageMatrix.
        this.setScaleType(scaleType);
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new ZoomGestureListener(this));
        Matrix matrix = this.matrix;
        // Identity scale until onSizeChanged supplies a size and fitImageToView computes the real
        // fit.
        matrix.setScale(1.0f, 1.0f);
        this.setImageMatrix(matrix);
        this.setScaleType(scaleType);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (!allowHorizontalScroll) return false;

        matrix.getValues(matrixValues);
        float translateX = matrixValues[Matrix.MTRANS_X];
        float currentScale = currentZoom;

        // At zoom 1 or below nothing scrolls. For example, content 100 at zoom 2 with translateX
        // -50 in a view 100 wide reports scrolling both ways, since -50 < 0 and -50 + 200 > 100.
        if (currentScale <= 1.0f) return false;

        float scaledWidth = contentWidth * currentScale;

        return direction < 0 ? translateX < 0 : translateX + scaledWidth > viewWidth;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (!allowVerticalScroll) return false;

        matrix.getValues(matrixValues);
        float translateY = matrixValues[Matrix.MTRANS_Y];
        float currentScale = currentZoom;

        if (currentScale <= 1.0f) return false;

        float scaledHeight = contentHeight * currentScale;

        return direction < 0 ? translateY < 0 : translateY + scaledHeight > viewHeight;
    }

    public void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null) return;

        float intrinsicWidth = drawable.getIntrinsicWidth();
        float intrinsicHeight = drawable.getIntrinsicHeight();

        // Drawables without a positive intrinsic size, or a view not yet measured, return early
        // and leave the matrix and zoom unchanged.
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return;

        float scaleX = viewWidth / intrinsicWidth;
        float scaleY = viewHeight / intrinsicHeight;
        // The smaller ratio makes the whole image fit. A 200x100 drawable in a 400x400 view gets
        // scale 2, content 400x200, and a vertical offset of 100.
        float scale = Math.min(scaleX, scaleY);

        contentWidth = intrinsicWidth * scale;
        contentHeight = intrinsicHeight * scale;

        // Recorded so setImageDrawable can skip refitting when a replacement drawable has the same
        // intrinsic size.
        this.drawableWidth = drawable.getIntrinsicWidth();
        this.drawableHeight = drawable.getIntrinsicHeight();

        Matrix m = this.matrix;
        m.setScale(scale, scale);
        float dx = (viewWidth - contentWidth) / 2f;
        float dy = (viewHeight - contentHeight) / 2f;
        m.postTranslate(dx, dy);
        currentZoom = 1.0f;
        setImageMatrix(m);

        // Notify the listener
        OnTouchImageViewListener listener = zoomListener;
        // The listener must be a ScreenRenderer, because it is cast before realignVideo is called.
        if (listener != null) {
            ((ScreenRenderer) listener).realignVideo();
        }
    }

    public void centerImage() {
        // Clamping runs first and writes the matrix, so the values read next already hold the
        // corrected translation.
        fixTranslation();
        float scaledWidth = contentWidth * currentZoom;
        float scaledHeight = contentHeight * currentZoom;

        matrix.getValues(matrixValues);

        // Only an axis where the scaled content is smaller than the view is centered; a larger
        // axis keeps its clamped offset. The caller must still call setImageMatrix.
        if (scaledWidth < viewWidth) {
            matrixValues[Matrix.MTRANS_X] = (viewWidth - scaledWidth) / 2f;
        }
        if (scaledHeight < viewHeight) {
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - scaledHeight) / 2f;
        }

        matrix.setValues(matrixValues);
    }

    public void fixTranslation() {
        // Sizes come from currentZoom rather than the matrix scale, which relies on the matrix
        // scale staying at fit scale × currentZoom.
        float scaledWidth = contentWidth * currentZoom;
        float scaledHeight = contentHeight * currentZoom;

        matrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];

        float fixTransX = fitOffset(transX, viewWidth, scaledWidth);
        float fixTransY = fitOffset(transY, viewHeight, scaledHeight);

        if (fixTransX != 0f || fixTransY != 0f) {
            matrix.postTranslate(fixTransX, fixTransY);
        }
    }

    public final ZoomState getState() {
        return this.state;
    }

    public final Function0 getClearTwoFingerScrollState$zoho_assist_sdk_sdk_streaming_release() {
        return clearTwoFingerScrollState;
    }

    /**
     * Both this getter and getCurrentZoom return currentZoom.
     */
    public final float getNormalizedScale$zoho_assist_sdk_sdk_streaming_release() {
        return this.currentZoom;
    }

    public final float getCurrentZoom$zoho_assist_sdk_sdk_streaming_release() {
        return this.currentZoom;
    }

    public final float getMinScale$zoho_assist_sdk_sdk_streaming_release() {
        return this.minScale;
    }

    public final float getMaxScale$zoho_assist_sdk_sdk_streaming_release() {
        return this.maxScale;
    }

    public final int getViewWidth$zoho_assist_sdk_sdk_streaming_release() {
        return this.viewWidth;
    }

    public final int getViewHeight$zoho_assist_sdk_sdk_streaming_release() {
        return this.viewHeight;
    }

    public final void setOnDoubleTapListener$zoho_assist_sdk_sdk_streaming_release(GestureDetector.OnDoubleTapListener listener) {
        this.doubleTapListener = listener;
    }

    public final void setOnTouchImageViewListener$zoho_assist_sdk_sdk_streaming_release(OnTouchImageViewListener listener) {

        this.zoomListener = listener;
    }

    /** The double-tap, zoom-listener and zoom setters under the names ScreenRenderer calls them by. */
    public final void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        setOnDoubleTapListener$zoho_assist_sdk_sdk_streaming_release(listener);
    }

    public final void setOnTouchImageViewListener(OnTouchImageViewListener listener) {
        setOnTouchImageViewListener$zoho_assist_sdk_sdk_streaming_release(listener);
    }

    public final void setZoom(float scale) {
        setZoom$zoho_assist_sdk_sdk_streaming_release(scale);
    }

    public final void setZoom$zoho_assist_sdk_sdk_streaming_release(float scale) {
        // Does nothing until onDraw has run once, so a zoom requested before the first draw is
        // dropped.
        if (hasDrawn) {
            float targetScaleFactor = scale / this.currentZoom;
            float minScaleFactor = this.zoomLowerBound / this.currentZoom;
            float maxScaleFactor = this.zoomUpperBound / this.currentZoom;

            // The scale is absolute and the clamp uses the soft bounds. At currentZoom 2, a
            // request for 10 gives factor 5, capped at 8.75 / 2 = 4.375, so the zoom becomes 8.75.
            float scaleFactor = ContextUtil.clamp(targetScaleFactor, minScaleFactor, maxScaleFactor);
            Matrix m = this.matrix;
            float centerX = this.viewWidth / 2f;
            float centerY = this.viewHeight / 2f;
            // Scales around the view center, then recomputes currentZoom from the clamped factor
            // so it stays in step with the matrix.
            m.postScale(scaleFactor, scaleFactor, centerX, centerY);
            this.currentZoom *= scaleFactor;
            this.centerImage();
            this.setImageMatrix(m);
            OnTouchImageViewListener listener = zoomListener;
            if (listener != null) {
                ((ScreenRenderer) listener).realignVideo();
            }
        }
    }

    public void zoomTo(double scale, float focusX, float focusY, boolean useDefaultZoomRange) {
        float scaleFactor = (float) scale;
        // Unlike setZoom, scale here multiplies the current zoom; a true flag picks the soft
        // bounds and false picks minScale and maxScale.
        float lowerBound = useDefaultZoomRange ? zoomLowerBound : minScale;
        float upperBound = useDefaultZoomRange ? zoomUpperBound : maxScale;

        float oldZoom = currentZoom;
        currentZoom *= scaleFactor;
        currentZoom = ContextUtil.clamp(currentZoom, lowerBound, upperBound);
        // The factor is recomputed after clamping. For example, zoom 6 times 1.5 is 9, clamped to
        // a maximum of 7, so the matrix is scaled by 7 / 6 around the focus point.
        scaleFactor = currentZoom / oldZoom;

        Matrix m = matrix;
        m.postScale(scaleFactor, scaleFactor, focusX, focusY);

        centerImage();
        setImageMatrix(m);

        OnTouchImageViewListener listener = zoomListener;
        if (listener != null) {
            ((ScreenRenderer) listener).realignVideo();
        }
    }

    public PointF transformPoint(float x, float y) {
        tempPoint[0] = x;
        tempPoint[1] = y;
        // Maps the point from drawable coordinates to view coordinates through the current matrix;
        // each call returns a new PointF.
        matrix.mapPoints(tempPoint);
        return new PointF(tempPoint[0], tempPoint[1]);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.getClass();
        // Set before drawing so that setZoom is accepted from the first frame on.
        hasDrawn = true;
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = this.getDrawable();
        // With a drawable of non-zero intrinsic size, the view takes the full spec sizes whatever
        // the measure mode; otherwise the default measurement applies.
        if (drawable != null && drawable.getIntrinsicWidth() != 0 && drawable.getIntrinsicHeight() != 0) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            setMeasuredDimension(widthSize, heightSize);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is stored before fitting because fitImageToView reads viewWidth and viewHeight
        // and returns early while they are 0.
        this.viewWidth = w;
        this.viewHeight = h;
        this.fitImageToView();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        event.getClass();

        // While a two-finger scroll is reported, pinch scaling is not fed the event; the gesture
        // detector always is.
        if (!((Boolean) this.twoFingerScrollDetected.invoke()).booleanValue()) {
            this.scaleDetector.onTouchEvent(event);
        }
        this.gestureDetector.onTouchEvent(event);
        new PointF(event.getX(), event.getY());
        int action = event.getAction();

        // The snap back happens only when a drag ends. For example, a zoom of 8 above maxScale 7
        // animates back to 7 around the view center, and a zoom within range does not animate.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && state == ZoomState.DRAG) {
            state = ZoomState.NONE;
            float targetZoom = currentZoom;

            if (targetZoom > maxScale) {
                targetZoom = maxScale;
            } else if (targetZoom < minScale) {
                targetZoom = minScale;
            }

            if (targetZoom != currentZoom) {
                this.postOnAnimation(new ZoomAnimation(this, targetZoom, viewWidth / 2f, viewHeight / 2f));
            }
        }

        // The matrix is reapplied on every event, and returning true consumes every touch event.
        setImageMatrix(matrix);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // super runs first so getDrawable already returns the new drawable. A null drawable is set
        // without refitting, and a same-size replacement keeps the current zoom and pan.
        super.setImageDrawable(drawable);
        if (drawable == null) return;

        if (drawable.getIntrinsicWidth() != drawableWidth || drawable.getIntrinsicHeight() != drawableHeight) {
            fitImageToView();
        }
    }

    public final void setAllowHorizontalScroll$zoho_assist_sdk_sdk_streaming_release(boolean allow) {
        this.allowHorizontalScroll = allow;
    }

    public final void setAllowVerticalScroll$zoho_assist_sdk_sdk_streaming_release(boolean allow) {
        this.allowVerticalScroll = allow;
    }

    public final void setTwoFingerScrollDetected$zoho_assist_sdk_sdk_streaming_release(Function0 detected) {
        // getClass() on the argument throws for null, so these callbacks cannot be cleared with
        // null.
        detected.getClass();
        this.twoFingerScrollDetected = detected;
    }

    public final void setZoomGestureLatched$zoho_assist_sdk_sdk_streaming_release(Function0 latched) {
        latched.getClass();
        this.zoomGestureLatched = latched;
    }

    public final void setClearTwoFingerScrollState$zoho_assist_sdk_sdk_streaming_release(Function0 onClearState) {
        onClearState.getClass();
        this.clearTwoFingerScrollState = onClearState;
    }

    public final void setMinScale$zoho_assist_sdk_sdk_streaming_release(float minScale) {
        this.minScale = minScale;
        // The soft lower bound follows at 75%, so a minimum of 2 gives 1.5.
        this.zoomLowerBound = minScale * 0.75f;
    }

    public final void setMaxScale$zoho_assist_sdk_sdk_streaming_release(float maxScale) {
        this.maxScale = maxScale;
        // The soft upper bound follows at 125%, so a maximum of 4 gives 5.
        this.zoomUpperBound = maxScale * 1.25f;
    }
}
