package unnamed

/**
 * Told by TouchImageView (and its fling) after each zoom, scroll or refit, so the stream's video
 * surface follows the image matrix (ScreenRenderer.realignVideo).
 */
interface OnTouchImageViewListener {
    fun realignVideo()
}

/**
 * Callbacks of the stream renderer's host, set through ScreenRenderer.setRendererCallbacks (the
 * renderer of this generation keeps none); the same role as the legacy renderer's
 * ScreenShareRenderer.RendererCallback.
 */
interface RendererCallbacks {
    /** The renderer has been laid out and placed. */
    fun onRendererPlaced()
}
