package unnamed;

import android.view.ScaleGestureDetector;

/**
 * Pinch handling for TouchImageView. A pinch starts only while the zoom gesture is enabled, zooms
 * about the focal point within the overshoot bounds, and when it ends outside minScale..maxScale
 * the zoom animates back to the nearer bound about the view centre, as a drag release does in
 * TouchImageView.onTouchEvent.
 */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final TouchImageView view;

    public ScaleListener(TouchImageView view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return view.isZoomGestureEnabled();
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.zoomTo(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        TouchImageView view = this.view;
        float targetZoom = view.currentZoom;
        if (targetZoom > view.maxScale) {
            targetZoom = view.maxScale;
        } else if (targetZoom < view.minScale) {
            targetZoom = view.minScale;
        }
        if (targetZoom != view.currentZoom) {
            view.postOnAnimation(new ZoomAnimation(view, targetZoom, view.viewWidth / 2f, view.viewHeight / 2f));
        }
    }
}
