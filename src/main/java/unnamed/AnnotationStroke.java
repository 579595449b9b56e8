/*
 * Immutable value holding a drawn path, its packed color and its list of points, with equality,
 * hashing and text form built from those fields plus a constant stroke width of 6.0.
 */
package unnamed;

import androidx.compose.ui.graphics.Path;

import java.util.List;

public final class AnnotationStroke {
    public final Path path;
    public final long color;
    public final List points;

    public AnnotationStroke(Path path, long color, List points) {
        this.path = path;
        this.color = color;
        this.points = points;
    }

    // The stroke width is fixed at 6.0.
    @Override
    public final boolean equals(Object obj) {
        // Paths match only when they are the same object; colors go through UnsignedLong.areEqual
        // and the point lists through a null-tolerant comparison, while the width term always
        // compares equal.
        if (this != obj) {
            if (obj instanceof AnnotationStroke) {
                AnnotationStroke annotationStroke = (AnnotationStroke) obj;
                if (this.path != annotationStroke.path) {
                    return false;
                }
                int seed = ColorPalette.seed;
                if (UnsignedLong.areEqual(this.color, annotationStroke.color) && Float.compare(6.0F, 6.0F) == 0 && SupportUiUtils.areEqualNullable(this.points, annotationStroke.points)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int pathHash = this.path.hashCode() * 31;
        int seed = ColorPalette.seed;
        // Folds the path hash, the color and the constant width with multiplier 31, then adds the
        // points hash, so equal strokes hash alike.
        return this.points.hashCode() + HttpRequestFactory.combine(HashUtils.mix(pathHash, 31, this.color), 31, 6.0F);
    }

    @Override
    public final String toString() {
        // The color is printed as Color prints it rather than as a raw long.
        return "AnnotationStroke(path=" + this.path + ", color=" + ColorPalette.describe(this.color) + ", strokeWidth=6.0, points=" + this.points + ")";
    }
}
