/*
 * Holds the outcome of a successful image load: the image, its request, the data source, two cache
 * keys and two flags. It acts as a value type: equals compares all seven fields, hashCode folds
 * them in the same order, and toString lists them by name.
 */
package unnamed;

import coil3.decode.DataSource;
import coil3.Image;
import coil3.request.ImageResult;
import coil3.request.ImageRequest;
import coil3.memory.MemoryCache;

public final class SuccessResult implements ImageResult {
    public final Image image;
    public final ImageRequest request;
    public final DataSource dataSource;
    public final MemoryCache.Key memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult(Image image, ImageRequest request, DataSource dataSource, MemoryCache.Key memoryCacheKey,
            String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) o;
        if (!SupportUiUtils.areEqualNullable(this.image, other.image)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.request, other.request)) {
            return false;
        }
        // dataSource is compared with != rather than equals; for an enum such as DataSource the
        // two agree.
        if (this.dataSource != other.dataSource) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.memoryCacheKey, other.memoryCacheKey)) {
            return false;
        }
        if (!SupportUiUtils.areEqualNullable(this.diskCacheKey, other.diskCacheKey)) {
            return false;
        }
        if (this.isSampled != other.isSampled) {
            return false;
        }
        return this.isPlaceholderCached == other.isPlaceholderCached;
    }

    @Override
    public final Image getImage() {
        return this.image;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total and the sum multiplied by 31, so image
        // hash 2 and request hash 5 give (2*31 + 5)*31 = 2077 before dataSource is added.
        int i = this.image.hashCode() * 31;
        int i1 = (this.request.hashCode() + i) * 31;
        int i2 = (this.dataSource.hashCode() + i1) * 31;
        MemoryCache.Key memoryCacheKey = this.memoryCacheKey;
        // A null memory cache key adds 0, as does a null disk key on the next line; image, request
        // and dataSource are hashed without a null check.
        int i3 = (i2 + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        String diskCacheKey = this.diskCacheKey;
        int i4 = DataClassSupport.hashBoolean((i3 + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31, 31, this.isSampled);
        // isPlaceholderCached is added last with no further multiply.
        return Boolean.hashCode(this.isPlaceholderCached) + i4;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SuccessResult(image=");
        builder.append(this.image);
        builder.append(", request=");
        builder.append(this.request);
        builder.append(", dataSource=");
        builder.append(this.dataSource);
        builder.append(", memoryCacheKey=");
        builder.append(this.memoryCacheKey);
        builder.append(", diskCacheKey=");
        DataClassSupport.appendStringAndBoolean(builder, this.diskCacheKey, ", isSampled=", this.isSampled, ", isPlaceholderCached=");
        return ToStringSupport.appendBooleanAndEnd(builder, this.isPlaceholderCached, ")");
    }
}
