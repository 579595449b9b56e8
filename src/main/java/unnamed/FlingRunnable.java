/*
 * Animates a fling on a zoomed image. The constructor puts the view in FLING state and starts an
 * OverScroller from the matrix's current translation. run, reposted on each animation frame,
 * applies the scroller's per-frame movement to the matrix and view until the scroll finishes, then
 * sets the state back to NONE.
 */
package unnamed;

import android.graphics.Matrix;
import android.widget.OverScroller;

public final class FlingRunnable implements Runnable {
    public final TouchImageView view;
    public final OverScroller scroller;
    /**
     * Last scroller position applied to the matrix, so each frame translates only by the
     * difference.
     */
    public int lastX;
    public int lastY;

    public FlingRunnable(TouchImageView view, int velocityX, int velocityY) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
        view.state = ZoomState.FLING;
        Matrix matrix = view.matrix;
        float[] matrixValues = view.matrixValues;
        matrix.getValues(matrixValues);
        // Matrix value indices 2 and 5 are the x and y translation.
        int startX = (int) matrixValues[2];
        int startY = (int) matrixValues[5];
        this.lastX = startX;
        this.lastY = startY;
        float contentWidth = view.contentWidth;
        // Content size multiplied by the view's normalized scale gives the on-screen image size
        // that bounds the fling.
        int scaledWidth = (int) (view.getNormalizedScale$zoho_assist_sdk_sdk_streaming_release() * contentWidth);
        float contentHeight = view.contentHeight;
        int scaledHeight = (int) (view.getNormalizedScale$zoho_assist_sdk_sdk_streaming_release() * contentHeight);
        // If the scaled content is wider than the view, x may range from viewWidth minus
        // scaledWidth up to 0; otherwise both limits are startX, which locks x. Example: view 1000
        // and scaled 1500 give -500 to 0. The y limits follow the same rule.
        this.scroller.fling(startX, startY, velocityX, velocityY,
                scaledWidth > view.getViewWidth$zoho_assist_sdk_sdk_streaming_release()
                ? view.getViewWidth$zoho_assist_sdk_sdk_streaming_release() - scaledWidth : startX,
                scaledWidth <= view.getViewWidth$zoho_assist_sdk_sdk_streaming_release() ? startX : 0,
                scaledHeight > view.getViewHeight$zoho_assist_sdk_sdk_streaming_release()
                ? view.getViewHeight$zoho_assist_sdk_sdk_streaming_release() - scaledHeight : startY,
                scaledHeight > view.getViewHeight$zoho_assist_sdk_sdk_streaming_release() ? 0 : startY);
    }

    @Override
    public final void run() {
        TouchImageView view = this.view;
        Matrix matrix = view.matrix;
        OverScroller overScroller = this.scroller;
        // A finished scroller ends the fling without reposting.
        if (overScroller.isFinished()) {
            view.state = ZoomState.NONE;
            return;
        }
        if (overScroller.computeScrollOffset()) {
            int currX = overScroller.getCurrX();
            int currY = overScroller.getCurrY();
            // postTranslate is relative, so the matrix moves by the delta since the previous frame
            // rather than to the absolute position.
            float dx = currX - this.lastX;
            float dy = currY - this.lastY;
            this.lastX = currX;
            this.lastY = currY;
            matrix.postTranslate(dx, dy);
            // fixTranslation runs after each move and before the matrix is handed to the view.
            view.fixTranslation();
            view.setImageMatrix(matrix);
            OnTouchImageViewListener zoomListener = view.zoomListener;
            if (zoomListener != null) {
                ((ScreenRenderer) zoomListener).realignVideo();
            }
            // Reposting on the next animation frame keeps the fling going until the scroller
            // reports it has finished.
            view.postOnAnimation(this);
        }
    }
}
