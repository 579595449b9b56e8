package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Maps points of the remote screen's view to remote screen pixels: the view shows the remote screen
 * image at its own size, drawn through the view's image matrix (fit, zoom and pan).
 */
public final class RemotePointMapper {
    public final TouchImageView view;

    public RemotePointMapper(TouchImageView view) {
        this.view = view;
    }

    /** The remote pixel under a view point, kept inside the image; view pixels while no image is shown. */
    public PointF mapPoint(float x, float y) {
        Drawable drawable = view.getDrawable();
        Matrix inverse = new Matrix();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || !view.matrix.invert(inverse)) {
            return new PointF(x, y);
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return new PointF(kotlin.ranges.RangesKt.coerceIn(point[0], 0f, drawable.getIntrinsicWidth() - 1),
                kotlin.ranges.RangesKt.coerceIn(point[1], 0f, drawable.getIntrinsicHeight() - 1));
    }

    /** A new gesture gives the view back its own scrolling, which two-finger swipes turn off. */
    public void beginGesture() {
        view.setAllowHorizontalScroll$zoho_assist_sdk_sdk_streaming_release(true);
        view.setAllowVerticalScroll$zoho_assist_sdk_sdk_streaming_release(true);
    }

    /**
     * Moves the zoomed picture with the finger by (dx, dy), kept inside the view; a fitted picture
     * stays where it is, and so does one the view is already dragging itself (its own one-finger
     * scroll). A set lock is cleared first, as any other move clears it.
     */
    public static void panBy(RemotePointMapper mapper, float dx, float dy, Function0 locked, Function1 setLocked) {
        if ((Boolean) locked.invoke()) {
            setLocked.invoke(Boolean.FALSE);
        }
        TouchImageView view = mapper.view;
        if (view.getCurrentZoom$zoho_assist_sdk_sdk_streaming_release() <= 1.0f || view.getState() == ZoomState.DRAG) {
            return;
        }
        view.matrix.postTranslate(dx, dy);
        view.fixTranslation();
        view.setImageMatrix(view.matrix);
    }
}
