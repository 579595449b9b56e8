/*
 * Lottie layer that always reports empty bounds. getBounds lets BaseLayer run its usual
 * computation, then overwrites the rectangle with 0,0,0,0.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public final class ZeroBoundsContent extends BaseLayer {
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public ZeroBoundsContent(LottieDrawable drawable, Layer layerModel) {
        super(drawable, layerModel);
    }
}
