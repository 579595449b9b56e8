/*
 * A SurfaceView that shrinks one measured side so its box keeps the aspect ratio given by
 * videoWidth and videoHeight.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

public final class AspectRatioSurfaceView extends SurfaceView {
    public int videoWidth;
    public int videoHeight;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int videoWidth = this.videoWidth;
        // With either video dimension zero, the full spec sizes are used. Otherwise the tighter
        // side wins: a 1080x1920 spec with 1920x1080 video gives ratio 1.78, above 1080/1920 =
        // 0.56, so height becomes (int)(1080 / 1.78) = 607 and width stays 1080.
        if (videoWidth != 0 && this.videoHeight != 0) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            float widthF = width;
            float heightF = height;
            float aspectRatio = (float) videoWidth / this.videoHeight;
            if (aspectRatio > widthF / heightF) {
                height = (int) (widthF / aspectRatio);
            } else {
                width = (int) (heightF * aspectRatio);
            }
            setMeasuredDimension(width, height);
            return;
        }
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(heightMeasureSpec));
    }

    public AspectRatioSurfaceView(Context context) {
        super(context);
    }
}
