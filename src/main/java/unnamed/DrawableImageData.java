/*
 * Immutable Coil image result that pairs the loaded Drawable and its ImageRequest with five
 * descriptive fields; it is compared and hashed by value, so two results with the same contents
 * are interchangeable.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import coil.request.ImageResult;
import coil.request.ImageRequest;
import coil.memory.MemoryCache;

public final class DrawableImageData extends ImageResult {
    public final Drawable drawable;
    public final ImageRequest loader;
    public final int color;
    public final MemoryCache.Key shape;
    public final String contentDescription;
    public final boolean crossfade;
    public final boolean visible;

    public DrawableImageData(Drawable drawable, ImageRequest imageLoader, int colorForScale, MemoryCache.Key shape, String contentDescription, boolean crossfade, boolean visible) {
        this.drawable = drawable;
        this.loader = imageLoader;
        this.color = colorForScale;
        this.shape = shape;
        this.contentDescription = contentDescription;
        this.crossfade = crossfade;
        this.visible = visible;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageRequest getLoader() {
        return this.loader;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DrawableImageData)) {
            DrawableImageData drawableImageData = (DrawableImageData) obj;
            // All seven fields take part; references go through null-aware equality, while the int
            // and the booleans compare directly.
            return SupportUiUtils.areEqualNullable(this.drawable, drawableImageData.drawable) && SupportUiUtils.areEqualNullable(this.loader, drawableImageData.loader) && this.color == drawableImageData.color && SupportUiUtils.areEqualNullable(this.shape, drawableImageData.shape) && SupportUiUtils.areEqualNullable(this.contentDescription, drawableImageData.contentDescription) && this.crossfade == drawableImageData.crossfade && this.visible == drawableImageData.visible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // drawable and loader are hashed without a null check, so hashCode needs both to be
        // non-null, while a null shape or contentDescription contributes 0.
        int hashCode = (((((this.drawable.hashCode() * 31) + this.loader.hashCode()) * 31) + ComplianceBuilder.intHash(this.color)) * 31) + (this.shape == null ? 0 : this.shape.hashCode());
        String str = this.contentDescription;
        // Continues the multiply-by-31 chain with contentDescription, folds in crossfade through
        // HashUtils.combine, then adds the visible hash, so every field that equals compares also
        // feeds the hash.
        return Boolean.hashCode(this.visible) + HashUtils.combine(((hashCode * 31) + (str != null ? str.hashCode() : 0)) * 31, 31, this.crossfade);
    }
}
