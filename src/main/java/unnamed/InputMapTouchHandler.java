/*
 * Holds the collaborators and drag state for touches on a remote-screen image, plus three helpers.
 * The first scales an offset with a dead zone. The second cancels a pending long press by asking a
 * supplier first and then calling the cancel callback. The third logs how a view point maps to a
 * remote point. The logging reads its sizes and zoom from the mapper's view, which must be a
 * TouchImageView.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InputMapTouchHandler {
    public final RemotePointMapper mapContext;
    public final TouchPosition inputSender;
    public final GestureController viewState;
    public final Function0 gestureDetector;
    public final Function0 zoomController;
    public final Function0 isLongPressPending;
    public final Function1 onLongPressCancel;
    public final Function0 scrollHandler;
    public final Logger2 logger;
    public android.graphics.PointF lastPoint;
    public float startX;
    public float startY;
    public boolean dragging;

    public float velocityX;
    public float velocityY;

    public InputMapTouchHandler(RemotePointMapper mapContext, TouchPosition inputSender, GestureController viewState, Function0 gestureDetector, Function0 zoomController, Function0 isLongPressPending, Function1 onLongPressCancel, Function0 scrollHandler, Logger2 logger) {
        this.mapContext = mapContext;
        this.inputSender = inputSender;
        this.viewState = viewState;
        this.gestureDetector = gestureDetector;
        this.zoomController = zoomController;
        this.isLongPressPending = isLongPressPending;
        this.onLongPressCancel = onLongPressCancel;
        this.scrollHandler = scrollHandler;
        this.logger = logger;
    }

    // Zero inside the dead zone; otherwise proportional to the distance, signed back toward the origin.
    public static float deadZoneDelta(float value, float origin, float scale, float threshold) {
        float delta = value - origin;
        float strictMath = Math.abs(delta);
        if (strictMath <= threshold) {
            return 0.0f;
        }
        // Example: value 130, origin 100, scale 2, threshold 10 gives delta 30, so -1 × (30/10) ×
        // 2 = -6, and value 70 gives +6. Just past the threshold the result is already about
        // ±scale, so it does not grow up from zero.
        return (delta < 0.0f ? 1.0f : -1.0f) * (strictMath / threshold) * scale;
    }

    public final void cancelLongPress() {
        // The supplier's result is unboxed, so it must return a non-null Boolean. The cancel
        // callback always receives false.
        if (((Boolean) this.isLongPressPending.invoke()).booleanValue()) {
            this.onLongPressCancel.invoke(Boolean.FALSE);
        }
    }

    public final void logInputMap(String label, float viewX, float viewY, android.graphics.PointF remotePoint) {
        // The cast requires the mapper's view to be a TouchImageView.
        TouchImageView mapView = (TouchImageView) this.mapContext.view;
        int width = mapView.getWidth();
        int height = mapView.getHeight();
        Drawable drawable = mapView.getDrawable();
        // With no drawable, both intrinsic sizes stay 0. At zoom 1 this gives the (0,0) fallback
        // below.
        int intrinsicHeight = 0;
        int intrinsicWidth;
        if (drawable != null) {
            intrinsicWidth = drawable.getIntrinsicWidth();
        } else {
            intrinsicWidth = 0;
        }
        drawable = mapView.getDrawable();
        if (drawable != null) {
            intrinsicHeight = drawable.getIntrinsicHeight();
        }

        // Only at zoom 1 is the image laid out fit-center, so only then can the expected image point be derived.
        PointF expectedFitCenter;
        if (Math.abs(mapView.getCurrentZoom$zoho_assist_sdk_sdk_streaming_release() - 1f) < 0.01f) {
            // Any zero size takes the (0,0) fallback, which also keeps the scale from dividing by
            // zero.
            if (width > 0 && height > 0 && intrinsicWidth > 0 && intrinsicHeight > 0) {
                float viewWidth = width;
                float imageWidth = intrinsicWidth;
                float viewHeight = height;
                float imageHeight = intrinsicHeight;
                // Example: a view of 1080x1920 and an image of 1920x1080 give scale min(0.5625,
                // 1.778) = 0.5625. The image then fills 1080x607.5, leaving a top margin of
                // 656.25, so view point (540, 960) maps to (960, 540).
                float scale = Math.min(viewWidth / imageWidth, viewHeight / imageHeight);
                // Each result is clamped between 0 and the last pixel column or row, so points in
                // the letterbox margins land on the image edge.
                float fitX = kotlin.ranges.RangesKt.coerceIn((viewX - (viewWidth - imageWidth * scale) / 2f) / scale, 0f, intrinsicWidth - 1);
                float fitY = kotlin.ranges.RangesKt.coerceIn((viewY - (viewHeight - imageHeight * scale) / 2f) / scale, 0f, intrinsicHeight - 1);
                expectedFitCenter = new PointF(fitX, fitY);
            } else {
                expectedFitCenter = new PointF(0f, 0f);
            }
        } else {
            // At any other zoom the expected point is null, and the log line leaves out that
            // field.
            expectedFitCenter = null;
        }
        float zoom = mapView.getCurrentZoom$zoho_assist_sdk_sdk_streaming_release();
        String string;
        if (expectedFitCenter != null) {
            string = " expectedFitCenter=(" + (int) expectedFitCenter.x + "," + (int) expectedFitCenter.y + ")";
        } else {
            string = "";
        }
        // Coordinates are truncated to int for the log, while zoom is printed as a float.
        this.logger.d("TouchHandler", "INPUT-MAP " + label + " view=(" + (int) viewX + "," + (int) viewY + ") viewSize=" + width + "x" + height + " remote=(" + (int) remotePoint.x + "," + (int) remotePoint.y + ") remoteSize=" + intrinsicWidth + "x" + intrinsicHeight + " zoom=" + zoom + string);
    }
}
