/*
 * Value describing a failed image load: an optional image, the request it came from and the
 * throwable, with equality, hashing and toString covering all three.
 */
package unnamed;

import coil3.request.ImageResult;
import coil3.Image;
import coil3.request.ImageRequest;

/**
 * The result of a failed image request.
 */
public final class ErrorResult implements ImageResult {
    public final Image image;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(Image image, ImageRequest request, Throwable th) {
        this.image = image;
        this.request = request;
        this.throwable = th;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        // The image may be null, but hashCode calls request and throwable directly, so both of
        // those must be non-null.
        return SupportUiUtils.areEqualNullable(this.image, errorResult.image) && SupportUiUtils.areEqualNullable(this.request, errorResult.request) && this.throwable.equals(errorResult.throwable);
    }

    public final int hashCode() {
        Image image = this.image;
        // Uses the usual 31-multiplier combination: with no image, the result is the throwable's
        // hash plus the request's hash times 31.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((image == null ? 0 : image.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
    }
}
