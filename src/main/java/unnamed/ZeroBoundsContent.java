package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public final class ZeroBoundsContent extends BaseDrawLayer {
    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // The super call runs first, then its result is overwritten, so this layer always reports
        // empty bounds.
        rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public ZeroBoundsContent(VectorAnimDrawable drawable, LayerModel layerModel) {
        super(drawable, layerModel);
    }
}
