/*
 * Coil AsyncImagePainter state for a finished load, pairing the painter to draw with the
 * SuccessResult it came from; both fields drive equality, hashing and toString.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
public final class Success implements coil3.compose.AsyncImagePainter.State {
    public final Painter painter;
    public final coil3.request.SuccessResult result;

    public Success(Painter painter, coil3.request.SuccessResult successResult) {
        this.painter = painter;
        this.result = successResult;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof unnamed.Success)) {
            return false;
        }
        unnamed.Success success = (unnamed.Success) obj;
        // Both fields are called directly, so neither may be null.
        return this.painter.equals(success.painter) && this.result.equals(success.result);
    }

    public final int hashCode() {
        // The painter's hash is multiplied by 31 and the result's hash is added, so hashes 2 and 5
        // give 2 * 31 + 5 = 67.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
