package unnamed;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animates a TouchImageView from its current zoom to targetZoom about (focusX, focusY), reposting
 * itself each frame until the zoom is reached.
 */
public final class ZoomAnimation implements Runnable {
    private static final float DURATION_MS = 500f;

    public final TouchImageView view;
    public final float targetZoom;
    public final float focusX;
    public final float focusY;
    private final float startZoom;
    private final long startTime;
    private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    public ZoomAnimation(TouchImageView view, float targetZoom, float focusX, float focusY) {
        this.view = view;
        this.targetZoom = targetZoom;
        this.focusX = focusX;
        this.focusY = focusY;
        this.startZoom = view.currentZoom;
        this.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public void run() {
        float elapsed = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / DURATION_MS);
        float t = interpolator.getInterpolation(elapsed);
        float zoom = startZoom + t * (targetZoom - startZoom);
        // zoomTo takes a factor on the current zoom; the overshoot bounds keep the steps unclamped.
        view.zoomTo(zoom / view.currentZoom, focusX, focusY, true);
        if (elapsed < 1f) {
            view.postOnAnimation(this);
        }
    }
}
